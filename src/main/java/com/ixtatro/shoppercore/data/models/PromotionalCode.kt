/*
 * Holds one promo code as the server sends it, and derives values for display from it.
 * Locale-aware getters choose between the Arabic and default texts. getRealizationCount writes a
 * usage counter into a given TextView. getPromoCode copies the fields into a PromoCode. photoUrl
 * and retailerName are the only properties without a @SerializedName key.
 */
package com.ixtatro.shoppercore.data.models

import android.view.View
import android.widget.TextView
import com.ixtatro.shoppercore.model.recipe.detail.Brand
import com.ixtatro.shoppercore.promo_codes.PromoCode
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PromotionalCode(
    @SerializedName("id") val id: Int,
    @SerializedName("code") var code: String,
    @SerializedName("promotion_type") var promotionType: String = "",
    @SerializedName("percentage_off") var percentageOff: Int,
    @SerializedName("max_cap_value") var maxCapValue: Double,
    @SerializedName("name") var name: String,
    @SerializedName("title") var title: String,
    @SerializedName("title_ar") var titleAr: String? = "",
    @SerializedName("detail") var detail: String,
    @SerializedName("detail_ar") var detailAr: String? = "",
    @SerializedName("min_basket_value") var minBasketValue: Double,
    @SerializedName("creation_date") var creationDate: Long,
    @SerializedName("expire_date") var expireDate: Long,
    @SerializedName("retailer_id") var retailerId: Int,
    @SerializedName("background_photo_url") var voucherImage: String,
    @SerializedName("smiles_purchased") var isSmilesPurchased: Boolean,
    @SerializedName("remaining_shopper_realizations") var remainingShopperRealizations: Int,
    @SerializedName("realizations_per_shopper") var realizationsPerShopper: Int,
    var photoUrl :String,
    var retailerName :String
) : Serializable {

    /**
     * Returns detailAr only when the app is in Arabic and detailAr is neither null nor empty. In
     * every other case it returns detail.
     */
    fun getDetailWRTLocale(): String {
        return if (AppUtils.isArabic()) {
            if (detailAr.isNullOrEmpty()) {
                detail
            } else {
                detailAr!!
            }
        } else {
            detail
        }
    }

    /**
     * Uses the same rule as getDetailWRTLocale, applied to title and titleAr.
     */
    fun getTitleWRTLocale(): String {
        return if (AppUtils.isArabic()) {
            if (titleAr.isNullOrEmpty()) {
                title
            } else {
                titleAr!!
            }
        } else {
            title
        }
    }

    /**
     * Shows used over allowed realizations. For example, 3 per shopper with 1 remaining gives
     * "2/3". The view is set to GONE when showRealization is false or realizationsPerShopper is 0
     * or below.
     */
    fun getRealizationCount(textView: TextView, showRealization: Boolean = true) {
        var realizationCount = (realizationsPerShopper - remainingShopperRealizations).toString()
        realizationCount += "/$realizationsPerShopper"
        if (showRealization && realizationsPerShopper > 0) {
            textView.text = realizationCount
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Passes the localized title but the unlocalized detail. It also passes an empty brand list,
     * plus fixed values true and 0 for arguments that have no matching field here.
     */
    fun getPromoCode(): PromoCode{
        return PromoCode(this.id, this.name, this.photoUrl, this.code, this.promotionType, this.percentageOff,
            this.maxCapValue, this.getTitleWRTLocale(), this.detail, this.voucherImage, true, this.minBasketValue, this.creationDate,
            this.expireDate, arrayListOf<Brand>(), 0, this.remainingShopperRealizations, this.realizationsPerShopper, this.isSmilesPurchased)
    }
}
