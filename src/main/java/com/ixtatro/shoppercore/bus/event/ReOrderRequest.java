/*
 * Event object carrying an Orders entry plus two flags, popBackstack and openBasket, all final and
 * set in one constructor. The getters return each value as it was given.
 */
package com.ixtatro.shoppercore.bus.event;

import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;

public class ReOrderRequest {

    private final Orders order;
    private final boolean popBackstack;
    private final boolean openBasket;

    public ReOrderRequest(Orders order, boolean popBackstack, boolean openBasket) {
        this.order = order;
        this.popBackstack = popBackstack;
        this.openBasket = openBasket;
    }

    public Orders getOrder() {
        return order;
    }

    public boolean isOpenBasket() {
        return openBasket;
    }

    public boolean isPopBackstack() {
        return popBackstack;
    }
}
