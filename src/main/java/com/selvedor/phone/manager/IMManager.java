/*
 * Wraps the Tencent IM SDK and TUI kit for the app. Login, logout and the conversation, user,
 * group and message calls each forward to a V2TIMManager or TUILogin call. Each one turns the SDK
 * callback into the app's IRequestListener, with SDK error codes wrapped in Error objects. One
 * shared instance holds the Context given to init, which login needs, so init must run first.
 * After registerAppEvent subscribes this instance to "eventApp" sub-keys, onNotifyEvent routes
 * each such event to a private method. That method reads typed values from the event map and
 * starts an app screen from the activity ActivityManager reports as current.
 */
package com.selvedor.phone.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvedor.base.manager.ActivityManager;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.selvedor.phone.BuildConfig;
import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.IMUserBean;
import com.selvedor.phone.view.activity.chat.C2CChatProfileActivity;
import com.selvedor.phone.view.activity.chat.GroupChatProfileActivity;
import com.selvedor.phone.view.activity.contacts.ContactsLandingPageActivity;
import com.selvedor.phone.view.activity.trtc.TRTCCalledActivity;
import com.selvedor.phone.view.activity.trtc.TRTCVideoActivity;
import com.selvedor.phone.view.activity.trtc.TRTCVideoCreateActivity;
import com.selvedor.phone.view.preview.PreviewActivity;
import com.selvedor.tool.interfaces.IPermissionListener;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.DeviceUtil;
import com.selvedor.tool.utils.PermissionUtil;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactConstants;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.bean.MessageCustom;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IM管理类
 */
public class IMManager implements ITUINotification {

    private static final String TAG = "IMManager";

    /**
     * Created eagerly; every caller shares this instance and the Context stored by init.
     */
    private static final IMManager instance = new IMManager();
    /**
     * Set by init and passed to TUILogin by login, so it stays null until init has been called.
     */
    private Context context;

    public static IMManager getInstance() {
        return instance;
    }

    /**
     * Stores the context for later login calls; calling it again replaces the stored one.
     */
    public void init(Context context) {
        this.context = context;
    }

    //登录即时通讯
    public void login(String userId, String userSig, IRequestListener<String> listener) {
        // The listener is not null-checked here, unlike logout, so callers must pass one; success
        // carries no value, hence null.
        TUILogin.login(context, BuildConfig.IM_APP_ID, userId, userSig, new TUICallback() {
            @Override
            public void onSuccess() {
                listener.onSuccess(null);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onFailure(new Error(errorCode, errorMessage));
            }
        });
    }

    //登出即时通讯
    public void logout(final IRequestListener<String> listener) {
        // Both callbacks skip a null listener, so logout can be fired without waiting for a
        // result.
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onSuccess(null);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (listener != null) {
                    listener.onFailure(new Error(errorCode, errorMessage));
                }
            }
        });
    }

    //注册搜索界面
    public void registerSearchView() {
        // The TUI kit requests the "extensionSearch" extension with a parameter map. The returned
        // map holds a view under "searchView" only when that map carries a non-null "context";
        // otherwise it is empty.
        TUICore.registerExtension("extensionSearch", (key, param) -> {
            Map<String, Object> map = new HashMap<>();
            if (param != null) {
                Context context = (Context) param.get("context");
                if (context != null) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_search_text, null);
                    // Width is the full screen width from DeviceUtil and height wraps content; the
                    // view was inflated without a parent, so it has no layout params until these
                    // are set.
                    view.setLayoutParams(new ViewGroup.LayoutParams(DeviceUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Tapping opens the TUI search screen by its registered name, with an empty
                    // Bundle.
                    view.setOnClickListener(v -> TUICore.startActivity("SearchMainActivity", new Bundle()));
                    map.put("searchView", view);
                }
            }

            return map;
        });
    }

    //设置语言
    public void setLanguage(Context context, String language) {
        // LanguageManager calls this with an already resolved language code, never the stored
        // "system" value.
        TUIThemeManager.getInstance().changeLanguage(context, language);
    }

    //注册应用事件
    public void registerAppEvent() {
        // onNotifyEvent acts only on the sub-keys it compares against, so a new event needs both a
        // registration here and a branch there; all eight use the "eventApp" main key.
        TUICore.registerEvent("eventApp", "eventAppSubAddActivity", this);
        TUICore.registerEvent("eventApp", "eventSubOpenC2cChatProfileActivity", this);
        TUICore.registerEvent("eventApp", "eventSubOpenGroupChatProfileActivity", this);
        TUICore.registerEvent("eventApp", "eventSubOpenContactsLandingPageActivity", this);
        TUICore.registerEvent("eventApp", "eventSubOpenTRTCGroupAddMemberActivity", this);
        TUICore.registerEvent("eventApp", "eventSubOpenTRTCVideoActivity", this);
        TUICore.registerEvent("eventApp", "eventSubOpenTRTCCalledActivity", this);
        TUICore.registerEvent("eventApp", "eventSubOpenPreviewActivity", this);
    }

    //获取会话
    public void getConversation(String conversationId, IRequestListener<ConversationInfo> listener) {
        V2TIMManager.getConversationManager().getConversation(conversationId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                // The SDK conversation is converted to the TUI ConversationInfo model before it
                // reaches the listener.
                ConversationInfo info = ConversationUtils.convertV2TIMConversation(v2TIMConversation);
                listener.onSuccess(info);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onFailure(new Error(errorCode, errorMessage));
            }
        });
    }

    //获取用户列表
    public void getUserList(List<String> userIds, IRequestListener<List<IMUserBean>> listener) {
        V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                List<IMUserBean> list = new ArrayList<>();
                // A null SDK list is reported as success with an empty list, not as an error.
                if (v2TIMUserFullInfos == null) {
                    listener.onSuccess(list);
                    return;
                }

                // Only user ID, avatar URL and nickname are copied into each IMUserBean, kept in
                // the order the SDK returned them.
                v2TIMUserFullInfos.forEach(info -> {
                    IMUserBean bean = new IMUserBean();
                    bean.setId(info.getUserID());
                    bean.setIcon(info.getFaceUrl());
                    bean.setNickName(info.getNickName());
                    list.add(bean);
                });

                listener.onSuccess(list);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onFailure(new Error(errorCode, errorMessage));
            }
        });
    }

    //获取群组信息
    public void getGroupInfo(String groupId, IRequestListener<V2TIMGroupInfo> listener) {
        // The single ID is wrapped in a one-element list for the batch API, and only the first
        // result's group info is passed on.
        V2TIMManager.getGroupManager().getGroupsInfo(Arrays.asList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                V2TIMGroupInfo groupInfo = v2TIMGroupInfoResults.get(0).getGroupInfo();
                listener.onSuccess(groupInfo);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onFailure(new Error(errorCode, errorMessage));
            }
        });
    }

    //清空某个好友历史消息
    public void clearC2CHistoryMessage(String userId, IRequestListener<String> listener) {
        // Like the other void operations below, success is reported with an empty string because
        // the SDK callback carries no data.
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(userId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                listener.onSuccess("");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onFailure(new Error(errorCode, errorMessage));
            }
        });
    }

    //设置会话置顶
    public void setConversationTop(String conversationId, boolean isTop, IRequestListener<String> listener) {
        // isTop true pins the conversation and false unpins it.
        V2TIMManager.getConversationManager().pinConversation(conversationId, isTop, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                listener.onSuccess("");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onFailure(new Error(errorCode, errorMessage));
            }
        });
    }

    //设置C2C消息免打扰
    public void setC2CReceiveMessageOpt(String userId, boolean isReceiveMessage, IRequestListener<String> listener) {
        // true maps to V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE and false to V2TIM_RECEIVE_MESSAGE. The
        // SDK call takes a list, so the single user ID is wrapped.
        int receiveOpt = isReceiveMessage ? V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE : V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(Arrays.asList(userId), receiveOpt, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                listener.onSuccess("");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onFailure(new Error(errorCode, errorMessage));
            }
        });
    }

    //设置群消息免打扰
    public void setGroupReceiveMessageOpt(String groupId, boolean isReceiveMessage, IRequestListener<String> listener) {
        // Uses the same true/false mapping as the C2C variant, but the group API takes the group
        // ID directly.
        int receiveOpt = isReceiveMessage ? V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE : V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, receiveOpt, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                listener.onSuccess("");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onFailure(new Error(errorCode, errorMessage));
            }
        });
    }

    //获取群聊成员列表
    public void getGroupMemberList(String groupId, long nextSeq, ArrayList<IMUserBean> members, IRequestListener<String> listener) {
        // Pages through all members with filter 0, starting from the caller's nextSeq (0 for the
        // first page). Each page's members are appended to the caller-owned members list, which is
        // the real result. The listener fires once at the end; after an error the list keeps the
        // pages already fetched.
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, nextSeq, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onFailure(new Error(errorCode, errorMessage));
            }

            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                // A null result or null member list ends paging as a success without adding
                // anything.
                if (result == null || result.getMemberInfoList() == null) {
                    listener.onSuccess("");
                } else {
                    for (V2TIMGroupMemberFullInfo info : result.getMemberInfoList()) {
                        IMUserBean bean = new IMUserBean();
                        bean.setId(info.getUserID());
                        bean.setIcon(info.getFaceUrl());
                        bean.setNickName(info.getNickName());
                        members.add(bean);
                    }

                    // Example: a call with 0 returns nextSeq 100, so the method calls itself with
                    // 100. If that page returns 0, the listener fires with the members of both
                    // pages in members.
                    if (result.getNextSeq() == 0) {
                        listener.onSuccess("");
                    } else {
                        getGroupMemberList(groupId, result.getNextSeq(), members, listener);
                    }
                }
            }
        });
    }

    //清空群历史消息
    public void clearGroupHistoryMessage(String groupId, IRequestListener<String> listener) {
        V2TIMManager.getMessageManager().clearGroupHistoryMessage(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                listener.onSuccess("");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onFailure(new Error(errorCode, errorMessage));
            }
        });
    }

    //退出群组
    public void quitGroup(String groupId, IRequestListener<String> listener) {
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                listener.onSuccess("");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onFailure(new Error(errorCode, errorMessage));
            }
        });
    }

    //创建群聊
    public void createGroupChat(String groupName, List<String> userIds, final IRequestListener<String> listener) {
        // Builds a work-type group with join requests forbidden; every user ID in userIds becomes
        // a member entry of the create request.
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType(V2TIMManager.GROUP_TYPE_WORK);
        info.setGroupName(groupName);
        info.setGroupAddOpt(V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID);
        List<V2TIMCreateGroupMemberInfo> list = new ArrayList<>();
        userIds.forEach(userId -> {
            V2TIMCreateGroupMemberInfo memberInfo = new V2TIMCreateGroupMemberInfo();
            memberInfo.setUserID(userId);
            list.add(memberInfo);
        });
        V2TIMManager.getGroupManager().createGroup(info, list, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
                // After creation, a custom "group_create" message is built from the TUI contact
                // MessageCustom and serialized with fastjson. Its operator is the logged-in user
                // and its content is the localized create-group text.
                MessageCustom custom = new MessageCustom();
                custom.version = TUIContactConstants.version;
                custom.businessID = "group_create";
                custom.opUser = TUILogin.getLoginUser();
                custom.content = TUIContactService.getAppContext().getString(R.string.create_group);
                String customJson = JSON.toJSONString(custom);

                V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(customJson.getBytes());
                // The message goes to the new group with no receiver user, default priority, not
                // online-only and no push info. The listener gets the new group ID only after this
                // send succeeds. If the send fails, the group still exists but the listener
                // receives the send error.
                V2TIMManager.getMessageManager().sendMessage(message, null, groupId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false,
                        null, new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onError(int code, String desc) {
                                listener.onFailure(new Error(code, desc));
                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                listener.onSuccess(groupId);
                            }

                            @Override
                            public void onProgress(int progress) {

                            }
                        });
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onFailure(new Error(errorCode, errorMessage));
            }
        });
    }

    //添加群成员
    public void addGroupMembers(String groupId, List<String> userIds, IRequestListener<String> listener) {
        // Per-member results from the SDK are discarded; the overall success is reported as plain
        // success.
        V2TIMManager.getGroupManager().inviteUserToGroup(groupId, userIds, new V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberOperationResult> v2TIMGroupMemberOperationResults) {
                listener.onSuccess("");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onFailure(new Error(errorCode, errorMessage));
            }
        });
    }

    //移除群成员
    public void removeGroupMembers(String groupId, List<String> userIds, IRequestListener<String> listener) {
        // Kicks the listed users with an empty reason; per-member results are discarded as in
        // addGroupMembers.
        V2TIMManager.getGroupManager().kickGroupMember(groupId, userIds, "", new V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberOperationResult> v2TIMGroupMemberOperationResults) {
                listener.onSuccess("");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onFailure(new Error(errorCode, errorMessage));
            }
        });
    }

    //修改群组名称
    public void modifyGroupName(String groupId, String groupName, IRequestListener<String> listener) {
        // The request object carries only the group ID and the new name.
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(groupId);
        info.setGroupName(groupName);

        V2TIMManager.getGroupManager().setGroupInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                listener.onSuccess("");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onFailure(new Error(errorCode, errorMessage));
            }
        });
    }

    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
        // Events with any other main key are ignored. Within "eventApp", each registered sub-key
        // maps to one handler, and an unknown sub-key falls through with no action.
        if (!StringUtil.equals(key, "eventApp")) {
            return;
        }

        if (StringUtil.equals(subKey, "eventAppSubAddActivity")) {
            managerActivity(param);
        } else if (StringUtil.equals(subKey, "eventSubOpenC2cChatProfileActivity")) {
            openC2cChatProfileActivity(param);
        } else if (StringUtil.equals(subKey, "eventSubOpenGroupChatProfileActivity")) {
            openGroupChatProfileActivity(param);
        } else if (StringUtil.equals(subKey, "eventSubOpenContactsLandingPageActivity")) {
            openContactsLandingPageActivity(param);
        } else if (StringUtil.equals(subKey, "eventSubOpenTRTCGroupAddMemberActivity")) {
            openTRTCGroupAddMemberActivity(param);
        } else if (StringUtil.equals(subKey, "eventSubOpenTRTCVideoActivity")) {
            openTRTCVideoActivity(param);
        } else if (StringUtil.equals(subKey, "eventSubOpenTRTCCalledActivity")) {
            openTRTCCalledActivity(param);
        } else if (StringUtil.equals(subKey, "eventSubOpenPreviewActivity")) {
            openPreviewActivity(param);
        }
    }

    //管理Activity
    private void managerActivity(Map<String, Object> param) {
        // Only one lifecycle key is handled per event, checked in the order create, resume,
        // destroy. The value under that key is cast to AppCompatActivity and forwarded to
        // ActivityManager.
        if (param.containsKey("eventKeyOnCreate")) {
            ActivityManager.getInstance().onCreate((AppCompatActivity) param.get("eventKeyOnCreate"));
        } else if (param.containsKey("eventKeyOnResume")) {
            ActivityManager.getInstance().onResume((AppCompatActivity) param.get("eventKeyOnResume"));
        } else if (param.containsKey("eventKeyOnDestroy")) {
            ActivityManager.getInstance().onDestroy((AppCompatActivity) param.get("eventKeyOnDestroy"));
        }
    }

    //打开C2C对话详情页
    private void openC2cChatProfileActivity(Map<String, Object> param) {
        // Screens open from whatever activity ActivityManager currently tracks, which
        // managerActivity keeps updated from the TUI lifecycle events.
        AppCompatActivity activity = ActivityManager.getInstance().getCurrentActivity();
        String chatId = (String) param.get("eventKeyChatId");
        // The chat ID goes in as a serializable extra under "chat_id", whereas the group screen
        // below gets a string extra.
        IntentManager.build(C2CChatProfileActivity.class).putSerializable("chat_id",chatId).startActivity(activity);
    }

    //打开群组对话详情页
    private void openGroupChatProfileActivity(Map<String, Object> param) {
        AppCompatActivity activity = ActivityManager.getInstance().getCurrentActivity();
        String groupId = (String) param.get("eventKeyGroupId");
        IntentManager.build(GroupChatProfileActivity.class).putString("group_id",groupId).startActivity(activity);
    }

    //打开通讯录着陆页
    private void openContactsLandingPageActivity(Map<String, Object> param) {
        String chatId = (String) param.get("eventKeyChatId");
        AppCompatActivity activity = ActivityManager.getInstance().getCurrentActivity();
        // The event's chat ID is passed under the "user_company_id" extra.
        IntentManager.build(ContactsLandingPageActivity.class).putString("user_company_id",chatId).startActivity(activity);
    }

    //打开群聊添加成员页
    private void openTRTCGroupAddMemberActivity(Map<String, Object> param) {
        String groupId = (String) param.get("eventKeyGroupId");
        String type = (String) param.get("eventKeyType");
        AppCompatActivity activity = ActivityManager.getInstance().getCurrentActivity();
        // Started for result with request code 11, so the current activity receives the outcome in
        // its onActivityResult.
        IntentManager.build(TRTCVideoCreateActivity.class).putString("groupId",groupId).putString("type",type).startActivityForResult(activity,11);
    }

    //打开视频召开页
    private void openTRTCVideoActivity(Map<String, Object> param) {
        AppCompatActivity activity = ActivityManager.getInstance().getCurrentActivity();
        // No event value is read and no request is sent until the permissions requested by
        // PermissionUtil.requestCameraVideo are granted; on refusal only a toast is shown.
        PermissionUtil.requestCameraVideo(activity, new IPermissionListener() {
            @Override
            public void onAgree() {
                String sponsorId = (String) param.get("eventKeySponsorId");
                String[] userIds = (String[]) param.get("eventKeyUserIds");
                String groupId = (String) param.get("eventKeyGroupId");
                // The cast unboxes the value, so the event must carry "eventKeyIsFinish".
                boolean isFinish = (boolean)param.get("eventKeyIsFinish");
                // Asks the server to create a room for the group, passing request type 1 and a raw
                // String response type to the network layer.
                new Request("/signal/assist/room/create")
                        .setRequestType(1)
                        .addRequestMap("groupId", groupId)
                        .setResponseType(String.class)
                        .request(new IRequestListener<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // The room number is read from "roomNo" in the JSON response. It
                                // is passed as room_id, with role 1, to the video screen.
                                JSONObject jsonObject = JSON.parseObject(data);
                                Integer roomId = jsonObject.getInteger("roomNo");
                                IntentManager.build(TRTCVideoActivity.class)
                                        .putInt("room_id", roomId)
                                        .putString("sponsor_id", sponsorId)
                                        .putStrings("user_ids", userIds)
                                        .putString("group_id", groupId)
                                        .putInt("role", 1)
                                        .startActivity(activity);
                                // The originating activity is finished only after the video screen
                                // has been started, and only when the event asked for it.
                                if (isFinish){
                                    activity.finish();
                                }
                            }

                            @Override
                            public void onFailure(Error error) {
                                // On a failed request the error message is shown as a toast and no
                                // screen opens.
                                ToastUtil.showToast(activity, error.getMessage());
                            }
                        });
            }

            @Override
            public void onRefuse() {
                ToastUtil.showToast(activity, R.string.toast_permission_record_and_camera);
            }
        });
    }

    //打开视频呼叫页
    private void openTRTCCalledActivity(Map<String, Object> param) {
        AppCompatActivity activity = ActivityManager.getInstance().getCurrentActivity();
        // The cast unboxes the value, so "eventKeyRoomId" must be present as an Integer.
        int roomId = (int) param.get("eventKeyRoomId");
        String sponsorId = (String) param.get("eventKeySponsorId");
        String[] userIds = (String[]) param.get("eventKeyUserIds");
        String groupId = (String) param.get("eventKeyGroupId");
        // The incoming-call screen is started with FLAG_ACTIVITY_NEW_TASK and kept out of the
        // recent apps list.
        IntentManager.build(TRTCCalledActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                .putInt("room_id",roomId)
                .putString("sponsor_id",sponsorId)
                .putStrings("user_ids", userIds)
                .putString("group_id",groupId)
                .startActivity(activity);
    }

    //打开文件预览页面
    private void openPreviewActivity(Map<String, Object> param) {
        AppCompatActivity activity = ActivityManager.getInstance().getCurrentActivity();
        String fileName = (String) param.get("eventKeyFileName");
        String filePath = (String) param.get("eventKeyFilePath");
        // The file path and name are forwarded as string extras to the preview screen.
        IntentManager.build(PreviewActivity.class).putString("file_path",filePath).putString("file_name",fileName).startActivity(activity);
    }
}
