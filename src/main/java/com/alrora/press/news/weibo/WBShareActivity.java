/*
 * Inherits all its behaviour from Umeng's Weibo share callback activity, adding nothing.
 */
package com.alrora.press.news.weibo;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {//继承WBShareCallBackActivity

}
