/*
 * Serializable response envelope whose RetailerData list starts empty, so it stays empty rather
 * than null when the JSON omits data.
 */
package com.ixtatro.shoppercore.model.smilesRetailers

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SmilesRetailersResponse : BaseResponse(), Serializable {

    @SerializedName("data")
    val data: ArrayList<RetailerData> = ArrayList()

    /**
     * Returns the same list instance held in data, so changes made through it also change the
     * response.
     */
    @SerializedName("Retailer")
    fun getRetailers() : ArrayList<RetailerData> = data

}
