/*
 * Message asking to move the camera focal length, tagged ADJUST_FOCAL_DISTANCE. The status field
 * picks the direction.
 */
package com.selvedor.phone.bean.custom_message;

import com.selvedor.phone.constants.Command;

public class ChangeZoomRatioBean extends BaseContentBean {

    public static final int STATUS_ENLARGE = 1;
    public static final int STATUS_NARROW = 2;

    /**
     * Starts at 0, which matches neither STATUS_ENLARGE nor STATUS_NARROW until setStatus is
     * called.
     */
    private int status = 0;//1-放大摄像机焦距；2-缩小摄像机焦距

    public ChangeZoomRatioBean() {
        super(Command.ADJUST_FOCAL_DISTANCE);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
