/*
 * Reads a coverage answer from the raw data object on access. A missing location_without_shop_id
 * reads as 0, and Extras holds address details of the checked point.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.JsonObject

open class RetailerCoveredResponse : BaseResponse() {

    lateinit var data: JsonObject
    lateinit var extras: Extras
    val locationWithoutShopId: Int
        get() = if (data.has("location_without_shop_id")) {
            data.get("location_without_shop_id").asInt
        } else {
            0
        }

    /**
     * Throws if data is unset or lacks "is_covered".
     */
    val isCovered: Boolean
        get() = data.get("is_covered").asBoolean

    class Extras {

        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var building: String = ""
        var streetNumber: String = ""
        var primaryText: String = ""
        var address: String = ""
        var placeID: String = ""
    }
}
