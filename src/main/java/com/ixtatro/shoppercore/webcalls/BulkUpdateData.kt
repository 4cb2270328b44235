/*
 * Pairs a product id with a quantity, mapped to the JSON keys "product_id" and "quantity".
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.annotations.SerializedName

open class BulkUpdateData(
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("quantity")
        val quantity: Int)
