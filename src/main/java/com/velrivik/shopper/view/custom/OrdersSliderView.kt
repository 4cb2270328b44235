/*
 * Shows orders as a horizontal carousel that moves one card at a time, with a page indicator.
 * setOrders copies the list into the view's own orders field. It then rebuilds the layout manager,
 * snap helper and indicator, and installs a fresh OrderCardAdapter that reads that field. Each
 * bound card gets the current orderCardClickListener. SnapHelperOneByOne keeps a fling within the
 * visible range.
 */
package com.velrivik.shopper.view.custom

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.OrderCardClickListener
import com.velrivik.shopper.model.orders.orderHistory.Orders
import com.velrivik.shopper.ui.custom.OrderCardView
import com.ixtatro.shoppercore.utils.AppUtils

class OrdersSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Backing list for OrderCardAdapter. setOrders replaces its contents with the passed items, so
     * later changes to the caller's list do not reach the carousel.
     */
    val orders = ArrayList<Orders>()

    init {
        init()
    }

    private fun init() {
        inflate(context, R.layout.layout_order_slider_view, this)
    }

    /**
     * Can be called again with new data. Each call builds a new layout manager, snap helper and
     * adapter instead of updating the old ones.
     */
    fun setOrders(orders: ArrayList<Orders>){
        this.orders.clear()
        this.orders.addAll(orders)
        rvOrders.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val snapHelper = SnapHelperOneByOne()
        // SnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
        // already has an OnFlingListener. Clearing it first lets a repeated setOrders call attach
        // the new helper.
        rvOrders.onFlingListener = null;
        snapHelper.attachToRecyclerView(rvOrders)
        indicators.attacheToRecyclerView(rvOrders,orders.size,object : CustomIndicatorView.IndicatorChangeListener{
            override fun onIndicatorChanged(position: Int) {
                // The listener checks the passed-in list it captured, which holds the same items
                // as the orders field right after the copy. The guard skips indicator positions
                // beyond that list.
                if (position < orders.size){
                    val order = orders.get(position)
                    // Logs a card view event for the order the indicator reports as current.
                    EventLoggerFactory.orderCardView(order)
                }
            }
        })
        rvOrders.adapter = OrderCardAdapter()
    }

    private fun enableView(view: View) {
        Handler().postDelayed({ view.isEnabled = true }, 1500)
    }

    var orderCardClickListener: OrderCardClickListener? = null

    fun setListener(listener: OrderCardClickListener){
        this.orderCardClickListener = listener
    }

    inner class OrderCardAdapter : RecyclerView.Adapter<OrderCardAdapter.SliderOrderViewHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderOrderViewHolder {
            return SliderOrderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_order_card,parent, false))
        }

        override fun onBindViewHolder(holder: SliderOrderViewHolder, position: Int) {
            // The position indexes the orders field, so the field and getItemCount must stay in
            // step. Changing the field without a new adapter or a notify call could bind out of
            // range.
            holder.bindView(orders[position])
        }

        override fun getItemCount(): Int {
            return orders.size
        }

        inner class SliderOrderViewHolder (view: View):RecyclerView.ViewHolder(view){
            val orderCardView = view.findViewById<OrderCardView>(R.id.order_card)

            fun bindView(order: Orders){

                // The listener is read at bind time. Calling setListener after setOrders reaches
                // cards bound from then on, while cards already on screen keep the previous value
                // until they are rebound.
                orderCardView.orderCardClickListener = orderCardClickListener
                orderCardView.order = order
            }
        }
    }

    /**
     * Snaps to the first or last visible item instead of flinging across many cards, so one swipe
     * moves at most to the edge of what is on screen.
     */
    class SnapHelperOneByOne : LinearSnapHelper() {
        override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {

            // Only layout managers that can report a scroll direction are handled. Others get
            // NO_POSITION, which makes the fling fall back to RecyclerView's normal handling.
            if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
                return RecyclerView.NO_POSITION
            }
            val currentView =
                findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

            // The cast assumes a LinearLayoutManager, which setOrders always installs.
            val linearLayoutManager = layoutManager as LinearLayoutManager?
            val firstChild = linearLayoutManager!!.findFirstVisibleItemPosition()
            val lastChild = linearLayoutManager.findLastVisibleItemPosition()

            // The starting target is the adapter position of the view nearest the snap point. It
            // is kept only when velocityX is exactly 400.
            val centerPositionOfScreen = layoutManager.getPosition(currentView)
            var targetPosition = centerPositionOfScreen

            // Direction follows AppUtils.isArabic(). With velocityX 900, a non-Arabic layout
            // targets the last visible card and an Arabic layout the first. Any velocityX under
            // 400, including 0 or a slow positive swipe, does the mirror image.
            if (velocityX > 400) { //scrolling to left side
                targetPosition = if (!AppUtils.isArabic()) lastChild else firstChild
            } else if (velocityX < 400) {
                targetPosition = if (AppUtils.isArabic()) lastChild else firstChild
            }

            if (targetPosition == -1) {
                targetPosition = RecyclerView.NO_POSITION
            }
            return targetPosition
        }
    }
}

// Views of layout_order_slider_view, looked up by id (these were Kotlin synthetic properties).
private val android.view.View.indicators: com.velrivik.shopper.view.custom.CustomIndicatorView get() = findViewById(com.velrivik.shopper.R.id.indicators)
/**
 * Each access of these extension properties calls findViewById again on the view they are read
 * from.
 */
private val android.view.View.rvOrders: androidx.recyclerview.widget.RecyclerView get() = findViewById(com.velrivik.shopper.R.id.rvOrders)
