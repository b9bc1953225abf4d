// Stand-in for Mob SecVerify (one-tap login by the SIM phone number): answers from the phone number the
// device reports (TelephonyManager.getLine1Number(); a run or test sets it through Robolectric's shadow).
package com.mob.secverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.component.LoginAdapter;
import com.mob.secverify.ui.component.LoginPageActivity;

import java.util.UUID;

public class SecVerify {
    public static final int CODE_NOT_INITIALIZED = 6119001;
    public static final int CODE_POLICY_NOT_GRANTED = 6119002;
    public static final int CODE_NO_PHONE_NUMBER = 6119140;

    private static UiSettings uiSettings;
    private static Class<? extends LoginAdapter> adapterClass;

    /**
     * The settings are stored but nothing here reads them, where the real SecVerify applies them
     * to its login page.
     */
    public static void setUiSettings(UiSettings settings) {
        uiSettings = settings;
    }

    public static void setAdapterClass(Class<? extends LoginAdapter> clazz) {
        adapterClass = clazz;
    }

    /** Succeeds when the SDK may run and the device has a phone number. */
    public static void preVerify(PreVerifyCallback callback) {
        VerifyException error = check();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onFailure(error);
            } else {
                callback.onComplete(null);
            }
        });
    }

    /** Opens the login page, which shows the masked number; its login button completes with the token. */
    public static void verify(VerifyCallback callback) {
        VerifyException error = check();
        if (error != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(error));
            return;
        }
        Context context = MobSDK.getContext();
        String number = phoneNumber(context);
        VerifyResult result = new VerifyResult(UUID.randomUUID().toString(), "mob:" + number, operator(context));
        LoginPageActivity.start(context, number, result, adapterClass, callback);
    }

    private static VerifyException check() {
        Context context = MobSDK.getContext();
        if (context == null) {
            return new VerifyException(CODE_NOT_INITIALIZED, "SecVerify: MobSDK.init was not called");
        }
        if (!MobSDK.isPolicyGranted()) {
            return new VerifyException(CODE_POLICY_NOT_GRANTED, "SecVerify: the privacy policy was not granted");
        }
        if (TextUtils.isEmpty(phoneNumber(context))) {
            return new VerifyException(CODE_NO_PHONE_NUMBER, "SecVerify: the operator gave no phone number for this device");
        }
        return null;
    }

    private static String phoneNumber(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return telephonyManager == null ? null : telephonyManager.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    private static String operator(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = telephonyManager == null ? "" : telephonyManager.getSimOperator();
        switch (simOperator == null ? "" : simOperator) {
            case "46001":
            case "46006":
            case "46009":
                return "CUCC";
            case "46003":
            case "46005":
            case "46011":
                return "CTCC";
            default:
                return "CMCC";
        }
    }
}
