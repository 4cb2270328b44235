/*
 * Thin wrapper that forwards a banner request for the given retailer IDs and location type to the
 * shared REST client.
 */
package com.velrivik.shopper.api_calls

import com.velrivik.shopper.application.BaseRepo
import com.velrivik.shopper.model.BannerResponse
import com.velrivik.shopper.webcalls.MyCallback

class AllBannersApiCall : BaseRepo(){

    /**
     * All three arguments go to the client unchanged, and results reach the caller only through
     * the callback.
     */
    fun getAllBanners(retailerIDs: String, locationType: Int, callback: MyCallback<BannerResponse>){
        client.getAllBanners(retailerIDs, locationType, callback)
    }
}
