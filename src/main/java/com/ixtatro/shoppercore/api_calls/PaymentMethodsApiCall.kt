/*
 * Exposes two payment-method requests on the inherited rest client: one sends a
 * PaymentMethodsRequest body to the Adyen payment-method call, and the other takes no arguments.
 * Each result returns only through its callback.
 */
package com.ixtatro.shoppercore.api_calls

import com.ixtatro.shoppercore.adyen.PaymentMethodsRequest
import com.ixtatro.shoppercore.application.BaseRepo
import com.ixtatro.shoppercore.model.credit_card.AdyenPaymentMethodResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.PaymentMethodsResponse

class PaymentMethodsApiCall : BaseRepo() {


    /**
     * Despite the name, it calls the Adyen payment-methods endpoint with the given request body.
     */
    fun getCreditCards(requestBody: PaymentMethodsRequest, callback: MyCallback<AdyenPaymentMethodResponse>) {
        return client.getAdyenPaymentMethods(requestBody, callback)
    }

    fun getPaymentMethods(callback: MyCallback<PaymentMethodsResponse>) {
        return client.getPaymentMethods(callback)
    }
}
