/*
 * Holds one banner whose fields Gson fills from the JSON keys named in each SerializedName; the
 * Expose marks matter only if the Gson instance is set to require them. Its retailer, group and
 * store type lists decide which retailer the banner points to. getRetailer resolves that against a
 * list of retailers, and getCampaignTypeName turns the numeric campaign type into a label.
 */
package com.velrivik.shopper.model

import com.ixtatro.shoppercore.model.BannersDataModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BannerModel : Serializable {
    // Fields
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("campaign_type")
    @Expose
    var campaignType = 0
    @SerializedName("priority")
    @Expose
    var priority = 0
    @SerializedName("image_url")
    @Expose
    var imageUrl: String? = null
    @SerializedName("url")
    @Expose
    var url: String? = null
    @SerializedName("id")
    @Expose
    var id = 0
    @SerializedName("retailer_ids")
    @Expose
    var retailerIds: List<Int>? = null
    @SerializedName("retailer_groups")
    @Expose
    var retailerGroups: List<Int>? = null
    @SerializedName("store_types")
    @Expose
    var storeTypes: List<Int>? = null
    @SerializedName("locations")
    @Expose
    var locations: List<Int>? = null
    @SerializedName("categories")
    @Expose
    var categories: List<BannersDataModel>? = null
    @SerializedName("brands")
    @Expose
    var brands: List<BannersDataModel>? = null
    @SerializedName("subcategories")
    @Expose
    var subcategories: List<BannersDataModel>? = null

    @SerializedName("banner_image_url")
    @Expose
    var bannerImageUrl: String? = null

    /**
     * Searches the whole list three times in fixed priority: direct retailer id, then group id,
     * then any shared store type. A null targeting list never matches because of the == true
     * check. For example, retailerIds null, retailerGroups [5] and retailers A (group 3) and B
     * (group 5) gives B's id. The result is null when nothing matches or the list is empty.
     */
    fun getRetailer(retailers: ArrayList<Retailer>): String? {
        val retailer = retailers.firstOrNull {
            retailerIds?.contains(it.idInt) == true
        } ?: retailers.firstOrNull {
            retailerGroups?.contains(it.retailerGroupId) == true
        } ?: retailers.firstOrNull { r ->
            storeTypes?.intersect(r.retailerTypes)?.isNotEmpty() == true
        }
        return retailer?.id
    }

    /**
     * Only 1, 2 and 4 have names, so 0, 3 and any other value all give "Web".
     */
    fun getCampaignTypeName() = when (campaignType) {
        1 -> "Brand"
        2 -> "Retailer"
        4 -> "PriorityStore"
        else -> "Web"
    }
}
