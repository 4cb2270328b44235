/*
 * Runs a store product search and publishes its results through LiveData. searchProductsWithFilter
 * turns the chosen filters into Algolia filter strings on the calling thread, then works on the IO
 * dispatcher. There it picks a page size from the session's top sort data or the slots' default,
 * calls the repository and posts products, hit count and subcategories. Filter options are posted
 * only for the first page. context must be assigned before any search, and queryId and
 * isNextPageAvailable are overwritten by each successful search for callers to read.
 */
package com.ixtatro.shoppercore.ui.search.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.products.ProductCategory
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.search.model.SearchFilterModel
import com.ixtatro.shoppercore.ui.search.repository.AlgoliaRepository
import com.ixtatro.shoppercore.ui.search.repository.FilterType
import com.ixtatro.shoppercore.ui.search.repository.SearchResult
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.TopSortProductsSlots
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel() {

    private val _productList = MutableLiveData<List<ProductModel>>()
    val productList: LiveData<List<ProductModel>> get() = _productList

    // Product Subcategories
    private val _productSubCategories = MutableLiveData<List<ProductCategory>>()
    val productSubCategoryList: LiveData<List<ProductCategory>> get() = _productSubCategories

    private val _filterList = MutableLiveData<List<SearchFilterModel>>()
    val filteredList: LiveData<List<SearchFilterModel>> get() = _filterList

    /**
     * Callers change this list through getFilterList; it is read only when a search starts, so
     * later edits do not reach a search already running.
     */
    private var filterList = arrayListOf<SearchFilterModel>()

    /** The filters chosen in the filter sheet, which each search applies. */
    fun getFilterList(): ArrayList<SearchFilterModel> = filterList


    private val _totalHits = MutableLiveData<String>()
    val totalHits: LiveData<String> get() = _totalHits

    var queryId: String = ""

    /**
     * Read by the filter mapping and the repository call, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Set only on success: true when the page came back full, so a last page that is exactly full
     * still reports true.
     */
    var isNextPageAvailable: Boolean? = false

    var source = ""

    fun searchProductsWithFilter(
        query: String,
        page: Int,
        subcategorySearch: String,
        isPromotional: Boolean? = false,
        selectedSort: String
    ) {
        // Types are matched against localized titles, and any other type becomes a price range.
        // For example, priceFrom null and priceTo 40 give "shop_price>=0 AND shop_price<=40".
        val algoliaFilters = filterList.map { model ->
            when (model.filterType) {
                FilterType.Brand.getTitle(context) -> "brand.name:\"${model.filterName}\""
                FilterType.Size.getTitle(context) -> "size_unit:\"${model.filterName}\""
                FilterType.Diet.getTitle(context) -> "_tags:\"${model.filterName}\""
                else -> "shop_price>=${model.priceFrom ?: "0"} AND shop_price<=${model.priceTo ?: "500"}"
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The slots' default limit holds while the session has no top sort data.
            var algoliaLimitToWorkWith = TopSortProductsSlots().algoliaLimitsStoreSearch
            val topSortData = SessionManager.getInstance().topSortData
            if (topSortData != null) {
                // Only the first slot's limit is used, and it also decides isNextPageAvailable
                // below.
                algoliaLimitToWorkWith = topSortData.productsSlots[0].algoliaLimitsStoreSearch
            }
            val response = AlgoliaRepository().searchForProductsForStore(
                context = context,
                query = query,
                page = page,
                hitsPerPage = algoliaLimitToWorkWith,
                retailerId = DatabaseManager.getSelectedRetailerId().toString(),
                subcategoryName = subcategorySearch,
                algoliaFilters = algoliaFilters,
                isPromotional = isPromotional,
                selectedSort = selectedSort,
                source = source
            )

            when (response) {
                is SearchResult.Success -> {
                    response.data.run {
                        // A missing query id is stored as an empty string.
                        this@SearchViewModel.queryId = this.queryId ?: ""
                        _productList.postValue(this.products ?: listOf())
                        _totalHits.postValue(this.totalHits ?: "")
                        // Subcategory
                        _productSubCategories.postValue(this.subcategories ?: listOf())
                        this@SearchViewModel.isNextPageAvailable = this.products?.size == algoliaLimitToWorkWith
                        // Later pages leave the filter options from page 0 in place.
                        if (page == 0) {
                            _filterList.postValue(this.filterList ?: listOf())
                        }

                    }
                }
                is SearchResult.Error -> {
                    // On error only the product list is cleared; hit count, subcategories and
                    // filters keep their earlier values.
                    viewModelScope.launch(Dispatchers.Main) {
                        _productList.value = emptyList()
                    }
                }
            }
        }
    }
}
