/*
 * Holds one service entry's display name, icon address, redirect address and integer type as plain
 * mutable fields, set and read through getters and setters with no checks.
 */
package com.selvedor.phone.bean.workbench;

public class WorkbenchServiceBean {

    private String serviceName;
    private String iconUrl;
    private String redirectUrl;
    /**
     * Primitive int, so an entry whose type was never set reports 0 rather than null.
     */
    private int serviceType;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }
}
