/*
 * Shows a bottom sheet summarising an out-of-stock order's substitutions (payment method, promo
 * code, prices and any note) and lets the shopper confirm them, change them or close the sheet.
 * onCreateDialog opens the sheet expanded, and onCreateView inflates the binding. onViewCreated
 * then registers the confirmation observer and runs init, which fills the views from the
 * substitution details and the order and wires the buttons. Confirm calls
 * substitutionsViewModel.confirmSubstitutions, and the LiveData result either reports back through
 * callback and dismisses, or shows an error dialog. The binding lives only between onCreateView
 * and onDestroyView, and voucherRemoved is set in init and later read by the observer.
 */
package com.ixtatro.shoppercore.ui.custom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.checkout.OrderPriceModel
import com.ixtatro.shoppercore.checkout.SubstitutionsRequest
import com.ixtatro.shoppercore.databinding.EgFragOosPaymentConfirmBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.substitutions.SubstitutionsActions
import com.ixtatro.shoppercore.substitutions.SubstitutionsViewModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * mContext is cast to Activity when an error dialog is shown, so it must be an Activity. callback
 * receives either "success" or the add-more-items string.
 */
class OOSPaymentBottomSheetDialog(
    val mContext: Context,
    val order: Orders,
    val checkoutViewModel: CheckoutViewModel,
    val details: SubstitutionsActions.SubstitutionsDetails?,
    val request: SubstitutionsRequest,
    val callback: (String) -> Unit
) : BottomSheetDialogFragment() {
    /**
     * This view model is scoped to this fragment, so its confirmation LiveData is not shared with
     * other screens.
     */
    val substitutionsViewModel by viewModels<SubstitutionsViewModel>()
    var _binding: EgFragOosPaymentConfirmBinding? = null
    /**
     * This returns null after onDestroyView, so every view access goes through safe calls and does
     * nothing once the view is gone.
     */
    private val binding get() = _binding
    /**
     * These three amounts stay 0.0 unless setPrices finds a matching secondary payment on the
     * order.
     */
    var smilesRedeemed = 0.0
    var elWalletRedeemed = 0.0
    var tabby = 0.0

    /**
     * This is true when the response marks the promo as not eligible; the completion event
     * receives its negation.
     */
    var voucherRemoved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            BottomSheetDialog(requireContext(), R.style.EgBottomSheetDialogTheme)
        // Open the sheet fully expanded as soon as it is shown
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // This uses the Material library's container id for the sheet; if it is not found, the
            // sheet opens in its default state.
            val bottomSheet: View? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.run {
                val behavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from(this)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = EgFragOosPaymentConfirmBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window resizes for the keyboard instead of letting it cover the sheet.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed, and
        // it is in place before the Confirm button is wired.
        observerConfirmation()
        init()
        // onResume runs after onViewCreated, so the name set there replaces this one whenever the
        // sheet resumes.
        EventTracker.instance.setCurrentScreenName("Confirm replacement sheet")
    }

    override fun onResume() {
        super.onResume()
        EventTracker.instance.setCurrentScreenName("Out of Stock Confirmation Sheet")
    }


    private fun observerConfirmation() {
        substitutionsViewModel.substitutionsConfirm.observe(viewLifecycleOwner) { data ->
            if (data == "success") {
                EventTracker.instance.substitutionCompletedConfirmed(
                    order.orderId.toString(),
                    !voucherRemoved
                )
                // The !! cannot fail here, because data has just equalled "success".
                callback.invoke(data!!)
                dismiss()
            } else {
                AppUtils.showOkDialog(
                    mContext as Activity, R.string.eg_error_dialog_title,
                    data
                )
            }
        }
    }

    private fun init() {
        details?.let {
            it.substitutionResponse?.let {
                it.data?.let {
                    // Inside this let the message is non-null, so Confirm is enabled only for an
                    // empty message. For example, "" enables it and any text disables it. A null
                    // message leaves the button as the layout sets it.
                    it.tabbyThresholdMessage?.let {
                        binding?.tvConfirm?.isEnabled = it.isNullOrEmpty()
                        binding?.tvConfirm?.isClickable = it.isNullOrEmpty()
                    }

                }
            }
        }
        binding?.ivCross?.setOnClickListener {
            dismiss()
        }
        binding?.tvChangeReplacements?.setOnClickListener {
            dismiss()
            if (binding?.tvChangeReplacements?.text == mContext.getString(R.string.eg_add_more_items)) {
                EventTracker.instance.addItemClicked()
                callback(mContext.getString(R.string.eg_add_more_items))
            }
        }

        binding?.tvConfirm?.setOnClickListener {
            // The result does not come back here; it arrives through the observer registered in
            // observerConfirmation.
            substitutionsViewModel.confirmSubstitutions(
                order.orderId.toString(),
                request
            )
        }

        // Ids other than 1, 2, 3 and 7, or missing details, leave the layout's default payment
        // text and icon.
        when (details?.substitutionResponse?.data?.primaryPaymentTypeId?.toInt()) {
            1 -> {
                binding?.paymentMethod?.tvSelectedPaymentMethod?.text =
                    getString(R.string.eg_pay_via_cash)
                binding?.paymentMethod?.ivPaymentMethod?.setImageResource(R.drawable.eg_ic_cash_n)
            }

            2 -> {
                binding?.paymentMethod?.tvSelectedPaymentMethod?.text =
                    getString(R.string.eg_pay_via_card_machine)
                binding?.paymentMethod?.ivPaymentMethod?.setImageResource(R.drawable.eg_ic_card_machine)
            }

            3 -> {

                // With online payment, the card's last four digits are shown when a card is
                // attached, and a generic online label otherwise.
                if (order.creditCard == null) {
                    binding?.paymentMethod?.tvSelectedPaymentMethod?.text =
                        getString(R.string.eg_pay_online)

                } else {
                    binding?.paymentMethod?.tvSelectedPaymentMethod?.text =
                        getString(
                            R.string.eg_card_ending_text,
                            order.creditCard?.last4
                        )
                }
                // Only the exact type "visa" gets the Visa icon; every other type, and a missing
                // card, gets the Mastercard icon.
                when (order.creditCard?.cardType) {
                    "visa" -> binding?.paymentMethod?.ivPaymentMethod?.setImageResource(R.drawable.eg_ic_visa)
                    else -> {
                        binding?.paymentMethod?.ivPaymentMethod?.setImageResource(R.drawable.eg_ic_mastercard)
                    }
                }
            }

            7 -> {
                binding?.paymentMethod?.tvSelectedPaymentMethod?.text =
                    getString(R.string.tabby)
                binding?.paymentMethod?.ivPaymentMethod?.setImageResource(R.drawable.eg_ic_tabby)
            }

        }

        val promoCode = details?.substitutionResponse?.data?.promoCode
        // A null code or value would be concatenated as "null", but the row is hidden below
        // whenever the code is null or empty. For example, code SAVE10 and value 10 give "SAVE10
        // (-10 " followed by the currency string and ")".
        binding?.promoCode?.tvPromoCode?.text = promoCode?.code +
                " (-" + promoCode?.value + " " + AppUtils.getStringValue(R.string.eg_currency_aed) + ")"

        binding?.promoCode?.promoRootView?.isVisible = !promoCode?.code.isNullOrEmpty()

        details?.let { setPrices(it) }

        // The note's visibility is only changed when there is a message, so with no message it
        // keeps its layout state.
        if (details?.substitutionResponse?.data?.promoMessage?.isNotEmpty() == true) {
            binding?.noteOutOfStock?.isVisible =
                details.substitutionResponse.data.promoMessage?.isNotEmpty() == true
            binding?.tvNoteOutOfStock?.text = details.substitutionResponse.data.promoMessage
        }
        details?.substitutionResponse?.data?.let { it ->
            voucherRemoved = it.promoEligible == false

            // A null code also passes the != "" check, so only an explicitly empty code skips the
            // strike-through styling.
            if (it.promoEligible == false && details.substitutionResponse.data.promoCode?.code != "") {
                val tvDiscountTitlePrices =
                    binding?.pricesView?.rootView?.findViewById<TextView>(R.id.tvDiscountTitlePrices)
                // OR-ing keeps any paint flags the text view already has and adds strike-through.
                tvDiscountTitlePrices?.paintFlags =
                    tvDiscountTitlePrices?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG)!!

                binding?.pricesView?.rootView?.findViewById<TextView>(R.id.tvDiscountValuePrices)?.also {
                    it.paintFlags = it.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                }

                binding?.promoCode?.promoRootView?.backgroundTintList =
                    ContextCompat.getColorStateList(
                        mContext,
                        R.color.red_50
                    )

                binding?.promoCode?.tvPromoCode?.also {
                    it.paintFlags = it.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                }
                // The relabelling is what makes the change-replacements click send the
                // add-more-items string to callback.
                binding?.tvChangeReplacements?.text =
                    mContext.getString(R.string.eg_add_more_items)
            }
        }
    }

    private fun setPrices(orderDetails: SubstitutionsActions.SubstitutionsDetails) {
        val orderDetailsResponse = orderDetails.substitutionResponse

        // The arguments are positional, so their order must match OrderPriceModel's constructor.
        // Each !! throws NullPointerException if the response lacks that field.
        val priceModel = OrderPriceModel(
            0.0,
            orderDetailsResponse.data.smilesEarn,
            order.vat,
            orderDetailsResponse.data.serviceFee!!,
            orderDetailsResponse.data.productsTotal!!,
            orderDetailsResponse.data.grandTotal!!,
            orderDetailsResponse.data.totalDiscount!!,
            orderDetailsResponse.data.finalAmount!!,
            orderDetailsResponse.data.promoCodeValue!!,
            orderDetailsResponse.data.promoCode?.promotionType ?: "",
            orderDetailsResponse.data.quantity!!,
            orderDetailsResponse.data.balance!!,
            orderDetailsResponse.data.balanceMessage!!,
            orderDetailsResponse.data.isSmilesSubscriber,
            0.0,
            0.0,
            0.0,
            0.0,
            orderDetailsResponse.data.paymentMethodFee,
            orderDetailsResponse.data.smallOrderFee,
            orderDetailsResponse.data.primaryPaymentTypeId,
            orderDetailsResponse.data.removedDiscount.toDouble(),
            orderDetailsResponse.data.slot_fee!!
        )

        // Each amount is overwritten only when the order has that kind of secondary payment.
        order.isOrderPlacesWithSmiles()?.let {
            smilesRedeemed = it.amount
        }
        order.isOrderPlacesWithElWallet()?.let {
            elWalletRedeemed = it.amount
        }
        order.isOrderPlacedWithTabbyAmount()?.let {
            tabby = it.amount
        }

        // The base prices are set before the secondary payments, which are converted to Float for
        // the prices view.
        binding?.pricesView?.setOrderPrices(priceModel)
        binding?.pricesView?.setSecondaryPayments(
            smilesRedeemed = smilesRedeemed.toFloat(),
            elWalletRedeemed = elWalletRedeemed.toFloat(),
            tabbyRedeemed = tabby.toFloat()
        )

    }

    override fun onStart() {
        super.onStart()
    }
}
