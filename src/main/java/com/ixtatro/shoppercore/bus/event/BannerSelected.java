/*
 * Event object describing a selected Banner, the BannerLink chosen from it, whether it is single,
 * whether it came from the new home, and its position. Both shorter constructors delegate to the
 * five-argument one, which stores every value in final fields.
 */
package com.ixtatro.shoppercore.bus.event;

import com.ixtatro.shoppercore.model.banner.Banner;
import com.ixtatro.shoppercore.model.banner.BannerLink;

import java.io.Serializable;

public class BannerSelected implements Serializable {

    private final Banner banner;
    private final BannerLink bannerLink;
    private final boolean isSingle;
    private final boolean isFromNewHome;
    private final int position;

    /**
     * Takes the first of the banner's links and its own isSingle value, so banner must be non-null
     * with at least one link; the Boolean is unboxed, so null throws.
     */
    public BannerSelected(Banner banner, Boolean isFromNewHome, int position) {
        this(banner, banner.getBannerLinks().get(0), banner.isSingle(), isFromNewHome, position);
    }

    /**
     * Defaults isFromNewHome to false and position to -1.
     */
    public BannerSelected(Banner banner, BannerLink bannerLink, boolean isSingle) {
        this(banner, bannerLink, isSingle, false, -1);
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

    public int getPosition() {
        return position;
    }

    public boolean isFromNewHome() {
        return isFromNewHome;
    }

    public boolean isSingle() {
        return isSingle;
    }
}
