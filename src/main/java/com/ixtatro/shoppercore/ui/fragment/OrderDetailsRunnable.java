/*
 * Wraps OrderDetailsFragment work as a Runnable, with the variant choosing which static handler
 * the run call reaches.
 */
package com.ixtatro.shoppercore.ui.fragment;

public final class OrderDetailsRunnable implements Runnable {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final OrderDetailsFragment fragment;

    public OrderDetailsRunnable(OrderDetailsFragment orderDetailsFragment, int variant) {
        this.variant = variant;
        this.fragment = orderDetailsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        // Case 0 runs b on the same addOrderItemInBasket dialog class whose a serves
        // OrderDetailsCallback's case 0. Case 1 runs d on the fragment, and any other value runs
        // OrderDetailsFragment.b.
        switch (variant) {
            case 0:
                OrderDetailsFragment$addOrderItemInBasket$dialog$1$1.b(orderDetailsFragment);
                return;
            case 1:
                OrderDetailsFragment.d(orderDetailsFragment);
                return;
            default:
                OrderDetailsFragment.b(orderDetailsFragment);
                return;
        }
    }
}
