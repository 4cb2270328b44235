package com.ixtatro.shoppercore.checkout

import com.google.gson.annotations.SerializedName

/**
 * The checkout's instant-delivery limit: whether instant delivery is dropped for this basket, and
 * the item count above which that happens.
 */
data class ThresholdInfo(
    @SerializedName("remove_instant")
    val removeInstant: Boolean? = null,
    @SerializedName("instant_items_threshold")
    val instantItemsThreshold: Int? = null,
)
