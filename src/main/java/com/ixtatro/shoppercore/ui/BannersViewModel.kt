/*
 * Loads promotional banners for the selected retailer and hands them to the UI through LiveData.
 * getAllBanners fetches one location per request and keeps the home tier 1 and tier 2 results in
 * lists. It can add a synthetic banner to store tier 1, then posts the list with its location to
 * _bannerObserver and sends failures to errorModel. getMultipleLocationBanners fetches several
 * locations in one merged call and splits the result by location into the SessionManager banner
 * cache, keyed per retailer. It reports the outcome through campaignsData, and addStorylyBanner
 * must run before a store tier 1 response arrives for the synthetic banner to be added.
 */
package com.ixtatro.shoppercore.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.api_calls.AllBannersApiCall
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.BannerObserver
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.MyCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BannersViewModel : BaseViewModel() {

    private val apiCall = AllBannersApiCall()
    /**
     * getAllBanners only sends a request while this has never held a value, so once any delivery
     * or actionConsumed placeholder lands, later calls do nothing.
     */
    val _bannerObserver = MutableLiveData<BannerObserver>()
    /**
     * Becomes true after a merged fetch has filled the cache and false when it fails, and only
     * this class can post to it.
     */
    var campaignsData = MutableLiveData<Boolean>()
        private set

    val errorModel = MutableLiveData<ElErrorModel>()

    /**
     * Each matching response clears and refills this list, so it always mirrors the latest home
     * tier 1 response.
     */
    val homeTire1Banners = arrayListOf<BannerModel>()
    val homeTire2Banners = arrayListOf<BannerModel>()
    var shouldAddStorylyBanner = false

    /**
     * Builds the cache key from the location and the retailer selected at call time, so location 3
     * with retailer 42 gives "3_42_ServerBanners" and each retailer gets its own entries.
     */
    internal fun getServerBannerKey(locationType: Int): String {
        return locationType.toString() + "_" + DatabaseManager.getSelectedRetailerId() + "_ServerBanners"
    }

    /**
     * Posts location -1 with an empty list so observers can tell the last delivery was handled,
     * and the value stays non-null afterwards.
     */
    fun actionConsumed() {
        _bannerObserver.postValue(BannerObserver(-1, arrayListOf()))
    }




    fun getAllBanners(retailerIDs: String, locationType: Int) {
        if(_bannerObserver.value == null) {
            apiCall.getAllBanners(retailerIDs, locationType,
                object : MyCallback<BannerResponse>() {

                    override fun onSuccess(response: BannerResponse) {
                        if (locationType == BannerLocations.HOME_TIER_1) {
                            homeTire1Banners.clear()
                            homeTire1Banners.addAll(response.banners!!)
                        }
                        // A location value of 2 refreshes homeTire2Banners the same way tier 1 is
                        // refreshed.
                        if (locationType == 2) {
                            homeTire2Banners.clear()
                            homeTire2Banners.addAll(response.banners!!)
                        }
                        // The synthetic banner is appended to the response list itself, so it
                        // reaches observers but not the home lists, and it carries the largest Int
                        // priority.
                        if(shouldAddStorylyBanner && locationType == BannerLocations.STORE_TIRE_1 ) {
                            val storylyBannerModel = BannerModel().apply {
                                id = 0
                                name = "Storyly Banner"
                                priority = Integer.MAX_VALUE
                                locations = arrayListOf(28, 19, 3)
                                campaignType = 9297
                            }
                            response.banners?.add(storylyBannerModel)
                        }
                        _bannerObserver.postValue(BannerObserver(locationType, response.banners!!))

                    }

                    override fun onFail(error: ElErrorModel) {
                        // Tags the error with its location so a listener can tell which banner
                        // request failed.
                        error.setBannerLocationType(locationType)
                        errorModel.postValue(error)
                    }
                })
        }
    }




    /**
     * The merged request is sent only when all six cached lists for the current retailer are empty
     * or absent, and if any one has content the call posts nothing.
     */
    fun getMultipleLocationBanners(retailerIDs: String, locationTypes:String) {
        if (AppUtils.isEmpty(
                SessionManager.getInstance().getLocalBanners().get(
                    getServerBannerKey(BannerLocations.STORE_TIRE_1))
            ) &&
            AppUtils.isEmpty(
                SessionManager.getInstance().getLocalBanners().get(
                    getServerBannerKey(BannerLocations.STORE_TIRE_2))
                )&&
            AppUtils.isEmpty(
                SessionManager.getInstance().getLocalBanners().get(
                    getServerBannerKey(BannerLocations.STORE_PAGE_CATEGORY))
            )  &&
            AppUtils.isEmpty(
                SessionManager.getInstance().getLocalBanners().get(
                    getServerBannerKey(BannerLocations.STORE_CUSTOM_CAMPAIGN))
            )  &&
            AppUtils.isEmpty(
                SessionManager.getInstance().getLocalBanners().get(
                    getServerBannerKey(BannerLocations.QUICK_MARKETING_ENABLERS))
            ) &&
            AppUtils.isEmpty(
                SessionManager.getInstance().getLocalBanners().get(
                    getServerBannerKey(BannerLocations.bestSellers))
            )
        ) {
            // Runs on the IO dispatcher, which is why every result goes out through postValue
            // rather than a direct assignment.
            viewModelScope.launch(Dispatchers.IO) {
                apiCall.getMergeBanners(retailerIDs, locationTypes, object : MyCallback<BannerResponse>() {
                    override fun onSuccess(response: BannerResponse) {
                        val storeTire1 = ArrayList<BannerModel>()
                        val storeTire2 = ArrayList<BannerModel>()
                        val categoryTire = ArrayList<BannerModel>()
                        val storeCustomTire = ArrayList<BannerModel>()
                        val customMerchandizing = ArrayList<BannerModel>()
                        val bestSellers = ArrayList<BannerModel>()

                        // A banner whose locations include several of these values is added to
                        // each matching list.
                        if (!AppUtils.isEmpty(response.banners)) {
                            for (bannerModel in response.banners!!) {
                                if (bannerModel.locations.contains(BannerLocations.STORE_TIRE_1)) {
                                    storeTire1.add(bannerModel)
                                }
                                if (bannerModel.locations.contains(BannerLocations.STORE_TIRE_2)) {
                                    storeTire2.add(bannerModel)
                                }
                                if (bannerModel.locations.contains(BannerLocations.STORE_PAGE_CATEGORY)) {
                                    categoryTire.add(bannerModel)
                                }
                                if (bannerModel.locations.contains(BannerLocations.STORE_CUSTOM_CAMPAIGN)) {
                                    storeCustomTire.add(bannerModel)
                                }
                                if (bannerModel.locations.contains(BannerLocations.QUICK_MARKETING_ENABLERS)) {
                                    customMerchandizing.add(bannerModel)
                                }
                                if (bannerModel.locations.contains(BannerLocations.bestSellers)) {
                                    bestSellers.add(bannerModel)
                                }
                            }
                        }
                        // Writes all six keys even when their lists are empty, so an empty
                        // response leaves every entry empty and the next call requests again.
                        SessionManager.getInstance().getLocalBanners()
                            .put(getServerBannerKey(BannerLocations.STORE_TIRE_1), storeTire1)
                        SessionManager.getInstance().getLocalBanners()
                            .put(getServerBannerKey(BannerLocations.STORE_TIRE_2), storeTire2)
                        // Only the category list is sorted, by ascending priority, so banners with
                        // priorities 5, 1 and 3 are stored in the order 1, 3 and 5.
                        SessionManager.getInstance().getLocalBanners()
                            .put(getServerBannerKey(BannerLocations.STORE_PAGE_CATEGORY), ArrayList(categoryTire.sortedBy { it.priority }))
                        SessionManager.getInstance().getLocalBanners()
                            .put(getServerBannerKey(BannerLocations.STORE_CUSTOM_CAMPAIGN), storeCustomTire)
                        SessionManager.getInstance().getLocalBanners()
                            .put(getServerBannerKey(BannerLocations.QUICK_MARKETING_ENABLERS), customMerchandizing)
                        SessionManager.getInstance().getLocalBanners()
                            .put(getServerBannerKey(BannerLocations.bestSellers), bestSellers)
                        campaignsData.postValue(true)
                    }

                    override fun onFail(error: ElErrorModel) {
                        // A failure leaves the cache as it was and only signals false.
                        campaignsData.postValue(false)
                    }

                })
            }
        }
    }

    fun addStorylyBanner() {
        // The flag only ever turns on, and nothing in this class resets it.
        if(!shouldAddStorylyBanner)
            shouldAddStorylyBanner = true
    }

    companion object {
        /**
         * Returns a new factory on each call for creating this view model.
         */
        @JvmStatic
        fun getBannersViewModel(): BannersViewModelFactory {
            return BannersViewModelFactory()
        }
    }

}
