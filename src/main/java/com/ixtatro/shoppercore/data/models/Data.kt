/*
 * Holds the product under the JSON key "product", and gives an empty ProductModel when built in
 * Kotlin without arguments.
 */
package com.ixtatro.shoppercore.data.models

import com.ixtatro.shoppercore.model.products.ProductModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data (

    @SerializedName("product") var product: ProductModel? = ProductModel()

) : Serializable
