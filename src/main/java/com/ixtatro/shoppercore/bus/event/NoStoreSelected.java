/*
 * Event object carrying a visibility int and a screen type chosen from the static codes below.
 */
package com.ixtatro.shoppercore.bus.event;

public class NoStoreSelected {

    /**
     * Screen type codes from 1 to 5; the one-argument constructor defaults to STORE, which is 1.
     */
    public static int STORE = 1;
    public static int SHOPPING_LIST = 2;
    public static int CART = 3;
    public static int OTHER = 4;
    public static int SINGLE_STORE_NOT_AVAILABLE = 5;

    private final int visibility;
    private final int screenType;

    public NoStoreSelected(int visibility) {
        this(visibility, STORE);
    }

    public NoStoreSelected(int visibility, int screenType) {
        this.visibility = visibility;
        this.screenType = screenType;
    }

    public int getScreenType() {
        return screenType;
    }

    public int getVisibility() {
        return visibility;
    }
}
