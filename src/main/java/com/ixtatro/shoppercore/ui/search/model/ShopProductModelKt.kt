/*
 * Converts a shop product record into the app's ProductModel, copying identity, naming, pricing,
 * category and tag fields one by one. A promotion is attached only when the selected retailer's
 * current delivery-slot estimate falls inside the promotion window. That session state is read on
 * every call, so the result depends on it. Tier pricing is rebuilt from a loosely typed map into
 * integer keys and float prices.
 */
package com.ixtatro.shoppercore.ui.search.model

import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.utils.DatabaseManager

/**
 * objectId is stored exactly as passed in; id and productId both take the shop product's
 * productId.
 */
fun ShopProductModel.mapShopProductToProductModel(objectId: String = ""): ProductModel {

    val sessionManager = SessionManager.getInstance()
    val productModel = ProductModel().apply {
        this.id = this@mapShopProductToProductModel.productId
        this.objectId = objectId
        this.productId = this@mapShopProductToProductModel.productId
        this.retailerId = this@mapShopProductToProductModel.retailerId
        this.name = this@mapShopProductToProductModel.productName
        this.nameAr = this@mapShopProductToProductModel.productNameAr
        this.barCode = this@mapShopProductToProductModel.barcode
        this.imageUrl = this@mapShopProductToProductModel.photoUrl
        this.fullImageUrl = this@mapShopProductToProductModel.photoUrl
        // A missing unit weight becomes 0f rather than null.
        this.unitWeight = this@mapShopProductToProductModel.unitWeight?.toFloat() ?: 0f
        this.sizeUnit = this@mapShopProductToProductModel.sizeUnit
        this.description = ""
        this.measurementUnit = this@mapShopProductToProductModel.measurementType
        // price and fullItemPrice start out equal; a matching promotion carries its own price and
        // does not change either field.
        this.price = this@mapShopProductToProductModel.shopPrice.toFloat()
        this.fullItemPrice = this@mapShopProductToProductModel.shopPrice.toFloat()
        this.currency = this@mapShopProductToProductModel.shopPromotionPriceCurrency
        // Integer flags become booleans by comparing with 1, so 0, 2 or any other value reads as
        // false.
        this.isSponsored = this@mapShopProductToProductModel.isSponsored == 1
        this.availableQuantity = this@mapShopProductToProductModel.availableQuantity

        // isPromotion follows the flag alone, even when the delivery time lies outside the window
        // and no promotion object is attached below.
        this.isPromotion = this@mapShopProductToProductModel.shopIsPromotional == 1
        val currentDeliveryTime = sessionManager.getSelectedSlotEstimateDeliveryTime(DatabaseManager.getSelectedRetailer())
        // Both bounds are inclusive: with start 100 and end 200, an estimate of 200 still gets the
        // promotion and 201 does not.
        if (this@mapShopProductToProductModel.shopIsPromotional == 1 && currentDeliveryTime >= this@mapShopProductToProductModel.shopPromotionStartTime && currentDeliveryTime <= this@mapShopProductToProductModel.shopPromotionEndTime) {
            val productPromotion = ProductModel().Promotion(true,
                this@mapShopProductToProductModel.shopPromotionPrice.toFloat(), this@mapShopProductToProductModel.shopPromotionProductLimit).apply {
                start = this@mapShopProductToProductModel.shopPromotionStartTime
                end = this@mapShopProductToProductModel.shopPromotionEndTime
            }
            this.promotion = productPromotion
            // promotion and tempPromotion share one Promotion instance, so a change made through
            // either is seen through the other.
            this.tempPromotion = productPromotion
            this.isPromotionAlreadyAvailable = true
        }

        this.productBrand= this@mapShopProductToProductModel.brand
        this.categories.addAll(this@mapShopProductToProductModel.categories ?: emptyList())
        this.subCategories.addAll(this@mapShopProductToProductModel.subcategories ?: emptyList())
        // The first entry of each list becomes the primary category or subcategory; a null or
        // empty list leaves it null.
        this.category = this@mapShopProductToProductModel.categories?.firstOrNull()
        this.subCategory = this@mapShopProductToProductModel.subcategories?.firstOrNull()
        // Each tag string is wrapped in a new Tags object; a null tag list adds nothing.
        this.tags.addAll(this@mapShopProductToProductModel.tags?.map { ProductModel().Tags().apply { name = it } } ?: emptyList())
        this.tierPrice =
            this@mapShopProductToProductModel.tierPricing.mapNotNull { (key, value) ->
                val numberKey = key.toIntOrNull()
                val numberValue = (value as? Number)?.toFloat()
                // An entry is dropped when its key is not an integer string or its value is not a
                // Number; for example, {"3": 9.5, "x": 2, "5": "4"} gives {3=9.5f}.
                if (numberKey != null && numberValue != null) {
                    numberKey to numberValue
                } else {
                    null
                }
            }.toMap()
        // Every mapped product is marked published, whatever the source record holds.
        this.isPublished = true
    }

    return productModel


}
