/*
 * Routes keyboard editor actions from five fragment types through one listener, with the case
 * index choosing which fragment's static handler gets the text view, action id and key event. The
 * boolean returned is the handler's own result, which under the platform contract tells the text
 * view whether the action was consumed.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ixtatro.shoppercore.ui.common.BaseFragment;

public final class BaseFragmentEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    /**
     * The index also fixes the cast of the stored fragment: 0 needs AlternateProductsFragment, 1
     * LoginFragment, 2 RegistrationFragment, 3 SearchFragment and anything else SearchFragmentOld.
     * A mismatched pair throws ClassCastException only when an action fires.
     */
    public final int caseIndex;
    public final BaseFragment fragment;

    public BaseFragmentEditorActionListener(BaseFragment baseFragment, int i) {
        this.caseIndex = i;
        this.fragment = baseFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.caseIndex;
        BaseFragment baseFragment = this.fragment;
        switch (i2) {
            case 0:
                return AlternateProductsFragment.onSearchEditorAction((AlternateProductsFragment) baseFragment, textView, i, keyEvent);
            case 1:
                return LoginFragment.onEditorAction((LoginFragment) baseFragment, textView, i, keyEvent);
            case 2:
                return RegistrationFragment.onEditorAction((RegistrationFragment) baseFragment, textView, i, keyEvent);
            case 3:
                return SearchFragment.onSearchEditorAction((SearchFragment) baseFragment, textView, i, keyEvent);
            default:
                return SearchFragmentOld.onSearchEditorAction((SearchFragmentOld) baseFragment, textView, i, keyEvent);
        }
    }
}
