// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, 5.x/6.x): in-memory replacement, see V2TIMServer.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The device's IM client. Its server is V2TIMServer. */
public class V2TIMManager {
    public static final String GROUP_TYPE_WORK = "Work";

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private volatile boolean inited;
    private volatile String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    /** Connects to the server; false for an invalid SDKAppID. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (sdkAppID <= 0) {
            return false;
        }
        if (!inited) {
            inited = true;
            connectionChanged(V2TIMServer.isConnected());
        }
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        int code = !inited ? V2TIMServer.ERR_SDK_NOT_INITIALIZED : !V2TIMServer.isConnected() ? V2TIMServer.ERR_NO_NET : 0;
        if (code == 0 && (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty())) {
            code = V2TIMServer.ERR_INVALID_PARAMETERS;
        }
        if (code != 0) {
            replyError(callback, code);
            return;
        }
        // Any non-empty userSig is accepted, unlike the SDK, whose server verifies the signature
        // and fails the login when it is bad.
        V2TIMServer.ensureUser(userID);
        loginUser = userID;
        reply(callback, V2TIMServer.Res.ok(null));
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        reply(callback, V2TIMServer.Res.ok(null));
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        // LOGINING is never returned here, since login completes at once; the SDK reports it while
        // a login is under way.
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (checkFails(callback)) {
            return;
        }
        reply(callback, V2TIMServer.getUsersInfo(userIDList));
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (checkFails(callback)) {
            return;
        }
        reply(callback, V2TIMServer.quit(loginUser, groupID));
    }

    // ---------------------------------------------------------------- client plumbing

    void serverLogout(String userId, boolean kicked) {
        if (userId == null || !userId.equals(loginUser)) {
            return;
        }
        loginUser = null;
        for (V2TIMSDKListener listener : sdkListeners) {
            V2TIMServer.post(kicked ? listener::onKickedOffline : listener::onUserSigExpired);
        }
    }

    void connectionChanged(boolean connected) {
        if (!inited) {
            return;
        }
        for (V2TIMSDKListener listener : sdkListeners) {
            if (connected) {
                V2TIMServer.post(listener::onConnecting);
                V2TIMServer.post(listener::onConnectSuccess);
            } else {
                V2TIMServer.post(() -> listener.onConnectFailed(V2TIMServer.ERR_NO_NET, describe(V2TIMServer.ERR_NO_NET)));
            }
        }
    }

    void resetClient() {
        loginUser = null;
    }

    private static String describe(int code) {
        switch (code) {
            case V2TIMServer.ERR_SDK_NOT_INITIALIZED:
                return "sdk not initialized";
            case V2TIMServer.ERR_SDK_NOT_LOGGED_IN:
                return "not logged in";
            case V2TIMServer.ERR_NO_NET:
                return "network unavailable";
            default:
                return "invalid parameters";
        }
    }

    private int check() {
        if (!inited) {
            return V2TIMServer.ERR_SDK_NOT_INITIALIZED;
        }
        if (loginUser == null) {
            return V2TIMServer.ERR_SDK_NOT_LOGGED_IN;
        }
        if (!V2TIMServer.isConnected()) {
            return V2TIMServer.ERR_NO_NET;
        }
        return 0;
    }

    /** Replies with the error when the client is not ready for a request. */
    static boolean checkFails(Object callback) {
        int code = instance.check();
        if (code == 0) {
            return false;
        }
        replyError(callback, code);
        return true;
    }

    @SuppressWarnings("unchecked")
    static void replyError(Object callback, int code) {
        String desc = describe(code);
        if (callback instanceof V2TIMCallback) {
            V2TIMServer.post(() -> ((V2TIMCallback) callback).onError(code, desc));
        } else if (callback instanceof V2TIMValueCallback) {
            V2TIMServer.post(() -> ((V2TIMValueCallback<Object>) callback).onError(code, desc));
        }
    }

    static void reply(V2TIMCallback callback, V2TIMServer.Res<?> res) {
        if (callback == null) {
            return;
        }
        V2TIMServer.post(() -> {
            if (res.code == 0) {
                callback.onSuccess();
            } else {
                callback.onError(res.code, res.desc);
            }
        });
    }

    static <T> void reply(V2TIMValueCallback<T> callback, V2TIMServer.Res<T> res) {
        if (callback == null) {
            return;
        }
        V2TIMServer.post(() -> {
            if (res.code == 0) {
                callback.onSuccess(res.value);
            } else {
                callback.onError(res.code, res.desc);
            }
        });
    }
}
