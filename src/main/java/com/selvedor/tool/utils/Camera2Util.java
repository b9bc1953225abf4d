/*
 * Holds only ErrorState, the kinds of failure a camera operation can report.
 */
package com.selvedor.tool.utils;

public class Camera2Util {

    /**
     * Why a capture failed, reported through ICamera2Listener.onError.
     */
    public enum ErrorState {
        OPEN_FAILED,
        CAPTURE_FAILED,
        RECORD_FAILED
    }
}
