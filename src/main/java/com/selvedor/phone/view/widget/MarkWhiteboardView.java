/*
 * Hosts a shared marking overlay for a video call with three modes: blank board, screenshot and
 * AR. Each mode has its own open method, which sets the close type and the command string, shows
 * the view and calls reset. Strokes drawn on the inner whiteboardView come back through
 * markListener, are packed into MarkPointBean messages tagged with the current command, and leave
 * through the ISceneListener; MarkPointBeans from other users come in through changeMarkPoint.
 * Only the user whose id equals markAnchorId may draw, and setAnchor enables or greys the toolbar
 * to match. setSceneListener must run before strokes or toolbar clicks, because they call the
 * listener or the activity it stores.
 */
package com.selvedor.phone.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selvedor.base.view.widget.BaseLayoutView;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.custom_message.AnchorChangeRequestBean;
import com.selvedor.phone.bean.custom_message.CoordinateBean;
import com.selvedor.phone.bean.custom_message.MarkAnchorRequestBean;
import com.selvedor.phone.bean.custom_message.MarkPointBean;
import com.selvedor.phone.databinding.WidgetMarkWhiteboardViewBinding;
import com.selvedor.phone.interfaces.ISceneListener;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.activity.trtc.TRTCVideoActivity;
import com.selvedor.phone.view.dialog.CommonTextDialog;
import com.selvedor.phone.view.popup.MarkChangeColorPopup;
import com.selvedor.phone.view.popup.MarkChangeLinePopup;
import com.selvedor.tool.bean.LineBean;
import com.selvedor.tool.interfaces.IMarkListener;
import com.selvedor.tool.utils.DeviceUtil;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;
import com.tencent.liteav.trtccalling.model.TRTCCalling;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 可显示标注点的白板
 */
public class MarkWhiteboardView extends BaseLayoutView<WidgetMarkWhiteboardViewBinding> {

    /**
     * Outlet for every outgoing custom message, scene request and picture push; it stays null
     * until setSceneListener runs.
     */
    private ISceneListener sceneListener;

    /**
     * Stores the activity that the mute button calls, together with the listener that strokes and
     * the other buttons use.
     */
    public void setSceneListener(TRTCVideoActivity videoActivity, ISceneListener sceneListener) {
        this.videoActivity = videoActivity;
        this.sceneListener = sceneListener;
    }

    /**
     * 是否正在标注
     */
    private boolean isMarking = false;
    /**
     * 当前主播id
     */
    private String markAnchorId;
    /**
     * 取消场景类型
     */
    private int sceneCloseType;
    /**
     * Command tag copied into every outgoing MarkPointBean. Each open method sets it to its mode's
     * string and closeMark clears it; onSendBack compares against it to drop undo in AR mode.
     */
    private String changeCommand;
    private CommonTextDialog clearMarkDialog;
    /**
     * Local user's id, read once in initView and compared against markAnchorId, sponsor ids and
     * requester ids to decide whether this device holds the anchor role.
     */
    private String userCompanyId;
    private TRTCVideoActivity videoActivity;
    private MarkChangeColorPopup colorPopup;
    private MarkChangeLinePopup linePopup;
    /**
     * Bridge from the inner whiteboard to the network. reset installs it on every open, and it
     * reads changeCommand at send time, so messages carry the mode that is open when they are
     * sent.
     */
    private final IMarkListener markListener = new IMarkListener() {
        @Override
        public void onMarking() {
            // Runs when the local user starts a stroke. It closes both pickers and sets isMarking,
            // which makes anchorChangeRequest refuse with status 2 until onSendLine clears the
            // flag.
            closePop();

            isMarking = true;
        }

        @Override
        public void onSendLine(String drawingTime, LineBean bean) {
            // The flag is cleared before the background work starts, so a handover request that
            // arrives while this message is still being built is accepted.
            isMarking = false;
            // The message is built and sent on a new worker thread, so sendCustomMessage is called
            // from that thread rather than the UI thread.
            new Thread(() -> {
                int colorType = bean.getColorType();
                int lineWidth = bean.getLineWidth();
                List<Float> xList = bean.getxLineList();
                List<Float> yList = bean.getyLineList();
                // 点坐标集合
                List<CoordinateBean> coordinates = new ArrayList<>();

                // The stroke must hold at least one sample; the x and y lists are read in parallel
                // by the same index.
                float firstX = xList.get(0);
                float firstY = yList.get(0);
                // 判断是否为点
                boolean isPoint = true;
                for (int i = 0; i < xList.size(); i++) {
                    if (firstX != xList.get(i) || firstY != yList.get(i)) {
                        isPoint = false;
                        break;
                    }
                }
                if (isPoint) {
                    CoordinateBean coordinateBean = new CoordinateBean(firstX, firstY, colorType, lineWidth);
                    coordinates.add(coordinateBean);
                    coordinateBean = new CoordinateBean(firstX, firstY, colorType, lineWidth);
                    coordinates.add(coordinateBean);
                } else {
                    // 拼装点坐标集合
                    for (int i = 0; i < xList.size(); i++) {
                        CoordinateBean coordinateBean = new CoordinateBean(xList.get(i), yList.get(i), colorType, lineWidth);
                        coordinates.add(coordinateBean);
                    }
                }
                // The drawing surface's width and height travel with the points, and receivers
                // pass them to receiveMarkLine together with the same drawingTime that later Back
                // messages carry.
                MarkPointBean pointBean = new MarkPointBean(changeCommand);
                pointBean.setScreenWidth(dataBinding.whiteboardView.getWidth());
                pointBean.setScreenHeight(dataBinding.whiteboardView.getHeight());
                pointBean.setCoordinates(coordinates);
                // Each finished stroke goes out as a single message of type Ended that holds all
                // of its points.
                pointBean.setType("Ended");
                pointBean.setDrawingTime(drawingTime);
                sceneListener.sendCustomMessage(pointBean);
            }).start();
        }

        @Override
        public void onSendBack(String drawingTime) {
            // AR场景不发送撤回
            if (StringUtil.equals(MarkWhiteboardView.this.changeCommand, "AR_CHANGE_REQUEST")) {
                return;
            }
            MarkPointBean pointBean = new MarkPointBean(changeCommand);
            pointBean.setType("Back");
            pointBean.setDrawingTime(drawingTime);
            sceneListener.sendCustomMessage(pointBean);
        }

        @Override
        public void onSendClear() {
            // A Clear message carries no coordinates and no time; receivers route it to
            // onReceiveMarkClear in changeMarkPoint.
            MarkPointBean pointBean = new MarkPointBean(changeCommand);
            pointBean.setType("Clear");
            sceneListener.sendCustomMessage(pointBean);
        }
    };
    public MarkWhiteboardView(Context context) {
        super(context);
    }

    public MarkWhiteboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkWhiteboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // The view starts hidden, and only the open methods make it visible.
        setVisibility(GONE);
        userCompanyId = UserCompanyManager.getUserCompanyId();

        colorPopup = new MarkChangeColorPopup(activity);
        linePopup = new MarkChangeLinePopup(activity);

        clearMarkDialog = new CommonTextDialog(activity);
        clearMarkDialog.setFullScreen();

        int screenHeight = DeviceUtil.getScreenHeight(getContext());
        // This forces a 16:9 box from the screen height, dividing before multiplying. A height of
        // 1080 gives 120 * 16 = 1920, while 1000 gives 111 * 16 = 1776, slightly narrower than an
        // exact 16:9.
        int screenWidth = screenHeight / 9 * 16;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dataBinding.ivBitmap.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        dataBinding.ivBitmap.setLayoutParams(layoutParams);
        // The same params object is applied to both views, so the screenshot image and the drawing
        // surface share one size and their coordinates line up.
        dataBinding.whiteboardView.setLayoutParams(layoutParams);

        initListener();
    }

    private void initListener() {
        // 申请/变更画笔主播
        dataBinding.ivApplyAnchor.setOnClickListener(v -> {
            // The current anchor has nothing to request; any other user sends an empty
            // AnchorChangeRequestBean.
            if (StringUtil.equals(markAnchorId, userCompanyId)) {
                return;
            }
            AnchorChangeRequestBean requestBean = new AnchorChangeRequestBean();
            sceneListener.sendCustomMessage(requestBean);
        });
        // 更换画笔颜色
        dataBinding.ivColor.setOnClickListener(v -> {
            // Opening one picker closes the other and resets that picker's highlight, so at most
            // one popup shows at a time.
            linePopup.dismiss();
            dataBinding.ivLine.setBackgroundResource(R.color.color_ededed);
            selectColor();
        });
        // 更换画笔宽度
        dataBinding.ivLine.setOnClickListener(v -> {
            colorPopup.dismiss();
            dataBinding.ivColor.setBackgroundResource(R.color.color_ededed);
            selectLine();
        });
        // 撤回标注
        dataBinding.ivUndo.setOnClickListener(v -> {
            closePop();
            dataBinding.whiteboardView.onSendMarkBack();
        });
        // 清除标注
        dataBinding.ivClear.setOnClickListener(v -> {
            closePop();
            // The confirm action is set again on every click, and the whiteboard is cleared only
            // after the user confirms in the dialog.
            clearMarkDialog.setOnSureClickListener(data -> dataBinding.whiteboardView.onSendMarkClear());
            clearMarkDialog.setTips(R.string.text_confirm_clear_mark);
            clearMarkDialog.show();
        });
        // 退出标注
        dataBinding.ivExit.setOnClickListener(v -> {
            closePop();
            // Requests closing with the type set by the open method (4, 6 or 8); after closeMark
            // that type is 0.
            sceneListener.requestScene(sceneCloseType);
        });
        // 推送标注
        dataBinding.ivSend.setOnClickListener(v -> {
            closePop();
            sceneListener.sendMarkPic();
        });
        // 静麦
        dataBinding.ivMuteMic.setOnClickListener(v -> videoActivity.switchLocalAudio());
    }

    /**
     * Restores the pen to colour type 1 and width 1 and shows every tool, because a previous AR
     * session may have hidden the width and undo controls. setAnchor then enables or greys the
     * tools for this user.
     */
    private void reset() {
        dataBinding.whiteboardView.setMarkListener(markListener);
        isMarking = false;
        dataBinding.ivColor.setImageResource(R.mipmap.ic_color_red);
        dataBinding.ivColor.setBackgroundResource(R.color.color_ededed);
        dataBinding.ivLine.setImageResource(R.mipmap.ic_line_1dp);
        dataBinding.ivLine.setBackgroundResource(R.color.color_ededed);
        dataBinding.ivLine.setVisibility(VISIBLE);
        dataBinding.vLine.setVisibility(VISIBLE);
        dataBinding.ivUndo.setVisibility(VISIBLE);
        dataBinding.vUndo.setVisibility(VISIBLE);
        dataBinding.ivExit.setImageResource(R.mipmap.ic_mark_exit);
        dataBinding.whiteboardView.setLineWidth(1);
        dataBinding.whiteboardView.setColorType(1);
        setAnchor();
    }

    public void openBoard(String markAnchorId) {
        this.markAnchorId = markAnchorId;
        sceneCloseType = 4;
        changeCommand = "WHITEBOARD_CHANGE_REQUEST";
        setVisibility(VISIBLE);
        reset();

        // Opaque background with no screenshot behind it. startPoint gets false here and in
        // openScreen, and true only in openAR.
        dataBinding.flMark.setBackgroundResource(R.color.color_000000);
        dataBinding.ivBitmap.setVisibility(GONE);
        dataBinding.whiteboardView.setBackgroundResource(R.color.color_202020);
        dataBinding.whiteboardView.startPoint(false);
    }

    public void openScreen(String markAnchorId, Bitmap cacheBitmap) {
        this.markAnchorId = markAnchorId;
        sceneCloseType = 6;
        changeCommand = "SCREENSHOTS_CHANGE_REQUEST";
        setVisibility(VISIBLE);
        reset();

        // Without a bitmap the frame and the board are both transparent, so whatever lies beneath
        // the view shows through.
        if (cacheBitmap != null) {
            dataBinding.flMark.setBackgroundResource(R.color.color_000000);
            dataBinding.ivBitmap.setVisibility(VISIBLE);
            dataBinding.ivBitmap.setImageBitmap(cacheBitmap);
        } else {
            dataBinding.flMark.setBackgroundResource(R.color.color_00ffffff);
            dataBinding.ivBitmap.setVisibility(GONE);
        }
        dataBinding.whiteboardView.setBackgroundResource(R.color.color_00ffffff);
        dataBinding.whiteboardView.startPoint(false);
    }

    public void openAR(String markAnchorId) {
        this.markAnchorId = markAnchorId;
        sceneCloseType = 8;
        changeCommand = "AR_CHANGE_REQUEST";
        setVisibility(VISIBLE);
        reset();

        // AR hides the width and undo controls, and the width stays at the 1 that reset set.
        dataBinding.ivLine.setVisibility(GONE);
        dataBinding.vLine.setVisibility(GONE);
        // 撤销标识
        dataBinding.ivUndo.setVisibility(GONE);
        dataBinding.vUndo.setVisibility(GONE);

        dataBinding.flMark.setBackgroundResource(R.color.color_00ffffff);
        dataBinding.ivBitmap.setVisibility(GONE);
        dataBinding.whiteboardView.setBackgroundResource(R.color.color_00ffffff);
        dataBinding.whiteboardView.startPoint(true);
    }

    /**
     * Only the screenshot mode (close type 6) restores local video, and only for the user whose id
     * matches videoPeopleId. The mode fields are then cleared so the next open method sets them
     * fresh.
     */
    public void closeMark(String videoPeopleId) {
        // 截屏标注结束时，若自己是视频通话人，则恢复本地视频
        if (sceneCloseType == 6 &&
                StringUtil.equals(videoPeopleId, userCompanyId)) {
            TRTCCalling.sharedInstance(getContext()).muteLocalVideo(false);
        }
        setVisibility(GONE);
        markAnchorId = "";
        sceneCloseType = 0;
        changeCommand = "";
    }

    // 申请成为主播回复
    public void anchorChangeStatusRequest(MarkAnchorRequestBean requestBean) {
        // Status 2 is the refusal sent while the anchor was drawing. Only the requester sees the
        // failure toast, and markAnchorId is left unchanged.
        if (requestBean.getStatus() == 2) {
            if (StringUtil.equals(requestBean.getMarkAnchorId(), userCompanyId)) {
                ToastUtil.showToast(getContext(), R.string.toast_apply_anchor_fail);
            }
            return;
        }
        // 收到-主播变更回复
        if (!StringUtil.equals(requestBean.getMarkAnchorId(), userCompanyId)) {
            ToastUtil.showToast(getContext(),
                    requestBean.getMarkAnchorName() + getContext().getString(R.string.toast_apply_anchor_success));
        }
        markAnchorId = requestBean.getMarkAnchorId();
        setAnchor();
    }

    // 收到他人申请成为主播
    public void anchorChangeRequest(String sponsorId, String sponsorName) {
        // Only the current anchor answers a request; every other device ignores it.
        if (!StringUtil.equals(markAnchorId, userCompanyId)) {
            return;
        }
        MarkAnchorRequestBean requestBean = new MarkAnchorRequestBean();
        requestBean.setMarkAnchorId(sponsorId);
        requestBean.setMarkAnchorName(sponsorName);
        // 发送-主播变更回复
        if (isMarking) {
            requestBean.setStatus(2);
        } else {
            requestBean.setStatus(1);
            ToastUtil.showToast(getContext(), sponsorName + getContext().getString(R.string.toast_apply_anchor_success));

            markAnchorId = requestBean.getMarkAnchorId();
            setAnchor();
        }
        // The reply goes out in both cases and carries the requester's id and name.
        sceneListener.sendCustomMessage(requestBean);
    }

    public void changeMarkPoint(MarkPointBean pointBean) {
        // Messages whose sponsor is this user are ignored.
        if (StringUtil.equals(pointBean.getSponsorId(), userCompanyId)) {
            return;
        }
        if (StringUtil.equals(pointBean.getType(), "Back")) {
            dataBinding.whiteboardView.onReceiveMarkBack(pointBean.getDrawingTime());
        } else if (StringUtil.equals(pointBean.getType(), "Clear")) {
            dataBinding.whiteboardView.onReceiveMarkClear();
        } else {
            // Line messages without coordinates are dropped. Colour and width are taken from the
            // first coordinate only, because onSendLine stamps the same values on every
            // coordinate.
            if (pointBean.getCoordinates() == null || pointBean.getCoordinates().size() == 0) {
                return;
            }
            List<Float> xList = pointBean.getCoordinates().stream().map(CoordinateBean::getX).collect(Collectors.toList());
            List<Float> yList = pointBean.getCoordinates().stream().map(CoordinateBean::getY).collect(Collectors.toList());
            int colorType = pointBean.getCoordinates().get(0).getCt();
            int lineWidth = pointBean.getCoordinates().get(0).getW();
            dataBinding.whiteboardView.receiveMarkLine(pointBean.getScreenWidth(), pointBean.getScreenHeight(),
                    pointBean.getDrawingTime(), xList, yList, colorType, lineWidth);
        }
    }

    public void userLeaveRefreshAnchor(String leaveUserId, String videoPeopleId) {
        // Acts only when the departing user held the anchor role, which then passes to
        // videoPeopleId. Only that new anchor's device refreshes its toolbar; the others just
        // update the field.
        if (!StringUtil.equals(leaveUserId, markAnchorId)) {
            return;
        }
        markAnchorId = videoPeopleId;
        if (!StringUtil.equals(videoPeopleId, userCompanyId)) {
            return;
        }
        setAnchor();
    }

    /**
     * Builds the toolbar from whether this user is the anchor. The anchor gets drawing enabled and
     * icons that match the whiteboard's colour type (1 red to 6 white) and width (1 to 3). Others
     * get drawing off and grey, unclickable tools. A value outside these ranges leaves the
     * previous icon in place.
     */
    private void setAnchor() {
        if (StringUtil.equals(markAnchorId, userCompanyId)) {
            dataBinding.ivApplyAnchor.setImageResource(R.mipmap.ic_mark_broadcaster);
            dataBinding.whiteboardView.setMark(true);

            dataBinding.ivColor.setClickable(true);
            if (dataBinding.whiteboardView.getColorType() == 1) {
                dataBinding.ivColor.setImageResource(R.mipmap.ic_color_red);
            } else if (dataBinding.whiteboardView.getColorType() == 2) {
                dataBinding.ivColor.setImageResource(R.mipmap.ic_color_blue);
            } else if (dataBinding.whiteboardView.getColorType() == 3) {
                dataBinding.ivColor.setImageResource(R.mipmap.ic_color_green);
            } else if (dataBinding.whiteboardView.getColorType() == 4) {
                dataBinding.ivColor.setImageResource(R.mipmap.ic_color_orange);
            } else if (dataBinding.whiteboardView.getColorType() == 5) {
                dataBinding.ivColor.setImageResource(R.mipmap.ic_color_yellow);
            } else if (dataBinding.whiteboardView.getColorType() == 6) {
                dataBinding.ivColor.setImageResource(R.mipmap.ic_color_white);
            }

            dataBinding.ivLine.setClickable(true);
            if (dataBinding.whiteboardView.getLineWidth() == 1) {
                dataBinding.ivLine.setImageResource(R.mipmap.ic_line_1dp);
            } else if (dataBinding.whiteboardView.getLineWidth() == 2) {
                dataBinding.ivLine.setImageResource(R.mipmap.ic_line_2dp);
            } else if (dataBinding.whiteboardView.getLineWidth() == 3) {
                dataBinding.ivLine.setImageResource(R.mipmap.ic_line_3dp);
            }

            dataBinding.ivUndo.setClickable(true);
            dataBinding.ivUndo.setImageResource(R.mipmap.ic_mark_undo);

            dataBinding.ivClear.setClickable(true);
            dataBinding.ivClear.setImageResource(R.mipmap.ic_mark_clear);
        } else {
            dataBinding.ivApplyAnchor.setImageResource(R.mipmap.ic_mark_follower);
            dataBinding.whiteboardView.setMark(false);

            dataBinding.ivColor.setClickable(false);
            dataBinding.ivColor.setImageResource(R.mipmap.ic_color_gray);

            dataBinding.ivLine.setClickable(false);
            dataBinding.ivLine.setImageResource(R.mipmap.ic_line_gray);

            dataBinding.ivUndo.setClickable(false);
            dataBinding.ivUndo.setImageResource(R.mipmap.ic_mark_undo_gray);

            dataBinding.ivClear.setClickable(false);
            dataBinding.ivClear.setImageResource(R.mipmap.ic_mark_clear_gray);
        }
    }

    private void selectColor() {
        // The pick listener is attached again on every open; a pick updates the icon and the
        // whiteboard colour type that setAnchor reads back later.
        colorPopup.setOnClickListener(data -> {
            colorPopup.dismiss();
            dataBinding.ivColor.setBackgroundResource(R.color.color_ededed);

            dataBinding.ivColor.setImageResource(data.getColorPicId());
            dataBinding.whiteboardView.setColorType(data.getColorType());
        });
        if (colorPopup.isShowing()) {
            dataBinding.ivColor.setBackgroundResource(R.color.color_ededed);
            colorPopup.dismiss();
        } else {
            dataBinding.ivColor.setBackgroundResource(R.color.color_a8a8a8);
            colorPopup.showAsUp(dataBinding.ivColor);
        }
    }

    private void selectLine() {
        // Mirrors selectColor for width: a pick sets the icon and the whiteboard width, and a
        // second tap closes the popup.
        linePopup.setOnClickListener(data -> {
            linePopup.dismiss();
            dataBinding.ivLine.setBackgroundResource(R.color.color_ededed);

            dataBinding.ivLine.setImageResource(data.getLinePicId());
            dataBinding.whiteboardView.setLineWidth(data.getLineWidth());
        });
        if (linePopup.isShowing()) {
            dataBinding.ivLine.setBackgroundResource(R.color.color_ededed);
            linePopup.dismiss();
        } else {
            dataBinding.ivLine.setBackgroundResource(R.color.color_a8a8a8);
            linePopup.showAsUp(dataBinding.ivLine);
        }
    }

    /**
     * Dismisses both pickers and resets both highlights; drawing, undo, clear, exit and send all
     * call this first.
     */
    private void closePop() {
        colorPopup.dismiss();
        dataBinding.ivColor.setBackgroundResource(R.color.color_ededed);

        linePopup.dismiss();
        dataBinding.ivLine.setBackgroundResource(R.color.color_ededed);
    }

    public void setMicActivated(boolean muteLocalAudio) {
        // The button's activated state simply mirrors the flag that the caller passes in.
        dataBinding.ivMuteMic.setActivated(muteLocalAudio);
    }

    @Override
    protected int getLayout() {
        return R.layout.widget_mark_whiteboard_view;
    }
}
