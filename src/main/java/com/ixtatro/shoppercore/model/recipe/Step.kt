/*
 * Gson-mapped recipe step in which JSON step_number becomes position, and id starts null.
 */
package com.ixtatro.shoppercore.model.recipe

import com.google.gson.annotations.SerializedName

class Step(
    @SerializedName("step_number")
    val position: Int,
    @SerializedName("step_detail")
    var detail: String,
    @SerializedName("image_url")
    var imgUrl: String
) {
    var id: Int? = null

}
