// Stand-in for the WlMedia player (com.ywl5320.wlmedia, the build whose video-view listener has no onSurfaceChange): the video view. Nothing is drawn; it reports initSuccess once it is on screen and a tap as onSingleClick.
package com.ywl5320.wlmedia.surface;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ywl5320.wlmedia.WlMedia;
import com.ywl5320.wlmedia.listener.WlOnVideoViewListener;

public class WlSurfaceView extends FrameLayout {
    private WlMedia wlMedia;
    private WlOnVideoViewListener listener;
    private boolean initReported;

    public WlSurfaceView(Context context) {
        this(context, null);
    }

    public WlSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onSingleClick();
            }
        });
    }

    public void setWlMedia(WlMedia wlMedia) {
        this.wlMedia = wlMedia;
    }

    public void setOnVideoViewListener(WlOnVideoViewListener listener) {
        this.listener = listener;
        initReported = false;
        if (isAttachedToWindow()) {
            reportInit();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportInit();
    }

    private void reportInit() {
        WlOnVideoViewListener current = listener;
        if (current == null || initReported) {
            return;
        }
        initReported = true;
        post(() -> {
            if (listener == current) {
                current.initSuccess();
            }
        });
    }
}
