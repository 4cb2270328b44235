/*
 * Response whose "data" array becomes retailers; entries may be null, and retailers returns the
 * same list object.
 */
package com.ixtatro.shoppercore.model

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ShortRetailersResponse : BaseResponse(), Serializable {
    @SerializedName("data")
    private val data: ArrayList<Retailer?> = ArrayList()

    val retailers: ArrayList<Retailer?>
        get() = data
}
