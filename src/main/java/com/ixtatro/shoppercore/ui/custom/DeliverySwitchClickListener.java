/*
 * Routes clicks to one of two static handlers on DeliverySwitchView, chosen by the kind fixed at
 * construction. Kind 0 runs onFirstOptionClick and any other value runs onSecondOptionClick; each
 * receives the owner view and the clicked view.
 */
package com.ixtatro.shoppercore.ui.custom;

import android.view.View;

public final class DeliverySwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final DeliverySwitchView owner;

    public DeliverySwitchClickListener(DeliverySwitchView deliverySwitchView, int kind) {
        this.kind = kind;
        this.owner = deliverySwitchView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DeliverySwitchView.onFirstOptionClick(this.owner, view);
                return;
            default:
                DeliverySwitchView.onSecondOptionClick(this.owner, view);
                return;
        }
    }
}
