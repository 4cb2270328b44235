/*
 * Sends clicks to the static OK or No handler of WarningDialog for the held dialog, selected by
 * the action id.
 */
package com.ixtatro.shoppercore.dialogs;

import android.view.View;

public final class WarningDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final WarningDialog dialog;

    public WarningDialogClickListener(WarningDialog warningDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = warningDialog;
    }

    @Override
    public final void onClick(View view) {
        // Action id 0 means OK. Any other value, such as 1, means No.
        switch (this.actionId) {
            case 0:
                WarningDialog.onOkClicked(this.dialog, view);
                return;
            default:
                WarningDialog.onNoClicked(this.dialog, view);
                return;
        }
    }
}
