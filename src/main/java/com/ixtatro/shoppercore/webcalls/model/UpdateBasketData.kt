/*
 * One product's basket-update result as read by Gson: the server message, its product_id and its
 * available_quantity.
 */
package com.ixtatro.shoppercore.webcalls.model

import com.google.gson.annotations.SerializedName

class UpdateBasketData(@SerializedName("message") val message:String,
                       @SerializedName("product_id")  val productId:Int,
                       @SerializedName("available_quantity") val availableQuantity:Int
                       ) {
}
