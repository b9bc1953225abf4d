// Stand-in for the WlMedia player (com.ywl5320.wlmedia, the build whose video-view listener has no onSurfaceChange): what is played.
package com.ywl5320.wlmedia.enums;

public enum WlPlayModel {
    PLAYMODEL_AUDIO_VIDEO,
    PLAYMODEL_ONLY_AUDIO,
    PLAYMODEL_ONLY_VIDEO
}
