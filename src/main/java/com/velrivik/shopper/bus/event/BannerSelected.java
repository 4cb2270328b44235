/*
 * Serializable event describing a tapped banner: the banner, the chosen BannerLink, whether the
 * banner is single, whether it came from the new home screen, and a position. Both shorter
 * constructors delegate to the full one.
 */
package com.velrivik.shopper.bus.event;

import com.velrivik.shopper.model.banner.Banner;
import com.velrivik.shopper.model.banner.BannerLink;

import java.io.Serializable;

public class BannerSelected implements Serializable{

    private final Banner banner;
    private BannerLink bannerLink;
    private boolean isSingle;
    private boolean isFromNewHome;
    private int position;

    /**
     * Picks the banner's first link and its own isSingle() flag, so it fails if the banner has no
     * links; a null fromHome throws NullPointerException when unboxed.
     */
    public BannerSelected(Banner banner,Boolean fromHome, int position) {
        this(banner,banner.getBannerLinks().get(0),banner.isSingle(),fromHome,position);
    }

    /**
     * Defaults isFromNewHome to false and position to -1.
     */
    public BannerSelected(Banner banner, BannerLink bannerLink, boolean isSingle) {
        this(banner, bannerLink, isSingle,false,-1);
    }

    public BannerSelected(Banner banner, BannerLink bannerLink, boolean isSingle, boolean isFromNewHome, int position) {
        this.bannerLink = bannerLink;
        this.banner = banner;
        this.isSingle = isSingle;
        this.isFromNewHome = isFromNewHome;
        this.position = position;
    }

    public Banner getBanner() {
        return banner;
    }

    public BannerLink getBannerLink() {
        return bannerLink;
    }

    public boolean isSingle() {
        return isSingle;
    }
    public boolean isFromNewHome(){
        return isFromNewHome;
    }
    public int getPosition(){
        return position;
    }
}
