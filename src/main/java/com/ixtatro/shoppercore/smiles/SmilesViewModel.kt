/*
 * Runs the Smiles login and points flow for the screens that observe it. It requests an OTP,
 * confirms it, loads member info (per order or from the cached call) and runs a resend countdown.
 * Each network method shows loading and calls SmilesRepository, then hides loading in
 * Coroutines.onMain and turns the ApiResponse into LiveData: one-shot SmilesActions for navigation
 * and errors, plus state such as isLogin, smilesPoints, isBlocked, resendState and
 * retryLimitReached. A successful OTP request starts the countdown, and when the countdown ends,
 * resend is enabled again.
 */
package com.ixtatro.shoppercore.smiles

import com.ixtatro.shoppercore.Coroutines
import com.ixtatro.shoppercore.application.ShopperCoreData.getContext
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.smiles.models.SmilesLoginOTPRequest
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.RestClientManager
import java.util.concurrent.TimeUnit

class SmilesViewModel : BaseViewModel() {

    /**
     * One stream of one-shot actions. Because postValue is used throughout, several actions posted
     * before the main thread runs collapse into the last one.
     */
    private val _smilesActions = MutableLiveData<SmilesActions>()
    /**
     * Exposed as the same mutable object, so observers hold a writable reference to the action
     * stream.
     */
    val smilesActions: MutableLiveData<SmilesActions> = _smilesActions

    private var timer: CountDownTimer? = null

    /**
     * Built on first use, so the REST client and context are only needed once a Smiles call is
     * made.
     */
    private val smilesRepository: SmilesRepository by lazy {
        SmilesRepository(
            RestClientManager.getRestClientInstance(
                getContext() as Context
            ).apiEndpoints
        )
    }

    /**
     * Read once from the session's Smiles configuration when this view model is built, so later
     * configuration changes do not reach this instance.
     */
    var allowRetry =
        SessionManager.getInstance().configurations.smilesDataConfiguration.allowRetry

    /**
     * Countdown length in seconds. startCountDownTimer converts it to milliseconds, so 60 gives a
     * 60000 ms timer shown from "01:00" down to "00:00".
     */
    var retryInterval =
        SessionManager.getInstance().configurations.smilesDataConfiguration.retryInterval

    var retryMultiplier =
        SessionManager.getInstance().configurations.smilesDataConfiguration.retryIntervalDelayMultiplier

    /**
     * True when another OTP may be requested. It is set false when a countdown starts and true
     * when the countdown finishes or an OTP send or confirm fails.
     */
    private val _resendState = MutableLiveData(false)
    val resendState: LiveData<Boolean> = _resendState

    /**
     * Only ever set to true, by the blocked error code in either OTP method.
     */
    private val _retryLimitReached = MutableLiveData(false)
    val retryLimitReached: LiveData<Boolean> = _retryLimitReached

    /**
     * Remaining countdown as mm:ss text; it stays empty until the first tick.
     */
    private val _countDownTime = MutableLiveData("")
    val countDownTime: LiveData<String> = _countDownTime

    val isLogin = MutableLiveData(false)

    /**
     * Holds -1 until member info returns points; viewClicked forwards whatever value is here.
     */
    val smilesPoints = MutableLiveData(-1)
    var viewType = MutableLiveData<Int>()
    var orderValue = MutableLiveData<Double>()
    var logErrorToggle = MutableLiveData<String>()
    var resendTimer = MutableLiveData<String>()

    val isBlocked = MutableLiveData(false)


    /**
     * Replaces the last posted action, so an observer that attaches later sees ActionConsumed
     * instead of re-handling an earlier action.
     */
    fun actionConsumed() {
        _smilesActions.postValue(SmilesActions.ActionConsumed)
    }

    /**
     * HideLoading is emitted before the response is examined, so every outcome, DoNothing
     * included, clears the loading state.
     */
    fun confirmOTPRequest(otp: String) {
        emitUiState(UIState.ShowLoading)
        run {
            val smilesLoginOTPRequest = SmilesLoginOTPRequest(otp = otp)
            // The trailing lambda re-runs this whole method with the same OTP, so the repository
            // can repeat the confirm step.
            val response = smilesRepository.confirmOTPRequest(smilesLoginOTPRequest) {
                confirmOTPRequest(otp)
            }
            Coroutines.onMain {
                emitUiState(UIState.HideLoading)
                when (response) {
                    is ApiResponse.Success -> {
                        // Stores the login flag that getMemberInfo checks when the shopper is not
                        // Smiles-enabled.
                        AppPreferences.putSmilesLogin(true)
                        _smilesActions.postValue(SmilesActions.OTPConfirmed)
                    }

                    is ApiResponse.Error -> {
                        // Uses setValue rather than postValue, which LiveData allows only on the
                        // main thread.
                        _resendState.value = true
                        when (response.error.code) {
                            // A blocked code sets the retry-limit flag and posts the error text.
                            // If the description is null, a null action is posted.
                            Constants.ERROR_CODE_OTP_BLOCKED -> {
                                _retryLimitReached.postValue(true)
                                _smilesActions.postValue(
                                    response.error.description?.let { SmilesActions.OTPError(it) }
                                )
                            }
                            Constants.ERROR_OTP_ATTEMPT -> {
                                _smilesActions.postValue(
                                    response.error.description?.let { SmilesActions.OTPError(it) }
                                )
                            }
                            // Handled the same way as any unlisted code: the whole error object is
                            // passed on.
                            Constants.ERROR_SERVER_ERROR->{
                                _smilesActions.postValue(SmilesActions.Error(response.error))

                            }
                            else -> {
                                _smilesActions.postValue(SmilesActions.Error(response.error))
                            }
                        }
                    }

                    ApiResponse.DoNothing -> {}
                }
            }
        }
    }

    /**
     * Goes to the network only if the shopper is Smiles-enabled or a Smiles login is stored. For
     * example, isSmiles false with a stored login still fetches, while both false just reports
     * logged out.
     */
    fun getMemberInfo(isNavigateToPoints: Boolean = false) {
        if (!ShopperInitializer.initializeShopper().isSmiles && !AppPreferences.isSmilesLogin()) {
            isLogin.postValue(false)
            return
        }
        emitUiState(UIState.ShowLoading)
        run {
            val response = smilesRepository.getMemberInfo(
                SessionManager.getInstance().orderId
            ) { getMemberInfo(isNavigateToPoints) }
            Coroutines.onIO {}
            Coroutines.onMain {
                emitUiState(UIState.HideLoading)
                when (response) {
                    is ApiResponse.Success -> {
                        AppPreferences.putSmilesLogin(true)
                        // If data or availablePoints is null, the points, blocked state and
                        // subscription stay untouched, but isLogin is still set true below.
                        val smilesPoints = response.response.data?.availablePoints?.toInt()
                        val isBlocked = response.response.data?.isBlocked
                        val isFoodSubscription = response.response.data?.isFoodSubscription
                        if (smilesPoints != null) {
                            this@SmilesViewModel.smilesPoints.postValue(smilesPoints)
                            this@SmilesViewModel.isBlocked.postValue(isBlocked)
                            isFoodSubscription?.let {
                                SessionManager.getInstance().isFoodSubscription = it
                            }
                            EventLoggerFactory.updateProfile()
                            _smilesActions.postValue(SmilesActions.PointsRefreshed)
                            // Posted right after PointsRefreshed; because of postValue coalescing,
                            // an observer may see only NavigateToPoints.
                            if (isNavigateToPoints == true) {
                                _smilesActions.postValue(SmilesActions.NavigateToPoints(smilesPoints))
                            }
                        }
                        isLogin.postValue(true)
                    }

                    is ApiResponse.Error -> {
                        // Any error marks the user logged out here, while the stored login
                        // preference is left as it is.
                        isLogin.postValue(false)
                        _smilesActions.postValue(SmilesActions.Error(response.error))
                    }

                    ApiResponse.DoNothing -> {}
                }
            }

        }
    }

    /**
     * Same flow as getMemberInfo but with no order id and no login gate. It reads data fields as
     * non-null and updates neither isBlocked nor PointsRefreshed.
     */
    fun getMemberInfoCache() {
        emitUiState(UIState.ShowLoading)
        run {
            val response = smilesRepository.getMemberInfoCache { getMemberInfoCache() }
            Coroutines.onIO {}
            Coroutines.onMain {
                emitUiState(UIState.HideLoading)
                when (response) {
                    is ApiResponse.Success -> {
                        AppPreferences.putSmilesLogin(true)
                        val responseData = response.response.data
                        if (responseData != null) {
                            SessionManager.getInstance().isFoodSubscription = responseData.isFoodSubscription
                            EventLoggerFactory.updateProfile()
                            val smilesPoints = responseData.availablePoints.toInt()
                            this@SmilesViewModel.smilesPoints.postValue(smilesPoints)
                        }
                        isLogin.postValue(true)
                    }

                    is ApiResponse.Error -> {
                        isLogin.postValue(false)
                        _smilesActions.postValue(SmilesActions.Error(response.error))
                    }

                    ApiResponse.DoNothing -> {}
                }
            }

        }
    }

    fun paymentMethodChanged() {
        _smilesActions.postValue(SmilesActions.PaymentMethodChanged)
    }

    /**
     * isResendClicked only decides whether success posts ResendOTP or OTPReceived.
     */
    fun sendLoginRequest(isResendClicked: Boolean = false) {
        emitUiState(UIState.ShowLoading)
        run {
            // The re-run lambda passes no argument, so a repeated request reports OTPReceived even
            // if it began as a resend.
            val response = smilesRepository.sendLoginRequest { sendLoginRequest() }
            Coroutines.onIO {}
            Coroutines.onMain {
                emitUiState(UIState.HideLoading)
                when (response) {
                    is ApiResponse.Success -> {
                        // Restarting the countdown sets resendState false until the new interval
                        // ends.
                        startCountDownTimer()
                        if (isResendClicked)
                            _smilesActions.postValue(SmilesActions.ResendOTP)
                        else
                            _smilesActions.postValue(SmilesActions.OTPReceived)
                    }

                    is ApiResponse.Error -> {
                        // Same error-code mapping as confirmOTPRequest, with the first two cases
                        // in the opposite order.
                        _resendState.value = true
                        when (response.error.code) {
                            Constants.ERROR_OTP_ATTEMPT -> {
                                _smilesActions.postValue(
                                    response.error.description?.let { SmilesActions.OTPError(it) }
                                )
                            }
                            Constants.ERROR_CODE_OTP_BLOCKED -> {
                                _retryLimitReached.postValue(true)
                                _smilesActions.postValue(
                                    response.error.description?.let { SmilesActions.OTPError(it) }
                                )
                            }
                            Constants.ERROR_SERVER_ERROR->{
                                _smilesActions.postValue(SmilesActions.Error(response.error))

                            }
                            else -> {
                                _smilesActions.postValue(SmilesActions.Error(response.error))
                            }
                        }
                    }

                    ApiResponse.DoNothing -> {}
                }
            }

        }
    }

    fun smilesPaymentAvailable() {
        _smilesActions.postValue(SmilesActions.SmilesPaymentAvailable)
    }

    /**
     * Compared as strings against response.error.code in both OTP methods.
     */
    object Constants {
        const val ERROR_OTP_ATTEMPT = "4201"
        const val ERROR_CODE_OTP_BLOCKED = "4203"
        const val ERROR_SERVER_ERROR = "4261"

    }

    /**
     * Cancels any running timer first, so only one countdown writes to countDownTime. It must be
     * called on the main thread because it uses setValue.
     */
    fun startCountDownTimer() {
        _resendState.value = false
        timer?.cancel()
        // Ticks once per 1000 ms over retryInterval seconds.
        timer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(retryInterval.toLong()), 1000) {
            // Callback function, fired on regular interval
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into minutes and leftover seconds. For example, 90500
                // ms gives 1 minute and 90 − 60 = 30 seconds, shown as "01:30".
                val string = timerString(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                _countDownTime.value = string
            }

            // Callback function, fired
            // when the time is up
            override fun onFinish() {
                // Expiry re-enables resend and pins the display to zero, because the last tick may
                // not have shown "00:00".
                _resendState.value = true
                _countDownTime.value = "00:00"
                timer?.cancel()
            }
        }.start()
    }

    /**
     * Zero-pads both parts to two digits: (1, 5) becomes "01:05".
     */
    private fun timerString(min: Long, sec: Long): String {

        return String.format(
            "%02d:%02d",
            min,
            sec
        )


    }

    /**
     * Calls onFinish directly after cancel, so stopping early leaves the same state as natural
     * expiry. It does nothing if no timer was ever started.
     */
    fun stopCountDownTimer() {
        timer?.apply {
            cancel()
            onFinish()
        }
    }

    /**
     * Only isChecked and isUserAction are carried into the posted action.
     */
    fun toggleSmiles(
        isChecked: Boolean,
        isUserAction: Boolean = true,
        errorMsg: String = ""
    ) {
        _smilesActions.postValue(SmilesActions.SmilesToggled(isChecked, isUserAction))
    }

    /**
     * When logged in, it navigates with the current points, which are -1 if member info never
     * supplied them.
     */
    fun viewClicked() {
        if (isLogin.value == true) {
            _smilesActions.postValue(
                SmilesActions.NavigateToPoints(
                    smilesPoints.value!!
                )
            )
        } else {
            _smilesActions.postValue(SmilesActions.NavigateToLogin)
        }
        // Each logger gets the same login and points values; EventTracker receives false and 0
        // when they are absent.
        EventLoggerFactory.smilesClicked(isLogin.value, smilesPoints.value)
        EventTracker.getInstance().smilesHeaderClicked(isLogin.value ?: false,smilesPoints.value?:0)
        RevampEventFactory.getInstance().smilesClicked(isLogin.value, smilesPoints.value)
    }


    /**
     * Uses postValue, so it can be called from any thread.
     */
    fun viewType(view: Int) {
        viewType.postValue(view)
    }

    companion object {
        /**
         * The getter builds a new SmileViewModelFactory on every access.
         */
        @JvmStatic
        val smileViewModelFactory: SmileViewModelFactory
            get() = SmileViewModelFactory()
    }
}
