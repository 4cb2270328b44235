/*
 * Event carrying an int visibility value and a screen type code chosen from STORE (1),
 * SHOPPING_LIST (2), CART (3) or OTHER (4).
 */
package com.velrivik.shopper.bus.event;

public class NoStoreSelected {
    private int visibility;

    private int screenType;

    public static int STORE = 1;
    public static int SHOPPING_LIST = 2;
    public static int CART = 3;
    public static int OTHER = 4;

    /**
     * Screen type defaults to STORE, read at construction time.
     */
    public NoStoreSelected(int visibility) {
        this(visibility,STORE);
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
