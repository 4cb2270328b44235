package com.ixtatro.shoppercore.model.userLocations

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * A geocoding answer: its status and the raw results.
 */
class GeocodingResponse {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("results")
    var results: JsonArray? = null
}
