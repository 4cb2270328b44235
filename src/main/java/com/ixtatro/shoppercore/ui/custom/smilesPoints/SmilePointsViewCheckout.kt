/*
 * Renders the Smiles points row at checkout, with balance, points, redeemed amount and a toggle,
 * all filled from a CheckoutViewModel. The binding is inflated at construction, and setViewModel
 * then wires the toggle listener and observes the model's secondary payment methods and order
 * prices. The smilesBalance written by the observer is what the listener checks before the user
 * may turn Smiles on. The observer also drives the toggle's checked state and the whole view's
 * visibility.
 */
package com.ixtatro.shoppercore.ui.custom.smilesPoints

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.checkout.OrderPriceModel
import com.ixtatro.shoppercore.checkout.SecondaryPaymentMethodsModel
import com.ixtatro.shoppercore.databinding.EgLayoutSmilesPointCheckoutBinding
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.utils.AppUtils

class SmilePointsViewCheckout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Held so the toggle listener can read the current checkout request; null until setViewModel
     * runs.
     */
    private var checkoutVM: CheckoutViewModel? = null
    /**
     * This is the last balance pushed by the observer; it stays 0f until the first emission, so
     * turning the toggle on before data arrives is rejected as a zero balance.
     */
    private var smilesBalance = 0f
    private var totalAmount = 0.0
    
    private var errorCodeSmiles = "4093"
    
    lateinit var binding: EgLayoutSmilesPointCheckoutBinding
        private var smilePointsViewType = 0


    init {
        if (null != attrs) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.SmilesPointsView)
            smilePointsViewType = attributes.getInt(R.styleable.SmilesPointsView_smiles_view_type, 0)
            attributes.recycle()

        }
        init()


    }

    private fun init() {
        val inflator = LayoutInflater.from(context)
        // Inflates with attach set to true, so the layout becomes this FrameLayout's child;
        // binding must be set here before setViewModel touches its views.
        binding = EgLayoutSmilesPointCheckoutBinding.inflate(inflator, this, true)
    }

    fun setViewModel(viewModel: CheckoutViewModel) {
        with(binding) {
            // Programmatic changes, such as the observer setting isChecked, arrive while the
            // button is not pressed, so only user taps reach the checks below.
            toggleSmiles.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                // Only react to toggles made by the user
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                val request = checkoutVM?.request
                // If the request's primary payment type id is -1, the switch is forced back off
                // and a snackbar asks for a payment method; a null request skips this check.
                if (request != null && request.primaryPaymentTypeId == -1) {
                    buttonView.isChecked = false
                    AppUtils.showCustomSnackBar(
                        context.resources.getString(R.string.eg_select_a_payment_method),
                        R.drawable.eg_ic_information
                    )
                    return@setOnCheckedChangeListener
                }

                // Turning on with a 0f balance is reverted, shows the error text and logs it; any
                // other case, including turning off, hides the error.
                if (isChecked && smilesBalance == 0f) {
                    buttonView.isChecked = false
                    tvSmilesError.visibility = VISIBLE
                    tvSmilesError.text =
                        context.resources.getString(R.string.eg_smiles_zero_error)

                    RevampEventFactory.getInstance().smilesSwitchError(
                        context.resources.getString(
                            R.string.eg_smiles_zero_error
                        )
                    )
                } else {
                    tvSmilesError.visibility = GONE

                }
            }
            checkoutVM = viewModel
            val currency = context.resources.getString(R.string.eg_currency_aed_with_right_space)
            // Casts the context to LifecycleOwner, so this throws unless the view sits in such a
            // context; each setViewModel call adds another observer.
            viewModel.secondaryPaymentMethods.observe(context as LifecycleOwner) { secondaryPaymentMethodsModel: SecondaryPaymentMethodsModel ->
                tvSmilesSubTitle.text = "$currency ${secondaryPaymentMethodsModel.smilesBalance}"
                tvSmilesPoints.text =
                    "(" + secondaryPaymentMethodsModel.smilesPoints + " pts)"
                smilesBalance = secondaryPaymentMethodsModel.smilesBalance
                tvSmilesPointAmount.text = "$currency ${secondaryPaymentMethodsModel.smilesRedeemed}"
                // A smilesRedeemed of 0 leaves the toggle off and any positive amount turns it on.
                toggleSmiles.isChecked = secondaryPaymentMethodsModel.smilesRedeemed > 0
                visibility =
                    if (!secondaryPaymentMethodsModel.isSmilesVisible) GONE else VISIBLE
            }
            viewModel.orderPrices
                .observe(context as LifecycleOwner) { orderPriceModel: OrderPriceModel ->
                    totalAmount = orderPriceModel.finalAmount
                }
        }
    }
}
