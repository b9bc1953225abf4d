/*
 * Stores one user-in-company record as plain mutable state: account and login identifiers, a
 * signature string and a version key, contact and profile fields, the company's id and name, and
 * an integer role. Each field is reached only through its own getter and setter. There is no
 * validation, copying or cross-field check, so callers may set fields in any order, and strings
 * that are never set stay null.
 */
package com.selvedor.phone.bean.user;

public class UserCompanyBean {

    /**
     * userCompanyId and companyId are separate strings, and nothing in this class keeps them
     * consistent with each other.
     */
    private String userCompanyId;
    private String userSig;
    private String versionKey;
    private String accountNo;
    private String loginNo;
    private String mobile;
    private String name;
    private String avatarUrl;
    private String signature;
    private String companyId;
    private String companyName;
    /**
     * roleId is a primitive int, so a record whose role was never set reads 0, which cannot be
     * told apart from a role numbered 0.
     */
    private int roleId;

    public String getUserCompanyId() {
        return userCompanyId;
    }

    public void setUserCompanyId(String userCompanyId) {
        this.userCompanyId = userCompanyId;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getVersionKey() {
        return versionKey;
    }

    public void setVersionKey(String versionKey) {
        this.versionKey = versionKey;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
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

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
}
