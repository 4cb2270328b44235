package com.velrivik.shopper.model.recipe

import com.velrivik.shopper.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The chefs of the recipe screens, under "data".
 */
class ChefResponse : BaseResponse() {
    @SerializedName("data")
    var data: ArrayList<Chef> = ArrayList()
}
