/*
 * Repository for the two multi-cart REST calls. Each method passes its request lambda and a retry
 * callback to the inherited parseResponse and returns an ApiResponse typed as BaseResponse, which
 * callers cast to the response class they expect.
 */
package com.ixtatro.shoppercore.multiCart

import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.smiles.ResponseParser
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.RestService

class MultiCartRepo(val restService: RestService) : ResponseParser(), IMultiCartRepo {
    override suspend fun getIsCartAvailable(
        latitude: Float,
        longitude: Float,
        retry: () -> Unit
    ): ApiResponse<BaseResponse> {
        return parseResponse({ restService.getCartAvailable(latitude, longitude) }, retry)
    }

    override suspend fun getMultiCart(
        latitude: Float,
        longitude: Float,
        retry: () -> Unit
    ): ApiResponse<BaseResponse> {
        return parseResponse({ restService.getActiveCarts(latitude, longitude) }, retry)
    }


}
