/*
 * Routes a completed-action callback to a static handler on one of several fragment classes,
 * chosen by the integer passed to the constructor. The fragment is held as the common BaseFragment
 * type and only downcast when actionCompleted runs. A mismatch between the variant and the
 * concrete fragment therefore throws ClassCastException at callback time, not at construction.
 */
package com.ixtatro.shoppercore.ui.fragment;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.ui.common.BaseFragment;

public final class BaseFragmentCallback implements GeneralCallback {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final BaseFragment fragment;

    public BaseFragmentCallback(BaseFragment baseFragment, int variant) {
        this.variant = variant;
        this.fragment = baseFragment;
    }

    @Override // com.ixtatro.shoppercore.interfaces.GeneralCallback
    public final void actionCompleted() {
        int variant = this.variant;
        BaseFragment baseFragment = this.fragment;
        // Values 0 to 3 each map to one fragment type. Every other value, including negatives and
        // anything from 4 up, falls to RegistrationFragmentNew.
        switch (variant) {
            case 0:
                CancelOrderFragmentRevamp$init$4$2.a((CancelOrderFragmentRevamp) baseFragment);
                return;
            case 1:
                CartFragment.b((CartFragment) baseFragment);
                return;
            case 2:
                FragmentDetectLocation$createNewAddress$1.a((FragmentDetectLocation) baseFragment);
                return;
            case 3:
                LoginFragment.b((LoginFragment) baseFragment);
                return;
            default:
                RegistrationFragmentNew.b((RegistrationFragmentNew) baseFragment);
                return;
        }
    }
}
