/*
 * Dispatches clicks for a DeliveryHereDialog to one of its three static handlers, passing the held
 * dialog and the clicked view. The choice of handler is set once by the action id.
 */
package com.ixtatro.shoppercore.dialogs;

import android.view.View;

public final class DeliveryHereDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final DeliveryHereDialog dialog;

    public DeliveryHereDialogClickListener(DeliveryHereDialog deliveryHereDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = deliveryHereDialog;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        DeliveryHereDialog deliveryHereDialog = this.dialog;
        // 0 sends and 1 cancels. Any other id, for example 2, is handled as a tap on empty space,
        // so every value outside 0 and 1 ends there.
        switch (actionId) {
            case 0:
                DeliveryHereDialog.onSendClicked(deliveryHereDialog, view);
                return;
            case 1:
                DeliveryHereDialog.onCancelClicked(deliveryHereDialog, view);
                return;
            default:
                DeliveryHereDialog.onEmptySpaceClicked(deliveryHereDialog, view);
                return;
        }
    }
}
