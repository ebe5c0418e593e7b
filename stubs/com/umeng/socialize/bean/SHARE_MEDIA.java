// Stand-in for the Umeng social SDK's SHARE_MEDIA (a sign-in and share service, not rebuilt here):
// the platforms that the app logs in with and shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SINA
}
