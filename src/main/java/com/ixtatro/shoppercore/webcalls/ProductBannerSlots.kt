/*
 * Gson model of a banner placement, giving its id, its number of slots and the list of banner
 * positions.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * noOfSlots and the size of bannerPosition are separate values, and nothing here keeps them equal.
 */
data class ProductBannerSlots(@SerializedName("placement_id") var placementId: String? = null,
                              @SerializedName("no_of_slots") var noOfSlots: Int? = null,
                              @SerializedName("position")val bannerPosition: ArrayList<Int> = ArrayList())
