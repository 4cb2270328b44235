/*
 * Carries the free-delivery threshold and its notification threshold as nullable strings read from
 * JSON.
 */
package com.ixtatro.shoppercore.model.deliveryFeeThreshold

import com.google.gson.annotations.SerializedName

data class FreeDeliveryFeeThreshold(
    @SerializedName("delivery_fee_threshold") val freeDeliveryThreshold: String?,
    @SerializedName("delivery_fee_notification_threshold") val freeDeliveryNotificationThreshold: String?,
)
