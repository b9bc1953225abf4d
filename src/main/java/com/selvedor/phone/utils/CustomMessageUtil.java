/*
 * Building an instance registers an IM message listener and watches the activity's TRTCViewModel
 * for the current anchor, and both paths update anchorId. Incoming custom data is decoded as UTF-8
 * JSON, checked against this room and routed by command to the MarkView, the scene listener or the
 * camera. Outgoing beans are stamped with room and sponsor and then sent one message per user.
 * sendMarkPic draws the anchor's video frame and the marks into a JPEG, uploads it, and then posts
 * the file to the call's chat. release must be called to remove the IM listener, because nothing
 * else removes it.
 */
package com.selvedor.phone.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.SceneBean;
import com.selvedor.phone.bean.custom_message.BaseContentBean;
import com.selvedor.phone.bean.custom_message.ChangeZoomRatioBean;
import com.selvedor.phone.bean.custom_message.CloseRoomRequestBean;
import com.selvedor.phone.bean.custom_message.FocusBean;
import com.selvedor.phone.bean.custom_message.MarkAnchorRequestBean;
import com.selvedor.phone.bean.custom_message.MarkPointBean;
import com.selvedor.phone.constants.Command;
import com.selvedor.phone.constants.CosSavePath;
import com.selvedor.phone.interfaces.ISceneListener;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.widget.MarkView;
import com.selvedor.phone.viewmodel.TRTCViewModel;
import com.selvedor.tool.interfaces.ICosUploadListener;
import com.selvedor.tool.utils.FileUtil;
import com.selvedor.tool.utils.LogUtil;
import com.selvedor.tool.utils.StringUtil;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.liteav.trtccalling.model.TRTCCalling;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * In-call signalling over IM custom messages: one JSON BaseContentBean per message, sent one-to-one
 * to everyone in the room (the sender included) and dispatched on receipt by its command to the
 * MarkView and the scene listener. Messages of another room are dropped.
 */
public class CustomMessageUtil {

    private static final String TAG = "CustomMessageUtil";

    private final AppCompatActivity activity;
    private final int roomId;
    private final boolean isGroupChat;
    private final MarkView markView;
    private final ISceneListener listener;
    private final String groupId;
    /**
     * Receives the marked picture when the call is not a group chat.
     */
    private final String createId;
    /**
     * Read once at construction, so a later change of the signed-in company is not seen by this
     * instance.
     */
    private final String userCompanyId;
    // the person shown full screen, from every scene the room reports
    private String anchorId;
    // the call opens the back camera
    private boolean isFrontCamera = false;

    /**
     * Only custom elements with non-null data are passed on; text, file and other elements are
     * ignored.
     */
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && msg.getCustomElem().getData() != null) {
                receive(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8));
            }
        }
    };

    public CustomMessageUtil(AppCompatActivity activity, int roomId, boolean isGroupChat, MarkView markView,
                             ISceneListener listener, String groupId, String createId) {
        this.activity = activity;
        this.roomId = roomId;
        this.isGroupChat = isGroupChat;
        this.markView = markView;
        this.listener = listener;
        this.groupId = groupId;
        this.createId = createId;
        this.userCompanyId = UserCompanyManager.getUserCompanyId();
        // Stays registered until release, and the listener keeps this object, and with it the
        // activity, reachable.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);

        // ViewModelProvider(activity) returns the activity's shared TRTCViewModel; the observers
        // below are tied to the activity's lifecycle and so stop when it is destroyed.
        TRTCViewModel viewModel = new ViewModelProvider(activity).get(TRTCViewModel.class);
        viewModel.getJoinRoomLiveData().observe(activity, this::keepAnchor);
        viewModel.getSceneLiveData().observe(activity, this::keepAnchor);
        viewModel.getErrorLiveData().observe(activity, error -> {
            // getCode is checked for null before the unboxing compare; only for this one code is
            // the error's data string parsed as a SceneBean.
            if (error.getCode() != null && error.getCode() == 100107) {
                keepAnchor(JSON.parseObject(error.getData(), SceneBean.class));
            }
        });
    }

    /**
     * A null scene leaves anchorId unchanged; a scene with anchorStatus false clears it, and one
     * with anchorStatus true sets it to videoPeopleId, so a scene for user A followed by a
     * non-anchor scene leaves anchorId null.
     */
    private void keepAnchor(SceneBean scene) {
        if (scene != null) {
            anchorId = scene.isAnchorStatus() ? scene.getVideoPeopleId() : null;
        }
    }

    /**
     * May be called off the main thread (the whiteboard sends strokes from a worker).
     */
    public void sendCustomMessage(BaseContentBean bean, List<String> userIds) {
        // These setters change the caller's bean, so a bean reused after this call keeps this room
        // and sponsor.
        bean.setRoomId(roomId);
        bean.setSponsorId(userCompanyId);
        bean.setSponsorName(UserCompanyManager.getName());
        // Serialized once, so every receiver gets the same bytes.
        byte[] data = JSON.toJSONString(bean).getBytes(StandardCharsets.UTF_8);
        // Iterates over a copy, so a list changed by another thread during the loop cannot throw
        // ConcurrentModificationException.
        for (String userId : new ArrayList<>(userIds)) {
            V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data);
            // No group id makes each send one-to-one; the true flag limits delivery to users
            // online at that moment, so an offline member never gets the command.
            V2TIMManager.getMessageManager().sendMessage(message, userId, null, V2TIMMessage.V2TIM_PRIORITY_HIGH,
                    true, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                        }

                        @Override
                        public void onError(int code, String desc) {
                            // A failure is only logged; there is no retry and the caller is not
                            // told.
                            LogUtil.logD(TAG, bean.getCommand() + " to " + userId + " failed: " + code + " " + desc);
                        }
                    });
        }
    }

    private void receive(String json) {
        JSONObject object;
        try {
            // Malformed JSON throws a RuntimeException from fastjson, and such a message is
            // dropped without a trace.
            object = JSON.parseObject(json);
        } catch (RuntimeException e) {
            return;
        }
        String command = object == null ? null : object.getString("command");
        if (command == null) {
            return;
        }
        Integer room = object.getInteger("roomId");
        // Messages with no roomId or roomId 0 are accepted as room-less: with roomId 5 here, 5 and
        // 0 pass and 7 is dropped.
        if (room != null && room != 0 && room != roomId) {
            return;
        }
        switch (command) {
            case Command.CLOSE_ROOM_REQUEST:
                // Each case parses the whole JSON again into its own typed bean.
                listener.receiveEndMeeting(JSON.parseObject(json, CloseRoomRequestBean.class));
                break;
            case Command.ROOM_ABORT_REQUEST:
                listener.receiveAboutRoom();
                break;
            case Command.AFTER_UPDATE_REQUEST:
                SceneBean scene = JSON.parseObject(json, SceneBean.class);
                // keepAnchor runs first, so anchorId already names the new anchor when
                // refreshScene is called.
                keepAnchor(scene);
                listener.refreshScene(scene);
                break;
            case Command.ADJUST_FOCAL_DISTANCE:
                listener.setZoomRatio(JSON.parseObject(json, ChangeZoomRatioBean.class).getStatus());
                break;
            case Command.ADJUST_FOCUS:
                listener.setFocus(JSON.parseObject(json, FocusBean.class));
                break;
            case Command.DEVICE_SWITCHING:
                // only the camera being watched switches
                if (StringUtil.equals(anchorId, userCompanyId)) {
                    // The message carries no camera state, so the local flag is flipped: the first
                    // switch turns on the front camera and the next turns back to the rear one.
                    isFrontCamera = !isFrontCamera;
                    TRTCCalling.sharedInstance(activity).switchCamera(isFrontCamera);
                }
                break;
            case Command.ANCHOR_CHANGE_REQUEST:
                // The sponsor fields are read straight from the JSON object with no typed bean.
                markView.anchorChangeRequest(object.getString("sponsorId"), object.getString("sponsorName"));
                break;
            case Command.ANCHOR_CHANGE_STATUS_REQUEST:
                markView.anchorChangeStatusRequest(JSON.parseObject(json, MarkAnchorRequestBean.class));
                break;
            case Command.WHITEBOARD_CHANGE_REQUEST:
            case Command.SCREENSHOTS_CHANGE_REQUEST:
            case Command.AR_CHANGE_REQUEST:
                // All three commands carry the same MarkPointBean shape, so one MarkView method
                // handles them.
                markView.changeMarkPoint(JSON.parseObject(json, MarkPointBean.class));
                break;
            // Unknown commands are ignored, so a newer command does not break this handler.
            default:
                break;
        }
    }

    /**
     * Captures the marked picture (the watched video with the strokes over it), uploads it and
     * sends it to the call's chat: the group, or the other party. onSuccess gets its URL.
     */
    public void sendMarkPic(IRequestListener<String> listener) {
        View board = markView.dataBinding.markWhiteboardView.dataBinding.flMark;
        // Bitmap.createBitmap throws on a zero width or height, so a board that is not laid out
        // yet fails early through the listener.
        if (board.getWidth() <= 0 || board.getHeight() <= 0) {
            listener.onFailure(new Error(0, activity.getString(R.string.toast_mark_pic_fail)));
            return;
        }
        // With no anchor there is no video to capture, and the picture holds only the marks over
        // the new bitmap's empty background.
        if (StringUtil.isEmpty(anchorId)) {
            saveAndSend(board, null, listener);
        } else {
            TRTCCalling.sharedInstance(activity).snapshotVideo(anchorId, snapshot -> saveAndSend(board, snapshot, listener));
        }
    }

    private void saveAndSend(View board, Bitmap snapshot, IRequestListener<String> listener) {
        // The bitmap matches the board's size; a 1080 by 1920 board takes 1080 × 1920 × 4 =
        // 8,294,400 bytes in ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (snapshot != null) {
            // A null source rect takes the whole snapshot and stretches it to the board's bounds
            // without keeping its aspect ratio.
            canvas.drawBitmap(snapshot, null, new Rect(0, 0, board.getWidth(), board.getHeight()), null);
        }
        // Drawn after the snapshot so the strokes land on top; reversing the order would hide them
        // under the video frame.
        board.draw(canvas);
        String path = SaveFileUtils.getLocalPicPath(activity) + "mark_" + System.currentTimeMillis() + ".jpg";
        // try-with-resources closes the stream on every path; the result of compress is not
        // checked.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            listener.onFailure(new Error(0, activity.getString(R.string.toast_mark_pic_fail)));
            return;
        }
        // The upload comes first, but the chat gets the local file as an IM file message rather
        // than the uploaded URL.
        UploadFileUtil.uploadCos(activity, CosSavePath.MARK_CAPTURE, path, new ICosUploadListener() {
            @Override
            public void onSuccess(String url) {
                V2TIMMessage message = V2TIMManager.getMessageManager().createFileMessage(path, FileUtil.getFileName(path));
                // A group chat sends to groupId with no receiver; otherwise the message goes
                // one-to-one to createId.
                String receiver = isGroupChat ? null : createId;
                String group = isGroupChat ? groupId : null;
                V2TIMManager.getMessageManager().sendMessage(message, receiver, group, V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                        false, null, new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int progress) {
                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                // The URL is reported only after both the upload and the IM send
                                // have succeeded.
                                listener.onSuccess(url);
                            }

                            @Override
                            public void onError(int code, String desc) {
                                listener.onFailure(new Error(code, desc));
                            }
                        });
            }

            @Override
            public void onFailure(int code, String msg) {
                // Upload failures are passed on with their own code and message.
                listener.onFailure(new Error(code, msg));
            }
        });
    }

    public void release() {
        // Removes only the IM listener; the LiveData observers end with the activity on their own.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }
}
