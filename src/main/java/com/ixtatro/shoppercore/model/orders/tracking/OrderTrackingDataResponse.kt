/*
 * Gson model that maps the order_tracking JSON field to an OrderTracking object.
 */
package com.ixtatro.shoppercore.model.orders.tracking

import com.google.gson.annotations.SerializedName

data class OrderTrackingDataResponse(
    @SerializedName("order_tracking")
    var orderTracing: OrderTracking? = null,
)
