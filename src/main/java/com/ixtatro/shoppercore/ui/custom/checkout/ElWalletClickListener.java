/*
 * Dispatches clicks to static handlers on ElWalletBottomSheetDialog, passing the dialog and the
 * clicked view. Id 0 calls onConfirmClick, and any other id calls onCloseClick.
 */
package com.ixtatro.shoppercore.ui.custom.checkout;

import android.view.View;

public final class ElWalletClickListener implements View.OnClickListener {
    public final int id;
    public final ElWalletBottomSheetDialog dialog;

    public ElWalletClickListener(ElWalletBottomSheetDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ElWalletBottomSheetDialog.onConfirmClick(this.dialog, view);
                return;
            default:
                ElWalletBottomSheetDialog.onCloseClick(this.dialog, view);
                return;
        }
    }
}
