/*
 * Holds the banner fields shared by subclasses, mapped from JSON keys, plus values derived from
 * them: parsed text and background colors, a title and subtitle picked by language, and the id of
 * the first retailer the banner targets. The color getters strip a leading '#' from the stored
 * string and write that back, then parse with '#' added again, so repeated reads give the same
 * color. Subclasses supply the display image.
 */
package com.ixtatro.shoppercore.model.banner

import android.graphics.Color
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

abstract class BannerAbs : Serializable {
    var id = 0
    var title = ""

    @SerializedName("title_ar")
    var titleAr = ""
    var subtitle = ""

    @SerializedName("subtitle_ar")
    var subtitleAr = ""
    var desc = ""

    @SerializedName("desc_ar")
    var descAr = ""

    @SerializedName("btn_text")
    var btnText = ""

    @SerializedName("btn_text_ar")
    var btnTextAr = ""
    var color = ""

    @SerializedName("text_color")
    var textColor = "#000000"

    @SerializedName("retailer_ids")
    var retailerIds: ArrayList<Int>? = arrayListOf()

    @SerializedName("store_types")
    var storeTypeIds: ArrayList<Int> = arrayListOf()

    @SerializedName("locations")
    var locations: ArrayList<Int> = arrayListOf()

    @SerializedName("retailer_groups")
    var retailerGroups: ArrayList<Int> = arrayListOf()

    var priority = 0

    var group = 0

    val textColorInt: Int
        get() {
            // A value Color.parseColor rejects leaves black; for example "#FF0000" is stored as
            // "FF0000" and parsed as red.
            if (textColor.startsWith("#")) textColor = textColor.substring(1)
            var color = Color.BLACK
            try {
                color = Color.parseColor("#$textColor")
            } catch (e: Exception) {
            }
            return color
        }

    val bgColor: Int
        get() {
            if (color.startsWith("#")) color = color.substring(1)
            // Any value Color.parseColor rejects leaves gray.
            var bgColor = Color.GRAY
            try {
                bgColor = Color.parseColor("#$color")
            } catch (e: Exception) {
            }
            return bgColor
        }

    abstract val displayImageUrl: String?
    fun getRetailer(retailers: ArrayList<Retailer>): String? {
        // Three rules are tried in order: explicit retailer ids, then retailer groups, then any
        // shared store type. The first retailer in list order that matches the earliest rule wins,
        // and null means no rule matched.
        var mRetailer = retailers.find { retailerIds!!.contains(it.idInt) }
        if (mRetailer == null) { // check for group ids
            mRetailer = retailers.find { retailerGroups.contains(it.retailerGroupId) }
        }
        if (mRetailer == null) {
            mRetailer = retailers.find { storeTypeIds.intersect(it.retailerTypes.toSet()).isNotEmpty() }
        }

        // Matching uses idInt, but the result is the retailer's id property.
        return mRetailer?.id
    }

    val subTitleByLang: String?
        get() = if (AppUtils.isArabic()) subtitleAr else subtitle

    val titleByLang: String?
        get() = if (AppUtils.isArabic()) titleAr else title
}
