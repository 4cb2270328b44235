/*
 * Extends BaseResponse with a "data" object that holds the product, and defaults to an empty Data.
 */
package com.ixtatro.shoppercore.data.models

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

data class ProductDetailResponse (

    @SerializedName("data") var data: Data? = Data()

) : BaseResponse()
