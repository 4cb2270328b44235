/*
 * Gson fills the chef list from "data"; without that key the list stays empty.
 */
package com.ixtatro.shoppercore.model.recipe

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The chefs a listing returns.
 */
class ChefResponse : BaseResponse() {
    @SerializedName("data")
    var data: ArrayList<Chef> = ArrayList()
}
