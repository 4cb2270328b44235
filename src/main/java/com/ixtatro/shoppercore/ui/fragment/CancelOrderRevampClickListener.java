/*
 * Turns a view click into a call on one of two static handlers of CancelOrderFragmentRevamp,
 * chosen by the constructor's variant, and forwards the clicked view unchanged.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class CancelOrderRevampClickListener implements View.OnClickListener {
    // Selects which handler this instance dispatches to.
    public final int variant;
    public final CancelOrderFragmentRevamp fragment;

    public CancelOrderRevampClickListener(CancelOrderFragmentRevamp cancelOrderFragmentRevamp, int variant) {
        this.variant = variant;
        this.fragment = cancelOrderFragmentRevamp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        CancelOrderFragmentRevamp cancelOrderFragmentRevamp = this.fragment;
        // Only 0 selects a. Every other value, negative ones included, selects c.
        switch (variant) {
            case 0:
                CancelOrderFragmentRevamp.a(cancelOrderFragmentRevamp, view);
                return;
            default:
                CancelOrderFragmentRevamp.c(cancelOrderFragmentRevamp, view);
                return;
        }
    }
}
