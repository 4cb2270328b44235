/*
 * Gson maps one feedback record from JSON into this class, binding each snake_case key to a
 * property.
 */
package com.ixtatro.shoppercore.model.orders.orderFeedback

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so absent keys stay null; delivery is numeric, while speed,
 * accuracy and price are strings.
 */
data class Feedback(
    @SerializedName("date_time_offset")
    var dateTimeOffset: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("order_id")
    var orderId: Int? = null,
    @SerializedName("delivery")
    var delivery: Int? = null,
    @SerializedName("speed")
    var speed: String? = null,
    @SerializedName("accuracy")
    var accuracy: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("comments")
    var comments: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null
)
