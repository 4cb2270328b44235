/*
 * Event object holding four int values for the cart, more-items, share and edit-order icons, all
 * final. The shorter constructors chain down to the four-argument one, filling each omitted
 * trailing value with View.GONE.
 */
package com.ixtatro.shoppercore.bus.event;

import android.view.View;

public class HomeRightIcons {

    private final int icCart;
    private final int icMoreItems;
    private final int icShare;
    private final int icEditOrder;

    /**
     * Sets icShare, and through the next constructor icEditOrder, to View.GONE.
     */
    public HomeRightIcons(int icCart, int icMoreItems) {
        this(icCart, icMoreItems, View.GONE);
    }

    /**
     * Fills only icEditOrder with View.GONE.
     */
    public HomeRightIcons(int icCart, int icMoreItems, int icShare) {
        this(icCart, icMoreItems, icShare, View.GONE);
    }


    public HomeRightIcons(int icCart, int icMoreItems, int icShare, int icEditOrder) {
        this.icCart = icCart;
        this.icMoreItems = icMoreItems;
        this.icShare = icShare;
        this.icEditOrder = icEditOrder;
    }

    public int getIcCart() {
        return icCart;
    }

    public int getIcEditOrder() {
        return icEditOrder;
    }

    public int getIcMoreItems() {
        return icMoreItems;
    }

    public int getIcShare() {
        return icShare;
    }
}
