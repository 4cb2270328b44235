/*
 * Holds one product record from a search result, combining catalogue data such as names, barcode,
 * brand and categories with one shop's price, promotion window and stock. Gson fills it from JSON,
 * using each @SerializedName value as the JSON key and the property name wherever no annotation is
 * given.
 */
package com.ixtatro.shoppercore.ui.search.model

import com.ixtatro.shoppercore.model.products.ProductBrand
import com.ixtatro.shoppercore.model.products.ProductCategory
import com.google.gson.annotations.SerializedName

/**
 * The objectId and objectID properties read two different JSON keys, "object_id" and "objectID".
 * Several flags, such as isSponsored, shopIsPromotional and promotionOnly, arrive as Int, while
 * warehouseAvailability is a Boolean. Because tierPricing is typed Map<String, Any>, Gson's
 * default handling turns its JSON numbers into Double, so a tier value of 5 is read as 5.0.
 */
data class ShopProductModel(
    val id: Long,
    @SerializedName("object_id")
    val objectId: String,
    @SerializedName("retailer_id")
    val retailerId: Int,
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("product_name_ar")
    val productNameAr: String,
    val barcode: String,
    @SerializedName("photo_url")
    val photoUrl: String,
    @SerializedName("unit_weight")
    val unitWeight: Double?,
    @SerializedName("size_unit")
    val sizeUnit: String,
    val keywords: List<String>,
    @SerializedName("measurement_type")
    val measurementType: String,
    val uom: String,
    @SerializedName("product_rank")
    val productRank: Int,
    @SerializedName("is_sponsored")
    val isSponsored: Int,
    @SerializedName("category_rank")
    val categoryRank: Int?,
    @SerializedName("subcategory_rank")
    val subcategoryRank: Int?,
    @SerializedName("sponsored_keywords")
    val sponsoredKeywords: String,
    val brand: ProductBrand,
    @SerializedName("available_quantity")
    val availableQuantity: Int,
    val categories: List<ProductCategory>?,
    val subcategories: List<ProductCategory>?,
    @SerializedName("_tags")
    val tags: List<String>? = emptyList(),
    @SerializedName("shop_price")
    val shopPrice: Double,
    @SerializedName("shop_is_promotional")
    val shopIsPromotional: Int,
    @SerializedName("promotion_only")
    val promotionOnly: Int,
    @SerializedName("tier_pricing")
    val tierPricing: Map<String, Any>,
    @SerializedName("shop_promotion_price")
    val shopPromotionPrice: Double,
    @SerializedName("shop_promotion_start_time")
    val shopPromotionStartTime: Long,
    @SerializedName("shop_promotion_end_time")
    val shopPromotionEndTime: Long,
    @SerializedName("shop_promotion_standard_price")
    val shopPromotionStandardPrice: Double,
    @SerializedName("shop_promotion_price_currency")
    val shopPromotionPriceCurrency: String,
    @SerializedName("shop_promotion_product_limit")
    val shopPromotionProductLimit: Int,
    @SerializedName("warehouse_availability")
    val warehouseAvailability: Boolean,
    @SerializedName("objectID")
    val objectID: String
)
