/*
 * Pairs a QR code string with a lifetime in seconds; expireSeconds is a primitive and reads 0
 * until it is set.
 */
package com.selvedor.phone.bean.xr;

public class XRBindingCodeBean {

    private String qrCode;
    private int expireSeconds;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getExpireSeconds() {
        return expireSeconds;
    }

    public void setExpireSeconds(int expireSeconds) {
        this.expireSeconds = expireSeconds;
    }
}
