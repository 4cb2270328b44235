/*
 * Maps clicks on an SDKClosingDialog to one of its three static handlers, passing the held dialog
 * and the clicked view. The action id chosen at construction selects the handler.
 */
package com.ixtatro.shoppercore.dialogs;

import android.view.View;

public final class SDKClosingDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final SDKClosingDialog dialog;

    public SDKClosingDialogClickListener(SDKClosingDialog sDKClosingDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = sDKClosingDialog;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        SDKClosingDialog sDKClosingDialog = this.dialog;
        // 0 calls onCloseClicked and 1 calls onExitClicked. Any other value, for example 2 or -1,
        // calls onDiscoverOffersClicked.
        switch (actionId) {
            case 0:
                SDKClosingDialog.onCloseClicked(sDKClosingDialog, view);
                return;
            case 1:
                SDKClosingDialog.onExitClicked(sDKClosingDialog, view);
                return;
            default:
                SDKClosingDialog.onDiscoverOffersClicked(sDKClosingDialog, view);
                return;
        }
    }
}
