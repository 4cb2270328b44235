/*
 * Click listener that reports a fixed list position to a best-seller campaign adapter's view-more
 * callback. The adapter, position and mode are captured once at construction and never change.
 */
package app.bestsellers;

import android.view.View;

import com.ixtatro.shoppercore.ui.store.bestsellers.adapter.BestSellerCampaignAdapter;

public final class BestSellerCampaignClickListener implements View.OnClickListener {
    public final int mode;

    public BestSellerCampaignClickListener(BestSellerCampaignAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }
    public final BestSellerCampaignAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        BestSellerCampaignAdapter adapter = this.adapter;
        // The case for mode 0 and the default pass the same stored position, so a click behaves
        // identically for every mode value.
        switch (mode) {
            case 0:
                adapter.getViewMoreClicked().invoke(position);
                return;
            default:
                adapter.getViewMoreClicked().invoke(position);
                return;
        }
    }
}
