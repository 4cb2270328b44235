/*
 * A checkout row that shows the applied promo code or voucher and opens a picker popup for
 * choosing one. Tapping the row is refused with a snackbar until a payment type is selected.
 * Otherwise it creates the picker once, shows it, and asks the view model to load codes for the
 * selected retailer. The picker reports choices through the listener methods, which forward them
 * to the view model. The view model's checkout actions then update the texts, close the picker and
 * log analytics. setViewModel must be called after construction before the row reacts to taps or
 * actions.
 */
package com.ixtatro.shoppercore.epg.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.checkout.CheckoutActions
import com.ixtatro.shoppercore.checkout.promocode.PromoCodeListener
import com.ixtatro.shoppercore.epg.checkout.EPGCheckoutViewModel
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.promo_codes.PromoCode
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager

class EPGPromoCodesView : ConstraintLayout, PromoCodeListener {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * All three constructors end here, so init inflates the layout and binds the lateinit views
     * before any other member touches them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private var picker: EPGPromoCodePicker? = null
    private var checkoutVM: EPGCheckoutViewModel? = null
    private lateinit var promoRootView: View
    private lateinit var tvPromoCode: TextView
    private lateinit var tvPromoCodeTitle: TextView
    /**
     * Keeps the flag from the last promoCodeApplied call so the PromoCodeApplied analytics event
     * can report it; it starts as true.
     */
    private var isVoucher: Boolean = true

    override fun promoCodeApplied(promoCode: PromoCode, isVoucher: Boolean) {
        this.isVoucher = isVoucher
        checkoutVM?.applyPromoCode(promoCode, isVoucher)
    }

    fun setViewModel(viewModel: EPGCheckoutViewModel) {
        tvPromoCode.visibility = View.GONE
        this.checkoutVM = viewModel
        // context is cast to LifecycleOwner, so hosting this view in a context that is not one
        // throws ClassCastException.
        viewModel.checkoutActions.observe(context as LifecycleOwner) {
            when (it) {
                is CheckoutActions.PromoCodeApplied -> {
                    // Each handled action is reported as consumed to the view model before the
                    // popup is dismissed and the texts change.
                    checkoutVM?.actionConsumed()
                    picker?.dismissPopWin()
                    tvPromoCode.visibility = View.VISIBLE
                    tvPromoCodeTitle.text = context.getString(R.string.eg_promocodes_and_vouchers_co)
                    // For example, code X with value 10 renders as "X (10 " plus the currency
                    // string plus ")".
                    tvPromoCode.text =
                        it.promoData.code + " (" + it.promoData.value + " " + resources.getString(R.string.eg_currency_aed) + ")"

                    RevampEventFactory.getInstance().promoCodeApplied(
                        it.promoData.value, it.promoData.realizationId, it.promoData.code, isVoucher
                    )
                }
                is CheckoutActions.PromoCodeUnApplied -> {
                    checkoutVM?.actionConsumed()
                    picker?.dismissPopWin()
                    tvPromoCode.visibility = View.GONE
                    // The text is reset even though the view is hidden, so showing it again
                    // without a new code gives the default prompt.
                    tvPromoCode.text = resources.getString(R.string.eg_apply_promo_code)
                    tvPromoCodeTitle.text = context.getString(R.string.eg_promocodes_and_vouchers)
                }
                else -> {}
            }
        }

        promoRootView.setOnClickListener {
            // A payment type of -1 means none has been selected yet
            if (checkoutVM?.selectedPaymentType?.value == -1) {
                AppUtils.showCustomSnackBar(
                    AppUtils.getStringValue(R.string.eg_warning_message_select_payment),
                    0
                )
            } else {
                // The picker is built on the first allowed tap and reused afterwards; its
                // constructor needs an Activity, so context is cast to one.
                if (picker == null) {
                    picker =
                        EPGPromoCodePicker(context as Activity, viewModel, this)
                }
                RevampEventFactory.getInstance().promoCodeClicked(true)
                picker?.showPopWin()
                viewModel.getPromoCodes(DatabaseManager.getSelectedRetailerId())
            }
        }
    }

    private fun init() {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.eg_layout_promo_code_selection, this)
        tvPromoCode = findViewById(R.id.tvPromoCode)
        promoRootView = findViewById(R.id.promoRootView)
        tvPromoCodeTitle = findViewById(R.id.tvPromoCodeTitle)
    }
    /**
     * Always passes true as the second argument, whereas promoCodeApplied forwards the flag it
     * receives.
     */
    override fun unApplyPromoCode(promoCode: PromoCode) {
        checkoutVM?.unApplyPromoCode(promoCode, true)
    }


}
