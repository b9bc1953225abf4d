/*
 * Wraps a WlMedia player for audio-only or audio-plus-video playback and turns its events into
 * IMediaStatusListener calls. initAudio or initVideo must run before any play or control method,
 * because they create the player; initVideo also adds a WlSurfaceView to the given container.
 * Playback begins from the prepared listener. An isReset flag, shared by onReset, onStop,
 * onDestroy and the listeners, decides whether a start is reported as onStart or onReset, and
 * whether a handled completion prepares the player again or releases it.
 */
package com.selvedor.tool.manager;

import android.view.ViewGroup;

import com.selvedor.tool.interfaces.IMediaStatusListener;
import com.ywl5320.wlmedia.WlMedia;
import com.ywl5320.wlmedia.enums.WlComplete;
import com.ywl5320.wlmedia.enums.WlPlayModel;
import com.ywl5320.wlmedia.listener.WlOnCompleteListener;
import com.ywl5320.wlmedia.listener.WlOnErrorListener;
import com.ywl5320.wlmedia.listener.WlOnPreparedListener;
import com.ywl5320.wlmedia.listener.WlOnVideoViewListener;
import com.ywl5320.wlmedia.surface.WlSurfaceView;

public class MediaManager {

    private WlMedia media;
    private WlPlayModel playModel;
    private WlSurfaceView surfaceView;
    /**
     * Set by onReset, cleared by onStop and onDestroy, and read by the prepared and complete
     * listeners.
     */
    private boolean isReset = false;

    private IMediaStatusListener statusListener;

    public MediaManager(IMediaStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void initAudio() {
        media = new WlMedia();
        media.setOnPreparedListener(onPreparedListener);
        media.setOnCompleteListener(onCompleteListener);
        media.setOnErrorListener(onErrorListener);
        playModel = WlPlayModel.PLAYMODEL_ONLY_AUDIO;
        media.setPlayModel(playModel);
    }

    public void playAudio(String path, boolean loop) {
        media.setLoopPlay(loop);
        media.setSource(path);
        media.prepared();
    }

    /**
     * Calls initAudio first to create the player and attach listeners, then switches the mode to
     * audio and video.
     */
    public void initVideo(ViewGroup viewGroup) {
        initAudio();
        playModel = WlPlayModel.PLAYMODEL_AUDIO_VIDEO;
        media.setPlayModel(playModel);
        media.setClearLastPicture(true);
        surfaceView = new WlSurfaceView(viewGroup.getContext());
        surfaceView.setWlMedia(media);
        viewGroup.addView(surfaceView);
    }

    public void playVideo(String path, boolean loop) {
        media.setSource(path);
        media.setLoopPlay(loop);
        // Prepare is deferred until the surface reports initSuccess, so the video has somewhere to
        // render; playVideo must follow initVideo, or surfaceView is null.
        surfaceView.setOnVideoViewListener(new WlOnVideoViewListener() {
            @Override
            public void initSuccess() {
                media.prepared();
            }


            @Override
            public void moveLeft(double value, int move_type) {

            }

            @Override
            public void moveRight(double value, int move_type) {

            }

            @Override
            public void moveX(double value, int move_type) {

            }

            @Override
            public void onDoubleClick() {

            }

            // A tap toggles playback: an idle player is restarted through onReset, a paused one
            // resumes, and a playing one pauses.
            @Override
            public void onSingleClick() {
                if (!media.isPause() && !media.isPlaying()) {
                    onReset();
                } else {
                    if (media.isPause()) {
                        onResume();
                    } else {
                        onPause();
                    }
                }
            }
        });
    }

    public void onPause() {
        media.pause();
        statusListener.onPause();
    }

    public void onResume() {
        media.resume();
        statusListener.onResume();
    }

    /**
     * An idle player is prepared again directly; a playing or paused one is stopped, and if that
     * stop is reported as WL_COMPLETE_HANDLE, the complete listener sees isReset and prepares
     * again. In both cases the next prepared event reports onReset.
     */
    public void onReset() {
        if (!media.isPlaying() && !media.isPause()) {
            media.prepared();
        } else {
            media.stop();
        }
        isReset = true;
    }

    public void onStop() {
        isReset = false;
        media.stop();
        statusListener.onStop();
    }

    public boolean isPlay() {
        return media.isPlaying();
    }

    public boolean isPause() {
        return media.isPause();
    }

    /**
     * An active player is only stopped here, with isReset cleared so that a handled completion
     * releases it; an idle player is released at once.
     */
    public void onDestroy() {
        if (media.isPlaying() || media.isPause()) {
            isReset = false;
            media.stop();
        } else {
            media.release();
        }
    }

    /**
     * Every successful prepare starts playback immediately; isReset chooses which start event the
     * listener receives.
     */
    private final WlOnPreparedListener onPreparedListener = () -> {
        media.start();
        if (isReset) {
            statusListener.onReset();
        } else {
            statusListener.onStart();
        }
    };

    /**
     * End of file reports completion. A handled completion prepares again during a reset, or
     * otherwise releases the player, as after onStop or onDestroy.
     */
    private final WlOnCompleteListener onCompleteListener = type -> {
        if (type == WlComplete.WL_COMPLETE_EOF) {
            statusListener.onComplete();
        } else if (type == WlComplete.WL_COMPLETE_HANDLE && isReset) {
            media.prepared();
        } else if (type == WlComplete.WL_COMPLETE_HANDLE) {
            media.release();
        }
    };

    private final WlOnErrorListener onErrorListener = (code, msg) -> statusListener.onError(code, msg);

}
