/*
 * Shows the control overlay for an anchor's video scene. Its buttons request scene changes, fold
 * the bottom menu, mute, switch camera and zoom, and a double tap on the focus area sends a focus
 * point. setSceneListener must run before the overlay is used, because it supplies the listener,
 * activity and local user id that the click handlers read. openAnchorScene then records which
 * anchor is shown: camera actions apply locally when that anchor is the local user, otherwise they
 * go to the anchor as custom messages. Board, screenshot and AR marking are passed to the embedded
 * whiteboard view while this view swaps camera controls and the mark layer.
 */
package com.selvedor.phone.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.selvedor.base.view.widget.BaseLayoutView;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.custom_message.ChangeZoomRatioBean;
import com.selvedor.phone.bean.custom_message.DeviceSwitchingBean;
import com.selvedor.phone.bean.custom_message.FocusBean;
import com.selvedor.phone.bean.custom_message.MarkAnchorRequestBean;
import com.selvedor.phone.bean.custom_message.MarkPointBean;
import com.selvedor.phone.databinding.WidgetMarkViewBinding;
import com.selvedor.phone.interfaces.ISceneListener;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.activity.trtc.TRTCVideoActivity;
import com.selvedor.tool.utils.ConvertUtil;
import com.selvedor.tool.utils.StringUtil;
import com.tencent.liteav.base.util.g;

import java.util.concurrent.TimeUnit;

public class MarkView extends BaseLayoutView<WidgetMarkViewBinding> {

    public MarkView(Context context) {
        super(context);
    }

    public MarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private TRTCVideoActivity videoActivity;

    private ISceneListener sceneListener;

    /**
     * Id of the anchor whose scene is open; it stays null until openAnchorScene and is compared
     * with userCompanyId to choose between acting locally and messaging the anchor.
     */
    private String videoPeopleId;

    private String userCompanyId;

    public void setSceneListener(TRTCVideoActivity videoActivity, ISceneListener sceneListener) {
        this.videoActivity = videoActivity;
        this.sceneListener = sceneListener;
        dataBinding.markWhiteboardView.setSceneListener(videoActivity, sceneListener);
        // Read once here, so the local id used by every later comparison is the one current when
        // the listener was attached.
        userCompanyId = UserCompanyManager.getUserCompanyId();
    }

    @Override
    protected int getLayout() {
        return R.layout.widget_mark_view;
    }

    @Override
    protected void initView() {
        // Hidden until openAnchorScene shows it.
        setVisibility(GONE);
        dataBinding.ivExit.setOnClickListener(v -> sceneListener.requestScene(2));
        dataBinding.ivWhiteboard.setOnClickListener(v -> sceneListener.requestScene(3));
        dataBinding.ivScreenshots.setOnClickListener(v -> sceneListener.requestScene(5));
        dataBinding.ivAr.setOnClickListener(v -> sceneListener.requestScene(7));
        dataBinding.ivStuff.setOnClickListener(v -> {
            dataBinding.llMenuBottom.setVisibility(GONE);
            dataBinding.ivOpen.setVisibility(VISIBLE);
        });
        dataBinding.ivOpen.setOnClickListener(v -> {
            dataBinding.llMenuBottom.setVisibility(VISIBLE);
            dataBinding.ivOpen.setVisibility(GONE);
        });
        // Non-down events return true too, so the focus area consumes the whole gesture and only
        // presses count as taps.
        dataBinding.flFocus.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                return true;
            }
            // Focus only on a second touch within one second of the previous one
            long tTouchTime = System.currentTimeMillis();
            long tLastTouchTime = tTouchTime - lastTouchTime;
            if (tLastTouchTime > 1000) {
                lastTouchTime = tTouchTime;
            } else {
                // Resetting to 0 rather than to the current time makes a third quick tap start a
                // new pair. Taps at 5000 and 5600 ms differ by 600, so they focus; a tap at 5900
                // then differs by 5900 from 0 and is only recorded.
                lastTouchTime = 0;
                FocusBean focusBean = new FocusBean();
                focusBean.setX(event.getX());
                focusBean.setY(event.getY());
                // The receiver gets this view's width and height along with the touch point.
                focusBean.setScreenWidth(getWidth());
                focusBean.setScreenHeight(getHeight());
                if (StringUtil.equals(videoPeopleId, userCompanyId)) {
                    sceneListener.setFocus(focusBean);
                } else {
                    sceneListener.sendCustomMessage(focusBean);
                }
                // Cancels a pending hide so the indicator for this tap stays the full second.
                removeCallbacks(runnable);
                int size = ConvertUtil.dp2px(getContext(), 66);
                // The indicator image is created once and reused; later taps take its existing
                // layout params and only move them.
                if (ivFocus == null) {
                    layoutParams = new FrameLayout.LayoutParams(size, size);
                    ivFocus = new AppCompatImageView(getContext());
                    ivFocus.setImageResource(R.mipmap.ic_focus);
                } else {
                    layoutParams = (FrameLayout.LayoutParams) ivFocus.getLayoutParams();
                }
                // Offsets the 66 dp square so its centre sits on the touch point, passing 0 and
                // width minus size as bounds. At 3x density size is 198 px, so a touch at x = 30
                // gives 30 - 99 = -69 before g.a.
                layoutParams.leftMargin = (int) g.a(event.getX() - size / 2, 0, getWidth() - size);
                layoutParams.topMargin = (int) g.a(event.getY() - size / 2, 0, getHeight() - size);
                // Detaching first is required because the reused image view still has this parent,
                // and adding a view that already has a parent throws.
                dataBinding.flFocus.removeAllViews();
                dataBinding.flFocus.addView(ivFocus, layoutParams);
                postDelayed(runnable, TimeUnit.SECONDS.toMillis(1));
            }
            return true;
        });

        dataBinding.ivMuteMic.setOnClickListener(v -> videoActivity.switchLocalAudio());
        dataBinding.ivSwitchCamera.setOnClickListener(v -> sceneListener.sendCustomMessage(new DeviceSwitchingBean()));
        // Enlarge uses 1 and narrow uses 2 both for the local zoom call and for the message
        // status, so both paths agree on the code.
        dataBinding.ivEnlarge.setOnClickListener(v -> {
            if (StringUtil.equals(userCompanyId, videoPeopleId)) {
                sceneListener.setZoomRatio(1);
            } else {
                ChangeZoomRatioBean zoomRatio = new ChangeZoomRatioBean();
                zoomRatio.setStatus(1);
                sceneListener.sendCustomMessage(zoomRatio);
            }
        });
        dataBinding.ivNarrow.setOnClickListener(v -> {
            if (StringUtil.equals(userCompanyId, videoPeopleId)) {
                sceneListener.setZoomRatio(2);
            } else {
                ChangeZoomRatioBean zoomRatio = new ChangeZoomRatioBean();
                zoomRatio.setStatus(2);
                sceneListener.sendCustomMessage(zoomRatio);
            }
        });
    }

    /**
     * A zero isMultiCamera hides the camera switch button; any other value shows it. The bottom
     * menu is reset to expanded on each open.
     */
    public void openAnchorScene(String anchorId, int isMultiCamera) {
        setVisibility(VISIBLE);
        this.videoPeopleId = anchorId;
        dataBinding.llMenuBottom.setVisibility(VISIBLE);
        dataBinding.ivOpen.setVisibility(GONE);
        dataBinding.ivExit.setImageResource(R.mipmap.ic_mark_exit);
        if (isMultiCamera == 0) {
            dataBinding.ivSwitchCamera.setVisibility(GONE);
        } else {
            dataBinding.ivSwitchCamera.setVisibility(VISIBLE);
        }
    }

    public void closeAnchorScene() {
        setVisibility(GONE);
    }

    /**
     * Board and screenshot marking show the mark layer and hide the camera controls.
     */
    public void openBoard(String markAnchorId) {
        dataBinding.llCameraOperator.setVisibility(GONE);
        dataBinding.flMarkView.setVisibility(VISIBLE);
        dataBinding.markWhiteboardView.openBoard(markAnchorId);
    }

    public void openScreen(String markAnchorId, Bitmap screenshot) {
        dataBinding.llCameraOperator.setVisibility(GONE);
        dataBinding.flMarkView.setVisibility(VISIBLE);
        dataBinding.markWhiteboardView.openScreen(markAnchorId, screenshot);
    }

    /**
     * AR hides both the camera controls and the mark layer.
     */
    public void openAR(String markAnchorId) {
        dataBinding.llCameraOperator.setVisibility(GONE);
        dataBinding.flMarkView.setVisibility(GONE);
        dataBinding.markWhiteboardView.openAR(markAnchorId);
    }

    /**
     * Restores both layers that the open methods hide.
     */
    public void closeMark(String anchorId) {
        dataBinding.llCameraOperator.setVisibility(VISIBLE);
        dataBinding.flMarkView.setVisibility(VISIBLE);
        dataBinding.markWhiteboardView.closeMark(anchorId);
    }

    public void anchorChangeStatusRequest(MarkAnchorRequestBean data) {
        dataBinding.markWhiteboardView.anchorChangeStatusRequest(data);
    }

    public void anchorChangeRequest(String agreeDisagreeId, String agreeDisagreeName) {
        dataBinding.markWhiteboardView.anchorChangeRequest(agreeDisagreeId, agreeDisagreeName);
    }

    public void changeMarkPoint(MarkPointBean markPointBean) {
        dataBinding.markWhiteboardView.changeMarkPoint(markPointBean);
    }

    public void userLeaveRefreshAnchor(String userId, String anchorShowId) {
        dataBinding.markWhiteboardView.userLeaveRefreshAnchor(userId, anchorShowId);
    }

    /**
     * Clears the focus indicator one second after the last focusing tap.
     */
    private final Runnable runnable = () -> dataBinding.flFocus.removeAllViews();

    private FrameLayout.LayoutParams layoutParams;

    private AppCompatImageView ivFocus;

    /**
     * Time of the last unpaired tap; it starts at 0, so the first tap always just records its
     * time.
     */
    private long lastTouchTime;

    /**
     * Keeps this view's mic button and the whiteboard's mic state in step.
     */
    public void setMicActivated(boolean activated) {
        dataBinding.ivMuteMic.setActivated(activated);
        dataBinding.markWhiteboardView.setMicActivated(activated);
    }
}
