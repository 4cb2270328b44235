/*
 * Sends a click to one of two OtpActivity handlers, chosen by a selector fixed when the listener
 * is made.
 */
package com.ixtatro.shoppercore;

import android.view.View;

public final class OtpClickListener implements View.OnClickListener {
    public final OtpActivity activity;
    public final int selector;

    public OtpClickListener(OtpActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        OtpActivity otpActivity = activity;
        // Only 0 picks setUp$lambda3; every other value, negatives included, goes to
        // setUp$lambda4.
        switch (selector) {
            case 0:
                OtpActivity.setUp$lambda3(otpActivity, view);
                return;
            default:
                OtpActivity.setUp$lambda4(otpActivity, view);
                return;
        }
    }

}
