/*
 * Shows a checkout wallet row with a toggle switch, filled from the checkout view model's
 * secondary payment data. The constructor inflates the layout and binds the switch listener.
 * setViewModel must follow before amounts appear and before the payment-method check takes effect.
 * The listener acts only on user presses, and it reverts the switch when no primary payment type
 * is set or when the user turns it on with a zero balance.
 */
package com.ixtatro.shoppercore.checkout.promocode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.checkout.SecondaryPaymentMethodsModel
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.utils.AppUtils

class ElWalletView : ConstraintLayout {
    private var checkoutVM: CheckoutViewModel? = null
    private lateinit var toggleElWallet: Switch
    private lateinit var tvElWalletError: TextView
    private lateinit var tvElWalletAvailableAmount: TextView
    private lateinit var tvElWalletAmount: TextView
    /**
     * Cached from the latest observed secondary payment data, and read by the switch listener to
     * block turning the switch on at zero.
     */
    private var elWalletBalance: Float = 0f
    private var totalAmount: Double = 0.0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the layout's children inside this ConstraintLayout, so
        // the findViewById calls below resolve.
        inflater.inflate(R.layout.eg_layout_elwallet_checkout, this)
        toggleElWallet = findViewById(R.id.toggleElWallet)
        tvElWalletError = findViewById(R.id.tvElWalletError)
        tvElWalletAvailableAmount = findViewById(R.id.tvElWalletAvailableAmount)
        tvElWalletAmount = findViewById(R.id.tvElWalletAmount)
        toggleElWallet.setOnCheckedChangeListener { compoundButton: CompoundButton, state: Boolean ->
            if (!compoundButton.isPressed) return@setOnCheckedChangeListener
            // Before setViewModel runs, checkoutVM is null, the comparison is false, and this
            // check is skipped.
            if (checkoutVM?.request?.primaryPaymentTypeId == -1) {
                compoundButton.isChecked = false
                AppUtils.showCustomSnackBar(
                    context.resources.getString(R.string.eg_select_a_payment_method),
                    R.drawable.eg_ic_information
                )
                return@setOnCheckedChangeListener
            }
            // Only turning the switch on with exactly zero balance is reverted, shown as an error
            // and logged; every other change hides the error.
            if (state && elWalletBalance == 0f) {
                compoundButton.isChecked = false
                tvElWalletError.visibility = View.VISIBLE
                tvElWalletError.text = context.resources
                    .getString(R.string.eg_elwallet_zero_error)
                RevampEventFactory.getInstance()
                    .elWalletSwitchError(tvElWalletError.text.toString())
            } else {
                tvElWalletError.visibility = GONE
            }
        }
    }

    fun setViewModel(viewModel: CheckoutViewModel) {
        checkoutVM = viewModel
        val currencyText = context.resources.getString(R.string.eg_currency_aed_with_right_space)

        // Casting context to LifecycleOwner requires this view to be created with a
        // lifecycle-owning context; otherwise the cast throws.
        viewModel.secondaryPaymentMethods.observe(context as LifecycleOwner) { secondary: SecondaryPaymentMethodsModel ->
            tvElWalletAvailableAmount.text = "$currencyText ${secondary.elWalletBalance}"
            elWalletBalance = secondary.elWalletBalance
            tvElWalletAmount.text = "$currencyText ${secondary.elWalletRedeemed}"
            toggleElWallet.isChecked = secondary.elWalletRedeemed > 0
            visibility = if (!secondary.isElWalletVisible) GONE else VISIBLE
        }
        viewModel.orderPrices.observe(context as LifecycleOwner) {
            totalAmount = it.finalAmount

        }
    }
}
