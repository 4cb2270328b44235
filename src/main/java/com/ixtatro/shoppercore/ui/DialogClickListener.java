/*
 * Sends a click on a custom dialog to one of three static dismiss handlers, chosen by the type
 * code fixed at construction.
 */
package com.ixtatro.shoppercore.ui;

import android.view.View;

import com.ixtatro.shoppercore.dialogs.CustomDialog;
import com.ixtatro.shoppercore.utils.AppUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final CustomDialog dialog;

    public DialogClickListener(CustomDialog customDialog, int type) {
        this.type = type;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OpenOrdersViewModel.dismissSuccessDialog(this.dialog, view);
                return;
            case 1:
                OpenOrdersViewModel.dismissFailDialog(this.dialog, view);
                return;
            // Any code other than 0 or 1, including negatives, falls through to the cancel-dialog
            // dismissal.
            default:
                AppUtils.dismissCancelDialog(this.dialog, view);
                return;
        }
    }
}
