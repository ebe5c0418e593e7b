// Stand-in for the Umeng social SDK's UMShareAPI (a sign-in and share service, not rebuilt here).
// Its rules: getPlatformInfo and ShareAction.share call the listener's onStart and keep the
// request open here until the platform app answers; nothing answers by itself. The answer is an
// Intent: a string extra "error" gives onError with that message, a boolean extra "cancel" gives
// onCancel, anything else is a success: a login's onComplete gets the intent's string extras as
// the user's data (name, gender, iconurl, openid, id), a share gets onResult. The answer reaches
// the request through onActivityResult, which an app's activity calls for QQ and Sina and which
// WXCallbackActivity and WBShareCallBackActivity call with their own intent. The last request
// stays readable, so that one can see what would reach the platform.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final UMShareAPI instance = new UMShareAPI();

    public Activity activity;
    public SHARE_MEDIA platform;
    public UMWeb web;
    private UMAuthListener authListener;
    private UMShareListener shareListener;

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        open(activity, platform, null, listener, null);
        listener.onStart(platform);
    }

    void open(Activity activity, SHARE_MEDIA platform, UMWeb web, UMAuthListener authListener, UMShareListener shareListener) {
        this.activity = activity;
        this.platform = platform;
        this.web = web;
        this.authListener = authListener;
        this.shareListener = shareListener;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMAuthListener auth = authListener;
        UMShareListener share = shareListener;
        authListener = null;
        shareListener = null;
        String error = data.getStringExtra("error");
        boolean cancel = data.getBooleanExtra("cancel", false);
        if (auth != null) {
            if (error != null) {
                auth.onError(platform, 0, new Throwable(error));
            } else if (cancel) {
                auth.onCancel(platform, 0);
            } else {
                Map<String, String> user = new HashMap<String, String>();
                Bundle extras = data.getExtras() == null ? new Bundle() : data.getExtras();
                for (String key : extras.keySet()) {
                    if (extras.get(key) instanceof String) {
                        user.put(key, extras.getString(key));
                    }
                }
                auth.onComplete(platform, 0, user);
            }
        } else if (share != null) {
            if (error != null) {
                share.onError(platform, new Throwable(error));
            } else if (cancel) {
                share.onCancel(platform);
            } else {
                share.onResult(platform);
            }
        }
    }
}
