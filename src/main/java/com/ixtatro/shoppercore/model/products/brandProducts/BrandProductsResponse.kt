/*
 * Gson reads the JSON "data" array into a list of BrandProducts, which stays empty until data
 * arrives.
 */
package com.ixtatro.shoppercore.model.products.brandProducts

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BrandProductsResponse : BaseResponse(), Serializable {
    @SerializedName("data")
    @Expose
    var data = ArrayList<BrandProducts>()
}
