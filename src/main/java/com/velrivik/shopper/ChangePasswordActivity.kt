/*
 * Lets the user change their password. Tapping save hides the keyboard and runs the form checks in
 * a fixed order; only if all of them pass are the old and new passwords sent to the server. The
 * checks stop at the first failure and report it in a snackbar, so one message shows at a time.
 * The reply is read in two layers: the status string says whether the call worked, and the boolean
 * data says whether the old password was accepted. While resumed, the activity registers itself as
 * the application's current activity and drops that registration on pause and destroy.
 */
package com.velrivik.shopper

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.ui.activity.BaseActivity
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.Validation
import com.velrivik.shopper.webcalls.BooleanResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.google.android.material.textfield.TextInputEditText

class ChangePasswordActivity : BaseActivity(), View.OnClickListener {

    private lateinit var validation: Validation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Validation is built from this activity, so it is created here; isFormValidated must not
        // run before onCreate.
        validation = Validation(this)
        // The light status bar flag needs API 23, so both window tweaks apply only from M upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        }
        // The screen slides in from the bottom while the previous screen stays still.
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.do_nothing_animation)
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        MyApplication.getInstance().currentActivity = this
    }

    /**
     * The shared reference is cleared only while it still points at this activity, so a newer
     * activity that registered in its own onResume keeps its entry.
     */
    private fun clearReferences() {
        val currActivity = AppUtils.getCurrentActivity()
        if (this == currActivity) MyApplication.getInstance().currentActivity = null
    }

    override fun onPause() {
        clearReferences()
        super.onPause()
    }

    override fun onDestroy() {
        clearReferences()
        super.onDestroy()
    }

    private fun setListeners() {
        findViewById<TextView>(R.id.btnSave).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_change_password
    }

    private fun isFormValidated(): Boolean {

        // length() counts characters, so a field holding only spaces passes this emptiness check.
        if (findViewById<TextInputEditText>(R.id.etOldPassword).length() == 0
                || findViewById<TextInputEditText>(R.id.etNewPassword).length() == 0
                || findViewById<TextInputEditText>(R.id.etConfirmPassword).length() == 0) {
            AppUtils.showSnackbar(this, R.string.message_all_fields_required)
            return false
        }

        // The new and confirm fields each pass the password rule before they are compared, so a
        // mismatch is reported only for two individually valid values.
        if (!validation.isPassword(findViewById<TextInputEditText>(R.id.etNewPassword), false)) {
            AppUtils.showSnackbar(this, R.string.new_password_greater_than_5)
            return false
        }

        if (!validation.isPassword(findViewById<TextInputEditText>(R.id.etConfirmPassword), false)) {
            AppUtils.showSnackbar(this, R.string.confirm_password_greater_than_5)
            return false
        }

        if (!TextUtils.equals(findViewById<TextInputEditText>(R.id.etNewPassword).text.toString(),
                        findViewById<TextInputEditText>(R.id.etConfirmPassword).text.toString())) {
            AppUtils.showSnackbar(this, R.string.message_password_does_not_match)
            return false
        }

        // This check runs last, so reusing the old password is rejected locally without a server
        // call.
        if (TextUtils.equals(findViewById<TextInputEditText>(R.id.etOldPassword).text.toString(),
                        findViewById<TextInputEditText>(R.id.etNewPassword).text.toString())) {
            AppUtils.showSnackbar(this, R.string.message_old_new_password_same)
            return false
        }

        return true
    }

    override fun onClick(v: View?) {
        AppUtils.hideKeyboard(this)
        // Only the two views wired in setListeners are handled; other ids do nothing beyond hiding
        // the keyboard.
        when (v!!.id) {

            R.id.btnSave -> {
                if (isFormValidated()) {
                    changePassword()
                }
            }

            R.id.imgBack -> onBackPressed()
        }
    }

    private fun changePassword() {
        // The dialog is dismissed first in both callbacks, so it closes on every outcome before
        // any message appears.
        serviceHelper.showDialog(this)
        val webCallback = object : MyCallback<BooleanResponse>() {
            public override fun onSuccess(response: BooleanResponse) {
                serviceHelper.dismiss()
                // A status other than "success" is treated as a failed request, and data is not
                // consulted.
                if ("success" == response.status) {
                    // A successful status with data false means the server rejected the old
                    // password, so the screen stays open for another try.
                    if (response.data) {
                        EventLoggerFactory.changePassword()
                        Toast.makeText(this@ChangePasswordActivity, R.string.message_password_changed, Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        AppUtils.showSnackbar(this@ChangePasswordActivity, R.string.message_old_password_incorrect)
                    }
                } else {
                    AppUtils.showSnackbar(this@ChangePasswordActivity, R.string.error_something_went_wrong)
                }
            }

            public override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
                AppUtils.showSnackbar(this@ChangePasswordActivity, R.string.error_something_went_wrong)
            }
        }

        // The field texts are read again here, straight after validation, so they match what
        // isFormValidated checked.
        RestClientManager.getInstance(this).changePassword(findViewById<TextInputEditText>(R.id.etOldPassword).text.toString(),
                findViewById<TextInputEditText>(R.id.etNewPassword).text.toString(), webCallback)
    }
}
