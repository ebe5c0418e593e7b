package com.alrora.press.news;

import android.app.Activity;
import android.content.Intent;

import com.alrora.press.news.module.ExtendEventModule;
import com.alrora.press.news.wxapi.WXEntryActivity;
import com.alrora.press.news.weibo.WBShareActivity;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The example (see README): under Robolectric it does the Weex host's part, calling share and then
 * login as the JS would, and the platform apps' part, starting WBShareActivity and WXEntryActivity
 * with their answers; it prints what the JS callbacks get and the toasts. Not in the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExtendEventModule module = new ExtendEventModule();
        module.mWXSDKInstance = new WXSDKInstance(activity);
        JSCallback success = data -> System.out.println("JS success callback got: " + data);
        JSCallback fail = data -> System.out.println("JS fail callback got: " + data);

        module.share("{\"platform\":5,\"url\":\"https://news.example/a/1\",\"title\":\"Headline\","
                + "\"content\":\"Summary\",\"image\":\"https://news.example/a/1.png\"}", success, fail);
        Robolectric.buildActivity(WBShareActivity.class, new Intent()).setup();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

        module.login("{\"platform\":0}", success, fail);
        Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("name", "Reader")
                .putExtra("gender", "女").putExtra("iconurl", "https://news.example/u/7.png")
                .putExtra("openid", "o7")).setup();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
}
