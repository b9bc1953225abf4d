/*
 * Holds the isTmp flag; if never set, it is 0.
 */
package com.selvedor.jsbridge.bean.input;

/**
 * Input of "endRecording".
 */
public class InputRecordingBean {

    private int isTmp;

    public int getIsTmp() {
        return isTmp;
    }

    public void setIsTmp(int isTmp) {
        this.isTmp = isTmp;
    }
}
