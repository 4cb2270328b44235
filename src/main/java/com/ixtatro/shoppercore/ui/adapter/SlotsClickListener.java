/*
 * Sends a tap in the slots list to either the slot click handler or the slot action handler of the
 * adapter, chosen by type; only code 0 reaches the click handler.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

/** Click listener for slots adapter actions. */
public final class SlotsClickListener implements View.OnClickListener {
    public final int type;
    public final SlotsAdapter adapter;

    public SlotsClickListener(SlotsAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                SlotsAdapter.handleSlotClick(adapter, v);
                break;
            default:
                SlotsAdapter.handleSlotAction(adapter, v);
                break;
        }
    }
}
