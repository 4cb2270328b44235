/*
 * Holds one ingredient entry read by Gson, pairing a product brand, categories and subcategories
 * with price, availability, publication and quantity fields.
 */
package com.ixtatro.shoppercore.model.recipe.detail

import com.ixtatro.shoppercore.model.products.ProductBrand
import com.ixtatro.shoppercore.model.products.ProductCategory
import com.google.gson.annotations.SerializedName

/**
 * Gson matches each property by its SerializedName key rather than its Kotlin name, so isPromotion
 * reads "is_p" and quantity reads "qty"; quantity is kept as a String next to separate unit
 * strings.
 */
data class Ingredient(
    @SerializedName("brand") val brand: ProductBrand,
    @SerializedName("categories") val categories: List<ProductCategory>,
    @SerializedName("id") val id: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("is_available") val isAvailable: Boolean,
    @SerializedName("is_p") val isPromotion: Boolean,
    @SerializedName("is_published") val isPublished: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Float,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("qty") val quantity: String,
    @SerializedName("qty_unit") val quantityUnit: String,
    @SerializedName("size_unit") val sizeUnit: String,
    @SerializedName("subcategories") val subCategories: List<ProductCategory>,
)
