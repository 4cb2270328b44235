/*
 * Adapts the OnItemClick interface to four static handlers on HomePageFragment, forwarding the
 * clicked position and item as received. The item arrives as an Object and is not cast here, so
 * any type check is left to the chosen handler.
 */
package com.ixtatro.shoppercore.ui.fragment;

import com.ixtatro.shoppercore.interfaces.OnItemClick;

public final class HomePageItemClickListener implements OnItemClick {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final HomePageFragment fragment;

    public HomePageItemClickListener(int variant, HomePageFragment homePageFragment) {
        this.variant = variant;
        this.fragment = homePageFragment;
    }

    @Override // com.ixtatro.shoppercore.interfaces.OnItemClick
    public final void onItemClick(int position, Object item) {
        int variant = this.variant;
        HomePageFragment homePageFragment = this.fragment;
        // 0 goes to i, 1 to c and 2 to s. Any other value goes to h.
        switch (variant) {
            case 0:
                HomePageFragment.i(homePageFragment, position, item);
                return;
            case 1:
                HomePageFragment.c(homePageFragment, position, item);
                return;
            case 2:
                HomePageFragment.s(homePageFragment, position, item);
                return;
            default:
                HomePageFragment.h(homePageFragment, position, item);
                return;
        }
    }
}
