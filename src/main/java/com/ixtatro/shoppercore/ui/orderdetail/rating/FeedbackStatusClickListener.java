/*
 * Forwards clicks to one of two static setupClickListeners handlers on an
 * OrderFeedbackStatusBottomSheet, selected by the integer fixed at construction.
 */
package com.ixtatro.shoppercore.ui.orderdetail.rating;

import android.view.View;

public final class FeedbackStatusClickListener implements View.OnClickListener {
    public final int classId;
    public final OrderFeedbackStatusBottomSheet orderFeedbackStatusBottomSheet;

    public FeedbackStatusClickListener(OrderFeedbackStatusBottomSheet orderFeedbackStatusBottomSheet, int i) {
        this.classId = i;
        this.orderFeedbackStatusBottomSheet = orderFeedbackStatusBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        OrderFeedbackStatusBottomSheet orderFeedbackStatusBottomSheet = this.orderFeedbackStatusBottomSheet;
        // 0 selects setupClickListeners$lambda$1, and every other value, including out-of-range
        // ones, selects $lambda$2. Adding a third action therefore needs a new case, not just a
        // new number.
        switch (i) {
            case 0:
                OrderFeedbackStatusBottomSheet.setupClickListeners$lambda$1(orderFeedbackStatusBottomSheet, view);
                return;
            default:
                OrderFeedbackStatusBottomSheet.setupClickListeners$lambda$2(orderFeedbackStatusBottomSheet, view);
                return;
        }
    }
}
