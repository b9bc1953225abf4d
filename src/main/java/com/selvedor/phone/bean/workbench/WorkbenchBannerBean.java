/*
 * Describes one workbench banner and adapts it to the XBanner library by extending
 * SimpleBannerInfo.
 */
package com.selvedor.phone.bean.workbench;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class WorkbenchBannerBean extends SimpleBannerInfo {

    private String bannerName;
    private String bannerUrl;
    private String redirectUrl;

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * XBanner takes each item's image source from getXBannerUrl, so the picture shown follows
     * setBannerUrl; bannerName and redirectUrl play no part in it.
     */
    @Override
    public Object getXBannerUrl() {
        return bannerUrl;
    }
}
