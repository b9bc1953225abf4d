/*
 * Holds the page's image request options; an unset field stays 0.
 */
package com.selvedor.jsbridge.bean.input;

/**
 * Input of "getImage": sourceType 0 camera, 1 album; isCompress and isTmp as flags.
 */
public class InputImageBean {

    /**
     * It defaults to 0, so a request that omits it uses the camera.
     */
    private int sourceType;
    private int isCompress;
    private int isTmp;

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getIsCompress() {
        return isCompress;
    }

    public void setIsCompress(int isCompress) {
        this.isCompress = isCompress;
    }

    public int getIsTmp() {
        return isTmp;
    }

    public void setIsTmp(int isTmp) {
        this.isTmp = isTmp;
    }
}
