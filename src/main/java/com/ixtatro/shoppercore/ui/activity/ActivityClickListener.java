/*
 * Routes a view click to the static back handler of one of four activities, chosen by the integer
 * passed at construction, so one listener class serves several screens.
 */
package com.ixtatro.shoppercore.ui.activity;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ActPolicy.onBackClick((ActPolicy) this.activity, view);
                break;
            case 1:
                AlternateProductActivity.onBackClick((AlternateProductActivity) this.activity, view);
                break;
            case 2:
                FaqActivity.onBackClicked((FaqActivity) this.activity, view);
                break;
            // Any type besides 0, 1 and 2 lands here, so the stored activity must then be a
            // RegistrationActivity or the cast throws ClassCastException.
            default:
                RegistrationActivity.onBackClick((RegistrationActivity) this.activity, view);
                break;
        }
    }
}
