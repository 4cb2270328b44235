/*
 * Forwards a view click to the CvvInputDialog it holds, picking the handler by an action id fixed
 * at construction.
 */
package com.ixtatro.shoppercore.dialogs;

import android.view.View;

public final class CvvInputDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final CvvInputDialog dialog;

    public CvvInputDialogClickListener(CvvInputDialog cvvInputDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = cvvInputDialog;
    }

    @Override
    public final void onClick(View view) {
        // Here 0 means cancel, unlike the OK-first listeners beside it. Id 1 or any other value
        // calls handleContinueClick.
        switch (this.actionId) {
            case 0:
                this.dialog.handleCancelClick(view);
                return;
            default:
                this.dialog.handleContinueClick(view);
                return;
        }
    }
}
