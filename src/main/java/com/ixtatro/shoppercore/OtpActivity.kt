/*
 * Runs the screen where the user types a code sent to their phone, either to finish registration
 * or login, or to confirm account deletion, depending on the "from" extra. When the last digit is
 * entered, the OtpView listener sends the code to verifyVerificationCode or
 * verifyOtpAndDeleteUser. The first hands a LoginModel back to the caller. The second opens the
 * deletion success screen. A 60-second CountDownTimer decides when the resend link appears:
 * pressing it hides the link, a new code restarts the countdown, and a failed request shows the
 * link again. The shared timer field is first set by startTimer in onCreate, which must happen
 * before onBackPressed or a success handler cancels it.
 */
package com.ixtatro.shoppercore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import com.ixtatro.shoppercore.data.remote.shopper.ShopperRepository
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.userInfo.LoginModel
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.userdeletion.reasonlist.FEEDBACK_KEY
import com.ixtatro.shoppercore.ui.userdeletion.reasonlist.FROM_USER_DELETION_FLOW
import com.ixtatro.shoppercore.ui.userdeletion.success.UserDeletionSuccessActivity
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.LogUtil
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.webcalls.registration.RegisterRequest
import com.ixtatro.shoppercore.webcalls.registration.VerifyPhoneRequest
import com.ixtatro.shoppercore.webcalls.registration.VerifyPhoneResponse
import com.mukesh.OtpView
import kotlinx.coroutines.launch

class OtpActivity : BaseActivity() {
    /**
     * Replaced by the "from" intent extra; only FROM_USER_DELETION_FLOW changes behaviour, and any
     * other value takes the registration path.
     */
    var from: Int = 4
    /**
     * Built lazily on first use, which only happens in the deletion flow, so registration never
     * creates this repository.
     */
    private val shopperRepository: ShopperRepository by lazy {
        ShopperRepository(
            SharedHelpers.getRestClientInstance(
                context = this,
            ).apiEndpoints,
        )
    }

    /**
     * Set only when from is FROM_USER_DELETION_FLOW, and read only on that path.
     */
    private lateinit var userDeletionReason: String
    override fun getLayoutResource(): Int = R.layout.eg_activity_otp

    private lateinit var otpView: OtpView
    private lateinit var btnBack: AppCompatButton
    private lateinit var imgBack: ImageView
    private lateinit var tvResendIn: TextView
    private lateinit var tvResendCode: TextView
    private lateinit var tvError: TextView
    private lateinit var restClientManager: RestClientManager
    /**
     * Replaced by every startTimer call; cancel calls elsewhere reach only the most recently
     * created countdown.
     */
    private lateinit var timer: CountDownTimer
    private var isTimerRunning: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.getInstance().sendScreen("OTP Screen")
        restClientManager = RestClientManager.getInstance(this)
        from = intent.getIntExtra("from", from)
        if (from == FROM_USER_DELETION_FLOW) {
            // The deletion flow needs the FEEDBACK_KEY extra; without it, the cast of a null extra
            // throws here.
            userDeletionReason = intent.getStringExtra(FEEDBACK_KEY) as String
            findViewById<View>(R.id.layout_ixtatro_by_smiles).visibility = View.GONE
        } else {
            val window: Window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // -0x1 is the Int with every ARGB bit set, which is opaque white.
            window.statusBarColor = -0x1
        }
        // A missing "number" extra becomes an empty string, so the prompt still formats.
        val mobileNumber: String = intent.getStringExtra("number").orEmpty()

        otpView = findViewById(R.id.otpView)
        btnBack = findViewById(R.id.btnBack)
        imgBack = findViewById(R.id.imgBack)
        tvResendIn = findViewById(R.id.tvResendIn)
        tvResendCode = findViewById(R.id.tvResendCode)
        tvError = findViewById(R.id.tvError)
        val tvEnterCode: TextView = findViewById(R.id.tvNumber)
        tvEnterCode.text = getString(R.string.eg_enter_the_code, mobileNumber)

        // Fires once every cell is filled; s is the complete code.
        otpView.setOtpCompletionListener { s ->
            AppUtils.hideKeyboardForcefully(this)
            EventTracker.getInstance().otpEntered()
            if (from == FROM_USER_DELETION_FLOW) {
                verifyOtpAndDeleteUser(s.toString(), userDeletionReason)
            } else {
                verifyVerificationCode(s.toString(), mobileNumber)
            }
            // Removing before adding keeps the watcher registered only once, even though each
            // completion runs this pair.
            otpView.removeTextChangedListener(otpTextWatcher)
            otpView.addTextChangedListener(otpTextWatcher)
            RevampEventFactory.getInstance().otpEntered(s)
        }
        btnBack.setOnClickListener {
            onBackPressed()
        }
        imgBack.setOnClickListener {
            onBackPressed()
        }
        tvResendCode.setOnClickListener {
            EventLoggerFactory.otpResend()
            if (from == FROM_USER_DELETION_FLOW) {
                verifyPhoneNumberForUserDelete(mobileNumber)
            } else {
                resendOTP(mobileNumber)
            }
            // Hidden at once so the request cannot be sent twice; it comes back when a new
            // countdown reaches onFinish or when the request does not send a new code.
            tvResendCode.visibility = View.GONE
        }
        startTimer()
    }

    /**
     * Asks the server to send a fresh code to the same number. Error code 4094 ends resending for
     * good: it cancels the countdown, shows the server message, hides both resend views and shows
     * the back button. Any other error only brings back the resend link, so the user can try
     * again.
     */
    private fun resendOTP(phoneNumber: String) {
        serviceHelper.showDialog(this)
        val request = VerifyPhoneRequest(phoneNumber)
        restClientManager.verifyPhoneNumber(request, object :
            MyCallback<VerifyPhoneResponse>() {
            override fun onFail(error: ElErrorModel) {
                if (error.code.toInt() == 4094) {
                    timer.cancel()
                    tvError.visibility = View.VISIBLE
                    tvError.text = error.description
                    tvResendIn.visibility = View.GONE
                    tvResendCode.visibility = View.GONE
                    btnBack.visibility = View.VISIBLE
                } else {
                    tvResendCode.visibility = View.VISIBLE
                }
                LogUtil.info("Registration Fragment", error.formattedErrorMsg)
                serviceHelper.dismiss()
            }

            override fun onSuccess(response: VerifyPhoneResponse) {
                serviceHelper.dismissInstantly()
                // With no data the timer is not restarted and resend is shown again.
                if (response.data == null) {
                    tvResendCode.visibility = View.VISIBLE
                    Toast.makeText(this@OtpActivity, "Something went wrong try again", Toast.LENGTH_SHORT).show()
                    return
                }
                // A new code clears the error and enables the input again, which code 4202 in
                // verifyVerificationCode may have disabled. It then starts a fresh countdown,
                // which hides the resend link once more.
                if (response.data!!.otpSent) {
                    tvError.visibility = View.GONE
                    otpView.isEnabled = true
                    startTimer()
                } else if (response.data!!.isBlocked) {
                    timer.cancel()
                    tvError.visibility = View.VISIBLE
                    tvError.setText(R.string.eg_error_msg_invalid_otp_code_limit_reached)
                    tvResendIn.visibility = View.GONE
                    tvResendCode.visibility = View.GONE
                    btnBack.visibility = View.VISIBLE
                } else {
                    tvResendCode.visibility = View.VISIBLE
                    Toast.makeText(this@OtpActivity, "Something went wrong try again", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Shows the countdown and hides the resend link until onFinish swaps them back.
     */
    private fun startTimer() {
        tvResendIn.visibility = View.VISIBLE
        tvResendCode.visibility = View.GONE
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds come from integer division and are padded to two digits: 9400 ms gives
                // 9, shown as "00:09". The minutes part is always "00" because the countdown never
                // exceeds 60 seconds.
                tvResendIn.text = getString(R.string.eg_resend_code_in) + "00:" + (millisUntilFinished / 1000).toString().padStart(2, '0')
            }

            override fun onFinish() {
                tvResendIn.visibility = View.GONE
                tvResendCode.visibility = View.VISIBLE
                isTimerRunning = false
                tvResendIn.clearAnimation()
            }
        }
        isTimerRunning = true
        timer.start()
    }

    /**
     * Sends the number and code to the server to register or log in.
     */
    private fun verifyVerificationCode(code: String, mobileNumber: String) {
        serviceHelper?.showDialog(this)
        val request = RegisterRequest(mobileNumber, code)
        restClientManager.registerWithOTP(
            request,
            object : MyCallback<LoginModel>() {
                override fun onFail(error: ElErrorModel) {
                    serviceHelper.dismiss()
                    // The watcher is detached before the field is cleared, so that setText("")
                    // does not fire onTextChanged and undo the error background at once. Re-adding
                    // it at the end means the user's next keystroke restores the normal look.
                    otpView.removeTextChangedListener(otpTextWatcher)
                    otpView.setItemBackgroundResources(R.drawable.eg_otp_background_error)
                    otpView.setText("")
                    otpView.invalidate()
                    tvError.visibility = View.VISIBLE
                    // After error 4202 the input is disabled and only the back button is offered,
                    // unless a later resend reports a new code sent.
                    if (error.code.toInt() == 4202) {
                        otpView.isEnabled = false
                        btnBack.visibility = View.VISIBLE
                    }
                    tvError.text = error.description
                    otpView.addTextChangedListener(otpTextWatcher)
                }

                override fun onSuccess(response: LoginModel) {
                    EventLoggerFactory.otpConfirm()
                    EventTracker.getInstance().otpConfirmed()
                    val returnIntent = Intent()
                    // The caller reads the logged-in model under "LOGIN_MODEL" together with
                    // RESULT_OK.
                    returnIntent.putExtra("LOGIN_MODEL", response)
                    setResult(Activity.RESULT_OK, returnIntent)
                    // Cancelled before finish so onFinish does not change views of a finished
                    // screen.
                    timer.cancel()
                    finish()
                }
            }
        )
    }

    /**
     * Used only to reset the cell background, so typing after a failed attempt clears the red
     * error state.
     */
    val otpTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // restore the normal item background after an error
            otpView.setItemBackgroundResources(R.drawable.eg_otp_selector)
        }

        override fun afterTextChanged(s: Editable) {}
    }
    override fun onBackPressed() {
        // RESULT_CANCELED tells the caller that no login happened.
        setResult(Activity.RESULT_CANCELED)
        timer.cancel()
        super.onBackPressed()
    }

    /**
     * Confirms deletion with the entered code and the chosen reason. The request runs in
     * lifecycleScope, so it stops when the activity is destroyed. The lambda passed to the
     * repository calls this method again with the same arguments. On success, the success screen
     * opens and finishAffinity closes this activity and the ones below it in the task. On error, a
     * dialog shows the server description.
     */
    internal fun verifyOtpAndDeleteUser(otp: String, userDeletionReason: String) {
        serviceHelper.showDialog(this)
        lifecycleScope.launch {
            val response = shopperRepository.phoneNumberVerification(otp, userDeletionReason) {
                verifyOtpAndDeleteUser(otp, userDeletionReason)
            }
            if (response is ApiResponse.Success) {
                serviceHelper.dismiss()
                val intent = Intent(this@OtpActivity, UserDeletionSuccessActivity::class.java)
                startActivity(intent)
                finishAffinity()
            } else if (response is ApiResponse.Error) {
                serviceHelper.dismiss()
                AppUtils.showOkDialog(
                    this@OtpActivity,
                    R.string.eg_error_dialog_title,
                    response.error.description,
                )
            } else if (response is ApiResponse.DoNothing) {
                // DoNothing returns without touching the UI, the progress dialog included.
                return@launch
            }
        }
    }

    /**
     * Resend for the deletion flow: requests a new code for the full number. Success restarts the
     * countdown. Error shows the resend link again, since the click handler hid it, and opens a
     * dialog with the server description.
     */
    internal fun verifyPhoneNumberForUserDelete(fullPhoneNumber: String) {
        serviceHelper.showDialog(this)
        lifecycleScope.launch {
            val response = shopperRepository.phoneNumberVerification(fullPhoneNumber) {
                verifyPhoneNumberForUserDelete(fullPhoneNumber)
            }
            if (response is ApiResponse.Success) {
                serviceHelper.dismiss()
                startTimer()
            } else if (response is ApiResponse.Error) {
                serviceHelper.dismiss()
                tvResendCode.visibility = View.VISIBLE
                AppUtils.showOkDialog(
                    this@OtpActivity,
                    R.string.eg_error_dialog_title,
                    response.error.description,
                )
            } else if (response is ApiResponse.DoNothing) {
                // As in verifyOtpAndDeleteUser, DoNothing leaves the views and dialog as they are.
                return@launch
            }
        }
    }
}
