/*
 * Requests the open orders through the inherited rest client, with the response delivered to the
 * supplied callback.
 */
package com.ixtatro.shoppercore.api_calls

import com.ixtatro.shoppercore.application.BaseRepo
import com.ixtatro.shoppercore.model.orders.orderHistory.OpenOrderResponse
import com.ixtatro.shoppercore.webcalls.MyCallback

class OpenOrdersApiCall : BaseRepo() {


    fun getOpenOrders(callback: MyCallback<OpenOrderResponse>) {
        return client.openOrders(callback)
    }


}
