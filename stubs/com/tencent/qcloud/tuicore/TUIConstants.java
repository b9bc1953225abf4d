// Stand-in for TUICore of the (modified) TUIKit 6.x: the event, parameter and screen keys used by the kit and the app.
package com.tencent.qcloud.tuicore;

public final class TUIConstants {
    private TUIConstants() {
    }

    public static final class TUILogin {
        public static final String EVENT_LOGIN_STATE_CHANGED = "eventLoginStateChanged";
        public static final String EVENT_SUB_KEY_USER_KICKED_OFFLINE = "eventSubKeyUserKickedOffline";
        public static final String EVENT_SUB_KEY_USER_SIG_EXPIRED = "eventSubKeyUserSigExpired";
        public static final String EVENT_SUB_KEY_USER_LOGIN_SUCCESS = "eventSubKeyUserLoginSuccess";
        public static final String EVENT_SUB_KEY_USER_LOGOUT_SUCCESS = "eventSubKeyUserLogoutSuccess";
    }

    public static final class NetworkConnection {
        public static final String EVENT_CONNECTION_STATE_CHANGED = "eventConnectionStateChanged";
        public static final String EVENT_SUB_KEY_CONNECTING = "eventSubKeyConnecting";
        public static final String EVENT_SUB_KEY_CONNECT_SUCCESS = "eventSubKeyConnectSuccess";
        public static final String EVENT_SUB_KEY_CONNECT_FAILED = "eventSubKeyConnectFailed";
    }

    public static final class TUIConversation {
        public static final String EVENT_UNREAD = "eventTotalUnreadCount";
        public static final String EVENT_SUB_KEY_UNREAD_CHANGED = "unreadCountChanged";
        public static final String TOTAL_UNREAD_COUNT = "totalUnreadCount";
        public static final String EXTENSION_SEARCH = "extensionSearch";
        public static final String CONTEXT = "context";
        public static final String SEARCH_VIEW = "searchView";
    }

    public static final class TUIChat {
        public static final String CHAT_ACTIVITY_NAME = "TUIChatActivity";
        public static final String CHAT_ID = "chatId";
        public static final String CHAT_NAME = "chatName";
        public static final String CHAT_TYPE = "chatType";
        public static final String GROUP_TYPE = "groupType";
    }

    /** The app's own bus, which the modified kit emitted. */
    public static final class App {
        public static final String EVENT_APP = "eventApp";
        public static final String SUB_ADD_ACTIVITY = "eventAppSubAddActivity";
        public static final String SUB_OPEN_C2C_CHAT_PROFILE = "eventSubOpenC2cChatProfileActivity";
        public static final String SUB_OPEN_GROUP_CHAT_PROFILE = "eventSubOpenGroupChatProfileActivity";
        public static final String SUB_OPEN_CONTACTS_LANDING_PAGE = "eventSubOpenContactsLandingPageActivity";
        public static final String SUB_OPEN_TRTC_GROUP_ADD_MEMBER = "eventSubOpenTRTCGroupAddMemberActivity";
        public static final String SUB_OPEN_TRTC_VIDEO = "eventSubOpenTRTCVideoActivity";
        public static final String SUB_OPEN_TRTC_CALLED = "eventSubOpenTRTCCalledActivity";
        public static final String SUB_OPEN_PREVIEW = "eventSubOpenPreviewActivity";
        public static final String SUB_LOAD_CONVERSATION_SUCCESS = "eventSubLoadConversationSuccess";

        public static final String KEY_ON_CREATE = "eventKeyOnCreate";
        public static final String KEY_ON_RESUME = "eventKeyOnResume";
        public static final String KEY_ON_DESTROY = "eventKeyOnDestroy";
        public static final String KEY_CHAT_ID = "eventKeyChatId";
        public static final String KEY_GROUP_ID = "eventKeyGroupId";
        public static final String KEY_TYPE = "eventKeyType";
        public static final String KEY_SPONSOR_ID = "eventKeySponsorId";
        public static final String KEY_USER_IDS = "eventKeyUserIds";
        public static final String KEY_IS_FINISH = "eventKeyIsFinish";
        public static final String KEY_ROOM_ID = "eventKeyRoomId";
        public static final String KEY_FILE_NAME = "eventKeyFileName";
        public static final String KEY_FILE_PATH = "eventKeyFilePath";
        public static final String KEY_CONVERSATION_SIZE = "evenKeyConversationSize";
    }
}
