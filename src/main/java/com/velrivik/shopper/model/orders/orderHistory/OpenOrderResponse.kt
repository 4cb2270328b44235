/*
 * Reads the "data" array into a list of Orders; the list starts empty, so a missing key leaves it
 * empty rather than null.
 */
package com.velrivik.shopper.model.orders.orderHistory

import com.velrivik.shopper.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OpenOrderResponse :BaseResponse() ,Serializable {
    @SerializedName("data")
    var openOrdersList :ArrayList<Orders> = arrayListOf()
}
