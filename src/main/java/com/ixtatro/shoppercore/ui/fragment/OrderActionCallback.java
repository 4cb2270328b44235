/*
 * Carries an order, a flag and a target until a completion handler runs, with the variant fixed by
 * which constructor is called rather than passed in. The first constructor yields variant 0 with a
 * SmilesHomeFragment target. The second yields variant 1 with a HandleCallback target.
 */
package com.ixtatro.shoppercore.ui.fragment;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.interfaces.HandleCallback;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.utils.AppUtils;

public final class OrderActionCallback implements GeneralCallback {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final Orders orders;
    public final boolean flag;
    /**
     * Typed as Object because it holds a SmilesHomeFragment in variant 0 and a HandleCallback in
     * variant 1.
     */
    public final Object target;

    public OrderActionCallback(Orders orders, boolean flag, SmilesHomeFragment smilesHomeFragment) {
        this.variant = 0;
        this.orders = orders;
        this.flag = flag;
        this.target = smilesHomeFragment;
    }

    public OrderActionCallback(Orders orders, HandleCallback handleCallback, boolean flag) {
        this.variant = 1;
        this.orders = orders;
        this.target = handleCallback;
        this.flag = flag;
    }

    @Override // com.ixtatro.shoppercore.interfaces.GeneralCallback
    public final void actionCompleted() {
        int variant = this.variant;
        Orders orders = this.orders;
        boolean flag = this.flag;
        Object target = this.target;
        // Both branches pass the same three values, but each in its own handler's parameter order.
        // The flag goes second to SmilesHomeFragment.a and last to AppUtils.d.
        switch (variant) {
            case 0:
                SmilesHomeFragment.a(orders, flag, (SmilesHomeFragment) target);
                return;
            default:
                AppUtils.d(orders, (HandleCallback) target, flag);
                return;
        }
    }
}
