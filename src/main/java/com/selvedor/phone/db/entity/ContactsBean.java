/*
 * Holds one member of a company's contacts as a DBFlow row, saved and deleted through BaseModel
 * with the adapter that DbManager registers. Serializable lets a bean be passed whole between
 * screens. The numeric flags are boxed Integers, so each of them may be null.
 */
package com.selvedor.phone.db.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * One row of contacts_bean (ContactsBean_Table). characteristic is the local key: the signed-in user
 * company id. departId null = at the company root. dataType from the server: 1 insert or update, 2 delete.
 */
public class ContactsBean extends BaseModel implements Serializable {

    private Long id;
    private String characteristic;
    private String userCompanyId;
    private String name;
    private String title;
    private String mobile;
    private String departId;
    private String departName;
    private String avatarUrl;
    /**
     * activeStatus, isCreator and dataType may be null; comparing with == against an int (for
     * example getDataType() == 2) unboxes and throws NullPointerException on null, so check for
     * null or use equals.
     */
    private Integer activeStatus;
    private Integer isCreator;
    private Integer dataType;
    // not columns
    private int checkStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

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

    /**
     * A null departId and a departName can be set independently; nothing here keeps the two in
     * step.
     */
    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Integer getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }

    public Integer getIsCreator() {
        return isCreator;
    }

    public void setIsCreator(Integer isCreator) {
        this.isCreator = isCreator;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }
}
