/*
 * Gson serializes this body to send feedback on one order: its id, a numeric rating, the chosen
 * reasons and free-text comments.
 */
package com.ixtatro.shoppercore.model.orders.orderFeedback

import com.google.gson.annotations.SerializedName

data class OrderFeedbackRequest(
    @SerializedName("order_id")
    val orderId:Int,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("reasons")
    val reasons:List<String>,
    @SerializedName("comments")
    val comments: String
)
