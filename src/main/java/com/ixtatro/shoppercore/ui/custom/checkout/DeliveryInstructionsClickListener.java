/*
 * Routes clicks to static helpers on DeliveryInstructionsBottomSheetDialog, handing over the
 * dialog and the clicked view. Id 0 runs clearNoteText, and any other id runs dismissDialog.
 */
package com.ixtatro.shoppercore.ui.custom.checkout;

import android.view.View;

public final class DeliveryInstructionsClickListener implements View.OnClickListener {
    public final int id;
    public final DeliveryInstructionsBottomSheetDialog dialog;

    public DeliveryInstructionsClickListener(DeliveryInstructionsBottomSheetDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                DeliveryInstructionsBottomSheetDialog.clearNoteText(this.dialog, view);
                return;
            // Every non-zero id, including negative ones, reaches dismissDialog.
            default:
                DeliveryInstructionsBottomSheetDialog.dismissDialog(this.dialog, view);
                return;
        }
    }
}
