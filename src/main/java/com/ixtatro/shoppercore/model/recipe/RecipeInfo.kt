/*
 * Gson-mapped recipe summary that embeds its Chef and a deep link, and is Serializable so it can
 * be passed whole between components.
 */
package com.ixtatro.shoppercore.model.recipe

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isSaved is mutable so the save state can be changed locally, while isViewed is transient and
 * skipped by both Gson and Java serialization, so it always comes back false.
 */
data class RecipeInfo(
        @SerializedName("id") val id: Int,
        @SerializedName("description") val description: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("name") val name: String,
        @SerializedName("priority") val priority: Int,
        @SerializedName("slug") val slug: String,
        @SerializedName("storyly_slug") val storylySlug: String,
        @SerializedName("is_saved") var isSaved: Boolean?,
        @SerializedName("chef") val chef: Chef,
        @SerializedName("deep_link") val deepLink: String,
        @Transient var isViewed: Boolean = false
) : Serializable
