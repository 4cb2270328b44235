/*
 * Event holding three int values, one each for the retailer, back and location icons, all fixed at
 * construction with no setters.
 */
package com.velrivik.shopper.bus.event;

public class HomeLeftIcons {

    private int icRetailer;
    private int icBack;
    private int icLocation;

    public HomeLeftIcons(int icRetailer, int icBack, int icLocation) {
        this.icRetailer = icRetailer;
        this.icBack = icBack;
        this.icLocation = icLocation;
    }

    public int getIcRetailer() {
        return icRetailer;
    }

    public int getIcBack() {
        return icBack;
    }


    public int getIcLocation() {
        return icLocation;
    }
}
