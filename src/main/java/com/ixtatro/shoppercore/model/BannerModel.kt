/*
 * Holds a Gson-mapped banner with image and animation URLs, campaign details and targeting lists,
 * plus linked brands, categories and subcategories. Derived getters pick a language-specific
 * rectangular image and map the numeric campaign type to a name. getRetailer matches the targeting
 * lists against a list of retailers to choose one.
 */
package com.ixtatro.shoppercore.model

import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of an instance also serializes the nested BannersDataModel and
 * AlgoliaProductModel values, so those must be Serializable as well.
 */
class BannerModel : Serializable {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("image_url")
    @Expose
    var imageUrl: String? = null

    @SerializedName("media_banner_url")
    @Expose
    var lottieBannerUrl: String? = null

    @SerializedName(value = "media_standard_banner_url")
    @Expose
    var lottieStandardBannerUrl: String? = null

    @SerializedName(value = "banner_image_url")
    @Expose
    var bannerImageUrl: String? = null

    @SerializedName(value = "custom_screen_id")
    @Expose
    var customScreenId: Int = 0

    @SerializedName(value = "search_recommended_image_url")
    @Expose
    var recommendImageUrl: String? = null

    @SerializedName(value = "search_top_banner_image_url")
    @Expose
    var searchTopBannerImageUrl: String? = null

    @SerializedName(value = "campaign_type")
    @Expose
    var campaignType: Int = 0

    @SerializedName(value = "campaign_icon_image")
    var campaignIconImage: String? = null

    @SerializedName(value = "campaign_product_threshold")
    var campaignProductThreshold: Int? = null

    @SerializedName("priority")
    @Expose
    var priority: Int = 0

    @SerializedName(value = "name")
    @Expose
    var name: String = ""

    /**
     * If the JSON omits these keys, the empty defaults stay, so the matching rules in getRetailer
     * find nothing rather than failing.
     */
    @SerializedName(value = "retailer_ids")
    @Expose
    var retailerIds: List<Int> = ArrayList()

    @SerializedName(value = "exclude_retailer_ids")
    @Expose
    var excludedRetailerIds: List<Int> = ArrayList()

    @SerializedName(value = "locations")
    @Expose
    var locations: List<Int> = ArrayList()

    @SerializedName(value = "store_types")
    @Expose
    var storeTypes: List<Int> = ArrayList()

    @SerializedName(value = "retailer_groups")
    @Expose
    var retailerGroups: List<Int> = ArrayList()

    @SerializedName("brands")
    @Expose
    var brands: List<BannersDataModel>? = null

    @SerializedName(value = "categories")
    @Expose
    var categories: List<BannersDataModel>? = null

    @SerializedName(value = "subcategories")
    @Expose
    var subcategories: List<BannersDataModel>? = null

    @SerializedName("voucher_offer_id")
    var voucherOfferId: String? = null

    @SerializedName(value = "query")
    @Expose
    var query: String = ""

    val rectangularBanner: String?
        get() {
            // In Arabic, the Arabic URL is used when non-empty and the standard URL otherwise;
            // every other language gets the standard URL.
            return if (AppUtils.isArabic()) {
                if (standardSizeBannerArUrl.isNotEmpty()) standardSizeBannerArUrl
                else standardSizeBannerUrl
            } else standardSizeBannerUrl
        }

    @SerializedName(value = "standard_size_banner_url")
    @Expose
    var standardSizeBannerUrl: String = ""

    @SerializedName(value = "standard_size_banner_ar_url")
    @Expose
    var standardSizeBannerArUrl: String = ""

    @SerializedName(value = "background_color")
    @Expose
    var backgroundColor: String = ""


    /**
     * Transient keeps this flag out of Java serialization, and Gson skips it by default.
     */
    @Transient
    var isViewed: Boolean = false
    var noOfProducts: Int = 0
    var resolvedBidId: String? = null
    var categoryIDs = arrayListOf<String>()
    var brandIDs = arrayListOf<String>()
    var products = arrayListOf<AlgoliaProductModel>()

    val campaignIcon : String?
        get() = campaignIconImage

    /**
     * Only codes 4, 2 and 1 get specific names; any other value, including the default 0, maps to
     * "Web".
     */
    val campaignTypeName: String
        get() = when (campaignType) {
            4 -> "PriorityStore"
            2 -> "Retailer"
            1 -> "Brand"
            else -> "Web"
        }

    /**
     * Tries three rules in order and stops at the first match: explicit retailer id, then retailer
     * group, then any shared store type. Each rule skips excluded ids and takes the first hit in
     * list order. For example, with retailerIds empty, retailerGroups [7] and the only group-7
     * retailer excluded, the third rule is tried. Returns null if nothing matches or the list is
     * empty.
     */
    fun getRetailer(retailers: ArrayList<Retailer>): String? {
        val foundRetailer = retailers.firstOrNull {
            retailerIds.contains(it.idInt) && !excludedRetailerIds.contains(it.idInt)
        } ?: retailers.firstOrNull {
            retailerGroups.contains(it.retailerGroupId)
                    && !excludedRetailerIds.contains(it.idInt)
        } ?: retailers.firstOrNull {
            (storeTypes intersect it.retailerTypes).isNotEmpty() && !excludedRetailerIds.contains(it.idInt)
        }

        // Matching uses idInt, but the value returned is the matched retailer's id.
        return foundRetailer?.id
    }
}
