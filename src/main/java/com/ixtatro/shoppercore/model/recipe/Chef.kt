/*
 * Gson-mapped chef record used inside recipes, and Serializable so it can travel inside a
 * Serializable RecipeInfo.
 */
package com.ixtatro.shoppercore.model.recipe

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id and name have non-null types; every other field may be null, so callers must handle
 * absent values.
 */
data class Chef(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("storyly_slug")
    val storylySlug: String?,
    @SerializedName("priority")
    val priority: Int?
) : Serializable
