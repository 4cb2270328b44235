/*
 * Gson-mapped payload that carries the has_basket flag.
 */
package com.ixtatro.shoppercore.multiCart

import com.google.gson.annotations.SerializedName

class CartAvailableData {

    @SerializedName("has_basket")
    var hasBasket: Boolean = false

}
