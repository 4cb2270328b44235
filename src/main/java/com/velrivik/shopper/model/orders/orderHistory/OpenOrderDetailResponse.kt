/*
 * Holds a single order read from the "data" key, alongside whatever BaseResponse inherits; order
 * stays null when "data" is absent.
 */
package com.velrivik.shopper.model.orders.orderHistory

import com.velrivik.shopper.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OpenOrderDetailResponse : BaseResponse(), Serializable {
    @SerializedName("data")
    var order: Orders? = null
}
