/*
 * Click listener carrying a flag and a target for three handlers: two on search fragments and one
 * in ListPopupDialog. The flag is fixed at construction and passed unchanged on each click.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.ListPopupDialog;

public final class SearchPopupClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final boolean flag;
    public final Object target;

    public SearchPopupClickListener(int i, Object obj, boolean z) {
        this.caseIndex = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        boolean z = this.flag;
        Object obj = this.target;
        // Each handler takes the view, target and flag in its own parameter order, so the casts
        // and argument order differ per case.
        switch (i) {
            case 0:
                SearchFragment.onNoResultVisibilityChange((SearchFragment) obj, view, z);
                return;
            case 1:
                SearchFragmentOld.onNoResultButtonClick(view, (SearchFragmentOld) obj, z);
                return;
            default:
                ListPopupDialog.a(z, (ListPopupDialog) obj, view);
                return;
        }
    }

    /**
     * Shortcut that fixes the case index at 1, so the target is a SearchFragmentOld and clicks go
     * to onNoResultButtonClick.
     */
    public SearchPopupClickListener(SearchFragmentOld searchFragmentOld, boolean z) {
        this.caseIndex = 1;
        this.target = searchFragmentOld;
        this.flag = z;
    }
}
