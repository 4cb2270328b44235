/*
 * Event object pairing a selected BannerModel with its int position, both final and set once in
 * the constructor; it is Serializable, so it serializes only if BannerModel does.
 */
package com.ixtatro.shoppercore.bus.event;

import com.ixtatro.shoppercore.model.BannerModel;

import java.io.Serializable;

public class AllBannerSelected implements Serializable {

    private final BannerModel banner;
    private final int position;

    public AllBannerSelected(BannerModel banner, int position) {
        this.banner = banner;
        this.position = position;
    }

    public BannerModel getBanner() {
        return banner;
    }

    public int getPosition() {
        return position;
    }
}
