/*
 * Requests the user's saved Adyen credit cards and the available payment methods, and publishes
 * each result through its own LiveData: creditCards, paymentMethods and errorModel. The two
 * requests are independent and can be made in either order. Results are delivered with postValue,
 * so the callbacks can run on any thread.
 */
package com.ixtatro.shoppercore.view_models.cart

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.adyen.checkout.components.model.payments.Amount
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.adyen.PaymentMethodsRequest
import com.ixtatro.shoppercore.api_calls.PaymentMethodsApiCall
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard
import com.ixtatro.shoppercore.model.credit_card.AdyenPaymentMethodResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.PaymentMethodsResponse

class PaymentMethodsViewModel : BaseViewModel() {

    private val TAG = "PaymentMethodsViewModel"
    private val apiCall = PaymentMethodsApiCall()
    val paymentMethods = MutableLiveData<PaymentMethodsResponse>()
    val creditCards = MutableLiveData<ArrayList<AdyenCreditCard>>()
    val errorModel = MutableLiveData<ElErrorModel>()

    fun getAdyenCreditCards(isCardAdded: Boolean) {
        val amount = Amount()
        amount.value = 0
        amount.currency = "AED"
        // The request carries a zero amount in AED, the logged-in user's ID or an empty string for
        // guests, and the channel label Android.
        val adyenPaymentMethodsRequest = PaymentMethodsRequest(
            (if (SharedHelpers.isLogin()) AppPreferences.getUserId() else "")!!,
            amount,
            "Android"
        )
        apiCall.getCreditCards(
            adyenPaymentMethodsRequest,
            object : MyCallback<AdyenPaymentMethodResponse>() {
                // Failures are only logged, and creditCards is not updated; fetchPaymentMethods
                // instead posts its failures to errorModel.
                override fun onFail(error: ElErrorModel) {
                    Log.d(TAG, error.toString())
                }

                override fun onSuccess(response: AdyenPaymentMethodResponse) {
                    // A null card list becomes an empty list, so observers always receive a list
                    // on success.
                    response.getCreditCards()?.let {
                        creditCards.postValue(it)
                    } ?: run {
                        creditCards.postValue(ArrayList())
                    }
                }
            })
    }

    fun fetchPaymentMethods() {

        apiCall.getPaymentMethods(object : MyCallback<PaymentMethodsResponse>() {
            override fun onSuccess(response: PaymentMethodsResponse) {
                paymentMethods.postValue(response)
            }

            override fun onFail(error: ElErrorModel) {
                errorModel.postValue(error)
            }
        })
    }

}
