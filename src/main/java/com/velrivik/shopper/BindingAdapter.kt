/*
 * Supplies data-binding adapters that layouts reach through custom attributes, so a bound
 * ImageView or Guideline is updated from its bound value. One adapter loads a remote image or
 * falls back to a placeholder, one maps an order's numeric status to an icon, and one places a
 * guideline as a progress fraction. The adapters share no state, but the guideline adapter reads
 * the session configurations, which must already hold an entry for the given key.
 */
package com.velrivik.shopper

import android.text.TextUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.Guideline
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.model.orders.orderHistory.Orders
import com.velrivik.shopper.utils.ImageLoader
import kotlin.jvm.JvmStatic

object BindingAdapter {
    @JvmStatic
    @androidx.databinding.BindingAdapter("android:setImage")
    fun setRecipeImage(imageView: ImageView, imageUrl: String?) {
        // TextUtils.isEmpty is true for both null and an empty string, so the !! below cannot
        // throw.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().load(imageUrl!!, imageView)
        } else {
            imageView.setImageResource(R.drawable.product_placeholder)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("android:setOrderIcon")
    fun setOrderIcon(imageView: ImageView, order: Orders) {
        // Codes 3 and 5 share the delivered icon, and 9 and 12 share the packing icon; any
        // unlisted code, such as 7, falls back to the pending icon.
        when (order.statusId) {
            0 -> imageView.setImageResource(R.drawable.ic_order_pending)
            1 -> imageView.setImageResource(R.drawable.ic_order_shoping_items)
            // Status 2 is the only one that depends on the fulfilment mode, choosing a separate
            // icon when the order is not a delivery.
            2 -> imageView.setImageResource(if (order.isDelivery) R.drawable.ic_order_on_the_way else R.drawable.ic_order_on_the_way_cnc)
            3 -> imageView.setImageResource(R.drawable.ic_order_delivered)
            4 -> imageView.setImageResource(R.drawable.ic_order_cancelled)
            5 -> imageView.setImageResource(R.drawable.ic_order_delivered)
            6 -> imageView.setImageResource(R.drawable.ic_order_substitution)
            9 -> imageView.setImageResource(R.drawable.ic_order_packing)
            11 -> imageView.setImageResource(R.drawable.ic_order_ready_deliver)
            12 -> imageView.setImageResource(R.drawable.ic_order_packing)
            else -> imageView.setImageResource(R.drawable.ic_order_pending)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("android:setOrderStatusBar")
    fun setOrderStatusBar(guideline: Guideline, orderKey: String) {
        val configurations = SessionManager.getInstance().configurations
        val configurationOrderStatus = configurations.orderStatuses[orderKey]
        // The float numerator makes this a fractional division, e.g. stepNumber 2 and totalSteps 4
        // put the guideline at 0.5; a key missing from orderStatuses throws at the !!.
        guideline.setGuidelinePercent(configurationOrderStatus!!.stepNumber.toFloat() /configurations.totalSteps)
    }
}
