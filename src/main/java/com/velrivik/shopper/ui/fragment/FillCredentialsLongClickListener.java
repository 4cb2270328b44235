/*
 * Long-click handler that fills the registration fragment's email and password fields with fixed
 * values; returning false leaves the long click unconsumed for other handling.
 */
package com.velrivik.shopper.ui.fragment;

import android.view.View;

class FillCredentialsLongClickListener implements View.OnLongClickListener {
    final RegistrationFragment fragment;

    FillCredentialsLongClickListener(final RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(final View v) {
        fragment.etEmail.setText("tester@store.example");
        fragment.etPassword.setText("<password>");
        return false;
    }
}
