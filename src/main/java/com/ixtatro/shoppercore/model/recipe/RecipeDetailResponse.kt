package com.ixtatro.shoppercore.model.recipe

import com.ixtatro.shoppercore.model.recipe.detail.RecipeDetail
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * One recipe with its ingredients and steps.
 */
class RecipeDetailResponse : BaseResponse() {
    @SerializedName("data")
    var data: RecipeDetail? = null
}
