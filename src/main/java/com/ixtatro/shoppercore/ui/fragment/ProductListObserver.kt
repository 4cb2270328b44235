/*
 * Handles each product list delivered by the search view model. A non-empty first page is first
 * passed through sponsored-product insertion, using the first store-search slot configuration, and
 * the fragment renders it from that callback. Later pages go straight to configSearchProduct. An
 * empty result closes the progress dialog and shows the empty-data error only on page 0.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.text.TextUtils
import android.view.View

import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.isOrderIdEmpty
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.search.fragment.SearchSuggestionFragment
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.webcalls.TopSortProductsSlots

import java.util.ArrayList

class ProductListObserver(private val searchFragment: SearchFragment) : (List<ProductModel>?) -> Unit {

    override fun invoke(resList: List<ProductModel>?) {
        SearchSuggestionFragment.searchedKeyword = searchFragment.binding.editSearch.text.toString()
        SearchFragment.queryID = searchFragment.viewModel.getQueryId()

        // A null list throws here, so callers must deliver a list, which may be empty.
        if (resList!!.isNotEmpty()) {
            var isFromAddressSelection = false
            // isFromAddressSelection is true only when comingFrom is 3, the store is unchanged, no
            // further page exists and the session has no order id.
            if (searchFragment.comingFrom == 3
                && !searchFragment.isDifferentStoreSelected
                && searchFragment.viewModel.isNextPageAvailable() == false
            ) {
                searchFragment.binding.llGoToStoreMainPage.visibility = View.GONE
                if (TextUtils.isEmpty(SessionManager.getInstance().orderId)) {
                    isFromAddressSelection = true
                }
            }
            if (searchFragment.pageCount == 0) {
                val topSortProductsSlots =
                    SessionManager.getInstance().getTopSortData().getProductsSlots().get(
                        0
                    ) as TopSortProductsSlots
                AppUtils.getSponsoredProducts(
                    topSortProductsSlots.slotsOnStoreSearch,
                    resList as ArrayList<ProductModel?>?,
                    false
                ) {
                    configObservedProducts(searchFragment, resList, isFromAddressSelection)
                }
            } else {
                searchFragment.configSearchProduct(
                    searchFragment.pageCount,
                    resList,
                    isFromAddressSelection,
                    false
                )
            }
        } else {
            searchFragment.serviceHelper.dismiss()
            // Empty later pages leave the rows already shown in place.
            if (searchFragment.pageCount == 0) {
                searchFragment.showEmptyDataError(RestClientManager.SEARCH_TYPE_PRODUCTS)
            }
        }
    }

    companion object {
        fun configObservedProducts(
            searchFragment: SearchFragment,
            resList: List<ProductModel>,
            isFromAddressSelection: Boolean
        ) {
            val isAddressChange: Boolean
            // isAddressChange holds only on page 0, outside multi-search, with no order id. For
            // example, a pageCount of 1 gives false.
            if (searchFragment.pageCount == 0
                && !searchFragment.isFromMultiSearch
                && isOrderIdEmpty()
            ) {
                if (searchFragment.comingFrom == 5 && !searchFragment.isStopped) {
                    searchFragment.activity
                }
                isAddressChange = true
            } else {
                isAddressChange = false
            }
            searchFragment.configSearchProduct(
                searchFragment.pageCount,
                resList,
                isFromAddressSelection,
                isAddressChange
            )
        }
    }

}
