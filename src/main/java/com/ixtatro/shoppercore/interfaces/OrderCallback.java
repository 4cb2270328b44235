/*
 * Callback that receives an Orders object when an order action completes.
 */
package com.ixtatro.shoppercore.interfaces;

import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;

public interface OrderCallback {
    void actionCompleted(Orders mOrder);
}
