/*
 * One workbench group: a display name and an id with the services it holds, forming the middle
 * level under the groups of WorkbenchBean.
 */
package com.selvedor.phone.bean.workbench;

import java.util.List;

public class WorkbenchGroupBean {
    private String groupName;
    private String serviceGroupId;
    /**
     * Held by reference and null until set, so a missing list and an empty group are different
     * states for callers.
     */
    private List<WorkbenchServiceBean> services;

    public String getServiceGroupId() {
        return serviceGroupId;
    }

    public void setServiceGroupId(String serviceGroupId) {
        this.serviceGroupId = serviceGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<WorkbenchServiceBean> getServices() {
        return services;
    }

    public void setServices(List<WorkbenchServiceBean> services) {
        this.services = services;
    }
}
