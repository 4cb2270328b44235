/*
 * Runs a removal at a stored position. Kind 0 casts target to BuyItAgainStoreView and calls its
 * removeItemAt. Any other kind casts target to ProductAdapter and passes it to
 * ViewProductList.removeItemAt.
 */
package com.ixtatro.shoppercore.ui.custom;

import com.ixtatro.shoppercore.ui.adapter.ProductAdapter;

public final class IndexedActionRunnable implements Runnable {
    public final int kind;
    public final int position;
    /**
     * Its runtime type must match what kind expects, or run throws ClassCastException.
     */
    public final Object target;

    public IndexedActionRunnable(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BuyItAgainStoreView.removeItemAt((BuyItAgainStoreView) this.target, this.position);
                return;
            default:
                ViewProductList.removeItemAt((ProductAdapter) this.target, this.position);
                return;
        }
    }
}
