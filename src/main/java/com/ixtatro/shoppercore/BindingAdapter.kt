/*
 * Data-binding adapters that map an order or a URL onto views: status icons, a guideline placed by
 * step, a recipe image and a looping progress animation. The guideline adapter reads order
 * statuses and step totals from the session's configurations, so it does nothing until those are
 * loaded. Progress animators are kept per bar in a weak map shared by every setStatusBar call.
 * That map lets a rebound view cancel its old animator, and it lets attach and detach events start
 * or stop whichever animator is current.
 */
package com.ixtatro.shoppercore

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.Guideline

import com.airbnb.lottie.LottieAnimationView
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.OrderStatus

import java.util.WeakHashMap

object BindingAdapter {

    /**
     * Weak keys let an entry vanish once its ProgressBar is no longer referenced, so recycled or
     * destroyed views are not held here.
     */
    private val statusBarAnimators = WeakHashMap<ProgressBar, ObjectAnimator>()

    @JvmStatic
    @androidx.databinding.BindingAdapter("setOrderGif")
    fun setOrderGif(lottieAnimationView: LottieAnimationView, order: Orders) {
        // Hides the animation view whatever the order holds.
        lottieAnimationView.visibility = View.GONE
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("setOrderIcon")
    fun setOrderIcon(imageView: ImageView, order: Orders) {
        imageView.visibility = View.VISIBLE
        // Each branch compares statusId against one OrderStatus value. An unmatched status hides
        // the icon, and a matched one makes it visible again, which matters when a recycled view
        // was hidden earlier.
        when {
            order.statusId == OrderStatus.PENDING.value -> {
                // A pending order with a delivery slot shows the scheduled icon instead of the
                // plain pending one.
                when (order.deliverySlot) {
                    null -> imageView.setImageResource(R.drawable.eg_ic_order_pending_new)
                    else -> imageView.setImageResource(R.drawable.eg_ic_order_scheduled_new)
                }
            }
            order.statusId == OrderStatus.EN_ROUTE.value -> {
                imageView.setImageResource(R.drawable.eg_ic_order_on_the_way_new)
            }
            order.statusId == OrderStatus.CANCELED.value -> {
                imageView.setImageResource(R.drawable.eg_ic_order_cancel_new)
            }
            order.statusId == OrderStatus.READY_TO_DELIVER.value -> {
                imageView.setImageResource(R.drawable.eg_ic_order_ready_to_deliver_new)
            }
            order.statusId == OrderStatus.CANCEL_EDIT.value -> {
                imageView.setImageResource(R.drawable.eg_ic_order_cancel_edit_new)
            }
            order.statusId == OrderStatus.WAITING_FOR_ONLINE_PAYMENT_DETAIL.value -> {
                imageView.setImageResource(R.drawable.eg_ic_order_waiting_for_online_payment_new)
            }
            order.statusId == OrderStatus.IN_EDIT.value -> {
                imageView.setImageResource(R.drawable.eg_ic_order_in_edit_new)
            }
            order.statusId == OrderStatus.SHOPPING_ITEMS.value -> {
                imageView.setImageResource(R.drawable.eg_ic_order_shoping_new)
            }
            // Completed and delivered share one icon, as do ready for checkout and checking out
            // below.
            order.statusId == OrderStatus.COMPLETED.value -> {
                imageView.setImageResource(R.drawable.eg_ic_order_deliverd_new)
            }
            order.statusId == OrderStatus.DELIVERED.value -> {
                imageView.setImageResource(R.drawable.eg_ic_order_deliverd_new)
            }
            order.statusId == OrderStatus.SUBSTITUTION.value -> {
                imageView.setImageResource(R.drawable.eg_ic_order_in_substitution_new)
            }
            order.statusId == OrderStatus.READY_FOR_CHECKOUT.value -> {
                imageView.setImageResource(R.drawable.eg_ic_order_packing_new)
            }
            order.statusId == OrderStatus.CHECKING_OUT.value -> {
                imageView.setImageResource(R.drawable.eg_ic_order_packing_new)
            }
            else -> imageView.visibility = View.GONE
        }
    }

    @androidx.databinding.BindingAdapter("setOrderStatusBar")
    @JvmStatic
    fun setOrderStatusBar(guideline: Guideline, orderKey: String?) {
        if (orderKey != null) {
            // A null key, missing configurations or an unknown status leaves the guideline where
            // it was.
            SessionManager.getInstance().configurations?.let { configurations ->
                val status = configurations.orderStatuses[orderKey]
                status?.let {
                    val step = status.stepNumber
                    val totalSteps = configurations.totalSteps
                    // Step 3 of 6 totalSteps places the guideline at 0.5 of the parent.
                    guideline.setGuidelinePercent(step.toFloat() / totalSteps)
                }
            }
        }
    }

    @androidx.databinding.BindingAdapter("setRecipeImage")
    @JvmStatic
    fun setRecipeImage(imageView: ImageView, imageUrl: String?) {
        // isEmpty is true for null as well, so the assertion below is only reached with non-empty
        // text.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().load(imageUrl!!, imageView)
        } else {
            imageView.setImageResource(R.drawable.eg_product_placeholder)
        }

    }

    @androidx.databinding.BindingAdapter("setStatusBar")
    @JvmStatic
    fun setStatusBar(progressBar: ProgressBar, order: Orders) {

        // Stops any animator from an earlier binding of this same bar before replacing it.
        statusBarAnimators[progressBar]?.cancel()

        // Create an ObjectAnimator to animate the progress from 0 to 100
        val animator = ObjectAnimator.ofInt(progressBar, "progress", /*startValue*/0, /*targetValue*/100)
        animator.duration = 2000 // Animate over two seconds

        // Set an interpolator to allow linear animation
        val interpolator = LinearInterpolator()
        animator.interpolator = interpolator

        // Set repeat count to infinite so it keeps animating
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART

        // put returns the previous animator, so the attach listener is added only on the first
        // binding of a bar. The listener looks up the map on each event, so it always acts on the
        // latest animator.
        if (statusBarAnimators.put(progressBar, animator) == null) {
            progressBar.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    statusBarAnimators[progressBar]?.start()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    statusBarAnimators[progressBar]?.cancel()
                }
            })
        }

        // Start the animation while attached; otherwise it starts on attach
        if (progressBar.isAttachedToWindow) {
            animator.start()
        }

    }
}
