/*
 * Fetches banners for one location type and publishes the result through LiveData. getAllBanners
 * hands the retailer ids and the location type to AllBannersApiCall. On success, type 1 or type 2
 * results replace the matching cached list, and every success is also posted as a BannerObserver.
 * On failure, the error is tagged with the location type and posted to errorModel, so one observer
 * can handle failures for every type.
 */
package com.velrivik.shopper.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrivik.shopper.api_calls.AllBannersApiCall
import com.velrivik.shopper.model.BannerModel
import com.velrivik.shopper.model.BannerObserver
import com.velrivik.shopper.model.BannerResponse
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.webcalls.MyCallback

class BannersViewModel : ViewModel() {

    private val apiCall = AllBannersApiCall()
    val errorModel = MutableLiveData<ElErrorModel>()

    /**
     * Holds the banners from the last successful type 1 response. It is cleared and refilled on
     * each success rather than appended to.
     */
    val homeTire1Banners: ArrayList<BannerModel> = ArrayList()
    val homeTire2Banners: ArrayList<BannerModel> = ArrayList()
    val _bannerObserver = MutableLiveData<BannerObserver>()

    fun getAllBanners(retailerIDs: String, locationType: Int) {
        apiCall.getAllBanners(retailerIDs, locationType, object : MyCallback<BannerResponse>() {
            override fun onSuccess(response: BannerResponse) {
                // location type 1 is the home tier 1 banner, 2 the home tier 2 banner
                if (locationType == 1) {
                    homeTire1Banners.clear()
                    homeTire1Banners.addAll(response.banners!!)
                }
                if (locationType == 2) {
                    homeTire2Banners.clear()
                    homeTire2Banners.addAll(response.banners!!)
                }

                // This is posted for every location type, including types other than 1 and 2 that
                // are not cached here. Observers tell responses apart by the type carried in
                // BannerObserver.
                _bannerObserver.postValue(
                    BannerObserver(
                        locationType,
                        response.banners!!
                    )
                )
            }

            override fun onFail(error: ElErrorModel) {
                // Both location types share one errorModel, so the type stamped here is the only
                // way an observer can tell which banner request failed.
                error.bannerLocationType = locationType
                errorModel.postValue(error)
            }
        })
    }
}
