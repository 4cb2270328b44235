/*
 * Forwards two RegistrationFragment clicks, with the clicked view, to static handlers: index 0
 * goes to the sign-up text and any other index to the sheet toggle.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class RegistrationClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final RegistrationFragment fragment;

    public RegistrationClickListener(RegistrationFragment registrationFragment, int i) {
        this.caseIndex = i;
        this.fragment = registrationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any value besides 0 reaches onSheetToggleClick. A new click target therefore needs its
        // own case before default; a new index alone is not enough.
        int i = this.caseIndex;
        RegistrationFragment registrationFragment = this.fragment;
        switch (i) {
            case 0:
                RegistrationFragment.onSignupTextClick(registrationFragment, view);
                return;
            default:
                RegistrationFragment.onSheetToggleClick(registrationFragment, view);
                return;
        }
    }
}
