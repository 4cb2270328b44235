/*
 * A checkout price-summary view that inflates a fixed layout, caches its rows once, and fills them
 * with formatted money values. After setViewModel, two LiveData observers feed each new
 * OrderPriceModel into setOrderPrices and each secondary-payment update into setSecondaryPayments,
 * so the rows follow the checkout view model. calculateSubstitutionPrice and setBalanceDetails are
 * separate entry points that rewrite some of the same rows directly, so whichever call runs last
 * decides their text. Most money text is the currency string read at construction followed by a
 * value from AppUtils.twoDecimalDouble.
 */
package com.ixtatro.shoppercore.epg.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.checkout.OrderPriceModel
import com.ixtatro.shoppercore.epg.checkout.EPGCheckoutViewModel
import com.ixtatro.shoppercore.ktx.toSpannedFromHTML
import com.ixtatro.shoppercore.model.retailer.RetailerDeliveryZone
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.UiUtils

class EPGOrderPricesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var tvBasketPrice: TextView
    private lateinit var tvServiceFee: TextView
    private lateinit var tvFinalBill: TextView
    private lateinit var tvGrandTotal: TextView
    private lateinit var tvSmilesValuePrices: TextView
    private lateinit var tvQuantityWithPrices: TextView
    private lateinit var tvDiscountValuePrices: TextView
    private lateinit var tvDiscountTitlePrices: TextView
    private lateinit var tvSavedAmountPaymentInfoPrices: TextView
    private lateinit var tvPriceVarianceTitle: TextView
    private lateinit var tvPriceVarianceTitleValue: TextView
    private lateinit var tvBagsTitle: TextView
    private lateinit var tvBagsPrice: TextView
    private lateinit var tvSmilesTitlePrices: TextView
    private lateinit var tvElWalletValuePrices: TextView
    private lateinit var tvElWalletTitlePrices: TextView
    private lateinit var tvBalanceDetails: TextView


    private lateinit var clCashPaymentFeeLayout: ConstraintLayout
    private lateinit var tvCashOnDeliveryValuePrice: TextView

    private lateinit var clSmallOrderFeeLayout: ConstraintLayout
    private lateinit var tvSmallOrderValuePrice: TextView

    private lateinit var clServiceFeeLayout: ConstraintLayout
    private lateinit var clSlotFeeLayout: ConstraintLayout
    private lateinit var tvSlotFeeValuePrice: TextView

    private lateinit var clServicesFeeLayout: ConstraintLayout
    private lateinit var tvTotalServicesFee: TextView

    private lateinit var tvDeliveryFee: TextView

    private lateinit var mCheckoutVM: EPGCheckoutViewModel
    private lateinit var tvSmilesFreeDelivery: RelativeLayout
    /**
     * Assigned once in the init block from a resource. Some rows add a further " " after it and
     * others do not.
     */
    private val currency: String

    /**
     * Resolved again on every read from the theme's colorPrimary attribute. It is used only to
     * tint the delivery fee text when that fee is shown as free.
     */
    private val color: Int
        get() {
            return context.resources.getColor(UiUtils.getResIdFromAttribute(context, R.attr.colorPrimary), context.theme)
        }

    /**
     * Inflating with this as the root attaches the layout's children directly to this
     * ConstraintLayout. Every lateinit view must be looked up here before any setter runs, or the
     * setter throws UninitializedPropertyAccessException.
     */
    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.eg_layout_order_prices, this)

        tvBasketPrice = findViewById(R.id.tvBasketPrice)
        tvServiceFee = findViewById(R.id.tvServiceFee)
        tvFinalBill = findViewById(R.id.tvFinalBill)
        tvGrandTotal = findViewById(R.id.tvGrandTotal)
        tvSmilesValuePrices = findViewById(R.id.tvSmilesValuePrices)
        tvQuantityWithPrices = findViewById(R.id.tvQuantityWithPrices)
        tvDiscountValuePrices = findViewById(R.id.tvDiscountValuePrices)
        tvDiscountTitlePrices = findViewById(R.id.tvDiscountTitlePrices)
        tvSavedAmountPaymentInfoPrices = findViewById(R.id.tvSavedAmountPaymentInfoPrices)

        tvPriceVarianceTitle = findViewById(R.id.tvPriceVarianceTitle)
        tvSmilesFreeDelivery = findViewById(R.id.tvSmilesFreeDelivery)
        tvPriceVarianceTitleValue = findViewById(R.id.tvPriceVarianceTitleValue)

        tvBagsTitle = findViewById(R.id.tvBagsTitle)
        tvBagsPrice = findViewById(R.id.tvBagsPrice)
        tvSmilesTitlePrices = findViewById(R.id.tvSmilesTitlePrices)
        tvElWalletValuePrices = findViewById(R.id.tvElWalletValuePrices)
        tvElWalletTitlePrices = findViewById(R.id.tvElWalletTitlePrices)
        tvBalanceDetails = findViewById(R.id.tvBalanceDetails)

        clCashPaymentFeeLayout = findViewById(R.id.clCashPaymentFeeLayout)
        tvCashOnDeliveryValuePrice = findViewById(R.id.tvCashOnDeliveryValuePrice)

        clSmallOrderFeeLayout = findViewById(R.id.clSmallOrderFeeLayout)
        tvSmallOrderValuePrice = findViewById(R.id.tvSmallOrderValuePrice)

        clServiceFeeLayout = findViewById(R.id.clServiceFeeLayout)
        clSlotFeeLayout = findViewById(R.id.clSlotFeeLayout)
        tvSlotFeeValuePrice = findViewById(R.id.tvSlotFeeValuePrice)

        clServicesFeeLayout = findViewById(R.id.clServicesFeeLayout)
        tvTotalServicesFee = findViewById(R.id.tvTotalServicesFee)

        tvDeliveryFee = findViewById(R.id.tvDeliveryFee)
    }

    /**
     * Written only by calculateSubstitutionPrice, and only when savings is positive. Otherwise it
     * keeps its previous value.
     */
    var discountApplied: String = ""
    /**
     * Updated from OrderPriceModel.smilesEarn on each setOrderPrices call.
     */
    var pointsBeingEarned: Int = 0
    var discount = 0.0
    var grandTotal = 0.0
    private var deliveryZone: RetailerDeliveryZone? = null

    /**
     * Fills rows from explicit numbers rather than an OrderPriceModel. Both the final bill and the
     * grand total show the same grandTotal argument.
     */
    fun calculateSubstitutionPrice(
        totalPrice: Double,
        grandTotal: Double,
        serviceFee: Double,
        savings: Double,
        basketItems: Int
    ) {
        tvBasketPrice.text = (currency + AppUtils.twoDecimalDouble(totalPrice))
        tvServiceFee.text = (currency + AppUtils.twoDecimalDouble(serviceFee))

        tvFinalBill.text = (currency + AppUtils.twoDecimalDouble(grandTotal))
        tvGrandTotal.text = (currency + AppUtils.twoDecimalDouble(grandTotal))

        // The points value comes from AppUtils.getSmilesPointBeingBurnt with a second argument of
        // 0.0. It is shown with a leading "-" and no currency.
        val smiles = AppUtils.getSmilesPointBeingBurnt(grandTotal, 0.0)
        tvSmilesValuePrices.text = ("-$smiles")
        // Picks the label by count. 0 gives "0" plus the item title, 1 gives "1" plus the item
        // title, and 3 gives "3" plus the basket-items string.
        tvQuantityWithPrices.text = (if (basketItems == 0) "0" + context.resources.getString(R.string.eg_item_title)
        else (basketItems.toString() + (if (basketItems == 1) context.resources.getString(R.string.eg_item_title) else context.resources.getString(
            R.string.eg_basket_items
        )))
                )

        // Only stored in discountApplied, not displayed here. The savings value goes through Float
        // before formatting, so it can lose precision compared with the Double paths.
        if (savings > 0) {
            discountApplied = context.resources.getString(
                R.string.eg_total_saved, context.resources.getString(R.string.eg_currency_aed), AppUtils.twoDecimalFloat(
                    savings.toFloat()
                )
            )
        }
    }

    /**
     * Hides the saved-amount row. The balance row shows only for a positive balance, though its
     * HTML text is converted and set even when the row is hidden.
     */
    fun setBalanceDetails(balance: Double) {
        tvSavedAmountPaymentInfoPrices.visibility = View.GONE
        tvBalanceDetails.visibility = if (balance > 0) View.VISIBLE else View.GONE
        tvBalanceDetails.text = context.getString(R.string.eg_price_difference, AppUtils.twoDecimalDouble(balance)).toSpannedFromHTML()
    }

    /**
     * Main binding path, called by the orderPrices observer. Fee rows appear only for non-null,
     * non-zero amounts, and each shown fee is also added to totalServicesFee.
     */
    fun setOrderPrices(it: OrderPriceModel) {
        tvBasketPrice.text = (currency + AppUtils.twoDecimalDouble(it.productPrices))
        clCashPaymentFeeLayout.visibility =
            if (it.paymentMethodId != null && it.paymentMethodFee != null && (it.paymentMethodFee != 0.0)) View.VISIBLE else View.GONE

        // Sum of all the extra fees shown in the services fee row
        var totalServicesFee = 0.0

        // The same condition as the visibility check above, so the !! reads below only run once
        // the fee is known to be non-null.
        if (it.paymentMethodId != null && it.paymentMethodFee != null && (it.paymentMethodFee != 0.0)) {
            totalServicesFee += it.paymentMethodFee!!
            tvCashOnDeliveryValuePrice.text = currency + AppUtils.twoDecimalDouble(it.paymentMethodFee!!)
        }

        clSmallOrderFeeLayout.visibility =
            if (it.smallOrderFee != null && (it.smallOrderFee != 0.0)) View.VISIBLE else View.GONE
        if (it.smallOrderFee != null && (it.smallOrderFee != 0.0)) {
            totalServicesFee += it.smallOrderFee!!
            tvSmallOrderValuePrice.text = currency + " " + AppUtils.twoDecimalDouble(it.smallOrderFee!!)
        }

        // The delivery_fee field drives the row named clServiceFeeLayout and the tvServiceFee
        // text.
        clServiceFeeLayout.visibility = if (it.delivery_fee != null && (it.delivery_fee != 0.0)) View.VISIBLE else View.GONE
        if (it.delivery_fee != null && (it.delivery_fee != 0.0)) {
            totalServicesFee += it.delivery_fee!!
            tvServiceFee.text = currency + " " + AppUtils.twoDecimalDouble(it.delivery_fee!!)
        }

        // slot_fee is compared directly with no null check. Example: payment fee 5.0, small-order
        // fee null, delivery_fee 10.0 and slot_fee 2.5 give a totalServicesFee of 17.5.
        clSlotFeeLayout.visibility = if (it.slot_fee != 0.0) View.VISIBLE else View.GONE
        if (it.slot_fee != 0.0) {
            totalServicesFee += it.slot_fee
            tvSlotFeeValuePrice.text = currency + " " + AppUtils.twoDecimalDouble(it.slot_fee)
        }

        // For subscribers, the delivery row reads as free whatever serviceFee holds, and the
        // free-delivery banner is made visible.
        if (it.isSmilesSubscriber) {
            tvDeliveryFee.text = AppUtils.getStringValue(R.string.free)
            tvSmilesFreeDelivery.visibility = View.VISIBLE
            tvDeliveryFee.setTextColor(color)
        } else {
            // For non-subscribers, the slot row is hidden even when slot_fee was non-zero, but its
            // amount stays in totalServicesFee.
            clSlotFeeLayout.visibility = View.GONE
            if (it.serviceFee == 0.0) {
                tvDeliveryFee.text = AppUtils.getStringValue(R.string.free)
                tvDeliveryFee.setTextColor(color)
            } else {
                tvDeliveryFee.text = currency + AppUtils.twoDecimalDouble(it.serviceFee)
            }
        }

        // Hidden when the summed fees are zero. The text is still written, so it shows zero
        // formatted by twoDecimalDouble.
        clServicesFeeLayout.visibility = if (totalServicesFee != 0.0) View.VISIBLE else View.GONE
        tvTotalServicesFee.text = currency + " " + AppUtils.twoDecimalDouble(totalServicesFee)

        // The final bill and the grand total come from two different model fields, finalAmount and
        // grandTotal.
        tvFinalBill.text = (currency + AppUtils.twoDecimalDouble(it.finalAmount))
        tvGrandTotal.text = (currency + AppUtils.twoDecimalDouble(it.grandTotal))
        pointsBeingEarned = it.smilesEarn
        // Both promo-discount views share the promoDiscount > 0 test. The text is set even when
        // they are hidden.
        tvDiscountTitlePrices.visibility = if (it.promoDiscount > 0) View.VISIBLE else View.GONE
        tvDiscountValuePrices.visibility = if (it.promoDiscount > 0) View.VISIBLE else View.GONE
        tvDiscountValuePrices.text = currency + "-" + AppUtils.twoDecimalDouble(it.promoDiscount)
        tvQuantityWithPrices.text = (if (it.productsCount == 0) "0" + context.resources.getString(R.string.eg_item_title)
        else (it.productsCount.toString() + (if (it.productsCount == 1) context.resources.getString(
            R.string.eg_item_title
        ) else context.resources.getString(R.string.eg_basket_items))))
        // The row shows only for a positive totalDiscount. Its text uses the AED currency resource
        // rather than the currency field.
        tvSavedAmountPaymentInfoPrices.visibility = if (it.totalDiscount > 0) View.VISIBLE else View.GONE

        tvSavedAmountPaymentInfoPrices.text = (context.resources.getString(
            R.string.eg_total_saved,
            context.resources.getString(R.string.eg_currency_aed),
            AppUtils.twoDecimalDouble(it.totalDiscount)
        ))

        // The price-variance rows are always hidden here. Their text is the raw priceVariance
        // appended to the currency, without two-decimal formatting.
        tvPriceVarianceTitle.visibility = View.GONE
        tvPriceVarianceTitleValue.visibility = GONE
        tvPriceVarianceTitleValue.text = currency + it.priceVariance

        // Bag rows are hidden when the cost is zero. Their text is changed only when the cost is
        // non-zero.
        tvBagsTitle.visibility = if (it.additionalItemsCost != 0.0) VISIBLE else GONE
        tvBagsPrice.visibility = if (it.additionalItemsCost != 0.0) VISIBLE else GONE
        if (it.additionalItemsCost != 0.0) {

            // additionalItemsNo is a Double, truncated with toInt. For example, 3.0 fills the
            // count title with "3", while 0.0 uses the generic bags title.
            if (it.additionalItemsNo == 0.0) tvBagsTitle.text = context.getString(R.string.eg_bags_title) else tvBagsTitle.text =
                context.getString(
                    R.string.eg_bag_count_title, it.additionalItemsNo.toInt().toString()
                )
            // The cost uses Double.toString rather than twoDecimalDouble, so 2.5 is passed as
            // "2.5".
            tvBagsPrice.text = context.getString(R.string.eg_price_with_aed, it.additionalItemsCost.toString())
        }
    }

    /**
     * Called by the secondaryPaymentMethods observer. It shows each redeemed row only for a
     * positive amount and overwrites the smiles text that calculateSubstitutionPrice may have set.
     */
    fun setSecondaryPayments(smilesRedeemed: Float, elWalletRedeemed: Float, tabbyRedeemed: Float) {
        tvSmilesValuePrices.visibility = if (smilesRedeemed > 0) VISIBLE else GONE
        tvSmilesTitlePrices.visibility = if (smilesRedeemed > 0) VISIBLE else GONE
        // The Float is printed with its default toString, so 12.5 becomes the currency followed by
        // "-12.5".
        tvSmilesValuePrices.text = "$currency-$smilesRedeemed"

        tvElWalletTitlePrices.visibility = if (elWalletRedeemed > 0) VISIBLE else GONE
        tvElWalletValuePrices.visibility = if (elWalletRedeemed > 0) VISIBLE else GONE
        tvElWalletValuePrices.text = "$currency-$elWalletRedeemed"
    }

    /**
     * Casting context to LifecycleOwner throws ClassCastException if the view was created with a
     * context that is not one. Each call registers a new pair of observers, which live as long as
     * that owner.
     */
    fun setViewModel(checkoutVM: EPGCheckoutViewModel) {
        mCheckoutVM = checkoutVM
        checkoutVM.orderPrices.observe(context as LifecycleOwner) {
            setOrderPrices(it)
        }
        checkoutVM.secondaryPaymentMethods.observe(context as LifecycleOwner) {
            setSecondaryPayments(
                it.smilesRedeemed,
                it.elWalletRedeemed,
                it.tabbyRedeem
            )
        }
    }

    /**
     * Runs after every property initializer above it. It sets the val currency and then looks up
     * all child views, so the setters can be used once construction finishes.
     */
    init {
        currency = context.resources.getString(R.string.eg_currency_aed_with_right_space)
        init()
    }
}
