/*
 * Inflates one of three data-binding card layouts, chosen by the view_type XML attribute, and
 * feeds binding variables from its properties. Setting order publishes the order and a status
 * color derived from its statusId. Setting orderCardClickListener publishes the card's click
 * callback. A tracking callback set during construction logs the event and opens the order's
 * tracking URL in WebViewActivity.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.ixtatro.shoppercore.BR
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.WebViewActivity
import com.ixtatro.shoppercore.databinding.EgLayoutOrderCardHistoryBinding
import com.ixtatro.shoppercore.databinding.EgLayoutOrderCardPostCheckoutBinding
import com.ixtatro.shoppercore.databinding.EgLayoutOrderCardSliderBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.interfaces.OrderCardClickListener
import com.ixtatro.shoppercore.interfaces.TrackOrderClickListener
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.UiUtils

class OrderCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var orderCardViewType = 0

    /**
     * This is assigned in init() during construction, so the order and listener setters can rely
     * on it being ready.
     */
    private lateinit var binding: ViewDataBinding

    init{
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.OrderCardView)
            // A missing attribute, or a view built without attrs, keeps type 0, which selects the
            // slider layout.
            orderCardViewType = typedArray.getInt(R.styleable.OrderCardView_view_type , 0)
            typedArray.recycle()
        }
        init()
    }

    var order: Orders? = null
        set(value) {
            field = value
            // The binding gets the value even when it is null; the branches below then pick the
            // matching status color.
            binding.setVariable(BR.order, value)
            if (value != null) {
                val statusColor: Int
                // Status 6 is blue, 4 dark red, other statuses the theme's primary color
                statusColor =
                    if (value.statusId == 6) resources.getColor(R.color.eg_blue_600, context.theme) else if (value.statusId == 4) resources.getColor(R.color.eg_icon_color_dark_red, context.theme) else resources.getColor(
                        UiUtils.getResIdFromAttribute(context, R.attr.colorPrimary), context.theme
                    )
                binding.setVariable(BR.statusColor, statusColor)
            } else binding.setVariable(
                BR.statusColor,
                resources.getColor(
                    UiUtils.getResIdFromAttribute(context, R.attr.colorPrimary), context.theme
                )
            )
        }

    var orderCardClickListener: OrderCardClickListener? = null
        set(value) {
            field = value
            binding.setVariable(BR.callback, value)
        }

    private fun init() {
        when (orderCardViewType) {
            // inflate with attachToParent true already adds the root; removeAllViews and addView
            // below leave that root as the only child.
            0 -> binding = EgLayoutOrderCardSliderBinding.inflate(
                LayoutInflater.from(context), this, true
            )
            1 -> binding = EgLayoutOrderCardPostCheckoutBinding.inflate(
                LayoutInflater.from(context), this, true
            )
            else -> binding = EgLayoutOrderCardHistoryBinding.inflate(
                LayoutInflater.from(context), this, true
            )
        }
        removeAllViews()
        addView(binding.root)
        // This callback does not depend on order, so it is set once here rather than in the order
        // setter.
        binding.setVariable(BR.trackOrderCallback, object : TrackOrderClickListener {
            override fun onOrderTrackingClicked(order: Orders) {
                EventLoggerFactory.orderTrackingClick(order)
                // This local shadows the view's context property and holds the same object that
                // getContext() returns below.
                val context = context
                context.startActivity(
                    WebViewActivity.newInstanceForWebURL(
                        getContext(),
                        order.trackingUrl, AppUtils.getStringValue(R.string.eg_order_tracking)
                    )
                )
            }
        }
        )
    }
}
