/*
 * Playback state callbacks that MediaManager fires as the player starts, pauses, resumes, resets,
 * stops, completes or fails.
 */
package com.selvedor.tool.interfaces;

public interface IMediaStatusListener {

    void onStart();

    void onPause();

    void onResume();

    void onReset();

    void onStop();

    void onComplete();

    void onError(int code, String msg);
}
