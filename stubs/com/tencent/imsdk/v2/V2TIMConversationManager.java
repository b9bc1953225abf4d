// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, 5.x/6.x): in-memory replacement, see V2TIMServer.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    private static String me() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    /** conversationID is "c2c_<userID>" or "group_<groupID>". */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (!V2TIMManager.checkFails(callback)) {
            V2TIMManager.reply(callback, V2TIMServer.getConversation(me(), conversationID));
        }
    }

    /** Newest first; start with nextSeq 0. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (!V2TIMManager.checkFails(callback)) {
            V2TIMManager.reply(callback, V2TIMServer.getConversationList(me(), nextSeq, count));
        }
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        if (!V2TIMManager.checkFails(callback)) {
            V2TIMManager.reply(callback, V2TIMServer.pin(me(), conversationID, isPinned));
        }
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (!V2TIMManager.checkFails(callback)) {
            V2TIMManager.reply(callback, V2TIMServer.totalUnreadCount(me()));
        }
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null) {
            V2TIMServer.addConvListener(listener, me());
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMServer.removeConvListener(listener);
    }
}
