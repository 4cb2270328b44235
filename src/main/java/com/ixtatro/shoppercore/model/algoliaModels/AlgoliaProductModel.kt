/*
 * Turns one search hit into a ProductModel for display by writing shop price, stock and promotion
 * data onto the object itself and returning it, or returning null to hide the hit. The entry
 * points pick that data for one retailer, optionally also requiring stock, or take the lowest
 * price across several retailers. Each call mutates this instance, so a later call overwrites
 * fields an earlier one set.
 */
package com.ixtatro.shoppercore.model.algoliaModels

import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AlgoliaProductModel : ProductModel(), Serializable {
    @SerializedName("shops")
    @Expose
    val shopModels = ArrayList<ShopModel>()

    /**
     * An entry applies only when the chosen time lies between startTime and endTime, both ends
     * inclusive.
     */
    @SerializedName("promotional_shops")
    @Expose
    val promotionalShops = ArrayList<PromotionalShopModel>()

    @SerializedName("sponsored_keywords")
    @Expose
    private val sponsoredKeywords = ""

    @SerializedName("photo_url")
    @Expose
    var photoUrl: String? = null
        private set

    @SerializedName("_rankingInfo")
    @Expose
    private var rankingInfoModel: RankingInfoModel? = null

    /**
     * A virtual shop hides the hit; otherwise stock and tier price are copied, plus the price
     * unless the shop is promotion-only. A promotion is looked up when the shop flags one or when
     * the retailer has no shop entry at all; the time used is the retailer slot time for universal
     * search, else the selected slot's estimated delivery time. A match sets fullItemPrice to its
     * standardPrice.
     */
    fun getProductModel(
        searchKey: String,
        retailerId: Int,
        isUniversal: Boolean = false
    ): ProductModel? {
        this.imageUrl = photoUrl
        this.retailerId = retailerId
        val shopModel = shopModels.firstOrNull { it.retailerId == retailerId }
        var isPromotionAvailable = false

        // don't show any virtual shop or in-active or no quantity item in search
        if (shopModel != null) {
            if (shopModel.isVirtual) return null
            isPromotionAvailable = shopModel.isPromotion
            availableQuantity = shopModel.availableQuantity
            tierPrice = shopModel.tierPrice

            if (!shopModel.isPromotionOnly) fullItemPrice = shopModel.price
        }

        // Example: a found shop with isPromotion false clears the promotion and skips the lookup,
        // while a missing shop entry still reaches the lookup.
        if (!isPromotionAvailable && shopModel != null) this.promotion = null
        else {

            // check for promotion with estimate delivery time
            val mapRetailerSlotTime = if (isUniversal) AppUtils.getMapRetailerSlotTime(retailerId) else SessionManager.getInstance()
                .getSelectedSlotEstimateDeliveryTime(DatabaseManager.getSelectedRetailer())
            val promotionalShop = promotionalShops.firstOrNull {
                it.retailerId == retailerId && it.startTime <= mapRetailerSlotTime && it.endTime >= mapRetailerSlotTime
            }
            if (promotionalShop != null) {
                this.promotion = Promotion(promotionalShop)
                fullItemPrice = promotionalShop.standardPrice
                tempPromotion = this.promotion
                isPromotionAlreadyAvailable = true
            } else {
                this.promotion = null
            }
        }
        // fullItemPrice is not reset first, so if neither a shop price nor a promotion was
        // written, this check sees the value already on the object.
        if (fullItemPrice == 0f) return null // don't show any item without a price in search
        return this
    }

    fun getProductModel(): ProductModel {
        this.imageUrl = photoUrl
        return this
    }

    /**
     * Same steps as getProductModel, but a hit whose availableQuantity is zero is also hidden.
     */
    fun getAvailableProductModel(
        searchKey: String,
        retailerId: Int,
        isUniversal: Boolean = false
    ): ProductModel? {
        this.imageUrl = photoUrl
        this.retailerId = retailerId
        val shopModel = shopModels.firstOrNull { it.retailerId == retailerId }
        var isPromotionAvailable = false

        // don't show any virtual shop or in-active or no quantity item in search
        if (shopModel != null) {
            if (shopModel.isVirtual) return null
            isPromotionAvailable = shopModel.isPromotion
            availableQuantity = shopModel.availableQuantity
            tierPrice = shopModel.tierPrice

            if (!shopModel.isPromotionOnly) fullItemPrice = shopModel.price
        }

        if (!isPromotionAvailable && shopModel != null) this.promotion = null
        else {

            // check for promotion with estimate delivery time
            val mapRetailerSlotTime = if (isUniversal) AppUtils.getMapRetailerSlotTime(retailerId) else SessionManager.getInstance()
                .getSelectedSlotEstimateDeliveryTime(DatabaseManager.getSelectedRetailer())
            val promotionalShop = promotionalShops.firstOrNull {
                it.retailerId == retailerId && it.startTime <= mapRetailerSlotTime && it.endTime >= mapRetailerSlotTime
            }
            if (promotionalShop != null) {
                this.promotion = Promotion(promotionalShop)
                fullItemPrice = promotionalShop.standardPrice
                tempPromotion = this.promotion
                isPromotionAlreadyAvailable = true
            } else {
                this.promotion = null
            }
        }
        if (fullItemPrice == 0f || availableQuantity == 0) return null // don't show any item without a price or quantity in search
        return this
    }

    /**
     * Zero means no price yet, so the first matching shop is always taken; after that only a lower
     * price replaces it, together with that shop's stock. Example: prices 10 then 8 leave 8.
     */
    fun getBrandProductModel(retailerIds: ArrayList<Int?>): ProductModel? {
        var price = 0f
        this.imageUrl = photoUrl
        // keep the lowest price among the given retailers
        for (shopModel in shopModels) {
            if (retailerIds.contains(shopModel.retailerId)) {
                if (price > shopModel.price || price == 0f) {
                    this.availableQuantity = shopModel.availableQuantity
                    price = shopModel.price
                }
            }
        }

        // check for promotion with estimate delivery time
        val slotEstimateDeliveryTime = SessionManager.getInstance()
            .getSelectedSlotEstimateDeliveryTime(DatabaseManager.getSelectedRetailer())
        var bestPromotion: Promotion? = null
        for (promotionalShop in promotionalShops) {
            if (retailerIds.contains(promotionalShop.retailerId)
                && promotionalShop.startTime <= slotEstimateDeliveryTime && promotionalShop.endTime >= slotEstimateDeliveryTime
            ) {
                val promotion = Promotion(promotionalShop)
                // Example: with price 8, a promotion priced 6 with standardPrice 9 is taken and
                // price becomes 9; a later promotion priced 7 loses because the best so far is 6.
                if (price > promotion.price && (bestPromotion == null || bestPromotion.price > promotion.price)) {
                    bestPromotion = promotion
                    this.promotion = promotion
                    price = promotionalShop.standardPrice
                }
            }
        }
        // Null when nothing set a price above zero.
        if (price > 0) {
            this.fullItemPrice = price
            return this
        }
        return null
    }
}
