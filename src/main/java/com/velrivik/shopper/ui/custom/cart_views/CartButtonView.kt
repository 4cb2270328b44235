/*
 * Draws the cart button: an item count, a basket total, an optional savings line, and a
 * minimum-basket indicator strip inside its layout. The label is read from the button_name
 * styleable attribute before init() inflates the layout, because init() writes it straight into
 * tvPlaceOrder. setValues totals the basket, requires DatabaseManager to return a selected
 * retailer, and passes the retailer's minimum order and delivery zone to the CartIndicatorView.
 */
package com.velrivik.shopper.ui.custom.cart_views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.velrivik.shopper.R
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.model.retailer.RetailerDeliveryZone
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.google.gson.Gson

class CartButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays empty when the view is created without attributes.
     */
    private var buttonName: String = ""

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.CartButtonView)
            // Throws when attributes are given but button_name is not set.
            buttonName = ta.getString(R.styleable.CartButtonView_button_name)!!
            ta.recycle()
        }
        init()
    }

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_cart_indicator, this)
        findViewById<TextView>(R.id.tvPlaceOrder).text = buttonName
    }

    fun setClickListener(listener: View.OnClickListener){
        // Clicks are taken on the inner btnPlaceOrder layout, not on this view as a whole.
        findViewById<ConstraintLayout>(R.id.btnPlaceOrder).setOnClickListener { view ->
            listener.onClick(view)
        }
    }

    fun setValues(basket: ArrayList<ProductModel>) {
        var itemQuantity = 0
        var basketValue = 0.0
        var basketValueWithoutPG18 = 0.0
        var savedAmount = 0f

        // PG18 items count toward the displayed total but not toward the minimum order; savings
        // are counted only for items that have a promotion object.
        for (productInfo in  basket) {
            itemQuantity += productInfo.quantity
            basketValue += productInfo.totalAmount
            if(!productInfo.isProductPg18){
                basketValueWithoutPG18 += productInfo.totalAmount
            }
            if (productInfo.hasPromotionObject())
                savedAmount += productInfo.savedAmount
        }

        val selectedRetailer = DatabaseManager.getSelectedRetailer()!!
        val deliveryZoneString = selectedRetailer.retailer_delivery_zone_string
        val deliveryZoneObject = selectedRetailer.retailer_delivery_zone_object
        val gson = Gson()
        // A non-empty JSON string takes precedence over the stored zone object.
        val  retailer_delivery_zone = when {
            !TextUtils.isEmpty(deliveryZoneString) -> gson.fromJson(
                deliveryZoneString,
                RetailerDeliveryZone::class.java
            )
            else -> deliveryZoneObject
        }
        // A missing, literal "null" or empty minimum gives 0.0. For example, a minimum of "50"
        // with a non-PG18 total of 42.5 leaves 7.5 still to reach, and the value goes negative
        // once the minimum is passed.
        val minBasket = if (selectedRetailer.minBasketValue == null || selectedRetailer.minBasketValue == "null") 0.0 else if(selectedRetailer.minBasketValue.length > 0) selectedRetailer.minBasketValue.toDouble() else  0.0
        val basketValueToBeReached = minBasket - basketValueWithoutPG18

        val basketIndicatorStrip = findViewById<CartIndicatorView>(R.id.indicatorView)
        // Rounded to two decimals by AppUtils and parsed back into a Double.
        val parseDouble =
                basketValueToBeReached.let { AppUtils.twoDecimalDouble(it) }!!.toDouble()
        basketIndicatorStrip.isBasketValid(parseDouble, minBasket, basketValue, basketValueWithoutPG18, retailer_delivery_zone)

        val deals_and_offers_smiley: String = context.getString(R.string.deals_and_offers_smiely)

        findViewById<TextView>(R.id.tvPriceCartButton).text = deals_and_offers_smiley + AppUtils.twoDecimalDouble(basketValue)
        findViewById<TextView>(R.id.tvItemsCartButton).text = itemQuantity.toString()
        // The savings line is hidden when nothing was saved.
        findViewById<TextView>(R.id.tvSavedAmount).visibility = if (savedAmount > 0f) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvSavedAmount).text = deals_and_offers_smiley + AppUtils.twoDecimalDouble(savedAmount.toDouble())

    }

}
