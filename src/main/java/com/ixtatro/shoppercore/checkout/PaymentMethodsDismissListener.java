/*
 * Selects, through a type code, which payment methods view is told that the wallet picker popup
 * was dismissed.
 */
package com.ixtatro.shoppercore.checkout;

import android.widget.PopupWindow;

import com.ixtatro.shoppercore.epg.checkout.EPGPaymentMethodsView;

public final class PaymentMethodsDismissListener implements PopupWindow.OnDismissListener {

    public final int type;

    public PaymentMethodsDismissListener(int type) {
        this.type = type;
    }

    @Override
    public void onDismiss() {
        // Only 0 reaches PaymentMethodsView; every other value notifies EPGPaymentMethodsView.
        switch (type) {
            case 0:
                PaymentMethodsView.onWalletPickerDismissed();
                return;
            default:
                EPGPaymentMethodsView.onWalletPickerDismissed();
                return;
        }
    }

}
