/*
 * Shows a bottom sheet where the shopper picks, with a slider, how many smiles points to redeem
 * against the checkout total. Two LiveData observers on the checkout view model supply the data.
 * Payment methods set the slider maximum, the burn ratio and the starting progress. Order prices
 * set the amount-due and remaining-amount texts. The slider listener caps progress at the points
 * already redeemed plus the points worth the final amount. Confirming converts the chosen points
 * to currency, hands them to the view model and the callback, then dismisses.
 */
package com.ixtatro.shoppercore.epg.views

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar

import androidx.lifecycle.LifecycleOwner

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.databinding.EgLayoutSmilesPointSliderBinding
import com.ixtatro.shoppercore.epg.checkout.EPGCheckoutViewModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * With the default arguments there is no view model, so confirming skips setSmiles, calls an empty
 * callback and only dismisses.
 */
class EPGSmilesPointsBottomSheetDialog(
    val mContext: Context = ShopperCoreData.getContext(),
    private val checkoutViewModel: EPGCheckoutViewModel? = null,
    val callback: (String) -> Unit = {},
) : BottomSheetDialogFragment() {
    var _binding: EgLayoutSmilesPointSliderBinding? = null
    // Null before onCreateView, so every access goes through safe calls and does nothing until the
    // layout is inflated.
    private val binding get() = _binding
    var ivClose: ImageView? = null

    // Resolved once at construction from mContext and appended after every amount shown.
    val currency = mContext.resources?.getString(R.string.eg_currency_aed_with_right_space)
    // Set by the payment-methods observer and used by both the slider listener and confirm.
    var smileBurnRatio: Double = 0.0
    var finalAmount: Double = 0.0
    var totalAmount: Double = 0.0
    // Points already redeemed; set by setSmilesSlider before the slider moves.
    var smilesLimit: Int = 0
    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))

    companion object {
        private fun dismissFromInit(dialog: EPGSmilesPointsBottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        private fun dismissFromViewCreated(dialog: EPGSmilesPointsBottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        private fun confirmRedeem(dialog: EPGSmilesPointsBottomSheetDialog, view: View) {
            // Reads the points from the label text, which the code only ever fills from Int
            // values, and converts them to currency with the current ratio.
            val smilePointsBurnt = AppUtils.getSmilePointsBeingBurntIntoAEDs(
                dialog.binding?.tvRedeemPoints?.text.toString().toInt(),
                dialog.smileBurnRatio
            )
            dialog.checkoutViewModel?.setSmiles(smilePointsBurnt, true)
            dialog.callback(dialog.binding?.tvRedeemPoints?.text.toString())
            dialog.dismiss()
        }

        // Opens the sheet fully rather than at its peek height.
        private fun expandBottomSheet(di: DialogInterface) {
            val bottomSheet = (di as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val sheetBehaviour = BottomSheetBehavior.from(bottomSheet)
                sheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun init() {
        binding?.let { parent ->
            parent.tvConfirm?.setOnClickListener { view ->
                confirmRedeem(this, view)
            }
        }
        binding?.let { parent ->
            parent.ivClose?.setOnClickListener { view ->
                dismissFromInit(this, view)
            }
        }
    }

    private fun initSeekBar() {
        binding?.let { parent ->
            parent.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Example: with smilesLimit 100 and a final amount worth 400 points, the cap is
                // 500. Dragging to 600 disables the bar and resets progress and label to 500. That
                // reset calls this method again with 500, which re-enables the bar.
                override fun onProgressChanged(seekBar: SeekBar?, pointIndex: Int, fromUser: Boolean) {
                    // Calculate if the maximum use limit has reached
                    val finalSmilesLimit = AppUtils.getSmilesPointBeingBurnt(finalAmount, smileBurnRatio)
                    val smilePointLimit = smilesLimit + finalSmilesLimit

                    binding?.let { parent ->
                        parent.tvRedeemPoints?.setText(pointIndex.toString())
                    }
                    (pointIndex <= smilePointLimit).also { binding?.seekBar?.isEnabled = it }

                    if (pointIndex > smilePointLimit) {
                        binding?.seekBar?.progress = smilePointLimit
                        binding?.tvRedeemPoints?.setText(smilePointLimit.toString())
                    }
                    // Currency value of the progress after any clamping. It is null only if the
                    // bar is absent.
                    val oldTotal =
                        binding?.seekBar?.let {
                            AppUtils.getSmilePointsBeingBurntIntoAEDs(it.progress, smileBurnRatio)
                        }


                    val minusSmiles =
                        AppUtils.getSmilePointsBeingBurntIntoAEDs(smilePointLimit, smileBurnRatio)

                    // Both values are rounded to two decimals before subtracting. For example, a
                    // limit worth 50.0 and a choice worth 20.0 show "30.0" followed by the
                    // currency.
                    val formatSmileAmount = df.format(oldTotal)
                    val doubleSmileAmount: Double = formatSmileAmount.toDouble()

                    val formatMinusAmount = df.format(minusSmiles)
                    val doubleMinusAmount: Double = formatMinusAmount.toDouble()
                    val actualBurntSmiles = doubleMinusAmount - doubleSmileAmount

                    binding?.tvRemainingAmount?.let { parent ->
                        parent.text = actualBurntSmiles.toString() + "  " + currency
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // Re-enables the bar on each touch, since onProgressChanged disables it when
                    // progress passes the cap.
                    seekBar?.isEnabled = true
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.isEnabled = true
                }

            })
        }
    }

    private fun initSmilesRedeemPoint() {
        // viewLifecycleOwner and resources need the fragment attached with a view.
        if (context != null && isAdded) {
            // Observers follow the view lifecycle, so they are removed when the view is destroyed.
            checkoutViewModel?.secondaryPaymentMethods?.observe(viewLifecycleOwner) { modal ->
                binding?.let { parent ->
                    parent.tvAvailableSmilesPoint?.let {
                        val amount =
                            AppUtils.getSmilePointsBeingBurntIntoAEDs(
                                modal.smilesPoints,
                                modal.smilesBurnRatio
                            )
                        // Shows the points' currency value, then the raw point count in
                        // parentheses on the next line.
                        it.text = "$currency $amount\n (${modal.smilesPoints} ${
                            mContext.resources?.getString(
                                R.string.eg_smile_pts
                            )
                        })"
                    }
                }
                // The slider maximum changes only when a point count is present.
                modal.smilesPoints?.let { parent ->
                    binding?.seekBar?.max = parent
                }
                // The ratio is stored before setSmilesSlider moves the slider, so the listener
                // computes with the new ratio.
                smileBurnRatio = modal.smilesBurnRatio
                setSmilesSlider(modal.smilesRedeemed, modal.smilesBurnRatio)
            }

            // Keeps finalAmount current for the slider's cap and resets both amount texts on each
            // price change.
            checkoutViewModel?.orderPrices?.observe(viewLifecycleOwner) {
                finalAmount = it.finalAmount
                totalAmount = it.grandTotal

                binding?.tvAmountDue?.let { tvAmountDue ->
                    tvAmountDue.text = "$totalAmount" + "  " + currency
                }

                binding?.tvRemainingAmount?.let { parent ->
                    parent.text = finalAmount.toString() + "  " + currency
                }
            }

        }
    }

    private fun setSmilesSlider(smilesRedeemed: Float, smilesBurnRatio: Double) {
        // Starts the slider at the points equal to the amount already redeemed.
        val progress = AppUtils.getSmilesPointBeingBurnt(smilesRedeemed, smilesBurnRatio)
        binding?.tvRedeemPoints?.setText(progress.toString())
        // Recorded as the points already redeemed, which the slider limit adds on top of. Set
        // before the progress, whose change the slider listener handles against this limit.
        smilesLimit = progress
        binding?.seekBar?.let {
            it.progress = progress
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (no-arg constructor), the sheet has lost its checkout and
        // callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.EgBottomSheetDialogTheme).apply {
            setOnShowListener { di -> expandBottomSheet(di) }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container; the dialog fragment adds the root itself.
        _binding = EgLayoutSmilesPointSliderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resizes the window when the soft keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        ivClose = view.findViewById(R.id.ivClose)
        ivClose?.setOnClickListener { view ->
            dismissFromViewCreated(this, view)

        }
        // Click handlers first, then the observers, then the slider listener.
        init()
        initSmilesRedeemPoint()
        initSeekBar()
    }

}
