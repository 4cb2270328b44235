/*
 * Routes taps on a promo code row to apply, redeem or remove, passing the adapter and the promo
 * code bound to that row.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.promo_codes.PromoCode;

/** Click listeners for promocode actions. */
public final class PromocodeClickListener implements View.OnClickListener {
    public final int type;
    public final PromocodeAdapter adapter;
    public final PromoCode promoCode;

    public PromocodeClickListener(PromocodeAdapter adapter, PromoCode promoCode, int type) {
        this.type = type;
        this.adapter = adapter;
        this.promoCode = promoCode;
    }

    @Override
    public void onClick(View v) {
        // Code 0 applies, 1 redeems and any other value removes, so an unknown code results in
        // removal.
        switch (type) {
            case 0:
                PromocodeAdapter.PromocodeViewHolder.onApplyClicked(adapter, promoCode, v);
                break;
            case 1:
                PromocodeAdapter.PromocodeViewHolder.onRedeemClicked(adapter, promoCode, v);
                break;
            default:
                PromocodeAdapter.PromocodeViewHolder.onRemoveClicked(adapter, promoCode, v);
                break;
        }
    }
}
