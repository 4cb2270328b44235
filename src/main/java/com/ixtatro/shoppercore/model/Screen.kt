/*
 * Banner entry whose image getters switch to the Arabic URLs when AppUtils.isArabic() is true.
 */
package com.ixtatro.shoppercore.model

import com.ixtatro.shoppercore.model.banner.BannerAbs
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Screen : BannerAbs(), Serializable {
    /**
     * Outside Arabic mode, a URL that contains "missing.png" reads as null; Arabic mode returns
     * bannerImageArUrl without this check.
     */
    @SerializedName("banner_image_url")
    @Expose
    var bannerImageUrl: String? = null
        get() {
            return if (AppUtils.isArabic()) bannerImageArUrl
            else (
                    if (field != null && field!!.contains("missing.png")) null
                    else field
            )
        }

    @SerializedName("banner_image_ar_url")
    @Expose
    private var bannerImageArUrl: String? = null

    @SerializedName("image_url")
    @Expose
    var imageUrl: String? = null
        get() = if (AppUtils.isArabic()) imageArUrl else field
        private set

    @SerializedName("image_ar_url")
    @Expose
    private var imageArUrl: String? = null

    var name: String = ""

    /**
     * Returns imageUrl, so it follows the same Arabic switch.
     */
    override val displayImageUrl: String?
        get() = imageUrl
}
