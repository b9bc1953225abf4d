// Stand-in for the WlMedia player (com.ywl5320.wlmedia, the build whose video-view listener has no onSurfaceChange): why playback completed.
package com.ywl5320.wlmedia.enums;

public enum WlComplete {
    /** The end of the media was reached. */
    WL_COMPLETE_EOF,
    /** stop() was called. */
    WL_COMPLETE_HANDLE
}
