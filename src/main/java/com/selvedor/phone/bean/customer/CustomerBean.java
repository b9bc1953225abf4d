/*
 * Holds one customer: user-company and invitation ids, name, mobile, avatar url, company name,
 * title and an activeStatus. It implements Serializable, and every field is a String or an
 * Integer, so Java serialization needs no extra handling. Getters return what setters stored.
 */
package com.selvedor.phone.bean.customer;

import java.io.Serializable;

public class CustomerBean implements Serializable {

    /**
     * The two ids are set independently, so either can be null while the other holds a value.
     */
    private String userCompanyId;
    private String companyInvitationId;
    private String name;
    private String mobile;
    private String avatarUrl;
    private String companyName;
    private String title;
    /**
     * An Integer rather than an int, so an unset status stays null and can be told apart from 0.
     */
    private Integer activeStatus;

    public String getUserCompanyId() {
        return userCompanyId;
    }

    public void setUserCompanyId(String userCompanyId) {
        this.userCompanyId = userCompanyId;
    }

    public String getCompanyInvitationId() {
        return companyInvitationId;
    }

    public void setCompanyInvitationId(String companyInvitationId) {
        this.companyInvitationId = companyInvitationId;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }
}
