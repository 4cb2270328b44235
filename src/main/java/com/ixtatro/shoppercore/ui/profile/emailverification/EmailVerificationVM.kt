/*
 * Drives email verification by sending a code to an email, submitting a code for the stored user
 * email, and turning each ApiResponse into loading signals and an EmailVerificationState. A
 * successful send starts a countdown that publishes the remaining time and re-enables resending
 * when it ends or is stopped. Both requests run in viewModelScope and give the repository a lambda
 * that repeats the same call.
 */
package com.ixtatro.shoppercore.ui.profile.emailverification

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.data.remote.shopper.ShopperRepository
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.RestClientManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class EmailVerificationVM : BaseViewModel() {
    /**
     * Both values are built on first use, so the repository is created only when the first request
     * runs.
     */
    private val restClientManager by lazy { RestClientManager.getContext() }
    private val shopperRepository by lazy {
        ShopperRepository(
            restClientManager.apiEndpoints
        )
    }
    private var timer: CountDownTimer? = null

    /**
     * Stays false while a countdown runs, and becomes true when it finishes, which tells observers
     * a resend is allowed.
     */
    private val _resendState: MutableLiveData<Boolean> = MutableLiveData(false)
    val resendState: LiveData<Boolean> = _resendState

    private val _countDownTime: MutableLiveData<String> = MutableLiveData("")
    val countDownTime: LiveData<String> = _countDownTime

    /**
     * Has no initial value and is only ever posted true, when a code submission fails with code
     * 4203.
     */
    private val _retryLimitReached: MutableLiveData<Boolean> = MutableLiveData()
    val retryLimitReached: LiveData<Boolean> = _retryLimitReached

    private var _emailVerificationState = MutableLiveData<EmailVerificationState>()
    val emailVerificationState = _emailVerificationState

    val userEmail: String = AppPreferences.getUserEmail()

    /**
     * The countdown length in seconds is read once at creation, so changing it only affects timers
     * started afterwards.
     */
    var retryInterval: Long = SessionManager.getInstance().configurations.smilesDataConfiguration.retryInterval.toLong()

    /**
     * Each part is zero-padded to two digits, so 1 and 5 give 01:05.
     */
    private fun timerString(minutes: Long, seconds: Long): String {
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * The lambda passed to verifyEmail runs this method again with the same code.
     */
    fun sendEmailVerificationOtp(otp: String) {
        viewModelScope.launch {
            emitUiState(UIState.ShowLoading)
            when (val response = shopperRepository.verifyEmail(userEmail, otp, { sendEmailVerificationOtp(otp) })) {
                is ApiResponse.Success -> {
                    emitUiState(UIState.HideLoading)
                    emailVerificationState.postValue(EmailVerificationState.OTPConfirmed)
                }
                is ApiResponse.Error -> {
                    emitUiState(UIState.HideLoading)
                    // Codes 4203 and 4201 become OTPError with the server description, and 4203
                    // also raises retryLimitReached. Code 4261 and all other codes become Error
                    // with the full error model.
                    when(response.error.code) {
                        "4261" -> emailVerificationState.postValue(EmailVerificationState.Error(response.error))
                        "4203" -> {
                            _retryLimitReached.postValue(true)
                            emailVerificationState.postValue(response.error.description?.let {
                                EmailVerificationState.OTPError(
                                    it
                                )
                            })
                        }
                        "4201" -> emailVerificationState.postValue(response.error.description?.let {
                            EmailVerificationState.OTPError(
                                it
                            )
                        })
                        else -> emailVerificationState.postValue(EmailVerificationState.Error(response.error))
                    }
                }
                ApiResponse.DoNothing -> {}
            }
        }
    }

    /**
     * Loading is shown before the coroutine starts, and each branch hides it again.
     */
    fun sendVerificationEmail(email: String) {
        emitUiState(UIState.ShowLoading)
        viewModelScope.launch {
            when (val response = shopperRepository.sendVerificationEmail(email, { sendVerificationEmail(email) })) {
                is ApiResponse.Success -> {
                    startCountDownTimer()
                    emitUiState(UIState.HideLoading)
                    _resendState.postValue(false)
                    _emailVerificationState.postValue(EmailVerificationState.OTPReceived)
                }
                is ApiResponse.Error -> {
                    _emailVerificationState.postValue(EmailVerificationState.OTPError(response.error.message ?: ""))
                    emitUiState(UIState.Error(response.error.message ?: ""))
                    emitUiState(UIState.HideLoading)
                }
                ApiResponse.DoNothing -> emitUiState(UIState.HideLoading)
            }
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. sendVerificationEmail calls it inside
     * viewModelScope, which dispatches on Main.
     */
    fun startCountDownTimer() {
        _resendState.value = false
        timer?.cancel()
        timer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(retryInterval), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The whole minutes are taken first, then the seconds left over after removing
                // them, and both truncate. With retryInterval 90, the timer starts at 90000 ms. A
                // tick at 74999 ms gives 1 minute and 14 seconds, shown as 01:14.
                val timerString = timerString(
                    TimeUnit.MINUTES.convert(millisUntilFinished, TimeUnit.MILLISECONDS),
                    TimeUnit.SECONDS.convert(millisUntilFinished, TimeUnit.MILLISECONDS)
                            - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MINUTES.convert(
                            millisUntilFinished,
                            TimeUnit.MILLISECONDS
                        )
                    )
                )
                _countDownTime.value = timerString
            }

            // Enables resending and fixes the display at 00:00. stopCountDownTimer also calls this
            // directly.
            override fun onFinish() {
                _resendState.value = true
                _countDownTime.value = "00:00"
                timer?.cancel()
            }
        }
        timer?.start()
    }

    /**
     * Ends the countdown early and applies the finished state at once. If no timer was ever
     * started, it does nothing.
     */
    fun stopCountDownTimer() {
        timer?.let {
            it.cancel()
            it.onFinish()
        }
    }


}
