/*
 * Wraps the shared rest client from BaseRepo for banner requests; both methods pass their
 * arguments straight through and deliver results only through the callback.
 */
package com.ixtatro.shoppercore.api_calls

import com.ixtatro.shoppercore.application.BaseRepo
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.webcalls.MyCallback

class AllBannersApiCall : BaseRepo() {


    fun getAllBanners(retailerIDs: String, locationType: Int, callback: MyCallback<BannerResponse>) {
        return client.getAllBanners(retailerIDs, locationType, callback)
    }

    /**
     * Must be called from a coroutine, and takes the location type as a string.
     */
    suspend fun getMergeBanners(retailerIDs: String, locationType: String, callback: MyCallback<BannerResponse>) {
        return client.getMergeBanners(retailerIDs, locationType, callback)
    }

}
