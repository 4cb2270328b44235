/*
 * A single-target dispatcher that sends a click to one of eight handlers across several adapters.
 * The handler is chosen by type, and the lone target object is cast to whatever that handler
 * expects. Targets vary in kind: some codes need a view holder, some an adapter, and code 4 needs
 * a TextView.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;
import android.widget.TextView;

/** General purpose click listener for adapters, view holders and views. */
public final class MultiViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiViewClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Codes 0 to 6 are explicit. Code 7 and any other value clear trending searches, so a
        // wrong code lands there and fails on the cast unless the target is a
        // TrendingSearchAdapter.
        switch (type) {
            case 0:
                ChooseLocationAdapter.ChooseLocationFooterViewHolder.onOpenMapClick((ChooseLocationAdapter.ChooseLocationFooterViewHolder) target, v);
                break;
            case 1:
                SuggestedProductsAdapter.SuggestedProductViewHolder.deleteSubstitutionOnClick((SuggestedProductsAdapter.SuggestedProductViewHolder) target, v);
                break;
            case 2:
                ChildProductsAdapter.openAlternateProducts((ChildProductsAdapter) target, v);
                break;
            case 3:
                CollectorsAdapter.AddNewViewHolder.onAddNewClick((CollectorsAdapter) target, v);
                break;
            case 4:
                FeedbackPagerAdapter.PagerInputItemFragment.submitFeedback((TextView) target, v);
                break;
            case 5:
                PaymentMethodsAdapter.MyViewHolder.onInfoClick((PaymentMethodsAdapter) target, v);
                break;
            case 6:
                PromocodeAdapter.PromocodeViewHolder.onToggleDetailsClicked((PromocodeAdapter.PromocodeViewHolder) target, v);
                break;
            default:
                TrendingSearchAdapter.onClearClick((TrendingSearchAdapter) target, v);
                break;
        }
    }
}
