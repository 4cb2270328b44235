/*
 * One destination's settings: the name to send and a mode, defaulting to custom.
 */
package com.ixtatro.shoppercore.model.eventconfig

import com.google.gson.annotations.SerializedName

data class EventDestination(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("mode")
    val mode: Int = EventConfigs.MODE_CUSTOM
)
