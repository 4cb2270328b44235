/*
 * Wraps a view model, a flag and a type code in a GeneralCallback. When the action completes, it
 * passes the model and flag to the applyCheckoutDetails method of the matching checkout view model
 * class.
 */
package com.ixtatro.shoppercore.checkout;

import com.ixtatro.shoppercore.epg.checkout.EPGCheckoutViewModel;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.ui.common.BaseViewModel;

public final class CheckoutActionCallback implements GeneralCallback {
    public final int type;
    public final BaseViewModel viewModel;
    public final boolean flag;

    public CheckoutActionCallback(BaseViewModel viewModel, boolean flag, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public void actionCompleted() {
        // Type 0 casts to CheckoutViewModel and every other type casts to EPGCheckoutViewModel, so
        // a view model that does not match its type code throws ClassCastException here.
        switch (type) {
            case 0:
                CheckoutViewModel.applyCheckoutDetails((CheckoutViewModel) viewModel, flag);
                return;
            default:
                EPGCheckoutViewModel.applyCheckoutDetails((EPGCheckoutViewModel) viewModel, flag);
                return;
        }
    }
}
