/*
 * Implements the retailer contract by passing a REST campaign call to the inherited parseResponse
 * helper as a lambda, along with the caller's retry callback.
 */
package com.ixtatro.shoppercore.data.retailer

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.ResponseParser
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.webcalls.RestService

class RetailerRepository(val restService: RestService) : ResponseParser(), IRetailerRepo {

    override suspend fun getRetailerCampaign(
        retailerIds: String, locationType: Int,
        storeTypes: String, retailerGroupIds: String, retry: () -> Unit
    ): ApiResponse<BannerResponse> {
        return parseResponse(
            {
                // The arguments go in a different order from this method's parameters:
                // locationType goes first and is sent as its decimal string, so 2 becomes "2".
                restService.getRetailersCampaigns(
                    locationType.toString(),
                    retailerIds,
                    storeTypes,
                    retailerGroupIds
                )
            }, retry
        )
    }
}
