/*
 * Pairs a payment type id with the amount paid by it, and Gson writes them under snake_case keys.
 */
package com.ixtatro.shoppercore.model.ordersResponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OrderPaymentMethod(
    @SerializedName("payment_type_id")
    var paymentId: Int,
    @SerializedName("amount")
    var amount: Double
) : Serializable {

}
