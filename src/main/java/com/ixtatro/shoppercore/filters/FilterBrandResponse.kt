/*
 * Response for brand filters: Gson fills brands from the JSON "data" field, and the class extends
 * BaseResponse.
 */
package com.ixtatro.shoppercore.filters

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class FilterBrandResponse(
        @SerializedName("data")
        val brands: BrandsListModel,
) : BaseResponse() {
}
