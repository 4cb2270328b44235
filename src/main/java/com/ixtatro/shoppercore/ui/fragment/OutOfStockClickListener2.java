/*
 * Forwards clicks to one of two static click handlers on an OutOfStockItemsFragment, picked by the
 * integer given to the constructor.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class OutOfStockClickListener2 implements View.OnClickListener {
    public final int classId;
    public final OutOfStockItemsFragment outOfStockItemsFragment;

    public OutOfStockClickListener2(OutOfStockItemsFragment outOfStockItemsFragment, int i) {
        this.classId = i;
        this.outOfStockItemsFragment = outOfStockItemsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        OutOfStockItemsFragment outOfStockItemsFragment = this.outOfStockItemsFragment;
        // Only 0 routes to toggleReceiptClick$lambda$0. Every other value, negatives included,
        // goes to cancelOrderClick$lambda$2.
        switch (i) {
            case 0:
                OutOfStockItemsFragment.toggleReceiptClick$lambda$0(outOfStockItemsFragment, view);
                return;
            default:
                OutOfStockItemsFragment.cancelOrderClick$lambda$2(outOfStockItemsFragment, view);
                return;
        }
    }
}
