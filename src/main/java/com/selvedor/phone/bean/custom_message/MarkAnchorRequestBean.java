/*
 * Reply to an anchor change, tagged ANCHOR_CHANGE_STATUS_REQUEST. It carries agree or refuse as a
 * status, plus the id and name of the user who is to become anchor.
 */
package com.selvedor.phone.bean.custom_message;

import com.selvedor.phone.constants.Command;

/**
 *@desc: 标记主播切换时的同意/拒绝
 */
public class MarkAnchorRequestBean extends BaseContentBean{
    
    public static final int STATUS_AGREE = 1;
    public static final int STATUS_REFUSE = 2;

    /**
     * Has no initializer, so it is 0 until set, a value that neither STATUS_AGREE nor
     * STATUS_REFUSE uses.
     */
    private int status;

    /** 要切换成为主播的用户ID */
    private String markAnchorId;
    /**
     * Display name paired with markAnchorId. The two are set separately, and nothing here keeps
     * them consistent.
     */
    private String markAnchorName;

    public MarkAnchorRequestBean() {
        super(Command.ANCHOR_CHANGE_STATUS_REQUEST);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMarkAnchorId() {
        return markAnchorId;
    }

    public void setMarkAnchorId(String markAnchorId) {
        this.markAnchorId = markAnchorId;
    }

    public String getMarkAnchorName() {
        return markAnchorName;
    }

    public void setMarkAnchorName(String markAnchorName) {
        this.markAnchorName = markAnchorName;
    }
}
