/*
 * Static settings the host app supplies to the JS bridge module: a listener, upload folders and
 * local folders. It also launches the web page screen. Every field stays null until its setter
 * runs, so the setters must be called before a bridge feature reads the value. Nothing
 * synchronizes the fields.
 */
package com.selvedor.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selvedor.jsbridge.interfaces.IJSBridgeListener;
import com.selvedor.jsbridge.view.WebViewActivity;

/**
 * 模块配置: the host app's listener (location, scan, uploads), the COS folders of the JS-SDK uploads
 * and the local folders (each ending in "/"), and the web page launcher.
 */
public class JSBridgeConfig {
    /**
     * Held in a static field, so a listener that keeps an activity alive stays reachable until it
     * is replaced.
     */
    private static IJSBridgeListener bridgeListener;
    private static String jsSdkFilePath;
    private static String jsSdkPicPath;
    private static String jsSdkVoicePath;
    private static String localPicPath;
    private static String localAudioPath;

    public static void setBridgeListener(IJSBridgeListener listener) {
        bridgeListener = listener;
    }

    /**
     * COS folders of the uploaded files, pictures and recordings.
     */
    public static void setJsSdkPath(String filePath, String picPath, String voicePath) {
        jsSdkFilePath = filePath;
        jsSdkPicPath = picPath;
        jsSdkVoicePath = voicePath;
    }

    /**
     * Local folders for compressed pictures and recordings.
     */
    public static void setLocalPath(String picPath, String audioPath) {
        localPicPath = picPath;
        localAudioPath = audioPath;
    }

    public static IJSBridgeListener getBridgeListener() {
        return bridgeListener;
    }

    public static String getJsSdkFilePath() {
        return jsSdkFilePath;
    }

    public static String getJsSdkPicPath() {
        return jsSdkPicPath;
    }

    public static String getJsSdkVoicePath() {
        return jsSdkVoicePath;
    }

    public static String getLocalPicPath() {
        return localPicPath;
    }

    public static String getLocalAudioPath() {
        return localAudioPath;
    }

    /**
     * 打开webView页面
     */
    public static void openWebViewActivity(Context context, String serviceName, String serviceUrl) {
        // The page title and address travel as the extras service_name and service_url.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("service_name", serviceName);
        intent.putExtra("service_url", serviceUrl);
        // Starting an activity from a context other than an Activity, such as the application,
        // requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
