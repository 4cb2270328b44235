package com.ixtatro.shoppercore.model.recipe

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The recipe categories a listing returns.
 */
class CategoriesResponse : BaseResponse() {
    @SerializedName("data")
    var data: ArrayList<RecipeCategory> = ArrayList()
}
