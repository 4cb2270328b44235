/*
 * Adapts OnItemClick to four static handlers on SmilesHomeFragment, passing the position and item
 * straight through. The item is not cast here, so the chosen handler decides how to read it.
 */
package com.ixtatro.shoppercore.ui.fragment;

import com.ixtatro.shoppercore.interfaces.OnItemClick;

public final class SmilesHomeItemClickListener implements OnItemClick {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final SmilesHomeFragment fragment;

    public SmilesHomeItemClickListener(SmilesHomeFragment smilesHomeFragment, int variant) {
        this.variant = variant;
        this.fragment = smilesHomeFragment;
    }

    @Override // com.ixtatro.shoppercore.interfaces.OnItemClick
    public final void onItemClick(int position, Object item) {
        int variant = this.variant;
        SmilesHomeFragment smilesHomeFragment = this.fragment;
        // 0 selects g, 1 selects k and 2 selects f. Any other value selects b.
        switch (variant) {
            case 0:
                SmilesHomeFragment.g(smilesHomeFragment, position, item);
                return;
            case 1:
                SmilesHomeFragment.k(smilesHomeFragment, position, item);
                return;
            case 2:
                SmilesHomeFragment.f(smilesHomeFragment, position, item);
                return;
            default:
                SmilesHomeFragment.b(smilesHomeFragment, position, item);
                return;
        }
    }
}
