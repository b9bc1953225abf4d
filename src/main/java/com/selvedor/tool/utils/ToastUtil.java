/*
 * Shows short toasts from a resource id or from text. showThreadToast moves to the main thread
 * first, because Toast.makeText needs a thread with a looper.
 */
package com.selvedor.tool.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Safe from any thread: the toast is shown on the main thread.
     */
    public static void showThreadToast(Context context, String msg) {
        // The toast appears on a later turn of the main loop, so the method can return before the
        // toast is shown.
        new Handler(Looper.getMainLooper()).post(() -> showToast(context, msg));
    }
}
