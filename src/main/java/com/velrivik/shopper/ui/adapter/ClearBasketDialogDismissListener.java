/*
 * Resets the static BaseActivity.isClearBasketDialogOpen flag to false whenever the dialog it is
 * attached to is dismissed, by any means.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.DialogInterface;

import com.velrivik.shopper.ui.activity.BaseActivity;

class ClearBasketDialogDismissListener implements DialogInterface.OnDismissListener {

    final ChildProductsAdapter adapter;

    ClearBasketDialogDismissListener(final ChildProductsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        BaseActivity.isClearBasketDialogOpen = false;
    }
}
