/*
 * Controls audio playback for the web page. The "audio" bridge call is parsed into a type and a
 * URL and dispatched to one MediaManager, and that manager's status events are relayed back to
 * JavaScript. The callback of the most recent call is held in a shared field, so every status
 * event answers whichever request came last. The constructor creates the manager with the listener
 * already attached and initialises it, and onDestroy releases it.
 */
package com.selvedor.jsbridge.handler;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selvedor.jsbridge.bean.input.InputAudioBean;
import com.selvedor.tool.interfaces.IMediaStatusListener;
import com.selvedor.tool.manager.MediaManager;
import com.selvedor.tool.utils.LogUtil;

public class AudioHandler extends BaseHandler {
    private CallBackFunction function;
    private MediaManager mediaManager;
    /**
     * This handler sends no reply itself. Replies come only through statusListener, so a type
     * string that matches none of the branches starts nothing and gets no answer.
     */
    private final BridgeHandler handler = (data, function) -> {
        LogUtil.logD(TAG, data);
        this.function = function;
        InputAudioBean bean = JSON.parseObject(data, InputAudioBean.class);
        if (bean.getType().equals("play")) {
            mediaManager.onStop();
            mediaManager.playAudio(bean.getUrl(), true);
        } else if (bean.getType().equals("pause")) {
            mediaManager.onPause();
        } else if (bean.getType().equals("continue")) {
            mediaManager.onResume();
        } else if (bean.getType().equals("reset")) {
            mediaManager.onReset();
        } else if (bean.getType().equals("stop")) {
            mediaManager.onStop();
        }
    };

    private final IMediaStatusListener statusListener = new IMediaStatusListener() {
        @Override
        public void onStart() {
            handlerManager.callbackSuccess(function, "");
        }

        @Override
        public void onPause() {
            handlerManager.callbackSuccess(function, "");
        }

        @Override
        public void onResume() {
            handlerManager.callbackSuccess(function, "");
        }

        @Override
        public void onReset() {
            handlerManager.callbackSuccess(function, "");
        }

        @Override
        public void onStop() {
            handlerManager.callbackSuccess(function, "");
        }

        // Playback completion sends nothing to JavaScript. Only the other status events and errors
        // answer the stored callback.
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(int code, String message) {
            // The error code is dropped, so the page receives only the message.
            handlerManager.callbackFailure(function, message);
        }
    };

    public AudioHandler(AppCompatActivity activity) {
        super(activity);
        this.mediaManager = new MediaManager(statusListener);
        this.mediaManager.initAudio();
    }

    @Override
    public void register(BridgeWebView webView) {
        webView.registerHandler("audio", handler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaManager != null) {
            mediaManager.onDestroy();
        }
    }
}
