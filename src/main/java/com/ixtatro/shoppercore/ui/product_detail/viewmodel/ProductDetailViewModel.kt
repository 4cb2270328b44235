/*
 * Holds the state behind a product detail screen: the product, its recipe list and the last recipe
 * whose saved flag was flipped, each exposed as read-only LiveData backed by a private
 * MutableLiveData. A product can be loaded through the REST repository or through Algolia search,
 * and both paths write the same product holder, so whichever finishes last is what observers see.
 * Loading is shown and hidden through emitUiState around each request. Failures clear the product
 * to null, while recipe failures leave the recipe list untouched.
 */
package com.ixtatro.shoppercore.ui.product_detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.Outlines
import com.ixtatro.shoppercore.data.models.ProductDetailResponse
import com.ixtatro.shoppercore.data.remote.products.ProductsRepository
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.model.recipe.RecipesResponse
import com.ixtatro.shoppercore.run
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.search.repository.AlgoliaRepository
import com.ixtatro.shoppercore.ui.search.repository.SearchResult
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductDetailViewModel : BaseViewModel() {

    /**
     * Built on first use from the API endpoints of the shared RestClientManager instance.
     */
    private val productRepository: ProductsRepository by lazy {
            ProductsRepository((Outlines.getInstance("getContext(...)", RestClientManager.Companion) as RestClientManager).getApiEndpoints())
    }
    private val restClientManager: RestClientManager by lazy {
        Outlines.getInstance("getContext(...)", RestClientManager.Companion) as RestClientManager
    }
    var page = 0
    var limit = 20


    private val _product = MutableLiveData<ProductModel?>()
    var product: LiveData<ProductModel?> = _product

    private val _product_recipes = MutableLiveData<ArrayList<RecipeInfo>?>()
    var product_recipes: LiveData<ArrayList<RecipeInfo>?> = _product_recipes

    private val _toggleRecipeLiveData = MutableLiveData<RecipeInfo?>()
    var toggleRecipeLiveData: LiveData<RecipeInfo?> = _toggleRecipeLiveData

    fun getProductDetail(product_id: Int,retailer_id:Int) {
        emitUiState(UIState.ShowLoading)
        this.run {
            // the trailing lambda repeats the request when the repository asks for a retry
            when(val response = productRepository.getProductDetail(product_id,retailer_id){ getProductDetail(product_id,retailer_id)  }){
                is ApiResponse.Success-> {
                    emitUiState(UIState.HideLoading)
                    // The cast assumes a successful detail call always carries a
                    // ProductDetailResponse; a missing data or product posts null, which observers
                    // cannot tell apart from a failure.
                    _product.postValue((response.response as ProductDetailResponse).data?.product)
                }
                is ApiResponse.Error->{
                    _product.postValue(null)
                    emitUiState(UIState.HideLoading)

                }

                is ApiResponse.DoNothing->{
                    _product.postValue(null)
                }
            }
        }
    }

    fun getProductFromAlgolia(productId: Int) {
        emitUiState(UIState.ShowLoading)
        // Runs on the IO dispatcher, so results must go through postValue rather than setting the
        // value directly.
        viewModelScope.launch(Dispatchers.IO) {
            // A new repository is created on every call, so nothing is cached between lookups.
            val algoliaRepository = AlgoliaRepository()
            when(val algoliaResult = algoliaRepository.getSingleProductDetails(id = productId)){
                is SearchResult.Success->{
                    emitUiState(UIState.HideLoading)
                      // Only the first match is used; any further results for the same id are
                      // dropped.
                      if(algoliaResult.data.isNotEmpty()){
                          _product.postValue(algoliaResult.data.firstOrNull())
                      }else{
                          _product.postValue(null)
                      }
                }
                is SearchResult.Error->{
                    emitUiState(UIState.HideLoading)
                    _product.postValue(null)
                }
            }

        }
    }

    fun getProductRecipe(product_id: Int,retailer_id: Int) {
        this.run {
            // On Error or DoNothing nothing is posted, so observers keep whatever recipe list they
            // already had.
            when(val response = productRepository.getProductRecipe(product_id,retailer_id){ getProductRecipe(product_id,retailer_id)  }){
                is ApiResponse.Success-> {
                    _product_recipes.postValue((response.response as RecipesResponse).data)
                }
                is ApiResponse.Error->{
                }

                is ApiResponse.DoNothing->{
                }
            }
        }
    }


    fun saveRecipe(recipe: RecipeInfo) {
        emitUiState(UIState.ShowLoading)
        // Throws if isSaved is null, so callers must pass a recipe with a known saved state. The
        // new state is computed up front, e.g. isSaved true sends false.
        val toggle = !recipe.isSaved!!
        productRepository.saveRecipe(recipe.id, toggle, object : MyCallback<BaseResponse>(){
            override fun onSuccess(response: BaseResponse) {
                emitUiState(UIState.HideLoading)
                // The caller's recipe object is changed in place only after the server accepts it,
                // so on failure it keeps its old flag.
                recipe.isSaved=toggle
                _toggleRecipeLiveData.postValue(recipe)
            }
            override fun onFail(error: ElErrorModel) {
                emitUiState(UIState.HideLoading)
                // HideLoading is sent first so the loading indicator is cleared before the error
                // is shown.
                emitUiState(UIState.Error(error.description))
            }

        })
    }



}
