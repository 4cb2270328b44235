/*
 * Sends clicks to one of two static FeedbackActivity handlers, chosen by the type given at
 * construction.
 */
package com.ixtatro.shoppercore.ui.activity;

import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int type;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int n) {
        this.type = n;
        this.activity = feedbackActivity;
    }

    public final void onClick(View view) {
        // Type 0 selects the primary handler; any other value, not just 1, selects the secondary
        // one.
        switch (this.type) {
            case 0:
                FeedbackActivity.onPrimaryViewClick(this.activity, view);
                break;
            default:
                FeedbackActivity.onSecondaryViewClick(this.activity, view);
                break;
        }
    }
}
