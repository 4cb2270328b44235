/*
 * The recipe list comes from "data" and stays an empty list when that key is missing.
 */
package com.ixtatro.shoppercore.model.recipe

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The recipes a listing returns.
 */
class RecipesResponse : BaseResponse() {
    @SerializedName("data")
    var data: ArrayList<RecipeInfo> = ArrayList()
}
