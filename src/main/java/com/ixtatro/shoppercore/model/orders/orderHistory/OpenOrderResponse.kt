/*
 * Gson reads the JSON "data" array of this BaseResponse into a list of Orders, which starts out
 * empty.
 */
package com.ixtatro.shoppercore.model.orders.orderHistory

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OpenOrderResponse : BaseResponse(), Serializable{
    @SerializedName("data")
    var openOrdersList = ArrayList<Orders>()
}
