/*
 * Exposes the RestService payment endpoints. Each method passes its body to one api call and
 * enqueues it, so results arrive only through the given MyCallback and never as a return value.
 * All calls go through the single RestService held by the companion instance, and the repo keeps
 * no state of its own between calls.
 */
package com.ixtatro.shoppercore.adyen

import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.application.BaseRepo
import com.ixtatro.shoppercore.model.credit_card.AdyenPaymentMethodResponse
import com.ixtatro.shoppercore.webcalls.JsonObjectResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.webcalls.RestService
import com.google.gson.JsonObject

class PaymentRepo(val api: RestService) : BaseRepo() {


    fun getAdyenPaymentMethods(
        requestBody: PaymentMethodsRequest,
        callback: MyCallback<AdyenPaymentMethodResponse>
    ) {
        api.paymentMethodsAsync(
            request = requestBody
        ).enqueue(callback)
    }

    fun initiatePayment(initiatePaymentRequest: JsonObject, callback: MyCallback<JsonObjectResponse>) {
        api.initiatePayment(
            initiatePaymentRequest = initiatePaymentRequest
        ).enqueue(callback)
    }

    fun modifyAuth(initiatePaymentRequest: JsonObject, callback: MyCallback<JsonObjectResponse>) {
        api.modifyAuth(
            initiatePaymentRequest = initiatePaymentRequest
        ).enqueue(callback)
    }

    fun sendAdditionalDetails(initiatePaymentRequest: JsonObject, callback: MyCallback<JsonObjectResponse>) {
        api.sendAdditionalDetails(
            initiatePaymentRequest = initiatePaymentRequest
        ).enqueue(callback)
    }

    companion object {

        /**
         * Built when the companion is first accessed, so ShopperCoreData must already hold a
         * context by then. Every caller then shares this one instance.
         */
        val instance: PaymentRepo = PaymentRepo(
            RestClientManager.getRestClientInstance(
                ShopperCoreData.getContext()
            ).apiEndpoints
        )
    }


}
