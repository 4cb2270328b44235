/*
 * Shows a change-password form with current, new and confirm fields, and sends the current and new
 * passwords to the server when Save is pressed and every local check passes. Save hides the
 * keyboard, then reads isFormValidated, which stops at the first failing rule and marks only that
 * field. Then changePassword calls RestClientManager. Its callback closes the progress dialog and
 * then either logs the change, shows a confirmation and goes back, or flags the current-password
 * field, or shows a generic error. Each field's text watcher clears that field's error as soon as
 * its text changes. The activity window's soft-input mode is changed while the view exists and
 * reset when it is destroyed.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.databinding.EgActivityChangePasswordBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.BooleanResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class ChangesPasswordFragment : BindingFragment<EgActivityChangePasswordBinding>(), View.OnClickListener {

    override fun getFragmentLayout() = R.layout.eg_activity_change_password

    companion object {
        /**
         * Builds a plain instance with no arguments, since the fragment reads no arguments.
         */
        fun getInstance(): ChangesPasswordFragment {
            return ChangesPasswordFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_RESIZE shrinks the window above the keyboard so the lower fields and the Save
        // button stay reachable. The setting lives on the shared activity window, so onDestroyView
        // sets it back.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initViews()
    }

    private fun initViews() {
        // Takes a local reference to binding once; the three watchers below capture it.
        val binding = this.binding
        binding.btnSave.setOnClickListener(this)
        binding.etOldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any edit, even deleting text, hides this field's error label and restores the normal
            // background. An error from isFormValidated or from the server response lasts only
            // until the user types in that field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvErrorOldPassword.text = null
                binding.tvErrorOldPassword.visibility = View.GONE
                binding.etOldPassword.background = resources.getDrawable(R.drawable.eg_background_white_rounded, resources.newTheme())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvErrorNewPassword.text = null
                binding.tvErrorNewPassword.visibility = View.GONE
                binding.etNewPassword.background = resources.getDrawable(R.drawable.eg_background_white_rounded, resources.newTheme())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvErrorConfirmPassword.text = null
                binding.tvErrorConfirmPassword.visibility = View.GONE
                binding.etConfirmPassword.background = resources.getDrawable(R.drawable.eg_background_white_rounded, resources.newTheme())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Each read runs the checks again and changes views as a side effect, so read it only when an
     * error should be shown. The order decides which single error appears: emptiness of all three
     * fields, then validation.isPassword on new and then confirm, then matching, then old versus
     * new.
     */
    private val isFormValidated: Boolean
        get() {
            val binding = this.binding
            if (binding.etOldPassword.length() == 0) {
                binding.etOldPassword.background = resources.getDrawable(R.drawable.eg_background_wrong_input, resources.newTheme())
                binding.tvErrorOldPassword.text = getString(R.string.eg_enter_current_password)
                binding.tvErrorOldPassword.visibility = View.VISIBLE
                return false
            }
            if (binding.etNewPassword.length() == 0) {
                binding.etNewPassword.background = resources.getDrawable(R.drawable.eg_background_wrong_input, resources.newTheme())
                binding.tvErrorNewPassword.text = getString(R.string.eg_enter_new_password)
                binding.tvErrorNewPassword.visibility = View.VISIBLE
                return false
            }
            if (binding.etConfirmPassword.length() == 0) {
                binding.etConfirmPassword.background = resources.getDrawable(R.drawable.eg_background_wrong_input, resources.newTheme())
                binding.tvErrorConfirmPassword.text = getString(R.string.eg_enter_confirm_password)
                binding.tvErrorConfirmPassword.visibility = View.VISIBLE
                return false
            }
            // Reached only once all three fields are non-empty. Its result alone decides whether
            // the new-password error is shown here.
            if (!validation.isPassword(binding.etNewPassword, false)) {
                binding.etNewPassword.background = resources.getDrawable(R.drawable.eg_background_wrong_input, resources.newTheme())
                binding.tvErrorNewPassword.text = getString(R.string.eg_new_password_greater_than_5)
                binding.tvErrorNewPassword.visibility = View.VISIBLE
                return false
            }
            if (!validation.isPassword(binding.etConfirmPassword, false)) {
                binding.etConfirmPassword.background = resources.getDrawable(R.drawable.eg_background_wrong_input, resources.newTheme())
                binding.tvErrorConfirmPassword.text = getString(R.string.eg_confirm_password_greater_than_5)
                binding.tvErrorConfirmPassword.visibility = View.VISIBLE
                return false
            }
            // TextUtils.equals compares the exact characters, so case counts. For example, new
            // "abc123" and confirm "Abc123" fail here, and the error goes on the confirm field.
            if (!TextUtils.equals(binding.etNewPassword.text.toString(), binding.etConfirmPassword.text.toString())) {
                binding.etConfirmPassword.background = resources.getDrawable(R.drawable.eg_background_wrong_input, resources.newTheme())
                binding.tvErrorConfirmPassword.text = getString(R.string.eg_message_password_does_not_match)
                binding.tvErrorConfirmPassword.visibility = View.VISIBLE
                return false
            }
            // By this point new and confirm are known to be equal. So reusing the current password
            // is flagged on the new field, and confirm is left unmarked.
            if (TextUtils.equals(binding.etOldPassword.text.toString(), binding.etNewPassword.text.toString())) {
                binding.etNewPassword.background = resources.getDrawable(R.drawable.eg_background_wrong_input, resources.newTheme())
                binding.tvErrorNewPassword.text = getString(R.string.eg_message_old_new_password_same)
                binding.tvErrorNewPassword.visibility = View.VISIBLE
                return false
            }
            return true
        }

    /**
     * The keyboard is hidden on every click before the id is checked. initViews registers this
     * listener only on btnSave.
     */
    override fun onClick(v: View?) {
        AppUtils.hideKeyboard(activity)
        when (v!!.id) {
            R.id.btnSave -> if (isFormValidated) changePassword()
        }
    }

    private fun changePassword() {
        // The progress dialog is opened before the request, and every callback branch dismisses it
        // first.
        serviceHelper.showDialog(activity)
        RestClientManager.getInstance(requireActivity()).changePassword(binding.etOldPassword.text.toString(),
            binding.etNewPassword.text.toString(), object : MyCallback<BooleanResponse>() {
                // Any failure shows the same generic snackbar; the details in error are not shown.
                override fun onFail(error: ElErrorModel) {
                    serviceHelper.dismiss()
                    AppUtils.showSnackbar(
                            activity,
                            R.string.eg_error_something_went_wrong)
                }

                override fun onSuccess(response: BooleanResponse) {
                    serviceHelper.dismiss()
                    // Only the exact string "success" counts as a handled reply; any other status
                    // shows the generic error. Within it, data true means the password was
                    // changed, and false means the server rejected the current password.
                    if (response.status == "success") {
                        if (response.data) {
                            EventLoggerFactory.changePassword()

                            // display message after successful password change
                            AppUtils.showCustomSnackBar(
                                    AppUtils.getStringValue(R.string.eg_message_password_changed),
                                    R.drawable.eg_ic_password_snackbar)
                            // The reply can arrive after the view is destroyed, so the back
                            // navigation is skipped then. The cast means the fragment must be
                            // hosted by Home.
                            if (view != null) (activity as Home).onBackPressed()
                        } else if (view != null) {
                            binding.etOldPassword.background =
                                    resources.getDrawable(R.drawable.eg_background_wrong_input, resources.newTheme())
                            binding.tvErrorOldPassword.text = getString(R.string.eg_message_old_password_incorrect)
                            binding.tvErrorOldPassword.visibility = View.VISIBLE
                        }
                    } else {
                        AppUtils.showSnackbar(
                                activity,
                                R.string.eg_error_something_went_wrong)
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // resetting the property change
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not once, so the header with the password title and a back control
        // is posted again each time the fragment returns to the foreground.
        BusProvider.getInstance().eventBus
                .post(Header.Builder()
                        .visibility(true)
                        .title(true, getString(R.string.eg_password_tv))
                        .back(true)
                        .build())
    }
}
