/*
 * Click listener for buttons on a CustomDialog that hands the dialog and the clicked view to one
 * of two static handlers on CheckoutFragment. It keeps no fragment reference, so the handlers
 * receive only the dialog and the view.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

import com.ixtatro.shoppercore.dialogs.CustomDialog;

public final class CheckoutDialogClickListener implements View.OnClickListener {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final CustomDialog dialog;

    public CheckoutDialogClickListener(CustomDialog customDialog, int variant) {
        this.variant = variant;
        this.dialog = customDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        CustomDialog customDialog = this.dialog;
        // Variant 0 calls h; every other value calls c.
        switch (variant) {
            case 0:
                CheckoutFragment.h(customDialog, view);
                return;
            default:
                CheckoutFragment.c(customDialog, view);
                return;
        }
    }
}
