/*
 * Sends a rating, the chosen issues and a comment for one order through RestClientManager. It
 * reports progress to observers through feedbackState and the result through the caller's
 * callback. The isFeedbackSent flag blocks repeat sends: after a success, later calls report true
 * at once with no request until resetFeedbackState clears the flag.
 */
package com.ixtatro.shoppercore.ui.orderdetail.rating.VM

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderFeedback.OrderFeedback
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class OrderFeedbackViewModel : BaseViewModel() {

    private val _feedbackState = MutableLiveData<FeedbackState>()

    val feedbackState: LiveData<FeedbackState> = _feedbackState

    private var isFeedbackSent = false

    fun sendOrderFeedback(
        orderId: Int,
        rating: Int,
        selectedIssues: Set<String>,
        feedbackComment: String,
        callback: (Boolean) -> Unit
    ) {
        // Uses value rather than postValue, so this method must be called on the main thread.
        // Loading is set even when the early return below is taken.
        _feedbackState.value = FeedbackState.Loading

        // A repeat call after a success reports true without sending again.
        if (isFeedbackSent) {
            callback.invoke(true)
            return
        }

        (SharedHelpers.getRestClientInstance("getContext(...)", RestClientManager.Companion) as RestClientManager)
            .sendOrderFeedback(
                orderId,
                rating,
                selectedIssues.toList(),
                feedbackComment,
                object : MyCallback<OrderFeedback>() {
                    override fun onFail(error: ElErrorModel) {
                        // A failure leaves the flag false, so a later call will try to send again.
                        isFeedbackSent = false
                        // postValue may be called from any thread. The message is a fixed resource
                        // string, and the details in error are not used.
                        _feedbackState.postValue(FeedbackState.Error(AppUtils.getStringValue(R.string.eg_error_something_went_wrong)))
                        callback.invoke(false)
                    }

                    override fun onSuccess(response: OrderFeedback) {
                        isFeedbackSent = true
                        _feedbackState.postValue(FeedbackState.Success(response))
                        callback.invoke(true)
                    }
                }
            )
    }

    /**
     * Only clears the flag. feedbackState keeps its last value.
     */
    fun resetFeedbackState() {
        isFeedbackSent = false
    }
}
