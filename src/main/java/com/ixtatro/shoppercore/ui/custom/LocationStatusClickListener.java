/*
 * Forwards a click, together with a Kotlin single-argument callback, to LocationStatusView. Kind 0
 * goes to dispatchAtStoreClick and any other kind goes to dispatchOnWayClick. The listener holds
 * no state beyond the callback and the kind.
 */
package com.ixtatro.shoppercore.ui.custom;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LocationStatusClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final int kind;

    public LocationStatusClickListener(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LocationStatusView.dispatchAtStoreClick(this.callback, view);
                return;
            default:
                LocationStatusView.dispatchOnWayClick(this.callback, view);
                return;
        }
    }
}
