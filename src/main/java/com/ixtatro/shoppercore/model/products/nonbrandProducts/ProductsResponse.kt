/*
 * Gson reads the "data" array into a list of ProductModel. Unlike the similar responses, this list
 * stays null when the JSON has no data.
 */
package com.ixtatro.shoppercore.model.products.nonbrandProducts

import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductsResponse : BaseResponse(), Serializable {
    @SerializedName("data")
    @Expose
    val data: ArrayList<ProductModel>? = null
}
