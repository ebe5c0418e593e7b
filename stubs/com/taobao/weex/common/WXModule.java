// Stand-in for the Weex runtime's WXModule: the base of a module; Weex sets mWXSDKInstance before
// it calls the module's @JSMethod methods.
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {

    public WXSDKInstance mWXSDKInstance;
}
