/*
 * Describes one element of the event configuration JSON: the event name, an optional destination
 * for each of four analytics services, and whether the entry applies to mobile.
 */
package com.ixtatro.shoppercore.model.eventconfig

import com.google.gson.annotations.SerializedName

data class EventConfigEntity(
    @SerializedName("eg_name")
    val egName: String? = null,
    @SerializedName("facebook")
    val facebook: EventDestination? = null,
    @SerializedName("firebase")
    val firebase: EventDestination? = null,
    @SerializedName("app_flyer")
    val appFlyer: EventDestination? = null,
    @SerializedName("clever_tap")
    val cleverTap: EventDestination? = null,
    @SerializedName("isMobile")
    val isMobile: Boolean = false
)
