/*
 * Keeps process-wide static edition flags and one toast resource id that callers set and read
 * through plain accessors, with reset putting every value back to false or zero. The three flags
 * are independent, so nothing here prevents more than one being true.
 */
package com.tencent.qcloud.tuicore.util;

public class SelvedorVersionUtil {
    private static boolean isFreeVersion = false;
    private static boolean isBasicVersion = false;
    private static boolean isAdvancedVersion = false;
    /**
     * Holds zero until setToastResId is called, and again after reset.
     */
    private static int toastResId;

    public static void reset(){
        // 初始化版本标识
        isFreeVersion = false;
        isBasicVersion = false;
        isAdvancedVersion = false;
        toastResId = 0;
    }

    public static boolean isFreeVersion() {
        return isFreeVersion;
    }

    public static void setFreeVersion(boolean freeVersion) {
        isFreeVersion = freeVersion;
    }

    public static boolean isBasicVersion() {
        return isBasicVersion;
    }

    public static void setBasicVersion(boolean basicVersion) {
        isBasicVersion = basicVersion;
    }

    public static boolean isAdvancedVersion() {
        return isAdvancedVersion;
    }

    public static void setAdvancedVersion(boolean advancedVersion) {
        isAdvancedVersion = advancedVersion;
    }

    public static int getToastResId() {
        return toastResId;
    }

    public static void setToastResId(int toastResId) {
        // The class name is needed because the parameter shadows the static field.
        SelvedorVersionUtil.toastResId = toastResId;
    }
}
