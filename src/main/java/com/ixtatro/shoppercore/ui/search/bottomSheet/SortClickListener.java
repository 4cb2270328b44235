/*
 * Click listener for the sort sheet that dismisses it for kind 0 and calls the apply-sort handler
 * for any other kind, passing the sheet and the clicked view.
 */
package com.ixtatro.shoppercore.ui.search.bottomSheet;

import android.view.View;

public final class SortClickListener implements View.OnClickListener {
    public final int kind;
    public final SortBottomSheet sheet;

    public SortClickListener(SortBottomSheet sortBottomSheet, int i) {
        this.kind = i;
        this.sheet = sortBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SortBottomSheet.dismissSheet(this.sheet, view);
                return;
            }
            default: {
                SortBottomSheet.onApplySortClick(this.sheet, view);
                return;
            }
        }
    }
}
