/*
 * Returns the contents of a scanned code to the web page. The "getQRcode" call stores its callback
 * and, if camera permission is already granted, opens the scanner through the configured bridge
 * listener; without permission it fails at once. The result arrives in onActivityForResult, where
 * ZXing's IntentIntegrator parses the returned intent and its contents string is sent back to the
 * stored callback.
 */
package com.selvedor.jsbridge.handler;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.selvedor.jsbridge.JSBridgeConfig;
import com.selvedor.jsbridge.R;
import com.selvedor.tool.utils.LogUtil;
import com.selvedor.tool.utils.PermissionUtil;

public class ScanHandler extends BaseHandler {
    private static final String TAG = ScanHandler.class.getSimpleName();
    private CallBackFunction function;
    private final BridgeHandler handler = (data, function) -> {
        LogUtil.logD(TAG, data);
        this.function = function;
        if (PermissionUtil.isPermission(activity, PermissionUtil.CAMERA_PERMISSIONS)) {
            JSBridgeConfig.getBridgeListener().openScan(activity);
        } else {
            handlerManager.callbackFailure(function, activity.getString(R.string.toast_js_permission_camera_and_file));
        }
    };

    public ScanHandler(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void register(BridgeWebView webView) {
        webView.registerHandler("getQRcode", handler);
    }

    @Override
    public void onActivityForResult(int requestCode, int resultCode, Intent data) {
        super.onActivityForResult(requestCode, resultCode, data);
        // request code of the ZXing scan activity
        if (requestCode == 49374) {
            // Any result other than RESULT_OK, such as the user backing out, is reported with the
            // cancel text.
            if (resultCode == RESULT_OK) {
                IntentResult result =
                        IntentIntegrator.parseActivityResult(requestCode, RESULT_OK, data);
                // Only the decoded text is returned, so the format and the other IntentResult
                // fields are dropped.
                String code = result.getContents();
                handlerManager.callbackSuccess(function, code);
            } else {
                handlerManager.callbackFailure(function, activity.getString(R.string.text_js_cancel));
            }
        }

    }

}
