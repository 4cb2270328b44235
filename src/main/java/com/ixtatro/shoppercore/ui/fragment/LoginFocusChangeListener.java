/*
 * Forwards focus changes on LoginFragment's views to one of two static handlers, passing the
 * hasFocus flag for both gaining and losing focus. Variant 0 selects g and any other value selects
 * a.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class LoginFocusChangeListener implements View.OnFocusChangeListener {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final LoginFragment fragment;

    public LoginFocusChangeListener(LoginFragment loginFragment, int variant) {
        this.variant = variant;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int variant = this.variant;
        LoginFragment loginFragment = this.fragment;
        switch (variant) {
            case 0:
                LoginFragment.g(loginFragment, view, hasFocus);
                return;
            default:
                LoginFragment.a(loginFragment, view, hasFocus);
                return;
        }
    }
}
