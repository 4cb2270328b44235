/*
 * Runs the screen where the user types a one-time code sent to their email. When the view is
 * created it shows the address, starts the view model's resend countdown and posts a header event.
 * It then renders view model LiveData (verification state, countdown, resend availability, retry
 * limit and loading) into the binding. A confirmed code is reported to the parent fragment manager
 * before going back. Once the retry limit is hit, the save button becomes a way back instead.
 */
package com.ixtatro.shoppercore.ui.profile.emailverification

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.viewModels
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.databinding.EgFragmentEmailVerificationBinding
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppUtils

class EmailVerificationFragment : BindingFragment<EgFragmentEmailVerificationBinding>() {

    private val viewModel: EmailVerificationVM by viewModels()

    override fun getFragmentLayout(): Int {
        return R.layout.eg_fragment_email_verification
    }

    /**
     * The view model comes from viewModels(), so it is scoped to this fragment. The countdown is
     * stopped only when the fragment itself is destroyed, not when its view is torn down.
     */
    override fun onDestroy() {
        viewModel.stopCountDownTimer()
        super.onDestroy()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The timer starts before the observers in setListeners are registered. A LiveData
        // observer gets the latest value when it becomes active, so the current countdown still
        // reaches the screen.
        initViews()
        setListeners()
        BusProvider.getInstance().eventBus.post(
            Header.Builder()
            .visibility(true)
            .title(true, getString(R.string.eg_verify_new_email))
            .back(true)
            .build()
        )
    }

    /**
     * The "did you get the email" and "check junk" hints are always shown or hidden together.
     */
    private fun didYouGetEmailVisibility(isVisible: Boolean) {
        binding.tvDidYouGotTheEmail.visibility = if (isVisible) VISIBLE else GONE
        binding.tvCheckJunk.visibility = if (isVisible) VISIBLE else GONE
    }
    private fun initViews() {
        binding.tvEmail.text = viewModel.userEmail
        viewModel.startCountDownTimer()
    }

    private fun onEmailVerificationSuccess() {
        // Report the verified state back to the fragment that opened this screen
        val bundle = Bundle()
        bundle.putBoolean("is_verified", true)
        // The parent must listen with this same request key and read the "is_verified" flag from
        // the bundle.
        parentFragmentManager.setFragmentResult("email_verification_result", bundle)
        // The result is set before navigating back, so it is ready when the previous screen
        // resumes.
        requireActivity().onBackPressed()
    }

    private fun setListeners() {
        viewModel.emailVerificationState.observe(viewLifecycleOwner) {
            when (it) {
                is EmailVerificationState.OTPConfirmed -> {
                    onEmailVerificationSuccess()
                }

                is EmailVerificationState.OTPError -> {
                    // An OTP error reveals the hints and the message and gives the code boxes the
                    // error background.
                    didYouGetEmailVisibility(true)
                    binding.tvErrorMessage.visibility = VISIBLE
                    binding.tvErrorMessage.text = it.error
                    binding.otpView.setItemBackgroundResources(R.drawable.eg_otp_background_error_smiles)
                }

                is EmailVerificationState.OTPReceived -> {
                    binding.tvErrorMessage.visibility = GONE
                }

                is EmailVerificationState.Error -> {
                    // The typed code is cleared before the dialog, so the user starts again after
                    // a general error.
                    binding.otpView.text?.clear()
                    AppUtils.showOkDialog(
                        requireActivity(),
                        R.string.eg_dialog_title_error,
                        it.errorModel.description
                    )
                }
            }
        }

        viewModel.countDownTime.observe(viewLifecycleOwner) {
            binding.tvCountDownTimer.text = "${getString(R.string.eg_resend_code_in)} $it "
        }

        viewModel.resendState.observe(viewLifecycleOwner) {
            // The resend link shows only when resend is allowed and the limit is not reached. For
            // example, resendState true with the limit reached keeps it hidden, and the countdown
            // is hidden whenever resendState is true.
            val isResendCodeVisible = it && viewModel.retryLimitReached.value != true
            binding.tvResendCode.visibility = if (isResendCodeVisible) VISIBLE else GONE
            binding.tvCountDownTimer.visibility = if (it) GONE else VISIBLE
        }

        viewModel.retryLimitReached.observe(viewLifecycleOwner) {
            // This observer and the resendState observer both set tvResendCode visibility, and
            // whichever fires last decides it.
            binding.tvResendCode.visibility = if (it) GONE else VISIBLE
            if (it) {
                binding.otpView.text?.clear()
                binding.otpView.isEnabled = false
                binding.btnSave.visibility = VISIBLE
                binding.btnSave.text = getString(R.string.eg_return_to_home)
            }
        }

        binding.btnSave.setOnClickListener {
            // After the limit is reached, the button no longer submits a code and only goes back.
            if (viewModel.retryLimitReached.value == true) {
                requireActivity().onBackPressed()
                return@setOnClickListener
            }
            viewModel.sendEmailVerificationOtp(binding.otpView.text.toString())
        }

        binding.tvResendCode.setOnClickListener {
            viewModel.sendVerificationEmail(viewModel.userEmail)
        }
        // On an error the loading dialog is dismissed before the snackbar shows; other UI states
        // are ignored.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is UIState.ShowLoading -> serviceHelper.showDialog(requireContext())
                is UIState.HideLoading -> serviceHelper.dismiss()
                is UIState.Error -> {
                    serviceHelper.dismiss()
                    AppUtils.showCustomSnackBar(
                        message = it.exception.message,
                        icon = R.drawable.eg_ic_information,
                    )
                }
                else -> {}
            }
        }
    }
}
