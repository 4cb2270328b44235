/*
 * Routes clicks on order price rows to one of four static info handlers on OrderPricesView. The
 * type code is chosen when the listener is built, and each handler receives the stored activity,
 * the stored view and the clicked view.
 */
package com.ixtatro.shoppercore.checkout;

import android.app.Activity;
import android.view.View;

public final class OrderPricesClickListener implements android.view.View.OnClickListener {

    public final int type;
    public final Activity activity;
    public final OrderPricesView orderPricesView;

    public OrderPricesClickListener(Activity activity, OrderPricesView orderPricesView, int type) {
        this.type = type;
        this.activity = activity;
        this.orderPricesView = orderPricesView;
    }

    @Override
    public void onClick(View view) {
        // 0 shows the delivery fee info, 1 and 2 go to the second and third handlers, and any
        // other value, negatives included, falls through to the fourth.
        switch (type) {
            case 0:
                OrderPricesView.showDeliveryFeeInfo(activity, orderPricesView, view);
                return;
            case 1:
                OrderPricesView.showSecondPriceInfo(activity, orderPricesView, view);
                return;
            case 2:
                OrderPricesView.showThirdPriceInfo(activity, orderPricesView, view);
                return;
            default:
                OrderPricesView.showFourthPriceInfo(activity, orderPricesView, view);
                return;
        }
    }
}
