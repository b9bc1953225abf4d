/*
 * Answers the "closePage" bridge call by reporting success and then finishing the hosting
 * activity.
 */
package com.selvedor.jsbridge.handler;

import androidx.appcompat.app.AppCompatActivity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.selvedor.tool.utils.LogUtil;

public class ClosePageHandler extends BaseHandler {
    private static final String TAG = "ClosePageHandler";
    private final BridgeHandler handler = (data, function) -> {
        LogUtil.logD(TAG, data);
        // The reply is sent before finish() is called. The incoming data is only logged and never
        // parsed.
        handlerManager.callbackSuccess(function, "");
        activity.finish();
    };


    public ClosePageHandler(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void register(BridgeWebView webView) {
        webView.registerHandler("closePage", handler);
    }
}
