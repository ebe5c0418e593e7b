/*
 * Maps the numeric platform codes sent from JS, 0 to 5, to the share and login targets that
 * ExtendEventModule turns into Umeng SHARE_MEDIA values.
 */
package com.alrora.press.news.module;

public enum ExtendSharePlarformType {
    ExtendSharePlarformType_WechatSession(0),  //微信好友
    ExtendSharePlarformType_WechatTimeLine(1), //朋友圈
    ExtendSharePlarformType_WechatFavorite(2), //微信收藏
    ExtendSharePlarformType_QQ(3),  //QQ
    ExtendSharePlarformType_Qzone(4),  //QZone
    ExtendSharePlarformType_Sina(5),   //微博

    ;

    /**
     * The code given here is not stored; valueOf matches ids through its own switch, so the two
     * lists must be kept in step.
     */
    ExtendSharePlarformType(int value) {
    }

    /**
     * Returns null for any id outside 0 to 5, such as 6 or -1, which the module's callers treat as
     * QQ.
     */
    public static ExtendSharePlarformType valueOf(int id) {
        ExtendSharePlarformType val = null;
        switch (id) {
            case 0:
                val = ExtendSharePlarformType_WechatSession;
                break;
            case 1:
                val = ExtendSharePlarformType_WechatTimeLine;
                break;
            case 2:
                val = ExtendSharePlarformType_WechatFavorite;
                break;
            case 3:
                val = ExtendSharePlarformType_QQ;
                break;
            case 4:
                val = ExtendSharePlarformType_Qzone;
                break;
            case 5:
                val = ExtendSharePlarformType_Sina;
                break;
        }

        return val;
    }
}
