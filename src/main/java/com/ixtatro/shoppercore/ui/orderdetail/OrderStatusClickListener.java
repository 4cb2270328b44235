/*
 * Routes clicks from an OrderStatusFragment's buttons to one of eleven static setupButtons
 * handlers, using the integer fixed when the listener is built.
 */
package com.ixtatro.shoppercore.ui.orderdetail;

import android.view.View;

public final class OrderStatusClickListener implements View.OnClickListener {
    public final int classId;
    public final OrderStatusFragment orderStatusFragment;

    /**
     * i from 0 to 9 maps in order to setupButtons$lambda$4 through $lambda$13, so the handler
     * suffix is i + 4. For example, i = 6 calls $lambda$10.
     */
    public OrderStatusClickListener(OrderStatusFragment orderStatusFragment, int i) {
        this.classId = i;
        this.orderStatusFragment = orderStatusFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        OrderStatusFragment orderStatusFragment = this.orderStatusFragment;
        switch (i) {
            case 0:
                OrderStatusFragment.setupButtons$lambda$4(orderStatusFragment, view);
                return;
            case 1:
                OrderStatusFragment.setupButtons$lambda$5(orderStatusFragment, view);
                return;
            case 2:
                OrderStatusFragment.setupButtons$lambda$6(orderStatusFragment, view);
                return;
            case 3:
                OrderStatusFragment.setupButtons$lambda$7(orderStatusFragment, view);
                return;
            case 4:
                OrderStatusFragment.setupButtons$lambda$8(orderStatusFragment, view);
                return;
            case 5:
                OrderStatusFragment.setupButtons$lambda$9(orderStatusFragment, view);
                return;
            case 6:
                OrderStatusFragment.setupButtons$lambda$10(orderStatusFragment, view);
                return;
            case 7:
                OrderStatusFragment.setupButtons$lambda$11(orderStatusFragment, view);
                return;
            case 8:
                OrderStatusFragment.setupButtons$lambda$12(orderStatusFragment, view);
                return;
            case 9:
                OrderStatusFragment.setupButtons$lambda$13(orderStatusFragment, view);
                return;
            // Any value outside 0 to 9, such as 10 or -1, runs setupButtons$lambda$3. A mistyped
            // selector therefore triggers that handler's action instead of failing.
            default:
                OrderStatusFragment.setupButtons$lambda$3(orderStatusFragment, view);
                return;
        }
    }
}
