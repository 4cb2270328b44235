/*
 * Holds an order and the home page fragment until a GeneralCallback fires, then calls one of two
 * handlers with both values.
 */
package com.ixtatro.shoppercore.ui.fragment;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;

public final class OrderCompletionCallback implements GeneralCallback {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final HomePageFragment fragment;
    public final Orders orders;

    /**
     * The two constructors differ only in argument order, and that order alone sets the variant. A
     * call with (orders, fragment) gives variant 0 and runs HomePageFragment.n; (fragment, orders)
     * gives variant 1 and runs HomePageFragment$openEditOrderBasket$1$1.b. Swapping the arguments
     * at a call site therefore changes behaviour without any compile error.
     */
    public OrderCompletionCallback(Orders orders, HomePageFragment homePageFragment) {
        this.variant = 0;
        this.orders = orders;
        this.fragment = homePageFragment;
    }

    public OrderCompletionCallback(HomePageFragment homePageFragment, Orders orders) {
        this.variant = 1;
        this.fragment = homePageFragment;
        this.orders = orders;
    }

    @Override // com.ixtatro.shoppercore.interfaces.GeneralCallback
    public final void actionCompleted() {
        int variant = this.variant;
        HomePageFragment homePageFragment = this.fragment;
        Orders orders = this.orders;
        switch (variant) {
            case 0:
                HomePageFragment.n(orders, homePageFragment);
                return;
            default:
                HomePageFragment$openEditOrderBasket$1$1.b(orders, homePageFragment);
                return;
        }
    }
}
