/*
 * Shows a horizontal, snapping carousel of order cards. setOrders copies the given list into this
 * view's own list and into the shared openOrders list. It then installs a fresh horizontal
 * LinearLayoutManager, the one-item snap helper and a new adapter, so each call rebuilds the
 * carousel from scratch. The adapter reads orders by position and hands each card the current
 * click listener only at bind time. A listener set after setOrders therefore reaches a card only
 * when that card is next bound.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.interfaces.OrderCardClickListener
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.utils.AppUtils

class OrdersSliderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var rvOrders: RecyclerView
    private lateinit var indicators: CustomIndicatorView
    /**
     * Backing list for the adapter. setOrders clears and refills it in place rather than
     * reassigning it, so the adapter always reads this same list instance.
     */
    val orders = ArrayList<Orders>()
    var orderCardClickListener: OrderCardClickListener? = null

    init {
        init()
    }

    private fun init() {
        View.inflate(context, R.layout.eg_layout_order_slider_view, this)
        rvOrders = findViewById(R.id.rvOrders)
        indicators = findViewById(R.id.indicators)
    }

    private fun enableView(view: View) {
        Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, 1500)
    }

    fun setOrders(orders: ArrayList<Orders>) {
        this.orders.clear()
        this.orders.addAll(orders)
        // openOrders lives in the companion object, so every instance shares it and the most
        // recent setOrders call on any slider decides its contents.
        openOrders.clear()
        openOrders.addAll(orders)

        rvOrders.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val snapHelper: SnapHelper = SnapHelperOneByOne(

        )
        // attachToRecyclerView throws if the RecyclerView already has a fling listener, so this
        // clears the one left by a previous setOrders call before attaching the new helper.
        rvOrders.onFlingListener = null
        snapHelper.attachToRecyclerView(rvOrders)
        rvOrders.adapter = OrderCardAdapter()

    }

    inner class OrderCardAdapter :
        RecyclerView.Adapter<OrderCardAdapter.SliderOrderViewHolder>() {

        override fun getItemCount(): Int {
            return orders.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): SliderOrderViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.eg_row_order_card,
                parent,
                false
            )



            // With more than one order, each card takes 95% of the parent width so the next card
            // peeks in; for example, a 1000 px parent gives 950 px cards. A single order keeps the
            // layout's own params.
            if (orders.size > 1) {
                val columnWidth = (parent.width * 0.95).toInt()
                view.layoutParams = ViewGroup.LayoutParams(columnWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            return SliderOrderViewHolder(view)
        }

        override fun onBindViewHolder(holder: SliderOrderViewHolder, position: Int) {
            holder.bindView(orders[position])
        }

        inner class SliderOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val orderCardView: OrderCardView = view.findViewById(R.id.orderCardView)

            fun bindView(order: Orders) {
                // The listener is copied on every bind, so rebound cards pick up whatever
                // orderCardClickListener holds at that moment.
                orderCardView.orderCardClickListener = orderCardClickListener
                orderCardView.order = order
            }

        }

    }

    fun setListener(listener: OrderCardClickListener) {
        this.orderCardClickListener = listener
    }

    /**
     * Snaps the chosen card's leading edge to the list's padded start instead of centring it as
     * LinearSnapHelper does, and moves a fling by at most one visible card.
     */
    inner class SnapHelperOneByOne() : LinearSnapHelper() {
        override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager, targetView: View,
        ): IntArray? {
            val out = IntArray(2)
            if (layoutManager.canScrollHorizontally()) {
                // The horizontal offset is the card's decorated start minus the padded start; for
                // example, a start of 120 px with 16 px padding scrolls 104 px. The vertical axis
                // is 0 here because the manager is horizontal.
                out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager))
            } else {
                out[0] = 0
            }
            if (layoutManager.canScrollVertically()) {
                out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager))
            } else {
                out[1] = 0
            }
            return out
        }

        /**
         * Scroll Helper method for calculating the distance to start
         */
        private fun distanceToStart(
            targetView: View,
            helper: OrientationHelper
        ): Int {
            return helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }

        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int,
        ): Int {
            if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
                return RecyclerView.NO_POSITION
            }
            // Returning NO_POSITION lets the library fall back to its normal fling handling when
            // there are no scroll vectors or no view to snap to.
            val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
            val llm = layoutManager as LinearLayoutManager
            val firstItemPos = llm.findFirstVisibleItemPosition()
            val lastItemPos = llm.findLastVisibleItemPosition()

            // In RTL (Arabic) layouts the fling direction maps to the opposite end
            val currentVisibleItem: Int = when {
                // A fling above 400 targets the last visible item in LTR. For example, with items
                // 2 and 3 visible and velocityX of 1200, the result is 3; in Arabic the result is
                // 2.
                velocityX > 400 -> {
                    if (!AppUtils.isArabic()) lastItemPos else firstItemPos

                }
                // This branch also takes zero and every negative velocity, so the else branch runs
                // only when velocityX is exactly 400.
                velocityX < 400 -> {
                    if (!AppUtils.isArabic()) firstItemPos else lastItemPos
                }
                else -> layoutManager.getPosition(currentView)
            }
            // Both branches yield the same value, so a NO_POSITION from the visible-item lookup
            // passes straight through.
            return if (currentVisibleItem != RecyclerView.NO_POSITION) {
                currentVisibleItem
            } else {
                RecyclerView.NO_POSITION
            }
        }

        private var mVerticalHelper: OrientationHelper? = null
        /**
         * Created lazily from the first layout manager passed in and then reused, so it stays tied
         * to that manager for this helper's lifetime.
         */
        var mHorizontalHelper: OrientationHelper? = null
        private fun getVerticalHelper(
            layoutManager: RecyclerView.LayoutManager
        ): OrientationHelper {
            if (mVerticalHelper == null) {
                mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }
            return mVerticalHelper!!
        }

        private fun getHorizontalHelper(
            layoutManager: RecyclerView.LayoutManager
        ): OrientationHelper {
            if (mHorizontalHelper == null) {
                mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            return mHorizontalHelper!!
        }


    }

    companion object {
        val openOrders = ArrayList<Orders>()
    }
}
