/*
 * Lets one click listener class serve three unrelated dialog types by storing the target as
 * Object. The target is cast according to the action id when a click arrives.
 */
package com.ixtatro.shoppercore.dialogs;

import android.view.View;

public final class MultiTargetClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public MultiTargetClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        // The runtime type of the target must match the id: 0 needs AddCollectorBottomSheet, 1
        // needs AddCollectorCarBottomSheet, and anything else needs RatingDialog. A mismatch
        // throws ClassCastException on the click, not at construction.
        switch (actionId) {
            case 0:
                AddCollectorBottomSheet.onBackArrowClickedStatic((AddCollectorBottomSheet) target, view);
                return;
            case 1:
                AddCollectorCarBottomSheet.onBackArrowClick((AddCollectorCarBottomSheet) target, view);
                return;
            default:
                RatingDialog.onCancelClicked((RatingDialog) target, view);
                return;
        }
    }
}
