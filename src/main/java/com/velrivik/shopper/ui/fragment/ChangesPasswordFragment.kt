/*
 * Changes the user's password: a Save click hides the keyboard, validates three fields and, only
 * if they pass, sends the old and new text through RestClientManager. A progress dialog is shown
 * before the request and dismissed by either callback. Success with data true logs an event, shows
 * a toast and goes back; every other outcome shows a snackbar. The fields are read through the
 * view-lookup extension properties at the end of the file.
 */
package com.velrivik.shopper.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.common.BaseFragment
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.webcalls.BooleanResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager

class ChangesPasswordFragment : BaseFragment(), View.OnClickListener {
    companion object{
        fun getInstance() : ChangesPasswordFragment{
            return ChangesPasswordFragment()
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.activity_change_password
    }

    override fun onResume() {
        super.onResume()
        // Shows the header with a title from resources and a back control each time the screen
        // resumes.
        BusProvider.getInstance().eventBus.post(Header.Builder().visibility(true).title(
            true, getString(
                R.string.payment_failed
            )
        ).back(true).build())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        btnSave.setOnClickListener(this)
    }

    /**
     * Checks run in order and stop at the first failure, each with its own snackbar: any empty
     * field, new or confirm failing validation.isPassword, new and confirm differing, then old
     * equal to new. Example: new "abc123" and confirm "abc124", both passing isPassword, stop at
     * the mismatch check.
     */
    private fun isFormValidated(): Boolean {
        if (etOldPassword.length() == 0 || etNewPassword.length() == 0 || etConfirmPassword.length() == 0) {
            AppUtils.showSnackbar(activity, R.string.message_enter_name)
            return false
        }
        if (!validation.isPassword(etNewPassword, false)) {
            AppUtils.showSnackbar(activity, R.string.no_product_for_promo_10007)
            return false
        } else if (!validation.isPassword(etConfirmPassword, false)) {
            AppUtils.showSnackbar(activity, R.string.contact_information)
            return false
        } else if (!TextUtils.equals(etNewPassword.text.toString(), etConfirmPassword.text.toString())) {
            AppUtils.showSnackbar(activity, R.string.message_want_to_logout)
            return false
        } else if (TextUtils.equals(etOldPassword.text.toString(), etNewPassword.text.toString())) {
            AppUtils.showSnackbar(activity, R.string.message_session_expired)
            return false
        }
        return true
    }

    override fun onClick(v: View) {
        AppUtils.hideKeyboard(activity)
        // Only btnSave is wired to this listener in initViews.
        when (v.id) {
            R.id.btnSave -> if (isFormValidated()) {
                changePassword()
            }
        }
    }

    private fun changePassword() {
        serviceHelper.showDialog(activity)
        RestClientManager.getInstance(requireActivity()).changePassword(etOldPassword.text.toString(), etNewPassword.text.toString(),
            object : MyCallback<BooleanResponse>() {
                override fun onSuccess(response: BooleanResponse) {
                    serviceHelper.dismiss()
                    // Three outcomes: success with data true finishes, success with data false
                    // shows its own snackbar, and any other status shows the same message as
                    // onFail.
                    if (response.status == "success") {
                        if (response.data) {
                            EventLoggerFactory.changePassword()
                            // When the fragment has no activity the callback returns here,
                            // skipping the toast and back navigation.
                            val home = activity as Home? ?: return
                            Toast.makeText(home, R.string.message_user_exist, Toast.LENGTH_SHORT)
                                .show()
                            home.onBackPressed()
                        } else {
                            AppUtils.showSnackbar(activity, R.string.message_slots_not_updated)
                        }
                    } else {
                        AppUtils.showSnackbar(activity, R.string.featured_products)
                    }
                }

                override fun onFail(error: ElErrorModel) {
                    serviceHelper.dismiss()
                    AppUtils.showSnackbar(activity, R.string.featured_products)
                }
            })
    }

}

// Views of activity_change_password, looked up by id (these were Kotlin synthetic properties).
private val androidx.fragment.app.Fragment.btnSave: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.btnSave)
/**
 * Each access looks the view up again by id; view!! throws if read before onCreateView or after
 * onDestroyView.
 */
private val androidx.fragment.app.Fragment.etConfirmPassword: com.google.android.material.textfield.TextInputEditText get() = view!!.findViewById(com.velrivik.shopper.R.id.etConfirmPassword)
private val androidx.fragment.app.Fragment.etNewPassword: com.google.android.material.textfield.TextInputEditText get() = view!!.findViewById(com.velrivik.shopper.R.id.etNewPassword)
private val androidx.fragment.app.Fragment.etOldPassword: com.google.android.material.textfield.TextInputEditText get() = view!!.findViewById(com.velrivik.shopper.R.id.etOldPassword)
