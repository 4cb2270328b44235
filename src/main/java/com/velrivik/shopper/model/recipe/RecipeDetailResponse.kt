package com.velrivik.shopper.model.recipe

import com.velrivik.shopper.model.recipe.detail.RecipeDetail
import com.velrivik.shopper.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * One recipe with its steps and ingredients, under "data".
 */
class RecipeDetailResponse : BaseResponse() {
    @SerializedName("data")
    var data: RecipeDetail? = null
}
