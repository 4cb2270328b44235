/*
 * A checkout row that opens a promo-code picker on tap and mirrors the view model's promo-code
 * apply and unapply actions in its labels. Nothing works until setViewModel runs: it stores the
 * view model, observes checkoutActions and installs the click listener that builds the picker
 * lazily. The picker calls back into promoCodeApplied and unApplyPromoCode, which forward to the
 * view model. The resulting actions return through the observer, which dismisses the picker and
 * rewrites the texts. The fields isVoucher and isRemovingPromoInCancelByUser carry state from
 * those callbacks to the observer.
 */
package com.ixtatro.shoppercore.checkout.promocode

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.checkout.CheckoutActions
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.promo_codes.PromoCode
import com.ixtatro.shoppercore.promo_codes.PromoCodePicker
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager

class PromoCodesView : ConstraintLayout, PromoCodeListener {

    private lateinit var promoRootView: View
    private lateinit var tvPromoCode: TextView
    private lateinit var tvPromoCodeTitle: TextView
    private lateinit var ivSelector : View
    private var picker: PromoCodePicker? = null
    private var checkoutVM: CheckoutViewModel? = null
    /**
     * Holds the flag from the last promoCodeApplied call, starting true, and is sent with the
     * applied event in the observer.
     */
    private var isVoucher : Boolean = true

    /**
     * Set by unApplyPromoCode and cleared by the unapply branch, which reopens the picker only
     * while this is true.
     */
    var isRemovingPromoInCancelByUser = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors chain here, so init runs once on every construction path.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private lateinit var tvIcon : EmojiAppCompatTextView

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates with this view as parent, so the findViewById lookups below resolve to the
        // inflated children.
        inflater.inflate(R.layout.eg_layout_promo_code_selection, this)
        tvPromoCode = findViewById(R.id.tvPromoCode)
        promoRootView = findViewById(R.id.promoRootView)
        tvPromoCodeTitle = findViewById(R.id.tvPromoCodeTitle)
        ivSelector = findViewById(R.id.ivSelector)
        tvIcon = findViewById(R.id.tvIcon)
    }

    private fun setTextForHeaderInCancellationFlow() {
        tvPromoCodeTitle.text = resources.getString(R.string.eg_apply_promocodes)
        tvIcon.text = resources.getString(R.string.eg_promocdoe_image)
    }

    override fun promoCodeApplied(promoCode: PromoCode, isVoucher : Boolean) {
        this.isVoucher = isVoucher
        checkoutVM?.applyPromoCode(promoCode, isVoucher)
    }

    /**
     * Hides the selector and turns off clicks and the enabled state on the root row.
     */
    fun setCancellationFlow() {
        ivSelector.visibility = GONE
        promoRootView.isClickable = false
        promoRootView.isEnabled = false
    }

    /**
     * The hosting context must be a LifecycleOwner for the observer and an Activity for the
     * picker, or the casts throw.
     */
    fun setViewModel(viewModel: CheckoutViewModel, isFromCancel: Boolean? = false) {
        tvPromoCode.visibility= GONE
        checkoutVM = viewModel
        viewModel.checkoutActions.observe(context as LifecycleOwner, { checkoutActions ->
            when (checkoutActions) {
                is CheckoutActions.PromoCodeApplied -> {
                    checkoutVM?.actionConsumed()
                    picker?.dismissPopWin()
                    tvPromoCode.visibility= VISIBLE

                    tvPromoCodeTitle.text =  context.getString(R.string.eg_promocodes_and_vouchers_co)
               // Code "SAVE" with value 10 gives "SAVE (10 AED Cashback)" here, and otherwise
               // "SAVE (10 " plus the currency string plus ")".
               if (checkoutActions.promoData.promotionType == "cash_back"){
                   tvPromoCode.text = checkoutActions.promoData.code + " (" + checkoutActions.promoData.value + " AED" + " Cashback" + ")"
               }else {
                   tvPromoCode.text =  checkoutActions.promoData.code + " (" + checkoutActions.promoData.value + " " + context.resources.getString(R.string.eg_currency_aed) + ")"
               }
                    RevampEventFactory.getInstance().promoCodeApplied(
                        checkoutActions.promoData.value,
                        checkoutActions.promoData.realizationId,
                        checkoutActions.promoData.code,
                        isVoucher
                    )

                    // In the cancel flow, the header text and icon set next replace this title.
                    tvPromoCodeTitle.text = context.getString(R.string.eg_promocodes_and_vouchers_co)
                        if (isFromCancel == true) {
                            setTextForHeaderInCancellationFlow()
                        }

                }
                CheckoutActions.PromoCodeUnApplied -> {
                    checkoutVM?.actionConsumed()
                    // The cancelChanged value is cast to String? so it can be compared with the
                    // unapply marker.
                    val cancelType = checkoutVM?.cancelChanged?.value as String?
                    if (cancelType == "UnApplyPromoCode" && isRemovingPromoInCancelByUser) {
                        picker?.dismissPopWin()
                        // Running the click listener again reopens the picker and refetches codes,
                        // so a code removed in the cancel flow can be replaced straight away.
                        promoRootView.performClick()
                        isRemovingPromoInCancelByUser = false

                    } else {
                        picker?.dismissPopWin()
                    }
                    tvPromoCode.visibility= GONE
                    tvPromoCode.text = context.resources.getString(R.string.eg_apply_promo_code)
                    tvPromoCodeTitle.text = context.getString(R.string.eg_promocodes_and_vouchers)

                }
                else -> {}
            }
        })
        promoRootView.setOnClickListener {
            // Only -1 blocks the picker, so a null or any other value lets the user open it.
            val value = checkoutVM?.selectedPaymentType?.value
            // -1 means no payment type has been selected yet
            if (value == null || value != -1) {
                // The picker is built once and reused. Each tap sets its field, logs the click,
                // shows it and requests codes for the selected retailer.
                if (picker == null) picker = PromoCodePicker(context as Activity, viewModel, this)
                picker!!.setPromoCodeField()
                RevampEventFactory.getInstance().promoCodeClicked(true)
                picker?.showPopWin()
                viewModel.getPromoCodes(DatabaseManager.getSelectedRetailerId())
            } else {
                AppUtils.showCustomSnackBar(AppUtils.getStringValue(R.string.eg_warning_message_select_payment), 0)
            }
        }
    }

    override fun unApplyPromoCode(promoCode: PromoCode) {
        // The flag is set before the unapply call so it is already true when the resulting action
        // reaches the observer.
        isRemovingPromoInCancelByUser = true
        checkoutVM?.unApplyPromoCode(promoCode, true)
    }
}
