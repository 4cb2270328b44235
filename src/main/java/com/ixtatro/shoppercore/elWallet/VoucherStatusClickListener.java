/*
 * Routes a click on the voucher status screen to one of two static handlers on the given fragment,
 * picked by the action id set at construction.
 */
package com.ixtatro.shoppercore.elWallet;

import android.view.View;

public final class VoucherStatusClickListener implements View.OnClickListener {
    public final int actionId;
    public final VoucherStatusFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 runs the failure-case handler; any other id calls onBackToElWalletClick.
        switch (this.actionId) {
            case 0:
                VoucherStatusFragment.onFailureCaseClick(this.fragment, view);
                return;
            default:
                VoucherStatusFragment.onBackToElWalletClick(this.fragment, view);
                return;
        }
    }

    public VoucherStatusClickListener(VoucherStatusFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}
