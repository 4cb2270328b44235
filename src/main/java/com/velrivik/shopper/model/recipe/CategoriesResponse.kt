/*
 * Carries the recipe categories from "data"; the list starts empty rather than null.
 */
package com.velrivik.shopper.model.recipe

import com.velrivik.shopper.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The recipe categories, under "data".
 */
class CategoriesResponse : BaseResponse() {
    @SerializedName("data")
    var data: ArrayList<RecipeCategory> = ArrayList()
}
