/*
 * Loads the user's open orders with one API request and exposes them as read-only LiveData. A
 * success posts the response's openOrdersList, and a failure posts the error to errorModel.
 */
package com.velrivik.shopper.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrivik.shopper.api_calls.OpenOrdersApiCall
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.orders.orderHistory.OpenOrderResponse
import com.velrivik.shopper.model.orders.orderHistory.Orders
import com.velrivik.shopper.webcalls.MyCallback

class OpenOrdersViewModel : ViewModel() {

    private val apiCall = OpenOrdersApiCall()
    private val mOpenOrderList = MutableLiveData<ArrayList<Orders>>()
    val errorModel = MutableLiveData<ElErrorModel>()
    var openOrderList: LiveData<ArrayList<Orders>>

    /**
     * openOrderList is the same object as mOpenOrderList, so observers see every posted list.
     * Callers typed against LiveData cannot post to it themselves.
     */
    init {
        openOrderList = mOpenOrderList
    }

    fun getOpenOrders() {
        apiCall.getOpenOrders(object : MyCallback<OpenOrderResponse>() {
            override fun onSuccess(response: OpenOrderResponse) {
                mOpenOrderList.postValue(response.openOrdersList)
            }

            override fun onFail(error: ElErrorModel) {
                errorModel.postValue(error)
            }
        })
    }
}
