// Stand-in for the eros framework's WeexEventBean: one event from JS, with its key, context,
// parameters and callbacks.
package com.eros.framework.model;

import android.content.Context;

import com.taobao.weex.bridge.JSCallback;

import java.util.List;

public class WeexEventBean {

    private String key;
    private Context context;
    private String jsParams;
    private List<JSCallback> callbacks;

    public void setKey(String key) {
        this.key = key;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getJsParams() {
        return jsParams;
    }

    public void setJsParams(String jsParams) {
        this.jsParams = jsParams;
    }

    public void setCallbacks(List<JSCallback> callbacks) {
        this.callbacks = callbacks;
    }
}
