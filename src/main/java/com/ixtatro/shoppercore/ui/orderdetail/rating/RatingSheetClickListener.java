/*
 * Handles clicks for two different bottom sheets through one class. The sheet is held as a
 * BottomSheetDialogFragment and cast to the concrete type the selector names.
 */
package com.ixtatro.shoppercore.ui.orderdetail.rating;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class RatingSheetClickListener implements View.OnClickListener {
    public final int classId;
    public final BottomSheetDialogFragment bottomSheetDialogFragment;

    /**
     * When i is 0, the sheet must be an OrderFeebackBottomSheetFragment. For any other i it must
     * be an OrderHistoryRatingBottomSheet, or the first click throws ClassCastException.
     */
    public RatingSheetClickListener(BottomSheetDialogFragment bottomSheetDialogFragment, int i) {
        this.classId = i;
        this.bottomSheetDialogFragment = bottomSheetDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        BottomSheetDialogFragment bottomSheetDialogFragment = this.bottomSheetDialogFragment;
        switch (i) {
            case 0:
                OrderFeebackBottomSheetFragment.onViewCreated$lambda$8((OrderFeebackBottomSheetFragment) bottomSheetDialogFragment, view);
                return;
            default:
                OrderHistoryRatingBottomSheet.onViewCreated$lambda$4((OrderHistoryRatingBottomSheet) bottomSheetDialogFragment, view);
                return;
        }
    }
}
