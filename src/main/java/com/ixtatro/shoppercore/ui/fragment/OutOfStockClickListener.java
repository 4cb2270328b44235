/*
 * Routes clicks from OutOfStockFragment's views to four static handlers on that fragment, chosen
 * by the constructor's variant, and passes each handler the clicked view.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class OutOfStockClickListener implements View.OnClickListener {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final OutOfStockFragment fragment;

    public OutOfStockClickListener(OutOfStockFragment outOfStockFragment, int variant) {
        this.variant = variant;
        this.fragment = outOfStockFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        OutOfStockFragment outOfStockFragment = this.fragment;
        // The numbering does not track the handler names: 0 calls c, 1 calls a and 2 calls b. Any
        // other value calls d.
        switch (variant) {
            case 0:
                OutOfStockFragment.c(outOfStockFragment, view);
                return;
            case 1:
                OutOfStockFragment.a(outOfStockFragment, view);
                return;
            case 2:
                OutOfStockFragment.b(outOfStockFragment, view);
                return;
            default:
                OutOfStockFragment.d(outOfStockFragment, view);
                return;
        }
    }
}
