/*
 * Shows a bottom sheet where the shopper chooses how many Smiles points to burn against the order,
 * either with a slider or by typing a number. Points are converted to AED with the burn ratio from
 * the checkout view model. Two view-model observers fill the shared fields (point balance, burn
 * ratio, final amount, grand total, points already redeemed), and the slider listener, the
 * keyboard Done handler and the confirm check all read them. The slider is capped at the points
 * matching finalAmount plus the points already redeemed. A shared isFromUser flag stops progress
 * changes made in code from being recalculated a second time. Confirm checks the typed points,
 * sends their AED value to the view model, hands the typed text to the callback and closes the
 * sheet.
 */
package com.ixtatro.shoppercore.ui.custom.checkout

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.checkout.OrderPriceModel
import com.ixtatro.shoppercore.checkout.SecondaryPaymentMethodsModel
import com.ixtatro.shoppercore.databinding.EgLayoutSmilesPointSliderBinding
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The default constructor arguments let the framework re-create the fragment without arguments.
 * The default view model is a new CheckoutViewModel instance, not the one the checkout screen
 * uses.
 */
class SmilesPointsBottomSheetDialog (
    val mContext: Context = ShopperCoreData.getContext(),
    private val checkoutViewModel: CheckoutViewModel = CheckoutViewModel(),
    val callback: (String?) -> Unit = {}
) : BottomSheetDialogFragment() {

    var totalAmount = 0.0
    // Amount still payable, taken from the order prices. It is the upper bound for the AED value
    // of typed points and the base of the slider cap.
    var finalAmount = 0.0
    var userRemainingAmount = 0.0
    var smileBurnRatio = 0.0
    // Holds the same value as totalAmount. A typed AED value above it is rejected.
    var grandTotal = 0.0
    // Points already redeemed, set by setSmilesSlider. They are added to the slider cap.
    var smilesLimit = 0
    var totalSmilesPointAvailable = 0
    // Read from mContext while the fragment is being constructed, before it is attached.
    val currency = mContext.resources.getString(R.string.eg_currency_aed_with_right_space)
    val symbols = DecimalFormatSymbols(Locale.US)
    val df = DecimalFormat("#.##", symbols)

    var _binding: EgLayoutSmilesPointSliderBinding? = null
    private val binding get() = _binding
    var ivClose: ImageView? = null
    // Re-entry guard shared by the slider listener and the text handlers. While it is true, the
    // next onProgressChanged does no work and only clears the flag.
    var isFromUser = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (no-arg constructor), the sheet has lost its checkout and
        // callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.EgBottomSheetDialogTheme)
        bottomSheetDialog.setOnShowListener { di: DialogInterface ->
            // Open the sheet fully expanded
            val bottomSheet = (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }

    // Inflate the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = EgLayoutSmilesPointSliderBinding.inflate(
            inflater,
            container, false
        )
        return _binding?.root
    }


    override fun onStart() {
        super.onStart()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resize the content when the keyboard opens
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        ivClose = view.findViewById(R.id.ivClose)
        ivClose?.setOnClickListener { v -> closeDialogOnClick(this, v) }

        // Click listeners are wired first, then the observers that feed the shared fields, then
        // the slider listener that reads them.
        init()
        initSmilesRedeemPoint()
        initSeekBar()
    }
    private fun init() {
        binding?.tvConfirm?.setOnClickListener {
            this.confirmOnClick(it)
        }
        // Both close listeners only dismiss the sheet.
        binding?.ivClose?.setOnClickListener {
            this.dismissOnClick(it)
        }
    }

    private fun initSeekBar() {
        binding?.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar?, progressValue: Int, fromUser: Boolean) {
                seekBar?.isEnabled = true
                // The flag is set while this block runs. A progress value set from inside this
                // block re-enters the listener, lands in the else branch and clears the flag.
                if (!isFromUser) {
                    isFromUser = true
                    // The cap is the points matching finalAmount plus the points already redeemed.
                    // For example, if finalAmount converts to 300 points and 200 were redeemed,
                    // any progress above 500 is pulled back to 500.
                    val smilesPointMaxLimit = AppUtils.getSmilesPointBeingBurnt(finalAmount, smileBurnRatio)
                    val updateSeekbarProgress: Int = smilesPointMaxLimit+smilesLimit
                    binding?.tvRedeemPoints?.setText("$progressValue")
                    // The slider is disabled when a move goes past the cap. The nested progress
                    // set below re-enters the listener, and its first line enables the slider
                    // again.
                    binding?.seekBar?.isEnabled = !(progressValue>updateSeekbarProgress)
                    if (progressValue>updateSeekbarProgress) {
                        binding?.seekBar?.progress = updateSeekbarProgress //fix to max
                        binding?.tvRedeemPoints?.setText(updateSeekbarProgress.toString())
                    }

                    val totalDeductionValueInAED: Double? = binding?.seekBar?.let { AppUtils.getSmilePointsBeingBurntIntoAEDs(it.progress, smileBurnRatio) }
                    val totalSmileRedeemPointsInAED = AppUtils.getSmilePointsBeingBurntIntoAEDs(updateSeekbarProgress, smileBurnRatio)
                    val totalDeductionValueInAEDDoubleValue = df.format(totalDeductionValueInAED).toDouble()

                    // Remaining = the AED value of the cap minus the AED value of the current
                    // progress, each cut to two decimals. For example, a cap worth 50.0 and
                    // progress worth 20.0 shows 30.0.
                    val formula = df.format(totalSmileRedeemPointsInAED).toDouble().minus(totalDeductionValueInAEDDoubleValue)

                    val afterMinusAmount = AppUtils.twoDecimalDouble(formula)

                    val afterMinusAmountDoubleValue = afterMinusAmount.toDouble()
                    binding?.tvRemainingAmount?.text= "$afterMinusAmountDoubleValue  $currency"

                    userRemainingAmount = df.format(afterMinusAmountDoubleValue).toDouble()
                    isFromUser = false
                }else{
                    isFromUser = false
                }

            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekBar?.isEnabled = true
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.isEnabled = true
            }
        })
    }

    private fun initSmilesRedeemPoint() {
        binding?.tvRedeemPoints?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Any edit to the typed points hides an earlier validation error.
            override fun afterTextChanged(s: Editable) {
                binding?.tvError?.visibility = View.GONE
            }
        })

        binding?.tvRedeemPoints?.setOnEditorActionListener { v, actionId, event -> handleEditorAction(v, actionId, event) }
        // Observers are registered only while the fragment is attached, and they are tied to
        // viewLifecycleOwner.
        if (context!=null && isAdded) {
            checkoutViewModel.secondaryPaymentMethods.observe(viewLifecycleOwner) { model: SecondaryPaymentMethodsModel ->
                binding?.tvAvailableSmilesPoint?.text = "$currency ${AppUtils.twoDecimalDouble(AppUtils.getSmilePointsBeingBurntIntoAEDs(model.smilesPoints, model.smilesBurnRatio))}\n (${ model.smilesPoints} ${mContext.resources.getString(R.string.eg_smile_pts)})"
                totalSmilesPointAvailable = model?.smilesPoints ?: 0
                // The slider max is the whole point balance. The cap in the listener narrows it
                // further.
                binding?.seekBar?.max = model.smilesPoints

                // The ratio must be stored before setSmilesSlider, because the progress change it
                // makes runs the listener, which converts with smileBurnRatio.
                this.smileBurnRatio = model.smilesBurnRatio
                setSmilesSlider(model.smilesRedeemed, model.smilesBurnRatio)
            }
            // This observer is bound to the view lifecycle, so it stops when the view is gone.
            checkoutViewModel.orderPrices.observe(viewLifecycleOwner) { model: OrderPriceModel ->
                finalAmount = model.finalAmount
                totalAmount = model.grandTotal
                grandTotal = model.grandTotal
                binding?.tvAmountDue?.text = "$totalAmount  $currency"
                binding?.tvRemainingAmount?.text = "$finalAmount  $currency"
                // Each price update resets the remaining amount to the full finalAmount, whatever
                // the slider position.
                userRemainingAmount = finalAmount
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setActionDone(validate: (Boolean) -> Unit) {
        if (binding?.tvRedeemPoints?.text.toString().isNotEmpty()) {
            try {
                val entertedSmilePoints = binding?.tvRedeemPoints?.text.toString().toDouble()
                val entertedAmountValue = entertedSmilePoints/100

                val totalSmileRedeemPointsInAED = binding?.tvRedeemPoints?.text.toString().toInt()

                val totalSmileRedeemPointsInAEDAfterConversion: Double = AppUtils.getSmilePointsBeingBurntIntoAEDs(totalSmileRedeemPointsInAED, smileBurnRatio)
                val totalSmileRedeemPointsInAEDDoubleValue = df.format(totalSmileRedeemPointsInAEDAfterConversion).toDouble()

                // Points are compared with the balance before any AED check. Setting isFromUser
                // means the next slider change skips its recalculation.
                if (binding?.tvRedeemPoints?.text.toString().toDouble()>totalSmilesPointAvailable) {
                    isFromUser = true
                    binding?.tvError?.visibility = View.VISIBLE
                    val errorMsg =
                        mContext.resources.getString(R.string.smiles_entered_amount_more_than_available_error)
                    binding?.tvError?.text = errorMsg
                    validate.invoke(false)
                }else if (totalSmileRedeemPointsInAEDDoubleValue>grandTotal) {
                    isFromUser = true
                    binding?.tvError?.visibility = View.VISIBLE
                    val errorMsg =
                        mContext.resources.getString(R.string.please_enter_amount_higher)
                    binding?.tvError?.text = errorMsg
                    validate.invoke(false)
                }else if (totalSmileRedeemPointsInAEDDoubleValue in 0.0..finalAmount) {
                    val progress = (entertedAmountValue*100).toInt()
                    binding?.seekBar?.progress = progress

                    val currentValueFormula = finalAmount-totalSmileRedeemPointsInAEDDoubleValue
                    // CEILING rounds the remaining amount up. For example, 12.341 is shown as
                    // 12.35.
                    df.roundingMode = RoundingMode.CEILING
                    binding?.tvRemainingAmount?.text = df.format(currentValueFormula).toString()+"  $currency"
                    validate.invoke(true)

                    userRemainingAmount = df.format(currentValueFormula).toDouble()
                    // The progress was already set above. Leaving the flag true makes the next
                    // slider change skip its recalculation once.
                    isFromUser = true
                } else {
                    // Reached for a negative amount, or for one above finalAmount but not above
                    // grandTotal. It is accepted without moving the slider or updating the
                    // remaining text.
                    isFromUser = false
                    validate.invoke(true)
                }
            } catch (e: NumberFormatException) {
                // Invalid input is ignored
            }
        }
    }

    //set seekbar on start and on change state
    private fun setSmilesSlider(smilesRedeemed: Float, smilesBurnRatio: Double) {
        // Starts the slider at the points already redeemed.
        val progress = AppUtils.getSmilesPointBeingBurnt(smilesRedeemed, smilesBurnRatio)
        binding?.tvRedeemPoints?.setText("$progress")
        val progressDrawable =
            ContextCompat.getDrawable(requireActivity(), R.drawable.eg_seekbar_track_progress)
        binding?.seekBar?.progressDrawable = progressDrawable
        binding?.seekBar?.progress = progress
        // smilesLimit is stored after the progress is applied, so the listener run by that change
        // still caps with the previous smilesLimit.
        smilesLimit = progress
    }

    private fun closeDialogOnClick(dialog: SmilesPointsBottomSheetDialog, view: View) {
        // Dismiss the dialog
        dialog.dismiss()
    }

    private fun confirmOnClick(view: View?) {
        // Every validate call in setActionDone comes after the text has parsed as an Int, so it is
        // parsed again here to get the AED value. The caller receives the raw typed text, not the
        // AED amount.
        setActionDone { v: Boolean ->
            if (v) {
                // Apply the redeemed points and notify the caller
                val redeemSmilePointsValueInAED= AppUtils.getSmilePointsBeingBurntIntoAEDs(binding?.tvRedeemPoints?.text.toString().toInt(),
                    smileBurnRatio)
                checkoutViewModel.setSmiles(redeemSmilePointsValueInAED, true)

                this.callback(binding?.tvRedeemPoints?.text.toString())
                // Dismiss the dialog
                dismiss()
            }
        }
    }
    private fun dismissOnClick(view: View?) {
        // Dismiss the dialog
        dismiss()
    }

    // On Done, the typed points are shown on the slider. There is no check against the point
    // balance or grandTotal here, only the 0..finalAmount range. Decimals are cut by toInt, so
    // 12.7 counts as 12. Returns true for Done so the action is consumed, and false for other
    // actions so they keep their default handling.
    private fun handleEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId==EditorInfo.IME_ACTION_DONE) {
            if (binding?.tvRedeemPoints?.text.toString().isNotEmpty()) {
                try {
                    val entertedSmilePoints = binding?.tvRedeemPoints?.text.toString().toDouble()
                    val entertedAmountValue = AppUtils.getSmilePointsBeingBurntIntoAEDs(entertedSmilePoints.toInt(), smileBurnRatio)
                    // Here the points are converted to AED using smileBurnRatio.
                    if (entertedAmountValue in 0.0..finalAmount) {
                        val progress = entertedSmilePoints.toInt()
                        // SeekBar clamps the value to its max, which is the point balance. This
                        // set may run the slider listener, and the remaining text set just below
                        // overwrites what it wrote.
                        binding?.seekBar?.progress = progress

                        val currentValueFormula = finalAmount-entertedAmountValue
                        df.roundingMode = RoundingMode.CEILING
                        binding?.tvRemainingAmount?.text = df.format(currentValueFormula).toString()+"  $currency"

                        userRemainingAmount = df.format(currentValueFormula).toDouble()
                        isFromUser = true
                    } else {
                        // Out-of-range input leaves the slider and the remaining amount unchanged
                        // and clears the guard.
                        isFromUser = false
                    }
                } catch (e: NumberFormatException) {
                    // Invalid input is ignored
                }
            }
            return true
        }
        return false
    }
}
