/*
 * A stateless listener that passes every click straight to the static slots view handler.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

public final class SlotsViewClickListener implements View.OnClickListener {
    public SlotsViewClickListener() {
    }

    @Override
    public void onClick(View v) {
        SlotsAdapter.handleSlotsViewClick(v);
    }
}
