/*
 * Event object holding three int values, one each for the retailer, back and location icons, fixed
 * at construction and read back through getters.
 */
package com.ixtatro.shoppercore.bus.event;

public class HomeLeftIcons {

    private final int icRetailer;
    private final int icBack;
    private final int icLocation;

    public HomeLeftIcons(int icRetailer, int icBack, int icLocation) {
        this.icRetailer = icRetailer;
        this.icBack = icBack;
        this.icLocation = icLocation;
    }

    public int getIcBack() {
        return icBack;
    }

    public int getIcLocation() {
        return icLocation;
    }

    public int getIcRetailer() {
        return icRetailer;
    }
}
