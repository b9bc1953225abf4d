/*
 * A plain holder of one scene's state: a message, on/off flags for anchor, whiteboard, screenshot
 * and AR, two person ids and the multi-camera value. It has no logic, and each getter returns what
 * the matching setter stored. A field that is never set keeps its Java default: false for the
 * flags, 0 for isMultiCamera and null for the strings.
 */
package com.selvedor.phone.bean;

public class SceneBean {

    private String msg;
    private boolean anchorStatus;
    private String videoPeopleId;
    /**
     * An int, not a boolean like its neighbours, so callers compare it with a number. Its name
     * gives the getter getIsMultiCamera rather than an is-prefixed one.
     */
    private int isMultiCamera;
    private boolean whiteboardStatus;
    private boolean screenshotStatus;
    private boolean arStatus;
    private String markAnchorId;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isAnchorStatus() {
        return anchorStatus;
    }

    public void setAnchorStatus(boolean anchorStatus) {
        this.anchorStatus = anchorStatus;
    }

    public String getVideoPeopleId() {
        return videoPeopleId;
    }

    public void setVideoPeopleId(String videoPeopleId) {
        this.videoPeopleId = videoPeopleId;
    }

    public int getIsMultiCamera() {
        return isMultiCamera;
    }

    public void setIsMultiCamera(int isMultiCamera) {
        this.isMultiCamera = isMultiCamera;
    }

    public boolean isWhiteboardStatus() {
        return whiteboardStatus;
    }

    public void setWhiteboardStatus(boolean whiteboardStatus) {
        this.whiteboardStatus = whiteboardStatus;
    }

    public boolean isScreenshotStatus() {
        return screenshotStatus;
    }

    public void setScreenshotStatus(boolean screenshotStatus) {
        this.screenshotStatus = screenshotStatus;
    }

    public boolean isArStatus() {
        return arStatus;
    }

    public void setArStatus(boolean arStatus) {
        this.arStatus = arStatus;
    }

    public String getMarkAnchorId() {
        return markAnchorId;
    }

    public void setMarkAnchorId(String markAnchorId) {
        this.markAnchorId = markAnchorId;
    }
}
