/*
 * Carries the "data" array as BrandProducts items on top of BaseResponse, and defaults to an empty
 * list when the key is missing.
 */
package com.velrivik.shopper.model.products.brandProducts

import com.velrivik.shopper.webcalls.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

 class BrandProductsResponse : BaseResponse() ,Serializable{
    @SerializedName("data")
    @Expose
    var data: ArrayList<BrandProducts> = arrayListOf()
 }
