/*
 * Routes two callback types, action completion and item click, to handlers chosen by kind, casting
 * target and data to each handler's types. The same kind number selects unrelated handlers in the
 * two methods, so an instance is only usable through the interface its stored values were built
 * for. Calling the other method throws at the casts.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.databinding.EgLayoutCartFragmentBinding
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.retailer.RetailerType
import kotlin.jvm.internal.Ref

class FragmentEventDispatcher(
    val target: Any,
    val data: Any,
    val kind: Int,
) : GeneralCallback, OnItemClick {
    /**
     * Kinds 0 to 4 select specific handlers, and every other value selects the edit-order basket
     * handler.
     */
    override fun actionCompleted() {
        when (kind) {
            0 -> `SearchFragmentOld$2$1`.handleRetailerList(target as `SearchFragmentOld$2$1`, data as ArrayList<*>)
            1 -> CancelOrderFragmentConfirm.onPaymentMethodRequestSetup(target as CancelOrderFragmentConfirm, data as Ref.ObjectRef<*>)
            2 -> `PostCheckoutFragment$navigateToStorePage$1`.openStoreAfterFound(target as PostCheckoutFragment, data as AllBannerSelected)
            3 -> `SearchFragment$searchQuery$2`.applyOtherStoreResults(target as SearchFragment, data as AlgoliaProductResponse)
            4 -> `SearchFragment$showOtherStores$picker$1$1`.onRetailersSaved(target as SearchFragment, data as ArrayList<*>)
            else -> `SmilesHomeFragment$openEditOrderBasket$1$1$1`.openBasketFromRetailerFound(target as SmilesHomeFragment, data as Orders)
        }
    }

    /**
     * The clicked position and item are passed on unchanged after target and data. For kinds 1 and
     * 2, target is the retailer type and data the fragment, and for the else branch target is a
     * string.
     */
    override fun onItemClick(first: Int, second: Any?) {
        when (kind) {
            0 -> CartFragment.scrollToCartDetails(target as CartFragment, data as EgLayoutCartFragmentBinding, first, second)
            1 -> HomePageFragment.onExclusiveDealSheetItemClicked(target as RetailerType, data as HomePageFragment, first, second)
            2 -> SmilesHomeFragment.onExclusiveDealSheetItemClicked(target as RetailerType, data as SmilesHomeFragment, first, second)
            else -> StoreListingFragment.onStoreClicked(target as String, data as StoreListingFragment, first, second)
        }
    }
}
