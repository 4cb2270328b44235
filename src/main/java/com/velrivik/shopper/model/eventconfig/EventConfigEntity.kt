package com.velrivik.shopper.model.eventconfig

import com.google.gson.annotations.SerializedName

/**
 * Configuration of the event.
 *
 * @property egName The name of the event.
 * @property facebook The event configuration for Facebook.
 * @property firebase The event configuration for Firebase.
 * @property appFlyer The event configuration for App Flyer.
 * @property cleverTap The event configuration for Clever Tap.
 * @property isMobile Flag to indicate if the event is for mobile.
 */
data class EventConfigEntity(
        @SerializedName("eg_name") val egName: String?,
        @SerializedName("facebook") val facebook: EventDestination?,
        @SerializedName("firebase") val firebase: EventDestination?,
        @SerializedName("app_flyer") val appFlyer: EventDestination?,
        @SerializedName("clever_tap") val cleverTap: EventDestination?,
        @SerializedName("isMobile") val isMobile: Boolean
) {
    /**
     * Gson uses this no-argument constructor, so keys missing from the JSON stay null. A missing
     * isMobile stays false, which makes prepareMap skip the entry.
     */
    constructor() : this(null, null, null, null, null, false)
}
