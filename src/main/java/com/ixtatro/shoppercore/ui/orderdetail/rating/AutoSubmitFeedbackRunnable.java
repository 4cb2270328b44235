/*
 * Wraps one of two static routines on an OrderFeebackBottomSheetFragment as a Runnable, chosen by
 * the integer stored at construction. The work can then be handed to anything that accepts a
 * Runnable.
 */
package com.ixtatro.shoppercore.ui.orderdetail.rating;

public final class AutoSubmitFeedbackRunnable implements Runnable {
    public final int classId;
    public final OrderFeebackBottomSheetFragment orderFeebackBottomSheetFragment;

    public AutoSubmitFeedbackRunnable(OrderFeebackBottomSheetFragment orderFeebackBottomSheetFragment, int i) {
        this.classId = i;
        this.orderFeebackBottomSheetFragment = orderFeebackBottomSheetFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        OrderFeebackBottomSheetFragment orderFeebackBottomSheetFragment = this.orderFeebackBottomSheetFragment;
        // 0 calls the method on OrderFeebackBottomSheetFragment$autoSubmitFeedback$1$1. Any other
        // value calls submitFeedback$lambda$18 on the fragment class. Both receive the same stored
        // fragment.
        switch (i) {
            case 0:
                OrderFeebackBottomSheetFragment$autoSubmitFeedback$1$1.autoSubmitFeedback$lambda$12(orderFeebackBottomSheetFragment);
                return;
            default:
                OrderFeebackBottomSheetFragment.submitFeedback$lambda$18(orderFeebackBottomSheetFragment);
                return;
        }
    }
}
