/*
 * Lets one listener class serve twenty different adapters, fragments and views. Each instance
 * captures an owner object, an item index and a mode. On a click it calls the owner's static
 * handler for that mode with the owner, the index and the clicked view. Because the index is
 * final, a listener kept on a recycled row still reports the position it was built with unless a
 * new listener is set when the row is bound again. The owner is stored as Object and cast per
 * mode, so a mismatched owner type throws ClassCastException only when the click arrives.
 */
package callbacks;

import android.view.View;

import com.appsamurai.storyly.storylypresenter.storylylayer.e2_2;
import com.ixtatro.shoppercore.MultiCarouselFiltersAdapter;
import com.ixtatro.shoppercore.epg.adapter.EPGPaymentMethodsAdapter;
import com.ixtatro.shoppercore.ui.adapter.AddressTagsAdapter;
import com.ixtatro.shoppercore.ui.adapter.BannerAdapter;
import com.ixtatro.shoppercore.ui.adapter.CarColorsAdapter;
import com.ixtatro.shoppercore.ui.adapter.CarModelsAdapter;
import com.ixtatro.shoppercore.ui.adapter.DeliverySlotsDaysAdapter;
import com.ixtatro.shoppercore.ui.adapter.MultiSearchRecipeAdapter;
import com.ixtatro.shoppercore.ui.adapter.StoreCategoryAdapter;
import com.ixtatro.shoppercore.ui.fragment.HomePageFragment;
import com.ixtatro.shoppercore.ui.fragment.SmilesHomeFragment;
import com.ixtatro.shoppercore.ui.home.RetailerImageOnlyRetailerAdapter;
import com.ixtatro.shoppercore.ui.home.exclusivedeals.ExclusiveDealsAdapter;
import com.ixtatro.shoppercore.ui.productlist.adapters.ProductListCategoryAdapter;
import com.ixtatro.shoppercore.ui.productlist.adapters.SubCategoriesTitleAdapter;
import com.ixtatro.shoppercore.ui.productlist.adapters.SubCategoryVerticalTitleAdapter;
import com.ixtatro.shoppercore.ui.search.adapter.SubCategoryHorizontalTitleAdapter;
import com.ixtatro.shoppercore.ui.store.storecustomcampaignview.StoreCustomCampaignView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

// Click listener that forwards the target and item index to the handler selected by mode.
public final class TaggedClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Must match the type cast in the chosen branch, for example an AddressTagsAdapter when mode
     * is 3.
     */
    public final Object target;
    /**
     * Passed unchanged as the handler's second argument. This class never checks it against any
     * size, so range rules belong to each handler.
     */
    public final int index;

    public TaggedClickListener(Object target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 18 each select their own handler. Every other value, for example 19 or 25,
        // ends in DotsIndicator.d.
        switch (this.mode) {
            case 0:
                e2_2.a((e2_2) this.target, this.index, view);
                return;
            case 1:
                MultiCarouselFiltersAdapter.handleItemClick((MultiCarouselFiltersAdapter) this.target, this.index, view);
                return;
            case 2:
                // The handler sits on the nested MyViewHolder class but takes the outer adapter as
                // its first argument, so the target must be the adapter, not the holder.
                EPGPaymentMethodsAdapter.MyViewHolder.handleItemClick((EPGPaymentMethodsAdapter) this.target, this.index, view);
                return;
            case 3:
                AddressTagsAdapter.onTagRowClick((AddressTagsAdapter) this.target, this.index, view);
                return;
            case 4:
                BannerAdapter.onBannerRowClick((BannerAdapter) this.target, this.index, view);
                return;
            case 5:
                CarColorsAdapter.onItemClickWrapper((CarColorsAdapter) this.target, this.index, view);
                return;
            case 6:
                CarModelsAdapter.onModelRowClick((CarModelsAdapter) this.target, this.index, view);
                return;
            case 7:
                DeliverySlotsDaysAdapter.onSlotClick((DeliverySlotsDaysAdapter) this.target, this.index, view);
                return;
            case 8:
                MultiSearchRecipeAdapter.onRecipeClick((MultiSearchRecipeAdapter) this.target, this.index, view);
                return;
            case 9:
                StoreCategoryAdapter.onCategoryClick((StoreCategoryAdapter) this.target, this.index, view);
                return;
            case 10:
                // Modes 10 and 11 take a fragment rather than an adapter as the owner. The index
                // is still forwarded in the same position.
                HomePageFragment.onViewAllStoresClicked((HomePageFragment) this.target, this.index, view);
                return;
            case 11:
                SmilesHomeFragment.openAllStoresListing((SmilesHomeFragment) this.target, this.index, view);
                return;
            case 12:
                RetailerImageOnlyRetailerAdapter.onRowClick((RetailerImageOnlyRetailerAdapter) this.target, this.index, view);
                return;
            case 13:
                ExclusiveDealsAdapter.dealClick((ExclusiveDealsAdapter) this.target, this.index, view);
                return;
            case 14:
                ProductListCategoryAdapter.onCategoryClick((ProductListCategoryAdapter) this.target, this.index, view);
                return;
            case 15:
                SubCategoriesTitleAdapter.onTitleClick((SubCategoriesTitleAdapter) this.target, this.index, view);
                return;
            case 16:
                SubCategoryVerticalTitleAdapter.onTitleClick((SubCategoryVerticalTitleAdapter) this.target, this.index, view);
                return;
            case 17:
                SubCategoryHorizontalTitleAdapter.onSubCategoryClick((SubCategoryHorizontalTitleAdapter) this.target, this.index, view);
                return;
            case 18:
                StoreCustomCampaignView.onViewMoreClick((StoreCustomCampaignView) this.target, this.index, view);
                return;
            default:
                // Any unmatched mode ends here, so a wrong mode number paired with a target that
                // is not a DotsIndicator fails with ClassCastException at this cast.
                DotsIndicator.d((DotsIndicator) this.target, this.index, view);
                return;
        }
    }
}
