/*
 * Camera2Util results: the saved photo or video path, or an ErrorState.
 */
package com.selvedor.tool.interfaces;

import com.selvedor.tool.utils.Camera2Util;

public interface ICamera2Listener {

    void onCaptureCompleted(String path);

    void onVideoCompleted(String path);

    void onError(Camera2Util.ErrorState errorState);
}
