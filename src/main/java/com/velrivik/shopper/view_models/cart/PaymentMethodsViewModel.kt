/*
 * Fetches the available payment methods through PaymentMethodsApiCall. It posts the whole response
 * to paymentMethods, or the error to errorModel. Each getPaymentMethods call starts a new request.
 */
package com.velrivik.shopper.view_models.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrivik.shopper.api_calls.PaymentMethodsApiCall
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.PaymentMethodsResponse

class PaymentMethodsViewModel : ViewModel() {

    private val apiCall = PaymentMethodsApiCall()
    val paymentMethods: MutableLiveData<PaymentMethodsResponse> = MutableLiveData()
    val errorModel: MutableLiveData<ElErrorModel> = MutableLiveData()

    // JVM name differs from the property getter of paymentMethods
    @JvmName("getPaymentMethods_2")
    fun getPaymentMethods() {
        apiCall.getPaymentMethods(object : MyCallback<PaymentMethodsResponse>() {
            override fun onSuccess(response: PaymentMethodsResponse) {

                // postValue hands the value to the main thread, so results arriving in quick
                // succession may reach observers as only the last one.
                paymentMethods.postValue(response)
            }

            override fun onFail(error: ElErrorModel) {
                errorModel.postValue(error)
            }
        })
    }
}
