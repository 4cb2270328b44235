/*
 * Routes a click to one of two handlers on the CustomDialog it was built with. The handler is
 * chosen by the action id fixed at construction.
 */
package com.ixtatro.shoppercore.dialogs;

import android.view.View;

public final class CustomDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final CustomDialog dialog;

    public CustomDialogClickListener(CustomDialog customDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 selects handleOkClick. Every other value, including 1 or -1, selects
        // handleCancelClick.
        switch (this.actionId) {
            case 0:
                this.dialog.handleOkClick(view);
                return;
            default:
                this.dialog.handleCancelClick(view);
                return;
        }
    }
}
