/*
 * Lets the user choose how much of a wallet balance to redeem, either by typing an amount or by
 * dragging a seek bar whose progress is the amount in hundredths. Balances and order prices come
 * from LiveData on the checkout view model, and they fill the labels and the slider's maximum.
 * Typed amounts move the slider, and slider moves rewrite the text and the remaining amount, with
 * a shared flag stopping the two paths from echoing each other. On confirm, the amount is checked
 * against the grand total and the balance, then passed to the view model and the callback before
 * the sheet closes.
 */
package com.ixtatro.shoppercore.epg.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar

import androidx.lifecycle.LifecycleOwner

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.databinding.EgLayoutElwalletSliderBinding
import com.ixtatro.shoppercore.epg.checkout.EPGCheckoutViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

class EPGElWalletBottomSheetDialog(
    val mContext: Context = ShopperCoreData.getContext(),
    val checkoutViewModel: EPGCheckoutViewModel? = null,
    val callback: (redeemAmount: String) -> Unit = {}
) : BottomSheetDialogFragment() {

    // Only set between onCreateView and onDestroyView, so every view access goes through safe
    // calls and does nothing once the view is gone.
    var _binding: EgLayoutElwalletSliderBinding? = null

    // Keeps at most two decimals, and the rounding mode is set to CEILING before each use, so
    // 74.501 shows as "74.51".
    val df = DecimalFormat("#.##")

    var elWalletBalance = 0F
    var elWalletRedeemed = 0.0
    val currency = mContext.resources?.getString(R.string.eg_currency_aed_with_right_space)
    var totalAmount = 0.0
    var finalAmount = 0.0
    // Set to true just before this code changes the slider itself, so the progress listener takes
    // its else branch, skips its handling and clears the flag.
    var isFromUser = false

    private fun init() {
        _binding?.tvConfirm?.setOnClickListener {
            // An empty or non-numeric entry makes the click do nothing, and no error is shown.
            val amount = _binding?.etRedeemFunds?.text.toString().toDoubleOrNull()
                ?: return@setOnClickListener

            // The grand total is checked before the balance, so with a total of 80 and a balance
            // of 100, entering 90 shows the first message.
            if (amount > totalAmount) {
                _binding?.tvError?.visibility = View.VISIBLE
                _binding?.tvError?.text = context?.resources?.getString(R.string.please_enter_amount_higher)

            } else if (amount > elWalletBalance) {
                _binding?.tvError?.visibility = View.VISIBLE
                _binding?.tvError?.text = context?.resources?.getString(R.string.please_enter_amount_higher_elwallet)

            } else {
                // The text is parsed again here as a Float for the view model, while the callback
                // receives the raw text unchanged.
                checkoutViewModel?.setElWallet(
                    _binding?.etRedeemFunds?.text.toString().toFloat(), true
                )
                callback(_binding?.etRedeemFunds?.text.toString())
                dismiss()
            }
        }

        _binding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    private fun initElWalletRedeemFunds() {
        _binding?.etRedeemFunds?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Any edit hides a validation error left from an earlier confirm.
                _binding?.tvError?.visibility = View.GONE
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        })
        _binding?.etRedeemFunds?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val elWalletredeemed = _binding?.etRedeemFunds?.text.toString()
                if (elWalletredeemed.isNotEmpty()) {
                    try {
                        val redeemedFund = elWalletredeemed.toDouble()
                        // Out-of-range values leave the slider and the remaining label as they
                        // were, and unparsable text is silently ignored by the catch below.
                        if (0.0 <= redeemedFund && redeemedFund <= finalAmount) {
                            val progress: Double = redeemedFund * 100
                            isFromUser = true
                            // For example, 12.5 becomes progress 1250, and remaining = finalAmount
                            // - 12.5.
                            _binding?.seekBar?.progress = progress.toInt()
                            val remainingAmount = finalAmount - redeemedFund
                            df.roundingMode = RoundingMode.CEILING
                            _binding?.tvRemainingAmount?.text =
                                "${df.format(remainingAmount)}  $currency"
                        } else {
                            isFromUser = false
                        }
                    } catch (e: NumberFormatException) {
                    }
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        if (isAdded) {
            // These observers follow the view's lifecycle and are removed when the view is
            // destroyed.
            checkoutViewModel?.secondaryPaymentMethods?.observe(viewLifecycleOwner) {
                _binding?.tvAvailableFunds?.text = "$currency ${it.elWalletBalance}"
                // A balance of 150.75 gives a slider maximum of 15075, so one step is 0.01.
                val progress: Float = (100 * it.elWalletBalance).toFloat()
                _binding?.seekBar?.max = progress.toInt()
                elWalletRedeemed = it.elWalletRedeemed.toDouble()
                elWalletBalance = it.elWalletBalance.toFloat()
                // This call runs after the fields above are updated, so the progress callback it
                // triggers sees the new values.
                setWalletSlider(it.elWalletRedeemed.toFloat())
            }

            // These labels show the raw double values without the two-decimal formatting used
            // elsewhere.
            checkoutViewModel?.orderPrices?.observe(viewLifecycleOwner) {
                finalAmount = it.finalAmount
                totalAmount = it.grandTotal
                _binding?.tvAmountDue?.text = "${totalAmount}  $currency"
                _binding?.tvRemainingAmount?.text = "${finalAmount}  $currency"
            }
        }
    }

    private fun initSeekBar() {
        _binding?.seekBar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                seekBar?.isEnabled = true
                if (!isFromUser) {
                    isFromUser = true
                    // Progress 2550 becomes 25.5, and that value is written into the input field.
                    var actualValue: Double? = seekBar?.let { it.progress.toDouble() / 100 }
                    _binding?.etRedeemFunds?.setText(actualValue.toString())

                    // The cap is what is still due plus what is already redeemed, so finalAmount
                    // 90 and redeemed 10 give 100.00.
                    val maxwallet = finalAmount + elWalletRedeemed
                    df.roundingMode = RoundingMode.CEILING
                    df.format(maxwallet)
                    // Locale-independent formatting so the value can be parsed back
                    val maxwalletFomated = String.format(Locale.US, "%.2f", maxwallet)
                    val updatedMax = maxwalletFomated.toDouble()
                    if (actualValue != null) {
                        // A value above the cap is pulled back: progress is set to 10000 for a cap
                        // of 100.0, and the text is rewritten to match.
                        if (actualValue > updatedMax) {
                            seekBar?.isEnabled = false
                            seekBar?.progress = (updatedMax * 100).toInt()
                            actualValue = seekBar?.let { it.progress.toDouble() / 100 }
                            _binding?.etRedeemFunds?.setText(actualValue.toString())
                        } else {
                            seekBar?.isEnabled = true
                        }
                    }

                    // The remaining amount is measured against the cap, so 100.0 - 25.5 shows
                    // "74.5".
                    val remainingAmount = updatedMax - actualValue!!
                    df.roundingMode = RoundingMode.CEILING
                    _binding?.tvRemainingAmount?.text =
                        "${df.format(remainingAmount)}  $currency"
                } else {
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

    // Sets the text and the slider from a redeemed amount, so 20 gives "20.0" and progress 2000,
    // and the slider change runs the listener's handling unless the flag is already set.
    private fun setWalletSlider(elWalletRedeemed: Float) {
        _binding?.etRedeemFunds?.setText(elWalletRedeemed.toString())
        // Posted with a 100 ms delay, so the selection is applied after the new text has been set.
        _binding?.etRedeemFunds?.postDelayed({ moveCursorToEnd() }, 100)
        val progress: Float = (100 * elWalletRedeemed)
        _binding?.seekBar?.progress = progress.toInt()
    }

    private fun moveCursorToEnd() {
        // Set the cursor at the end of the text in the EditText
        _binding?.etRedeemFunds?.setSelection(_binding?.etRedeemFunds?.text!!.length)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (no-arg constructor), the sheet has lost its checkout and
        // callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a themed BottomSheetDialog whose show listener forces the expanded state instead of
        // the default peek height.
        return BottomSheetDialog(requireContext(), R.style.EgBottomSheetDialogTheme)
            .apply {
                // Open the bottom sheet fully expanded
                setOnShowListener { di ->
                    val bottomSheetInternal = (di as BottomSheetDialog)
                        .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    bottomSheetInternal?.let {
                        val behavior = BottomSheetBehavior.from(it)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Not attached here, because the dialog fragment places the root view itself.
        _binding = EgLayoutElwalletSliderBinding.inflate(inflater, container, false)
        return _binding?.root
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

        // Resizing the window keeps the amount field visible above the soft keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The seek bar listener is installed before the observers, so the first observed wallet
        // values already run through its handling.
        initSeekBar()
        initElWalletRedeemFunds()
        init()
    }
}
