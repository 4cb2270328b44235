/*
 * Callbacks for an order entry: edit it, open it, or choose replacements; each receives the Orders
 * object.
 */
package com.velrivik.shopper.interfaces;

import com.velrivik.shopper.model.orders.orderHistory.Orders;

public interface OrderClickListener {
    void onEditOrderClicked(Orders orders);
    void onOrderClicked(Orders orders);
    void onChooseReplacementClicked(Orders orders);
}
