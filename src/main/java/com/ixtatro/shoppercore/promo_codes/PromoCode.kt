/*
 * Holds one promo code as Gson reads it from JSON, and formats it for display. getRealizationCount
 * writes usage into a given TextView and shows or hides that view. getVoucherImage chooses the
 * image value a voucher should use.
 */
package com.ixtatro.shoppercore.promo_codes

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ixtatro.shoppercore.model.recipe.detail.Brand
import com.google.gson.annotations.SerializedName

class PromoCode constructor(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("photo_url")
    var photoUrl: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("promotion_type")
    var promotionType: String = "",
    @SerializedName("percentage_off")
    var percentageOff: Int,
    @SerializedName("max_cap_value")
    var maxCapValue: Double,
    @SerializedName("title")
    var title: String,
    @SerializedName("detail")
    var detail: String,
    @SerializedName("background_photo_url")
    var backgroundPhotoUrl: String?,
    @SerializedName("all_brands")
    var allBrands: Boolean,
    @SerializedName("min_basket_value")
    var minBasketValue: Double,
    @SerializedName("creation_date")
    var creationDate: Long,
    @SerializedName("expire_date")
    var expireDate: Long,
    @SerializedName("brands")
    var brands: ArrayList<Brand>,
    @SerializedName("promotionCodeRealizationId")
    var promotionCodeRealizationId: Int,
    @SerializedName("remaining_shopper_realizations")
    var remainingShopperRealizations: Int,
    @SerializedName("realizations_per_shopper")
    var realizationsPerShopper: Int,
    @SerializedName("smiles_purchased")
    var isSmilesPurchased: Boolean
) {
    fun getRealizationCount(textView: TextView, showRealization: Boolean = true) {
        // Counts uses so far as allowed minus remaining. For example, 3 allowed and 1 remaining
        // gives 2, shown as "2/3".
        val usedOnce = realizationsPerShopper - remainingShopperRealizations
        // If the allowed count is zero or less, or showRealization is false, the view is hidden
        // and no count is shown.
        if (showRealization && realizationsPerShopper > 0) {
            textView.text = "$usedOnce/$realizationsPerShopper"
            textView.visibility = View.VISIBLE
        } else
            textView.visibility = View.GONE
    }

    /**
     * TextUtils.isEmpty is true for null or empty, so the !! below is reached only with a
     * non-null, non-empty URL. Otherwise a smiles-purchased code gets fixed text and any other
     * code gets "".
     */
    fun getVoucherImage() = if (!TextUtils.isEmpty(backgroundPhotoUrl)) {
        backgroundPhotoUrl!!
    } else if (isSmilesPurchased) {
        "No Image but smiles voucher"
    }
    else ""
}
