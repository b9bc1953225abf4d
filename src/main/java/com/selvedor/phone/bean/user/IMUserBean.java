/*
 * Holds one user's call state: id, icon, nickname, video and audio flags, a network quality number
 * and a checkStatus. It is Serializable, and its fields are all Strings, booleans or ints, so Java
 * serialization needs no extra handling. Unset flags read false and unset numbers 0.
 */
package com.selvedor.phone.bean.user;

import java.io.Serializable;

public class IMUserBean implements Serializable {

    private String id;
    private String icon;
    private String nickName;
    /**
     * Plain booleans: setting one changes only the stored value, and nothing here reacts to the
     * change.
     */
    private boolean video;
    private boolean audio;
    private int networkQuality;
    private int checkStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public int getNetworkQuality() {
        return networkQuality;
    }

    public void setNetworkQuality(int networkQuality) {
        this.networkQuality = networkQuality;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }
}
