/*
 * Gson model for one trending item: each @SerializedName maps a snake_case JSON key to a property,
 * and @Expose includes the field when Gson honours that annotation. Every field is nullable and
 * defaults to null, so keys missing from the JSON stay null.
 */
package com.ixtatro.shoppercore.ui.search.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TrendingAroundData(
    @SerializedName("type")
    @Expose
    val type: String? = null,

    @SerializedName("title")
    @Expose
    val title: String? = null,


    @SerializedName("brand_id")
    @Expose
    val brandId: Int? = null,

    @SerializedName("brand_name")
    @Expose
    val brandName: String? = null,


    @SerializedName("category_id")
    @Expose
    val categoryId: Int? = null,

    @SerializedName("category_name")
    @Expose
    val categoryName: String? = null,

    @SerializedName("subcategory_id")
    @Expose
    val subCategoryId: Int? = null,

    @SerializedName("subcategory_name")
    @Expose
    val subCategoryName: String? = null,

    @SerializedName("product_id")
    @Expose
    val productId: Int? = null,

    )
