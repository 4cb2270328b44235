/*
 * Gives SmilesHomeFragment one click-listener type for seven static handlers, each reached by the
 * variant fixed at construction. The clicked view is forwarded as is.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class SmilesHomeClickListener implements View.OnClickListener {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final SmilesHomeFragment fragment;

    public SmilesHomeClickListener(SmilesHomeFragment smilesHomeFragment, int variant) {
        this.variant = variant;
        this.fragment = smilesHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        SmilesHomeFragment smilesHomeFragment = this.fragment;
        // 0 goes to n, 1 to c, 2 to r, 3 to e, 4 to d and 5 to s. The value 6 and every other
        // unmatched value, negatives included, go to l, so an out-of-range variant reaches l
        // rather than throwing.
        switch (variant) {
            case 0:
                SmilesHomeFragment.n(smilesHomeFragment, view);
                return;
            case 1:
                SmilesHomeFragment.c(smilesHomeFragment, view);
                return;
            case 2:
                SmilesHomeFragment.r(smilesHomeFragment, view);
                return;
            case 3:
                SmilesHomeFragment.e(smilesHomeFragment, view);
                return;
            case 4:
                SmilesHomeFragment.d(smilesHomeFragment, view);
                return;
            case 5:
                SmilesHomeFragment.s(smilesHomeFragment, view);
                return;
            default:
                SmilesHomeFragment.l(smilesHomeFragment, view);
                return;
        }
    }
}
