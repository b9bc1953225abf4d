/*
 * Holds one flag; if it is never set it stays 0, which selects the public bucket.
 */
package com.selvedor.jsbridge.bean.input;

/**
 * Input of "getFile": isTmp 0 uploads to the public bucket, any other value to the temporary one.
 */
public class InputFileBean {

    private int isTmp;

    public int getIsTmp() {
        return isTmp;
    }

    public void setIsTmp(int isTmp) {
        this.isTmp = isTmp;
    }
}
