/*
 * Serves two unrelated clicks through one class, and the constructor used decides the id. The
 * binding constructor sets 0 and sends clicks to HeaderView.undoSnackBarOnClick. The dialog
 * constructor sets 1 and sends them to onMaxAddressDialogClick. Both handlers receive the stored
 * flag, source, listener and the clicked view, though in different argument orders.
 */
package com.ixtatro.shoppercore.ui.custom.home_views;

import android.view.View;

import com.ixtatro.shoppercore.databinding.EgLayoutHeaderBinding;
import com.ixtatro.shoppercore.dialogs.CustomDialog;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.utils.UiUtils$showAddressPicker$1$onSuccess$picker$1;

public final class HeaderLocationClickListener implements View.OnClickListener {
    public final int id;
    // Either a CustomDialog (id 1) or an EgLayoutHeaderBinding (id 0).
    public final Object source;
    /**
     * For id 0 this can be any click listener. For id 1 it is always the Home passed to the dialog
     * constructor, which the default branch casts back to Home.
     */
    public final View.OnClickListener listener;
    public final boolean flag;

    public HeaderLocationClickListener(CustomDialog customDialog, Home home, boolean flag) {
        this.id = 1;
        this.source = customDialog;
        this.listener = home;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                HeaderView.undoSnackBarOnClick(this.flag, (EgLayoutHeaderBinding) this.source, this.listener, view);
                return;
            default:
                UiUtils$showAddressPicker$1$onSuccess$picker$1.onMaxAddressDialogClick((CustomDialog) this.source, (Home) this.listener, this.flag, view);
                return;
        }
    }

    public HeaderLocationClickListener(boolean flag, EgLayoutHeaderBinding egLayoutHeaderBinding, View.OnClickListener onClickListener) {
        this.id = 0;
        this.flag = flag;
        this.source = egLayoutHeaderBinding;
        this.listener = onClickListener;
    }
}
