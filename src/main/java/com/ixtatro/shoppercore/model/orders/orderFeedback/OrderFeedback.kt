/*
 * Wraps one Feedback under the JSON key data, on top of the fields BaseResponse carries.
 */
package com.ixtatro.shoppercore.model.orders.orderFeedback

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

data class OrderFeedback(
    @SerializedName("data")
    var `data`: Feedback? = Feedback()
): BaseResponse()
