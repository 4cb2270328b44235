/*
 * Routes a click to one of two static handlers, passing the dialog and the clicked view: selector
 * 0 picks the success handler, any other value the failure handler.
 */
package com.ixtatro.shoppercore.ui.store.view.home;

import android.view.View;

import com.ixtatro.shoppercore.dialogs.CustomDialog;

// Click Listener for HomeStoreFragment's Custom Dialog
public final class CustomDialogClickListener implements View.OnClickListener {
    /**
     * Final, so a given listener always runs the same branch.
     */
    public final int switching_field;
    public final CustomDialog dialog;

    public CustomDialogClickListener(CustomDialog dialog,int i) {
        this.switching_field = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (switching_field){
            case 0:
                HomeStoreFragment$getOpenOrderDetails$1.clearOrderOnSuccessClick(dialog, view);
                break;
            default:
                HomeStoreFragment$getOpenOrderDetails$1.clearOrderOnFailClick(dialog, view);
        }

    }

}
