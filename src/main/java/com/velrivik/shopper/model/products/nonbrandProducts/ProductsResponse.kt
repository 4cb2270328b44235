/*
 * Reads the "data" array into ProductModel items; the list stays null when the key is absent, and
 * the private setter gives callers read-only access.
 */
package com.velrivik.shopper.model.products.nonbrandProducts

import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.webcalls.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductsResponse : BaseResponse(), Serializable {
    @SerializedName("data")
    @Expose
    var data: ArrayList<ProductModel>? = null
        private set

}
