/*
 * Shows a bottom sheet where the shopper picks how much wallet balance to redeem, either by
 * dragging a seek bar whose progress counts hundredths of the currency or by typing an amount. Two
 * LiveData observers on the CheckoutViewModel feed it: one sets the balance, slider maximum and
 * redeemed amount, and the other sets the final and grand totals. The slider listener and the
 * typed-entry handlers keep the text, the slider and the remaining amount in step. They share the
 * isFromUser flag so that a slider move made by the code does not overwrite typed text. Confirm
 * checks the amount, passes it to setElWallet and the callback, then closes the sheet.
 */
package com.ixtatro.shoppercore.ui.custom.checkout

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.databinding.EgLayoutElwalletSliderBinding
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt
import com.google.android.material.R as MaterialR

/**
 * Every constructor parameter has a default, so a no-argument constructor exists. The defaults are
 * a new CheckoutViewModel and a callback that does nothing.
 */
class ElWalletBottomSheetDialog(val mContext: Context = ShopperCoreData.getContext(), val checkoutViewModel: CheckoutViewModel = CheckoutViewModel(), val callback: (selectedValue: String) -> Unit = {}) : BottomSheetDialogFragment() {

    // Set in onCreateView and cleared in onDestroyView. Every access goes through the nullable
    // binding, so work that runs after the view is gone does nothing.
    var _binding: EgLayoutElwalletSliderBinding? = null
    private val binding get() = _binding
    // Grand total from orderPrices, formatted with df. Confirm rejects amounts above it.
    var totalAmount = 0.0
    // Amount still due, from orderPrices. A typed amount outside 0..finalAmount does not move the
    // slider.
    var finalAmount = 0.0
    var userRemainingAmount = 0.0
    // Balance from secondaryPaymentMethods. The slider maximum is this value times 100, and
    // Confirm rejects amounts above it.
    var elWalletBalance = 0f
    var elWalletRedeemed = 0f
    // True while the code moves the slider itself. onProgressChanged skips one call while it is
    // true and sets it back to false.
    var isFromUser = false
    val symbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.US)
    val df = DecimalFormat("#.##", symbols)
    val currency: String? = mContext?.resources?.getString(R.string.eg_currency_aed_with_right_space)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (no-arg constructor), the sheet has lost its checkout and
        // callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.EgBottomSheetDialogTheme)
        // When the dialog is shown, the sheet is forced to the expanded state, so the whole form
        // appears at once instead of peeking.
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val shownDialog = dialogInterface as BottomSheetDialog
            // This is gotten from the library com.google.android.material
            val bottomSheet = shownDialog.findViewById<View>(MaterialR.id.design_bottom_sheet)
            bottomSheet?.let {
                val behaviour = BottomSheetBehavior.from(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        _binding = EgLayoutElwalletSliderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resize mode lets the keyboard shrink the window so the amount field stays visible.
        // initSeekBar runs first, so its listener is in place before the observers move the
        // slider.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initSeekBar()
        initElWalletRedeemFunds()
        init()
    }

    private fun init() {
        binding?.tvConfirm?.setOnClickListener {
            val walletValue = binding?.etRedeemFunds?.text?.length

            // Empty text or a lone dot is ignored, so the tap does nothing.
            if (walletValue!! > 0 && !TextUtils.equals(binding?.etRedeemFunds?.text, ".")) {
                val initialEntered = binding?.etRedeemFunds?.text?.toString()?.toDouble()!!
                setActionDone()
                // setActionDone may move the seek bar, which can rewrite the entered text
                val enteredAfterDone = binding?.etRedeemFunds?.text?.toString()?.toDouble()!!

                // With a grand total of 50 and a balance of 30: entering 60 shows this error,
                // entering 40 shows the wallet error below, and entering 25 is accepted.
                if ((enteredAfterDone > totalAmount) && (initialEntered != totalAmount)) {

                    binding?.tvError?.visibility = View.VISIBLE
                    binding?.tvError?.text =
                        context?.resources?.getString(R.string.please_enter_amount_higher)

                } else if (enteredAfterDone > elWalletBalance && (initialEntered.toFloat() != elWalletBalance)) {

                    binding?.tvError?.visibility = View.VISIBLE
                    binding?.tvError?.text =
                        context?.resources?.getString(R.string.please_enter_amount_higher_elwallet)

                } else {

                    // The field text is parsed again as a Float for setElWallet and passed
                    // unchanged to the callback.
                    checkoutViewModel?.setElWallet(binding?.etRedeemFunds?.text?.toString()?.toFloat()!!, true)
                    callback(binding?.etRedeemFunds?.text?.toString()!!)
                    dismiss()

                }
            }
        }

        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    // Handles the text the same way as the Done key. An amount within 0..finalAmount moves the
    // slider to the amount times 100 and updates the remaining amount. Other amounts and text that
    // cannot be parsed change nothing.
    private fun setActionDone() {
        val text = binding?.etRedeemFunds?.text.toString()
        if (text.isNotEmpty()) {
            try {

                val value = text.toDouble()

                if (value in 0.0..finalAmount) {
                    // Typing 12.5 with finalAmount 40 sets progress 1250 and shows 27.5 remaining.
                    // With CEILING, a remainder of 3.141 shows as 3.15.
                    val seekbarValue = (value * 100).roundToInt()
                    isFromUser = true
                    binding?.seekBar?.progress = seekbarValue
                    df.roundingMode = RoundingMode.CEILING
                    val remainderValue = finalAmount - value
                    binding?.tvRemainingAmount?.text = df.format(remainderValue) + "  " + currency
                    val parsedDecimalValue = df.format(remainderValue)
                    userRemainingAmount = parsedDecimalValue.toDouble()
                    // A moved progress fires onProgressChanged. The flag, set before the move, makes
                    // that callback skip, so the typed text is not replaced by progress / 100.
                    isFromUser = false
                } else {
                    isFromUser = false
                }
            } catch (nfe: NumberFormatException) {
            }
        }
    }

    private fun initElWalletRedeemFunds() {
        binding?.etRedeemFunds?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit hides an error left by a previous Confirm.
                binding?.tvError?.visibility = View.GONE
            }
        })
        binding?.etRedeemFunds?.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, event ->

            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val text = binding?.etRedeemFunds?.text.toString()
                if (text.isNotEmpty()) {
                    val valueEntered = binding?.etRedeemFunds?.text
                    try {

                        val value = valueEntered.toString().toDouble()

                        if (value in 0.0..finalAmount) {
                            val seekbarValue = (value * 100).roundToInt()
                            isFromUser = true
                            binding?.seekBar?.progress = seekbarValue
                            val remainderValue = finalAmount - value
                            df.roundingMode = RoundingMode.CEILING
                            binding?.tvRemainingAmount?.text =
                                df.format(remainderValue) + "  " + currency
                            val parsedDecimalValue = df.format(remainderValue)
                            userRemainingAmount = parsedDecimalValue.toDouble()
                            isFromUser = false
                        } else {
                            isFromUser = false
                        }
                    } catch (nfe: NumberFormatException) {
                    }

                }

                // Returning true consumes Done, so TextView's default Done handling, which would
                // hide the keyboard, does not run.
                handled = true
            }
            handled
        })

        // These observers follow the view's lifecycle and are removed when the view is destroyed.
        if (isAdded) {
            checkoutViewModel?.secondaryPaymentMethods
                ?.observe(viewLifecycleOwner) { secondaryPaymentMethodsModel ->
                    binding?.tvAvailableFunds?.text =
                        currency + " " + secondaryPaymentMethodsModel.elWalletBalance
                    // Progress counts hundredths, so a balance of 30.25 gives a max of 3025.
                    val max = (secondaryPaymentMethodsModel.elWalletBalance * 100).roundToInt()
                    binding?.seekBar?.max = max
                    println("elwalletbottom max progress $max")
                    elWalletRedeemed = secondaryPaymentMethodsModel.elWalletRedeemed
                    elWalletBalance = secondaryPaymentMethodsModel.elWalletBalance
                    // The slider max and the fields above are set first, so the redeemed amount's
                    // progress is not clipped by an older max and the progress callback it
                    // triggers sees the new values.
                    setWalletSlider(secondaryPaymentMethodsModel.elWalletRedeemed)
                }
            // finalAmount goes through AppUtils.twoDecimalDouble and totalAmount through df. The
            // remaining amount is then reset to the full final amount.
            checkoutViewModel?.orderPrices?.observe(viewLifecycleOwner) { orderPriceModel ->
                finalAmount = orderPriceModel.finalAmount
                totalAmount = orderPriceModel.grandTotal
                finalAmount =
                    AppUtils.twoDecimalDouble(finalAmount).toDouble()
                totalAmount = df.format(totalAmount).toDouble()
                binding?.tvAmountDue?.text = "$totalAmount  $currency"
                binding?.tvRemainingAmount?.text = "$finalAmount  $currency"
                userRemainingAmount = finalAmount
            }
        }


    }

    private fun initSeekBar() {

        binding?.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBar?.isEnabled = true
                // A progress change made right after typing an amount is skipped once
                if (!isFromUser) {
                    isFromUser = true
                    // Progress is read back in hundredths: 1250 becomes 12.5, which is written to
                    // the field.
                    var selectedValue = (seekBar?.progress?.toDouble()?.div(100))
                    // This local value shadows the field of the same name. The cap is the amount
                    // already redeemed plus the amount still due, rounded to two decimals. For
                    // example, 10 redeemed and 25.5 due give a cap of 35.50.
                    val totalAmount = elWalletRedeemed + finalAmount

                    println("elwalletbottom scale value selected value $selectedValue")
                    binding?.etRedeemFunds?.setText(selectedValue.toString())
                    df.roundingMode = RoundingMode.CEILING
                    df.format(totalAmount)
                    val rounded = String.format(Locale.ENGLISH, "%.2f", totalAmount)
                    val roundedDoube = rounded.toDouble()
                    println("elwalletbottom value formatted $roundedDoube")

                    // Clamp the slider to the amount that can still be paid
                    if (selectedValue!! > roundedDoube) {
                        seekBar?.isEnabled = false
                        df.roundingMode = RoundingMode.CEILING
                        println("elwalletbottom  value $roundedDoube")
                        // A slider at 4000 (40.0) is pushed back to 3550 and the field shows 35.5.
                        // Moving progress here re-enters onProgressChanged while isFromUser is
                        // true, so that nested call only resets the flag.
                        seekBar?.progress = df.format(roundedDoube * 100).toDouble().roundToInt()
                        println("elwalletbottom selected value $selectedValue")
                        selectedValue =  (seekBar?.progress?.toDouble()?.div(100))
                        println("elwalletbottom selected value $selectedValue")
                        binding?.etRedeemFunds?.setText(selectedValue.toString())

                    }
                    else seekBar?.isEnabled = true

                    // The remaining amount is the cap minus the chosen amount, formatted with
                    // CEILING. At the cap it shows 0.
                    val remainderValue = roundedDoube - selectedValue!!
                    df.roundingMode = RoundingMode.CEILING
                    binding?.tvRemainingAmount?.text = df.format(remainderValue) + "  " + currency
                    val parsedDecimalValue = df.format(remainderValue)
                    userRemainingAmount = parsedDecimalValue.toDouble()


                } else isFromUser = false
            }

            // Touch start and stop turn the slider back on after a cap has turned it off.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekBar?.isEnabled = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.isEnabled =true
            }

        })

    }

    // Shows a redeemed amount both as text and as slider progress in hundredths, so 12.5 gives the
    // text 12.5 and progress 1250.
    private fun setWalletSlider(elWallet: Float) {
        binding?.etRedeemFunds?.text =
            Editable.Factory.getInstance().newEditable(elWallet.toString())
        // The cursor moves to the end after 100 ms. The binding is read at that time, so nothing
        // happens if the view is already gone.
        binding?.etRedeemFunds?.postDelayed({
            val mEditText: EditText? = binding?.etRedeemFunds
            mEditText?.setSelection(binding?.etRedeemFunds?.text!!.length)
        }, 100)
        val max = (elWallet * 100).roundToInt()
        // If this changes the progress while isFromUser is false, onProgressChanged rewrites the
        // text from the progress and applies the cap.
        binding?.seekBar?.progress = max
    }

}
