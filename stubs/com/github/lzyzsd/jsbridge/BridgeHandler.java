// Stand-in for JsBridge (lzyzsd) BridgeHandler: handles a page's message and may reply through the
// function.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
