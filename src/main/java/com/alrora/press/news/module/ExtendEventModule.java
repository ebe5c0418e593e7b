/*
 * Bridges Weex JavaScript calls to the Umeng social SDK for third-party login and web-link
 * sharing. login and share each store the JS success and failure callbacks in shared fields,
 * resolve an Activity, parse the JSON params and map the numeric platform code through
 * ExtendSharePlarformType to a SHARE_MEDIA target before handing off to Umeng. The SDK reports
 * back asynchronously through authListener or shareListener, which read those same fields. Each
 * call therefore replaces the previous call's callbacks, and a listener answers whichever pair was
 * stored last.
 */
package com.alrora.press.news.module;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alrora.press.news.R;
import com.eros.framework.adapter.router.RouterTracker;
import com.eros.framework.model.WeexEventBean;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExtendEventModule extends WXModule {

    /**
     * Activity resolved by the latest login or share call; the listeners use it for their toasts.
     */
    private Context context;
    /**
     * Callbacks of the most recent login or share call, set before the SDK is invoked so the
     * listeners find them when the result arrives.
     */
    private JSCallback success;
    private JSCallback fail;

    //授权监听
    private UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

            System.out.print(platform);
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Builds the map handed to JS: nickName, avatar and thridType always, plus gender and
            // openid only when they can be determined.
            Map<String, String> map = new HashMap<String, String>();
            map.put("nickName", data.get("name"));

            String genderStr = data.get("gender");
            // Gender is added only for the two recognised values, mapped to "1" and "2"; null or
            // any other value leaves the key out.
            if (null != genderStr)
            {
                if (genderStr.equalsIgnoreCase("男"))
                {
                    map.put("gender", "1");
                }
                else if (genderStr.equalsIgnoreCase("女"))
                {
                    map.put("gender", "2");
                }
            }

            map.put("avatar", data.get("iconurl"));

            // Platform code sent to JS: 1 for WeChat or Moments, 2 for QQ or QZone, 3 for Sina,
            // otherwise 0 with no openid, so a WEIXIN_FAVORITE login yields "0".
            String thridType = "0";
            if (SHARE_MEDIA.WEIXIN == platform || SHARE_MEDIA.WEIXIN_CIRCLE == platform) {
                thridType = "1";
                map.put("openid", data.get("openid"));
            } else if (SHARE_MEDIA.QQ == platform || SHARE_MEDIA.QZONE == platform) {
                thridType = "2";
                map.put("openid", data.get("openid"));
            } else if (SHARE_MEDIA.SINA == platform) {
                //微博id
                thridType = "3";
                // For Sina the identifier is read from the "id" key rather than "openid".
                map.put("openid", data.get("id"));
            }

            map.put("thridType", thridType);

            success.invoke(map);

            Toast.makeText(context, "登录成功！", Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Only the error message string reaches JS, not the Throwable itself.
            fail.invoke(t.getMessage());
            Toast.makeText(context, "登录失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // Cancelling only shows a toast; neither JS callback is invoked.
            Toast.makeText(context, "授权取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Requests the user's profile from the chosen platform; the result arrives later in
     * authListener, which calls success with the user map or fail with the error message.
     */
    @JSMethod(uiThread = true)
    public void login(String jsParams, JSCallback sc, JSCallback fc) {

        System.out.println("params:" + jsParams);

        this.success = sc;
        this.fail = fc;

        // The bean groups the call's key, context, params and callbacks; only its context and
        // params are read back here.
        WeexEventBean wet = new WeexEventBean();
        wet.setKey("EVENT_SHARE");
        wet.setContext(mWXSDKInstance.getContext());
        wet.setJsParams(jsParams);
        ArrayList<JSCallback> callbacks = new ArrayList<JSCallback>();
        callbacks.add(sc);
        callbacks.add(fc);
        wet.setCallbacks(callbacks);

        this.context = safeContext(wet.getContext());

        JSONObject body = (JSONObject) JSONObject.parse(wet.getJsParams());

        UMShareAPI mShareAPI = UMShareAPI.get(context);

        // QQ is the default: a code outside 0 to 5 makes valueOf return null, no branch matches,
        // so platform 9 logs in through QQ.
        SHARE_MEDIA target = SHARE_MEDIA.QQ;
        int platform = body.getIntValue("platform");
        ExtendSharePlarformType value = ExtendSharePlarformType.valueOf(platform);

        if (value == ExtendSharePlarformType.ExtendSharePlarformType_WechatSession)
        {
            target = SHARE_MEDIA.WEIXIN;
        }
        else if (value == ExtendSharePlarformType.ExtendSharePlarformType_WechatTimeLine)
        {
            target = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        else if (value == ExtendSharePlarformType.ExtendSharePlarformType_WechatFavorite)
        {
            target = SHARE_MEDIA.WEIXIN_FAVORITE;
        }
        else if (value == ExtendSharePlarformType.ExtendSharePlarformType_QQ)
        {
            target = SHARE_MEDIA.QQ;
        }
        else if (value == ExtendSharePlarformType.ExtendSharePlarformType_Qzone)
        {
            target = SHARE_MEDIA.QZONE;
        }
        else if (value == ExtendSharePlarformType.ExtendSharePlarformType_Sina)
        {
            target = SHARE_MEDIA.SINA;
        }

        mShareAPI.getPlatformInfo((Activity) context, target, authListener);
    }

    /**
     * Shares a web link built from url, title, content and image; url, title and content must be
     * present, because toString is called on them directly. The outcome arrives in shareListener.
     */
    @JSMethod(uiThread = true)
    public void share(String jsParams, JSCallback sc, JSCallback fc) {

        System.out.println("params:" + jsParams);

        this.success = sc;
        this.fail = fc;

        WeexEventBean wet = new WeexEventBean();
        wet.setKey("EVENT_SHARE");
        wet.setContext(mWXSDKInstance.getContext());
        wet.setJsParams(jsParams);
        ArrayList<JSCallback> callbacks = new ArrayList<JSCallback>();
        callbacks.add(sc);
        callbacks.add(fc);
        wet.setCallbacks(callbacks);

        this.context = safeContext(wet.getContext());

        JSONObject body = (JSONObject) JSONObject.parse(wet.getJsParams());

        UMImage thumb = null;
        // Uses the launcher icon unless image is a non-blank string containing "http" in any case,
        // so "/img/a.png" falls back to the icon.
        if (body.get("image") == null  || body.get("image").toString().trim().length() == 0 || !body.get("image").toString().toLowerCase().contains("http"))
            thumb = new UMImage(context, R.mipmap.ic_launcher);
        else
            thumb = new UMImage(this.context, body.get("image").toString());

        UMWeb web =new UMWeb(body.get("url").toString());
        web.setTitle(body.get("title").toString());	//标题
        web.setThumb(thumb);
        web.setDescription(body.get("content").toString());//描述

        // Same code-to-platform mapping and QQ default as in login.
        SHARE_MEDIA target = SHARE_MEDIA.QQ;
        int platform = body.getIntValue("platform");
        ExtendSharePlarformType value = ExtendSharePlarformType.valueOf(platform);

        if (value == ExtendSharePlarformType.ExtendSharePlarformType_WechatSession)
        {
            target = SHARE_MEDIA.WEIXIN;
        }
        else if (value == ExtendSharePlarformType.ExtendSharePlarformType_WechatTimeLine)
        {
            target = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        else if (value == ExtendSharePlarformType.ExtendSharePlarformType_WechatFavorite)
        {
            target = SHARE_MEDIA.WEIXIN_FAVORITE;
        }
        else if (value == ExtendSharePlarformType.ExtendSharePlarformType_QQ)
        {
            target = SHARE_MEDIA.QQ;
        }
        else if (value == ExtendSharePlarformType.ExtendSharePlarformType_Qzone)
        {
            target = SHARE_MEDIA.QZONE;
        }
        else if (value == ExtendSharePlarformType.ExtendSharePlarformType_Sina)
        {
            target = SHARE_MEDIA.SINA;
        }

        new ShareAction((Activity)context).setPlatform(target)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Share results: success receives 1, fail receives the error message, and start or cancel
     * reach no JS callback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            success.invoke(1);
            Toast.makeText(context,"分享成功", Toast.LENGTH_LONG).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            fail.invoke(t.getMessage());
            Toast.makeText(context,"分享失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context,"取消分享", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Keeps the context if it is already an Activity, otherwise takes
     * RouterTracker.peekActivity(), because both login and share cast the result to Activity.
     */
    private Context safeContext(Context context) {
        if (!(context instanceof Activity)) {
            context = RouterTracker.peekActivity();
        }

        return context;
    }

}
