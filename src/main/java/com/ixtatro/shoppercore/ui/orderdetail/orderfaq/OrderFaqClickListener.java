/*
 * Forwards clicks to one of two static handlers on an OrderFaqFragment, picked by the integer
 * given at construction.
 */
package com.ixtatro.shoppercore.ui.orderdetail.orderfaq;

import android.view.View;

public final class OrderFaqClickListener implements View.OnClickListener {
    public final int classId;
    public final OrderFaqFragment orderFaqFragment;

    public OrderFaqClickListener(OrderFaqFragment orderFaqFragment, int i) {
        this.classId = i;
        this.orderFaqFragment = orderFaqFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        OrderFaqFragment orderFaqFragment = this.orderFaqFragment;
        // 0 selects adapter$lambda$0, and any other value selects
        // showNeedHelpDialog$lambda$4$lambda$3.
        switch (i) {
            case 0:
                OrderFaqFragment.adapter$lambda$0(orderFaqFragment, view);
                return;
            default:
                OrderFaqFragment.showNeedHelpDialog$lambda$4$lambda$3(orderFaqFragment, view);
                return;
        }
    }
}
