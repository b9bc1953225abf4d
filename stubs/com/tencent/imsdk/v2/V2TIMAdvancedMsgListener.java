// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, 5.x/6.x): in-memory replacement, see V2TIMServer.
package com.tencent.imsdk.v2;

/**
 * Receives the messages that reach the user who was logged in when the listener was added (or, if
 * nobody was, whoever is logged in when a message arrives). Called on the main thread.
 */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
