/*
 * Verifies a phone number by generating a four-digit code on the device, asking the server to send
 * it to the number from the "number" extra, and comparing what the user types against the local
 * copy. The OTP view's completion listener drives verification: a match sets RESULT_OK and
 * finishes, while a mismatch clears the input and shows an error until the next keystroke restores
 * the normal background through the text watcher. A 30-second countdown controls the resend link,
 * showing the remaining seconds and swapping in the link when it ends. Backing out returns
 * RESULT_CANCELED.
 */
package com.velrivik.shopper

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.ui.activity.BaseActivity
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.LogUtil
import com.velrivik.shopper.webcalls.RestClientManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mukesh.OtpView
import java.security.SecureRandom
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpActivity : BaseActivity() {

    /**
     * Each startTimer call replaces this timer. Back navigation and a successful match cancel the
     * current one, so startTimer must run in onCreate before either can happen.
     */
    private lateinit var timer: CountDownTimer
    /**
     * nextInt(9999) yields 0 to 9998 and %04d pads with zeros, e.g. 42 becomes "0042". The value
     * is fixed for the activity's lifetime, so a resend sends the same code.
     */
    private val otpCode = String.format(Locale.US, "%04d", SecureRandom().nextInt(9999))
    private var isTimerRunning = false



    /**
     * The watcher is attached only after a verification attempt, and its first text change swaps
     * the error background back to the normal selector.
     */
    private val otpTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
           findViewById<OtpView>(R.id.otpView).setItemBackgroundResources(R.drawable.otp_selector)

        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("OTP", "startPhoneNumberVerification")

        // The window is styled before super.onCreate; the light status bar flag needs API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        }
        super.onCreate(savedInstanceState)

        // Callers must supply the "number" extra, since the !! below throws without it.
        val phoneNumber = intent.getStringExtra("number")

        val tvNumber = findViewById<TextView>(R.id.tvNumber)
        // Html.fromHtml lets the enter_the_code string style the inserted number.
        tvNumber.text = Html.fromHtml(getString(R.string.enter_the_code, phoneNumber))

        findViewById<AppCompatImageView>(R.id.imgBack).setOnClickListener {
            this.onBackPressed()
        }

        findViewById<OtpView>(R.id.otpView).setOtpCompletionListener { otp ->
            Log.d("onOtpCompleted=>", otp)
            verifyVerificationCode(otp.toString())
            AppUtils.hideKeyboardForcefully(this)
        }

        startPhoneNumberVerification(phoneNumber!!)

        findViewById<ConstraintLayout>(R.id.llLaunchChatHolder).setOnClickListener {
            AppUtils.openChat(this)
        }

        // Resend sends the same otpCode again, restarts the countdown and hides the link until the
        // new timer finishes.
        findViewById<TextView>(R.id.tvResendCode).setOnClickListener {
            EventLoggerFactory.otpResend()
            startPhoneNumberVerification(phoneNumber!!)
            startTimer()

            findViewById<TextView>(R.id.tvResend).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvResendCode).visibility = View.GONE
        }

        startTimer()
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        // Cancelling stops pending tick and finish callbacks that would otherwise update views
        // after the screen closes.
        timer.cancel()
        super.onBackPressed()
    }

    private fun startTimer() {

        // The countdown runs for 30000 ms with a tick every 1000 ms, and each tick receives the
        // milliseconds left.
        timer = object : CountDownTimer(30000, 1000) { // adjust the milli seconds here
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Seconds are padded to two digits, e.g. 7400 ms left shows 00:07. The minutes
                // stay fixed at 00 because the countdown never exceeds 30 s.
                findViewById<TextView>(R.id.tvResend).text =
                    getString(R.string.resend_in) + "00:" + (millisUntilFinished / 1000).toString().padStart(2, '0')
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tvResend).visibility = View.GONE
                findViewById<TextView>(R.id.tvResendCode).visibility = View.VISIBLE

                isTimerRunning = false
                findViewById<TextView>(R.id.tvResend).clearAnimation()
            }
        }

        timer.start()
        isTimerRunning = true
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_otp
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    private fun verifyVerificationCode(code: String) {
        // A plain string comparison against the locally generated code; the server is not asked to
        // check it.
        if (code == otpCode) {
            EventLoggerFactory.otpConfirm()
            showToast("Verified...!")

            setResult(Activity.RESULT_OK)

            finish()

            timer.cancel()
        } else {

            // The watcher is removed before the text is cleared, so setText("") does not restore
            // the normal background and the error look stays until the user types.
            findViewById<OtpView>(R.id.otpView).removeTextChangedListener(otpTextWatcher)
            findViewById<OtpView>(R.id.otpView).setItemBackgroundResources(R.drawable.otp_background_error)

            findViewById<OtpView>(R.id.otpView).setText("")
            findViewById<OtpView>(R.id.otpView).invalidate()

            findViewById<TextView>(R.id.tvError).text  = getString(R.string.error_enter_valid_code)
            findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
        }

        // The watcher is re-added on both paths; on the error path this arms the background reset
        // for the next keystroke.
        findViewById<OtpView>(R.id.otpView).addTextChangedListener(otpTextWatcher)
    }

    private fun startPhoneNumberVerification(phoneNumber: String) {
        // The reply is only logged, so a successful send leaves the screen unchanged; only a
        // failure shows a toast.
        val callback = object : Callback<String> {

            override fun onResponse(call: Call<String>, response: Response<String>) {
                LogUtil.debug("OTP", "${response.body()}")
            }

            override fun onFailure(call: Call<String>, t: Throwable) {

                LogUtil.debug("OTP", t.message)
                showToast(t.localizedMessage)
                AppUtils.resetCrashInfo()
                // The failure is also recorded in Crashlytics as a non-fatal exception after the
                // crash info is reset.
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
        // otpCode is sent with the number, so the code the user receives is the one
        // verifyVerificationCode compares against.
        RestClientManager.getInstance(this).sendOTP(phoneNumber, otpCode, callback)
    }
}
