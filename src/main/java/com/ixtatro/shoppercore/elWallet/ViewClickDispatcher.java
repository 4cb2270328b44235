/*
 * Serves as one shared click listener for many unrelated screens and widgets: each instance pairs
 * a target object with an action id, and onClick casts the target to the type that id expects and
 * forwards the click to that type's handler. The pairing is fixed at construction and never
 * changes, so the caller must pass a target whose runtime type matches the id, or the cast throws
 * ClassCastException at click time rather than when the listener is created.
 */
package com.ixtatro.shoppercore.elWallet;

import android.view.View;

import com.ixtatro.shoppercore.databinding.EgLayoutHeaderBinding;
import com.ixtatro.shoppercore.epg.EPGAddCardActivity;
import com.ixtatro.shoppercore.epg.adapter.EPGPaymentMethodsAdapter;
import com.ixtatro.shoppercore.epg.views.EPGDeliverySlotView;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.custom.CollectionDetailsView;
import com.ixtatro.shoppercore.ui.custom.PlacesSearchView;
import com.ixtatro.shoppercore.ui.custom.ProductImageSliderView;
import com.ixtatro.shoppercore.ui.custom.cart_views.CartButtonView;
import com.ixtatro.shoppercore.ui.custom.cart_views.SubstitutionPreferencesViewDialog;
import com.ixtatro.shoppercore.ui.custom.home_views.HeaderView;
import com.ixtatro.shoppercore.ui.custom.home_views.LocationContainer;
import com.ixtatro.shoppercore.ui.home.exclusivedeals.ExclusiveDealsSheet;
import com.ixtatro.shoppercore.ui.pickupmap.PickupRetailersMapFragment;
import com.ixtatro.shoppercore.ui.productlist.AllProductsFragmentNew;
import com.ixtatro.shoppercore.ui.recipe.carousal.RecipeCarousalFragment;
import com.ixtatro.shoppercore.ui.recipe.carousal.RecipeCarousalSearchFragment;
import com.ixtatro.shoppercore.ui.recipe.saved.SavedRecipeFragment;
import com.ixtatro.shoppercore.ui.store.bestsellers.BestSellerCampaignView;
import com.ixtatro.shoppercore.ui.store.bestsellers.sheet.BestSellerBottomSheet;
import com.ixtatro.shoppercore.ui.store.buyitagain.BuyItAgainView;
import com.ixtatro.shoppercore.ui.store.cashbackexpiry.ExpirableCashBackBanner;
import com.ixtatro.shoppercore.ui.store.horizontalproductcampaign.NotifyMeHorizontalView;
import com.ixtatro.shoppercore.ui.useraddress.AddressPickerAdapter;
import com.ixtatro.shoppercore.ui.userdeletion.reasonlist.UserDeletionReasonFragment;
import com.ixtatro.shoppercore.ui.userdeletion.success.UserDeletionSuccessActivity;
import com.ixtatro.shoppercore.utils.UiUtils;
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;
import com.sendbird.uikit.modules.components.BaseMessageListComponent;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; ids 0 to 28 have their own cases and any other value
     * falls to the default branch.
     */
    public final int actionId;
    /**
     * Held as Object so one listener class can serve every branch; most branches expect a
     * fragment, activity, view or adapter, but branch 9 expects another click listener, branch 11
     * a header layout binding and branch 27 a product model.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns right after its one call, so exactly one handler runs per click and
        // the clicked view is passed through unchanged.
        switch (this.actionId) {
            case 0:
                // Branches 0 to 2 go to fragments in this package; the rest forward to classes in
                // other packages and in one external library.
                AddFundsFragment.onAddFundsClick((AddFundsFragment) this.target, view);
                return;
            case 1:
                ExpiringTransactionBottomSheetFragment.onCloseClicked((ExpiringTransactionBottomSheetFragment) this.target, view);
                return;
            case 2:
                VouchersFragment.onRedeemClick((VouchersFragment) this.target, view);
                return;
            case 3:
                EPGAddCardActivity.onBackButtonClick((EPGAddCardActivity) this.target, view);
                return;
            case 4:
                // The target here is the adapter itself, while the handler is a static method on
                // its nested view holder class.
                EPGPaymentMethodsAdapter.MyViewHolder.handleInfoClick((EPGPaymentMethodsAdapter) this.target, view);
                return;
            case 5:
                EPGDeliverySlotView.openDeliverySlotPicker((EPGDeliverySlotView) this.target, view);
                return;
            case 6:
                CollectionDetailsView.openDirections((CollectionDetailsView) this.target, view);
                return;
            case 7:
                PlacesSearchView.clearSearch((PlacesSearchView) this.target, view);
                return;
            case 8:
                ProductImageSliderView.onZoomButtonClick((ProductImageSliderView) this.target, view);
                return;
            case 9:
                // The target is another listener, cast to View.OnClickListener and handed to
                // CartButtonView together with the clicked view.
                CartButtonView.forwardClick((View.OnClickListener) this.target, view);
                return;
            case 10:
                SubstitutionPreferencesViewDialog.onCloseClick((SubstitutionPreferencesViewDialog) this.target, view);
                return;
            case 11:
                // The target is a binding for the header layout rather than a HeaderView instance.
                HeaderView.hidePg18SnackBarOnClick((EgLayoutHeaderBinding) this.target, view);
                return;
            case 12:
                LocationContainer.onLocationTextClick((LocationContainer) this.target, view);
                return;
            case 13:
                ExclusiveDealsSheet.closeClick((ExclusiveDealsSheet) this.target, view);
                return;
            case 14:
                PickupRetailersMapFragment.onViewPlacesClicked((PickupRetailersMapFragment) this.target, view);
                return;
            case 15:
                AllProductsFragmentNew.openFiltersSheet((AllProductsFragmentNew) this.target, view);
                return;
            case 16:
                RecipeCarousalFragment.handleViewAllClick((RecipeCarousalFragment) this.target, view);
                return;
            case 17:
                RecipeCarousalSearchFragment.onViewAllClick((RecipeCarousalSearchFragment) this.target, view);
                return;
            case 18:
                SavedRecipeFragment.openRecipeBoutique((SavedRecipeFragment) this.target, view);
                return;
            case 19:
                BestSellerCampaignView.handleViewAllClick((BestSellerCampaignView) this.target, view);
                return;
            case 20:
                BestSellerBottomSheet.onCloseClick((BestSellerBottomSheet) this.target, view);
                return;
            case 21:
                BuyItAgainView.onViewMoreClick((BuyItAgainView) this.target, view);
                return;
            case 22:
                ExpirableCashBackBanner.onDetailClick((ExpirableCashBackBanner) this.target, view);
                return;
            case 23:
                NotifyMeHorizontalView.onViewAllClick((NotifyMeHorizontalView) this.target, view);
                return;
            case 24:
                AddressPickerAdapter.onNewAddressButtonClick((AddressPickerAdapter) this.target, view);
                return;
            case 25:
                UserDeletionReasonFragment.onConfirmDeletionClicked((UserDeletionReasonFragment) this.target, view);
                return;
            case 26:
                UserDeletionSuccessActivity.onOkClicked((UserDeletionSuccessActivity) this.target, view);
                return;
            case 27:
                // Only here is the target a model object; it goes with the view to a static method
                // on UiUtils.
                UiUtils.onSimilarProductClick((ProductModel) this.target, view);
                return;
            case 28:
                MessageRecyclerView.b((MessageRecyclerView) this.target, view);
                return;
            default:
                ((BaseMessageListComponent) this.target).onMessageTooltipClicked(view);
                return;
        }
    }

    /**
     * Arguments come target first, then id; the id is not checked here, so a wrong pairing shows
     * up only when the view is clicked.
     */
    public ViewClickDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
