/*
 * Click listener for handlers that need only the clicked view and no fragment, so the case index
 * alone selects among five static handlers.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class IndexedClickListener implements android.view.View.OnClickListener {
    /**
     * 0 goes to FragmentCountrySelection.requestViewFocus and 1 and 2 to two PostCheckoutFragment
     * handlers. 3 goes to the login handler and any other value to forgot-password.
     */
    public final int caseIndex;

    public IndexedClickListener(int i) {
        this.caseIndex = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                FragmentCountrySelection.requestViewFocus(view);
                return;
            case 1:
                PostCheckoutFragment.noOpClick(view);
                return;
            case 2:
                PostCheckoutFragment.noOpViewClick(view);
                return;
            case 3:
                RegistrationFragment.onLoginClick(view);
                return;
            default:
                RegistrationFragment.onForgotPasswordClick(view);
                return;
        }
    }
}
