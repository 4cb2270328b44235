/*
 * Implements GeneralCallback so that actionCompleted runs one of three OrderStatusFragment
 * follow-ups, chosen by an integer. The payload is held as a Serializable. Its real type depends
 * on the selector and is checked only by the cast when the callback fires.
 */
package com.ixtatro.shoppercore.ui.orderdetail;

import com.ixtatro.shoppercore.bus.event.AllBannerSelected;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;

import java.io.Serializable;

public final class OrderStatusCallback implements GeneralCallback {
    public final int classId;
    public final OrderStatusFragment orderStatusFragment;
    public final Serializable serializable;

    /**
     * serializable must be an Orders when i is 0 or 1, and an AllBannerSelected for any other i. A
     * mismatch surfaces as ClassCastException in actionCompleted, not here. A null payload passes
     * the cast and reaches the handler as null.
     */
    public OrderStatusCallback(OrderStatusFragment orderStatusFragment, Serializable serializable, int i) {
        this.classId = i;
        this.orderStatusFragment = orderStatusFragment;
        this.serializable = serializable;
    }

    @Override // com.ixtatro.shoppercore.interfaces.GeneralCallback
    public final void actionCompleted() {
        int i = this.classId;
        OrderStatusFragment orderStatusFragment = this.orderStatusFragment;
        Serializable serializable = this.serializable;
        switch (i) {
            case 0:
                OrderStatusFragment$showEditDialog$1.showEditDialog$lambda$23$lambda$22$lambda$21(orderStatusFragment, (Orders) serializable);
                return;
            case 1:
                OrderStatusFragment.showPickupEditDialog$lambda$17$lambda$16$lambda$15(orderStatusFragment, (Orders) serializable);
                return;
            default:
                OrderStatusFragment$navigateToStorePage$1.navigateToStorePage$lambda$27$lambda$26$lambda$25(orderStatusFragment, (AllBannerSelected) serializable);
                return;
        }
    }
}
