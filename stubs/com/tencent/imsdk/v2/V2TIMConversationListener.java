// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, 5.x/6.x): in-memory replacement, see V2TIMServer.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Bound like V2TIMAdvancedMsgListener to the user logged in when it was added. Called on the main
 * thread.
 */
public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onConversationDeleted(List<String> conversationIDList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
