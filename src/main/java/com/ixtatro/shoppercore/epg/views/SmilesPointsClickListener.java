/*
 * Dispatches a click to one of three static handlers on an EPGSmilesPointsBottomSheetDialog,
 * chosen by the index given at construction.
 */
package com.ixtatro.shoppercore.epg.views;

import android.view.View;

public final class SmilesPointsClickListener implements View.OnClickListener {
    public final int index;
    public final EPGSmilesPointsBottomSheetDialog dialog;

    public SmilesPointsClickListener(EPGSmilesPointsBottomSheetDialog epgSmilesPointsBottomSheetDialog, int i) {
        this.index = i;
        this.dialog = epgSmilesPointsBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        EPGSmilesPointsBottomSheetDialog epgSmilesPointsBottomSheetDialog = this.dialog;
        // Index 0 calls confirmRedeem and 1 calls dismissFromInit. Any other value, such as 2 or
        // -1, calls dismissFromViewCreated.
        switch (i) {
            case 0:
                EPGSmilesPointsBottomSheetDialog.confirmRedeem(epgSmilesPointsBottomSheetDialog, view);
                return;
            case 1:
                EPGSmilesPointsBottomSheetDialog.dismissFromInit(epgSmilesPointsBottomSheetDialog, view);
                return;
            default:
                EPGSmilesPointsBottomSheetDialog.dismissFromViewCreated(epgSmilesPointsBottomSheetDialog, view);
                return;
        }
    }
}
