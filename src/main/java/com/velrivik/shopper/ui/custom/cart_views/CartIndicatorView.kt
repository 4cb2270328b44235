/*
 * Inflates a cart progress layout and, from the basket totals and a minimum order value, decides
 * whether the basket passes while also updating a progress guideline, message and icon.
 * isBasketValid is the public entry: it picks the verdict and the amount still to be reached, then
 * always hands them to showCartIndicator, so each check also redraws the indicator. The amount to
 * reach comes in as the first argument and is replaced by -1 only when the basket passes the
 * minimum test, which makes the indicator show its full state.
 */
package com.velrivik.shopper.ui.custom.cart_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.velrivik.shopper.R
import com.velrivik.shopper.model.retailer.RetailerDeliveryZone
import kotlin.math.max
import kotlin.math.min

class CartIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        init()
    }

    /**
     * Uses the system layout inflater and attaches the layout directly to this view, so the child
     * views looked up by id later live under it.
     */
    private fun init() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_cart_indicator, this)
    }

    /**
     * Decision order: a zero total, or a zero amountWithoutPg18 with a positive minimum, fails; a
     * non-null zone with a positive delivery fee, or a zero minimum, passes; below the minimum
     * fails; anything else passes. Example: minValue 50, amountWithoutPg18 60, null zone gives
     * true with basketValueToBeReached set to -1, so the indicator is full.
     */
    fun isBasketValid(
        toDouble: Double,
        minValue: Double,
        totalAmount: Double,
        amountWithoutPg18: Double,
        deliveryZoneObject: RetailerDeliveryZone?
    ): Boolean {
        var basketValueToBeReached = toDouble
        val inCondition = if (totalAmount == 0.0 || (amountWithoutPg18 == 0.0 && minValue > 0)) {
            false
        } else {
            if (deliveryZoneObject != null && (deliveryZoneObject.deliveryFee > 0 || minValue == 0.0)) {
                true
            } else {
                if (minValue > 0 && amountWithoutPg18 < minValue) {
                    false
                } else {
                    basketValueToBeReached = -1.0
                    true
                }
            }
        }
        showCartIndicator(basketValueToBeReached, minValue, totalAmount, amountWithoutPg18)
        return inCondition
    }

    /**
     * Three states: empty when basketValue is exactly 0, partial when a positive amount is still
     * to be reached, full otherwise.
     */
    private fun showCartIndicator(
        basketValueToBeReached: Double,
        minBasket: Double,
        basketValue: Double,
        basketValueWithoutPG18: Double
    ) {
        var drawable: Drawable? = null
        var progress = 0f
        val message: String = if (basketValue == 0.0) {
            drawable = resources.getDrawable(R.drawable.ic_cart_progress)
            resources.getString(R.string.empty_basket)
        } else if (basketValueToBeReached > 0) {
            // Fraction of the minimum already reached, capped at 1 and floored at 0 for the
            // guideline. Example: 30 of a 50 minimum gives 60, then 0.6.
            progress = min((basketValueWithoutPG18 / minBasket * 100), 100.0).toFloat() / 100
            progress = max(progress, 0f)
            drawable = resources.getDrawable(R.drawable.ic_cart_progress)
            resources.getString(R.string.add_aed_7_50_to_reach_minimum_order, basketValueToBeReached.toString())
        } else {
            progress = 1f
            drawable = resources.getDrawable(R.drawable.ic_cart_progress_full)
            resources.getString(R.string.msg_cart_value_reached)
        }
        // The guideline percent sets the length of the progress fill; the message is parsed as
        // HTML so the string resources can carry markup.
        findViewById<Guideline>(R.id.progressGuide).setGuidelinePercent(progress)
        findViewById<TextView>(R.id.tvProgressMessage).text = Html.fromHtml(message)
        findViewById<TextView>(R.id.tvProgressMessage).setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
    }
}
