/*
 * Relays order ids from setOrderNotification to observers through a SharedFlow with no replay, so
 * only collectors already subscribed receive an id. Each observer collects in GlobalScope for the
 * life of the process and hands every id to its callback on the context's main thread.
 */
package com.ixtatro.shoppercore.utils

import android.content.Context
import androidx.core.content.ContextCompat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class OrderNotificationHelper {

    /**
     * With default settings emit suspends until every current subscriber has taken the value.
     */
    private val orderStatusSharedFlow = MutableSharedFlow<String>()

    fun observeOrderNotification(context: Context, callback: (String) -> Unit) {
        GlobalScope.launch() {
            orderStatusSharedFlow.collect(object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    ContextCompat
                        .getMainExecutor(context)
                        .execute { callback(value) }
                }
            })
        }
    }

    fun setOrderNotification(order_id: String, message: String) {

        GlobalScope.launch{
            orderStatusSharedFlow.emit(order_id)
        }

    }


    companion object {
        var mInstance: OrderNotificationHelper? = null

        /**
         * Creates mInstance on first read and returns that same object afterwards; mInstance is
         * public and can be replaced from outside.
         */
        val instance: OrderNotificationHelper
            get() {
                if (mInstance == null) {
                    mInstance = OrderNotificationHelper()
                }
                return mInstance!!
            }
    }

}
