/*
 * Fetches product recommendations for the keywords held in shoppingListItems and publishes them to
 * productRecommendation, one entry per keyword. Set shoppingListItems before starting either
 * fetch. getProductRecommendationV2 awaits a repository result on the IO dispatcher, while
 * getProductRecommendations goes through a callback on the REST client manager. Both emit
 * ShowLoading first and then HideLoading or an Error state, and both pair each keyword with the
 * product list and query id at the same index of the result.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.productrecommendation

import com.ixtatro.shoppercore.application.ShopperCoreData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingKeyword
import com.ixtatro.shoppercore.data.models.aishoppinglist.ProductRecommendationResult
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters.AiShoppingListItemProducts
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.search.repository.AlgoliaRepository
import com.ixtatro.shoppercore.ui.search.repository.SearchResult
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AiShoppingListProductRecommendationVM : BaseViewModel() {

    private val context = ShopperCoreData.getContext()

    private val restClientManager = RestClientManager.getInstance(context)

    /**
     * Entries follow the order of shoppingListItems; postValue lets it be set from background
     * threads.
     */
    val productRecommendation = MutableLiveData<List<AiShoppingListItemProducts>>()
    /**
     * Read when the request is sent and again when results are matched to it by index.
     */
    var shoppingListItems: List<AiShoppingKeyword> = ArrayList()



    fun getProductRecommendationV2() {

        emitUiState(UIState.ShowLoading)

        viewModelScope.launch(Dispatchers.IO) {

            // A new repository is created for each call; the call suspends here until the search
            // returns.
            val algoliaRepository = AlgoliaRepository()

            when(val response = algoliaRepository.getProductRecommendationOfKeywords(shoppingListItems)){

                is SearchResult.Success -> {

                    val productRecommendationProducts = arrayListOf<AiShoppingListItemProducts>()

                    val result = response.data

                    // With no products, only HideLoading is emitted.
                    if(result.products.isNotEmpty()) {

                        // Results are indexed by keyword position: keyword 0 gets products[0] and
                        // queryIds[0], keyword 1 gets products[1], and so on.
                        shoppingListItems.forEachIndexed { index, shoppingItem ->

                            val products = result.products[index]
                            val queryId = result.queryIds[index]

                            // A null title or image URL becomes an empty string, and the products
                            // are placed in a new ArrayList.
                            productRecommendationProducts.add(AiShoppingListItemProducts(
                                title = shoppingItem.title ?: "",
                                emoji = shoppingItem.imageUrl ?: "",
                                chips = shoppingItem.chips,
                                products = ArrayList(products),
                                queryId = queryId
                            ))
                        }

                        // Loading is hidden before the list is posted.
                        emitUiState(UIState.HideLoading)

                        productRecommendation.postValue(productRecommendationProducts)
                    } else emitUiState(UIState.HideLoading)
                }
                is SearchResult.Error -> {
                    val error = response.exception as Exception
                    // The UI receives the exception itself, not a status code.
                    emitUiState(UIState.Error(error))
                }
            }
        }
    }

    fun getProductRecommendations() {

        emitUiState(UIState.ShowLoading)

        restClientManager.getProductRecommendationOfKeywords(shoppingListItems, object : AlgoliaCallback {
            override fun onSuccess(otherResponse: Any?) {

                // The mapping runs on the IO dispatcher, and the state and list updates are then
                // sent from Main.
                viewModelScope.launch(Dispatchers.IO) {

                    val result = otherResponse as ProductRecommendationResult
                    val productRecommendationProducts = arrayListOf<AiShoppingListItemProducts>()

                    // Uses the same index pairing as the repository path.
                    shoppingListItems.forEachIndexed { index, shoppingItem ->

                        val products = result.products[index]
                        val queryId = result.queryIds[index]

                        productRecommendationProducts.add(
                            AiShoppingListItemProducts(
                                title = shoppingItem.title ?: "",
                                emoji = shoppingItem.imageUrl ?: "",
                                chips = shoppingItem.chips,
                                products = ArrayList(products),
                                queryId = queryId
                            )
                        )
                    }

                    launch(Dispatchers.Main) {
                        emitUiState(UIState.HideLoading)
                        productRecommendation.postValue(productRecommendationProducts)
                    }
                }
            }

            override fun onFail(statusCode: Any?) {
                // On failure, the status code is turned into a string for the Error state, and no
                // HideLoading is emitted here.
                emitUiState(UIState.Error(statusCode.toString()))
            }
        })
    }
}
