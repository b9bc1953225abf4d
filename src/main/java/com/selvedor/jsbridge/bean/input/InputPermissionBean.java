/*
 * Holds one permission name from the page; it is null if never set.
 */
package com.selvedor.jsbridge.bean.input;

/**
 * Input of "getPermission": photograph, file_operation, scan, location or recording.
 */
public class InputPermissionBean {

    private String permissionType;

    public String getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }
}
