/*
 * Click listener that dismisses the bottom sheet fragment it was built with.
 */
package app.ui.listeners;

import android.view.View;

import com.ixtatro.shoppercore.ui.custom.buyMoreProductsOffers.BuyMoreOffersBottomSheetFragment;

public final class BuyMoreOffersClickListener implements View.OnClickListener {
    public final BuyMoreOffersBottomSheetFragment fragment;
    public final int index;

    public BuyMoreOffersClickListener(BuyMoreOffersBottomSheetFragment buyMoreOffersBottomSheetFragment, int index) {
        this.index = index;
        this.fragment = buyMoreOffersBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both branches call dismiss on the same fragment, so a click has the same effect for
        // index 0 and for any other index.
        switch (this.index) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
