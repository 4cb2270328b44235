/*
 * Request body holding a single order id serialized as "order_id", empty by default.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.annotations.SerializedName

data class CancelEditRequest(
    @SerializedName("order_id")
    var orderId: String = ""
)
