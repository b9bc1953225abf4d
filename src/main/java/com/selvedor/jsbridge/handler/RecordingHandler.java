/*
 * Records audio for the web page across two bridge calls. "startRecording" checks permission and
 * starts RecordingManager writing under the local audio path. "endRecording" stops the recording,
 * rejects clips that are too short, and otherwise uploads the file and replies with its URL, name,
 * size and duration. The path, duration and request options pass between the calls and the upload
 * callback through fields. Each call keeps its own callback, so start and end replies go to the
 * right request. The local file is deleted when starting fails and whenever the end call finishes,
 * whether the clip is rejected, uploaded or fails to upload.
 */
package com.selvedor.jsbridge.handler;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selvedor.jsbridge.JSBridgeConfig;
import com.selvedor.jsbridge.R;
import com.selvedor.jsbridge.bean.input.InputRecordingBean;
import com.selvedor.jsbridge.bean.output.OutputRecordingBean;
import com.selvedor.tool.interfaces.ICosUploadListener;
import com.selvedor.tool.manager.RecordingManager;
import com.selvedor.tool.utils.LogUtil;
import com.selvedor.tool.utils.PermissionUtil;

import java.io.File;

public class RecordingHandler extends BaseHandler {
    private CallBackFunction startFunction;
    private CallBackFunction endFunction;
    private String recordingPath;
    private InputRecordingBean recordingBean;
    /**
     * Set when recording stops and read later by the upload callback for the reply.
     */
    private long recordingDuration;

    private final BridgeHandler startHandler = (data, function) -> {
        LogUtil.logD(TAG, data);
        this.startFunction = function;
        if (PermissionUtil.isPermission(activity, PermissionUtil.RECORD_AUDIO_PERMISSIONS)) {
            recordingPath = RecordingManager.getInstance().startRecord(JSBridgeConfig.getLocalAudioPath());
            // A null or empty path returned by startRecord is treated as a failed start.
            if (TextUtils.isEmpty(recordingPath)) {
                handlerManager.callbackFailure(startFunction, activity.getString(R.string.text_js_record_fail));
                deleteRecord();
            } else {
                handlerManager.callbackSuccess(startFunction, "");
            }
        } else {
            handlerManager.callbackFailure(startFunction, activity.getString(R.string.toast_js_permission_record_and_camera_and_file));
        }
    };

    private final BridgeHandler endHandler = (data, function) -> {
        LogUtil.logD(TAG, data);
        this.endFunction = function;
        recordingBean = JSON.parseObject(data, InputRecordingBean.class);
        // The returned duration is compared in milliseconds below, so, for example, 850 is
        // rejected and 1000 is uploaded.
        recordingDuration = RecordingManager.getInstance().stopRecord();
        // recordings shorter than one second are rejected
        if (recordingDuration < 1000L) {
            handlerManager.callbackFailure(endFunction, activity.getString(R.string.text_js_say_time_short));
            deleteRecord();
        } else {
            uploadCos();
        }
    };

    private void uploadCos() {
        ICosUploadListener uploadListener = new ICosUploadListener() {
            @Override
            public void onSuccess(String result) {
                File file = new File(recordingPath);
                OutputRecordingBean outputBean = new OutputRecordingBean();
                outputBean.setUrl(result);
                outputBean.setName(file.getName());
                // Size is in whole kilobytes by integer division, and the duration is passed
                // through exactly as stopRecord measured it.
                outputBean.setSize(file.length() / 1024);
                outputBean.setDuration(recordingDuration);
                handlerManager.callbackSuccess(endFunction, outputBean);
                deleteRecord();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                handlerManager.callbackFailure(endFunction, msg);
                deleteRecord();
            }
        };
        // An isTmp of 0 uses uploadCos and any other value uses uploadCosTmp, both under the
        // configured voice path.
        if (recordingBean.getIsTmp() == STORAGE_TYPE_PRE) {
            JSBridgeConfig.getBridgeListener().uploadCos(activity, JSBridgeConfig.getJsSdkVoicePath(), recordingPath, uploadListener);
        } else {
            JSBridgeConfig.getBridgeListener().uploadCosTmp(activity, JSBridgeConfig.getJsSdkVoicePath(), recordingPath, uploadListener);
        }
    }

    public RecordingHandler(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void register(BridgeWebView webView) {
        webView.registerHandler("startRecording", startHandler);
        webView.registerHandler("endRecording", endHandler);
    }

    /**
     * 删除录音文件
     */
    private void deleteRecord() {
        // An empty path means no file was recorded, so there is nothing to delete.
        if (TextUtils.isEmpty(recordingPath)) {
            return;
        }
        File file = new File(recordingPath);
        if (file.exists()) {
            file.delete();
        }
    }

}
