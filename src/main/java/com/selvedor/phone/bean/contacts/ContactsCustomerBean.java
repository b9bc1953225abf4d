/*
 * Holds one contact row: a user-company id, name, avatar url, company name and department path
 * text, plus two int codes, type and checkStatus. The bean only stores values, and getters return
 * what the setters put. Unset ints read 0 and unset strings null.
 */
package com.selvedor.phone.bean.contacts;

public class ContactsCustomerBean {

    private String userCompanyId;
    private String name;
    /**
     * type and checkStatus are plain ints, so an unset value reads 0 and cannot be told apart from
     * an explicit 0.
     */
    private int type;
    private String avatarUrl;
    private String companyName;
    private String departPathName;
    private int checkStatus;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getDepartPathName() {
        return departPathName;
    }

    public void setDepartPathName(String departPathName) {
        this.departPathName = departPathName;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }
}
