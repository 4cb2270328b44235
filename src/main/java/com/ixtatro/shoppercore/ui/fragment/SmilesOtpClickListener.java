/*
 * Forwards the SmilesOTPFragment and the clicked view to one of four static handlers chosen by the
 * variant. OTP completion for the same fragment goes through MultiCallbackListener instead, which
 * calls SmilesOTPFragment.d.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class SmilesOtpClickListener implements View.OnClickListener {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final SmilesOTPFragment fragment;

    public SmilesOtpClickListener(SmilesOTPFragment smilesOTPFragment, int variant) {
        this.variant = variant;
        this.fragment = smilesOTPFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        SmilesOTPFragment smilesOTPFragment = this.fragment;
        // 0 maps to c, 1 to b and 2 to e. Every other value maps to a.
        switch (variant) {
            case 0:
                SmilesOTPFragment.c(smilesOTPFragment, view);
                return;
            case 1:
                SmilesOTPFragment.b(smilesOTPFragment, view);
                return;
            case 2:
                SmilesOTPFragment.e(smilesOTPFragment, view);
                return;
            default:
                SmilesOTPFragment.a(smilesOTPFragment, view);
                return;
        }
    }
}
