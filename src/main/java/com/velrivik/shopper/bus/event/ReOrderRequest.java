/*
 * Event asking to reorder a past Orders entry, with final flags telling the handler whether to pop
 * the back stack and whether to open the basket afterward.
 */
package com.velrivik.shopper.bus.event;

import com.velrivik.shopper.model.orders.orderHistory.Orders;

public class ReOrderRequest {

    private final Orders order;
    private final boolean popBackstack;
    private final boolean openBasket;


    public ReOrderRequest(Orders order, boolean popBackstack, boolean openBasket) {
        this.order = order;
        this.popBackstack = popBackstack;
        this.openBasket = openBasket;
    }

    public boolean isPopBackstack() {
        return popBackstack;
    }

    public boolean isOpenBasket() {
        return openBasket;
    }

    public Orders getOrder() {
        return order;
    }
}
