/*
 * Gson model of one product in a cart: its photo URL and quantity, which default to null and 0.
 */
package com.ixtatro.shoppercore.multiCart

import com.google.gson.annotations.SerializedName

class MultiCartProductsListData {
    @SerializedName("photo_url")
    var photoUrl: String? = null

    @SerializedName("quantity")
    var quantity = 0

}
