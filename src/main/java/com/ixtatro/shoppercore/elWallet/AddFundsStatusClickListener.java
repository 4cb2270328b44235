/*
 * Routes a click on the add-funds status screen to one of two static handlers on the fragment
 * passed in, chosen by the action id fixed at construction.
 */
package com.ixtatro.shoppercore.elWallet;

import android.view.View;

public final class AddFundsStatusClickListener implements View.OnClickListener {
    public final int actionId;
    public final AddFundsStatusFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects try-again; every other id, negatives included, closes.
        switch (this.actionId) {
            case 0:
                AddFundsStatusFragment.onTryAgainClick(this.fragment, view);
                return;
            default:
                AddFundsStatusFragment.onCloseClick(this.fragment, view);
                return;
        }
    }

    public AddFundsStatusClickListener(AddFundsStatusFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}
