/*
 * Shows a basket's price summary: basket price, item count, service fee, discount, savings and
 * grand total. calculatePrices sums the basket into the public totals, and applyDiscount stores a
 * discount. Both then re-render through setPrice, which gets the fee from setServiceFee and writes
 * every text view. Each call keeps the other's values, so they can run in either order. The fee
 * depends on the retailer selected in DatabaseManager and on its cached delivery zone.
 */
package com.velrivik.shopper.ui.custom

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

class OrderPricesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    var count = 0
    var totalAmount = 0.0
    var amountWithoutPg18 = 0.0
    var discount = 0.0
    var savings: Double = 0.0
    private val currency = context.resources.getString(R.string.currency_aed_with_right_space)
    var grandTotal=0.0

    init {
        init()
    }

    private fun init() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_order_prices,
            this)
    }

    fun applyDiscount(discount: Double) {
        this.discount = discount
        // The title and value are hidden for a zero or negative discount, though the value text is
        // still written.
        findViewById<View>(R.id.tvDiscountTitle).visibility =
            if (discount > 0) View.VISIBLE else View.GONE
        findViewById<View>(R.id.tvDiscountValue).visibility =
            if (discount > 0) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvDiscountValue).text = currency + AppUtils.twoDecimalDouble(discount)
        setPrice(totalAmount, amountWithoutPg18, savings, discount, count)
    }

    fun calculatePrices(basket: ArrayList<ProductModel>) {
        // The totals are reset but discount is not, so a discount applied earlier still counts in
        // the new grand total.
        count = 0
        totalAmount = 0.0
        amountWithoutPg18 = 0.0
        savings=0.0
        for (productModel in basket) {
            count += productModel.quantity
            totalAmount += productModel.totalAmount
            if (!productModel.isProductPg18) {
                // PG18 items count toward the basket total but not toward the amount compared with
                // the retailer's minimum basket value.
                amountWithoutPg18 += productModel.totalAmount
            }
            if (productModel.hasPromotionObject()) {
                savings =  (savings + productModel.savedAmount)
            }
        }
        setPrice(totalAmount, amountWithoutPg18, savings, discount, count)
    }

    private fun setPrice(
        basketPrice: Double,
        basketWithoutPG: Double,
        savings: Double,
        discount: Double,
        basketItems: Int,
    ) {
        (findViewById<View>(R.id.tvBasketPrice) as TextView).text =
            if (basketPrice == 0.0) "" else currency +  AppUtils.twoDecimalDouble(basketPrice)
        (findViewById<View>(R.id.tvQuantityWithPrices) as TextView).text =
            if (basketItems == 0) "(0" + context.resources.getString(R.string.item_title) + ")" else "(" + basketItems + " " + (if (basketItems == 1) context.resources.getString(R.string.item_title) else context.resources.getString(
                R.string.basket_items)) + ")"
        val serviceFee=setServiceFee(basketWithoutPG)
        // Example: totalAmount 120.0, discount 10.0 and fee 7.0 give a grand total of 117.0, which
        // is written to both the final bill and the grand total views.
        grandTotal = totalAmount - discount + serviceFee
        (findViewById<View>(R.id.tvFinalBill) as TextView).text =
            currency + AppUtils.twoDecimalDouble(grandTotal)
        findViewById<TextView>(R.id.tvGrandTotal).text =
            currency + AppUtils.twoDecimalDouble(grandTotal)
        findViewById<View>(R.id.tvSavedAmountPaymentInfo).visibility =
            if (savings + discount > 0) View.VISIBLE else View.GONE
        (findViewById<View>(R.id.tvSavedAmountPaymentInfo) as TextView).text =
            context.resources.getString(R.string.total_saved,
                context.resources.getString(R.string.currency_aed),
            AppUtils.twoDecimalFloat(((savings + discount).toFloat())))
    }


    /**
     * The fee starts from the retailer's service fee. Below the minimum basket value the zone's
     * delivery fee is added, otherwise its rider fee. Example: with a minimum of 100, a non-PG18
     * amount of 80 adds the delivery fee, while 100 or more adds the rider fee. With no selected
     * retailer the fee is 0.0.
     */
    private fun setServiceFee(basketWithoutPG: Double): Double {
        val selectedRetailer = DatabaseManager.getSelectedRetailer()
        var serviceFee = 0.0
        if (selectedRetailer != null) {
            serviceFee = selectedRetailer.serviceFee.toDouble()
            val deliveryZone = deliveryZone

            if (deliveryZone != null) {
                if (selectedRetailer.minBasketValue.toDouble() > basketWithoutPG) {
                    //add delivery fee with service fee
                    serviceFee += deliveryZone.deliveryFee.toDouble()
                } else {
                    //add rider fee with service fee
                    serviceFee += deliveryZone.riderFee.toDouble()
                }
            }
        }
        (findViewById<View>(R.id.tvServiceFee) as TextView).text =
            currency  + AppUtils.twoDecimalDouble(serviceFee)
        return serviceFee
    }

    private var deliveryZone: RetailerDeliveryZone? = null
        get() {
            val selectedRetailer = DatabaseManager.getSelectedRetailer()
            // The zone is resolved only while the cached value is null. The retailer's zone object
            // is taken first and is replaced by the Gson-parsed zone string when that string is
            // not empty. Once the value is non-null, later calls return it as is.
            if (field == null) {
                val retailer_delivery_zone_string = DatabaseManager.getSelectedRetailer()!!.retailer_delivery_zone_string
                field = selectedRetailer.retailer_delivery_zone_object
                if (!TextUtils.isEmpty(retailer_delivery_zone_string)) field = Gson()
                    .fromJson(retailer_delivery_zone_string, RetailerDeliveryZone::class.java)
            }
            return field
        }
}
