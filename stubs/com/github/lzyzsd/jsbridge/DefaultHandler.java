// Stand-in for JsBridge (lzyzsd) DefaultHandler: answers a message sent without a handler name, as
// the library's default handler does.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
