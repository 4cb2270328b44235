/*
 * Serializable Gson model for one shipment, holding its usid, its shipment_type code and its items
 * as ProductsRequest entries.
 */
package com.ixtatro.shoppercore.model.ordersResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ShipmentResponse(
    @SerializedName("usid")
    var usid: Long? = null,

    @SerializedName("shipment_type")
    var shipmentType: Int? = null,

    @SerializedName("items")
    var items: ArrayList<ProductsRequest> = arrayListOf()
) : Serializable {}
