/*
 * Holds one contact's details: ids for the user-company link and the company, plus name, mobile,
 * email, avatar url, company and department names, and an int infoType. There is no validation,
 * and mobile and email are stored as given. Getters return what setters stored, or null or 0 when
 * unset.
 */
package com.selvedor.phone.bean.contacts;

public class ContactsInfoBean {

    private String userCompanyId;
    private String name;
    private String mobile;
    private String avatarUrl;
    /**
     * companyId and companyName are set separately, and nothing here keeps them consistent with
     * each other.
     */
    private String companyId;
    private String companyName;
    private String departName;
    private String email;
    /**
     * An int, so an unset infoType reads 0.
     */
    private int infoType;

    public String getUserCompanyId() {
        return userCompanyId;
    }

    public void setUserCompanyId(String userCompanyId) {
        this.userCompanyId = userCompanyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }
}
