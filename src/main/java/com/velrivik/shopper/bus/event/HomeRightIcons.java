/*
 * Event carrying four int values for the cart, more-items, share and edit-order icons, using
 * android.view.View visibility constants such as View.GONE.
 */
package com.velrivik.shopper.bus.event;

import android.view.View;

public class HomeRightIcons {

    private int icCart;
    private int icMoreItems;
    /**
     * These initializers are always overwritten, because every constructor ends in the
     * four-argument one.
     */
    private int icShare = View.GONE;
    private int icEditOrder = View.GONE;

    public HomeRightIcons(int icCart, int icMoreItems,
                          int icShare, int icEditOrder) {
        this.icCart = icCart;
        this.icMoreItems = icMoreItems;
        this.icShare = icShare;
        this.icEditOrder = icEditOrder;
    }


    /**
     * Share and edit-order both become View.GONE.
     */
    public HomeRightIcons(int icCart, int icMoreItems) {
        this(icCart, icMoreItems, View.GONE);
    }

    /**
     * Edit-order becomes View.GONE.
     */
    public HomeRightIcons(int icCart, int icMoreItems, int icShare) {
        this(icCart, icMoreItems, icShare, View.GONE);
    }



    public int getIcCart() {
        return icCart;
    }

    public int getIcMoreItems() {
        return icMoreItems;
    }

    public int getIcShare() {
        return icShare;
    }

    public int getIcEditOrder() {
        return icEditOrder;
    }
}
