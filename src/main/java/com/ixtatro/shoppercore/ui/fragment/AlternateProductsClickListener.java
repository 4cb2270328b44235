/*
 * One click-listener class serves four buttons of an AlternateProductsFragment. The fragment
 * creates an instance with a case index, and each click forwards the fragment and the clicked view
 * to the matching static handler on that fragment.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class AlternateProductsClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the handler: 0 is next item, 1 is back and 2 is clear search. Any other value,
     * negative ones included, reaches the finish handler.
     */
    public final int caseIndex;
    public final AlternateProductsFragment fragment;

    public AlternateProductsClickListener(AlternateProductsFragment alternateProductsFragment, int i) {
        this.caseIndex = i;
        this.fragment = alternateProductsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        AlternateProductsFragment alternateProductsFragment = this.fragment;
        switch (i) {
            case 0:
                AlternateProductsFragment.onNextItemClick(alternateProductsFragment, view);
                return;
            case 1:
                AlternateProductsFragment.onBackClick(alternateProductsFragment, view);
                return;
            case 2:
                AlternateProductsFragment.onSearchClearClick(alternateProductsFragment, view);
                return;
            default:
                AlternateProductsFragment.onFinishClick(alternateProductsFragment, view);
                return;
        }
    }
}
