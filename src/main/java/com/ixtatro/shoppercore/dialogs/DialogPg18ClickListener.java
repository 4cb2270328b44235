/*
 * Routes a click to the OK or cancel handler of the DialogPg18 it was built with, according to the
 * action id fixed at construction.
 */
package com.ixtatro.shoppercore.dialogs;

import android.view.View;

public final class DialogPg18ClickListener implements View.OnClickListener {
    public final int actionId;
    public final DialogPg18 dialog;

    public DialogPg18ClickListener(DialogPg18 dialogPg18, int actionId) {
        this.actionId = actionId;
        this.dialog = dialogPg18;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches handleOkClick. Any other value, such as 1 or -1, reaches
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
