/*
 * Loads banner campaigns for the universal search top section and publishes them through LiveData.
 * getTopCampaignData builds a callback, then calls one of two banner endpoints on the IO
 * dispatcher. Each callback branch posts a list, and observers read it through
 * getTopSearchCampaignList.
 */
package com.ixtatro.shoppercore.ui.universalsearch.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.universalsearch.fragment.UniversalSearchSuggestionFragment
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UniversalSearchTopCampaignVM : BaseViewModel() {

    val context: Context = ShopperCoreData.getContext()

    val restClientManager: RestClientManager =
        RestClientManager.getInstance(context)


    /**
     * Holds the latest banners; every callback branch posts an empty list rather than null when
     * there is nothing to show.
     */
    private var _topSearchCampaignList: MutableLiveData<ArrayList<BannerModel>> = MutableLiveData()

    fun getTopCampaignData(retailerIDs: String, locationTypes: Int, showAllBanners: Boolean) {
        val callback = object : MyCallback<BannerResponse>() {
            override fun onFail(error: ElErrorModel) {
                // postValue accepts calls from any thread, so the thread that runs the callback
                // does not matter.
                _topSearchCampaignList.postValue(arrayListOf())
            }

            override fun onSuccess(response: BannerResponse) {
                try {
                    if (!AppUtils.isEmpty(response.banners))
                        _topSearchCampaignList.postValue(response.banners)
                    else
                        _topSearchCampaignList.postValue(arrayListOf())

                } catch (e: Exception) {
                    _topSearchCampaignList.postValue(arrayListOf())
                }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            if (showAllBanners)
                // The keyword is read from the fragment's static field at launch time, and null
                // becomes an empty string. Only this path sends a keyword, and it passes
                // locationTypes as an Int, while the merge call converts it to a String.
                restClientManager.getAllBanners(retailerIDs, locationTypes, UniversalSearchSuggestionFragment.searchedKeyword ?: "", callback)
            else
                restClientManager.getMergeBanners(retailerIDs, locationTypes.toString(), callback)
        }
    }

    fun getTopSearchCampaignList(): MutableLiveData<ArrayList<BannerModel>> {
        return _topSearchCampaignList
    }

}
