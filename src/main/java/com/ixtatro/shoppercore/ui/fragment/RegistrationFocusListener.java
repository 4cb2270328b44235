/*
 * Focus listener for the three credential fields of a RegistrationFragment, forwarding the view
 * and its gained-or-lost flag to that field's static handler.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class RegistrationFocusListener implements android.view.View.OnFocusChangeListener {
    public final int caseIndex;
    public final RegistrationFragment fragment;

    public RegistrationFocusListener(RegistrationFragment registrationFragment, int i) {
        this.caseIndex = i;
        this.fragment = registrationFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // 0 is e-mail, 1 is phone and anything else is password. Because password is the default,
        // an index such as 5 is handled as the password field.
        int i = this.caseIndex;
        RegistrationFragment registrationFragment = this.fragment;
        switch (i) {
            case 0:
                RegistrationFragment.onEmailFocusChange(registrationFragment, view, z);
                return;
            case 1:
                RegistrationFragment.onPhoneFocusChange(registrationFragment, view, z);
                return;
            default:
                RegistrationFragment.onPasswordFocusChange(registrationFragment, view, z);
                return;
        }
    }
}
