/*
 * Top level of the workbench data, holding the service groups and the banners side by side. Each
 * group nests its own list of services, and the class keeps no link between the groups and the
 * banners.
 */
package com.selvedor.phone.bean.workbench;

import java.util.List;

public class WorkbenchBean {
    private List<WorkbenchGroupBean> groups;
    private List<WorkbenchBannerBean> banners;

    public List<WorkbenchGroupBean> getGroups() {
        return groups;
    }

    public void setGroups(List<WorkbenchGroupBean> groups) {
        this.groups = groups;
    }

    public List<WorkbenchBannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<WorkbenchBannerBean> banners) {
        this.banners = banners;
    }
}
