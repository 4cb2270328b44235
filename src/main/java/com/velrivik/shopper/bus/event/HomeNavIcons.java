/*
 * Event carrying an int navView and a navType compared against NAV_TYPE_HOME (1) or NAV_TYPE_STORE
 * (2).
 */
package com.velrivik.shopper.bus.event;

public class HomeNavIcons {

    public static final int NAV_TYPE_HOME = 1;
    public static final int NAV_TYPE_STORE = 2;

    private int navView;
    private int navType;

    /**
     * Uses navType 0, which equals neither constant.
     */
    public HomeNavIcons(int navView) {
        this(navView,0);
    }

    public HomeNavIcons(int navView,int navType) {
        this.navView = navView;
        this.navType = navType;
    }

    public int getNavView() {
        return navView;
    }
    public int getNavType() {
        return navType;
    }
}
