/*
 * Answers the "getLocation" bridge call with the device position. Location permission must already
 * be granted; otherwise the call fails at once with a permission message and nothing is requested.
 * When permission is granted, the lookup is handed to the location method of the listener
 * configured in JSBridgeConfig. Its callback copies latitude, longitude, speed and accuracy into
 * the reply, or forwards the failure message.
 */
package com.selvedor.jsbridge.handler;

import androidx.appcompat.app.AppCompatActivity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selvedor.jsbridge.JSBridgeConfig;
import com.selvedor.jsbridge.R;
import com.selvedor.jsbridge.bean.output.OutputLocationBean;
import com.selvedor.tool.bean.LocationBean;
import com.selvedor.tool.interfaces.ILocationListener;
import com.selvedor.tool.utils.LogUtil;
import com.selvedor.tool.utils.PermissionUtil;

public class LocationHandler extends BaseHandler {
    private CallBackFunction function;
    private static final String TAG = "LocationHandler";
    private final BridgeHandler handler = (data, function) -> {
        LogUtil.logD(TAG, data);
        // Stored in a field so the asynchronous location callback can answer it. A newer call
        // replaces it.
        this.function = function;
        if (PermissionUtil.isPermission(activity, PermissionUtil.LOCATION_PERMISSIONS)) {
            getLocation();
        } else {
            handlerManager.callbackFailure(function, activity.getString(R.string.toast_js_permission_location));
        }
    };

    public LocationHandler(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void register(BridgeWebView webView) {
        webView.registerHandler("getLocation", handler);
    }

    /**
     * 获取位置信息
     */
    private void getLocation() {
        JSBridgeConfig.getBridgeListener().location(activity, new ILocationListener() {
            @Override
            public void onSuccess(LocationBean locationBean) {
                // Only these four values are copied, so nothing else on the LocationBean reaches
                // the page.
                OutputLocationBean outputLocationBean = new OutputLocationBean();
                outputLocationBean.setLatitude(locationBean.getLatitude());
                outputLocationBean.setLongitude(locationBean.getLongitude());
                outputLocationBean.setSpeed(locationBean.getSpeed());
                outputLocationBean.setAccuracy(locationBean.getAccuracy());
                handlerManager.callbackSuccess(function, outputLocationBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // The error code is only logged; the page receives just the message.
                LogUtil.logD(TAG, "code=" + errorCode + ", message=" + msg);
                handlerManager.callbackFailure(function, msg);
            }
        });
    }

}
