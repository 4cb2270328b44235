package com.ixtatro.shoppercore.model

import com.google.gson.annotations.SerializedName

/**
 * The approximate position of the device's IP address.
 */
class LocationApiResponse {
    @SerializedName("lat")
    var latitude: Double = 0.0

    @SerializedName("lon")
    var longitude: Double = 0.0
}
