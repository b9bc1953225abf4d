// Stand-in for the WlMedia player (com.ywl5320.wlmedia): nothing is decoded or heard. prepared() checks the
// source and reports onPrepared; playback then lasts the media's duration (read with MediaMetadataRetriever
// where it can be, else 10 s) and reports completion, or loops.
package com.ywl5320.wlmedia;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ywl5320.wlmedia.enums.WlComplete;
import com.ywl5320.wlmedia.enums.WlPlayModel;
import com.ywl5320.wlmedia.listener.WlOnCompleteListener;
import com.ywl5320.wlmedia.listener.WlOnErrorListener;
import com.ywl5320.wlmedia.listener.WlOnPreparedListener;

import java.io.File;

public class WlMedia {
    public static final int ERROR_SOURCE_EMPTY = 2001;
    public static final int ERROR_OPEN_SOURCE = 2002;
    static final long DEFAULT_DURATION_MS = 10_000;

    private enum State { IDLE, PREPARING, PREPARED, PLAYING, PAUSED, RELEASED }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private WlOnPreparedListener onPreparedListener;
    private WlOnCompleteListener onCompleteListener;
    private WlOnErrorListener onErrorListener;
    private WlPlayModel playModel = WlPlayModel.PLAYMODEL_AUDIO_VIDEO;
    private boolean loopPlay;
    private boolean clearLastPicture;
    private String source;
    private State state = State.IDLE;
    private long durationMs;
    private long positionMs;
    private long playingSince;

    private final Runnable endOfMedia = this::onEndOfMedia;

    public void setOnPreparedListener(WlOnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompleteListener(WlOnCompleteListener listener) {
        onCompleteListener = listener;
    }

    public void setOnErrorListener(WlOnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setPlayModel(WlPlayModel playModel) {
        // Stored but never read in this stub, so audio-only or video-only makes no difference,
        // unlike WlMedia, where the model chooses which streams are played.
        this.playModel = playModel;
    }

    public void setLoopPlay(boolean loopPlay) {
        this.loopPlay = loopPlay;
    }

    public void setClearLastPicture(boolean clearLastPicture) {
        this.clearLastPicture = clearLastPicture;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void prepared() {
        if (state == State.RELEASED) {
            return;
        }
        handler.removeCallbacks(endOfMedia);
        if (source == null || source.isEmpty()) {
            error(ERROR_SOURCE_EMPTY, "source is empty");
            return;
        }
        // Remote sources are never opened here, so an unreachable URL still reaches onPrepared
        // with a fixed 10 s duration, whereas WlMedia opens the stream and reports a failure
        // through onError.
        boolean remote = source.contains("://") && !source.startsWith("file://");
        String path = source.startsWith("file://") ? source.substring(7) : source;
        if (!remote && !new File(path).isFile()) {
            error(ERROR_OPEN_SOURCE, "can not open " + source);
            return;
        }
        state = State.PREPARING;
        positionMs = 0;
        durationMs = remote ? DEFAULT_DURATION_MS : probeDuration(path);
        handler.post(() -> {
            if (state == State.PREPARING) {
                state = State.PREPARED;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
            }
        });
    }

    private static long probeDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long ms = duration == null ? 0 : Long.parseLong(duration);
            return ms > 0 ? ms : DEFAULT_DURATION_MS;
        } catch (RuntimeException e) {
            return DEFAULT_DURATION_MS;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    private void error(int code, String msg) {
        state = State.IDLE;
        handler.post(() -> {
            if (onErrorListener != null) {
                onErrorListener.onError(code, msg);
            }
        });
    }

    public void start() {
        if (state == State.PREPARED) {
            play();
        }
    }

    private void play() {
        state = State.PLAYING;
        playingSince = SystemClock.uptimeMillis();
        handler.postDelayed(endOfMedia, Math.max(0, durationMs - positionMs));
    }

    private void onEndOfMedia() {
        if (state != State.PLAYING) {
            return;
        }
        positionMs = 0;
        if (loopPlay) {
            play();
            return;
        }
        state = State.IDLE;
        if (onCompleteListener != null) {
            onCompleteListener.onComplete(WlComplete.WL_COMPLETE_EOF);
        }
    }

    public void pause() {
        if (state == State.PLAYING) {
            handler.removeCallbacks(endOfMedia);
            positionMs += SystemClock.uptimeMillis() - playingSince;
            state = State.PAUSED;
        }
    }

    public void resume() {
        if (state == State.PAUSED) {
            play();
        }
    }

    /** Stops playback; completion is reported as WL_COMPLETE_HANDLE. */
    public void stop() {
        if (state == State.RELEASED || state == State.IDLE) {
            return;
        }
        handler.removeCallbacks(endOfMedia);
        state = State.IDLE;
        positionMs = 0;
        handler.post(() -> {
            if (onCompleteListener != null) {
                onCompleteListener.onComplete(WlComplete.WL_COMPLETE_HANDLE);
            }
        });
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = State.RELEASED;
    }

    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    public boolean isPause() {
        return state == State.PAUSED;
    }
}
