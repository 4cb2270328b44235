/*
 * Holds an order and the fragment, and on completion opens the basket by one of two paths, chosen
 * by which constructor built the object.
 */
package com.ixtatro.shoppercore.ui.store.view.home;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;

// An implementor of GeneralCallback from HomeStoreFragment
public final class OrderActionCallback implements GeneralCallback {
    public final int switching_field;
    public final Orders orders;
    public final HomeStoreFragment fragment;

    /**
     * Orders-first parameter order selects 0, the direct openBasketFromOrder path.
     */
    public OrderActionCallback(Orders orders, HomeStoreFragment homeStoreFragment) {
        this.switching_field = 0;
        this.orders = orders;
        this.fragment = homeStoreFragment;
    }

    /**
     * Fragment-first parameter order selects 1, the openBasketOnUiThread path. The two
     * constructors differ only in parameter order, so swapping the arguments changes the branch.
     */
    public OrderActionCallback(HomeStoreFragment homeStoreFragment, Orders orders) {
        this.switching_field = 1;
        this.fragment = homeStoreFragment;
        this.orders = orders;
    }

    @Override
    public final void actionCompleted() {
        switch (switching_field){
            case 1:
                HomeStoreFragment$openEditOrderBasket$1$1.openBasketOnUiThread((Orders)orders,(HomeStoreFragment)fragment);
                break;
            default:
                HomeStoreFragment.openBasketFromOrder((Orders) this.orders,(HomeStoreFragment)this.fragment);
        }

    }
}
