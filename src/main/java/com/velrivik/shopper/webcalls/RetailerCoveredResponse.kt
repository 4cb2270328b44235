/*
 * Wraps the retailer coverage reply: coverage values are read on demand from the raw data JSON,
 * and Extras holds address fields.
 */
package com.velrivik.shopper.webcalls

import com.google.gson.JsonObject

class RetailerCoveredResponse : BaseResponse() {
    /**
     * Reading this before the converter fills it throws UninitializedPropertyAccessException.
     */
    lateinit var data: JsonObject
    lateinit var extras: Extras
    fun isCovered(): Boolean {
        // This throws if data lacks is_covered.
        return data.get("is_covered").asBoolean
    }

    val locationWithoutShopId: Int
        get() {
            if (data.has("location_without_shop_id")) {
                return data["location_without_shop_id"].asInt
            }
            return 0
        }

    class Extras {
        var latitude = 0.0
        var longitude = 0.0
        var building = ""
        var streetNumber = ""
        var primaryText = ""
        var address = ""
        var placeID = ""
    }
}
