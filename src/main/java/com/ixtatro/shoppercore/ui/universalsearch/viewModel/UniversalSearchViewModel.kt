/*
 * Runs a product search through AlgoliaRepository on the IO dispatcher and exposes the results,
 * sub-categories, filter options and an error flag as LiveData for the UI. Callers fill filterList
 * before calling searchUniversalProductsWithFilters, which turns each entry into a filter string
 * and passes those strings to the repository with the page and query. A successful first page also
 * replaces the offered filter options and is stored on the SessionManager singleton. The consume
 * methods post null or false to clear universalResult and universalErrorResult once a screen has
 * handled them.
 */
package com.ixtatro.shoppercore.ui.universalsearch.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaUniversalProductsResponse
import com.ixtatro.shoppercore.model.products.ProductCategory
import com.ixtatro.shoppercore.ui.search.model.SearchFilterModel
import com.ixtatro.shoppercore.ui.search.repository.AlgoliaRepository
import com.ixtatro.shoppercore.ui.search.repository.FilterType
import com.ixtatro.shoppercore.ui.search.repository.SearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UniversalSearchViewModel : ViewModel() {

    private val _universalResult = MutableLiveData<AlgoliaUniversalProductsResponse>()
    private val _universalErrorResult = MutableLiveData<Boolean>()
    private val _filterList = MutableLiveData<List<SearchFilterModel>>()
    private val _productSubCategories = MutableLiveData<List<ProductCategory>>()
    private val _totalHits = MutableLiveData<String>()

    /**
     * Read once, before the coroutine starts, so edits made while a search is running only apply
     * to the next search.
     */
    var filterList: ArrayList<SearchFilterModel> = ArrayList()

    /**
     * Observers of universalResult then receive null and must allow for it.
     */
    fun consumeUniversalSearchResults() {
        _universalResult.postValue(null)
    }

    fun consumeUniversalErrorSearchResults() {
        _universalErrorResult.postValue(false)
    }
    val filteredList: LiveData<List<SearchFilterModel>>
        get() = _filterList
    val productSubCategoryList: LiveData<List<ProductCategory>>
        get() = _productSubCategories
    val universalErrorResult: LiveData<Boolean>
        get() = _universalErrorResult
    val universalResult: LiveData<AlgoliaUniversalProductsResponse>
        get() = _universalResult


    lateinit var context: Context


    fun searchUniversalProductsWithFilters(context: Context, page: Int, query: String, retailers: ArrayList<Retailer>,subCategoryName:String, isPromotional:Boolean?, source: String) {
        // Each entry becomes one filter string, matched by comparing its type with the title
        // FilterType gives for this context. For example, a Brand entry named Acme yields
        // brand.name:"Acme". Any entry that matches none of the three titles is treated as a price
        // range.
        val filter = filterList.map { filter ->
            when {
                filter.filterType == FilterType.Brand.getTitle(context) -> {
                    "brand.name:\"${filter.filterName}\""
                }
                filter.filterType == FilterType.Size.getTitle(context) -> {
                    "size_unit:\"${filter.filterName}\""
                }
                filter.filterType == FilterType.Diet.getTitle(context) -> {
                    "_tags:\"${filter.filterName}\""
                }
                else -> {
                    // For example, priceFrom null and priceTo "20" give shop_price>=0 AND
                    // shop_price<=20.
                    val priceFrom = filter.priceFrom ?: "0" // Default min price is 0
                    val priceTo = filter.priceTo ?: "500"  // Default max price is 500

                    "shop_price>=$priceFrom AND shop_price<=$priceTo" // Combine min and max prices
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO){
            val result=AlgoliaRepository().getUniversalProducts(
                context,
                page = page,
                retailers= retailers,
                searchText = query,
                subCategory = subCategoryName,
                appliedFilters=filter,
                onlyPromotion=isPromotional,
                origin = source
            )
            // A result that is neither Success nor Error posts nothing.
            if (result is SearchResult.Success){
                // Only the first page is stored on the session.
                if (page == 0){
                    SessionManager.getInstance().algoliaUniversalProductsResponse = result.data
                }
                _universalResult.postValue(result.data)
                _totalHits.postValue(result.data.totalHits?:"")
                _productSubCategories.postValue(result.data.subcategories?: emptyList())
                // Later pages keep the filter options that the first page posted.
                if (page == 0){
                    _filterList.postValue(result.data.filterList?: emptyList())
                }
            }else{
                // The flag stays true until consumeUniversalErrorSearchResults posts false.
                if (result is SearchResult.Error){
                    viewModelScope.launch(Dispatchers.Main){
                        _universalErrorResult.postValue(true)
                    }
                }
            }
        }
    }



}
