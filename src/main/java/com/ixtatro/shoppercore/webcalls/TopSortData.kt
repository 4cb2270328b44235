/*
 * Holds the TopSort slot lists the server sends, each defaulting to an empty list.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TopSortData(
    @SerializedName("product_slots")
    val productsSlots: ArrayList<TopSortProductsSlots> = arrayListOf(),
    @SerializedName("thin_banner_slots")
    var thinBannerSlots: ArrayList<ThinBannerSlots> = arrayListOf(),
    @SerializedName("normal_banner_slots")
    var normalBannerSlots: ArrayList<NormalBannerSlots> = arrayListOf(),
    @SerializedName("product_banner_slots")
    var productBannerSlots: ArrayList<NormalBannerSlots> = arrayListOf()
) : Serializable {
    /**
     * A linear scan that returns the first normal banner slot with a matching adLocationId, or
     * null; product banner slots are not searched.
     */
    fun getBannersByLocationId(locationId: Int): NormalBannerSlots? {
        for (banner in normalBannerSlots) {
            if (banner.adLocationId == locationId) {
                return banner
            }
        }
        return null
    }
}
