/*
 * Converts a Gson-parsed search result into a ProductModel by setting its own inherited fields and
 * handing itself back rather than a new object. All three getters copy photoUrl to imageUrl and
 * merge in the ranking info's sponsored flag. The retailer getter requires a shop entry for that
 * retailer and may swap in promotional pricing that matches the selected slot's estimated delivery
 * time. The brand getter picks the cheapest shop among several retailers. Both return null when
 * the final price is zero.
 */
package com.velrivik.shopper.model.algoliaModels

import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.utils.DatabaseManager
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AlgolioProductModel : ProductModel(), Serializable {
    //model for product for retailer
    @Expose
    @SerializedName("photo_url")
    var photoUrl: String?= null
        private set

    @Expose
    @SerializedName("_rankingInfo")
    private var rankingInfoModel: RankingInfoModel? = null

    @Expose
    @SerializedName("shops")
    val shopModels= ArrayList<ShopModel>()

    @Expose
    @SerializedName("promotional_shops")
    private val promotionalShops= ArrayList<PromotionalShopModel>()



    fun getProductModel(): ProductModel {
        // Merged with OR, so an earlier sponsored flag is never cleared by this call.
        isSponsored = isSponsored || rankingInfoModel?.isSponsored() == true
        imageUrl = photoUrl
        return this
    }

    fun getProductModel(retailerId: Int): ProductModel? {
        imageUrl = photoUrl
        isSponsored = isSponsored || rankingInfoModel?.isSponsored() == true
        this.retailerId = retailerId
        var haveDiscount = false
        // With no shop entry for this retailer the method stops here, but imageUrl, isSponsored
        // and retailerId have already been changed.
        val shopModel = shopModels.firstOrNull { it.retailerId ==  retailerId } ?: return null
        shopModel?.let {
            haveDiscount = shopModel.isPromotion
            availableQuantity = it.availableQuantity
            // For promotion-only shops fullItemPrice stays as it was unless a promotion below sets
            // it.
            if(!shopModel.isPromotionOnly){
                fullItemPrice = it.price
            }
        }
        if(haveDiscount){
            val selectedSlotEstimateDeliveryTime=SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(DatabaseManager.getSelectedRetailer())
            // The first promotion for this retailer whose start and end times both include the
            // slot time wins; for example, a slot time of 150 fits a 100–200 window.
            val promo=promotionalShops.firstOrNull { it.retailerId ==  retailerId && (selectedSlotEstimateDeliveryTime >= it.startTime ) && ( selectedSlotEstimateDeliveryTime <= it.endTime) }
            promo?.let {
                promotion= Promotion(it)
                fullItemPrice=it.standardPrice
            }

        }
      // Zero is treated as having no price, so the product is dropped for this retailer.
      return if (fullItemPrice == 0f)
        null
        else
            this

    }


    fun getBrandProductModel(retailerIds:  ArrayList<Int>): ProductModel? {
        imageUrl = photoUrl
        isSponsored = isSponsored || rankingInfoModel?.isSponsored() == true
        var price = 0f
        shopModels.forEach {
            // A shop replaces the current choice when it is cheaper or when nothing has been
            // chosen yet (price still 0). Prices 4 then 6 keep 4, and availableQuantity follows
            // the chosen shop.
            if (retailerIds.contains(it.retailerId) &&(price >it.price || price ==0f)){
                availableQuantity = it.availableQuantity
                price = it.price
            }
        }
        return if (price >0f){
            fullItemPrice = price
            this
        }else null

    }

}
