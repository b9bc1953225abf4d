// Stand-in for the WlMedia player (com.ywl5320.wlmedia, the build whose video-view listener has no onSurfaceChange): prepared.
package com.ywl5320.wlmedia.listener;

public interface WlOnPreparedListener {
    void onPrepared();
}
