/*
 * Holds a brand's numeric id, name and slug as Gson reads them from JSON.
 */
package com.ixtatro.shoppercore.model.recipe.detail

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("slug") val slug: String
)
