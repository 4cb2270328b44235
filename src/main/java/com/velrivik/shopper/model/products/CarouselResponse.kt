/*
 * Open response type whose "data" array becomes productList; a missing key leaves the initial
 * empty list, and @Expose keeps it under expose-only Gson settings.
 */
package com.velrivik.shopper.model.products

import com.velrivik.shopper.webcalls.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CarouselResponse : BaseResponse() {
    @SerializedName("data")
    @Expose
    val productList : ArrayList<ProductModel> =ArrayList()
}
