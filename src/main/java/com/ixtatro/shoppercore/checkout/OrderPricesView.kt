/*
 * Renders a checkout price breakdown inside a custom ConstraintLayout that inflates its own row
 * layout and looks up every row view once. Data usually arrives through setViewModel, whose
 * LiveData observers pass each OrderPriceModel to setOrderPrices and each secondary-payment update
 * to setSecondaryPayments. calculateSubstitutionPrice and setBalanceDetails are direct entry
 * points for other callers. setOrderPrices adds the individual fees into one collapsible services
 * total, shows each fee row only when its amount is non-zero, and stores slot_fee, which the
 * info-button tooltips read later. All tooltips share one ToolTipsManager, which clears the
 * previous tooltip before showing a new one.
 */
package com.ixtatro.shoppercore.checkout

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.ktx.toSpannedFromHTML
import com.ixtatro.shoppercore.model.retailer.RetailerDeliveryZone
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.UiUtils
import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager

import text.BoldHtmlBuilder

import java.util.Locale

/**
 * Every view field is lateinit and filled in init(), so no setter may run before construction
 * finishes.
 */
class OrderPricesView : ConstraintLayout {

    /**
     * Latest model received from either setViewModel observer; it is stored before being rendered.
     */
    var orderPriceModel: OrderPriceModel? = null
    private var deliveryZone: RetailerDeliveryZone? = null
    var discount = 0.0
    var grandTotal = 0.0
    private lateinit var tvBasketPrice: TextView
    private lateinit var tvDeliveryFee: TextView
    private lateinit var tvFinalBill: TextView
    private lateinit var tvGrandTotal: TextView

    private lateinit var clDeliveryFeeLayout: ConstraintLayout

    private lateinit var tvPriceVarianceTitle: TextView
    private lateinit var tvPriceVarianceTitleValue: TextView
    private lateinit var tvSavedAmountPaymentInfoPrices: TextView
    private lateinit var tvSmilesValuePrices: TextView
    private lateinit var tvSmilesTitlePrices: TextView
    private lateinit var tvQuantityWithPrices: TextView
    private lateinit var tvDiscountValuePrices: TextView
    private lateinit var tvDiscountTitlePrices: TextView
    private lateinit var tvElWalletTitlePrices: TextView
    private lateinit var tvElWalletValuePrices: TextView
    private lateinit var tvSmilesFreeDelivery: RelativeLayout
    private lateinit var tvBagsTitle: TextView
    private lateinit var tvBagsPrice: TextView

    private lateinit var tvBalanceDetails: TextView
    private lateinit var clCashPaymentFeeLayout: ConstraintLayout
    private lateinit var tvCashOnDeliveryValuePrice: TextView
    private lateinit var ivCashPaymentFeeInfoBtn: ImageView
    private lateinit var ivSmallOrderFeeInfoBtn: ImageView
    private lateinit var clSmallOrderFeeLayout: ConstraintLayout
    private lateinit var tvSmallOrderValuePrice: TextView

    private lateinit var clSlotFeeLayout: ConstraintLayout
    private lateinit var ivSlotFeeInfoBtn: ImageView
    private lateinit var tvSlotFeeValuePrice: TextView
    private lateinit var ivDeliveryFeeInfoBtn: ImageView
    /**
     * Kept by setViewModel only; nothing else in this class reads it.
     */
    private var mCheckoutVM: CheckoutViewModel? = null
    /**
     * Copied from OrderPriceModel.smilesEarn on each setOrderPrices call so callers can read it
     * after rendering.
     */
    var pointsBeingEarned = 0
    /**
     * One manager is shared by all info buttons, so clear() in showCustomViewAtPosition can remove
     * whichever tooltip is currently shown.
     */
    private lateinit var mToolTipsManager: ToolTipsManager

    private lateinit var clParentLayout: ConstraintLayout

    private lateinit var clServicesFeeLayout: ConstraintLayout
    private lateinit var llSubFeesLayout: LinearLayout
    private lateinit var ivServicesFeeDropDown: ImageView

    private lateinit var tvServiceFee: TextView
    private lateinit var clServiceFeeLayout: ConstraintLayout

    private lateinit var tvTotalServicesFee: TextView
    /**
     * Written by setOrderPrices and read later by the slot and delivery info-button listeners, so
     * a tooltip shows the fee from the most recent render.
     */
    var slot_fee = 0.00

    /**
     * Resolved once from resources and used as the prefix of every amount shown. Kotlin runs
     * property initializers before a secondary constructor body, so this is already set when
     * init() is called.
     */
    private val currency: String =
        context.resources.getString(R.string.eg_currency_aed_with_right_space)

    /**
     * Only calculateSubstitutionPrice writes this, and only when savings are positive; otherwise
     * the previous text stays.
     */
    var discountApplied: String = ""

    /**
     * Each constructor delegates down to the three-argument one, so every construction path
     * inflates the layout and wires the listeners exactly once.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Activity itself extends ContextThemeWrapper, so an Activity context also takes the first
     * branch and gets the session's current activity. The else branch casts, which throws
     * ClassCastException for any context that is neither.
     */
    private fun getActivityFromContext(context: Context): Activity? =
        if (context is ContextThemeWrapper) {
            SessionManager.getInstance().currentActivity
        } else {
            context as Activity
        }

    /**
     * The theme attribute colorPrimary is resolved to a colour resource id first and then read
     * against the current theme. This colour marks a fee as free.
     */
    private fun getColor(): Int {
        return context.resources.getColor(
            UiUtils.getResIdFromAttribute(context, R.attr.colorPrimary),
            context.theme
        )
    }

    /**
     * The two-argument inflate attaches the layout directly to this view, which is what lets the
     * findViewById calls below find the rows. Listeners are wired last because they touch the
     * views found here.
     */
    private fun init() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.eg_layout_order_prices, this)

        tvBasketPrice = findViewById(R.id.tvBasketPrice)

        tvDeliveryFee = findViewById(R.id.tvDeliveryFee)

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
        ivCashPaymentFeeInfoBtn = findViewById(R.id.ivCashPaymentFeeInfoBtn)

        ivSmallOrderFeeInfoBtn = findViewById(R.id.ivSmallOrderFeeInfoBtn)
        clSmallOrderFeeLayout = findViewById(R.id.clSmallOrderFeeLayout)
        tvSmallOrderValuePrice = findViewById(R.id.tvSmallOrderValuePrice)

        clSlotFeeLayout = findViewById(R.id.clSlotFeeLayout)
        ivSlotFeeInfoBtn = findViewById(R.id.ivSlotFeeInfoBtn)
        tvSlotFeeValuePrice = findViewById(R.id.tvSlotFeeValuePrice)
        ivDeliveryFeeInfoBtn = findViewById(R.id.ivDeliveryFeeInfoBtn)


        clParentLayout = findViewById(R.id.clParentLayout)

        clServicesFeeLayout = findViewById(R.id.clServicesFeeLayout)
        llSubFeesLayout = findViewById(R.id.llSubFeesLayout)
        ivServicesFeeDropDown = findViewById(R.id.ivServicesFeeDropDown)


        tvServiceFee = findViewById(R.id.tvServiceFee)
        clServiceFeeLayout = findViewById(R.id.clServiceFeeLayout)
        tvTotalServicesFee = findViewById(R.id.tvTotalServicesFee)


        clDeliveryFeeLayout = findViewById(R.id.clDeliveryFeeLayout)


        mToolTipsManager = ToolTipsManager()

        initListeners()
    }

    private fun initListeners() {
        // The activity is resolved once here and captured by every listener. A null result only
        // stops tooltips from showing; the clicks themselves still work.
        val activity = getActivityFromContext(context)
        ivCashPaymentFeeInfoBtn.setOnClickListener {
            //Show your hint here.
            activity?.let {
                showCustomViewAtPosition(
                    ivCashPaymentFeeInfoBtn,
                    it, context.getString(R.string.eg_payment_fee_description),
                    1
                )
            }
        }

        // The hint includes the selected retailer's minimum basket value, read at click time
        // rather than at setup.
        ivSmallOrderFeeInfoBtn.setOnClickListener {
            //Show your hint here.
            activity?.let {
                showCustomViewAtPosition(
                    ivSmallOrderFeeInfoBtn,
                    it,
                    context.getString(
                        R.string.eg_small_order_fee_description,
                        DatabaseManager.getSelectedRetailer()
                            .getMinBasketValueWithCurrency(context)
                    ), 2
                )
            }
        }

        // slot_fee is read when the button is clicked, so the text reflects the last
        // setOrderPrices call. Before any call it shows the 0.0 default.
        ivSlotFeeInfoBtn.setOnClickListener {
            //Show your hint here.
            activity?.let {
                showCustomViewAtPosition(
                    ivSlotFeeInfoBtn,
                    it,
                    context.getString(
                        R.string.eg_selected_slot_fee,
                        slot_fee.toString()
                    ),
                    2
                )
            }
        }

        // This button uses the same slot-fee string and value as the slot button above.
        ivDeliveryFeeInfoBtn.setOnClickListener {
            //Show your hint here.
            activity?.let {
                showCustomViewAtPosition(
                    ivDeliveryFeeInfoBtn,
                    it,
                    context.getString(
                        R.string.eg_selected_slot_fee,
                        slot_fee.toString()
                    ),
                    2
                )
            }
        }

        // Each tap adds 180 degrees to the arrow, so it alternates between pointing one way and
        // the other (0, 180, 360, and so on). The sub-fee list switches between VISIBLE and GONE
        // in step with it.
        clServicesFeeLayout.setOnClickListener {
            ivServicesFeeDropDown.rotation = ivServicesFeeDropDown.rotation + 180f

            llSubFeesLayout.visibility =
                if (llSubFeesLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    private fun isDirectionLTR() =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR

    /**
     * Builds a dark tooltip below the anchor view, left-aligned, with an arrow. It is laid out
     * inside clParentLayout, so the anchor must be a descendant of that layout.
     */
    private fun showCustomViewAtPosition(
        view: View,
        activity: Activity,
        text: String,
        type: Int,
    ) {

        // Any exception from building, showing or scheduling is caught here, so it never reaches
        // the click listener.
        try {
            val builder = ToolTip.Builder(
                context,
                view,
                clParentLayout,
                text, ToolTip.POSITION_BELOW
            )

            builder.setAlign(ToolTip.ALIGN_LEFT)
            builder.setBackgroundColor(Color.parseColor("#333333"))
            builder.setGravity(ToolTip.GRAVITY_LEFT)
            builder.setTextSize(11)
            builder.withArrow(true)

            val theTool: ToolTip = builder.build()
            // Clearing first keeps at most one tooltip visible when several info buttons are
            // tapped quickly.
            mToolTipsManager.clear()
            mToolTipsManager.show(theTool)

            // Hide the tooltip again after two seconds
            Handler(Looper.myLooper()!!).postDelayed(
                Runnable {
                    mToolTipsManager.findAndDismiss(theTool.anchorView)
                },
                2000
            )
        } catch (e : Exception){
            e.localizedMessage
        }
    }


    /**
     * Fills the summary rows from raw totals instead of an OrderPriceModel. serviceFee goes into
     * the delivery-fee row, and grandTotal fills both the final-bill and grand-total rows. The
     * grandTotal parameter shadows the property of the same name, and this method leaves the
     * property unchanged.
     */
    @SuppressLint("SetTextI18n")
    fun calculateSubstitutionPrice(
        totalPrice: Double,
        grandTotal: Double,
        serviceFee: Double, savings: Double, basketItems: Int
    ) {
        tvBasketPrice.text = "$currency${AppUtils.twoDecimalDouble(totalPrice)}"
        tvDeliveryFee.text = "$currency${AppUtils.twoDecimalDouble(serviceFee)}"
        tvFinalBill.text = "$currency${AppUtils.twoDecimalDouble(grandTotal)}"
        tvGrandTotal.text = "$currency${AppUtils.twoDecimalDouble(grandTotal)}"

        // The burnt-points value is computed from the grand total with 0.00 as the second
        // argument, then shown with a leading minus sign.
        tvSmilesValuePrices.text = "-" + AppUtils.getSmilesPointBeingBurnt(grandTotal, 0.00)

        // Zero gives a bold "0" with the single-item title; 1 gives "1" followed by the
        // single-item title; 3 gives "3" followed by the plural basket-items string. No separator
        // is inserted between the count and the string.
        tvQuantityWithPrices.text = basketItems.let {
            if (it == 0) {
                BoldHtmlBuilder.build("0", context.resources.getString(R.string.eg_item_title))
            } else
                "${it}${
                    if (it == 1) context.resources.getString(R.string.eg_item_title) else context.resources.getString(
                        R.string.eg_basket_items
                    )
                }"
        }

        // Savings are only stored as text here; this method shows nothing for them.
        if (savings > 0) {
            this.discountApplied = context.resources.getString(
                R.string.eg_total_saved,context.resources.getString(R.string.eg_currency_aed),
                AppUtils.twoDecimalFloat(savings.toFloat())
            )
        }

    }

    /**
     * Hides the saved-amount line and shows the balance line only for a positive balance. The text
     * is set even when the balance is zero or negative.
     */
    fun setBalanceDetails(balance: Double) {
        tvSavedAmountPaymentInfoPrices.visibility = GONE
        tvBalanceDetails.visibility = if (balance > 0.0) View.VISIBLE else GONE
        tvBalanceDetails.text = context
            .getString(R.string.eg_price_difference, AppUtils.twoDecimalDouble(balance))
            .toSpannedFromHTML()
    }


    /**
     * Renders one OrderPriceModel and sums the optional fees into totalServicesFee. Example:
     * payment fee 5.0, small-order fee 0, delivery_fee 7.5 and slot_fee 2.0 give a total of 14.5,
     * show three sub-rows, and hide the small-order row.
     */
    fun setOrderPrices(it: OrderPriceModel) {
        tvBasketPrice.text = "$currency${AppUtils.twoDecimalDouble(it.productPrices)}"

        // A payment fee counts only when a payment method id is present and the fee is non-null
        // and non-zero.
        val hasPaymentFee = it.paymentMethodId != null && it.paymentMethodFee != null && it.paymentMethodFee != 0.0
        clCashPaymentFeeLayout.visibility = if (hasPaymentFee) View.VISIBLE else View.GONE
        var totalServicesFee = 0.0
        if (hasPaymentFee) {

            totalServicesFee += it.paymentMethodFee ?: 0.0

            tvCashOnDeliveryValuePrice.text =
                "$currency${AppUtils.twoDecimalDouble(it.paymentMethodFee ?: 0.0)}"

        }

        val hasSmallOrderFee = it.smallOrderFee != null && it.smallOrderFee != 0.0
        clSmallOrderFeeLayout.visibility = if (hasSmallOrderFee) View.VISIBLE else View.GONE
        if (hasSmallOrderFee) {
            totalServicesFee += it.smallOrderFee ?: 0.0
            SharedHelpers.setConcatenatedText(
                currency, " ",
                AppUtils.twoDecimalDouble(it.smallOrderFee ?: 0.0),
                tvSmallOrderValuePrice
            )
        }

        // delivery_fee feeds the service-fee sub-row under the services total, while serviceFee
        // below drives the separate delivery-fee row.
        clServiceFeeLayout.visibility =
            if (it.delivery_fee != null && it.delivery_fee != 0.0) View.VISIBLE else View.GONE
        if (it.delivery_fee != null && it.delivery_fee != 0.0) {
            totalServicesFee += it.delivery_fee ?: 0.0
            SharedHelpers.setConcatenatedText(
                currency, " ",
                AppUtils.twoDecimalDouble(it.delivery_fee ?: 0.0),
                tvServiceFee
            )

        }

        // Stored before the visibility check so the tooltips also see a zero fee.
        this.slot_fee = it.slot_fee
        clSlotFeeLayout.visibility = if (it.slot_fee != 0.00) View.VISIBLE else View.GONE
        if (it.slot_fee != 0.00) {
            totalServicesFee += it.slot_fee
            SharedHelpers.setConcatenatedText(
                currency, " ",
                AppUtils.twoDecimalDouble(it.slot_fee),
                tvSlotFeeValuePrice
            )
        }


        // Subscribers always see "free" and the free-delivery banner. For everyone else, the slot
        // row is hidden even though its fee has already been added into totalServicesFee above.
        // The banner and the primary text colour are never reset by a later call.
        if (it.isSmilesSubscriber) {
            tvDeliveryFee.text = AppUtils.getStringValue(R.string.free)
            tvSmilesFreeDelivery.visibility = View.VISIBLE
            tvDeliveryFee.setTextColor(getColor())
        } else {
            clSlotFeeLayout.visibility = GONE
            if (it.serviceFee == 0.0) {
                tvDeliveryFee.text = AppUtils.getStringValue(R.string.free)
                tvDeliveryFee.setTextColor(getColor())
            } else
                tvDeliveryFee.text =
                    "$currency${AppUtils.twoDecimalDouble(it.serviceFee)}"
        }

        // The services header is hidden when every fee is zero, but its total text is still
        // written (for example "0.00").
        clServicesFeeLayout.visibility = if (totalServicesFee != 0.0) View.VISIBLE else View.GONE
        SharedHelpers.setConcatenatedText(
            currency, " ",
            AppUtils.twoDecimalDouble(totalServicesFee),
            tvTotalServicesFee
        )

        tvFinalBill.text = "$currency${AppUtils.twoDecimalDouble(it.finalAmount)}"
        tvGrandTotal.text = "$currency${AppUtils.twoDecimalDouble(it.grandTotal)}"

        this.pointsBeingEarned = it.smilesEarn

        // Cash-back promotions never show a discount row; other promotions show one only for a
        // positive promoDiscount. The value text is set either way.
        val showDiscount = it.promotionType != "cash_back" && it.promoDiscount > 0
        tvDiscountTitlePrices.visibility = if (showDiscount) View.VISIBLE else View.GONE
        tvDiscountValuePrices.visibility = if (showDiscount) View.VISIBLE else View.GONE
        tvDiscountValuePrices.text =
            currency + "-" + AppUtils.twoDecimalDouble(it.promoDiscount)

        // A positive removedDiscount forces both discount rows visible, replaces the value with
        // the removed amount, and styles it red with strikethrough. Example: removedDiscount 3
        // shows the currency, "-" and the formatted 3 struck through. These styles are not cleared
        // on later calls.
        it.removedDiscount?.toDouble()?.let { removedDiscount ->
            if (removedDiscount > 0) {
                tvDiscountTitlePrices.visibility = View.VISIBLE
                tvDiscountValuePrices.visibility = View.VISIBLE
                SharedHelpers.setConcatenatedText(
                    currency, "-", AppUtils.twoDecimalDouble(removedDiscount),
                    tvDiscountValuePrices
                )
                tvDiscountValuePrices.paintFlags =
                    tvDiscountValuePrices.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvDiscountTitlePrices.paintFlags =
                    tvDiscountValuePrices.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                resources?.let { res ->
                    tvDiscountValuePrices.setTextColor(res.getColor(R.color.red_500))
                }
                resources?.let { res ->
                    tvDiscountTitlePrices.setTextColor(res.getColor(R.color.red_500))
                }
            }
        }

        tvQuantityWithPrices.text = it.productsCount.let { count ->
            if (count == 0) {
                BoldHtmlBuilder.build("0", context.resources.getString(R.string.eg_item_title))
            } else
                "${count}${
                    if (count == 1) context.resources.getString(R.string.eg_item_title) else context.resources.getString(
                        R.string.eg_basket_items
                    )
                }"
        }

        // The saved-amount line shows only for a positive totalDiscount, but its text is always
        // rebuilt.
        tvSavedAmountPaymentInfoPrices.visibility =
            if (it.totalDiscount > 0) View.VISIBLE else View.GONE

        val totalSaved = context.resources.getString(
            R.string.eg_total_saved,
            context.resources.getString(R.string.eg_currency_aed),
            AppUtils.twoDecimalDouble(it.totalDiscount)
        )

        tvSavedAmountPaymentInfoPrices.text = totalSaved

        // The price-variance rows are always hidden here. Their text uses the raw priceVariance
        // value without two-decimal formatting.
        tvPriceVarianceTitle.visibility = GONE
        tvPriceVarianceTitleValue.visibility = GONE
        tvPriceVarianceTitleValue.text = "$currency${it.priceVariance}"


        // The whole bag block is skipped when the cost is zero, so the bag views keep whatever
        // visibility and text they already had. A count of 0.0 uses the generic title. A count of
        // 3.0 is truncated with toInt and shown as "3".
        if (it.additionalItemsCost != 0.0) {
            tvBagsTitle.visibility = if (it.additionalItemsCost != 0.0) View.VISIBLE else GONE
            tvBagsPrice.visibility = if (it.additionalItemsCost != 0.0) View.VISIBLE else GONE
            if (it.additionalItemsNo == 0.0)
                tvBagsTitle.text = context.getString(R.string.eg_bags_title)
            else
                tvBagsTitle.text = context.getString(
                    R.string.eg_bag_count_title,
                    it.additionalItemsNo.toInt().toString()
                )

            // The cost goes in through Double.toString, so 1.5 appears as "1.5" rather than in
            // two-decimal form.
            tvBagsPrice.text = context.getString(
                R.string.eg_price_with_aed,
                it.additionalItemsCost.toString()
            )
        }


    }

    /**
     * Each redeemed amount shows its title and value rows only when it is positive. The value is
     * the currency, a minus sign and the Float's default string, so 12.5f becomes "-12.5" after
     * the currency. tabbyRedeemed does not affect any view here.
     */
    fun setSecondaryPayments(
        smilesRedeemed: Float,
        elWalletRedeemed: Float,
        tabbyRedeemed: Float,
    ) {
        tvSmilesValuePrices.visibility = if (smilesRedeemed > 0) View.VISIBLE else GONE
        tvSmilesTitlePrices.visibility = if (smilesRedeemed > 0) View.VISIBLE else GONE
        tvSmilesValuePrices.text = "$currency-${smilesRedeemed}"

        tvElWalletTitlePrices.visibility = if (elWalletRedeemed > 0) View.VISIBLE else GONE
        tvElWalletValuePrices.visibility = if (elWalletRedeemed > 0) View.VISIBLE else GONE
        tvElWalletValuePrices.text = "$currency-${elWalletRedeemed}"
    }

    /**
     * The context must itself be a LifecycleOwner, because the cast throws otherwise. Observed
     * price values must be non-null, since the !! throws on null.
     */
    fun setViewModel(checkoutVM: CheckoutViewModel) {
        this.mCheckoutVM = checkoutVM
        checkoutVM.orderPrices.observe(context as LifecycleOwner) {
            orderPriceModel = it
            setOrderPrices(it!!)
        }
        checkoutVM.secondaryPaymentMethods.observe(context as LifecycleOwner) {
            setSecondaryPayments(it.smilesRedeemed, it.elWalletRedeemed, it.tabbyRedeem)
        }
    }

    /**
     * Same wiring as the overload above, but tied to an explicit owner, for cases where the
     * context is not a LifecycleOwner or a shorter lifecycle is wanted.
     */
    fun setViewModel(checkoutVM: CheckoutViewModel, lifecycleOwner: LifecycleOwner) {
        this.mCheckoutVM = checkoutVM
        checkoutVM.orderPrices.observe(lifecycleOwner) {
            orderPriceModel = it
            setOrderPrices(it!!)
        }
        checkoutVM.secondaryPaymentMethods.observe(lifecycleOwner) {
            setSecondaryPayments(it.smilesRedeemed, it.elWalletRedeemed, it.tabbyRedeem)
        }
    }
}
