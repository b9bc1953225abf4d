// Stand-in for JsBridge (lzyzsd) CallBackFunction: a reply to the page's callback, or the page's
// reply to a callHandler.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
