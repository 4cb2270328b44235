/*
 * Sends a click on a saved-card row to either the card-click handler or the delete handler of
 * PaymentMethodsAdapter.CreditCardViewHolder. The handler gets the holder, position and adapter
 * stored at construction, plus the clicked view.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

public final class CreditCardClickListener2 implements View.OnClickListener {
    public final PaymentMethodsAdapter.CreditCardViewHolder holder;
    public final int position;
    public final PaymentMethodsAdapter adapter;
    public final int mode;

    public CreditCardClickListener2(PaymentMethodsAdapter.CreditCardViewHolder creditCardViewHolder, int position, PaymentMethodsAdapter adapter, int mode) {
        this.mode = mode;
        this.holder = creditCardViewHolder;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        PaymentMethodsAdapter.CreditCardViewHolder holder = this.holder;
        PaymentMethodsAdapter adapter = this.adapter;
        // Only mode 0 selects the card; any other value, including 1 or a negative number, goes to
        // delete.
        switch (mode) {
            case 0:
                PaymentMethodsAdapter.CreditCardViewHolder.onCardClick(holder, position, adapter, view);
                return;
            default:
                PaymentMethodsAdapter.CreditCardViewHolder.onDeleteCardClick(holder, position, adapter, view);
                return;
        }
    }
}
