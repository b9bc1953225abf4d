/*
 * Debug logging through one static switch, on by default; setLog(false) silences every logD call.
 */
package com.selvedor.tool.utils;

import android.util.Log;

public class LogUtil {
    private static boolean isLog = true;

    public static void setLog(boolean log) {
        isLog = log;
    }

    public static void logD(String tag, Object msg) {
        if (isLog) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
