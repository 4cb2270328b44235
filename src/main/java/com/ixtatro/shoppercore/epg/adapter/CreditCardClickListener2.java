/*
 * One listener class serves two actions on a credit-card row: the constructor used sets kind, and
 * onClick passes the captured holder, position and adapter to the holder's item-click or
 * delete-click handler.
 */
package com.ixtatro.shoppercore.epg.adapter;

import android.view.View;

public final class CreditCardClickListener2 implements View.OnClickListener {
    /**
     * 0 routes to handleItemClick; any other value, which the first constructor sets as 1, routes
     * to handleDeleteClick.
     */
    public final int kind;

    public final EPGPaymentMethodsAdapter.CreditCardViewHolder viewHolder;
    public final int position;
    public final EPGPaymentMethodsAdapter adapter;

    public CreditCardClickListener2(EPGPaymentMethodsAdapter.CreditCardViewHolder viewHolder, int position, EPGPaymentMethodsAdapter adapter) {
        kind = 1;
        this.viewHolder = viewHolder;
        this.position = position;
        this.adapter = adapter;
    }

    /**
     * Only the parameter order tells this overload apart from the first one.
     */
    public CreditCardClickListener2(EPGPaymentMethodsAdapter adapter, int position, EPGPaymentMethodsAdapter.CreditCardViewHolder creditCardViewHolder) {
        kind = 0;
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = creditCardViewHolder;
    }

    @Override
    public final void onClick(View it) {
        switch (kind){
            case 0:
                EPGPaymentMethodsAdapter.CreditCardViewHolder.handleItemClick(viewHolder, position, adapter, it);
                break;
            default:
                EPGPaymentMethodsAdapter.CreditCardViewHolder.handleDeleteClick(viewHolder, position, adapter, it);
                break;
        }

    }
}
