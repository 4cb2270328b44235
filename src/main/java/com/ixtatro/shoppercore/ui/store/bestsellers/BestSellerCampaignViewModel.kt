/*
 * Loads product results for best-seller banners through BestSellerRepository and publishes the
 * banners worth showing. getBannerDisplay filters banners by their query's hit count, sorts them
 * by priority, refills bannersList in place and posts the result for the view to observe.
 */
package com.ixtatro.shoppercore.ui.store.bestsellers

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.interfaces.MultiQueryAlgoliaCallback
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.store.bestsellers.repository.BestSellerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BestSellerCampaignViewModel(
    private val repository: BestSellerRepository
) : BaseViewModel() {

    var bestSellerToDisplay = MutableLiveData<List<BannerModel>>()
    var bannersList: ArrayList<BannerModel>? = null
    var retailerId: String = ""

    fun getBannerDisplay(banners: List<BannerModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getBanner(banners, MultiQueryAlgoliaCallback { multipleQueriesResultList ->
                val filteredList = ArrayList<BannerModel>()
                // Result i belongs to banners[i]; an empty result list keeps no banner.
                banners.forEachIndexed { index, bannerModel ->
                    if (multipleQueriesResultList!!.isNotEmpty()) {
                        if (!TextUtils.isEmpty(bannerModel.query)) {
                            // Banners without a query are dropped, and a null threshold counts as
                            // 0. For example, with a threshold of 5, 3 hits drops the banner and 7
                            // hits keeps it.
                            if (multipleQueriesResultList[index].totalHits > 0 && multipleQueriesResultList[index].totalHits >= bannerModel.campaignProductThreshold ?: 0) {
                                bannerModel.products = multipleQueriesResultList[index].algoliaProductModels!!
                                bannerModel.noOfProducts = multipleQueriesResultList[index].totalHits
                                filteredList.add(bannerModel)
                            }
                        }
                    }
                }
                val sortedList = filteredList.sortedBy { it.priority }
                // The list is refilled in place, so a null bannersList stays null while the sorted
                // list is still posted.
                bannersList?.clear()
                bannersList?.addAll(sortedList)
                // postValue can be called off the main thread and delivers the value to observers
                // on the main thread.
                bestSellerToDisplay.postValue(sortedList)
            })
        }
    }
}
