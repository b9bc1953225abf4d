// Stand-in for Tencent X5 / TBS (com.tencent.smtt.sdk.QbSdk): there is no X5 core here, the system WebView is used.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    private static final Map<String, Object> settings = new HashMap<>();
    private static boolean coreInited;

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** isX5Core false: pages use the system WebView. */
        void onViewInitFinished(boolean isX5Core);
    }

    public static void initTbsSettings(Map<String, Object> map) {
        if (map != null) {
            settings.putAll(map);
        }
    }

    public static boolean isTbsCoreInited() {
        return coreInited;
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        coreInited = true;
        if (callback == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(callback::onCoreInitFinished);
        handler.post(() -> callback.onViewInitFinished(false));
    }
}
