/*
 * Routes a view's scroll-change events to a static scroll handler on one of three fragment types.
 * The integer given to the constructor picks the handler, so one listener class serves all three
 * screens.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

import com.ixtatro.shoppercore.ui.common.BindingFragment;

public final class HomeScrollChangeListener implements View.OnScrollChangeListener {
    public final int classId;
    public final BindingFragment bindingFragment;

    /**
     * i picks the target: 0 expects a CustomLandingFragment, 1 a HomePageFragment, and any other
     * value a SmilesHomeFragment. A fragment that does not match i makes the cast in
     * onScrollChange throw ClassCastException on the first scroll.
     */
    public HomeScrollChangeListener(BindingFragment bindingFragment, int i) {
        this.classId = i;
        this.bindingFragment = bindingFragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        int i5 = this.classId;
        BindingFragment bindingFragment = this.bindingFragment;
        switch (i5) {
            case 0:
                CustomLandingFragment.onViewCreated$lambda$11((CustomLandingFragment) bindingFragment, view, i, i2, i3, i4);
                return;
            case 1:
                HomePageFragment.onViewCreated$lambda$5$lambda$4((HomePageFragment) bindingFragment, view, i, i2, i3, i4);
                return;
            default:
                SmilesHomeFragment.onViewCreated$lambda$17((SmilesHomeFragment) bindingFragment, view, i, i2, i3, i4);
                return;
        }
    }
}
