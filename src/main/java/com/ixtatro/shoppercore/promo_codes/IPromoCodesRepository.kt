/*
 * Declares suspend calls that fetch promo codes for retailers, list them one page at a time, and
 * apply a code. Each call returns an ApiResponse and takes a retry callback.
 */
package com.ixtatro.shoppercore.promo_codes

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.data.models.ExclusiveDealsResponse
import com.ixtatro.shoppercore.model.promotionCode.PromoRequest
import com.ixtatro.shoppercore.webcalls.BaseResponse

interface IPromoCodesRepository {

    /**
     * retailerIds is passed as one String, not a list.
     */
    suspend fun getPromoCodesForAvailableRetailers(retailerIds: String, retry: () -> Unit): ApiResponse<ExclusiveDealsResponse>

    suspend fun getShopperSpecificPromoCodesForAvailableRetailers(retailerIds: String, retry: () -> Unit): ApiResponse<ExclusiveDealsResponse>

    /**
     * limit and offset select the page, and the result is typed only as BaseResponse.
     */
    suspend fun getPromoCodes(retailerId: Int,
                              limit: Int,
                              offset: Int,
                              retry: () -> Unit): ApiResponse<BaseResponse>

    suspend fun applyPromoCode(promoRequest: PromoRequest,
                              retry: () -> Unit): ApiResponse<BaseResponse>

}
