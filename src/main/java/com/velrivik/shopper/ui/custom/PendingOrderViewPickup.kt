/*
 * Shows a banner for the user's first open order, which is hidden until a remote request finds
 * one, and passes that order's id to a listener when its view link is tapped. Construction
 * inflates the layout, starts the request and hides the view. The success callback stores the id
 * and store name and shows the view only when an id has been stored. Because the tap reads orderId
 * at click time, a tap before any successful load reports -1.
 */
package com.velrivik.shopper.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.velrivik.shopper.R
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.orders.orderHistory.OpenOrderResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager

class PendingOrderViewPickup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    interface OrderClickListener {
        fun onOrderClick(orderId: Int)
    }

    /**
     * -1 means no order. An empty or failed reload leaves any earlier id in place, so the view
     * stays visible after an empty reload.
     */
    private var orderId = -1
    private fun init() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_pending_order_cc, this)
        load()
        visibility = GONE
    }

    fun setListeners(listener: OrderClickListener) {
        findViewById<TextView>(R.id.tvView).setOnClickListener {
            listener.onOrderClick(
                orderId
            )
        }
    }

    fun load() {
        RestClientManager.getInstance(context)!!
            .openOrders(object : MyCallback<OpenOrderResponse>() {
                override fun onSuccess(response: OpenOrderResponse) {
                    if (response.openOrdersList.isNotEmpty()) {
                        orderId = response.openOrdersList[0].orderId
                        findViewById<TextView>(R.id.tvOrderFromStore).text =context.getString(R.string.order_from_store,response.openOrdersList[0].retailerCompanyName)
                    }
                    visibility =
                        if (orderId == -1) GONE else VISIBLE
                }

                override fun onFail(error: ElErrorModel) {
                    visibility = GONE
                }
            })
    }

    /**
     * Kotlin runs initializers in the order they are written. Declaring orderId above this block
     * means it is already -1 when load() and its callback first use it.
     */
    init {
        init()
    }


}
