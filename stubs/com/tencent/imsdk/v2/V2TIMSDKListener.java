// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, 5.x/6.x): in-memory replacement, see V2TIMServer.
package com.tencent.imsdk.v2;

/**
 * Lacks onSelfInfoUpdated, which the SDK's listener has for changes to the logged-in user's own
 * profile.
 */
public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
