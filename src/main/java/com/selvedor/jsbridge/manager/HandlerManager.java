/*
 * Holds one process-wide list of bridge handlers and answers JavaScript calls with a JSON
 * envelope. register builds eight handlers bound to an activity and attaches each to the web view;
 * onActivityForResult and onDestroy pass those lifecycle events to every handler in registration
 * order. callbackSuccess and callbackFailure serialize a CallbackBean with fastjson and hand the
 * string to the bridge callback.
 */
package com.selvedor.jsbridge.manager;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selvedor.jsbridge.bean.CallbackBean;
import com.selvedor.jsbridge.handler.AudioHandler;
import com.selvedor.jsbridge.handler.BaseHandler;
import com.selvedor.jsbridge.handler.ClosePageHandler;
import com.selvedor.jsbridge.handler.FileHandler;
import com.selvedor.jsbridge.handler.ImageHandler;
import com.selvedor.jsbridge.handler.LocationHandler;
import com.selvedor.jsbridge.handler.PermissionHandler;
import com.selvedor.jsbridge.handler.RecordingHandler;
import com.selvedor.jsbridge.handler.ScanHandler;
import com.selvedor.tool.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * webView管理类
 */
public class HandlerManager {

    private static final String TAG = HandlerManager.class.getSimpleName();

    /**
     * Created eagerly and shared by every caller, so a later register call replaces the handlers
     * an earlier page registered.
     */
    private static final HandlerManager instance = new HandlerManager();

    public static HandlerManager getInstance() {
        return instance;
    }


    private final List<BaseHandler> handlers = new ArrayList<>();

    public void register(AppCompatActivity activity, BridgeWebView webView) {
        // Clearing first stops handlers from a previous activity receiving this page's results or
        // destroy calls; without it the list would grow by eight on every register.
        handlers.clear();
        // 添加并注册定位事件
        handlers.add(new LocationHandler(activity));
        // 添加并注册图片事件
        handlers.add(new ImageHandler(activity));
        // 添加并注册扫码事件
        handlers.add(new ScanHandler(activity));
        // 添加并注册文件事件
        handlers.add(new FileHandler(activity));
        // 添加并注册录音事件
        handlers.add(new RecordingHandler(activity));
        // 添加并注册权限事件
        handlers.add(new PermissionHandler(activity));
        // 添加并注册关闭webView
        handlers.add(new ClosePageHandler(activity));
        // 添加并注册音频、视频事件
        handlers.add(new AudioHandler(activity));

        // 统一注册handler
        for (BaseHandler handler : handlers) {
            handler.register(webView);
        }
    }

    /**
     * 处理回调事件
     */
    public void onActivityForResult(int requestCode, int resultCode, Intent data) {
        // Nothing is filtered here, so each handler must check requestCode itself to ignore
        // results meant for another.
        for (BaseHandler handler : handlers) {
            handler.onActivityForResult(requestCode, resultCode, data);
        }
    }

    /**
     * 销毁回调事件
     */
    public void onDestroy() {
        for (BaseHandler handler : handlers) {
            handler.onDestroy();
        }
    }


    /**
     * 回调成功数据
     *
     * @param callBack 回调函数
     * @param data     返回数据
     */
    public void callbackSuccess(CallBackFunction callBack, Object data) {
        // With no callback there is nowhere to reply, so nothing is serialized or logged.
        if (null == callBack) {
            return;
        }
        CallbackBean callbackBean = new CallbackBean(data);
        // An empty string rather than null keeps the field in fastjson's output, which omits nulls
        // by default; failure mirrors this by blanking data.
        callbackBean.setMessage("");
        callBack.onCallBack(JSON.toJSONString(callbackBean));
        LogUtil.logD(TAG, callbackBean);
    }

    /**
     * 回调错误数据
     *
     * @param callBack 回调函数
     * @param message  返回信息
     */
    public void callbackFailure(CallBackFunction callBack, String message) {
        if (null == callBack) {
            return;
        }
        CallbackBean callbackBean = new CallbackBean(message);
        callbackBean.setData("");
        callBack.onCallBack(JSON.toJSONString(callbackBean));
        LogUtil.logD(TAG, callbackBean);
    }

}
