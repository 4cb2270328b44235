/*
 * Declares one suspending lookup of retailer campaign banners, filtered by retailers, location
 * type, store types and retailer groups.
 */
package com.ixtatro.shoppercore.data.retailer

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.model.BannerResponse

interface IRetailerRepo {

    suspend fun getRetailerCampaign(
        retailerIds: String,
        locationType: Int,
        storeTypes: String,
        retailerGroupIds: String, retry: () -> Unit
    ): ApiResponse<BannerResponse>

}
