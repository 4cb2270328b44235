/*
 * Click listener that forwards the LoginFragment and the clicked view to one of two static
 * handlers on that fragment: e for variant 0, c for any other value.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int variant) {
        this.variant = variant;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        LoginFragment loginFragment = this.fragment;
        switch (variant) {
            case 0:
                LoginFragment.e(loginFragment, view);
                return;
            default:
                LoginFragment.c(loginFragment, view);
                return;
        }
    }
}
