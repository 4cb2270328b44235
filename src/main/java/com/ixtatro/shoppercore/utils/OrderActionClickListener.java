/*
 * Click listener that keeps an activity, an order id, the orders and a dialog flag from
 * construction. On each click it hands them, with the clicked view, to
 * AppUtils.openCancelOrderFragment, so every click on one instance reuses the same values.
 */
package com.ixtatro.shoppercore.utils;

import android.app.Activity;
import android.view.View;

import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;

public final  class OrderActionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String orderId;
    public final boolean showDialog;
    public final Orders orders;

    public OrderActionClickListener(Activity activity, String orderId, Orders orders, boolean showDialog){
        this.activity=activity;
        this.orderId=orderId;
        this.showDialog=showDialog;
        this.orders = orders;
    }

    @Override
    public final void onClick(View view) {
       AppUtils.openCancelOrderFragment(activity, orderId, showDialog,orders, view);
    }
}
