/*
 * Inherits all its behaviour from Umeng's WeChat callback activity, adding nothing.
 */
package com.alrora.press.news.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
