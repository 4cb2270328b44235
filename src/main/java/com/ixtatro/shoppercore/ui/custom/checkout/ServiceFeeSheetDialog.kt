/*
 * Shows a bottom sheet that explains the service, small-order and payment-method fees and hides
 * the card for any fee that is not positive. The companion's newInstance packs six fee values into
 * the fragment's arguments, and onCreate reads them back into fields. onCreateDialog builds a
 * themed BottomSheetDialog that jumps to fully expanded once shown. onCreateView creates the
 * binding, onViewCreated calls init to fill the text, and onDestroyView drops the binding, so the
 * views are touched only between those two calls.
 */
package com.ixtatro.shoppercore.ui.custom.checkout

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutServiceFeeInfoBinding
import com.ixtatro.shoppercore.setDirhamText
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

/**
 * Bottom sheet dialog displaying service fee information.
 * Provides details about different fee types including service fee,
 * small order fee, and payment method fee.
 *
 * @property serviceFee The service fee amount
 * @property paymentFee The payment method fee amount
 * @property smallOrderFee The small order fee amount
 * @property deliveryFeeLowerLimit Lower limit for delivery fee range
 * @property deliveryFeeUpperLimit Upper limit for delivery fee range
 * @property deliveryFeePercentage The delivery fee percentage
 */
class ServiceFeeSheetDialog : BottomSheetDialogFragment() {

    private var binding: EgLayoutServiceFeeInfoBinding? = null
    private var serviceFee: Double = 0.0
    private var paymentFee: Double = 0.0
    private var smallOrderFee: Double = 0.0
    /**
     * These two defaults apply only when no arguments bundle is set. With a bundle, onCreate
     * overwrites them, and a missing key reads as 0.0.
     */
    private var deliveryFeeLowerLimit: Double = 0.95
    private var deliveryFeeUpperLimit: Double = 3.9
    private var deliveryFeePercentage: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each field is replaced from the bundle. Bundle getters return 0.0 or 0f for absent keys,
        // so a partly filled bundle zeroes the missing fees.
        arguments?.let {
            serviceFee = it.getDouble(ARG_SERVICE_FEE)
            paymentFee = it.getDouble(ARG_PAYMENT_FEE)
            smallOrderFee = it.getDouble(ARG_SMALL_ORDER_FEE)
            deliveryFeeLowerLimit = it.getDouble(ARG_DELIVERY_FEE_LOWER_LIMIT)
            deliveryFeeUpperLimit = it.getDouble(ARG_DELIVERY_FEE_UPPER_LIMIT)
            deliveryFeePercentage = it.getFloat(ARG_DELIVERY_FEE_PERCENTAGE)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.EgBottomSheetDialogTheme).apply {
            // Expansion waits for the show callback, because the sheet container view only exists
            // once the dialog is shown.
            setOnShowListener { dialog -> expandOnShow(dialog) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EgLayoutServiceFeeInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared here to stop it holding
        // destroyed views.
        binding = null
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        init()
    }

    /** Sets up listeners, formats strings with fee values, and controls card visibility. */
    private fun init() {
        binding?.ivClose?.setOnClickListener { dismiss() }
        // Takes the first cart rule of type small_order_fee_threshold and parses its fee. A
        // missing rule, a null fee or text that is not a number all give 0.0.
        val smallOrderFeeThresholdAmount = SessionManager.getInstance().cartThresholdRules?.firstOrNull {
            it.threshold_type == "small_order_fee_threshold"
        }?.thresholdFee?.toDoubleOrNull() ?: 0.0

        // Locale.US keeps a dot decimal separator and Western digits whatever the device language,
        // so 2.5 formats as "2.50".
        val locale = Locale.US
        // The percentage is shown with one decimal and the limits with two, so the defaults 0.95
        // and 3.9 read "0.95" and "3.90". serviceFee itself is not in this text. It only controls
        // whether the card is visible.
        binding?.tvServiceFeeDescription?.setDirhamText(
            getString(
                R.string.eg_service_fee_description,
                String.format(locale, "%.1f", deliveryFeePercentage),
                String.format(locale, "%.2f", deliveryFeeLowerLimit),
                String.format(locale, "%.2f", deliveryFeeUpperLimit)
            ),
            if (AppUtils.isArabic()) {
                // textSize is in pixels, so in Arabic the size passed along is six pixels under
                // the view's current size. Other languages pass null.
                binding?.tvServiceFeeDescription?.run { textSize - 6 }
            } else {
                null
            }
        )

        // The fee fills the resource's format argument, and the literal "[x]" token is then
        // replaced by the threshold. For example, a fee of 3.0 and a threshold of 30 give "3.00"
        // and "30.00".
        val smallFeeOrderText = getString(R.string.eg_small_order_fee_des, String.format(locale, "%.2f", smallOrderFee))
            .replace("[x]", String.format(locale, "%.2f", smallOrderFeeThresholdAmount))
        binding?.tvSmallOrderFeeDescription?.setDirhamText(
            smallFeeOrderText,
            if (AppUtils.isArabic()) {
                binding?.tvSmallOrderFeeDescription?.run { textSize - 6 }
            } else {
                null
            }
        )

        binding?.tvPaymentMethodFeeDescription?.setDirhamText(
            getString(R.string.eg_payment_method_fee_description, String.format(locale, "%.2f", paymentFee)),
            if (AppUtils.isArabic()) {
                binding?.tvPaymentMethodFeeDescription?.run { textSize - 6 }
            } else {
                null
            }
        )
        // A fee of zero or below hides its card, so a dialog with all three fees at 0.0 shows no
        // fee cards.
        binding?.layoutServiceFeeInfo?.isVisible = serviceFee > 0.0
        binding?.layoutSmallOrderFeeInfo?.isVisible = smallOrderFee > 0.0
        binding?.layoutPaymentMethodFeeInfo?.isVisible = paymentFee > 0.0
        binding?.tvConfirm?.setOnClickListener { dismiss() }
    }


    companion object {
        private const val ARG_SERVICE_FEE = "service_fee"
        private const val ARG_PAYMENT_FEE = "payment_fee"
        private const val ARG_SMALL_ORDER_FEE = "small_order_fee"
        private const val ARG_DELIVERY_FEE_LOWER_LIMIT = "delivery_fee_lower_limit"
        private const val ARG_DELIVERY_FEE_UPPER_LIMIT = "delivery_fee_upper_limit"
        private const val ARG_DELIVERY_FEE_PERCENTAGE = "delivery_fee_percentage"

        /**
         * Passing values through arguments rather than constructor parameters lets them survive
         * the fragment being recreated by the system.
         */
        fun newInstance(
            serviceFee: Double,
            paymentFee: Double,
            smallOrderFee: Double,
            deliveryFeeLowerLimit: Double,
            deliveryFeeUpperLimit: Double,
            deliveryFeePercentage: Float
        ): ServiceFeeSheetDialog {
            return ServiceFeeSheetDialog().apply {
                arguments = Bundle().apply {
                    putDouble(ARG_SERVICE_FEE, serviceFee)
                    putDouble(ARG_PAYMENT_FEE, paymentFee)
                    putDouble(ARG_SMALL_ORDER_FEE, smallOrderFee)
                    putDouble(ARG_DELIVERY_FEE_LOWER_LIMIT, deliveryFeeLowerLimit)
                    putDouble(ARG_DELIVERY_FEE_UPPER_LIMIT, deliveryFeeUpperLimit)
                    putFloat(ARG_DELIVERY_FEE_PERCENTAGE, deliveryFeePercentage)
                }
            }
        }

        /** Expands the bottom sheet to full height when dialog shows. */
        private fun expandOnShow(dialog: DialogInterface) {
            (dialog as BottomSheetDialog).findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )?.let {
                // The dialog is cast to BottomSheetDialog. If the Material sheet container is not
                // found, the sheet keeps its default state.
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
