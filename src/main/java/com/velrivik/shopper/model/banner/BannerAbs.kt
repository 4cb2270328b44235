/*
 * Holds the banner fields shared by subclasses and read from JSON, and derives display values from
 * them. It chooses Arabic or default-language texts, turns color strings into Android color ints,
 * and picks a matching retailer id from a list. Subclasses supply the image through
 * getDisplayImageUrl. Both color getters rewrite their stored string each time they are read.
 */
package com.velrivik.shopper.model.banner

import android.graphics.Color
import com.velrivik.shopper.model.Retailer
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

abstract class BannerAbs : Serializable {
    var group = 0
    var id = 0
    var priority = 0
    var title = ""

    @SerializedName("title_ar")
    var titleAr = ""

    var subtitle = ""

    @SerializedName("subtitle_ar")
    var subtitleAr =""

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

    /**
     * Unlike the other id lists this one is nullable, and getRetailer requires it to be non-null.
     */
    @SerializedName("retailer_ids")
    var retailerIds: ArrayList<Int>? = ArrayList()

    @SerializedName("store_types")
    var storeTypeIds = ArrayList<Int>()

    @SerializedName("locations")
    var locations = ArrayList<Int>()

    @SerializedName("retailer_groups")
    var retailerGroups = ArrayList<Int>()

    /**
     * Each ByLang getter checks AppUtils.isArabic() on every read rather than caching the text.
     */
    val titleByLang: String
        get() {
            return if(AppUtils.isArabic()) titleAr else title
        }

    val subTitleByLang: String
        get() {
            return if(AppUtils.isArabic()) subtitleAr else subtitle
        }

    val descByLang: String
        get() {
            return if(AppUtils.isArabic()) descAr else desc
        }

    val btnTextByLang: String
        get() {
            return if(AppUtils.isArabic()) btnTextAr else btnText
        }

    // The stored color is normalised to have no leading '#', falling back to gray if it can't be parsed
    val bgColor: Int
        get() {
            color = color.removePrefix("#")
            return try {
                Color.parseColor("#$color")
            } catch (e: Exception) {
                Color.GRAY
            }
        }

    val textColorInt: Int
        get() {
            // The '#' is stripped and added back, so "FF0000" and "#FF0000" parse the same; text
            // that can't be parsed gives black.
            textColor = textColor.removePrefix("#")
            return try {
                Color.parseColor("#$textColor")
            } catch (e: Exception) {
                Color.BLACK
            }
        }

    abstract fun getDisplayImageUrl(): String?

    fun getRetailer(retailers: ArrayList<Retailer>): String? {
        // Three rules are tried in order, each taking the first retailer in list order: an id in
        // retailerIds, then a group in retailerGroups, then any shared store type. With
        // retailerIds [7] and no retailer 7, a retailer whose group is listed wins over one that
        // matches only by store type. Null comes back when no rule matches.
        var retailer = retailers.firstOrNull { retailerIds!!.contains(it.idInt) }
        if (retailer == null) {
            retailer = retailers.firstOrNull { retailerGroups.contains(it.retailerGroupId) }
        }
        if (retailer == null) {
            retailer = retailers.firstOrNull {
                storeTypeIds.intersect(it.retailerTypes).isNotEmpty()
            }
        }
        return retailer?.id
    }
}
