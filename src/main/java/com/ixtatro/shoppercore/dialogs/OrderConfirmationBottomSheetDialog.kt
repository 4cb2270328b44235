/*
 * Presents an order summary in a fully expanded bottom sheet that cannot be cancelled, with a
 * countdown drawn on the confirm button, and reports the outcome through callback. callback(true)
 * comes from the confirm button, or from the countdown ending while the sheet is shown.
 * callback(false) comes from the cancel button, which also logs an undo event with the placeOrder
 * test group. The countdown is a ValueAnimator that starts once the view is created, pauses in
 * onPause, is cancelled in onStop and is rebuilt from its full length in onResume, and
 * isTimerRunning records whether a live one exists.
 */
package com.ixtatro.shoppercore.dialogs

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.checkout.OrderConfirmation
import com.ixtatro.shoppercore.data.ABExperimentType
import com.ixtatro.shoppercore.data.remote.ABTestManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutOrderConfirmationBottomSheetBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OrderConfirmationBottomSheetDialog (
    val mContext : Context,
    private val orderConfirmation : OrderConfirmation,
    val source : String,
    val callback : (confirmed : Boolean) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding : EgLayoutOrderConfirmationBottomSheetBinding
    /**
     * True while timerAnimator is counting; this keeps onResume from starting a second timer right
     * after onViewCreated has started the first.
     */
    private var isTimerRunning : Boolean = false
    private var timerAnimator: ValueAnimator? = null

    private fun logOrderPlacedFailure(errorCode : String?, errorMessage : String?, testGroup: String?= null){
        EventTracker.getInstance().orderPlacedFailureUndo(
            errorCode,
            errorMessage,
            testGroup
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the sheet; it closes only through the buttons
        // or the timer.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = BottomSheetDialog(requireContext(), R.style.EgBottomSheetDialogTheme)
        dialog.setOnShowListener {
            expandOnShow(it)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EgLayoutOrderConfirmationBottomSheetBinding.inflate(LayoutInflater.from(context), container, true)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        if (isTimerRunning) {
            // Pausing and clearing the flag makes onResume build a fresh animator through setTimer
            // instead of resuming this paused one, so the countdown restarts from its full length.
            timerAnimator?.pause()
            isTimerRunning = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isTimerRunning) {
            setTimer()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        if (isTimerRunning) {
            // ValueAnimator.cancel() also delivers onAnimationEnd, so the end listener's isAdded
            // and isVisible check decides whether this cancel counts as a confirmation.
            timerAnimator?.cancel()
            isTimerRunning = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        initOrderObserver()
    }

    private fun setData() {
        binding.btnCancel.setOnClickListener {
            handleUndo(this, it)
        }
        binding.btnConfirm.setOnClickListener {
            handleConfirm(this, it)
        }
        binding.tvDeliveryTime.text = orderConfirmation.deliveryTime
        binding.tvSelectedPaymentMethod.text = orderConfirmation.paymentMethod
        binding.ivMap.setImageDrawable(orderConfirmation.mapDrawable)
        binding.tvLocation.text = orderConfirmation.locationAddress
        binding.tvLocationNickName.text = orderConfirmation.locationNickName
        binding.tvAmountToPay.text = orderConfirmation.amountToPay
        binding.ivPaymentMethod.setImageDrawable(orderConfirmation.paymentMethodIcon)
        setTimer()
    }

    private fun setTimer() {
        // orderPlaceTimer is read in milliseconds and turned into seconds; for example, 10000
        // gives 10, so the animator runs for 10000 ms.
        val timerDuration = SessionManager.getInstance().configurations.orderPlaceTimer / 1000
        val rootDrawable = binding.btnConfirm.background
        // The confirm button's background must be a LayerDrawable with a layer whose id is
        // progress, or this cast fails.
        val layerDrawable = rootDrawable as LayerDrawable
        val progressDrawable = layerDrawable.findDrawableByLayerId(R.id.progress)

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = (timerDuration * 1000).toLong()
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                // With 10 seconds and progress 0.35, (0.65 × 10).toInt() is 6, shown as 00:06, and
                // the progress layer's level becomes 3500 within the drawable range of 0 to 10000.
                val remainingSeconds = ((1 - progress) * timerDuration).toInt()
                // getString needs an attached fragment, so the label update is skipped once the
                // fragment is detached.
                if (isAdded && context != null) {
                    binding.btnConfirm.text = getString(
                        R.string.eg_confirm_placing_order,
                        String.format("%02d:%02d", remainingSeconds / 60, remainingSeconds % 60)
                    )
                }
                progressDrawable.level = (progress * 10000).toInt()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Auto-confirms only while the sheet is still attached and visible.
                    if (isAdded && isVisible) {
                        callback(true)
                        dismiss()
                        progressDrawable.level = 10000 // Ensure drawable is fully filled at end
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }

        timerAnimator = animator
        animator.start()
        isTimerRunning = true
    }


    private fun initOrderObserver(){
    }

    companion object {
        /**
         * Forces the sheet to STATE_EXPANDED when it is shown, instead of leaving it at its
         * collapsed peek height; if the design bottom sheet view is not found, nothing changes.
         */
        private fun expandOnShow(it: DialogInterface) {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let { view ->
                val bottomSheetBehavior = BottomSheetBehavior.from(view)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun handleUndo(dialog: OrderConfirmationBottomSheetDialog, it: View) {
        // The caller hears the undo before the event is logged; the error code is fixed at -1, and
        // the test group comes from the placeOrder variant.
        callback(false)
        logOrderPlacedFailure("-1", "User Perform Undo operation in Order Confirm",
            ABTestManager.getInstance().getVariants(ABExperimentType.placeOrder))
        dismiss()
    }

    private fun handleConfirm(dialog: OrderConfirmationBottomSheetDialog, it: View) {
        callback(true)
        dismiss()
    }
}
