/*
 * Holds one user's profile fields: name, title, mobile, avatar url and company name, plus
 * versionKey, qrCodeStr and expireDate. All are Strings stored as given. expireDate is text, so a
 * date comparison needs parsing first, and qrCodeStr is text rather than an image. Getters return
 * what setters stored, or null when unset.
 */
package com.selvedor.phone.bean.user;

public class UserBean {

    private String name;
    private String title;
    private String mobile;
    private String avatarUrl;
    private String companyName;
    private String versionKey;
    private String qrCodeStr;
    private String expireDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getVersionKey() {
        return versionKey;
    }

    public void setVersionKey(String versionKey) {
        this.versionKey = versionKey;
    }

    public String getQrCodeStr() {
        return qrCodeStr;
    }

    public void setQrCodeStr(String qrCodeStr) {
        this.qrCodeStr = qrCodeStr;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }
}
