/*
 * Supplies a similar-products sheet with two product lists. One comes from a 30-per-page custom
 * search query. The other comes from paged recommendations for a single product. Each request
 * emits ShowLoading first, and its callback later emits HideLoading or Error. Results reach
 * observers only through the two LiveData fields.
 */
package com.ixtatro.shoppercore.ui.store.view.similarProducts

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.AlgoliaRecommendationsResultsCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import kotlinx.coroutines.launch

class SimilarProductsSheetVM : BaseViewModel() {

    /**
     * Set by the frequent-products callback. It is true only when the raw hit list has exactly 30
     * entries, the page size requested.
     */
    var nextProductsAvailable = false
    var retailer: Retailer? = DatabaseManager.getSelectedRetailer()
    val productList: MutableLiveData<List<ProductModel>> = MutableLiveData()
    /**
     * Set to an empty list on failure. It keeps its old value when a successful page maps to no
     * products.
     */
    val productListFrequent: MutableLiveData<List<ProductModel>> = MutableLiveData()


    /**
     * Asks for page `page` with 30 hits per page. The loading indicator stays shown until one of
     * the callbacks runs.
     */
    fun getFrequentlyFeaturedProducts(context: Context, query: String, page: Int = 0) {
        emitUiState(UIState.ShowLoading)
            RestClientManager.getInstance(context).searchCustomQueryProducts(query, object : AlgoliaCallback {
                override fun onFail(obj: Any?) {
                    // The empty list replaces any earlier results, so observers can clear what
                    // they show.
                    productListFrequent.postValue(ArrayList())
                    emitUiState(UIState.Error(obj.toString()))
                }

                override fun onSuccess(obj: Any?) {
                    val products = (obj as AlgoliaProductResponse)
                    // Another page is assumed only when the raw hit list holds exactly 30 items. A
                    // null list counts as no further page.
                    nextProductsAvailable = products.algoliaProductModels?.size == 30
                    emitUiState(UIState.HideLoading)
                    // With zero mapped products nothing is posted, and observers keep the previous
                    // list.
                    if (products.productModels.size > 0)
                        productListFrequent.postValue(products.productModels)
                }
            }, 30, page)
        }


    /**
     * Page 0 replaces productList. Later pages are appended to the list already stored, so pages
     * must be requested in order.
     */
    fun getRecommendedProducts(product: ProductModel, page: Int = 0) {
        emitUiState(UIState.ShowLoading)
        viewModelScope.launch {
            try {
                // The second parameter is left at its default value
                RestClientManager.getInstance(ShopperCoreData.getContext()).getRecommendedProductsFor(
                    product.retailerId.toString(),
                    product = product,
                    page = page,
                    callback = object : AlgoliaRecommendationsResultsCallback {
                        override fun onFail(obj: Any?) {
                            emitUiState(UIState.Error(obj.toString()))
                    }

                    override fun onSuccess(obj: Any?) {
                        val newList = obj as ArrayList<ProductModel>
                        if (page == 0) {
                            productList.value = newList
                        } else {
                            (productList.value as MutableList<ProductModel>?)?.addAll(newList)
                            // The same instance is assigned again so that observers are notified
                            // of the appended items.
                            productList.value = productList.value
                        }
                        emitUiState(UIState.HideLoading)
                    }
                })
            } catch (e: Exception) {
                emitUiState(UIState.HideLoading)
                e.printStackTrace()
            }
        }
    }
}
