/*
 * Holds what an invitation to a company shows: the company name, a QR code string with its expiry
 * date, and a short link with a title and description for sharing. The QR fields and the share
 * fields are separate groups, and the class does no checking beyond plain getters and setters.
 */
package com.selvedor.phone.bean.contacts;

public class ContactsInvitationBean {

    private String companyName;
    private String qrCodeStr;
    /**
     * Kept as text, so any comparison with the current time needs parsing first.
     */
    private String expireDate;

    /**
     * These three fields are filled independently of the QR fields, and either group may be null
     * when the other is set.
     */
    private String shareShortUrl;
    private String shareTitle;
    private String shareDesc;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getShareShortUrl() {
        return shareShortUrl;
    }

    public void setShareShortUrl(String shareShortUrl) {
        this.shareShortUrl = shareShortUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }
}
