// Stand-in for the WlMedia player (com.ywl5320.wlmedia, the build whose video-view listener has no onSurfaceChange): the video view's events.
package com.ywl5320.wlmedia.listener;

public interface WlOnVideoViewListener {
    void initSuccess();

    void moveLeft(double value, int move_type);

    void moveRight(double value, int move_type);

    void moveX(double value, int move_type);

    void onDoubleClick();

    void onSingleClick();
}
