/*
 * The three states of a feedback submission: in progress, done with the server's OrderFeedback, or
 * failed with a message to show.
 */
package com.ixtatro.shoppercore.ui.orderdetail.rating.VM

import com.ixtatro.shoppercore.model.orders.orderFeedback.OrderFeedback

sealed class FeedbackState {
    object Loading : FeedbackState()

    data class Success(val feedback: OrderFeedback) : FeedbackState()

    data class Error(val message: String) : FeedbackState()
}
