// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, 5.x/6.x): in-memory replacement, see V2TIMServer.
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    private static String me() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        V2TIMMessage message = new V2TIMMessage();
        message.setCustomElem(elem);
        return message;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.setText(text);
        V2TIMMessage message = new V2TIMMessage();
        message.setTextElem(elem);
        return message;
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        V2TIMFileElem elem = new V2TIMFileElem();
        elem.setPath(filePath);
        elem.setFileName(fileName);
        File file = filePath == null ? null : new File(filePath);
        elem.setFileSize(file != null && file.isFile() ? (int) file.length() : 0);
        V2TIMMessage message = new V2TIMMessage();
        message.setFileElem(elem);
        return message;
    }

    /**
     * Sends to a user (receiver) or a group (groupID). onlineUserOnly messages are handed to the
     * listeners only, not stored. Returns the message id, null when the client is not ready.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // priority and offlinePushInfo are ignored in this stub, unlike the SDK, which uses them
        // to rank group messages and to build offline pushes; the message is stamped and stored
        // before this call returns instead of being sent in the background.
        if (V2TIMManager.checkFails(callback)) {
            return null;
        }
        V2TIMServer.Res<V2TIMMessage> res = V2TIMServer.send(me(), message, receiver, groupID, onlineUserOnly);
        V2TIMManager.reply(callback, res);
        return res.code == 0 ? message.getMsgID() : null;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null) {
            // While a user is logged in, the listener stays bound to that user even after a later
            // login as someone else, unlike the SDK, whose listeners hear whoever is logged in.
            V2TIMServer.addMsgListener(listener, me());
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMServer.removeMsgListener(listener);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!V2TIMManager.checkFails(callback)) {
            V2TIMManager.reply(callback, V2TIMServer.history(me(), "c2c_" + userID, count, lastMsg));
        }
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!V2TIMManager.checkFails(callback)) {
            V2TIMManager.reply(callback, V2TIMServer.history(me(), "group_" + groupID, count, lastMsg));
        }
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        if (V2TIMManager.checkFails(callback)) {
            return;
        }
        V2TIMManager.reply(callback, userID == null || userID.isEmpty()
                ? V2TIMServer.Res.err(V2TIMServer.ERR_INVALID_PARAMETERS, "userID is empty")
                : V2TIMServer.clearHistory(me(), "c2c_" + userID));
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        if (V2TIMManager.checkFails(callback)) {
            return;
        }
        V2TIMManager.reply(callback, groupID == null || groupID.isEmpty()
                ? V2TIMServer.Res.err(V2TIMServer.ERR_INVALID_PARAMETERS, "groupID is empty")
                : V2TIMServer.clearHistory(me(), "group_" + groupID));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        if (!V2TIMManager.checkFails(callback)) {
            V2TIMManager.reply(callback, V2TIMServer.markRead(me(), "c2c_" + userID));
        }
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        if (!V2TIMManager.checkFails(callback)) {
            V2TIMManager.reply(callback, V2TIMServer.markRead(me(), "group_" + groupID));
        }
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        if (!V2TIMManager.checkFails(callback)) {
            V2TIMManager.reply(callback, V2TIMServer.setC2CReceiveOpt(me(), userIDList, opt));
        }
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        if (!V2TIMManager.checkFails(callback)) {
            V2TIMManager.reply(callback, V2TIMServer.setGroupReceiveOpt(me(), groupID, opt));
        }
    }
}
