/*
 * Response type that adds a data list of Shipments to BaseResponse; the list is empty by default.
 */
package com.ixtatro.shoppercore.model.products.shipment

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

data class ShipmentProductResponse(
    @SerializedName("data")
    var data: ArrayList<Shipments> = arrayListOf()
) : BaseResponse()
