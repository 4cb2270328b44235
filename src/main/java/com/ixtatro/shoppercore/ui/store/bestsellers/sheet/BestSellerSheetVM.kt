/*
 * Loads products for a banner's search query from the selected retailer's catalog, one page at a
 * time, through the rest client's Algolia callback, and publishes them in productList along with
 * loading and error UI states. Page 0 replaces the list and later pages append to it.
 * nextProductsAvailable is set from whether the last page came back full, so callers know whether
 * to ask for the next page. It also totals the quantity and price of the current retailer basket.
 */
package com.ixtatro.shoppercore.ui.store.bestsellers.sheet

import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class BestSellerSheetVM : BaseViewModel() {

    /**
     * Must be set before getProducts; its query is the search text, and an empty string is used
     * when the banner is null.
     */
    var banner: BannerModel? = null
    /**
     * Read once when the view model is created, not on each call.
     */
    var retailer: Retailer? = DatabaseManager.getSelectedRetailer()
    var nextProductsAvailable: Boolean = false
    val productList = MutableLiveData<List<ProductModel>>()

    /**
     * Sums the quantity and totalAmount of every product in the retailer basket; for example,
     * quantities 2 and 1 with amounts 5.0 and 3.5 give (8.5, 3). It throws if the basket is null.
     */
    fun getBasketInfo(): Pair<Double, Int> {
        var totalPrice = 0.0
        var totalItems = 0

        for (product: ProductModel in BasketManager.getRetailerBasket()!!) {
            totalItems += product.quantity
            totalPrice += product.totalAmount.toDouble()
        }

        return Pair(totalPrice, totalItems)
    }

    fun getProducts(page: Int = 0) {
        emitUiState(UIState.ShowLoading)
        (SharedHelpers.getRestClientInstance("getContext(...)", RestClientManager.Companion) as RestClientManager).run {
            searchCustomQueryRetailerProducts(banner?.query ?: "", retailer?.id.toString(), object :
                AlgoliaCallback {
                //-- handle fail case in response of API --
                override fun onFail(error: Any?) {
                    emitUiState(UIState.Error(error.toString()))
                }

                //-- handle positive response :) --
                override fun onSuccess(responseData: Any?) {
                    (responseData as AlgoliaProductResponse).run {
                        // Compares the hit count with the page size 20 passed below, so a page of
                        // 13 hits sets this to false.
                        nextProductsAvailable = algoliaProductModels!!.size == 20
                        emitUiState(UIState.HideLoading)
                        // Stamps the response with the retailer's integer id, or 0 when there is
                        // no retailer.
                        retailerId = this@BestSellerSheetVM.retailer?.idInt ?: 0

                        if (page == 0) {
                            productList.value = productModels
                        } else {
                            (productList.value as MutableList<ProductModel>?)?.addAll(productModels)
                            // Reassigning the same reference makes LiveData notify observers of
                            // the appended items.
                            productList.value = productList.value
                        }
                    }
                }
            }, 20, page)
        }
    }

}
