/*
 * Lets the web page pick a local file and uploads it, in three steps that share state through
 * fields. The "getFile" call stores its callback and parsed request and then opens the file
 * picker. onActivityForResult turns the returned URI into a path. uploadCos sends that path to the
 * upload listener from JSBridgeConfig and answers the stored callback. Because the callback and
 * request each live in a single field, a second getFile before the picker returns replaces the
 * first, and only the latest call gets a reply.
 */
package com.selvedor.jsbridge.handler;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selvedor.jsbridge.JSBridgeConfig;
import com.selvedor.jsbridge.R;
import com.selvedor.jsbridge.bean.input.InputFileBean;
import com.selvedor.jsbridge.bean.output.OutputFileBean;
import com.selvedor.tool.interfaces.ICosUploadListener;
import com.selvedor.tool.utils.FileUtil;
import com.selvedor.tool.utils.LogUtil;
import com.selvedor.tool.utils.MediaUtil;

import java.io.File;

public class FileHandler extends BaseHandler {
    private CallBackFunction function;
    private InputFileBean fileBean;
    private final BridgeHandler handler = (data, function) -> {
        LogUtil.logD(TAG, data);
        this.function = function;
        fileBean = JSON.parseObject(data, InputFileBean.class);
        MediaUtil.openLocalFile(activity);
    };

    public FileHandler(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void register(BridgeWebView webView) {
        webView.registerHandler("getFile", handler);
    }

    @Override
    public void onActivityForResult(int requestCode, int resultCode, Intent data) {
        super.onActivityForResult(requestCode, resultCode, data);
        // request code used by MediaUtil.openLocalFile
        if (requestCode == 22) {
            // Any result other than RESULT_OK is reported to the page as a cancel. Results with
            // other request codes are ignored here.
            if (resultCode == RESULT_OK) {
                String filePath = FileUtil.getPathFromUri(activity, data.getData());
                uploadCos(filePath);
            } else {
                handlerManager.callbackFailure(function, activity.getString(R.string.text_js_cancel));
            }
        }
    }

    private void uploadCos(String filePath) {
        ICosUploadListener uploadListener = new ICosUploadListener() {
            @Override
            public void onSuccess(String result) {
                File file = new File(filePath);
                OutputFileBean outputBean = new OutputFileBean();
                outputBean.setUrl(result);
                outputBean.setName(file.getName());
                // Size is reported in whole kilobytes by integer division. For example, a
                // 2,560-byte file gives 2, and anything under 1,024 bytes gives 0.
                outputBean.setSize(file.length() / 1024);
                handlerManager.callbackSuccess(function, outputBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                handlerManager.callbackFailure(function, msg);
            }
        };
        // An isTmp of 0 goes to uploadCos and any other value goes to uploadCosTmp. Both upload
        // into the configured JS SDK file path.
        if (fileBean.getIsTmp() == STORAGE_TYPE_PRE) {
            JSBridgeConfig.getBridgeListener().uploadCos(activity, JSBridgeConfig.getJsSdkFilePath(), filePath, uploadListener);
        } else {
            JSBridgeConfig.getBridgeListener().uploadCosTmp(activity, JSBridgeConfig.getJsSdkFilePath(), filePath, uploadListener);
        }
    }

}
