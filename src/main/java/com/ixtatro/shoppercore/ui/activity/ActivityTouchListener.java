/*
 * Forwards touch events to a static handler on either FeedbackActivity or Home, picked by the
 * stored type.
 */
package com.ixtatro.shoppercore.ui.activity;

import android.view.MotionEvent;
import android.view.View;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final int type;
    public final BaseActivity activity;

    public ActivityTouchListener(BaseActivity baseActivity, int n) {
        this.type = n;
        this.activity = baseActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Type 0 means FeedbackActivity and every other value means Home; the handler's boolean
        // tells Android whether the touch was consumed.
        return this.type == 0 ? FeedbackActivity.onScreenTouched((FeedbackActivity) this.activity, view, motionEvent) : Home.onViewTouched((Home) this.activity, view, motionEvent);
    }
}
