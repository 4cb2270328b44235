/*
 * Forwards a request for the available payment methods to the shared REST client.
 */
package com.velrivik.shopper.api_calls

import com.velrivik.shopper.application.BaseRepo
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.PaymentMethodsResponse

class PaymentMethodsApiCall : BaseRepo(){

    /**
     * Does no work of its own; the response or failure arrives only through the supplied callback.
     */
    fun getPaymentMethods(callback: MyCallback<PaymentMethodsResponse>){
        client.getPaymentMethods(callback)
    }
}
