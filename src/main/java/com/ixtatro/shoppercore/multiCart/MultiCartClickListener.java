/*
 * Sends a click to one of two static close handlers, chosen by the integer fixed at construction.
 * Code 0 goes to the multi-cart observer's close handler, and any other value goes to the
 * fragment's own close handler.
 */
package com.ixtatro.shoppercore.multiCart;

import android.view.View;

public final class MultiCartClickListener implements View.OnClickListener {
    public final int type;
    public final MultiCartFragment fragment;

    public MultiCartClickListener(MultiCartFragment multiCartFragment, int i) {
        this.type = i;
        this.fragment = multiCartFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MultiCartFragment multiCartFragment = this.fragment;
        switch (i) {
            case 0:
                MultiCartFragment$initMultiCartObserver$1.onCloseClicked(multiCartFragment, view);
                return;
            // Every value other than 0, including negatives, lands here.
            default:
                MultiCartFragment.onCloseClicked(multiCartFragment, view);
                return;
        }
    }
}
