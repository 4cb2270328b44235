/*
 * Forwards a request for the user's open orders to the shared REST client.
 */
package com.velrivik.shopper.api_calls

import com.velrivik.shopper.application.BaseRepo
import com.velrivik.shopper.model.orders.orderHistory.OpenOrderResponse
import com.velrivik.shopper.webcalls.MyCallback

class OpenOrdersApiCall : BaseRepo() {

    /**
     * Does no work of its own; the response or failure arrives only through the supplied callback.
     */
    fun getOpenOrders(callback: MyCallback<OpenOrderResponse>){
        client.openOrders(callback)
    }
}
