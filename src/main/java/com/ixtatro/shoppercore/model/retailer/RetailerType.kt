/*
 * Serializable model of a retailer category with priority, background color and image. Its
 * lottieUrl property chooses the Arabic or English Lottie animation URL from the saved app
 * language.
 */
package com.ixtatro.shoppercore.model.retailer

import com.ixtatro.shoppercore.utils.AppPreferences
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RetailerType(var id: Int,var priority:Int,var name: String, var description: String,
                   @SerializedName("bg_color")var backgroundColor: String ?= "",
                   @SerializedName("image_url")var imageUrl: String,
                   @SerializedName("lottifile_en_url") private var lottieEn: String? = "",
                   @SerializedName("lottifile_ar_url") private var lottieAr: String? = ""): Serializable{
    /**
     * Any language other than "ar" falls back to lottieEn, and either result may be null or empty.
     */
    val lottieUrl: String?
        get() = if (AppPreferences.getLanguage() == "ar") lottieAr else lottieEn
}
