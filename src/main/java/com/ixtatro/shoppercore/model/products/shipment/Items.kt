/*
 * Gson model for one shipment item. It pairs a ProductModel with the item's quantity, its
 * updated_at string and its is_virtual flag, and every field has a default.
 */
package com.ixtatro.shoppercore.model.products.shipment

import com.ixtatro.shoppercore.model.products.ProductModel
import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("product")
    var product: ProductModel = ProductModel(),
    @SerializedName("is_virtual")
    var isVirtual: Boolean = false

)
