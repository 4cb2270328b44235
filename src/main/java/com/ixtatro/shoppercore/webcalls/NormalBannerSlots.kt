/*
 * Gson-mapped banner slot settings; the ad location reads either ad_location or ad_location_id,
 * and missing fields keep their constructor defaults.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NormalBannerSlots(
    @SerializedName("placement_id") var placementId: String="test",
    @SerializedName("no_of_slots") var noOfSlots: Int=0,
    @SerializedName(value = "ad_location",alternate = ["ad_location_id"]) var adLocationId: Int=0,
    @SerializedName("position") val bannerPosition : ArrayList<Int> = arrayListOf()
):Serializable
