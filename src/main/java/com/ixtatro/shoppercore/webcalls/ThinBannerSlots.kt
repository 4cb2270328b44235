/*
 * One set of thin-banner slots as listed in TopSortData: placement id, slot count and list
 * positions. It is Serializable, so it can travel in a Bundle.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThinBannerSlots (
        @SerializedName("placement_id")
        var placementId: String? = null,
        @SerializedName("no_of_slots")
        var noOfSlots: Int? = null,
        @SerializedName("position")
        val bannerPosition: ArrayList<Int> = arrayListOf()
) : Serializable
