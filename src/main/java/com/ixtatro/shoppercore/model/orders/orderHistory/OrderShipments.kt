/*
 * Holds one shipment of an order history read from JSON, where Gson maps each snake_case key onto
 * a property through SerializedName. Java serialization of an instance also needs OrderPositions,
 * RetailerDeliverySlot and OrderPicker to be Serializable whenever those values are set.
 */
package com.ixtatro.shoppercore.model.orders.orderHistory

import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, which Gson uses. Keys
 * absent from the JSON keep these defaults: no "picker" leaves picker null, and no
 * "order_positions" leaves an empty list.
 */
data class OrderShipments(
        @SerializedName("id")
        var shipmentId : Int  = 0,
        @SerializedName("status_id")
        var statusId : Int  = 0,
        @SerializedName("shipment_type")
        var shipmentType : Int? = null,
        @SerializedName("estimated_delivery_at")
        var estimatedDeliveryAt : String  = "",
        @SerializedName("picking_time")
        var pickingTime : String  = "",
        @SerializedName("products_total")
        var productsTotal : Double  = 0.0,
        @SerializedName("order_positions")
        var orderPositions : ArrayList<OrderPositions>  = ArrayList(),
        @SerializedName("shipment_number")
        var shipmentNumber : Int  =0,
        @SerializedName("currently_active")
        var currentlyActive : Boolean = false,
        @SerializedName("delivery_slot")
        var deliverySlot : RetailerDeliverySlot? =null,
        @SerializedName("delivery_type_id")
        var deliveryTypeId : Int  = 0,
        @SerializedName("picker")
        var picker : OrderPicker? = null,
        @SerializedName("tracking_url")
        var trackingUrl : String? = null
) : Serializable
