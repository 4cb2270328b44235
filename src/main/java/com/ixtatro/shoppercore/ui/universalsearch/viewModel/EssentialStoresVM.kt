/*
 * Loads essential-store campaign banners and product results for retailers on IO coroutines, and
 * publishes each result through a LiveData pair: a mutable backing field and a getter that returns
 * that same object. The campaign request and the product search are independent, and the product
 * search takes retailers paired with an optional banner. Every error result posts null, so
 * observers can tell a failed load apart from an empty one.
 */
package com.ixtatro.shoppercore.ui.universalsearch.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.data.retailer.RetailerRepository
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.search.repository.AlgoliaRepository
import com.ixtatro.shoppercore.ui.search.repository.SearchResult
import com.ixtatro.shoppercore.webcalls.RestClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EssentialStoresVM: BaseViewModel() {
    val context = ShopperCoreData.getContext()

    val restClientManager = RestClientManager.getInstance(context)


    private var _essentialStoreCampaign: MutableLiveData<ArrayList<BannerModel>?> = MutableLiveData()
    val essentialStoreCampaign: MutableLiveData<ArrayList<BannerModel>?> get() = _essentialStoreCampaign
    /**
     * Built lazily on first use, with its own RestClientManager lookup instead of the
     * restClientManager field above.
     */
    private val retailerRepository by lazy {
        RetailerRepository(RestClientManager.getInstance(ShopperCoreData.getContext()).apiEndpoints)
    }

    internal var _essentialStoresList: MutableLiveData<ArrayList<Retailer>?> = MutableLiveData()
    val essentialStoresList: MutableLiveData<ArrayList<Retailer>?> get() = _essentialStoresList

    fun getEssentialStoresCampaignData(
        retailerIDs: String,
        locationTypes: Int,
        storeTypes: String,
        retailerGroupIds: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = retailerRepository.getRetailerCampaign(
                retailerIDs,
                locationTypes,
                storeTypes,
                retailerGroupIds
            ) {
                // Re-issues the same campaign request when invoked by the repository
                getEssentialStoresCampaignData(
                    retailerIDs,
                    locationTypes,
                    storeTypes,
                    retailerGroupIds
                )
            }) {
                is ApiResponse.Success -> {
                    // The Success payload is cast to BannerResponse, and a null banners list posts
                    // nothing, so observers keep whatever value they had.
                    val result = response.response as BannerResponse
                    result.banners?.let {
                        _essentialStoreCampaign.postValue(it)
                    }
                }

                is ApiResponse.Error -> {
                    // Error and DoNothing both post null. The else branch covers any other
                    // ApiResponse variant and leaves the LiveData untouched.
                    _essentialStoreCampaign.postValue(null)
                }

                is ApiResponse.DoNothing -> {
                    _essentialStoreCampaign.postValue(null)
                }

                else -> {}
            }
        }
    }


    fun searchEssentialsStoreProducts(retailerQueryPairList: ArrayList<Pair<Retailer, BannerModel?>>) {
        viewModelScope.launch(Dispatchers.IO) {
            // A fresh AlgoliaRepository is created on each call, and the whole list of retailer
            // and banner pairs goes to one browse request.
            val result = AlgoliaRepository().getAlgoliaBrowseProducts(retailerQueryPairList)

            if (result is SearchResult.Success) {
                val mutableProductList = result.data

                // postValue is used because this runs on an IO thread, where setValue is not
                // allowed.
                _essentialStoresList.postValue(mutableProductList)
            } else if (result is SearchResult.Error) {
                // The failure path switches to Main in a child coroutine before posting null.
                viewModelScope.launch(Dispatchers.Main) {
                    _essentialStoresList.postValue(null)
                }
            }
        }
    }
}
