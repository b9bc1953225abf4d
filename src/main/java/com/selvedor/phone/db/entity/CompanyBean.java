/*
 * Holds one company of the signed-in user as a DBFlow row. BaseModel lets the bean save or delete
 * itself through the adapter that DbManager registers, and Serializable lets it travel whole in a
 * Bundle or Intent. Every getter and setter is plain, with no checks, so nulls and any ints are
 * stored exactly as given.
 */
package com.selvedor.phone.db.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * One row of company_bean (CompanyBean_Table). mobile is the local key: the signed-in user's mobile.
 * dataType from the server: 1 insert or update, 2 delete.
 */
public class CompanyBean extends BaseModel implements Serializable {

    /**
     * Boxed, so it can stay null where a long would read 0.
     */
    private Long id;
    private String mobile;
    private String companyId;
    private String userCompanyId;
    private String companyName;
    private String logoUrl;
    /**
     * Primitive int: a missing value reads as 0, so absent and zero cannot be told apart, whereas
     * ContactsBean keeps the same field as an Integer that can be null.
     */
    private int isCreator;
    private String creatorUserCompanyId;
    private String creatorName;
    private String name;
    private String avatarUrl;
    /**
     * A bean built without it holds 0, which is neither of the two values listed above.
     */
    private int dataType;
    // not columns
    private int checkStatus;
    /**
     * Null until set; nothing in this class derives it from the other fields.
     */
    private String companyInvitationId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUserCompanyId() {
        return userCompanyId;
    }

    public void setUserCompanyId(String userCompanyId) {
        this.userCompanyId = userCompanyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getIsCreator() {
        return isCreator;
    }

    public void setIsCreator(int isCreator) {
        this.isCreator = isCreator;
    }

    public String getCreatorUserCompanyId() {
        return creatorUserCompanyId;
    }

    public void setCreatorUserCompanyId(String creatorUserCompanyId) {
        this.creatorUserCompanyId = creatorUserCompanyId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCompanyInvitationId() {
        return companyInvitationId;
    }

    public void setCompanyInvitationId(String companyInvitationId) {
        this.companyInvitationId = companyInvitationId;
    }
}
