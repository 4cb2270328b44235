/*
 * Describes one store category decoded by Gson, each annotation naming the JSON key that fills its
 * field.
 */
package com.ixtatro.shoppercore.ui.store.model.entity.dto

import com.google.gson.annotations.SerializedName

/**
 * name, photoUrl and bannerImageUrl are var, so they can change after decoding; bannerImageUrl
 * lacks an annotation, so Gson reads its field name.
 */
data class StoreCategoryDTO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("is_food")
    val isFood: Boolean,
    @SerializedName("is_show_brand")
    val isShowBrand: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("pg_18")
    val pg18: Boolean,
    @SerializedName("photo_url")
    var photoUrl: String,

    @SerializedName("colored_img_url")
    val colorImageUrl: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("query")
    val query: String? = "",
    var bannerImageUrl: String? = ""
)
