/*
 * Dispatches clicks to the static undo or confirm handler of OrderConfirmationBottomSheetDialog.
 * It passes the dialog held since construction together with the clicked view.
 */
package com.ixtatro.shoppercore.dialogs;

import android.view.View;

public final class OrderConfirmationClickListener implements View.OnClickListener {
    public final int actionId;
    public final OrderConfirmationBottomSheetDialog dialog;

    public OrderConfirmationClickListener(OrderConfirmationBottomSheetDialog orderConfirmationBottomSheetDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = orderConfirmationBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        OrderConfirmationBottomSheetDialog orderConfirmationBottomSheetDialog = this.dialog;
        // Only 0 undoes. Id 1 and every other value call onConfirmClicked, so an id other than 0
        // always leads to the confirm handler.
        switch (actionId) {
            case 0:
                OrderConfirmationBottomSheetDialog.onUndoClicked(orderConfirmationBottomSheetDialog, view);
                return;
            default:
                OrderConfirmationBottomSheetDialog.onConfirmClicked(orderConfirmationBottomSheetDialog, view);
                return;
        }
    }
}
