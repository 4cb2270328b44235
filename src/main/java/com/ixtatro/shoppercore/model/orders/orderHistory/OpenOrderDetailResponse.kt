/*
 * Gson maps the JSON "data" object onto one Orders value, which stays null when the response has
 * none.
 */
package com.ixtatro.shoppercore.model.orders.orderHistory

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OpenOrderDetailResponse : BaseResponse(), Serializable {

    @SerializedName("data")
    var order: Orders? =null
}
