/*
 * Forwards clicks to a MaterialDialogYesNo, calling its accept handler for action id 0 and its
 * deny handler otherwise.
 */
package com.ixtatro.shoppercore.dialogs;

import android.view.View;

public final class MaterialDialogYesNoClickListener implements View.OnClickListener {
    public final int actionId;
    public final MaterialDialogYesNo dialog;

    public MaterialDialogYesNoClickListener(MaterialDialogYesNo materialDialogYesNo, int actionId) {
        this.actionId = actionId;
        this.dialog = materialDialogYesNo;
    }

    @Override
    public final void onClick(View view) {
        // Any id except 0, for example 1 or -1, ends in handleDenyClick.
        switch (this.actionId) {
            case 0:
                this.dialog.handleAcceptClick(view);
                return;
            default:
                this.dialog.handleDenyClick(view);
                return;
        }
    }
}
