/*
 * Shows a bottom sheet that cannot be cancelled and that reports how sending order feedback went.
 * On success it has an OK button; on failure it has a button that invites rating the order again.
 * The companion functions create the sheet, store the mode as a boolean argument, attach one
 * callback and show it on the host activity's fragment manager. If the fragment has no activity,
 * nothing is shown. When the view is created, the argument picks which content is bound. The
 * button dismisses the sheet and then invokes the attached callback.
 */
package com.ixtatro.shoppercore.ui.orderdetail.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgOrderFeedbackSuccessFailureBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OrderFeedbackStatusBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_IS_SUCCESS = "arg_is_success"

        fun showSuccess(fragment: Fragment, onDismiss: () -> Unit) {
            fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                OrderFeedbackStatusBottomSheet().apply {
                    arguments = Bundle().apply { putBoolean(ARG_IS_SUCCESS, true) }
                    onDismissCallback = onDismiss
                    show(fragmentManager, "FeedbackStatusBottomSheet")
                }
            }
        }
        fun showError(fragment: Fragment, onRetry: () -> Unit) {
            fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                OrderFeedbackStatusBottomSheet().apply {
                    arguments = Bundle().apply { putBoolean(ARG_IS_SUCCESS, false) }
                    onRetryCallback = onRetry
                    show(fragmentManager, "FeedbackStatusBottomSheet")
                }
            }
        }
    }

    private lateinit var binding: EgOrderFeedbackSuccessFailureBinding
    /**
     * These callbacks live only in fields, not in the arguments bundle. A sheet the system
     * recreates from its arguments therefore has them null, and its button only dismisses.
     */
    private var onDismissCallback: (() -> Unit)? = null
    private var onRetryCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EgOrderFeedbackSuccessFailureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside do not close the dialog, so the action button is the only
        // path out, and it is the one that runs the callback.
        dialog?.setCancelable(false)
        setupUI()
    }

    private fun setupUI() {
        arguments?.let { args ->
            val isSuccess = args.getBoolean(ARG_IS_SUCCESS, true)
            if (isSuccess) {
                showSuccess()
            } else {
                showError()
            }
        }
    }

    private fun showSuccess() {
        binding.statusImage.setImageResource(R.drawable.eg_ic_feedback_success)
        binding.titleText.text = getString(R.string.eg_thanks_for_your_feedback)
        binding.messageText.text = getString(R.string.eg_feedback_success_message)

        binding.actionButton.text = getString(R.string.eg_btn_ok)
        binding.actionButton.setOnClickListener {
            dismiss()
            onDismissCallback?.invoke()
        }
    }

    private fun showError() {
        binding.statusImage.setImageResource(R.drawable.eg_feedback_failure)
        binding.titleText.text = getString(R.string.eg_sorry_something_went_wrong)
        binding.messageText.text = getString(R.string.eg_please_try_again)

        binding.actionButton.text = getString(R.string.eg_rate_order_caps)
        binding.actionButton.setOnClickListener {
            dismiss()
            onRetryCallback?.invoke()
        }
    }

    /**
     * The sheet's dialog is built with the rounded_corner_theme style instead of the default
     * bottom sheet theme.
     */
    override fun getTheme(): Int = R.style.rounded_corner_theme
}
