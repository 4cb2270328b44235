/*
 * Stores an order, the OrderHistory screen and two flags until a GeneralCallback fires, then
 * passes all four to one of two handlers.
 */
package com.ixtatro.shoppercore.ui.fragment;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;

public final class OrderHistoryCallback implements GeneralCallback {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final OrderHistory orderHistory;
    public final Orders orders;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * Argument order picks the variant: a constructor call starting with the Orders gives 0, and
     * one starting with the OrderHistory gives 1. In both forms the first boolean becomes
     * firstFlag and the second becomes secondFlag.
     */
    public OrderHistoryCallback(Orders orders, boolean firstFlag, OrderHistory orderHistory, boolean secondFlag) {
        this.variant = 0;
        this.orders = orders;
        this.firstFlag = firstFlag;
        this.orderHistory = orderHistory;
        this.secondFlag = secondFlag;
    }

    public OrderHistoryCallback(OrderHistory orderHistory, Orders orders, boolean firstFlag, boolean secondFlag) {
        this.variant = 1;
        this.orderHistory = orderHistory;
        this.orders = orders;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override // com.ixtatro.shoppercore.interfaces.GeneralCallback
    public final void actionCompleted() {
        int variant = this.variant;
        OrderHistory orderHistory = this.orderHistory;
        Orders orders = this.orders;
        boolean secondFlag = this.secondFlag;
        boolean firstFlag = this.firstFlag;
        // Both handlers take the values in the same order (orders, firstFlag, orderHistory,
        // secondFlag), so only the target differs: OrderHistory.a for variant 0 and
        // OrderHistory$onOrderClicked$1.a for any other value.
        switch (variant) {
            case 0:
                OrderHistory.a(orders, firstFlag, orderHistory, secondFlag);
                return;
            default:
                OrderHistory$onOrderClicked$1.a(orders, firstFlag, orderHistory, secondFlag);
                return;
        }
    }
}
