// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, 5.x/6.x): in-memory replacement, see V2TIMServer.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    /**
     * Only the sending, sent and failed statuses exist in this stub; the SDK also defines deleted,
     * locally imported and locally revoked statuses.
     */
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    /**
     * Only the none, text, custom and file element types exist here, unlike the SDK, which also
     * has image, sound, video, location, face, merger and group tips elements with their getters.
     */
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_NOT_RECEIVE_MESSAGE = 1;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    private String msgID;
    private long timestamp;
    private String sender;
    private String nickName;
    private String faceUrl;
    private String userID;
    private String groupID;
    private boolean self;
    private int status;
    private int elemType;
    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;
    private V2TIMFileElem fileElem;
    // c2c receiver, kept by the server to make each side's copy
    String receiver;

    V2TIMMessage() {
    }

    V2TIMMessage copyFor(String owner) {
        V2TIMMessage copy = new V2TIMMessage();
        copy.msgID = msgID;
        copy.timestamp = timestamp;
        copy.sender = sender;
        copy.nickName = nickName;
        copy.faceUrl = faceUrl;
        copy.groupID = groupID;
        copy.receiver = receiver;
        copy.self = sender != null && sender.equals(owner);
        copy.userID = groupID != null ? null : (copy.self ? receiver : sender);
        copy.status = status;
        copy.elemType = elemType;
        copy.textElem = textElem;
        copy.customElem = customElem;
        copy.fileElem = fileElem;
        return copy;
    }

    void stamp(String msgID, long timestamp, String sender, String nickName, String faceUrl, String receiver, String groupID) {
        this.msgID = msgID;
        this.timestamp = timestamp;
        this.sender = sender;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.receiver = receiver;
        this.groupID = groupID;
        this.self = true;
        this.userID = receiver;
    }

    void setStatus(int status) {
        this.status = status;
    }

    void setTextElem(V2TIMTextElem textElem) {
        this.elemType = V2TIM_ELEM_TYPE_TEXT;
        this.textElem = textElem;
    }

    void setCustomElem(V2TIMCustomElem customElem) {
        this.elemType = V2TIM_ELEM_TYPE_CUSTOM;
        this.customElem = customElem;
    }

    void setFileElem(V2TIMFileElem fileElem) {
        this.elemType = V2TIM_ELEM_TYPE_FILE;
        this.fileElem = fileElem;
    }

    int size() {
        switch (elemType) {
            case V2TIM_ELEM_TYPE_TEXT:
                return textElem.getText() == null ? 0 : textElem.getText().getBytes().length;
            case V2TIM_ELEM_TYPE_CUSTOM:
                return customElem.getData() == null ? 0 : customElem.getData().length;
            default:
                return 0;
        }
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The other party of a one-to-one message, null for a group message. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return self;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMFileElem getFileElem() {
        return fileElem;
    }
}
