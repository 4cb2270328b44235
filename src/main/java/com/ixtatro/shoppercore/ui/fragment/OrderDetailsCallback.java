/*
 * Adapts GeneralCallback for OrderDetailsFragment, picking between two static handlers by variant.
 * Variant 0 calls a on OrderDetailsFragment$addOrderItemInBasket$dialog$1$1, the same class that
 * OrderDetailsRunnable's case 0 uses. Any other value calls OrderDetailsFragment.c.
 */
package com.ixtatro.shoppercore.ui.fragment;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;

public final class OrderDetailsCallback implements GeneralCallback {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final OrderDetailsFragment fragment;

    public OrderDetailsCallback(OrderDetailsFragment orderDetailsFragment, int variant) {
        this.variant = variant;
        this.fragment = orderDetailsFragment;
    }

    @Override // com.ixtatro.shoppercore.interfaces.GeneralCallback
    public final void actionCompleted() {
        int variant = this.variant;
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        switch (variant) {
            case 0:
                OrderDetailsFragment$addOrderItemInBasket$dialog$1$1.a(orderDetailsFragment);
                return;
            default:
                OrderDetailsFragment.c(orderDetailsFragment);
                return;
        }
    }
}
