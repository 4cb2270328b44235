/*
 * Card that shows one order in one of three data-bound layouts, chosen by the view_type XML
 * attribute. The constructor reads the attribute and inflates the matching binding before any
 * property can be set. The order and orderCardClickListener setters then push their values
 * straight into the binding's order and callback variables. Tracking clicks are handled inside the
 * card, without any outside listener.
 */
package com.velrivik.shopper.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.ixtatro.shoppercore.BR
import com.velrivik.shopper.R
import com.velrivik.shopper.WebViewActivity
import com.velrivik.shopper.databinding.LayoutOrderCardHistoryBinding
import com.velrivik.shopper.databinding.LayoutOrderCardPostCheckoutBinding
import com.velrivik.shopper.databinding.LayoutOrderCardSliderBinding
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.OrderCardClickListener
import com.velrivik.shopper.interfaces.TrackOrderClickListener
import com.velrivik.shopper.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.utils.AppUtils

class OrderCardView : FrameLayout  {

    private lateinit var binding : ViewDataBinding
    private var orderCardViewType : Int = 0

    var order: Orders? = null
        set(value) {
            field = value
            binding.setVariable(BR.order,value)
        }

    var orderCardClickListener: OrderCardClickListener? = null
        set(value) {
            field = value
            binding.setVariable(BR.callback,value)
        }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it , R.styleable.OrderCardView)
            // A value of 0 selects the slider layout, 1 the post-checkout layout and any other
            // value the history layout. Without attrs the type stays 0.
            orderCardViewType = typedArray.getInt(R.styleable.OrderCardView_view_type , 0)
            typedArray.recycle()
        }

        init()

    }

    private fun init(){


        binding = when(orderCardViewType){
            0 -> LayoutOrderCardSliderBinding.inflate(LayoutInflater.from(context), this, true)
            1 -> LayoutOrderCardPostCheckoutBinding.inflate(LayoutInflater.from(context), this, true)
            else -> LayoutOrderCardHistoryBinding.inflate(LayoutInflater.from(context), this, true)
        }

        // The inflate call already attached the layout. Clearing and re-adding it leaves the
        // binding root as the card's single child.
        this.removeAllViews()
        addView(binding.root)

        binding.setVariable(
            BR.trackOrderCallback,
            object: TrackOrderClickListener {
                // Logs the tracking click, then opens the order's trackingUrl in WebViewActivity
                // with the order tracking string as its title.
                override fun onOrderTrackingClicked(order: Orders) {
                    EventLoggerFactory.orderTrackingClick(order)
                    context.startActivity(WebViewActivity.newInstanceForWebURL(context,order.trackingUrl,AppUtils.getStringValue(R.string.order_tracking)))
                }

            }
        )
    }
}
