/*
 * Holds one BannerAbs, fixed at construction and read back through getBanner.
 */
package com.velrivik.shopper.model.banner;

public class BannerCombine {

    private BannerAbs banner;

    public BannerCombine(BannerAbs banner) {
        this.banner = banner;
    }

    public BannerAbs getBanner() {
        return banner;
    }
}
