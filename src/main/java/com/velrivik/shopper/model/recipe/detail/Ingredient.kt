/*
 * Describes one recipe ingredient as a purchasable product, filled by Gson from JSON keys that
 * partly differ from the property names, with brand and category objects nested inside.
 */
package com.velrivik.shopper.model.recipe.detail

import com.velrivik.shopper.model.products.ProductBrand
import com.velrivik.shopper.model.products.ProductCategory
import com.google.gson.annotations.SerializedName

/**
 * Quantity stays text with separate quantity and size units; is_p feeds isPromotion and qty feeds
 * quantity, so renaming a property keeps its JSON key.
 */
data class Ingredient(
    @SerializedName("brand")
    val brand: ProductBrand,
    @SerializedName("categories")
    val categories: List<ProductCategory>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("is_available")
    val isAvailable: Boolean,
    @SerializedName("is_p")
    val isPromotion: Boolean,
    @SerializedName("is_published")
    val isPublished: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("qty")
    val quantity: String,
    @SerializedName("qty_unit")
    val quantityUnit: String,
    @SerializedName("size_unit")
    val sizeUnit: String,
    @SerializedName("subcategories")
    val subCategories: List<ProductCategory>
)
