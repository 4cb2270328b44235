/*
 * Runs the Smiles OTP verification screen. Once the view exists it wires the buttons and the OTP
 * field, subscribes to the view model's LiveData, and asks the view model to send a login request.
 * Entered codes go to confirmOTPRequest. The resulting actions then confirm, show an error, open
 * the retry screen or navigate to the points screen through the Home activity. The countdown,
 * resend and retry-limit streams together decide which of the resend controls and the Next button
 * are visible. Two helpers register SMS receivers that paste a received code into the OTP field.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.app.Activity
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Telephony
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.databinding.EgLayoutSmilesOtpVerificationBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.smiles.SmilesActions
import com.ixtatro.shoppercore.smiles.SmilesViewModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.receivers.SmsBroadcastReceiver
import com.ixtatro.shoppercore.utils.receivers.SmsReceiver
import com.ixtatro.shoppercore.utils.receivers.startSMSRetrieverClient
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.json.JSONObject

/**
 * The binding comes from BindingFragment, which also provides serviceHelper for the loading
 * dialog.
 */
class SmilesOTPFragment : BindingFragment<EgLayoutSmilesOtpVerificationBinding>() {

    /**
     * The view model is scoped to this fragment, so it is dropped when the fragment is destroyed.
     */
    private val smilesViewModel: SmilesViewModel by viewModels()
    /**
     * Receiver used by retrieveOtpFromSMS; its listener writes the received code into
     * smilesOtpView.
     */
    var smsBroadcastReceiver: SmsBroadcastReceiver? = SmsBroadcastReceiver()
    /**
     * Receiver used by retrieveSmsThroughTelephonyAPI, listening for the system SMS_RECEIVED
     * broadcast.
     */
    val smsReceiver = SmsReceiver()

    override fun getFragmentLayout() = R.layout.eg_layout_smiles_otp_verification

    // ============================================================
    // ✅ Lifecycle Methods
    // ============================================================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered inside initializeViews before the first request is sent, so the
        // first actions and states reach the UI.
        initializeViews()
    }

    override fun onResume() {
        super.onResume()
        // Posts a header event on every resume that hides the activity header and keeps back
        // navigation, so returning to this screen applies the layout again.
        val activityHeader = Header.Builder()
            .visibility(false)
            .back(true)
            .title(false, getString(R.string.eg_smiles_points))
            .build()
        BusProvider.getInstance().eventBus.post(activityHeader)

        // Makes the system bars transparent over a gradient window background; onDestroy hands the
        // status bar back to AppUtils.setupStatusbar.
        val window = requireActivity().window
        val backgroundResId: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.eg_background_smiles_gradient)

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
            navigationBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
            setBackgroundDrawable(backgroundResId)
        }
    }

    override fun onDestroy() {
        // Stops the resend countdown so it does not keep ticking after the screen is gone.
        smilesViewModel.stopCountDownTimer()
        AppUtils.setupStatusbar(activity)
        super.onDestroy()
    }

    // ============================================================
    // ✅ View Setup
    // ============================================================

    private fun initializeViews() {
        // The terms string holds HTML markup, so it is parsed with legacy mode rather than shown
        // as raw text.
        binding.tvTerms.text = HtmlCompat.fromHtml(getString(R.string.eg_by_pressing_next_i_agree), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvSubTitle.text = getString(R.string.eg_enter_the_code, AppPreferences.getPhone())
        // The layout binds smilesVM directly, so it needs the view lifecycle owner for its
        // LiveData expressions to update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.smilesVM = smilesViewModel

        binding.apply {
            btnNext.setOnClickListener {
                // Once the retry limit is reached, the Next button is relabelled "return to home"
                // by the retryLimitReached observer, so it goes back instead of confirming.
                if (smilesViewModel.retryLimitReached.value == true) {
                    requireActivity().onBackPressed()
                } else {
                    smilesViewModel.confirmOTPRequest(smilesOtpView.text.toString())
                }
            }

            btnResendCode.setOnClickListener {
                // Passing true marks the request as a resend. Elsewhere ResendOTP is the action
                // that restarts the countdown timer.
                smilesViewModel.sendLoginRequest(true)
            }

            // Fires when every OTP box is filled and applies the same limit check as btnNext, so
            // typing the last digit submits the code without pressing Next.
            smilesOtpView.setOtpCompletionListener {
                AppUtils.hideKeyboard(activity)
                if (smilesViewModel.retryLimitReached.value == true) {
                    requireActivity().onBackPressed()
                } else {
                    smilesViewModel.confirmOTPRequest(smilesOtpView.text.toString())
                }
            }

            // Any edit resets the boxes from the red error background set by OTPError back to the
            // normal selector.
            smilesOtpView.doOnTextChanged { text, start, before, count ->
                smilesOtpView.setItemBackgroundResources(R.drawable.eg_otp_selector)
            }

            imgBack.setOnClickListener {
                requireActivity().onBackPressed()
            }

            btnRetry.setOnClickListener {
                switchToRetryScreen(false)
            }
        }
        // The underline is set on the paint at runtime rather than from the layout.
        binding.btnResendCode.paint.isUnderlineText = true

        initObservers()
        // The first request is sent without the resend flag.
        smilesViewModel.sendLoginRequest()
    }

    // ============================================================
    // ✅ Observers
    // ============================================================

    private fun initObservers() {
        // Observe Smiles actions (OTP confirmation, navigation, errors)
        smilesViewModel.smilesActions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is SmilesActions.OTPConfirmed -> {
                    // After confirmation, getMemberInfo(true) is expected to lead to
                    // NavigateToPoints, which leaves this screen.
                    Toast.makeText(activity, "Smiles OTP confirmed", Toast.LENGTH_SHORT).show()
                    EventTracker.getInstance().smilesLogin(true)
                    smilesViewModel.getMemberInfo(true)
                }

                is SmilesActions.NavigateToPoints -> {
                    // Dismisses the loading dialog before the transaction. The OTP entry is popped
                    // first, so SmilesFragment replaces it instead of stacking on top of it.
                    serviceHelper.dismissInstantly()
                    // Casts the context, so this fragment only works when hosted by Home.
                    val home = context as Home
                    home.popBackStackImmediate()
                    home.iReplaceFragment(SmilesFragment.getInstance(action.points))
                }

                is SmilesActions.OTPError -> {
                    // Shows the validation message inline and turns the OTP boxes red until the
                    // next edit.
                    binding.txtErrorMessage.visibility = View.VISIBLE
                    binding.txtErrorMessage.text = action.error
                    binding.smilesOtpView.setItemBackgroundResources(R.drawable.eg_otp_background_error_smiles)
                }

                is SmilesActions.Error -> {
                    // Clears the typed code on any server error, so the user must enter it again.
                    binding.smilesOtpView.text?.clear()
                    try {
                        // The raw body is read as JSON with a "messages" field. For example,
                        // {"messages":"Invalid"} shows a dialog with "Invalid", and any parse
                        // failure is swallowed by the catch.
                        val messages = JSONObject(action.errorModel.raw).getString("messages")

                        // A brace means "messages" itself holds a JSON object with error_message
                        // and error_code.
                        if (messages.contains("{")) {
                            val errorObject = JSONObject(messages)
                            val errorMessage = errorObject.getString("error_message")
                            val errorCode = errorObject.getString("error_code")
                            // Error code "4261" opens the retry screen with the server message;
                            // any other code shows an OK dialog.
                            if (errorCode == "4261") {
                                switchToRetryScreen(true, errorMessage)
                            } else {
                                AppUtils.showOkDialog(
                                    context as Activity,
                                    R.string.eg_dialog_title_error,
                                    errorMessage
                                )
                            }
                        } else {
                            AppUtils.showOkDialog(
                                context as Activity,
                                R.string.eg_dialog_title_error,
                                messages
                            )
                        }
                    } catch (e: Exception) {
                    }
                }

                is SmilesActions.ResendOTP -> {
                    // A resend succeeded, so the countdown restarts and any earlier inline error
                    // is hidden.
                    smilesViewModel.startCountDownTimer()
                    binding.txtErrorMessage.visibility = View.GONE
                    Toast.makeText(activity, "OTP has resend", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        smilesViewModel.countDownTime.observe(viewLifecycleOwner) {
            // Each tick replaces the label text, for example "<resend code in> 42 ".
            binding.tvResendIn.text = "${getString(R.string.eg_resend_code_in)} $it "
        }

        // While counting, only the countdown label shows. When the countdown finishes, the label
        // hides and the resend button appears, unless the retry limit is reached, in which case
        // both stay hidden.
        smilesViewModel.resendState.observe(viewLifecycleOwner) { isFinished ->
            val isVisible = isFinished && smilesViewModel.retryLimitReached.value != true
            binding.btnResendCode.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.tvResendIn.visibility = if (isFinished) View.GONE else View.VISIBLE
        }

        // Once the limit is reached, the resend button is disabled and hidden and the OTP field is
        // cleared and locked. Next stays visible as a way home, and the btnNext and completion
        // handlers switch to going back.
        smilesViewModel.retryLimitReached.observe(viewLifecycleOwner) {
            binding.btnResendCode.isEnabled = !it

            if (it) {
                binding.btnResendCode.visibility = if (!it) View.VISIBLE else View.GONE
                binding.btnResendCode.setTextColor(resources.getColor(R.color.disableTextColor, requireContext().theme))
                binding.smilesOtpView.text?.clear()
                binding.smilesOtpView.isEnabled = false
                binding.btnNext.visibility = View.VISIBLE
                binding.btnNext.text = getString(R.string.eg_return_to_home)
            } else {
                binding.btnResendCode.setTextColor(resources.getColor(R.color.white, requireContext().theme))
            }
        }

        // Observe UI state changes (loading, error, success)
        smilesViewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            // Every state other than ShowLoading closes the loading dialog, including errors.
            when (it) {
                UIState.ShowLoading -> {
                    serviceHelper.showDialog(requireContext())
                }
                UIState.HideLoading -> {
                    serviceHelper.dismissInstantly()
                }
                else -> serviceHelper.dismissInstantly()
            }
        }

        // This second observer on the same stream only adds the offline snackbar. The first
        // observer has already dismissed the dialog for the error.
        smilesViewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is UIState.Error -> if (!AppUtils.isNetworkAvailable()) {
                    AppUtils.showCustomSnackBar(getString(R.string.eg_internet_connection), 0)
                }
                else -> {}
            }
        }
    }

    // ============================================================
    // ✅ SMS RETRIEVER
    // ============================================================

    private fun retrieveOtpFromSMS() {
        // Starts the Play services SMS retriever, then registers for its SMS_RETRIEVED broadcast
        // so the receiver can hand over the code.
        startSMSRetrieverClient(requireContext())

        context?.registerReceiver(
            smsBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        )

        // The listener is attached after registration. A timeout is ignored, and the user can
        // still type the code.
        smsBroadcastReceiver?.init(object : SmsBroadcastReceiver.OTPReceiveListener {
            override fun onOTPReceived(otp: String) {
                otp?.let {
                    binding.smilesOtpView.setText(otp)
                }
            }

            override fun onOTPTimeOut() {}
        })
    }

    /**
     * Uses the system SMS_RECEIVED broadcast instead of SMS_RETRIEVED, reusing the same listener
     * interface to fill the OTP field.
     */
    private fun retrieveSmsThroughTelephonyAPI() {
        startSMSRetrieverClient(requireContext())
        requireContext().registerReceiver(smsReceiver, IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION))

        //register the listener
        smsReceiver.init(object : SmsBroadcastReceiver.OTPReceiveListener { // callback when OTP is received
                override fun onOTPReceived(otp: String) {
                    otp?.let {
                        binding.smilesOtpView.setText(otp)
                    }
                }

                override fun onOTPTimeOut() {
                }
        })
    }

    /**
     * With true, it hides the OTP entry and shows only Retry with the server message. With false,
     * it sends a new request flagged as a resend and restores the entry layout with the countdown
     * label. The resend and Next controls stay hidden until the observers show them.
     */
    private fun switchToRetryScreen(isShowRetry : Boolean = true, message: String = "") {
        if (isShowRetry) {
            binding.apply {
                tvLogin.text = getString(R.string.eg_something_went_wrong_on_our_side)
                tvSubTitle.text = message
                smilesOtpView.visibility = View.GONE
                txtErrorMessage.visibility = View.GONE
                tvResendIn.visibility = View.GONE
                btnResendCode.visibility = View.GONE
                btnNext.visibility = View.GONE
                btnRetry.visibility = View.VISIBLE
            }
        } else {
            // The request is sent before the views are reset. Its ResendOTP action then restarts
            // the countdown shown by tvResendIn.
            smilesViewModel.sendLoginRequest(true)
            binding.apply {
                tvLogin.text = getString(R.string.eg_login_to_your_smiles_account)
                tvSubTitle.text = getString(R.string.eg_enter_the_code, AppPreferences.getPhone())
                smilesOtpView.visibility = View.VISIBLE
                txtErrorMessage.visibility = View.GONE
                tvResendIn.visibility = View.VISIBLE
                btnResendCode.visibility = View.GONE
                btnNext.visibility = View.GONE
                btnRetry.visibility = View.GONE
            }
        }
    }

    // ============================================================
    // ✅ Companion
    // ============================================================

    companion object {
        /**
         * Takes no arguments, because all state comes from the view model and AppPreferences.
         */
        fun getInstance(): SmilesOTPFragment {
            return SmilesOTPFragment()
        }
    }
}
