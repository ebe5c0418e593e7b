/*
 * Drives ExtendEventModule's share and login methods under Robolectric and checks both what
 * reaches UMShareAPI and what comes back through the JS callbacks. Each test builds a JSON
 * argument from a field fragment plus the fixed page fields and calls the module. It then reads
 * the request that UMShareAPI keeps, and supplies the platform's answer either by starting a
 * callback activity or by calling onActivityResult directly. The success and fail callbacks append
 * to two lists, so the assertions see every value the module reported, in order.
 */
package com.alrora.press.news.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alrora.press.news.R;
import com.alrora.press.news.weibo.WBShareActivity;
import com.alrora.press.news.wxapi.WXEntryActivity;
import com.eros.framework.adapter.router.RouterTracker;
import com.taobao.weex.WXSDKInstance;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExtendEventModuleTest {

    /**
     * Closes the JSON object, so every fragment passed to share or login must be empty or end with
     * a comma; for example "\"platform\":3," gives {"platform":3,"url":...,"content":"C"}.
     */
    private static final String PAGE = "\"url\":\"http://n.example/1\",\"title\":\"T\",\"content\":\"C\"}";

    /**
     * loggedInUser removes entries from this list, so a loop can check one login at a time.
     */
    private final List<Object> succeeded = new ArrayList<Object>();
    private final List<Object> failed = new ArrayList<Object>();
    private Activity activity;
    private ExtendEventModule module;
    private UMShareAPI platformApi;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        module = moduleIn(activity);
        // UMShareAPI.get returns one static instance whatever the context, so this is the same
        // object the module uses, and its last request carries over between tests.
        platformApi = UMShareAPI.get(activity);
    }

    private ExtendEventModule moduleIn(Context context) {
        ExtendEventModule module = new ExtendEventModule();
        // The module gets its context through mWXSDKInstance, which Weex normally sets before
        // calling a JSMethod, so the test sets it here by hand.
        module.mWXSDKInstance = new WXSDKInstance(context);
        return module;
    }

    /** Calls share with the page and the given fields, as JS would. */
    private void share(String fields) {
        module.share("{" + fields + PAGE, succeeded::add, failed::add);
    }

    /** Calls login with the given fields, as JS would; the page's fields are not read. */
    private void login(String fields) {
        module.login("{" + fields + PAGE, succeeded::add, failed::add);
    }

    /** The platform app's answer, as QQ and Sina hand it to the app's activity. */
    private void answer(Intent answer) {
        // Completes whichever request was opened last. onActivityResult clears both listeners
        // before dispatching, so a second answer with no new request reaches nothing. The request
        // and result codes are not read.
        platformApi.onActivityResult(0, Activity.RESULT_OK, answer);
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> loggedInUser() {
        // Fails unless exactly one success was reported since the last removal, which catches a
        // login that reports twice or not at all.
        assertEquals(1, succeeded.size());
        return (Map<String, String>) succeeded.remove(0);
    }

    @Test
    public void shareGoesToWeChatAndCompletesThroughWXEntryActivity() {
        share("\"platform\":1,\"image\":\"http://n.example/1.png\",");

        assertSame(activity, platformApi.activity);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, platformApi.platform);
        assertEquals("http://n.example/1", platformApi.web.url);
        assertEquals("T", platformApi.web.title);
        assertEquals("C", platformApi.web.description);
        assertEquals("http://n.example/1.png", platformApi.web.thumb.url);
        // Nothing is reported until the platform answers.
        assertTrue(succeeded.isEmpty());

        // An empty intent carries neither error nor cancel, so it counts as success, and a share's
        // success callback is expected to receive 1.
        Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup();
        assertEquals(List.of(1), succeeded);
        assertTrue(failed.isEmpty());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginCompletesThroughWXEntryActivity() {
        login("\"platform\":0,");
        assertEquals(SHARE_MEDIA.WEIXIN, platformApi.platform);

        Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("name", "Reader")
                .putExtra("gender", "男").putExtra("iconurl", "http://n.example/u.png").putExtra("openid", "o1")).setup();
        // The key is spelled "thridType" exactly as the module is expected to send it, and the
        // name and iconurl extras are expected under nickName and avatar.
        assertEquals(Map.of("nickName", "Reader", "gender", "1", "avatar", "http://n.example/u.png",
                "openid", "o1", "thridType", "1"), loggedInUser());
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareToWeiboCompletesThroughWBShareActivity() {
        share("\"platform\":5,");
        assertEquals(SHARE_MEDIA.SINA, platformApi.platform);

        Robolectric.buildActivity(WBShareActivity.class, new Intent()).setup();
        assertEquals(List.of(1), succeeded);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contextThatIsNoActivityIsReplacedByTheTopActivity() {
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        RouterTracker.push(top);
        // An application context is not an Activity, so the module is expected to fall back to
        // RouterTracker's top activity, which the push above makes non-null.
        module = moduleIn(activity.getApplicationContext());

        login("\"platform\":3,");
        assertSame(top, platformApi.activity);
        share("\"platform\":3,");
        assertSame(top, platformApi.activity);
        answer(new Intent());
        assertEquals(List.of(1), succeeded);
    }

    @Test
    public void platformNumbersPickThePlatformAndTheLoginsTypeAndOpenid() {
        // Each row gives a fragment, the expected platform, thridType and openid. A missing
        // platform is expected to act like 0 and an unknown 9 like 3. Sina takes its openid from
        // the id extra ("i"), while WeChat favorite gets type "0" and no openid.
        Object[][] cases = {
                {"\"platform\":0,", SHARE_MEDIA.WEIXIN, "1", "o"},
                {"\"platform\":1,", SHARE_MEDIA.WEIXIN_CIRCLE, "1", "o"},
                {"\"platform\":2,", SHARE_MEDIA.WEIXIN_FAVORITE, "0", null},
                {"\"platform\":3,", SHARE_MEDIA.QQ, "2", "o"},
                {"\"platform\":4,", SHARE_MEDIA.QZONE, "2", "o"},
                {"\"platform\":5,", SHARE_MEDIA.SINA, "3", "i"},
                {"", SHARE_MEDIA.WEIXIN, "1", "o"},
                {"\"platform\":9,", SHARE_MEDIA.QQ, "2", "o"},
        };
        for (Object[] c : cases) {
            share((String) c[0]);
            assertEquals(c[1], platformApi.platform);

            login((String) c[0]);
            assertEquals(c[1], platformApi.platform);
            // The answer carries both openid and id, so each row shows which of the two the module
            // picks.
            answer(new Intent().putExtra("openid", "o").putExtra("id", "i"));
            Map<String, String> user = loggedInUser();
            assertEquals(c[2], user.get("thridType"));
            assertEquals(c[3], user.get("openid"));
        }
    }

    @Test
    public void genderBecomesOneForMaleTwoForFemaleAndIsLeftOutOtherwise() {
        String[][] cases = {{"男", "1"}, {"女", "2"}, {"保密", null}, {null, null}};
        for (String[] c : cases) {
            login("\"platform\":0,");
            answer(new Intent().putExtra("name", "Reader").putExtra("gender", c[0]));
            Map<String, String> user = loggedInUser();
            assertEquals(c[1], user.get("gender"));
            // Also checks that the key is absent altogether rather than mapped to null.
            assertEquals(c[1] != null, user.containsKey("gender"));
        }
    }

    @Test
    public void imageFallsBackToTheLauncherIconUnlessItIsAnHttpAddress() {
        // An absent field, a blank string and an address without a scheme all fall back to the
        // launcher icon, and the upper-case scheme below shows that the check ignores case.
        for (String image : new String[]{"", "\"image\":\"  \",", "\"image\":\"n.example/1.png\","}) {
            share(image);
            assertEquals(R.mipmap.ic_launcher, platformApi.web.thumb.resource);
            assertNull(platformApi.web.thumb.url);
        }
        share("\"image\":\"HTTPS://n.example/1.png\",");
        assertEquals("HTTPS://n.example/1.png", platformApi.web.thumb.url);
    }

    @Test
    public void errorGoesToTheFailCallbackAndCancelOnlyToAToast() {
        // An error extra should reach the fail callback with its message and a toast, while a
        // cancel extra only toasts, so after the two cancels the lists still hold just the two
        // errors.
        share("");
        answer(new Intent().putExtra("error", "no app"));
        assertEquals(List.of("no app"), failed);
        assertEquals("分享失败no app", ShadowToast.getTextOfLatestToast());

        login("");
        answer(new Intent().putExtra("error", "denied"));
        assertEquals(List.of("no app", "denied"), failed);
        assertEquals("登录失败：denied", ShadowToast.getTextOfLatestToast());

        share("");
        answer(new Intent().putExtra("cancel", true));
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
        login("");
        answer(new Intent().putExtra("cancel", true));
        assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
        assertTrue(succeeded.isEmpty());
        assertEquals(2, failed.size());
    }
}
