/*
 * Holds a brand's id, name and slug, read from matching JSON keys.
 */
package com.velrivik.shopper.model.recipe.detail

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String
)
