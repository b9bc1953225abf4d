/*
 * Starts the ZXing scan flow with a custom capture activity, either from an activity or from a
 * support fragment.
 */
package com.selvedor.tool.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;

/**
 * Opens the QR scanner; the text comes back to the caller's onActivityResult with
 * IntentIntegrator.REQUEST_CODE (49374).
 */
public class ScanUtil {

    public static void openScan(Activity activity, Class<?> captureActivity) {
        new IntentIntegrator(activity).setCaptureActivity(captureActivity).initiateScan();
    }

    public static void openScan(Fragment fragment, Class<?> captureActivity) {
        // forSupportFragment delivers the result to this fragment's onActivityResult instead of
        // its host activity's.
        IntentIntegrator.forSupportFragment(fragment).setCaptureActivity(captureActivity).initiateScan();
    }
}
