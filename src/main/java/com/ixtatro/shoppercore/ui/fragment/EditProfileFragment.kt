/*
 * Lets the user edit their profile name and email, with the phone number shown but locked, and
 * sends the change through RestClientManager. The fragment listens on the event bus from onCreate
 * to onDestroy, so an OtpVerified event can start a save at any point in that span. onViewCreated
 * wires the views before onResume fills them from AppPreferences. Tapping save checks the form,
 * then updateProfile sends the values, stores them in preferences on success and pops back to the
 * previous screen.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.OtpVerified
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.userInfo.UserInfo
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BaseFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

import com.squareup.otto.Subscribe

import java.util.Timer

class EditProfileFragment : BaseFragment(), View.OnClickListener {

    private lateinit var btnSave: TextView
    private lateinit var etName: EditText
    private lateinit var etPhoneNumber: EditText
    private lateinit var etEmail: EditText

    private var timer = Timer()
    /**
     * Takes priority over the stored phone when setUserInfo fills the phone field; while it is
     * empty, AppPreferences.getPhone() is shown instead.
     */
    private var newlyEnteredNumber: String = ""
    private var isNumberExists: Boolean = false
    private var isNumberVerified: Boolean = false

    companion object {
        private const val SEARCH_DELAY_MILLIS = 500

        fun getInstance(): EditProfileFragment {
            return EditProfileFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate and kept until onDestroy, so otpVerified can fire even
        // while the fragment is paused and not only while it is visible.
        BusProvider.getInstance().eventBus.register(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        BusProvider.getInstance().eventBus.unregister(this)
        timer.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume; name and email are filled from preferences only while empty,
        // so edits survive a pause.
        setUserInfo()
        // Posts a Header event asking for a visible header with the edit-profile title and a back
        // control; whichever subscriber handles Header applies it.
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true).title(
                true,
                getString(R.string.eg_edit_profile)
            ).back(true).build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnSave = inflatingView.findViewById(R.id.btnSave)
        etName = inflatingView.findViewById(R.id.etName)
        etPhoneNumber = inflatingView.findViewById(R.id.etPhoneNumber)
        etEmail = inflatingView.findViewById(R.id.etEmail)
        initViews()
    }

    private fun initViews() {
        // Save starts disabled and the name watcher turns it on. setUserInfo in onResume calls
        // setText on etName after this watcher is attached, so a stored non-empty name enables the
        // button straight away.
        btnSave.isEnabled = false
        btnSave.setOnClickListener(this)

        etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Enabled for any non-empty text, whitespace included, and disabled when the field
                // is cleared or s is null.
                btnSave.isEnabled = s?.isNotEmpty() ?: false
            }

        })
    }

    /**
     * The name is required. The email is optional, but when present it must pass
     * validation.isValidEmail. Each failure shows its own snackbar and returns false, so onClick
     * skips the save.
     */
    private fun isFormValidated(): Boolean {
        if (etName.length() == 0) {
            AppUtils.showSnackbar(activity, R.string.eg_message_all_fields_required)
            return false
        } else if (etEmail.length() > 0 && !validation.isValidEmail(etEmail, false)) {
            if (!validation.isValidEmail(etEmail, false)) {
                AppUtils.showCustomSnackBar(
                    resources.getString(R.string.eg_invalid_email),
                    R.drawable.eg_ic_information
                )
            }
            return false
        }
        return true
    }

    private fun setUserInfo() {
        etPhoneNumber.setText(if (TextUtils.isEmpty(newlyEnteredNumber)) AppPreferences.getPhone() else newlyEnteredNumber)
        if (etName.text.isEmpty()) etName.setText(AppPreferences.getUserName())
        if (etEmail.text.isEmpty()) etEmail.setText(AppPreferences.getUserEmail())

        // The number is shown but cannot be changed on this screen.
        etPhoneNumber.isEnabled = false
    }

    private fun updateProfile() {
        val name: String
        val number: String
        val email: String

        // With no stored name, only the name comes from the form and the number and email keep
        // their stored values. Otherwise all three come from the fields, and because the phone
        // field is locked the number still matches what setUserInfo put there.
        if (TextUtils.isEmpty(AppPreferences.getUserName())) {
            name = etName.text.toString()
            number = AppPreferences.getPhone()
            email = AppPreferences.getUserEmail()
        } else {
            name = etName.text.toString()
            number = etPhoneNumber.text.toString()
            email = etEmail.text.toString()
        }

        // The progress dialog is dismissed in both onSuccess and onFail.
        serviceHelper.showDialog(context)
        RestClientManager.getInstance(requireContext()).updateProfile(
            email, name, number,
            object : MyCallback<UserInfo>() {
                override fun onSuccess(paramResponse: UserInfo) {
                    // Preferences change only after the server accepts the update, so a failed
                    // call leaves the stored profile as it was.
                    AppPreferences.putUserName(name)
                    AppPreferences.putUserEmail(email)
                    AppPreferences.putPhone(number)
                    AppUtils.initSendBird()
                    serviceHelper.dismiss()
                    AppUtils.showCustomSnackBar(
                        AppUtils.getStringValue(R.string.eg_message_profile_updated),
                        R.drawable.eg_ic_information
                    )

                    // Overwrites the response with the values just sent, so the logged profile
                    // matches the submission whatever the server returned.
                    paramResponse.name = name
                    paramResponse.email = email
                    paramResponse.phone_number = number
                    EventLoggerFactory.updateProfile(paramResponse, false)
                    (activity as Home?)?.popStackFragment()
                }

                override fun onFail(errorModel: ElErrorModel) {
                    isNumberVerified = false
                    serviceHelper.dismiss()
                    // Shows the server's formatted error as a toast; the form keeps its contents,
                    // so the user can retry.
                    functionHelper.showShortToast(errorModel.getFormattedErrorMsg())
                }

            })
    }

    override fun onClick(v: View?) {
        AppUtils.hideKeyboard(activity)
        // v!! throws if a click arrives with a null view; only btnSave is handled.
        when (v!!.id) {
            R.id.btnSave -> {
                if (isFormValidated()) {
                    updateProfile()
                }
            }
            else -> {
                // No impl
            }
        }
    }

    /**
     * The bus calls this when an OtpVerified event is posted. It saves at once without running
     * isFormValidated.
     */
    @Subscribe
    fun otpVerified(otp: OtpVerified) {
        AppUtils.hideKeyboard(activity)
        isNumberVerified = true
        updateProfile()
    }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_edit_profile_fragment
    }
}
