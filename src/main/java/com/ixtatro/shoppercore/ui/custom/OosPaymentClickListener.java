/*
 * Forwards clicks to static handlers on OOSPaymentBottomSheetDialog, each receiving the held
 * dialog and the clicked view. The id given at construction picks the handler: 0 calls
 * onCloseClick, 1 calls onAddItemsClick, and every other value calls onConfirmClick.
 */
package com.ixtatro.shoppercore.ui.custom;

import android.view.View;

public final class OosPaymentClickListener implements View.OnClickListener {
    public final int id;
    public final OOSPaymentBottomSheetDialog dialog;

    public OosPaymentClickListener(OOSPaymentBottomSheetDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                OOSPaymentBottomSheetDialog.onCloseClick(this.dialog, view);
                return;
            case 1:
                OOSPaymentBottomSheetDialog.onAddItemsClick(this.dialog, view);
                return;
            default:
                OOSPaymentBottomSheetDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
