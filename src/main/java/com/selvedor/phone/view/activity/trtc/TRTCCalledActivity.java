/*
 * Shows an incoming-call screen and either hands the call to TRTCVideoActivity or rejects it.
 * initData closes any video screen that is still open, reads the call extras and registers this
 * activity as a delegate on the shared TRTCCalling instance. It then loads the conversation to
 * show the caller's name and icon. Answering first asks for camera and recording permission, then
 * starts TRTCVideoActivity with the same extras. Hanging up, or a cancel, timeout or end callback
 * from the calling instance, finishes the screen, and onDestroy removes the delegate again.
 */
package com.selvedor.phone.view.activity.trtc;

import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selvedor.base.manager.ActivityManager;
import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityTrtcCalledBinding;
import com.selvedor.phone.manager.IMManager;
import com.selvedor.phone.viewmodel.TRTCViewModel;
import com.selvedor.tool.interfaces.IPermissionListener;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.LogUtil;
import com.selvedor.tool.utils.PermissionUtil;
import com.selvedor.tool.utils.ToastUtil;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate;
import com.tencent.liteav.trtccalling.ui.common.Utils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 呼叫界面
 */
public class TRTCCalledActivity extends BaseActivity<TRTCViewModel, ActivityTrtcCalledBinding> implements TRTCCallingDelegate {

    /**
     * Shared TRTCCalling instance; this activity is one of its delegates from initData until
     * onDestroy.
     */
    private TRTCCalling trtcCalling;
    int roomId;
    String sponsorId;
    String groupId;
    String[] userIds;

    @Override
    protected TRTCViewModel createViewModel() {
        return new ViewModelProvider(this).get(TRTCViewModel.class);
    }

    @Override
    protected void initData() {
        //关闭已打开的视频通话界面
        AppCompatActivity trtcVideoActivity = ActivityManager.getInstance()
                .getActivity(TRTCVideoActivity.class);
        // An earlier video screen is closed through its own closeTRTC before the new call's data
        // is read, so two calls are never shown at once.
        if (trtcVideoActivity != null && !trtcVideoActivity.isFinishing()) {
            ((TRTCVideoActivity) trtcVideoActivity).closeTRTC();
        }

        // A missing extra gives room 0; the string extras come back null when absent.
        roomId = getIntent().getIntExtra("room_id", 0);
        sponsorId = getIntent().getStringExtra("sponsor_id");
        groupId = getIntent().getStringExtra("group_id");
        userIds = getIntent().getStringArrayExtra("user_ids");

        trtcCalling = TRTCCalling.sharedInstance(activity);
        // The delegate must be removed in onDestroy, or the shared instance would keep calling
        // back into a finished activity.
        trtcCalling.addDelegate(this);

        // A non-empty groupId picks the group conversation, otherwise the one-to-one chat with the
        // sponsor. For example, groupId "g1" gives "group_g1", while an empty groupId and
        // sponsorId "u7" give "c2c_u7".
        String conversationId = !TextUtils.isEmpty(groupId) ? String.format("group_%s", groupId)
                : String.format("c2c_%s", sponsorId);
        IMManager.getInstance().getConversation(conversationId, new IRequestListener<ConversationInfo>() {
            @Override
            public void onSuccess(ConversationInfo data) {
                dataBinding.tvName.setText(data.getShowName());
                dataBinding.conversationIconView.setConversation(data);
            }

            @Override
            public void onFailure(Error error) {
                ToastUtil.showToast(activity, error.getMessage());
            }
        });


    }

    @Override
    protected void registerObserve() {

    }

    @Override
    protected void initView() {

        setFitsSystemWindows(false);
        setStatusBarTxtColorWhite();
        Utils.setScreenLockParams(getWindow());

        //接听
        dataBinding.ivAnswer.setOnClickListener(v -> PermissionUtil.requestCameraVideo(activity, new IPermissionListener() {
            @Override
            public void onAgree() {
                // Forwards every call extra this screen read, so the video screen joins the same
                // room with the same members.
                IntentManager.build(TRTCVideoActivity.class)
                        .putInt("room_id", roomId)
                        .putString("sponsor_id", sponsorId)
                        .putStrings("user_ids", userIds)
                        .putString("group_id", groupId)
                        .putInt("role", 2)
                        .startActivity(activity);
                // Finishing after the hand-over leaves only the video screen on the stack.
                finish();
            }

            @Override
            public void onRefuse() {
                ToastUtil.showToast(activity, R.string.toast_permission_record_and_camera);
            }
        }));

        //拒绝
        dataBinding.ivHangUp.setOnClickListener(v -> {
            // Tells the shared calling instance to reject the invitation before this screen goes
            // away.
            trtcCalling.reject();
            finish();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_trtc_called;
    }

    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {

    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        LogUtil.logD(TAG, userIdList);
    }

    @Override
    public void onUserEnter(String userId) {

    }

    @Override
    public void onUserLeave(String userId) {

    }

    @Override
    public void onReject(String userId) {

    }

    @Override
    public void onNoResp(String userId) {

    }

    @Override
    public void onLineBusy(String userId) {

    }

    @Override
    public void onCallingCancel() {
        // Cancel, timeout and call end all just close this screen, because nothing here is left to
        // show.
        finish();
    }

    @Override
    public void onCallingTimeout() {
        finish();
    }

    @Override
    public void onCallEnd() {
        finish();
    }

    @Override
    public void onEnter(long elapsed) {

    }

    @Override
    public void onExitRoom(int reason) {

    }

    @Override
    public void onSwitchToAudio(boolean success, String message) {

    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {

    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {

    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {

    }

    @Override
    public void onError(int errCode, String errMsg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        trtcCalling.removeDelegate(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key, so back cannot leave the incoming-call screen without
        // answering or rejecting. Every other key returns false.
        return KeyEvent.KEYCODE_BACK == keyCode;
    }
}
