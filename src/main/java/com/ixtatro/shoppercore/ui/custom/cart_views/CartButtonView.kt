/*
 * A cart bar that shows basket totals, a minimum-basket indicator and a place-order button that
 * slides and fades in or out. The constructor reads an optional button label and inflates the
 * layout. setValues sums a basket, reads the selected retailer's minimum basket value and delivery
 * zone, and writes the results to the child views and the indicator. hideCartLayout checks the
 * stored retailer basket; when it is not empty, it starts the hide or show animation. Both
 * animations are posted to the button's queue so they run after layout, and each one changes
 * layoutParams.height on every frame.
 */
package com.ixtatro.shoppercore.ui.custom.cart_views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Property
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.retailer.RetailerDeliveryZone
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.google.gson.Gson
import com.robinhood.ticker.TickerView

class CartButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var tvPriceCartButton: TextView
    private lateinit var tvItemsCartButton: TextView
    private lateinit var tvSavedAmount: TickerView
    private lateinit var tvPlaceOrder: TextView
    private lateinit var btnPlaceOrder: View
    private lateinit var indicatorView: CartIndicatorView
    private lateinit var parentLayout: ConstraintLayout
    private var currentAnimator: AnimatorSet? = null

    private var buttonName: String = ""
    /**
     * Starts as the button's height before layout, which is normally 0; the posted
     * updateInitialHeight later replaces it with the laid-out height.
     */
    var initialHeight : Int? = 0

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.CartButtonView)
            // When attrs are supplied, the button_name attribute must be present, or the !!
            // throws; when attrs is null, buttonName stays at its default.
            buttonName = a.getString(R.styleable.CartButtonView_button_name)!!
            a.recycle()
        }

        // Runs after the attributes are read, so buttonName is already set when init() copies it
        // into tvPlaceOrder.
        init()
    }

    /**
     * Init
     */
    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.eg_layout_cart_button, this)
        tvPriceCartButton = findViewById(R.id.tvPriceCartButton)
        tvItemsCartButton = findViewById(R.id.tvItemsCartButton)
        tvSavedAmount = findViewById(R.id.tvSavedAmount)
        tvPlaceOrder = findViewById(R.id.tvPlaceOrder)
        btnPlaceOrder = findViewById(R.id.btnPlaceOrder)
        indicatorView = findViewById(R.id.indicatorView)
        parentLayout = findViewById(R.id.parentLayout)

        // Calculate initial height
        initialHeight = btnPlaceOrder.height
        // Posting defers the read until after the first layout pass, when the button has a real
        // height; updateInitialHeight then pins parentLayout to that height.
        btnPlaceOrder.post {
            updateInitialHeight(this)
        }

        tvPlaceOrder.text = buttonName
    }

    /**
     * Hide/Show Cart layout value
     * @param isCollapse boolean
     */
    fun hideCartLayout(isCollapse: Boolean) {
        val basket = BasketManager.getRetailerBasket()
        // With an empty stored basket, this call does nothing in either direction, so the button
        // keeps its current state.
        if (!basket.isEmpty()) {
            if (isCollapse) {
                // Only hide if currently visible and not already hiding
                if (btnPlaceOrder.visibility == View.VISIBLE && btnPlaceOrder.alpha == 1f) {
                    hideViewWithAnimation(btnPlaceOrder)
                }
            } else {
                // A hidden button is GONE, so this passes after a completed hide. A button that is
                // already visible is not animated again.
                if (btnPlaceOrder.visibility != View.VISIBLE) {
                    showViewWithAnimation(btnPlaceOrder)
                }
            }
        }
    }

    /**
     * Listener
     * @param listener [OnClickListener]
     */
    fun setClickListener(listener: OnClickListener) {
        // The caller's listener receives the button view, not this CartButtonView.
        btnPlaceOrder.setOnClickListener { view -> dispatchClick(listener, view) }
    }

    /**
     * Update all values
     * @param basket ArrayList
     */
    fun setValues(basket: ArrayList<ProductModel>) {
        val size = basket.size
        var itemsCount = 0
        // Products flagged isProductPg18 are left out of this sum, so only the remaining products
        // count toward the minimum basket value. totalPrice still includes every product.
        var netTotalPrice = 0.0 //without type18 price
        var totalPrice = 0.0
        var totalPriceSaved = 0f
        for (i in 0 until size) {
            val productModel = basket[i]
            itemsCount += productModel.quantity
            totalPrice += productModel.totalAmount
            if (!productModel.isProductPg18) {
                netTotalPrice += productModel.totalAmount
            }
            if(productModel.hasPromotionObject()) {
                // Savings are added only for products that have a promotion object.
                totalPriceSaved += productModel.savedAmount
            }
        }
        // Throws if no retailer is selected.
        val retailer = DatabaseManager.getSelectedRetailer()!!
        val deliveryZoneString = retailer.retailer_delivery_zone_string
        var deliveryZone = retailer.retailer_delivery_zone_object
        val gson = Gson()
        // The zone is parsed from the JSON string only when that string is non-empty and the
        // small-order fee is null or 0.0; otherwise the stored zone object is used.
        if (!TextUtils.isEmpty(deliveryZoneString) && (retailer.getSmallOrderFee() == null || retailer.getSmallOrderFee() == 0.0)) {
            deliveryZone = gson.fromJson(deliveryZoneString, RetailerDeliveryZone::class.java)
        }

        var minBasketValue = 0.0
        // A missing, empty or literal "null" value leaves the minimum at 0.0.
        if (!TextUtils.isEmpty(retailer.minBasketValue)
                && retailer.minBasketValue != "null"
                && retailer.minBasketValue.isNotEmpty()
        ) {
            minBasketValue = retailer.minBasketValue.toDouble()
        }
        // Example: a minimum of 50.0 and a net total of 32.5 give 17.5 left to spend. Once the net
        // total passes the minimum, the value turns negative.
        val leftAmount = AppUtils.twoDecimalDouble(minBasketValue - netTotalPrice).toDouble()

        indicatorView.isBasketValid(
                leftAmount,
                minBasketValue,
                totalPrice,
                netTotalPrice,
                deliveryZone,
                parentLayout)


        // Outside Arabic the currency string goes before the amount; in Arabic the amount comes
        // first and the currency follows after a space.
        tvPriceCartButton.text = if (!AppUtils.isArabic()) {
            "${context.getString(R.string.eg_currency_aed_with_right_space)}${AppUtils.twoDecimalDouble(totalPrice)}"
        } else {
            "${AppUtils.twoDecimalDouble(totalPrice)} ${context.getString(R.string.eg_currency_aed_with_right_space)}"
        }
        tvItemsCartButton.text = itemsCount.toString() + ""
        // The savings ticker is hidden when nothing was saved, but its text is still updated.
        tvSavedAmount.visibility = if (totalPriceSaved > 0f) View.VISIBLE else View.GONE
        tvSavedAmount.text = context.getString(
                R.string.eg_total_saved, context.getString(R.string.eg_currency_aed),
                AppUtils.twoDecimalDouble(totalPriceSaved.toDouble())
        )
    }

    /**
     * Show view with animation
     * @param view View
     * @param duration Long
     */
    private fun showViewWithAnimation(view: View, duration: Long = 100L) {
        // Posting lets the view have a width before getTargetHeight measures it.
        view.post {
            val height = getTargetHeight(view)
            startShowAnimation(view, height, duration)
        }
    }

    /**
     * Hide view with animation
     * @param view View
     * @param duration Long
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun hideViewWithAnimation(view: View, duration: Long = 100L) {
        view.post {
            // A 200 px fallback is used when the view has not been measured yet.
            val initialHeight = view.measuredHeight.takeIf { it > 0 } ?: 200
            startHideAnimation(view, initialHeight, duration)
        }
    }

    /**
     * Get Target Height before show
     * @param view View
     * @return targetHeight Int
     */
    private fun getTargetHeight(view: View): Int {
        // Width is limited to the current width and height is unconstrained, which yields the
        // content's natural height.
        view.measure(
                MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight
        // A value of 1 or less is treated as not measured, since startShowAnimation collapses the
        // view to 1. The fallback is the explicit layout height, or the parent's height when the
        // layout height is not positive.
        return if (targetHeight > 1) {
            targetHeight
        } else {
            view.layoutParams.height.takeIf { it > 0 } ?: parentLayout.height
        }
    }

    /**
     * Start Show Animation to view
     * @param view View
     * @param targetHeight Int
     * @param duration Long
     */
    private fun startShowAnimation(view: View, targetHeight: Int, duration: Long) {
        // The view starts GONE, fully transparent and pushed down by its own height.
        // onAnimationStart makes it visible, so the first frame does not flash at full size.
        view.visibility = View.GONE
        view.alpha = 0f
        view.translationY = targetHeight.toFloat()
        // The view collapses to 1 rather than 0, matching the start value of heightAnimator.
        view.layoutParams.height = 1
        view.requestLayout()
        view.clearAnimation()

        val heightAnimator = ValueAnimator.ofInt(1, targetHeight).apply {
            this.duration = duration
            addUpdateListener { animation -> updateShowHeight(view, animation) }
        }
        val slideAnimator = ObjectAnimator.ofFloat(view, "translationY", targetHeight.toFloat(), 0f)
        val fadeAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)

        AnimatorSet().apply {
            playTogether(heightAnimator, slideAnimator, fadeAnimator)
            // Setting the set's duration applies one duration to all three child animators.
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }

                // Final values are set explicitly, so the view ends fully shown and at its target
                // height.
                override fun onAnimationEnd(animation: Animator) {
                    view.alpha = 1f
                    view.translationY = 0f
                    view.layoutParams.height = targetHeight
                    view.requestLayout()
                }
            })

            start()
        }
    }

    /**
     * Start Hide animation to view
     * @param view View
     * @param initialHeight Int
     * @param duration Long
     */
    private fun startHideAnimation(view: View, initialHeight: Int, duration: Long) {
        // The view is reset to a fully shown state at a fixed height, so the hide always starts
        // from the same values.
        view.visibility = View.VISIBLE
        view.alpha = 1f
        view.translationY = 0f
        view.layoutParams.height = initialHeight
        view.requestLayout()
        view.clearAnimation()

        // Each frame, the update listener copies the animated "height" value into the layout
        // params. The start action of the property animation below starts it, so both run
        // together.
        val heightAnimator = ObjectAnimator.ofInt(view, "height", initialHeight, 0).apply {
            this.duration = duration
            addUpdateListener { animation -> updateHideHeight(view, animation) }
        }

        view.animate()
                .translationY(initialHeight.toFloat())
                .alpha(0f)
                .setDuration(duration)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withStartAction { heightAnimator.start() }
                .withEndAction { applyHiddenState(view, initialHeight) }
                .start()
    }

    /**
     * Apply Hide State to view
     * @param view View
     * @param initialHeight Int
     */
    private fun applyHiddenState(view: View, initialHeight: Int) {
        // GONE removes the button from layout. Alpha and translation are reset, and the height
        // goes back to initialHeight, so later visibility and alpha checks in hideCartLayout
        // behave as expected.
        view.visibility = View.GONE
        view.alpha = 1f
        view.translationY = 0f
        view.layoutParams.height = initialHeight
        view.requestLayout()
    }

    /**
     * Update Initial Height
     */
    private fun updateInitialHeight(view: CartButtonView) {
        // Called with this. If initialHeight is null, the parent's height becomes 0.
        view.initialHeight = view.btnPlaceOrder.height
        view.parentLayout.layoutParams.height = view.initialHeight ?: 0
        view.btnPlaceOrder.requestLayout()
    }

    /**
     * Create a Property for LayoutParams.height
     * @return Property<View, Int>
     */
    val LAYOUT_HEIGHT_PROPERTY: Property<View, Int>
        get() = object : Property<View, Int>(Int::class.java, "height") {
            override fun get(view: View): Int {
                return view.layoutParams.height
            }

            // This only writes the layout param; the caller must request a layout for the change
            // to take effect.
            override fun set(view: View, value: Int) {
                view.layoutParams.height = value
            }
        }

    companion object {

        /**
         * Update Show Height
         * @param view View
         * @param animation ValueAnimator
         */
        private fun updateShowHeight(view: View, animation: ValueAnimator) {
            // The cast holds because the show animator is built with ValueAnimator.ofInt.
            val height = animation.animatedValue as Int
            view.layoutParams.height = height
            view.requestLayout()
        }

        /**
         * Update Hide height
         * @param view View
         * @param animation ValueAnimator
         */
        private fun updateHideHeight(view: View, animation: ValueAnimator) {
            // The value is read by the property name that startHideAnimation passes to
            // ObjectAnimator.ofInt.
            val newHeight = animation.getAnimatedValue("height") as Int
            view.layoutParams = view.layoutParams.apply {
                height = newHeight
            }
            view.requestLayout()
            // The parent is also asked to lay out again, so surrounding views reflow while the
            // button shrinks.
            view.parent?.requestLayout()
        }

        /**
         * Dispatch Click
         * @param listener OnClickListener
         * @param view View
         */
        private fun dispatchClick(listener: View.OnClickListener, view: View) {
            listener.onClick(view)
        }
    }
}
