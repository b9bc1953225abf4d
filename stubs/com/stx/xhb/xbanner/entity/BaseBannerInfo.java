// Stand-in for XBanner's BaseBannerInfo: one banner item (its image and title).
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
