/*
 * Maps a click to one of three static handlers on SmilesPointsBottomSheetDialog, each given the
 * held dialog and the clicked view. Id 0 runs confirmOnClick, 1 runs dismissOnClick, and any other
 * id runs closeDialogOnClick.
 */
package com.ixtatro.shoppercore.ui.custom.checkout;

import android.view.View;

public final class SmilesPointsClickListener implements View.OnClickListener {
    public final int id;
    public final SmilesPointsBottomSheetDialog dialog;

    public SmilesPointsClickListener(SmilesPointsBottomSheetDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                SmilesPointsBottomSheetDialog.confirmOnClick(this.dialog, view);
                return;
            case 1:
                SmilesPointsBottomSheetDialog.dismissOnClick(this.dialog, view);
                return;
            // Ids of 2 and above, and negative ids, all end here.
            default:
                SmilesPointsBottomSheetDialog.closeDialogOnClick(this.dialog, view);
                return;
        }
    }
}
