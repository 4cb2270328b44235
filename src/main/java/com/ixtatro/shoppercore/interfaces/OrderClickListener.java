/*
 * Callbacks for an order: open, edit, rate or repeat it, or choose replacements, each receiving
 * the Orders object.
 */
package com.ixtatro.shoppercore.interfaces;

import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;

public interface OrderClickListener {
    void onOrderClicked(Orders order);

    void onEditOrderClicked(Orders order);

    void onRatingCicked(Orders order);

    void onRepeatOrderClicked(Orders order);

    void onChooseReplacementClicked(Orders order);
}
