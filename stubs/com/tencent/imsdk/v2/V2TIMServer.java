// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, 5.x/6.x): the IM server side, in memory.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The IM server: one static store shared by every client in the process (accounts and profiles,
 * groups and members, each user's conversations and messages). It hands each message to the
 * listeners of the users it reaches. The device is V2TIMManager.getInstance(); a run or a test plays
 * the other users through the public static methods below, or by logging that client in as them.
 * Every callback and listener call is posted to the main looper, as the SDK does.
 */
public final class V2TIMServer {
    private static final String TAG = "V2TIMServer";

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NO_NET = 6200;
    static final int ERR_GROUP_INVALID_REQ = 10004;
    static final int ERR_GROUP_PERMISSION_DENY = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_GROUP_FULL = 10014;
    static final int ERR_GROUP_ID_IN_USE = 10021;
    static final int ERR_MSG_BODY_SIZE_LIMIT = 80002;

    static final int MAX_MESSAGE_BYTES = 12 * 1024;
    static final int MAX_GROUP_NAME_BYTES = 30;
    static final int MAX_GROUP_MEMBERS = 200;
    static final int MEMBER_PAGE_SIZE = 50;

    private static final Object LOCK = new Object();
    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, Group> groups = new LinkedHashMap<>();
    private static final Map<String, Map<String, Conv>> conversations = new HashMap<>();
    private static final List<Binding<V2TIMAdvancedMsgListener>> msgListeners = new ArrayList<>();
    private static final List<Binding<V2TIMConversationListener>> convListeners = new ArrayList<>();
    private static long seq;
    private static boolean connected = true;

    private V2TIMServer() {
    }

    // ---------------------------------------------------------------- what a run or a test plays

    /** Sets a user's profile, as the backend does when it imports an account into IM. */
    public static void setUserProfile(String userId, String nickName, String faceUrl) {
        synchronized (LOCK) {
            User user = user(userId);
            user.nickName = nickName == null ? "" : nickName;
            user.faceUrl = faceUrl == null ? "" : faceUrl;
        }
    }

    /** Creates a Work group owned by ownerId, as that user's own device would. Returns its id. */
    public static String createGroup(String ownerId, String groupName, List<String> memberIds) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType(V2TIMManager.GROUP_TYPE_WORK);
        info.setGroupName(groupName);
        Res<String> res = createGroup(ownerId, info, memberIds);
        return value(res);
    }

    /** Sends an online-only custom message (an in-call signal) as senderId to a user (userId) or a group (groupId). Returns the message id. */
    public static String sendCustomMessage(String senderId, String userId, String groupId, byte[] data) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data);
        return value(send(senderId, message, userId, groupId, true)).getMsgID();
    }

    public static String sendTextMessage(String senderId, String userId, String groupId, String text) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        return value(send(senderId, message, userId, groupId, false)).getMsgID();
    }

    /** Sends a file message; path is a local path or a URL the receiver downloads. */
    public static String sendFileMessage(String senderId, String userId, String groupId, String path, String fileName) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createFileMessage(path, fileName);
        return value(send(senderId, message, userId, groupId, false)).getMsgID();
    }

    /** Another user's device listens: listener hears every message that reaches userId, online-only ones included. */
    public static void addAdvancedMsgListener(String userId, V2TIMAdvancedMsgListener listener) {
        addMsgListener(listener, userId);
    }

    /** The messages of one of ownerId's conversations ("c2c_<id>" or "group_<id>"), oldest first. */
    public static List<V2TIMMessage> getMessages(String ownerId, String conversationId) {
        synchronized (LOCK) {
            Conv conv = findConv(ownerId, conversationId);
            return conv == null ? new ArrayList<>() : new ArrayList<>(conv.messages);
        }
    }

    /** The member ids of a group as one of its members (userId) sees them, in joining order. */
    public static List<String> getGroupMembers(String userId, String groupId) {
        List<String> ids = new ArrayList<>();
        for (V2TIMGroupMemberFullInfo info : value(getGroupMemberList(userId, groupId, 0)).getMemberInfoList()) {
            ids.add(info.getUserID());
        }
        return ids;
    }

    /** Another device logs in as userId: the device logged in as that user is kicked offline. */
    public static void kickOffline(String userId) {
        V2TIMManager.getInstance().serverLogout(userId, true);
    }

    /** userId's UserSig expires: a device logged in as that user is logged out. */
    public static void expireUserSig(String userId) {
        V2TIMManager.getInstance().serverLogout(userId, false);
    }

    /** Cuts or restores the network between the device and the server. */
    public static void setConnected(boolean isConnected) {
        synchronized (LOCK) {
            connected = isConnected;
        }
        V2TIMManager.getInstance().connectionChanged(isConnected);
    }

    /** Empties the server and logs the device out (tests share one process). */
    public static void reset() {
        synchronized (LOCK) {
            users.clear();
            groups.clear();
            conversations.clear();
            msgListeners.clear();
            convListeners.clear();
            connected = true;
        }
        V2TIMManager.getInstance().resetClient();
    }

    private static <T> T value(Res<T> res) {
        if (res.code != 0) {
            throw new IllegalStateException(res.code + " " + res.desc);
        }
        return res.value;
    }

    // ---------------------------------------------------------------- store

    static final class Res<T> {
        final int code;
        final String desc;
        final T value;

        private Res(int code, String desc, T value) {
            this.code = code;
            this.desc = desc;
            this.value = value;
        }

        static <T> Res<T> ok(T value) {
            return new Res<>(0, "", value);
        }

        static <T> Res<T> err(int code, String desc) {
            return new Res<>(code, desc, null);
        }
    }

    private static final class User {
        String nickName = "";
        String faceUrl = "";
    }

    private static final class Group {
        String id;
        String type;
        String name;
        String faceUrl = "";
        String owner;
        int addOpt;
        long createTime;
        final LinkedHashMap<String, Long> members = new LinkedHashMap<>();
    }

    private static final class Conv {
        final String id;
        final boolean group;
        final String peer;
        boolean exists;
        boolean pinned;
        int recvOpt = V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
        int unread;
        long orderKey;
        final List<V2TIMMessage> messages = new ArrayList<>();

        Conv(String id, boolean group, String peer) {
            this.id = id;
            this.group = group;
            this.peer = peer;
        }
    }

    private static final class Binding<L> {
        final L listener;
        final String owner;

        Binding(L listener, String owner) {
            this.listener = listener;
            this.owner = owner;
        }

        String owner() {
            return owner != null ? owner : V2TIMManager.getInstance().getLoginUser();
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void postAll(List<Runnable> events) {
        for (Runnable event : events) {
            post(event);
        }
    }

    static boolean isConnected() {
        synchronized (LOCK) {
            return connected;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static User user(String userId) {
        User user = users.get(userId);
        if (user == null) {
            user = new User();
            users.put(userId, user);
        }
        return user;
    }

    static void ensureUser(String userId) {
        synchronized (LOCK) {
            user(userId);
        }
    }

    private static boolean validConvId(String conversationId) {
        return conversationId != null
                && ((conversationId.startsWith("c2c_") && conversationId.length() > 4)
                || (conversationId.startsWith("group_") && conversationId.length() > 6));
    }

    private static Conv findConv(String owner, String conversationId) {
        Map<String, Conv> map = conversations.get(owner);
        return map == null ? null : map.get(conversationId);
    }

    private static Conv conv(String owner, String conversationId) {
        Map<String, Conv> map = conversations.get(owner);
        if (map == null) {
            map = new HashMap<>();
            conversations.put(owner, map);
        }
        Conv conv = map.get(conversationId);
        if (conv == null) {
            boolean group = conversationId.startsWith("group_");
            conv = new Conv(conversationId, group, conversationId.substring(group ? 6 : 4));
            map.put(conversationId, conv);
        }
        return conv;
    }

    private static V2TIMConversation view(Conv conv) {
        String showName;
        String faceUrl;
        String groupType = null;
        if (conv.group) {
            Group group = groups.get(conv.peer);
            showName = group == null || isEmpty(group.name) ? conv.peer : group.name;
            faceUrl = group == null ? "" : group.faceUrl;
            groupType = group == null ? null : group.type;
        } else {
            User user = user(conv.peer);
            showName = isEmpty(user.nickName) ? conv.peer : user.nickName;
            faceUrl = user.faceUrl;
        }
        V2TIMMessage last = conv.messages.isEmpty() ? null : conv.messages.get(conv.messages.size() - 1);
        return new V2TIMConversation(conv.id, conv.group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C,
                conv.group ? null : conv.peer, conv.group ? conv.peer : null, groupType, showName, faceUrl,
                conv.recvOpt, conv.unread, last, conv.pinned, conv.orderKey);
    }

    private static long totalUnread(String owner) {
        long total = 0;
        Map<String, Conv> map = conversations.get(owner);
        if (map != null) {
            for (Conv conv : map.values()) {
                // conversations that do not notify are left out of the total, as the SDK does
                if (conv.exists && conv.recvOpt == V2TIMMessage.V2TIM_RECEIVE_MESSAGE) {
                    total += conv.unread;
                }
            }
        }
        return total;
    }

    /** Queues the conversation events of one owner: new or changed conversation and the total. */
    private static void convEvents(String owner, Conv conv, boolean isNew, List<Runnable> events) {
        V2TIMConversation view = view(conv);
        long total = totalUnread(owner);
        for (Binding<V2TIMConversationListener> binding : convListeners) {
            if (owner.equals(binding.owner())) {
                V2TIMConversationListener listener = binding.listener;
                List<V2TIMConversation> list = Collections.singletonList(view);
                events.add(() -> {
                    if (isNew) {
                        listener.onNewConversation(list);
                    } else {
                        listener.onConversationChanged(list);
                    }
                });
                events.add(() -> listener.onTotalUnreadMessageCountChanged(total));
            }
        }
    }

    private static void deleteConv(String owner, String conversationId, List<Runnable> events) {
        Map<String, Conv> map = conversations.get(owner);
        Conv conv = map == null ? null : map.remove(conversationId);
        if (conv == null || !conv.exists) {
            return;
        }
        long total = totalUnread(owner);
        for (Binding<V2TIMConversationListener> binding : convListeners) {
            if (owner.equals(binding.owner())) {
                V2TIMConversationListener listener = binding.listener;
                events.add(() -> listener.onConversationDeleted(Collections.singletonList(conversationId)));
                events.add(() -> listener.onTotalUnreadMessageCountChanged(total));
            }
        }
    }

    private static void store(String owner, Conv conv, V2TIMMessage copy, boolean incoming, List<Runnable> events) {
        boolean isNew = !conv.exists;
        conv.exists = true;
        conv.messages.add(copy);
        conv.orderKey = ++seq;
        if (incoming) {
            conv.unread++;
        }
        convEvents(owner, conv, isNew, events);
    }

    // ---------------------------------------------------------------- listeners

    static void addMsgListener(V2TIMAdvancedMsgListener listener, String owner) {
        addOnce(msgListeners, listener, owner);
    }

    static void removeMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (LOCK) {
            msgListeners.removeIf(binding -> binding.listener == listener);
        }
    }

    static void addConvListener(V2TIMConversationListener listener, String owner) {
        addOnce(convListeners, listener, owner);
    }

    /** Binds the listener to owner, unless it is bound already. */
    private static <L> void addOnce(List<Binding<L>> bindings, L listener, String owner) {
        synchronized (LOCK) {
            for (Binding<L> binding : bindings) {
                if (binding.listener == listener) {
                    return;
                }
            }
            bindings.add(new Binding<>(listener, owner));
        }
    }

    static void removeConvListener(V2TIMConversationListener listener) {
        synchronized (LOCK) {
            convListeners.removeIf(binding -> binding.listener == listener);
        }
    }

    // ---------------------------------------------------------------- messages

    static Res<V2TIMMessage> send(String sender, V2TIMMessage message, String receiver, String groupID, boolean onlineUserOnly) {
        List<Runnable> events = new ArrayList<>();
        Res<V2TIMMessage> res;
        synchronized (LOCK) {
            res = sendLocked(sender, message, receiver, groupID, onlineUserOnly, events);
        }
        if (message != null && res.code != 0) {
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
        }
        postAll(events);
        return res;
    }

    private static Res<V2TIMMessage> sendLocked(String sender, V2TIMMessage message, String receiver, String groupID,
                                                boolean onlineUserOnly, List<Runnable> events) {
        if (message == null || message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            return Res.err(ERR_INVALID_PARAMETERS, "message is empty");
        }
        if (isEmpty(receiver) && isEmpty(groupID)) {
            return Res.err(ERR_INVALID_PARAMETERS, "receiver and groupID are both empty");
        }
        if (message.size() > MAX_MESSAGE_BYTES) {
            return Res.err(ERR_MSG_BODY_SIZE_LIMIT, "message body is larger than 12 KB");
        }
        boolean isGroup = !isEmpty(groupID);
        Set<String> receivers = new LinkedHashSet<>();
        if (isGroup) {
            Group group = groups.get(groupID);
            if (group == null) {
                return Res.err(ERR_GROUP_NOT_FOUND, "group not found");
            }
            if (!group.members.containsKey(sender)) {
                return Res.err(ERR_GROUP_PERMISSION_DENY, "not a member of the group");
            }
            receivers.addAll(group.members.keySet());
        } else {
            receivers.add(receiver);
        }
        User from = user(sender);
        message.stamp(sender + "-" + (++seq), System.currentTimeMillis() / 1000, sender, from.nickName, from.faceUrl,
                isGroup ? null : receiver, isGroup ? groupID : null);
        message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);

        if (!onlineUserOnly) {
            store(sender, conv(sender, isGroup ? "group_" + groupID : "c2c_" + receiver), message.copyFor(sender), false, events);
        }
        for (String to : receivers) {
            if (to.equals(sender)) {
                continue;
            }
            user(to);
            Conv conv = conv(to, isGroup ? "group_" + groupID : "c2c_" + sender);
            if (conv.recvOpt == V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE) {
                continue;
            }
            V2TIMMessage copy = message.copyFor(to);
            if (!onlineUserOnly) {
                store(to, conv, copy, true, events);
            }
            for (Binding<V2TIMAdvancedMsgListener> binding : msgListeners) {
                // an online-only message does not reach the device while its network is cut
                if (to.equals(binding.owner()) && (connected || !onlineUserOnly || binding.owner != null)) {
                    V2TIMAdvancedMsgListener listener = binding.listener;
                    events.add(() -> listener.onRecvNewMessage(copy));
                }
            }
        }
        Log.d(TAG, "message " + message.getMsgID() + " from " + sender + " to " + (isGroup ? "group " + groupID : receiver));
        return Res.ok(message);
    }

    static Res<List<V2TIMMessage>> history(String owner, String conversationId, int count, V2TIMMessage lastMsg) {
        if (count <= 0) {
            return Res.err(ERR_INVALID_PARAMETERS, "count must be positive");
        }
        synchronized (LOCK) {
            Conv conv = findConv(owner, conversationId);
            List<V2TIMMessage> result = new ArrayList<>();
            if (conv == null) {
                return Res.ok(result);
            }
            int end = conv.messages.size();
            if (lastMsg != null) {
                for (int i = 0; i < conv.messages.size(); i++) {
                    if (conv.messages.get(i).getMsgID().equals(lastMsg.getMsgID())) {
                        end = i;
                        break;
                    }
                }
            }
            // newest first, as the SDK returns them
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(conv.messages.get(i));
            }
            return Res.ok(result);
        }
    }

    static Res<Void> clearHistory(String owner, String conversationId) {
        List<Runnable> events = new ArrayList<>();
        synchronized (LOCK) {
            Conv conv = conv(owner, conversationId);
            conv.messages.clear();
            conv.unread = 0;
            if (conv.exists) {
                convEvents(owner, conv, false, events);
            }
        }
        postAll(events);
        return Res.ok(null);
    }

    static Res<Void> markRead(String owner, String conversationId) {
        List<Runnable> events = new ArrayList<>();
        synchronized (LOCK) {
            Conv conv = findConv(owner, conversationId);
            if (conv != null && conv.unread > 0) {
                conv.unread = 0;
                if (conv.exists) {
                    convEvents(owner, conv, false, events);
                }
            }
        }
        postAll(events);
        return Res.ok(null);
    }

    static Res<Void> setC2CReceiveOpt(String owner, List<String> userIDList, int opt) {
        if (userIDList == null || userIDList.isEmpty() || opt < 0 || opt > 2) {
            return Res.err(ERR_INVALID_PARAMETERS, "invalid user list or option");
        }
        List<Runnable> events = new ArrayList<>();
        synchronized (LOCK) {
            for (String userID : userIDList) {
                if (isEmpty(userID)) {
                    return Res.err(ERR_INVALID_PARAMETERS, "empty userID");
                }
            }
            for (String userID : userIDList) {
                Conv conv = conv(owner, "c2c_" + userID);
                conv.recvOpt = opt;
                if (conv.exists) {
                    convEvents(owner, conv, false, events);
                }
            }
        }
        postAll(events);
        return Res.ok(null);
    }

    static Res<Void> setGroupReceiveOpt(String owner, String groupID, int opt) {
        if (isEmpty(groupID) || opt < 0 || opt > 2) {
            return Res.err(ERR_INVALID_PARAMETERS, "invalid groupID or option");
        }
        List<Runnable> events = new ArrayList<>();
        synchronized (LOCK) {
            Group group = groups.get(groupID);
            if (group == null) {
                return Res.err(ERR_GROUP_NOT_FOUND, "group not found");
            }
            if (!group.members.containsKey(owner)) {
                return Res.err(ERR_GROUP_PERMISSION_DENY, "not a member of the group");
            }
            Conv conv = conv(owner, "group_" + groupID);
            conv.recvOpt = opt;
            if (conv.exists) {
                convEvents(owner, conv, false, events);
            }
        }
        postAll(events);
        return Res.ok(null);
    }

    // ---------------------------------------------------------------- conversations

    static Res<V2TIMConversation> getConversation(String owner, String conversationId) {
        if (!validConvId(conversationId)) {
            return Res.err(ERR_INVALID_PARAMETERS, "invalid conversationID");
        }
        synchronized (LOCK) {
            return Res.ok(view(conv(owner, conversationId)));
        }
    }

    static Res<V2TIMConversationResult> getConversationList(String owner, long nextSeq, int count) {
        if (count <= 0 || nextSeq < 0) {
            return Res.err(ERR_INVALID_PARAMETERS, "invalid nextSeq or count");
        }
        synchronized (LOCK) {
            List<Conv> list = new ArrayList<>();
            Map<String, Conv> map = conversations.get(owner);
            if (map != null) {
                for (Conv conv : map.values()) {
                    if (conv.exists) {
                        list.add(conv);
                    }
                }
            }
            list.sort((a, b) -> Long.compare(b.orderKey, a.orderKey));
            int from = (int) Math.min(nextSeq, list.size());
            int to = Math.min(from + count, list.size());
            List<V2TIMConversation> page = new ArrayList<>();
            for (Conv conv : list.subList(from, to)) {
                page.add(view(conv));
            }
            boolean finished = to >= list.size();
            return Res.ok(new V2TIMConversationResult(finished ? 0 : to, finished, page));
        }
    }

    static Res<Void> pin(String owner, String conversationId, boolean pinned) {
        if (!validConvId(conversationId)) {
            return Res.err(ERR_INVALID_PARAMETERS, "invalid conversationID");
        }
        List<Runnable> events = new ArrayList<>();
        synchronized (LOCK) {
            Conv conv = conv(owner, conversationId);
            boolean isNew = !conv.exists;
            conv.exists = true;
            conv.pinned = pinned;
            if (isNew) {
                conv.orderKey = ++seq;
            }
            convEvents(owner, conv, isNew, events);
        }
        postAll(events);
        return Res.ok(null);
    }

    static Res<Long> totalUnreadCount(String owner) {
        synchronized (LOCK) {
            return Res.ok(totalUnread(owner));
        }
    }

    // ---------------------------------------------------------------- users

    static Res<List<V2TIMUserFullInfo>> getUsersInfo(List<String> userIDList) {
        if (userIDList == null || userIDList.isEmpty()) {
            return Res.err(ERR_INVALID_PARAMETERS, "userIDList is empty");
        }
        synchronized (LOCK) {
            List<V2TIMUserFullInfo> list = new ArrayList<>();
            for (String userID : userIDList) {
                if (isEmpty(userID)) {
                    return Res.err(ERR_INVALID_PARAMETERS, "empty userID");
                }
                User user = user(userID);
                V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                info.setUserID(userID);
                info.setNickName(user.nickName);
                info.setFaceUrl(user.faceUrl);
                list.add(info);
            }
            return Res.ok(list);
        }
    }

    // ---------------------------------------------------------------- groups

    private static int nameBytes(String name) {
        return name.getBytes(StandardCharsets.UTF_8).length;
    }

    private static V2TIMGroupInfo groupView(Group group) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(group.id);
        info.setGroupType(group.type);
        info.setGroupName(group.name);
        info.setFaceUrl(group.faceUrl);
        info.setOwner(group.owner);
        info.setGroupAddOpt(group.addOpt);
        info.setMemberCount(group.members.size());
        info.setCreateTime(group.createTime);
        return info;
    }

    static Res<String> createGroup(String owner, V2TIMGroupInfo info, List<String> memberIds) {
        if (info == null || isEmpty(info.getGroupType()) || isEmpty(info.getGroupName())) {
            return Res.err(ERR_INVALID_PARAMETERS, "group type and name are required");
        }
        if (nameBytes(info.getGroupName()) > MAX_GROUP_NAME_BYTES) {
            return Res.err(ERR_GROUP_INVALID_REQ, "group name longer than 30 bytes");
        }
        synchronized (LOCK) {
            String groupID = info.getGroupID();
            if (!isEmpty(groupID) && groups.containsKey(groupID)) {
                return Res.err(ERR_GROUP_ID_IN_USE, "group ID already in use");
            }
            if (isEmpty(groupID)) {
                do {
                    groupID = "@TGS#" + Long.toString(++seq + 100000, 36).toUpperCase();
                } while (groups.containsKey(groupID));
            }
            Group group = new Group();
            group.id = groupID;
            group.type = info.getGroupType();
            group.name = info.getGroupName();
            group.faceUrl = info.getFaceUrl() == null ? "" : info.getFaceUrl();
            group.owner = owner;
            group.addOpt = info.getGroupAddOpt();
            group.createTime = System.currentTimeMillis() / 1000;
            group.members.put(owner, group.createTime);
            if (memberIds != null) {
                for (String id : memberIds) {
                    if (!isEmpty(id)) {
                        group.members.put(id, group.createTime);
                        user(id);
                    }
                }
            }
            if (group.members.size() > MAX_GROUP_MEMBERS) {
                return Res.err(ERR_GROUP_FULL, "more than " + MAX_GROUP_MEMBERS + " members");
            }
            groups.put(groupID, group);
            Log.d(TAG, "group " + groupID + " created by " + owner + " with " + group.members.keySet());
            return Res.ok(groupID);
        }
    }

    static Res<List<V2TIMGroupInfoResult>> getGroupsInfo(String requester, List<String> groupIDList) {
        if (groupIDList == null || groupIDList.isEmpty()) {
            return Res.err(ERR_INVALID_PARAMETERS, "groupIDList is empty");
        }
        synchronized (LOCK) {
            List<V2TIMGroupInfoResult> list = new ArrayList<>();
            for (String groupID : groupIDList) {
                Group group = groups.get(groupID);
                if (group == null || !group.members.containsKey(requester)) {
                    V2TIMGroupInfo info = new V2TIMGroupInfo();
                    info.setGroupID(groupID);
                    list.add(group == null
                            ? new V2TIMGroupInfoResult(ERR_GROUP_NOT_FOUND, "group not found", info)
                            : new V2TIMGroupInfoResult(ERR_GROUP_PERMISSION_DENY, "not a member of the group", info));
                } else {
                    list.add(new V2TIMGroupInfoResult(0, "", groupView(group)));
                }
            }
            return Res.ok(list);
        }
    }

    private static <T> Res<T> checkMember(Group group, String userId) {
        if (group == null) {
            return Res.err(ERR_GROUP_NOT_FOUND, "group not found");
        }
        if (!group.members.containsKey(userId)) {
            return Res.err(ERR_GROUP_PERMISSION_DENY, "not a member of the group");
        }
        return null;
    }

    static Res<Void> setGroupInfo(String requester, V2TIMGroupInfo info) {
        if (info == null || isEmpty(info.getGroupID())) {
            return Res.err(ERR_INVALID_PARAMETERS, "groupID is empty");
        }
        List<Runnable> events = new ArrayList<>();
        synchronized (LOCK) {
            Group group = groups.get(info.getGroupID());
            Res<Void> denied = checkMember(group, requester);
            if (denied != null) {
                return denied;
            }
            if (info.getGroupName() != null) {
                if (info.getGroupName().isEmpty() || nameBytes(info.getGroupName()) > MAX_GROUP_NAME_BYTES) {
                    return Res.err(ERR_GROUP_INVALID_REQ, "group name empty or longer than 30 bytes");
                }
                group.name = info.getGroupName();
            }
            if (info.getFaceUrl() != null) {
                group.faceUrl = info.getFaceUrl();
            }
            // Members only see a changed conversation here; the SDK also sends the group a tips
            // message and calls onGroupInfoChanged on group listeners.
            for (String member : group.members.keySet()) {
                Conv conv = findConv(member, "group_" + group.id);
                if (conv != null && conv.exists) {
                    convEvents(member, conv, false, events);
                }
            }
        }
        postAll(events);
        return Res.ok(null);
    }

    static Res<V2TIMGroupMemberInfoResult> getGroupMemberList(String requester, String groupID, long nextSeq) {
        synchronized (LOCK) {
            Group group = groups.get(groupID);
            Res<V2TIMGroupMemberInfoResult> denied = checkMember(group, requester);
            if (denied != null) {
                return denied;
            }
            List<String> ids = new ArrayList<>(group.members.keySet());
            int from = (int) Math.max(0, Math.min(nextSeq, ids.size()));
            int to = Math.min(from + MEMBER_PAGE_SIZE, ids.size());
            List<V2TIMGroupMemberFullInfo> page = new ArrayList<>();
            for (String id : ids.subList(from, to)) {
                User user = user(id);
                V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
                info.setUserID(id);
                info.setNickName(user.nickName);
                info.setFaceUrl(user.faceUrl);
                info.setRole(id.equals(group.owner) ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                        : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
                info.setJoinTime(group.members.get(id));
                page.add(info);
            }
            return Res.ok(new V2TIMGroupMemberInfoResult(to < ids.size() ? to : 0, page));
        }
    }

    static Res<List<V2TIMGroupMemberOperationResult>> invite(String requester, String groupID, List<String> userList) {
        if (userList == null || userList.isEmpty()) {
            return Res.err(ERR_INVALID_PARAMETERS, "userList is empty");
        }
        synchronized (LOCK) {
            Group group = groups.get(groupID);
            Res<List<V2TIMGroupMemberOperationResult>> denied = checkMember(group, requester);
            if (denied != null) {
                return denied;
            }
            // Invited members get no conversation, no group tips message and no onMemberInvited
            // here, unlike the SDK, which tells the group about each join.
            List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
            long now = System.currentTimeMillis() / 1000;
            for (String id : userList) {
                int result;
                if (isEmpty(id) || group.members.containsKey(id)) {
                    result = V2TIMGroupMemberOperationResult.OPERATION_RESULT_INVALID;
                } else if (group.members.size() >= MAX_GROUP_MEMBERS) {
                    result = V2TIMGroupMemberOperationResult.OPERATION_RESULT_OVERLIMIT;
                } else {
                    group.members.put(id, now);
                    user(id);
                    result = V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC;
                }
                results.add(new V2TIMGroupMemberOperationResult(id, result));
            }
            return Res.ok(results);
        }
    }

    static Res<List<V2TIMGroupMemberOperationResult>> kick(String requester, String groupID, List<String> memberList) {
        if (memberList == null || memberList.isEmpty()) {
            return Res.err(ERR_INVALID_PARAMETERS, "memberList is empty");
        }
        // Kicking sends no group tips message and no onMemberKicked in this stub, unlike the SDK;
        // a removed member only loses its group conversation.
        List<Runnable> events = new ArrayList<>();
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        synchronized (LOCK) {
            Group group = groups.get(groupID);
            Res<List<V2TIMGroupMemberOperationResult>> denied = checkMember(group, requester);
            if (denied != null) {
                return denied;
            }
            // in a Work group only the owner removes members
            if (!requester.equals(group.owner)) {
                return Res.err(ERR_GROUP_PERMISSION_DENY, "only the group owner can remove members");
            }
            for (String id : memberList) {
                if (isEmpty(id) || id.equals(requester) || !group.members.containsKey(id)) {
                    results.add(new V2TIMGroupMemberOperationResult(id, V2TIMGroupMemberOperationResult.OPERATION_RESULT_FAIL));
                } else {
                    group.members.remove(id);
                    deleteConv(id, "group_" + groupID, events);
                    results.add(new V2TIMGroupMemberOperationResult(id, V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC));
                }
            }
        }
        postAll(events);
        return Res.ok(results);
    }

    static Res<Void> quit(String requester, String groupID) {
        if (isEmpty(groupID)) {
            return Res.err(ERR_INVALID_PARAMETERS, "groupID is empty");
        }
        // Quitting sends no group tips message and no onMemberLeave here, unlike the SDK; the
        // leaving user only loses its conversation.
        List<Runnable> events = new ArrayList<>();
        synchronized (LOCK) {
            Group group = groups.get(groupID);
            Res<Void> denied = checkMember(group, requester);
            if (denied != null) {
                return denied;
            }
            group.members.remove(requester);
            if (requester.equals(group.owner)) {
                group.owner = null;
            }
            if (group.members.isEmpty()) {
                groups.remove(groupID);
            }
            deleteConv(requester, "group_" + groupID, events);
        }
        postAll(events);
        return Res.ok(null);
    }
}
