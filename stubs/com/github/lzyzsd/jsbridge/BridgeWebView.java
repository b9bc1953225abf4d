// Stand-in for JsBridge (lzyzsd) BridgeWebView: a WebView with the handler registry, the default
// handler and the dispatch of the page's messages. The page's side, played by a run or a test since
// no JavaScript runs here: handleMessageFromPage (a message from the page's callHandler) and
// handleResponseFromPage (the page's reply to callHandler); what is sent to the page goes out by
// loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative('<json>')") on the main
// thread and is kept in getMessagesToPage().
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final List<String> messagesToPage = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        if (handlerName != null) {
            messageHandlers.remove(handlerName);
        }
    }

    /**
     * Calls the page's handler; its reply comes back through handleResponseFromPage.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject(true);
        if (callBack != null) {
            String callbackId = String.format("JAVA_CB_%s", (++uniqueId) + "_" + System.currentTimeMillis());
            responseCallbacks.put(callbackId, callBack);
            message.put("callbackId", callbackId);
        }
        if (!TextUtils.isEmpty(data)) {
            message.put("data", data);
        }
        if (!TextUtils.isEmpty(handlerName)) {
            message.put("handlerName", handlerName);
        }
        dispatchMessage(message.toJSONString());
    }

    /**
     * A message from the page: the named handler (the default handler when the name is empty) gets
     * the data, and its reply goes to the page's callback when a callback id is given.
     */
    public void handleMessageFromPage(String handlerName, String data, String callbackId) {
        CallBackFunction responseFunction;
        if (!TextUtils.isEmpty(callbackId)) {
            responseFunction = responseData -> {
                JSONObject response = new JSONObject(true);
                response.put("responseId", callbackId);
                response.put("responseData", responseData);
                dispatchMessage(response.toJSONString());
            };
        } else {
            responseFunction = responseData -> {
            };
        }
        BridgeHandler handler = TextUtils.isEmpty(handlerName) ? defaultHandler : messageHandlers.get(handlerName);
        if (handler != null) {
            handler.handler(data, responseFunction);
        }
    }

    /**
     * The page's reply to a callHandler.
     */
    public void handleResponseFromPage(String responseId, String responseData) {
        CallBackFunction function = responseCallbacks.remove(responseId);
        if (function != null) {
            function.onCallBack(responseData);
        }
    }

    /**
     * Every message sent to the page so far (JSON: responseId/responseData for replies,
     * handlerName/data/callbackId for calls), oldest first.
     */
    public synchronized List<String> getMessagesToPage() {
        return new ArrayList<>(messagesToPage);
    }

    /**
     * Messages go out at once, even before a page has loaded, unlike JsBridge, which keeps them in
     * a startup list until the page finishes loading and the bridge script is in place.
     */
    private void dispatchMessage(String messageJson) {
        String escaped = messageJson.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        String javascriptCommand = String.format(JS_HANDLE_MESSAGE_FROM_JAVA, escaped);
        Runnable send = () -> {
            synchronized (this) {
                messagesToPage.add(messageJson);
            }
            loadUrl(javascriptCommand);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            send.run();
        } else {
            mainHandler.post(send);
        }
    }
}
