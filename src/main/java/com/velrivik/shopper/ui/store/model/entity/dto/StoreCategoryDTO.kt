/*
 * Gson-bound shape of one store category in a network response; each property maps to a snake_case
 * JSON key through @SerializedName, so the Kotlin names can differ from the wire names.
 */
package com.velrivik.shopper.ui.store.model.entity.dto

import com.google.gson.annotations.SerializedName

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
    val name: String,
    @SerializedName("pg_18")
    val pg18: Boolean,
    @SerializedName("photo_url")
    val photoUrl: String,
    @SerializedName("slug")
    val slug: String
)
