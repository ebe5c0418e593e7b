// Stand-in for the Weex runtime's WXSDKInstance (Weex, an engine, is not rebuilt here): one page's
// instance, made around the Context the page runs in.
package com.taobao.weex;

import android.content.Context;

public class WXSDKInstance {

    private final Context context;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
