/*
 * Checks and requests runtime permissions in named groups and opens the app's notification
 * settings. request answers at once when every permission is already granted. Otherwise it
 * registers a one-off launcher under a fresh key and launches the system dialog. In the callback
 * it unregisters the launcher and checks the permissions again to choose onAgree or onRefuse.
 */
package com.selvedor.tool.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.selvedor.tool.interfaces.IPermissionListener;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions without any onRequestPermissionsResult override in the caller: granted
 * permissions answer at once, missing ones are asked through the activity's result registry. The
 * listener hears onAgree only when every permission is granted afterwards, on the main thread.
 */
public class PermissionUtil {
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] RECORD_AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    private static final String[] CAMERA_VIDEO_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private static final String[] CALL_PERMISSIONS = {Manifest.permission.CALL_PHONE};
    /**
     * Source of unique registry keys, so requests running at the same time don't replace each
     * other's callbacks.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    /**
     * An empty array counts as granted.
     */
    public static boolean isPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestCamera(ComponentActivity activity, IPermissionListener listener) {
        request(activity, CAMERA_PERMISSIONS, listener);
    }

    public static void requestCameraVideo(ComponentActivity activity, IPermissionListener listener) {
        request(activity, CAMERA_VIDEO_PERMISSIONS, listener);
    }

    public static void requestLocation(ComponentActivity activity, IPermissionListener listener) {
        request(activity, LOCATION_PERMISSIONS, listener);
    }

    public static void requestRecordAudio(ComponentActivity activity, IPermissionListener listener) {
        request(activity, RECORD_AUDIO_PERMISSIONS, listener);
    }

    public static void requestCallMobile(ComponentActivity activity, IPermissionListener listener) {
        request(activity, CALL_PERMISSIONS, listener);
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system page of this app's notification settings.
     */
    public static void openNotifications(Context context) {
        Intent intent;
        // From Android 8 (API 26) the app's notification page opens directly; earlier versions get
        // the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        // NEW_TASK allows starting from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    private static void request(ComponentActivity activity, String[] permissions, IPermissionListener listener) {
        if (isPermission(activity, permissions)) {
            // Called synchronously on the caller's thread, before request returns.
            listener.onAgree();
            return;
        }
        // A one-element array lets the callback refer to the launcher it is assigned to, which a
        // local variable can't do inside a lambda.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // This register overload takes no LifecycleOwner, so it works after the activity has
        // started. It is also not removed automatically, which is why the callback unregisters it.
        launcher[0] = activity.getActivityResultRegistry().register("permission_" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    // The result map is ignored and the real state checked again, so a partial
                    // grant refuses: allowing only coarse location leaves fine location missing
                    // and gives onRefuse.
                    if (isPermission(activity, permissions)) {
                        listener.onAgree();
                    } else {
                        listener.onRefuse();
                    }
                });
        launcher[0].launch(permissions);
    }
}
