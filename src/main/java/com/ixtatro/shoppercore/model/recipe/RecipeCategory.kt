/*
 * Gson-mapped recipe category holding an id, name and image URL.
 */
package com.ixtatro.shoppercore.model.recipe

import com.google.gson.annotations.SerializedName

class RecipeCategory(val id: Int, val name: String, @SerializedName("image_url")
val imageUrl: String)
