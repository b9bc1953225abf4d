/*
 * Camera events: open, recording start, stop with file path, photo path, error.
 */
package com.selvedor.tool.interfaces;

public interface ICameraXListener {

    void onCameraOpen();

    void onStartRecording();

    void onStopRecording(String path);

    void onTakePhoto(String path);

    void onError(int code, String msg);
}
