/*
 * Sends clicks on home page views to four static handlers on HomePageFragment, chosen by the
 * variant. This constructor takes the variant before the fragment, so argument order matters when
 * building one.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class HomePageClickListener implements View.OnClickListener {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final HomePageFragment fragment;

    public HomePageClickListener(int variant, HomePageFragment homePageFragment) {
        this.variant = variant;
        this.fragment = homePageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        HomePageFragment homePageFragment = this.fragment;
        // 0 maps to j, 1 to u and 2 to g. Every other value maps to r.
        switch (variant) {
            case 0:
                HomePageFragment.j(homePageFragment, view);
                return;
            case 1:
                HomePageFragment.u(homePageFragment, view);
                return;
            case 2:
                HomePageFragment.g(homePageFragment, view);
                return;
            default:
                HomePageFragment.r(homePageFragment, view);
                return;
        }
    }
}
