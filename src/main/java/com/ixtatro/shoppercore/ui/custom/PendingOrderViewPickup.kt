/*
 * Shows a banner for the first open order, loaded over REST when the view is created. init
 * inflates the layout, starts load() and hides the view. load's callback fills in the store text,
 * stores the order id and shows the view only when the id is not -1. setListeners makes a tap on
 * the view text report the id held at tap time.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.OpenOrderResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class PendingOrderViewPickup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * -1 marks that no open order has been loaded. It decides visibility and is what a tap reports
     * before a successful load.
     */
    private var orderId = -1

    interface OrderClickListener {
        fun onOrderClick(orderId: Int)
    }

    init {
        init()
    }

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.eg_layout_pending_order_cc, this)
        load()
        // Hidden right after the request starts, so the banner appears only when load's callback
        // sets it visible.
        visibility = GONE
    }


    fun load() {
        RestClientManager.getInstance(context).openOrders(object : MyCallback<OpenOrderResponse>() {
            override fun onFail(error: ElErrorModel) {
                visibility = GONE
            }

            override fun onSuccess(response: OpenOrderResponse) {
                if (response.openOrdersList.isNotEmpty()) {
                    orderId = response.openOrdersList[0].orderId
                    val msg =
                        context.getString(
                            R.string.eg_order_from_store,
                            response.openOrdersList[0].retailerCompanyName
                        )
                    findViewById<TextView>(R.id.tvOrderFromStore).text = msg
                }
                // An empty list leaves orderId unchanged; from the initial -1 this hides the view,
                // while a loaded id such as 57 shows it.
                visibility = if (orderId == -1) GONE else VISIBLE
            }
        })
    }

    fun setListeners(listener: OrderClickListener) {
        findViewById<TextView>(R.id.tvView).setOnClickListener {
            // orderId is read when the tap happens, not when the listener is set, so a later
            // load's id is the one reported.
            listener.onOrderClick(orderId)
        }
    }

}
