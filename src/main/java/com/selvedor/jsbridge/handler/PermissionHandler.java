/*
 * Handles the "getPermission" bridge call by requesting the Android permissions that match a named
 * feature and replying with the outcome. One shared IPermissionListener answers the stored
 * callback: it succeeds on agree and fails with the message field on refuse. The handler sets that
 * message to a feature-specific text while dispatching, so a refusal reports the text for the most
 * recent request.
 */
package com.selvedor.jsbridge.handler;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selvedor.jsbridge.R;
import com.selvedor.jsbridge.bean.input.InputPermissionBean;
import com.selvedor.tool.interfaces.IPermissionListener;
import com.selvedor.tool.utils.LogUtil;
import com.selvedor.tool.utils.PermissionUtil;

public class PermissionHandler extends BaseHandler {
    private CallBackFunction function;
    /**
     * Holds the refusal text for the current request, chosen by permission type in the handler
     * below.
     */
    private String message;
    private final IPermissionListener permissionListener = new IPermissionListener() {
        @Override
        public void onAgree() {
            handlerManager.callbackSuccess(function, "");
        }

        @Override
        public void onRefuse() {
            handlerManager.callbackFailure(function, message);
        }
    };

    private final BridgeHandler handler = (data, function) -> {
        LogUtil.logD(TAG, data);
        this.function = function;
        InputPermissionBean bean = JSON.parseObject(data, InputPermissionBean.class);
        // photograph and scan both ask for camera access but carry different refusal texts. A type
        // that matches no branch starts nothing and sends no reply.
        if (bean.getPermissionType().equals("photograph")) {
            PermissionUtil.requestCamera(activity, permissionListener);
            message = activity.getString(R.string.toast_js_permission_camera_and_file);
        } else if (bean.getPermissionType().equals("file_operation")) {
            // file_operation makes no runtime request and succeeds at once through the same
            // listener.
            permissionListener.onAgree();
        } else if (bean.getPermissionType().equals("scan")) {
            PermissionUtil.requestCamera(activity, permissionListener);
            message = activity.getString(R.string.toast_js_permission_camera);
        } else if (bean.getPermissionType().equals("location")) {
            PermissionUtil.requestLocation(activity, permissionListener);
            message = activity.getString(R.string.toast_js_permission_location);
        } else if (bean.getPermissionType().equals("recording")) {
            PermissionUtil.requestRecordAudio(activity, permissionListener);
            message = activity.getString(R.string.toast_js_permission_record_and_camera_and_file);
        }
    };

    public PermissionHandler(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void register(BridgeWebView webView) {
        webView.registerHandler("getPermission", handler);
    }

}
