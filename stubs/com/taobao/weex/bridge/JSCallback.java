// Stand-in for the Weex runtime's JSCallback: a JS function handed to a module, called with a result.
package com.taobao.weex.bridge;

public interface JSCallback {

    void invoke(Object data);
}
