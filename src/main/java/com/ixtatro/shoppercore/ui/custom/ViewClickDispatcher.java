/*
 * One click-listener type serves several adapters and screens. Each instance stores a kind, a
 * position and two untyped objects. onClick casts target and payload to the types that kind
 * expects, then calls the matching static handler with the position and the clicked view. Kinds 0
 * to 5 each have their own handler; every other value falls through to
 * StoreCategoryAdapter.onItemClicked.
 */
package com.ixtatro.shoppercore.ui.custom;

import android.view.View;

import com.ixtatro.shoppercore.databinding.FragmentOrderFeedbackBottomSheetBinding;
import com.ixtatro.shoppercore.model.BannerModel;
import com.ixtatro.shoppercore.model.recipe.RecipeCategory;
import com.ixtatro.shoppercore.ui.orderdetail.orderfaq.adapter.OrderFaqAdapter;
import com.ixtatro.shoppercore.ui.orderdetail.rating.OrderFeebackBottomSheetFragment;
import com.ixtatro.shoppercore.ui.recipe.category.RecipeCategoryAdapter;
import com.ixtatro.shoppercore.ui.search.adapter.RecommendedItemAdapter;
import com.ixtatro.shoppercore.ui.store.availableoffers.AvailableOfferAdapter;
import com.ixtatro.shoppercore.ui.store.categories.StoreCategoryAdapter;
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final int position;
    /**
     * The concrete types of target and payload depend on kind. A mismatch is not caught at
     * construction and surfaces as ClassCastException on the first click.
     */
    public final Object target;
    public final Object payload;

    /**
     * General form. The caller must pair kind with target and payload types that match its case in
     * onClick. For example, kind 1 needs an OrderFaqAdapter.ViewHolder target and an
     * OrderFaqAdapter payload.
     */
    public ViewClickDispatcher(Object target, Object payload, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    /**
     * Fixes kind at 3, so the adapter and category reach RecipeCategoryAdapter.handleItemClick
     * without the caller choosing a kind.
     */
    public ViewClickDispatcher(RecipeCategoryAdapter recipeCategoryAdapter, int position, RecipeCategory recipeCategory) {
        this.kind = 3;
        this.target = recipeCategoryAdapter;
        this.position = position;
        this.payload = recipeCategory;
    }

    /**
     * Fixes kind at 2. target holds the binding and payload holds the fragment, matching the casts
     * in that case.
     */
    public ViewClickDispatcher(int position, FragmentOrderFeedbackBottomSheetBinding fragmentOrderFeedbackBottomSheetBinding, OrderFeebackBottomSheetFragment orderFeebackBottomSheetFragment) {
        this.kind = 2;
        this.position = position;
        this.target = fragmentOrderFeedbackBottomSheetBinding;
        this.payload = orderFeebackBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BannerSliderView.CustomPagerAdapter.onBannerItemClick((BannerSliderView) this.target, (BannerModel) this.payload, this.position, view);
                return;
            case 1:
                OrderFaqAdapter.onFaqItemClicked((OrderFaqAdapter.ViewHolder) this.target, (OrderFaqAdapter) this.payload, this.position, view);
                return;
            case 2:
                // This case is the only one that passes the position first, ahead of target and
                // payload.
                OrderFeebackBottomSheetFragment.applyRatingFromEmoji(this.position, (FragmentOrderFeedbackBottomSheetBinding) this.target, (OrderFeebackBottomSheetFragment) this.payload, view);
                return;
            case 3:
                RecipeCategoryAdapter.handleItemClick((RecipeCategoryAdapter) this.target, this.position, (RecipeCategory) this.payload, view);
                return;
            case 4:
                // Kind 4 uses BannerModel as its payload type, the same as kind 0.
                RecommendedItemAdapter.RecommendedForYouVH.onItemClicked((RecommendedItemAdapter) this.target, (BannerModel) this.payload, this.position, view);
                return;
            case 5:
                AvailableOfferAdapter.onOfferClick((AvailableOfferAdapter.ExclusiveDealsViewHolder) this.target, (AvailableOfferAdapter) this.payload, this.position, view);
                return;
            default:
                // Also receives any kind outside 0 to 5, so a wrong kind lands here and fails on
                // the casts.
                StoreCategoryAdapter.onItemClicked((StoreCategoryAdapter) this.target, (RetailerSubCategories) this.payload, this.position, view);
                return;
        }
    }
}
