/*
 * Gson-mapped result of an online payment request, carrying the payment portal and page, response
 * codes and descriptions, transaction and unique IDs, and a session id. It extends BaseResponse
 * and implements Serializable, so instances can be written with Java serialization.
 */
package com.ixtatro.shoppercore.webcalls

import com.ixtatro.shoppercore.model.orders.orderHistory.ResponseObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * response has no SerializedName, so Gson matches it by its field name; sessionId is read from the
 * JSON key session_id.
 */
data class OnlinePaymentResponse(
    val response: ResponseObject,
    @SerializedName("PaymentPortal")
    var PaymentPortal: String? = null,
    @SerializedName("PaymentPage")
    var PaymentPage: String? = null,
    @SerializedName("ResponseCode")
    var ResponseCode: String? = null,
    @SerializedName("ResponseClass")
    var ResponseClass: String? = null,
    @SerializedName("ResponseDescription")
    var ResponseDescription: String? = null,
    @SerializedName("ResponseClassDescription")
    var ResponseClassDescription: String? = null,
    @SerializedName("TransactionID")
    var TransactionID: String? = null,
    @SerializedName("UniqueID")
    var UniqueID: String? = null,
    @SerializedName("session_id")
    var sessionId: String? = null
): BaseResponse(), Serializable
