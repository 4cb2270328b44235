/*
 * Lets one listener class cover four BrandSearchFragment controls: the case index chosen at
 * construction picks which static handler a click goes to, with the clicked view passed along.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class BrandSearchClickListener implements android.view.View.OnClickListener {
    /**
     * 0 opens the home page, 1 dismisses the snack bar, 2 pops the back stack and any other value
     * toggles see-more.
     */
    public final int caseIndex;
    public final BrandSearchFragment fragment;

    public BrandSearchClickListener(BrandSearchFragment brandSearchFragment, int i) {
        this.caseIndex = i;
        this.fragment = brandSearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        BrandSearchFragment brandSearchFragment = this.fragment;
        switch (i) {
            case 0:
                BrandSearchFragment.openHomePage(brandSearchFragment, view);
                return;
            case 1:
                BrandSearchFragment.dismissSnackBarOnClick(brandSearchFragment, view);
                return;
            case 2:
                BrandSearchFragment.popBackStackOnClick(brandSearchFragment, view);
                return;
            default:
                BrandSearchFragment.toggleSeeMore(brandSearchFragment, view);
                return;
        }
    }
}
