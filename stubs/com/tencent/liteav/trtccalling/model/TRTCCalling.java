// Stand-in for the modified TUICalling (com.tencent.liteav.trtccalling.model.TRTCCalling): there is no camera,
// microphone or media server here, so it keeps the device flags and calls its delegates as a call goes.
package com.tencent.liteav.trtccalling.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.tencent.qcloud.tuicore.TUIConstants;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What this device does: call / groupCall / accept / enterTRTCRoomGuide enter the room (onEnter);
 * hangup / exitRoomGuide leave it (onExitRoom(0)). Invitees who neither answer nor refuse within
 * 30 s give onNoResp; an incoming call left 30 s gives onCallingTimeout.
 * What the others do is played through receiveCall, remoteCancel, remoteUserEnter, remoteReject,
 * remoteLineBusy and remoteUserLeave, or by calling the delegates (getDelegates) directly.
 * Every delegate call is posted to the main looper.
 */
public class TRTCCalling {
    private static final String TAG = "TRTCCalling";

    public static final int TYPE_AUDIO_CALL = 1;
    public static final int TYPE_VIDEO_CALL = 2;

    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_CALL = -1;

    static final long TIME_OUT_MS = 30_000;

    private static TRTCCalling instance;

    private final List<TRTCCallingDelegate> delegates = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean inRoom;
    private boolean guideRoom;
    private int roomId;
    private String groupId;
    private final Set<String> pendingInvitees = new LinkedHashSet<>();
    private final Set<String> remoteUsers = new LinkedHashSet<>();
    private Invite incoming;

    private boolean micMute;
    private boolean handsFree;
    private boolean localVideoMuted;
    private boolean allRemoteAudioMuted;
    private boolean cameraOpen;
    private boolean frontCamera;
    private boolean cameraAutoFocus = true;
    private int cameraZoomRatio;
    private int focusX;
    private int focusY;
    private Bitmap videoMuteImage;
    private TXCloudVideoView localView;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();

    private static final class Invite {
        String sponsorId;
        List<String> userIds;
        String groupId;
        int roomId;
    }

    private final Runnable incomingTimeout = () -> {
        if (incoming != null) {
            incoming = null;
            forEachDelegate(TRTCCallingDelegate::onCallingTimeout);
        }
    };

    private TRTCCalling() {
    }

    public static synchronized TRTCCalling sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCalling();
        }
        return instance;
    }

    /** Drops the instance, its delegates and its state. */
    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.handler.removeCallbacksAndMessages(null);
            instance.delegates.clear();
            instance = null;
        }
    }

    public void addDelegate(TRTCCallingDelegate delegate) {
        if (delegate != null && !delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    public void removeDelegate(TRTCCallingDelegate delegate) {
        delegates.remove(delegate);
    }

    public List<TRTCCallingDelegate> getDelegates() {
        return new ArrayList<>(delegates);
    }

    private interface DelegateCall {
        void call(TRTCCallingDelegate delegate);
    }

    private void forEachDelegate(DelegateCall call) {
        handler.post(() -> {
            for (TRTCCallingDelegate delegate : delegates) {
                call.call(delegate);
            }
        });
    }

    // ---------------------------------------------------------------- this device's call

    /** Calls users one-to-one in room roomId. */
    public void call(List<String> userIdList, int type, int roomId) {
        // type is ignored in this stub, so nothing picks audio or video, while TUICalling uses
        // type to place an audio or a video call.
        startCall(userIdList, null, roomId);
    }

    /** Calls members of a group in room roomId; again during the call to invite more. */
    public void groupCall(List<String> userIdList, int type, String groupId, int roomId) {
        startCall(userIdList, groupId, roomId);
    }

    private void startCall(List<String> userIdList, String groupId, int roomId) {
        String me = TUILogin.getLoginUser();
        if (me == null) {
            forEachDelegate(d -> d.onError(ERR_NOT_LOGGED_IN, "IM is not logged in"));
            return;
        }
        if (userIdList == null || userIdList.isEmpty()) {
            forEachDelegate(d -> d.onError(ERR_INVALID_CALL, "no user to call"));
            return;
        }
        if (!inRoom) {
            this.roomId = roomId;
            this.groupId = groupId;
            enterRoom(false);
        }
        List<String> invited = new ArrayList<>();
        for (String userId : userIdList) {
            if (userId != null && !userId.equals(me) && !remoteUsers.contains(userId) && pendingInvitees.add(userId)) {
                invited.add(userId);
            }
        }
        Log.d(TAG, "room " + this.roomId + ": invited " + invited);
        noRespAfterTimeOut(invited);
    }

    /** Answers the incoming call: enters its room, where its sponsor already is. */
    public void accept() {
        if (incoming == null) {
            forEachDelegate(d -> d.onError(ERR_INVALID_CALL, "no call to accept"));
            return;
        }
        Invite invite = incoming;
        incoming = null;
        handler.removeCallbacks(incomingTimeout);
        roomId = invite.roomId;
        groupId = invite.groupId;
        enterRoom(false);
        remoteUsers.add(invite.sponsorId);
        forEachDelegate(d -> d.onUserEnter(invite.sponsorId));
        String me = TUILogin.getLoginUser();
        List<String> others = new ArrayList<>();
        for (String userId : invite.userIds) {
            if (!userId.equals(me) && !userId.equals(invite.sponsorId) && pendingInvitees.add(userId)) {
                others.add(userId);
            }
        }
        noRespAfterTimeOut(others);
    }

    /** Those of userIds still invited when the time-out passes get no answer. */
    private void noRespAfterTimeOut(List<String> userIds) {
        handler.postDelayed(() -> {
            for (String userId : userIds) {
                if (pendingInvitees.remove(userId)) {
                    forEachDelegate(d -> d.onNoResp(userId));
                }
            }
        }, TIME_OUT_MS);
    }

    public void reject() {
        incoming = null;
        handler.removeCallbacks(incomingTimeout);
    }

    /** Leaves the call (or cancels the invitations). */
    public void hangup() {
        incoming = null;
        handler.removeCallbacks(incomingTimeout);
        if (inRoom) {
            exitRoom();
        }
        pendingInvitees.clear();
    }

    /** Enters room roomId alone, as its host. */
    public void enterTRTCRoomGuide(int roomId) {
        this.roomId = roomId;
        this.groupId = null;
        enterRoom(true);
    }

    public void exitRoomGuide() {
        if (inRoom) {
            exitRoom();
        }
    }

    private void enterRoom(boolean guide) {
        inRoom = true;
        guideRoom = guide;
        long start = SystemClock.elapsedRealtime();
        Log.d(TAG, "enter room " + roomId + (guide ? " (guide)" : ""));
        // onEnter arrives after only the delay of a posted message, since no server is contacted,
        // unlike a TRTC room, which is entered over the network and reports the real time taken.
        forEachDelegate(d -> d.onEnter(SystemClock.elapsedRealtime() - start));
    }

    private void exitRoom() {
        Log.d(TAG, "exit room " + roomId);
        inRoom = false;
        guideRoom = false;
        remoteUsers.clear();
        remoteViews.clear();
        pendingInvitees.clear();
        handler.removeCallbacksAndMessages(null);
        forEachDelegate(d -> d.onExitRoom(0));
    }

    // ---------------------------------------------------------------- what the others do

    /**
     * An invitation reaches this device: sponsorId calls it (and userIds, in a group call) into
     * roomId. Opens the called screen through eventApp / eventSubOpenTRTCCalledActivity. Ignored
     * (false) while this device is in a call or already ringing, as a busy line.
     */
    public boolean receiveCall(String sponsorId, List<String> userIds, String groupId, int roomId) {
        if (inRoom || incoming != null) {
            return false;
        }
        Invite invite = new Invite();
        invite.sponsorId = sponsorId;
        invite.userIds = userIds == null ? new ArrayList<>() : new ArrayList<>(userIds);
        invite.groupId = groupId == null ? "" : groupId;
        invite.roomId = roomId;
        incoming = invite;
        String me = TUILogin.getLoginUser();
        List<String> others = new ArrayList<>();
        for (String userId : invite.userIds) {
            if (!userId.equals(me) && !userId.equals(sponsorId)) {
                others.add(userId);
            }
        }
        // Always reported as a video call in this stub, whatever kind of call the sponsor placed.
        forEachDelegate(d -> d.onInvited(sponsorId, new ArrayList<>(invite.userIds), !invite.groupId.isEmpty(), TYPE_VIDEO_CALL));
        handler.post(() -> {
            Map<String, Object> param = new HashMap<>();
            param.put(TUIConstants.App.KEY_ROOM_ID, roomId);
            param.put(TUIConstants.App.KEY_SPONSOR_ID, sponsorId);
            param.put(TUIConstants.App.KEY_USER_IDS, others.toArray(new String[0]));
            param.put(TUIConstants.App.KEY_GROUP_ID, invite.groupId);
            TUICore.notifyEvent(TUIConstants.App.EVENT_APP, TUIConstants.App.SUB_OPEN_TRTC_CALLED, param);
        });
        handler.postDelayed(incomingTimeout, TIME_OUT_MS);
        return true;
    }

    /** The sponsor cancels the call before this device answered. */
    public void remoteCancel() {
        if (incoming != null) {
            incoming = null;
            handler.removeCallbacks(incomingTimeout);
            forEachDelegate(TRTCCallingDelegate::onCallingCancel);
        }
    }

    /** userId answers and enters the room. */
    public void remoteUserEnter(String userId) {
        pendingInvitees.remove(userId);
        remoteUsers.add(userId);
        forEachDelegate(d -> d.onUserEnter(userId));
    }

    public void remoteReject(String userId) {
        pendingInvitees.remove(userId);
        forEachDelegate(d -> d.onReject(userId));
    }

    public void remoteLineBusy(String userId) {
        pendingInvitees.remove(userId);
        forEachDelegate(d -> d.onLineBusy(userId));
    }

    public void remoteUserLeave(String userId) {
        remoteUsers.remove(userId);
        remoteViews.remove(userId);
        forEachDelegate(d -> d.onUserLeave(userId));
    }

    // ---------------------------------------------------------------- devices

    public void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView) {
        // Only the flags and the view are kept: no camera starts and nothing is drawn into the
        // view, unlike TUICalling, which starts the local preview there.
        cameraOpen = true;
        frontCamera = isFrontCamera;
        localView = txCloudVideoView;
    }

    public void switchCamera(boolean isFrontCamera) {
        frontCamera = isFrontCamera;
    }

    public void closeCamera() {
        cameraOpen = false;
        localView = null;
    }

    /**
     * The view is only remembered for snapshotVideo; no remote video is played into it, as
     * TUICalling would do.
     */
    public void startRemoteView(String userId, TXCloudVideoView txCloudVideoView) {
        if (userId != null && txCloudVideoView != null) {
            remoteViews.put(userId, txCloudVideoView);
        }
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void setMicMute(boolean isMute) {
        // This setter and the device setters below only store flags for the getters; no
        // microphone, speaker or camera changes, whereas TUICalling passes them on to TRTC.
        micMute = isMute;
    }

    public void setHandsFree(boolean isHandsFree) {
        handsFree = isHandsFree;
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    /** The picture sent instead of the camera while local video is muted; null for none. */
    public void setVideoMuteImage(Bitmap bitmap) {
        videoMuteImage = bitmap;
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    public void setCameraZoomRatio(int zoomRatio) {
        cameraZoomRatio = zoomRatio;
    }

    public void setCameraFocusPosition(int x, int y) {
        focusX = x;
        focusY = y;
    }

    public void enableCameraAutoFocus(boolean enable) {
        cameraAutoFocus = enable;
    }

    /** A picture of the view that shows userId (this device for its own id or null), or null. */
    public void snapshotVideo(String userId, TRTCCloudListener.TRTCSnapshotListener listener) {
        String me = TUILogin.getLoginUser();
        // Draws the view itself into a bitmap, so the picture is what the view shows, not a frame
        // of the video stream as in TRTC's snapshot; it gives null when there is no view or the
        // view has no size yet.
        TXCloudVideoView view = userId == null || userId.isEmpty() || userId.equals(me) ? localView : remoteViews.get(userId);
        Bitmap bitmap = null;
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        }
        Bitmap snapshot = bitmap;
        handler.post(() -> listener.onSnapshotComplete(snapshot));
    }

    // ---------------------------------------------------------------- state, for a run or a test

    public boolean isInRoom() {
        return inRoom;
    }

    public boolean isGuideRoom() {
        return guideRoom;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getGroupId() {
        return groupId;
    }

    public List<String> getPendingInvitees() {
        return new ArrayList<>(pendingInvitees);
    }

    public List<String> getRemoteUsers() {
        return new ArrayList<>(remoteUsers);
    }

    public boolean isMicMute() {
        return micMute;
    }

    public boolean isHandsFree() {
        return handsFree;
    }

    public boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    public boolean isAllRemoteAudioMuted() {
        return allRemoteAudioMuted;
    }

    public boolean isCameraOpen() {
        return cameraOpen;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean isCameraAutoFocus() {
        return cameraAutoFocus;
    }

    public int getCameraZoomRatio() {
        return cameraZoomRatio;
    }

    public int[] getCameraFocusPosition() {
        return new int[]{focusX, focusY};
    }

    public Bitmap getVideoMuteImage() {
        return videoMuteImage;
    }
}
