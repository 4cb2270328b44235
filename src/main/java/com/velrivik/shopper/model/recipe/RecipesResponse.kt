package com.velrivik.shopper.model.recipe

import com.velrivik.shopper.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A page of recipes, under "data".
 */
class RecipesResponse : BaseResponse() {
    @SerializedName("data")
    var data: ArrayList<RecipeInfo> = ArrayList()
}
