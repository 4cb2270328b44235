/*
 * Re-order banner that stays hidden until a request for the last retailer orders answers.
 * Construction inflates the layout, hides the view and starts the request at once. With orders, it
 * becomes visible and keeps the first order; with none, or on failure, it removes itself from its
 * parent. onBannerResponse is lateinit and reports whether data came, so it must be assigned
 * before the callback runs.
 */
package com.velrivik.shopper.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.velrivik.shopper.R
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.orders.orderHistory.OrderHistoryModel
import com.velrivik.shopper.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager

class BasketBannerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    lateinit var order:Orders
    lateinit var onBannerResponse: OnBannerResponse

    init {
        init()
    }

    override fun onClick(v: View?) {
       order != null
    }

    private fun init() {
        val view = View.inflate(context, R.layout.last_basket_banner, null)
        addView(view)
        visibility = View.GONE
        findViewById<Button>(R.id.btnReOrder).setOnClickListener(this)
        RestClientManager.getInstance(context).getLastRetailerOrders(object :MyCallback<OrderHistoryModel>(){
            override fun onSuccess(orderHistoryModel: OrderHistoryModel) {
                val listOrders = orderHistoryModel.listOrders
                // Reported before the empty check, so the caller hears about both the empty and
                // the non-empty result.
                onBannerResponse.onResponse(listOrders.isNotEmpty())
                if (listOrders.isEmpty()) { removeThisView(); return  }
                this@BasketBannerView.visibility = View.VISIBLE
                // order stays uninitialized until this point, so reading it before a successful
                // non-empty response throws.
                this@BasketBannerView.order = listOrders[0]
            }

            override fun onFail(error: ElErrorModel) {
                removeThisView()
                onBannerResponse.onResponse(false)
            }
        })
    }

    private fun removeThisView() {
        // The as? cast yields null when the parent is not a ViewGroup or there is none, and then
        // nothing is removed.
        val parent = parent as? ViewGroup
        parent?.let {
            it.removeView(this)
        }
    }

    interface OnBannerResponse{
        fun onResponse(hasData:Boolean)
    }
}
