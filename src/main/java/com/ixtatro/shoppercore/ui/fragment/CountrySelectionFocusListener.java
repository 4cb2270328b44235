/*
 * Handles focus changes for two separate screens, the country-selection search field and the
 * sign-up e-mail field. Both collaborators are held as plain Objects and cast per case.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

import com.ixtatro.shoppercore.databinding.EgFragmentCountrySelectionBinding;
import com.ixtatro.shoppercore.databinding.EgLayoutSignUpViewBinding;

public final class CountrySelectionFocusListener implements android.view.View.OnFocusChangeListener {
    public final int caseIndex;
    public final Object fragment;
    public final Object binding;

    /**
     * Argument order matters: the first argument goes to binding and the second to fragment. Case
     * 0 reads binding as the country-selection binding and fragment as FragmentCountrySelection.
     * Other cases read binding as RegistrationFragmentNew and fragment as the sign-up binding.
     */
    public CountrySelectionFocusListener(Object obj, Object obj2, int i) {
        this.caseIndex = i;
        this.binding = obj;
        this.fragment = obj2;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.caseIndex;
        Object obj = this.fragment;
        Object obj2 = this.binding;
        switch (i) {
            case 0:
                FragmentCountrySelection.onSearchFocusChange((EgFragmentCountrySelectionBinding) obj2, (FragmentCountrySelection) obj, view, z);
                return;
            default:
                RegistrationFragmentNew.onEmailFocusChanged((RegistrationFragmentNew) obj2, (EgLayoutSignUpViewBinding) obj, view, z);
                return;
        }
    }
}
