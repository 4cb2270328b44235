/*
 * Turns view clicks into calls on the static handlers of EditOrderConfirmationBottomSheetDialog,
 * passing the held dialog and the clicked view. The action id, fixed when the listener is built,
 * decides which of the three handlers runs.
 */
package com.ixtatro.shoppercore.dialogs;

import android.view.View;

public final class EditOrderConfirmationClickListener implements View.OnClickListener {
    public final int actionId;
    public final EditOrderConfirmationBottomSheetDialog dialog;

    public EditOrderConfirmationClickListener(EditOrderConfirmationBottomSheetDialog editOrderConfirmationBottomSheetDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = editOrderConfirmationBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        EditOrderConfirmationBottomSheetDialog editOrderConfirmationBottomSheetDialog = this.dialog;
        // 0 cancels, 1 closes, and any other id, such as 2, edits the order. Each button therefore
        // needs its own listener instance carrying the matching id.
        switch (actionId) {
            case 0:
                EditOrderConfirmationBottomSheetDialog.onCancelClicked(editOrderConfirmationBottomSheetDialog, view);
                return;
            case 1:
                EditOrderConfirmationBottomSheetDialog.onCloseClicked(editOrderConfirmationBottomSheetDialog, view);
                return;
            default:
                EditOrderConfirmationBottomSheetDialog.onEditOrderClicked(editOrderConfirmationBottomSheetDialog, view);
                return;
        }
    }
}
