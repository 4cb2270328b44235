/*
 * Brings a product row nested inside a shipment's inner RecyclerView into view within a
 * NestedScrollView, then flashes it with a rounded coloured background that fades to transparent.
 * scrollToChangedShipment scrolls the outer list, waits 100 ms for layout, finds that shipment's
 * holder and scrolls its rvProducts, then waits another 100 ms before smoothScrollToChild. That
 * step finds the child's offset with getOffsetRelativeTo, smooth-scrolls the scroll view to it,
 * and 100 ms later calls highlightIfAttached, which starts highlightViewWithFade. Each stage
 * quietly stops if a view is missing, detached or not under the scroll view.
 */
package com.ixtatro.shoppercore.ui.shipment.shipment_view.helper

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.ui.shipment.shipment_view.adapter.ShipmentViewAdapter

class ShipmentHelper {
    companion object {

        private fun highlightIfAttached(context: Context, view: View) {
            if (view.isAttachedToWindow) {
                val colorRes =
                    if (ShopperInitializer.initializeShopper().isSmiles) R.color.smilesColorSecondary else R.color.colorPrimary

                val color = context.getColor(colorRes)
                highlightViewWithFade(view, color)
            }
        }

        /**
         * With the default fromColor of 0 (fully transparent) the fade goes from transparent to
         * transparent, so callers pass the starting colour.
         */
        fun highlightViewWithFade(
            view: View,
            fromColor: Int = 0,
            toColor: Int = Color.TRANSPARENT,
            duration: Long = 2000,
            cornerRadiusDp: Float = 12f
        ) {
            // Converts dp to pixels, for example 12 dp at a density of 2.0 gives 24 px.
            val radiusPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerRadiusDp,
                view.resources.displayMetrics
            )

            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radiusPx
                setColor(fromColor)
            }

            // Replaces any existing background, and the drawable stays on the view after the
            // animation ends at toColor.
            view.background = drawable

            val colorAnim = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
                this.duration = duration
                addUpdateListener { animator ->
                    applyAnimatedColor(drawable, animator)
                }
            }
            colorAnim.start()
        }

        private fun applyAnimatedColor(drawable: GradientDrawable, animator: ValueAnimator) {
            // ArgbEvaluator produces packed ARGB Int values, so the cast holds.
            drawable.setColor(animator.animatedValue as Int)
        }

        fun scrollToChangedShipment(
            context: Context,
            parentPosition: Int,
            childPosition: Int,
            scrollView: NestedScrollView?,
            recyclerView: RecyclerView?
        ) {
            // A value of -1 for either position means there is nothing to scroll to.
            if (parentPosition == -1 || childPosition == -1) return
            if (scrollView == null || recyclerView == null) return

            // childPosition is used as an adapter position inside the shipment's inner product
            // list.
            val shipmentIndex = childPosition

            // The scroll only takes effect on the next layout pass, so the holder is looked up
            // after a delay rather than right away.
            recyclerView.scrollToPosition(parentPosition)

            recyclerView.postDelayed({
                val vh = recyclerView.findViewHolderForAdapterPosition(parentPosition)
                        as? ShipmentViewAdapter.MyViewHolder
                // Stops if the shipment row is still not laid out or is not a ShipmentViewAdapter
                // holder.
                val rvProducts = vh?.binding?.rvProducts ?: return@postDelayed

                rvProducts.scrollToPosition(shipmentIndex)

                rvProducts.postDelayed({
                    smoothScrollToChild(rvProducts, shipmentIndex, scrollView, context)
                }, 100)
            }, 100)
        }

        private fun smoothScrollToChild(
            parent: RecyclerView,
            childIndex: Int,
            scrollView: NestedScrollView,
            context: Context
        ) {
            val child = parent.layoutManager?.findViewByPosition(childIndex)
            // findViewByPosition returns null when the inner list has not laid out that item yet.
            if (child == null || !child.isAttachedToWindow) return

            try {
                val offsetY = child.getOffsetRelativeTo(scrollView)
                // A negative offset is the -1 signal that the child is detached or not inside
                // scrollView.
                if (offsetY < 0) {
                    return
                }
                scrollView.smoothScrollTo(0, offsetY)
                Handler(Looper.getMainLooper()).postDelayed({
                    // highlightIfAttached checks attachment again because the row may have been
                    // recycled during the delay.
                    highlightIfAttached(context, child)
                }, 100)
            } catch (e: IllegalArgumentException) {
                Log.e("ShipmentHelper", "Error calculating offset: ${e.message}")
            }
        }

        // Sums the top offsets up the parent chain until the ancestor is reached; -1 if it is not found.
        fun View.getOffsetRelativeTo(ancestor: View): Int {
            if (!isAttachedToWindow || !ancestor.isAttachedToWindow) {
                return -1
            }
            var offset = 0
            var view: View? = this
            var safetyCounter = 0
            // Caps the walk at 100 ancestors; a deeper chain ends the loop and returns -1.
            val maxDepth = 100
            while (view != null && view != ancestor && safetyCounter < maxDepth) {
                if (view.parent == null) {
                    return -1
                }
                // top is relative to the immediate parent, so a row at top 40 in a list at top 120
                // gives 160, which is a position in the scroll view's content as smoothScrollTo
                // expects.
                offset += view.top
                view = view.parent as? View
                safetyCounter++
            }
            return if (view == ancestor) offset else -1
        }
    }

}
