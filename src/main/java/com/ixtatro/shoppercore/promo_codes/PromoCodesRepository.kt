/*
 * Fetches and applies promo codes through RestService. Each method wraps one service call in a
 * lambda and hands it, with the caller's retry callback, to the inherited parseResponse, which
 * produces the returned ApiResponse. The class keeps no state of its own.
 */
package com.ixtatro.shoppercore.promo_codes

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.ResponseParser
import com.ixtatro.shoppercore.data.models.ExclusiveDealsResponse
import com.ixtatro.shoppercore.model.promotionCode.PromoRequest
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.RestService

class PromoCodesRepository(val restService: RestService) : ResponseParser(), IPromoCodesRepository {

    override suspend fun applyPromoCode(promoRequest: PromoRequest, retry: () -> Unit): ApiResponse<out BaseResponse> =
        parseResponse(
            call = {
                restService.applyPromoCodeC(promoRequest)
            }, retry
        )
    

    /**
     * The retailer id, limit and offset go to the service unchanged, so the caller controls the
     * paging.
     */
    override suspend fun getPromoCodes(
        retailerId: Int,
        limit: Int,
        offset: Int,
        retry: () -> Unit
    ): ApiResponse<out BaseResponse> =
        parseResponse(
            call = {
                restService.getPromoCodes(retailerId, limit, offset)
            }, retry
        )

    /**
     * The retailer ids go through as one string, followed by the fixed arguments "100" and "0"
     * instead of caller values.
     */
    override suspend fun getPromoCodesForAvailableRetailers(
        retailerIds: String,
        retry: () -> Unit
    ): ApiResponse<ExclusiveDealsResponse> =
        parseResponse(
            call = {
                restService.getPromoCodesForAvailableRetailers(retailerIds, "100", "0")
            }, retry
        )

    /**
     * The user id is read from AppPreferences when the lambda runs, so the request follows
     * whichever user is stored then.
     */
    override suspend fun getShopperSpecificPromoCodesForAvailableRetailers(
        retailerIds: String,
        retry: () -> Unit
    ): ApiResponse<ExclusiveDealsResponse> =
        parseResponse(
            call = {restService.getShopperSpecificPromoCodesForAvailableRetailers(
                retailerIds,
                AppPreferences.getUserId().toString(),
                "50",
                "0"
            )},
            retry = retry
        )
}
