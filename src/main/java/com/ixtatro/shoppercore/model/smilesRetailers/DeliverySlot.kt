/*
 * Gson data class for a delivery slot carried in RetailerData.deliverySlot. Slot times arrive as
 * strings alongside a timeMilli double, and equality compares all fields by value.
 */
package com.ixtatro.shoppercore.model.smilesRetailers

import com.google.gson.annotations.SerializedName

data class DeliverySlot(
    @SerializedName("id") val id: Long,
    @SerializedName("time_milli") val timeMilli: Double,
    @SerializedName("usid") val usid: Long,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String,
    @SerializedName("estimated_delivery_at") val estimatedDeliveryAt: String
)
