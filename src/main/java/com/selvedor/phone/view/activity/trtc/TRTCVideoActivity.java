/*
 * Runs one video consultation screen on top of the shared TRTCCalling engine: initData places or
 * accepts the call (or enters the room as a sub-team guide) and builds the member lists, and
 * initView wires the adapter tiles, the mute buttons and the dialogs. Engine callbacks move user
 * ids between inviteUserIds (invited, not yet in the room) and joinRoomUserIds (present in the
 * room), and the tiles follow those moves. Scene changes (full screen, whiteboard, screen share,
 * AR, end meeting) go out through the view model or the mark view, and each result comes back
 * through refreshScene. Every exit path calls closeTRTC or closeTRTCEndMeeting, which detach the
 * delegate, release the engine and finish after a short delay.
 */
package com.selvedor.phone.view.activity.trtc;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.selvedor.base.manager.ActivityManager;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.SceneBean;
import com.selvedor.phone.bean.custom_message.BaseContentBean;
import com.selvedor.phone.bean.custom_message.CloseRoomRequestBean;
import com.selvedor.phone.bean.custom_message.FocusBean;
import com.selvedor.phone.databinding.ActivityTrtcVideoBinding;
import com.selvedor.phone.interfaces.ISceneListener;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.utils.CustomMessageUtil;
import com.selvedor.phone.view.adapter.TRTCVideoAdapter;
import com.selvedor.phone.view.dialog.CommonListDialog;
import com.selvedor.phone.view.dialog.CommonTextDialog;
import com.selvedor.phone.viewmodel.TRTCViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.LogUtil;
import com.selvedor.tool.utils.SPUtil;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate;
import com.tencent.liteav.trtccalling.ui.common.Utils;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 视频通话页面
 */
public class TRTCVideoActivity extends BaseActivity<TRTCViewModel, ActivityTrtcVideoBinding>
        implements TRTCCallingDelegate, ISceneListener {

    /**
     * Values for the "role" intent extra, which sets how initData enters the call and how the
     * close methods leave it (guide exits the guide room; the other two hang up).
     */
    public static final int ROLE_CALL = 1;      // 主叫
    public static final int ROLE_CALLED = 2;    // 被叫
    public static final int ROLE_GUIDE = 3;     // 子团队

    private int role;                   // 1主叫，2被叫，3子团队
    private int roomId;                 // 视频通话房间号
    private String groupId;             // 视频群通话ID
    private String userCompanyId;       // 登录用户公司ID
    /**
     * Derived once in initData: true whenever the "group_id" extra is non-empty. It picks
     * groupCall over call and hides the add-member button in C2C calls.
     */
    private boolean isGroupChat;        // 是否视频群通话
    // 邀请中用户ID
    private final ArrayList<String> inviteUserIds = new ArrayList<>();
    private TRTCVideoAdapter adapter;

    // 挂断弹窗
    private CommonListDialog hangupDialog;
    // 我请求结束会诊弹窗
    private CommonTextDialog requestEndMeetingDialog;
    // 别人请求结束会诊弹窗
    private CommonTextDialog receiveEndMeetingDialog;

    // 通话房间内用户ID
    private final ArrayList<String> joinRoomUserIds = new ArrayList<>();
    private TRTCCalling trtcCalling;
    private CustomMessageUtil customMessageUtil;
    /**
     * The camera starts muted, because initView applies this value before the first toggle.
     * refreshScene re-applies it after a screen share has forced the local video off.
     */
    private boolean muteCamera = true;
    private boolean muteLocalAudio = false;
    private boolean muteRemoteAudio = false;
    /**
     * Created without a looper argument, so it posts to the thread that built the activity. It
     * only carries the 200 ms delayed finish() calls, which onDestroy clears.
     */
    private Handler handler = new Handler();

    @Override
    protected TRTCViewModel createViewModel() {
        return new ViewModelProvider(this).get(TRTCViewModel.class);
    }

    @Override
    protected void initData() {
        // Read before the role branch below, because every role puts this id at index 0 of
        // inviteUserIds.
        userCompanyId = UserCompanyManager.getUserCompanyId();

        role = getIntent().getIntExtra("role", ROLE_CALL);
        roomId = getIntent().getIntExtra("room_id", 0);
        groupId = getIntent().getStringExtra("group_id");
        // The "user_ids" extra fills the list before any role logic runs. Callers and added
        // members later get appended to it.
        inviteUserIds.addAll(Arrays.asList(getIntent().getStringArrayExtra("user_ids")));
        if (StringUtil.isEmpty(groupId)) {
            isGroupChat = false;    // C2C通话
        } else {
            isGroupChat = true;     // 群通话
        }

        // The engine is a shared singleton, so this activity registers itself as a delegate here,
        // and the close methods must remove it again.
        trtcCalling = TRTCCalling.sharedInstance(activity);
        trtcCalling.addDelegate(this);
        String createId;    // 房间主持人
        //主叫方拨打视频通话
        if (role == ROLE_CALL) {
            // Only the user ids passed in are invited. The local id is added to the front of the
            // list only after the call is placed, so it is never invited.
            if (isGroupChat) {
                // 邀请群成员视频通话
                trtcCalling.groupCall(inviteUserIds, 2, groupId, roomId);
            } else {
                trtcCalling.call(inviteUserIds, 2, roomId);
            }
            // With user_ids [A, B] and local id U, the list becomes [U, A, B], and createId,
            // handed to CustomMessageUtil as the host, is A.
            inviteUserIds.add(0, userCompanyId);
            createId = inviteUserIds.get(1);
        } else if (role == ROLE_CALLED) {
            // A callee appends the sponsor after any passed ids and then puts itself first. With
            // no passed ids this gives [U, sponsor], so index 1 is the sponsor.
            trtcCalling.accept();
            inviteUserIds.add(getIntent().getStringExtra("sponsor_id"));
            inviteUserIds.add(0, userCompanyId);
            createId = inviteUserIds.get(1);
        } else {
            // A guide joins the room directly, without the invite signalling, and names itself as
            // host through index 0.
            trtcCalling.enterTRTCRoomGuide(roomId);
            inviteUserIds.add(0, userCompanyId);
            createId = inviteUserIds.get(0);
        }
        // CustomMessageUtil gets the room, the group and the host id needed to send the mark-view
        // messages. sendCustomMessage and sendMarkPic both go through it.
        customMessageUtil = new CustomMessageUtil(activity, roomId, isGroupChat,
                dataBinding.markView, this, groupId, createId);

        LogUtil.logD(TAG, "joinRoomUserIds=" + JSON.toJSONString(joinRoomUserIds));
        LogUtil.logD(TAG, "inviteUserIds=" + JSON.toJSONString(inviteUserIds));
    }

    @Override
    protected void initView() {
        // This overlay stays until dismissLoading runs, which happens in refreshScene, in the
        // error observers or in onError.
        showLoadingFullScreen();
        setFitsSystemWindows(false);
        Utils.setScreenLockParams(getWindow());
        adapter = new TRTCVideoAdapter(activity, dataBinding.flexBoxLayout);
        // Every id, including the local one and the still-invited ones, gets a tile at once.
        // onUserEnter then only adds tiles for ids the adapter lacks.
        adapter.addItem(inviteUserIds);
        adapter.refreshItemInfo(inviteUserIds);
        adapter.refreshItemSize();
        // A double-click asks the server to make that user full screen. It is refused when the
        // user has not joined the room, or when the adapter's getVideoAvailable reports true for
        // that id. A success returns through the scene LiveData into refreshScene.
        adapter.setOnDoubleClickListener(bean -> {
            if (!joinRoomUserIds.contains(bean.getId())) {
                ToastUtil.showToast(activity, R.string.toast_no_join_room);
                return;
            }
            if (adapter.getVideoAvailable(bean.getId())) {
                ToastUtil.showToast(activity, R.string.toast_no_open_video);
                return;
            }
            showLoadingFullScreen();
            viewModel.openAnchor(bean.getId());
        });
        // 开启/关闭摄像头
        trtcCalling.muteLocalVideo(muteCamera);
        dataBinding.ivMuteCamera.setActivated(muteCamera);
        dataBinding.ivMuteCamera.setOnClickListener(v -> {
            // Each tap flips the flag and pushes it to the engine, the button state and the own
            // tile. Clearing the mute image drops any frozen screen-share frame set in
            // refreshScene.
            muteCamera = !muteCamera;
            trtcCalling.muteLocalVideo(muteCamera);
            dataBinding.ivMuteCamera.setActivated(muteCamera);
            adapter.refreshItemVideoStatus(userCompanyId, muteCamera);
            // 清除视频静音图片
            trtcCalling.setVideoMuteImage(null);
        });
        // 麦克风
        trtcCalling.setMicMute(muteLocalAudio);
        dataBinding.ivMuteMic.setActivated(muteLocalAudio);
        dataBinding.ivMuteMic.setOnClickListener(v -> switchLocalAudio());
        // 扬声器
        trtcCalling.muteAllRemoteAudio(muteRemoteAudio);
        dataBinding.ivMuteRemoteAudio.setActivated(muteRemoteAudio);
        // The speaker toggle only mutes playback of every remote stream. Nothing is sent to the
        // others.
        dataBinding.ivMuteRemoteAudio.setOnClickListener(v -> {
            muteRemoteAudio = !muteRemoteAudio;
            trtcCalling.muteAllRemoteAudio(muteRemoteAudio);
            dataBinding.ivMuteRemoteAudio.setActivated(muteRemoteAudio);
        });
        // Hands-free is forced on once per screen, with no button to change it.
        trtcCalling.setHandsFree(true);
        // 挂断/结束会诊
        dataBinding.ivHangUp.setOnClickListener(v -> hangupDialog.show());
        // 添加成员
        dataBinding.ivAddMember.setOnClickListener(v -> {
            // Invited and joined ids are merged so that the add-member screen can treat them as
            // already chosen. Its result arrives in onActivityResult under REQUEST_CODE.
            ArrayList<String> selectList = new ArrayList<>();
            selectList.addAll(inviteUserIds);
            selectList.addAll(joinRoomUserIds);
            IntentManager.build(TRTCVideoAddMemberActivity.class)
                    .putBoolean("is_invited", true)
                    .putString("groupId", groupId)
                    .putString("type", "video")
                    .putStringArrayList("user_ids", selectList)
                    .startActivityForResult(activity, REQUEST_CODE);
        });
        refreshAddMemberStatus();

        // The mark view reports back through ISceneListener (requestScene, sendCustomMessage,
        // setZoomRatio, setFocus and others).
        dataBinding.markView.setSceneListener(this, this);
        initDialog();
        initGuide();
    }

    /**
     * Public so that the mark view's microphone control can share the same toggle. The flag is
     * mirrored to both buttons and the own tile.
     */
    public void switchLocalAudio() {
        muteLocalAudio = !muteLocalAudio;
        trtcCalling.setMicMute(muteLocalAudio);
        dataBinding.ivMuteMic.setActivated(muteLocalAudio);
        dataBinding.markView.setMicActivated(muteLocalAudio);
        adapter.refreshItemAudioStatus(userCompanyId, muteLocalAudio);
    }

    /**
     * 初始化挂断弹窗
     */
    private void initDialog() {
        // 挂断弹窗
        hangupDialog = new CommonListDialog(activity);
        hangupDialog.setFullScreen();
        hangupDialog.addItem(getString(R.string.text_exit_video));
        hangupDialog.addItem(getString(R.string.text_end_meeting));
        // Item 0 leaves only this client (closeTRTC). Item 1 asks for confirmation before ending
        // the consultation for everyone.
        hangupDialog.setOnItemClickListener((position, itemData) -> {
            if (position == 0) {
                closeTRTC();
            } else if (position == 1) {
                requestEndMeetingDialog.show();
            }
        });
        // 请求结束会诊弹窗
        requestEndMeetingDialog = new CommonTextDialog(activity);
        requestEndMeetingDialog.setFullScreen();
        requestEndMeetingDialog.setCancelable(false);
        requestEndMeetingDialog.setTips(R.string.toast_end_meeting);
        // Confirming sends scene 9. requestScene turns it into closeRoom, whose LiveData ends in
        // closeTRTCEndMeeting(true).
        requestEndMeetingDialog.setOnSureClickListener(data -> {
            requestScene(9);
        });
        // 接收结束会诊弹窗
        receiveEndMeetingDialog = new CommonTextDialog(activity);
        receiveEndMeetingDialog.setFullScreen();
        receiveEndMeetingDialog.setCancelable(false);
        receiveEndMeetingDialog.hideCancel();
        // This dialog cannot be cancelled and has no cancel button, so its confirm button is the
        // only way out. By the time it shows, receiveEndMeeting has already torn down the call.
        receiveEndMeetingDialog.setOnSureClickListener(data -> handler.postDelayed(() -> finish(), 200));
    }

    /**
     * 首次进入视频会诊界面指引图片
     */
    private void initGuide() {
        // The guide overlay shows until its close button stores the flag, and after that never
        // again on this device.
        if (SPUtil.getBoolean("is_trtc_video_guide")) {
            dataBinding.flGuide.setVisibility(View.GONE);
        } else {
            dataBinding.flGuide.setVisibility(View.VISIBLE);
        }
        dataBinding.ivGuideClose.setOnClickListener(v -> {
            SPUtil.putBoolean("is_trtc_video_guide", true);
            dataBinding.flGuide.setVisibility(View.GONE);
        });
        // 解决事件穿透
        dataBinding.flGuide.setOnClickListener(v -> {
        });
    }

    private void refreshAddMemberStatus() {
        // Visibility follows three checks in order: C2C hides it, a full-screen video hides it,
        // and then the member count decides.
        if (!isGroupChat) {
            dataBinding.ivAddMember.setVisibility(View.GONE);
            return;
        }
        // 已开全屏状态，不显示
        if (!StringUtil.isEmpty(adapter.getVideoPeopleId())) {
            dataBinding.ivAddMember.setVisibility(View.GONE);
            return;
        }
        // 超过最大通话人数，不显示
        if (inviteUserIds.size() + joinRoomUserIds.size() >= 6) {
            dataBinding.ivAddMember.setVisibility(View.GONE);
        } else {
            dataBinding.ivAddMember.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求切换会诊场景（视频/白板/共享屏幕/AR/结束会诊）
     */
    @Override
    public void requestScene(int scene) {
        showLoadingFullScreen();
        // Codes 2 to 9 each map to one request. Code 1 (full screen) goes through openAnchor on a
        // double-click instead. Any other value only shows the loading overlay and sends nothing.
        if (scene == 2) {
            viewModel.closeAnchor();
        } else if (scene == 3) {
            viewModel.openBoard();
        } else if (scene == 4) {
            viewModel.closeBoard();
        } else if (scene == 5) {
            viewModel.openScreen();
        } else if (scene == 6) {
            viewModel.closeScreen();
        } else if (scene == 7) {
            viewModel.openAR();
        } else if (scene == 8) {
            viewModel.closeAR();
        } else if (scene == 9) {
            viewModel.closeRoom();
        }
    }

    /**
     * ====================== 接口回调方法监听 ======================
     */

    @Override
    protected void registerObserve() {
        // 开启RTC
        viewModel.getJoinRoomLiveData().observe(this, this::refreshScene);
        // If the join request to the server fails, the user sees its message and the whole call is
        // closed.
        viewModel.getJoinRoomErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
            closeTRTC();
        });
        // 会诊状态
        viewModel.getSceneLiveData().observe(this, data -> {
            // The message is blanked so that routine scene pushes refresh the layout without a
            // toast. The join result keeps its message.
            data.setMsg("");
            refreshScene(data);
        });
        viewModel.getLeaveRoomLiveData().observe(this, data -> {

        });
        // This fires only for the user who asked to end the consultation. Everyone else gets there
        // through receiveEndMeeting.
        viewModel.getCloseRoomLiveData().observe(this, data -> {
            dismissLoading();
            // 结束会诊
            closeTRTCEndMeeting(true);
        });
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
            // For error 100107 the payload is parsed as a scene and applied silently. For 100104
            // the call is closed. Any other code only shows its toast.
            if (error.getCode().intValue() == 100107) {
                SceneBean bean = JSON.parseObject(error.getData(), SceneBean.class);
                bean.setMsg("");
                refreshScene(bean);
            } else if (error.getCode().intValue() == 100104) {
                closeTRTC();
            }
        });
    }

    /**
     * The scene is applied in order: leave or enter full screen, reset the overlays and the local
     * video, then open at most one of whiteboard, screen share or AR, in that order of priority.
     */
    @Override
    public void refreshScene(SceneBean data) {
        // who was full screen before this scene: the camera frozen for a screenshot is theirs
        String lastVideoPeopleId = adapter.getVideoPeopleId();
        // lastVideoPeopleId must be read before openFullScreen or closeFullScreen change it,
        // because closeMark needs the previous full-screen user.
        dismissLoading();
        if (!StringUtil.isEmpty(data.getMsg())) {
            ToastUtil.showToast(activity, data.getMsg());
        }
        // 已开启全屏
        if (data.isAnchorStatus()) {
            setStatusBarTxtColorWhite();
            adapter.openFullScreen(data.getVideoPeopleId());
            dataBinding.tvQuality.setVisibility(View.VISIBLE);
            dataBinding.llBottomMenu.setVisibility(View.GONE);
            refreshAddMemberStatus();
            dataBinding.markView.openAnchorScene(data.getVideoPeopleId(), data.getIsMultiCamera());
        }
        // 未开启全屏
        else {
            // The check runs before closeFullScreen clears the id. If the local user was full
            // screen, any manual focus from setFocus is handed back to autofocus.
            if (StringUtil.equals(adapter.getVideoPeopleId(), userCompanyId)) {
                trtcCalling.enableCameraAutoFocus(true);
            }
            setStatusBarTxtColorBlack();
            adapter.closeFullScreen();
            dataBinding.tvQuality.setVisibility(View.GONE);
            dataBinding.llBottomMenu.setVisibility(View.VISIBLE);
            refreshAddMemberStatus();
            dataBinding.markView.closeAnchorScene();
            // Zoom goes back to 0 so that setZoomRatio starts from the bottom of its 0 to 5 range
            // next time.
            zoomCount = 0;
            trtcCalling.setCameraZoomRatio(zoomCount);
        }
        // 根据当前全屏人员设置未全屏人员信息显示/隐藏
        adapter.setUserInfoVisibility(View.VISIBLE);
        // 关闭涂鸦
        dataBinding.markView.closeMark(lastVideoPeopleId);
        // 清除视频静音图片
        trtcCalling.setVideoMuteImage(null);
        // The mute image is cleared and the camera flag re-applied before the branches below,
        // because the screen-share branch may mute the video again.
        trtcCalling.muteLocalVideo(muteCamera);
        // 开启了会诊白板
        if (data.isWhiteboardStatus()) {
            dataBinding.markView.openBoard(data.getMarkAnchorId());
        }
        // 开启了共享屏幕
        else if (data.isScreenshotStatus()) {
            // During a screen share the name labels are hidden. Only the user on full screen
            // snapshots their own video.
            adapter.setUserInfoVisibility(View.GONE);
            if (StringUtil.equals(adapter.getVideoPeopleId(), userCompanyId)) {
                // Inside the callback the local video is muted and the snapshot is set as the mute
                // image, so the others see this frozen frame. The mark view draws on the same
                // bitmap.
                trtcCalling.snapshotVideo(adapter.getVideoPeopleId(), bitmap -> {
                    trtcCalling.muteLocalVideo(true);
                    trtcCalling.setVideoMuteImage(bitmap);
                    dataBinding.markView.openScreen(data.getMarkAnchorId(), bitmap);
                });
            } else {
                dataBinding.markView.openScreen(data.getMarkAnchorId(), null);
            }
        }
        // 开启了会诊AR
        else if (data.isArStatus()) {
            dataBinding.markView.openAR(data.getMarkAnchorId());
        }
    }

    /**
     * ====================== 涂鸦 & 截图方法 ======================
     */

    @Override
    public void sendCustomMessage(BaseContentBean bean) {
        // Custom messages go only to users already in the room. Invitees who have not joined get
        // nothing.
        customMessageUtil.sendCustomMessage(bean, joinRoomUserIds);
    }

    @Override
    public void sendMarkPic() {
        showLoadingFullScreen();
        // Both results dismiss the overlay. The failure path uses showThreadToast, so it can be
        // called from a background thread.
        customMessageUtil.sendMarkPic(new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                ToastUtil.showToast(activity, R.string.toast_send_success);
            }

            @Override
            public void onFailure(com.selvedor.netowrk.bean.Error error) {
                dismissLoading();
                ToastUtil.showThreadToast(activity, error.getMessage());
            }
        });
    }

    /**
     * ====================== IM通知信息 ======================
     */

    @Override
    public void receiveEndMeeting(CloseRoomRequestBean bean) {
        // Both local dialogs are closed first so that they cannot stack over the notice. The
        // engine is then released without finishing, and the notice stays until its confirm button
        // is pressed.
        hangupDialog.dismiss();
        requestEndMeetingDialog.dismiss();
        closeTRTCEndMeeting(false);
        receiveEndMeetingDialog.setTips(bean.getSponsorName() + getString(R.string.text_end_meeting_tips));
        receiveEndMeetingDialog.show();
    }

    @Override
    public void receiveAboutRoom() {
        closeTRTC();
    }

    /**
     * This is the current zoom step, used both as a counter and as the ratio sent to the camera.
     * It stays between 0 and 5.
     */
    private int zoomCount = 0;

    /**
     * 设置 1放大，2缩小
     */
    @Override
    public void setZoomRatio(int status) {
        // Zoom is applied only when the local user is the one on full screen, because the command
        // targets this device's camera.
        if (StringUtil.equals(adapter.getVideoPeopleId(), userCompanyId)) {
            if (status == 1) {
                // Each step moves by one and stops at the bounds. From 5 a zoom-in does nothing,
                // and from 0 a zoom-out does nothing.
                if (zoomCount == 5) {
                    return;
                }
                ++zoomCount;
                trtcCalling.setCameraZoomRatio(zoomCount);
            } else if (status == 2) {
                if (zoomCount == 0) {
                    return;
                }
                --zoomCount;
                trtcCalling.setCameraZoomRatio(zoomCount);
            }
        }
    }

    @Override
    public void setFocus(FocusBean bean) {
        if (StringUtil.equals(adapter.getVideoPeopleId(), userCompanyId)) {
            // The tap arrives in the sender's screen coordinates and is scaled to this mark view's
            // size before focusing the local camera.
            int width = dataBinding.markView.getWidth();
            int height = dataBinding.markView.getHeight();
            // With a 1080x1920 view and a 540x960 sender screen, both ratios are 2.0, so a tap at
            // (100, 200) focuses at (200, 400).
            float widthRadio = width * 1.0f / bean.getScreenWidth();
            float heightRadio = height * 1.0f / bean.getScreenHeight();
            int x = (int) (bean.getX() * widthRadio);
            int y = (int) (bean.getY() * heightRadio);
            trtcCalling.setCameraFocusPosition(x, y);
        }
    }

    /**
     * ====================== TRTCCalling回调方法监听 ======================
     */

    /**
     * 音视频出错，关闭界面
     */
    @Override
    public void onError(int errCode, String errMsg) {
        dismissLoading();
        closeTRTC();
    }

    /**
     * 自己进入房间回调
     *
     * @param result 小于0表示没有进入房间
     */
    @Override
    public void onEnter(long result) {
        // A negative result closes the call. On success the camera is opened into the own tile,
        // the local id moves from invited to joined, and the server is told. Its reply reaches
        // refreshScene through the join LiveData.
        if (result < 0) {
            closeTRTC();
            LogUtil.logD(TAG, "自己加入房间失败");
        } else {
            LogUtil.logD(TAG, "自己加入房间成功");
            trtcCalling.openCamera(false,
                    adapter.getVideoView(userCompanyId));
            joinRoomUserIds.add(userCompanyId);
            inviteUserIds.remove(userCompanyId);
            viewModel.joinRoom(roomId);
        }
        LogUtil.logD(TAG, "joinRoomUserIds=" + JSON.toJSONString(joinRoomUserIds));
        LogUtil.logD(TAG, "inviteUserIds=" + JSON.toJSONString(inviteUserIds));
    }

    /**
     * 注意：退出房间区别于挂断，无论是自己正常退出还是被踢下线退出，
     * 都会收到这个回调，可以在这个回调内执行退出房间的相关操作
     * <p>
     * 0、正常退出。
     * 1、被服务器踢出当前房间
     * 2、当前房间整个被解散
     */
    @Override
    public void onExitRoom(int reason) {
        // The reason only chooses the log text, plus a toast for 2. Every reason ends in
        // closeTRTC.
        if (reason == 0) {
            LogUtil.logD(TAG, "自己离开房间");
        } else if (reason == 1) {
            LogUtil.logD(TAG, "被服务器踢出当前房间");
        } else if (reason == 2) {
            LogUtil.logD(TAG, "当前房间整个被解散");
            ToastUtil.showToast(activity, R.string.toast_call_video_timeout);
        }
        closeTRTC();
    }

    /**
     * 在通话场景中，认为通话中除自己的其他用户为远端用户，如果需要查看远端用户的视频，需要调用{@link TRTCCalling#startRemoteView}，
     * 如果有用户同意进入通话，那么会收到此回调
     */
    @Override
    public void onUserEnter(String userId) {
        LogUtil.logD(TAG, "onUserEnter:如果有用户同意进入通话，那么会收到此回调");
        // The duplicate check keeps the joined list free of repeated ids when the callback
        // repeats. Removing the id from the invited list is harmless when it is absent.
        if (!joinRoomUserIds.contains(userId)) {
            joinRoomUserIds.add(userId);
        }
        inviteUserIds.remove(userId);
        // Users added after initView, for example by another member's invite, get a tile here. The
        // tiles are then resized and the add-member limit is checked again.
        if (!adapter.contains(userId)) {
            adapter.addItem(Arrays.asList(userId));
            adapter.refreshItemSize();
            refreshAddMemberStatus();
        }
        adapter.refreshItemInfo(Arrays.asList(userId));
        // The remote stream is bound to the tile's view. onUserLeave stops it again.
        trtcCalling.startRemoteView(userId, adapter.getVideoView(userId));
        LogUtil.logD(TAG, "joinRoomUserIds=" + JSON.toJSONString(joinRoomUserIds));
        LogUtil.logD(TAG, "inviteUserIds=" + JSON.toJSONString(inviteUserIds));
    }

    /**
     * 如果有用户离开通话，那么会收到此回调
     */
    @Override
    public void onUserLeave(String userId) {
        LogUtil.logD(TAG, "onUserLeave:如果有用户同意离开通话，那么会收到此回调");
        // remoteUserExit runs first and may already close the call. The stream is then stopped and
        // the server told that this user left.
        remoteUserExit(userId, R.string.toast_leave_video_call);
        trtcCalling.stopRemoteView(userId);
        viewModel.leaveRoom(roomId, userId);
        // The mark view gets the full-screen id as it is after the tile was removed, so that it
        // can react to the leaving user.
        dataBinding.markView.userLeaveRefreshAnchor(userId, adapter.getVideoPeopleId());
    }

    /**
     * 邀请用户拒绝回调
     */
    @Override
    public void onReject(String userId) {
        if (TextUtils.isEmpty(groupId)) {
            // 在C2C通话中，只有发起方会收到拒绝回调
            LogUtil.logD(TAG, "onReject:在C2C通话中，只有发起方会收到拒绝回调");
        } else {
            // 在IM群组通话中，所有被邀请人均能收到该回调
            LogUtil.logD(TAG, "onReject:在IM群组通话中，所有被邀请人均能收到该回调");
        }
        // A rejection, a missing answer and a busy line all go through remoteUserExit, and each
        // shows its own toast text.
        remoteUserExit(userId, R.string.toast_reject_video_call);
    }

    /**
     * 邀请用户无人应答回调
     */
    @Override
    public void onNoResp(String userId) {
        if (TextUtils.isEmpty(groupId)) {
            // 在C2C通话中，只有发起方会收到无人应答的回调
            LogUtil.logD(TAG, "onNoResp:在C2C通话中，只有发起方会收到无人应答的回调");
        } else {
            // 在IM群组通话中，所有被邀请人均能收到该回调
            LogUtil.logD(TAG, "onNoResp:在IM群组通话中，所有被邀请人均能收到该回调");
        }
        remoteUserExit(userId, R.string.toast_no_resp_video_call);
    }

    /**
     * 因为正在通话中，对方忙回调
     */
    @Override
    public void onLineBusy(String userId) {
        LogUtil.logD(TAG, "onLineBusy:邀请方忙线");
        remoteUserExit(userId, R.string.text_line_busy);
    }


    /**
     * 远端用户退出，刷新界面
     */
    private void remoteUserExit(String userId, int strId) {
        // The nickname is read before removeItem drops the tile. After removal, when one id or
        // none remains across both lists, the call closes. Example: joined [U, A], invited [], A
        // leaves, so 1 remains and the call closes.
        ToastUtil.showToast(activity, adapter.getNickName(userId) + getString(strId));
        joinRoomUserIds.remove(userId);
        inviteUserIds.remove(userId);
        adapter.removeItem(userId);
        adapter.refreshItemSize();
        refreshAddMemberStatus();
        // 通话-远端-剩余成员小于等于1，自动退出
        if (joinRoomUserIds.size() + inviteUserIds.size() <= 1) {
            closeTRTC();
        }
        LogUtil.logD(TAG, "joinRoomUserIds=" + JSON.toJSONString(joinRoomUserIds));
        LogUtil.logD(TAG, "inviteUserIds=" + JSON.toJSONString(inviteUserIds));
    }

    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {

    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {

    }

    /**
     * 收方会收到，收到该回调说明本次通话被取消了
     */
    @Override
    public void onCallingCancel() {
        LogUtil.logD(TAG, "onCallingCancel:作为被邀请方会收到，收到该回调说明本次通话被取消了");
        closeTRTC();
    }

    /**
     * 收方会收到，收到该回调说明本次通话超时未应答
     */
    @Override
    public void onCallingTimeout() {
        LogUtil.logD(TAG, "onCallingTimeout:作为被邀请方会收到，收到该回调说明本次通话超时未应答");
        closeTRTC();
    }

    /**
     * 收到该回调说明本次通话结束了
     */
    @Override
    public void onCallEnd() {
        LogUtil.logD(TAG, "onCallEnd:收到该回调说明本次通话结束了");
        closeTRTC();
    }

    /**
     * 音视频事件回调
     */

    /**
     * 如果有用户开启或关闭视频，那么会收到此回调
     */
    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        if (isVideoAvailable) {
            LogUtil.logD(TAG, "onUserVideoAvailable:远端用户开启了摄像头");
        } else {
            LogUtil.logD(TAG, "onUserVideoAvailable:远端用户关闭了摄像头");
        }
        // The adapter takes a muted flag, so availability is inverted before it is passed on. The
        // audio callback below does the same.
        adapter.refreshItemVideoStatus(userId, !isVideoAvailable);
    }

    /**
     * 如果有用户开启或关闭音频，那么会收到此回调
     */
    @Override
    public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
        if (isAudioAvailable) {
            LogUtil.logD(TAG, "onUserAudioAvailable:远端用户开启了麦克风");
        } else {
            LogUtil.logD(TAG, "onUserAudioAvailable:远端用户关闭了麦克风");
        }
        adapter.refreshItemAudioStatus(userId, !isAudioAvailable);
    }

    /**
     * 通话过程中音量大小回调
     */
    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

    }

    /**
     * 当前通话的网络回调，质量值4、5、6表示网络差
     */
    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
        // The per-user icons update on every report. The label only matters while someone is on
        // full screen.
        adapter.refreshItemNetworkStatus(trtcQuality, arrayList);
        if (StringUtil.isEmpty(adapter.getVideoPeopleId())) {
            dataBinding.tvQuality.setText("");
            return;
        }
        // A poor local network takes priority. Otherwise only the full-screen user's entry in the
        // remote list counts.
        if (trtcQuality.quality == 4
                || trtcQuality.quality == 5
                || trtcQuality.quality == 6) {
            dataBinding.tvQuality.setText(R.string.text_yout_network_bad);
        } else {
            List<TRTCCloudDef.TRTCQuality> beans = arrayList.stream()
                    .filter(bean -> StringUtil.equals(adapter.getVideoPeopleId(), bean.userId))
                    .collect(Collectors.toList());
            // When the full-screen user is not in the remote list (for example the local user is
            // on full screen), the label keeps its previous text.
            if (beans.size() == 0) {
                return;
            }
            if (beans.get(0).quality == 4
                    || beans.get(0).quality == 5
                    || beans.get(0).quality == 6) {
                dataBinding.tvQuality.setText(R.string.text_other_network_bad);
            } else {
                dataBinding.tvQuality.setText("");
            }
        }
    }

    /**
     * 视频通话自动降级为语音通话后收到此回调
     */
    @Override
    public void onSwitchToAudio(boolean result, String msg) {
        LogUtil.logD(TAG, "onSwitchToAudio:视频通话切换为语音通话回调");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_trtc_video;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and never reaches the activity, so the call can only be left through
        // the hang-up dialog or a closing callback. Other keys return false without calling super.
        return KeyEvent.KEYCODE_BACK == keyCode;
    }

    /**
     * ====================== 方法 ======================
     */

    private static final int REQUEST_CODE = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. The add-member screen returns the chosen ids as
        // "invited_list".
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE) {
            ArrayList<String> list = data.getStringArrayListExtra("invited_list");
            // The limit counts pending, present and new users together. With 1 invited, 3 joined
            // and 3 chosen the total is 7, so nothing is sent. A total of exactly 6 passes.
            if (inviteUserIds.size() + joinRoomUserIds.size() + list.size() > 6) {
                ToastUtil.showToast(activity, R.string.toast_video_call_max_people_six);
                return;
            }
            adapter.refreshItemInfo(list);
            // New members are always invited into the group call with this room. Tile info is
            // loaded first, and the ids are then tracked as invited so that onUserEnter can move
            // them across.
            trtcCalling.groupCall(list, 2, groupId, roomId);
            inviteUserIds.addAll(list);
            refreshAddMemberStatus();
        }
    }

    /**
     * 断开音视频，关闭界面
     */
    public void closeTRTC() {
        // The delegate is removed first, so engine callbacks raised by the hang-up below no longer
        // reach this activity and cannot start a second close.
        trtcCalling.removeDelegate(this);
        customMessageUtil.release();
        trtcCalling.enableCameraAutoFocus(true);
        trtcCalling.closeCamera();
        ActivityManager.getInstance().finishActivity(TRTCVideoAddMemberActivity.class);
        // Guides entered through enterTRTCRoomGuide, so they leave through its matching exit.
        // Callers and callees hang up the call.
        if (role == ROLE_GUIDE) {
            trtcCalling.exitRoomGuide();
        } else {
            trtcCalling.hangup();
        }
        // The server is told that this user left. closeTRTCEndMeeting skips this step, because
        // closeRoom has ended the whole room.
        viewModel.leaveRoom(roomId, userCompanyId);
        // The finish is delayed by 200 ms through the handler. onDestroy clears any pending post.
        handler.postDelayed(() -> finish(), 200);
    }

    /**
     * 断开音视频，按需关闭界面
     */
    private void closeTRTCEndMeeting(boolean isFinish) {
        // Does the same teardown as closeTRTC but sends no leave request. With isFinish false the
        // activity stays open, so receiveEndMeeting can show its notice.
        trtcCalling.removeDelegate(this);
        customMessageUtil.release();
        trtcCalling.enableCameraAutoFocus(true);
        trtcCalling.closeCamera();
        ActivityManager.getInstance().finishActivity(TRTCVideoAddMemberActivity.class);
        if (role == ROLE_GUIDE) {
            trtcCalling.exitRoomGuide();
        } else {
            trtcCalling.hangup();
        }
        // Finishing is optional here. The receive dialog's confirm button posts the same delayed
        // finish later.
        if (isFinish) {
            handler.postDelayed(() -> finish(), 200);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed finish() posts are dropped, so none of them runs after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
