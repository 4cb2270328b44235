/*
 * Receives the outcome of one Algolia search started by the fragment, fixed at construction to a
 * search type, a page and a key. Failures clear the static loading flags and mostly just close the
 * progress dialog, with a product-search retry in one case. Successes are routed by type:
 * suggestions fill the suggestion list, and recipe suggestions fill the recipe part when recipes
 * are enabled. Product results go through sponsored-product insertion before the fragment renders
 * them or shows other-store results.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.view.View

import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.ShowFloatingCart
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.isOrderIdEmpty
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaSuggestionResponse
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.webcalls.TopSortProductsSlots

import java.util.ArrayList

class SearchQueryCallback(
    private val searchFragment: SearchFragment,
    private val searchType: Int,
    private val page: Int,
    private val searchKey: String,
) : AlgoliaCallback {
    /**
     * The static loading and scrolling flags are cleared before the activity check, so they reset
     * even when the fragment is detached.
     */
    override fun onFail(message: Any?) {
        SearchFragment.loading = false
        SearchFragment.scrolling = false
        if (searchFragment.getActivity() == null) {
            return
        }

        if (message is String) {
            // Only a message exactly equal to 101 takes this branch, since matches needs the whole
            // string to match.
            if (message.toString().matches("101".toRegex())) {
                // With comingFrom 3, a failed suggestion search is retried as a product search on
                // lastSearchedText at the same page, and the dialog stays open.
                if (searchFragment.comingFrom == 3 && searchType == RestClientManager.SEARCH_TYPE_SUGGESTIONS) {
                    searchFragment.searchQuery(
                        searchFragment.lastSearchedText , page,
                        RestClientManager.SEARCH_TYPE_PRODUCTS
                    )
                } else {
                    searchFragment.serviceHelper.dismiss()
                    // These early returns also skip the reset of isSearchingOtherStores below.
                    if (searchType == RestClientManager.SEARCH_TYPE_SUGGESTIONS_RECIPES) {
                        return
                    }
                    if (page > 1) {
                        return
                    }
                    searchFragment.view
                }
            } else {
                searchFragment.serviceHelper.dismiss()
            }
        } else {
            searchFragment.serviceHelper.dismiss()
        }
        searchFragment.isSearchingOtherStores = false
    }

    override fun onSuccess(`object`: Any?) {
        SearchFragment.loading = false
        SearchFragment.scrolling = false
        if (searchFragment.getActivity() == null) {
            return
        }

        if (searchType == RestClientManager.SEARCH_TYPE_SUGGESTIONS) {
            BusProvider.getInstance().eventBus.post(ShowFloatingCart(View.GONE))
            // A null response throws at the non-null assertion on the next line.
            val data: AlgoliaSuggestionResponse? = `object` as AlgoliaSuggestionResponse?
            searchFragment.configSuggestions(data!!.suggestions)
        } else if (searchType == RestClientManager.SEARCH_TYPE_SUGGESTIONS_RECIPES) {
            BusProvider.getInstance().eventBus.post(ShowFloatingCart(View.GONE))
            val data: AlgoliaSuggestionResponse? = `object` as AlgoliaSuggestionResponse?
            if (ShopperInitializer.initializeShopper().isRecipeEnabled) {
                // With no suggestions, defaults built from lastSearchedText are shown instead. A
                // null response passes null to addRecipeSuggestions.
                if (data == null || data.suggestions == null || data.suggestions.isEmpty()) {
                    searchFragment.suggestionAdapter?.addRecipeSuggestions(
                        data?.getDefaultList(
                            searchFragment.lastSearchedText
                        )
                    )
                } else {
                    searchFragment.suggestionAdapter?.addRecipeSuggestions(data.suggestions)
                }
            }
        } else {
            // The first page of a fresh search empties the list, drops the adapter and resets the
            // scroll listener, while other-store searches keep the current list.
            if (page == 1 && searchFragment.arraySearchProducts != null && !searchFragment.isSearchingOtherStores) {
                searchFragment.arraySearchProducts?.clear()
                searchFragment.mAdapter = null
                searchFragment.scrollListener?.resetState()
            }
            val data: AlgoliaProductResponse? = `object` as AlgoliaProductResponse?
            SearchFragment.queryID = data?.queryID
            if (searchFragment.isSearchingOtherStores) {
                val searchedProducts: ArrayList<ProductModel?>? = data?.productModels
                // get(0) needs at least one products slot in the session data, or it throws.
                val topSortProductsSlots = SessionManager.getInstance().topSortData.productsSlots.get(
                    0
                ) as TopSortProductsSlots
                AppUtils.getSponsoredProducts(topSortProductsSlots.slotsOnStoreSearch, searchedProducts) {
                    applyOtherStoreResults(searchFragment, data)
                }
            } else {
                // totalHits falls back to 0 when the response is null, but the next line then
                // throws for a null response.
                searchFragment.totalHits = data?.totalHits ?: 0
                data!!.numberOfPages
                val arraySearchProducts = data.getProductModels(searchKey , false , null)
                val topSortProductsSlots = SessionManager.getInstance().topSortData.productsSlots.get(
                    0
                ) as TopSortProductsSlots
                AppUtils.getSponsoredProducts(
                    topSortProductsSlots.slotsOnStoreSearch,
                    arraySearchProducts
                ) { isFromAddressSelection ->
                    handleSearchProductResult(page, searchFragment, arraySearchProducts, isFromAddressSelection)
                }
            }
        }
    }

    companion object {
        /**
         * Renders one page of product results once sponsored-product insertion has finished.
         */
        fun handleSearchProductResult(
            page:Int, searchFragment: SearchFragment,
            arraySearchProducts: ArrayList<ProductModel?>?,
            isFromAddressSelection:Boolean) {
            val isAddressChange: Boolean
            // For example, page 1, not from multi-search and with an empty order id, gives true,
            // while page 2 always gives false.
            if (page == 1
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
                page,
                arraySearchProducts,
                isFromAddressSelection,
                isAddressChange
            )

            // The progress dialog stays up while an address change is pending
            if (!isAddressChange) {
                searchFragment.serviceHelper.dismiss()
            }
        }

        /**
         * Replaces the other-store results with this response's models, leaving the list empty for
         * a null response, then shows them and clears the searching flag.
         */
        fun applyOtherStoreResults(searchFragment: SearchFragment, data : AlgoliaProductResponse?) {
            searchFragment.algoliaResults.clear()
            if (null != data) {
                data.algoliaProductModels?.let { searchFragment.algoliaResults.addAll(it) }
            }
            searchFragment.showOtherStores()
            searchFragment.isSearchingOtherStores = false
        }
    }
}
