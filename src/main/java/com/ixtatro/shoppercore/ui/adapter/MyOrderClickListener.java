/*
 * Routes clicks on an order row to one of five static MyOrderAdapter.MyOrderViewHolder handlers,
 * passing the stored holder and Orders plus the clicked view. There is no position field, so the
 * handlers reach the row's data only through the order object.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;

public final class MyOrderClickListener implements View.OnClickListener {
    public final MyOrderAdapter.MyOrderViewHolder holder;
    public final Orders order;
    public final int mode;

    public MyOrderClickListener(MyOrderAdapter.MyOrderViewHolder myOrderViewHolder, Orders orders, int mode) {
        this.mode = mode;
        this.holder = myOrderViewHolder;
        this.order = orders;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Orders orders = this.order;
        MyOrderAdapter.MyOrderViewHolder myOrderViewHolder = this.holder;
        // Modes 0 to 3 map to order, track, cancel and reorder, in that order; 4 or any other
        // value, even a negative one, goes to the chat handler.
        switch (mode) {
            case 0:
                MyOrderAdapter.MyOrderViewHolder.onOrderClick(myOrderViewHolder, orders, view);
                return;
            case 1:
                MyOrderAdapter.MyOrderViewHolder.onTrackClick(myOrderViewHolder, orders, view);
                return;
            case 2:
                MyOrderAdapter.MyOrderViewHolder.onCancelClick(myOrderViewHolder, orders, view);
                return;
            case 3:
                MyOrderAdapter.MyOrderViewHolder.onReorderClick(myOrderViewHolder, orders, view);
                return;
            default:
                MyOrderAdapter.MyOrderViewHolder.onChatClick(myOrderViewHolder, orders, view);
                return;
        }
    }
}
