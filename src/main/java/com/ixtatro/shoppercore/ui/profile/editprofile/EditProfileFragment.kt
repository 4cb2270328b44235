/*
 * Shows the user's profile in an editable form, sends edits and email-verification requests to
 * EditProfileVM, and writes the view model's values back into the fields. On view creation the
 * listeners are wired first and then setUserInfo fills the form, which also fires the text
 * watchers that decide whether Save is enabled. A ProfileUpdated state refills the form. A
 * VerificationEmailSent state can open EmailVerificationFragment, whose
 * "email_verification_result" fragment result marks the user verified and refreshes the form. The
 * fragment stays on the event bus from onCreate to onDestroy and posts its header on every resume.
 */
package com.ixtatro.shoppercore.ui.profile.editprofile

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.databinding.EgLayoutEditProfileFragmentBinding
import com.ixtatro.shoppercore.model.userInfo.EmailVerificationStatus
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.profile.emailverification.EmailVerificationFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils

class EditProfileFragment :
    BindingFragment<EgLayoutEditProfileFragmentBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so its user values outlive view
     * recreation and can refill the form each time initViews runs.
     */
    private val viewModel: EditProfileVM by viewModels()

    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_edit_profile_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registering in onCreate and unregistering in onDestroy keeps the fragment on the bus for
        // its whole lifetime, not just while its view exists.
        BusProvider.getInstance().eventBus.register(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Posting on every resume sets the header back to this screen's title and back button
        // whenever the fragment returns to the foreground.
        BusProvider.getInstance()
            .eventBus.post(
                Header.Builder()
                    .visibility(true)
                    .title(true, getString(R.string.eg_edit_profile))
                    .back(true)
                    .build()
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Listeners must be attached before setUserInfo, because its setText calls fire the
        // watchers below and so recompute Save's enabled state from the loaded values.
        setListeners()
        setUserInfo(
            viewModel.userName,
            viewModel.userPhone,
            viewModel.userEmail,
            viewModel.emailVerificationStatus
        )
    }

    /**
     * The name is required and the email is optional, but a non-empty email must pass validation.
     * For example, name "A" with an empty email returns true, while an empty name returns false
     * whatever the email holds. Each failure shows its own snackbar and stops the save.
     */
    private fun isFormValidated(): Boolean {
        when {
            binding.etName.length() == 0 -> {
                AppUtils.showSnackbar(activity, R.string.eg_message_all_fields_required)
                return false
            }
            binding.etEmail.length() > 0 && !validation.isValidEmail(binding.etEmail, false) -> {
                if (!validation.isValidEmail(binding.etEmail, false)) {
                    AppUtils.showCustomSnackBar(
                        resources.getString(R.string.eg_invalid_email),
                        R.drawable.eg_ic_information
                    )
                }
                return false
            }
            else -> {
                return true
            }
        }
    }

    private fun navigateToEmailVerificationScreen() {
        replaceFragment(EmailVerificationFragment())
    }

    private fun setListeners() {
        // contentIfNotHandled yields null for an event with nothing to handle, so such events fall
        // through without touching the form.
        viewModel.editProfileState.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled?.let { profileState ->
                when (profileState) {
                    is EditProfileState.ProfileUpdated -> {
                        AppUtils.showCustomSnackBar(
                            getString(R.string.eg_message_profile_updated),
                            R.drawable.eg_ic_information
                        )
                        setUserInfo(
                            viewModel.userName,
                            viewModel.userPhone,
                            viewModel.userEmail,
                            viewModel.emailVerificationStatus
                        )
                    }
                    is EditProfileState.VerificationEmailSent -> {
                        // A sent email leads to the OTP screen only when the state's flag allows
                        // it; otherwise the form stays as it is.
                        if (profileState.canNavigateToEmailOTP) {
                            navigateToEmailVerificationScreen()
                        }
                    }
                }

            }
        })
        // Loading states show and hide the progress dialog, and an error both dismisses it and
        // shows the exception message.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner, { uiState ->
            when (uiState) {
                is UIState.ShowLoading -> {
                    serviceHelper.showDialog(requireContext())
                }
                is UIState.HideLoading -> {
                    serviceHelper.dismiss()
                }
                is UIState.Error -> {
                    serviceHelper.dismiss()
                    AppUtils.showCustomSnackBar(
                        uiState.exception.message, R.drawable.eg_ic_information
                    )
                }
                else -> {}
            }
        })
        // Save starts disabled, and only the two text watchers below can enable it.
        binding.btnSave.isEnabled = false
        binding.btnSave.setOnClickListener {
            AppUtils.hideKeyboard(activity)
            if (isFormValidated()) {
                updateProfile()
            }
        }
        binding.tvVerifyEmail.setOnClickListener {
            // The address sent is the field's current text, and the email watcher shows this link
            // only while that text equals the saved email.
            viewModel.sendVerificationEmail(binding.etEmail.text.toString())
        }
        binding.etName.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whichever field was edited last decides Save's state, so the button can be
                // enabled while the name is empty; isFormValidated still rejects that case on
                // click.
                binding.btnSave.isEnabled = (s?.length ?: 0) > 0

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // A missing "is_verified" key reads as false and is ignored. Only true updates the view
        // model and redraws the status views from it.
        parentFragmentManager.setFragmentResultListener(
            "email_verification_result", viewLifecycleOwner
        ) { _, bundle ->
            val isVerified = bundle.getBoolean("is_verified", false)
            if (isVerified) {
                viewModel.userIsVerified()
                setUserInfo(
                    viewModel.userName,
                    viewModel.userPhone,
                    viewModel.userEmail,
                    viewModel.emailVerificationStatus
                )
            }
        }
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Save needs a non-empty, valid email here, so clearing the email disables Save
                // until the name is edited again.
                binding.btnSave.isEnabled = binding.etEmail.length() > 0 &&
                        validation.isValidEmail(binding.etEmail, false)

                // The verify link only applies to the saved email while it is pending or verified
                binding.tvVerifyEmail.visibility =
                    if (viewModel.userEmail != s.toString() ||
                        (viewModel.emailVerificationStatus != EmailVerificationStatus.Pending &&
                                viewModel.emailVerificationStatus != EmailVerificationStatus.Verified)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * The phone field is always read-only. Pending shows the pending label and an enabled,
     * clickable link. Verified shows a disabled link with the verified text. NA and Expired hide
     * the link, and null leaves it visible but disabled.
     */
    private fun setUserInfo(
        name: String?,
        phoneNumber: String?,
        email: String?,
        emailVerificationStatus: EmailVerificationStatus?,
    ) {
        binding.etName.setText(name)
        binding.etPhoneNumber.setText(phoneNumber)
        binding.etPhoneNumber.isEnabled = false
        binding.etEmail.setText(email)
        // These assignments run after etEmail.setText, so they override the visibility that the
        // email watcher has just set.
        binding.tvVerificationPending.visibility =
            if (emailVerificationStatus == EmailVerificationStatus.Pending) View.VISIBLE else View.GONE
        binding.tvVerifyEmail.visibility =
            if (emailVerificationStatus == EmailVerificationStatus.NA ||
                emailVerificationStatus == EmailVerificationStatus.Expired
            ) View.GONE else View.VISIBLE
        binding.tvVerifyEmail.isEnabled =
            emailVerificationStatus == EmailVerificationStatus.Pending
        binding.tvVerifyEmail.isClickable =
            emailVerificationStatus == EmailVerificationStatus.Pending
        binding.tvVerifyEmail.text =
            when (emailVerificationStatus) {
                // The else branch covers NA, Expired and null, which all receive the pending text.
                EmailVerificationStatus.Pending -> getString(EmailVerificationStatus.Pending.stringId)
                EmailVerificationStatus.Verified -> getString(EmailVerificationStatus.Verified.stringId)
                else -> getString(EmailVerificationStatus.Pending.stringId)
            }

    }

    private fun updateProfile() {
        val name: String
        val phone: String
        val email: String
        // With no stored user name, only the name comes from the form, and phone and email are
        // taken from the stored preferences. Otherwise all three values are read from the fields.
        if (TextUtils.isEmpty(AppPreferences.getUserName())) {
            name = binding.etName.text.toString()
            phone = AppPreferences.getPhone()
            email = AppPreferences.getUserEmail()
        } else {
            name = binding.etName.text.toString()
            phone = binding.etPhoneNumber.text.toString()
            email = binding.etEmail.text.toString()
        }
        // The arguments are passed in the order email, name, phone.
        viewModel.updateProfile(email, name, phone)
    }
}
