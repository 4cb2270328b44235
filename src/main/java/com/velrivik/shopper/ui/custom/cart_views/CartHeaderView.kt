/*
 * Shows the cart header: the selected retailer's logo and name, a shortcut to edit the order
 * search, and a progress strip toward the minimum order value. The edit shortcut is visible only
 * while the session holds an order id. isBasketValid decides whether the basket can proceed and
 * chooses the amount that showCartIndicator displays. showCartIndicator then sets the guideline
 * fill, icons, colours and message. Clicks on the retailer strip or the edit shortcut are
 * forwarded to the hosting activity, but only when that activity is Home.
 */
package com.velrivik.shopper.ui.custom.cart_views

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.velrivik.shopper.R
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.model.retailer.RetailerDeliveryZone
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.fragment.SearchFragment
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.ImageLoader

import kotlin.math.max
import kotlin.math.min

class CartHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    init {
        init()
    }

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_cart_header, this)

        // Visibility is decided once at inflation from the session's orderId; showEditOrderSearch
        // is public so callers can run it again after the order changes.
        showEditOrderSearch()
        val retailer = DatabaseManager.getSelectedRetailer()
        // With no selected retailer the strip is hidden, but its click listener is still
        // registered below.
        if (retailer == null){
            findViewById<ConstraintLayout>(R.id.layoutSelectedRetailer).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.layoutSelectedRetailer).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvRetailer).text = retailer.companyName

            ImageLoader.getInstance().load(
                retailer.photoUrlSquare,
                findViewById(R.id.ivRetailer), true,
                false
            )
        }

        findViewById<ConstraintLayout>(R.id.layoutSelectedRetailer).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.layoutEditOrderSearch).setOnClickListener(this)

    }

    fun showEditOrderSearch(){
        findViewById<ConstraintLayout>(R.id.layoutEditOrderSearch).visibility = if(TextUtils.isEmpty(SessionManager.getInstance().orderId)) View.GONE else View.VISIBLE

    }

    /**
     * The branches are checked in order. An empty basket, or a basket of only PG18 items while a
     * minimum is set, is invalid. A zone with a positive delivery fee is valid whatever the
     * minimum. A zone without a fee and no minimum is valid. Otherwise an unreached minimum is
     * invalid. For example, a minimum of 50, a non-PG18 total of 40 and a fee of 5 is valid, yet
     * 10 is still shown as the amount to add.
     */
    fun isBasketValid(basketValueToBeReached: Double,  minBasket: Double, basketValue: Double,  basketValueWithoutPG18: Double, deliveryZoneObject: RetailerDeliveryZone?): Boolean {
            // only a reached minimum hides the "amount still to add" value
            var basketAddMore = basketValueToBeReached
            val isValid =
                if (basketValue == 0.0 || (basketValueWithoutPG18 == 0.0 && minBasket > 0)) {
                    false
                } else if (deliveryZoneObject != null && (deliveryZoneObject.deliveryFee > 0f)) {
                    true

                }  else if (deliveryZoneObject != null && !(deliveryZoneObject.deliveryFee > 0f) && minBasket == 0.0) {
                    true
                }  else if (minBasket > 0 && basketValueWithoutPG18 < minBasket) {
                    false
                }else {
                    basketAddMore = -1.0
                    true
                }

            // Both sections are hidden first; showCartIndicator makes layoutCartIndicator visible
            // again and decides on the continue-shopping row.
            findViewById<ConstraintLayout>(R.id.layoutCartIndicator).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layoutContinueShopping).visibility = View.GONE
            showCartIndicator(basketAddMore, minBasket, basketValue, basketValueWithoutPG18)
            return isValid

    }

    private fun showCartIndicator(basketValueToBeReached : Double, minBasket: Double, basketValue: Double,  basketValueWithoutPG18: Double) {
        findViewById<ConstraintLayout>(R.id.layoutCartIndicator).visibility = View.VISIBLE
        if (basketValue == 0.0) {
            // An empty basket shows the strip at its 7.5% minimum width with the empty-basket
            // message.
            findViewById<Guideline>(R.id.guidelineIndicator).setGuidelinePercent(0.075f)
            findViewById<ConstraintLayout>(R.id.halfIndicator).visibility =  View.VISIBLE
            findViewById<ImageView>(R.id.ivFullIndicator).visibility = View.INVISIBLE
            findViewById<View>(R.id.fullIndicator).background = resources.getDrawable(R.drawable.background_search_result_unchecked)
            findViewById<TextView>(R.id.tvCartIndicator).text = resources.getString(R.string.empty_basket)
            findViewById<TextView>(R.id.tvCartIndicator).setTextColor(resources.getColor(R.color.font_color))
            findViewById<ConstraintLayout>(R.id.layoutContinueShopping).visibility = View.VISIBLE
        } else {
            // The fill is the non-PG18 total divided by the minimum, capped at 100% and floored at
            // 7.5%. For example, 30 out of 50 gives 60%, so the guideline is set to 0.6. The
            // amount is inserted with Double.toString, so 7.5 is printed as "7.5".
            if (basketValueToBeReached > 0) {
                val valuePercentage = (basketValueWithoutPG18 / minBasket) * 100
                val min: Float = min(valuePercentage.toFloat(), 100f)
                findViewById<Guideline>(R.id.guidelineIndicator).setGuidelinePercent(max(min / 100, 0.075f))
                findViewById<ConstraintLayout>(R.id.halfIndicator).visibility =  View.VISIBLE
                findViewById<ImageView>(R.id.ivFullIndicator).visibility = View.INVISIBLE
                findViewById<View>(R.id.fullIndicator).background =  resources.getDrawable(R.drawable.background_search_result_unchecked)
                findViewById<TextView>(R.id.tvCartIndicator).setTextColor(resources.getColor(R.color.font_color))
                findViewById<TextView>(R.id.tvCartIndicator).text =  Html.fromHtml(
                        resources.getString(
                            R.string.add_aed_7_50_to_reach_minimum_order,
                            basketValueToBeReached.toString()
                        )
                    )
                findViewById<ConstraintLayout>(R.id.layoutContinueShopping).visibility =  View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.halfIndicator).visibility =  View.GONE
                findViewById<ImageView>(R.id.ivFullIndicator).visibility =  View.VISIBLE
                findViewById<View>(R.id.fullIndicator).background =  resources.getDrawable(R.drawable.background_slot_selected)
                findViewById<TextView>(R.id.tvCartIndicator).text = resources.getString(R.string.msg_cart_value_reached)
                findViewById<TextView>(R.id.tvCartIndicator).setTextColor(resources.getColor(R.color.app_green))
                findViewById<ConstraintLayout>(R.id.layoutContinueShopping).visibility =  View.GONE
            }
        }
    }

    override fun onClick(view: View) {
        val context = this.context
        when (view.id) {
            R.id.layoutEditOrderSearch -> {
                // When the host context is not Home, the click does nothing.
                if (context is Home) {
                    // Replaces the current fragment with a SearchFragment created from an empty
                    // string and the value 3.
                    val searchFragment = SearchFragment.getInstance("", 3)
                    context.iReplaceFragment(searchFragment)
                }
            }
            R.id.layoutSelectedRetailer -> {
                if (context is Home) {
                  context.onStoreClicked()
                }
            }
        }
    }

}
