/*
 * Forwards a click to one of three cancel-order screens, passing along a dialog plus two untyped
 * slots whose meaning depends on the variant. The first constructor always builds variant 0 with a
 * fragment and a Home activity. The second takes the variant from the caller, together with an
 * error model and a binding fragment.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

import com.ixtatro.shoppercore.dialogs.CustomDialog;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.common.BindingFragment;

public final class CancelOrderClickHandler implements View.OnClickListener {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final CustomDialog dialog;
    /**
     * Holds a CancelOrderFragment for variant 0 and an ElErrorModel for any other variant.
     */
    public final Object primary;
    /**
     * Holds a Home for variant 0 and the binding fragment for any other variant.
     */
    public final Object secondary;

    public CancelOrderClickHandler(CustomDialog customDialog, CancelOrderFragment cancelOrderFragment, Home home) {
        this.variant = 0;
        this.dialog = customDialog;
        this.primary = cancelOrderFragment;
        this.secondary = home;
    }

    /**
     * Callers pass a non-zero variant here, because case 0 in onClick casts primary to
     * CancelOrderFragment and an ElErrorModel is not one.
     */
    public CancelOrderClickHandler(ElErrorModel elErrorModel, BindingFragment bindingFragment, CustomDialog customDialog, int variant) {
        this.variant = variant;
        this.primary = elErrorModel;
        this.secondary = bindingFragment;
        this.dialog = customDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object secondary = this.secondary;
        int variant = this.variant;
        CustomDialog customDialog = this.dialog;
        Object primary = this.primary;
        // Variant 1 needs secondary to be a CancelOrderFragmentConfirm. Any other non-zero value
        // needs a CancelOrderFragmentRevamp, or the cast throws on click.
        switch (variant) {
            case 0:
                CancelOrderFragment.c(customDialog, (CancelOrderFragment) primary, (Home) secondary, view);
                return;
            case 1:
                CancelOrderFragmentConfirm.a((ElErrorModel) primary, (CancelOrderFragmentConfirm) secondary, customDialog, view);
                return;
            default:
                CancelOrderFragmentRevamp.b((ElErrorModel) primary, (CancelOrderFragmentRevamp) secondary, customDialog, view);
                return;
        }
    }
}
