/*
 * Screen banner whose image URLs follow the app language: the Arabic field when
 * AppUtils.isArabic() is true, the other field otherwise. getDisplayImageUrl exposes the
 * language-chosen image to BannerAbs callers.
 */
package com.velrivik.shopper.model

import com.velrivik.shopper.model.banner.BannerAbs
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Screen : BannerAbs(), Serializable {

    @SerializedName("image_ar_url")
    @Expose
    private var imageArUrl: String? = null

    @SerializedName("image_url")
    @Expose
    private var imageUrl: String? = null

    @SerializedName("banner_image_url")
    @Expose
    private var bannerImageUrl: String? = null

    @SerializedName("banner_image_ar_url")
    @Expose
    private var bannerImageArUrl: String? = null

    var name: String = ""

    fun getImageUrl(): String? = if (AppUtils.isArabic())
        imageArUrl
    else imageUrl


    override fun getDisplayImageUrl(): String? {
        return getImageUrl()
    }

    /**
     * Sets only the non-Arabic field, so Arabic reads are unaffected.
     */
    fun setBannerImageUrl(bannerImageUrl: String?) {
        this.bannerImageUrl = bannerImageUrl
    }

    fun getBannerImageUrl(): String? {
        return if (AppUtils.isArabic()) {
            bannerImageArUrl
        } else {
            // A URL containing "missing.png" is treated as no banner; Arabic URLs skip this check.
            if (bannerImageUrl?.contains("missing.png") == true) {
                null
            } else {
                bannerImageUrl
            }
        }
    }


}
