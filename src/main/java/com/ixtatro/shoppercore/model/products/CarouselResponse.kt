/*
 * Gson reads the JSON "data" array into a list of ProductModel; the class is open so other
 * responses can extend it.
 */
package com.ixtatro.shoppercore.model.products

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CarouselResponse : BaseResponse() {
    @SerializedName("data")
    @Expose
    val productList = ArrayList<ProductModel>()
}
