/*
 * Serializable event pairing a selected BannerModel with its int position; there are no setters,
 * so both values stay as given to the constructor.
 */
package com.velrivik.shopper.bus.event;

import com.velrivik.shopper.model.BannerModel;

import java.io.Serializable;

public class AllBannerSelected implements Serializable{

    private BannerModel banner;
    private int position;

    public AllBannerSelected(BannerModel banner, int position) {
        this.banner = banner;
        this.position = position;
    }

    public BannerModel getBanner() {
        return banner;
    }
    public int getPosition(){
        return position;
    }
}
