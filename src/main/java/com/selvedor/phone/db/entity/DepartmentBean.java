/*
 * Holds one department node of a company tree as a DBFlow row, kept under the signed-in user's
 * company id, with parentId pointing at the parent node's departId. BaseModel gives it save and
 * delete through the adapter that DbManager registers.
 */
package com.selvedor.phone.db.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * One row of department_bean (DepartmentBean_Table). characteristic is the local key: the signed-in
 * user company id. parentId null = top level. Compared by identity (no equals): the screens keep
 * stacks of them.
 */
public class DepartmentBean extends BaseModel implements Serializable {

    private Long id;
    private String characteristic;
    private String departId;
    /**
     * Links to another bean's departId, so walking up the tree means looking up the row whose
     * departId equals this value.
     */
    private String parentId;
    private String departName;
    /**
     * Stored as given; nothing here builds it from departName or the parent chain.
     */
    private String departPathName;
    /**
     * Boxed, so it may be null; unboxing it in an int comparison throws NullPointerException.
     */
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

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getDepartPathName() {
        return departPathName;
    }

    public void setDepartPathName(String departPathName) {
        this.departPathName = departPathName;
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
