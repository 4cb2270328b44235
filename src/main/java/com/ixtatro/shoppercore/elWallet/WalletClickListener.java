/*
 * Routes a click to one of the fragment's two add-card handlers, picked by the action id given to
 * the constructor.
 */
package com.ixtatro.shoppercore.elWallet;

import android.view.View;

public final class WalletClickListener implements View.OnClickListener {
    public final int actionId;
    public final WalletFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 calls onAddCardClicked; any other id, negatives included, calls
        // onAddEpgCardClicked.
        switch (this.actionId) {
            case 0:
                WalletFragment.onAddCardClicked(this.fragment, view);
                return;
            default:
                WalletFragment.onAddEpgCardClicked(this.fragment, view);
                return;
        }
    }

    public WalletClickListener(WalletFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}
