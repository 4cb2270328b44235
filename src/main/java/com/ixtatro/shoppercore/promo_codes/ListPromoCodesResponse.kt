/*
 * Maps the "data" JSON array onto promoCodes as PromoCode items within a BaseResponse.
 */
package com.ixtatro.shoppercore.promo_codes

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class ListPromoCodesResponse constructor(
    @SerializedName("data")
    val promoCodes: ArrayList<PromoCode>
): BaseResponse()
