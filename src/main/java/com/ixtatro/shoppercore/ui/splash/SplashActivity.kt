/*
 * Runs the launch screen: it plays a splash animation, asks the view model for an access token
 * when resumed, and lets LiveData signals decide whether to go home, to login or to the update
 * screen. onResume starts the token request and then registers the observers that react to its
 * results. On failure a retry control appears, and the isAuthSaved flag decides whether tapping it
 * reruns the version check or the token fetch. Navigation runs inside Handler posts. onPause sets
 * isFinishing and closes the screen, and the timed home path checks that flag before acting.
 */
package com.ixtatro.shoppercore.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.ixtatro.cs.SendBirdManager
import com.ixtatro.shoppercore.CheckRootDevice
import com.ixtatro.shoppercore.HomePageActivity
import com.ixtatro.shoppercore.NotificationData
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.StoreNotificationData
import com.ixtatro.shoppercore.UpdateAppActivity
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgActSplashBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.ui.activity.LoginActivity
import com.ixtatro.shoppercore.ui.base.BaseActivity
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager

class SplashActivity : BaseActivity<EgActSplashBinding, SplashVM>() {
    private val TAG = SplashActivity::class.java.simpleName
    private var isFinishing = false

    /**
     * Set to true when configuration fails or the UI state reports an error, so the retry button
     * calls versionCheck instead of requesting a new token.
     */
    private var isAuthSaved = false

    /**
     * Read once from ShopperInitializer when the activity instance is created; of these, only
     * language is used by the code below.
     */
    private val latitude  = ShopperInitializer.initializeShopper().latitude
    private val longitude  = ShopperInitializer.initializeShopper().longitude
    private val phoneNumber = ShopperInitializer.initializeShopper().userNumber
    private val language = ShopperInitializer.initializeShopper().language

    /**
     * Taken from the ERROR_UNAUTHORIZED extra. When true, onCreate shows the error and retry views
     * and onResume skips the automatic token request, so nothing proceeds until the user taps
     * retry.
     */
    private var isTokenExpired = false

    /**
     * Kept in step with onStart and onStop so the registration dialog is shown only while the
     * screen is started.
     */
    var isStopped: Boolean = false

    companion object {
        /**
         * openHome reads these two extras and opens the store search in place of the plain home
         * page.
         */
        fun getInstanceForSearch(context: Context, searchQuery: String, retailerId: Int): Intent {
            val intent = Intent(
                context,
                SplashActivity::class.java
            ).putExtra("searchQuery", searchQuery)
            intent.putExtra("retailerId", retailerId)
            return intent
        }
    }

    override val viewBinding get() = EgActSplashBinding.inflate(layoutInflater)

    override val viewModel: SplashVM by viewModels()

    /**
     * Finishes the splash so pressing back from the update screen does not return here.
     */
    private fun checkForceUpdate() {
        startActivity(Intent(this, UpdateAppActivity::class.java))
        finish()
    }

    /**
     * After 2500 ms this opens home if the user is logged in or at least one saved location
     * exists, and otherwise opens login.
     */
    private fun goToHomePageWithTimer() {
        Handler().postDelayed({
            if (isFinishing) {
                return@postDelayed
            }
            val locationList = DatabaseManager.getAllLocations()
            if (AppPreferences.isLogin() || locationList.size > 0) {
                openHome()
            } else {
                startActivity(
                    LoginActivity.getIntent(
                        this@SplashActivity,
                        2,
                        4
                    )
                )
                finish()
            }
            // This still runs after startActivity and finish above, because neither call stops the
            // running runnable, so push extras are stored after navigation has begun.
            val extras = intent.extras
            if (extras != null) {
                if (extras.containsKey("push_type")) {

                    if (extras.containsKey("order_id")) {
                        NotificationData.getInstance().orderId = extras.getString("order_id")!!
                    }

                    // The push_type branch needs a message extra; getString returns null when it
                    // is absent and the !! operator then throws.
                    val message = extras.getString("message")!!

                    // Any message whose text contains "substitution" marks the notification as a
                    // substitution.
                    if (message.contains("substitution")) {
                        NotificationData.getInstance().setSubstitution(true)
                    }
                    NotificationData.getInstance().saveData()
                } else if (extras.containsKey("customPageId") && extras.containsKey("storeID")) {
                    NotificationData.getInstance().cpid = extras.getString("customPageId")!!
                    NotificationData.getInstance().storeId = extras.getString("storeID")!!

                    StoreNotificationData.getInstance().cpid = extras.getString("customPageId")!!
                    StoreNotificationData.getInstance().storeId = extras.getString("storeID")!!
                    NotificationData.getInstance().saveData()
                }

            }
        }, 2500)
    }

    /**
     * Called from onResume, after the token request has already been started.
     */
    private fun setObservers() {
        viewModel.configurationStatus.observe(this) { state ->
            if (!state) {
                // Routes the next retry to versionCheck rather than another token fetch.
                isAuthSaved = true
                binding.tvRetry.visibility = View.VISIBLE
            }
        }

        viewModel.uiStateLiveData.observe(this) { state ->
            when (state) {
                UIState.ShowLoading -> {}
                UIState.HideLoading -> {}
                UIState.ActionConsumed -> {}
                is UIState.Error -> {
                    isAuthSaved = true
                    binding.tvRetry.visibility = View.VISIBLE
                    binding.tvSomethingWentWrong.text = state.exception.message
                }
            }
        }

        // A token failure shows retry but leaves isAuthSaved as it was, so while it is false, a
        // retry requests the token again.
        viewModel.accessTokenStatus.observe(this) { state ->
            if (!state) {
                binding.tvRetry.visibility = View.VISIBLE
                AppUtils.badRequestDialog(
                    resources.getString(R.string.eg_error_internal_server)
                )
            }
        }

        viewModel.userRegisterStatus.observe(this) { state ->
            if (!isStopped) {
                // The emitted value is the dialog text, and pressing OK closes the splash.
                AppUtils.showDialogWithOKButtonListener(this, state) { finish() }
            }
        }

        viewModel.checkForceUpdate.observe(this) {
            if (it) {
                checkForceUpdate()
            }
        }

        // The timed path waits and checks login or locations first, while navigateToHome below
        // opens home at once.
        viewModel.navigateToHomeWithTimer.observe(this) {
            if (it) {
                goToHomePageWithTimer()
            }
        }
        viewModel.navigateToHome.observe(this) {
            if (it) {
                openHome()
            }
        }
    }

    /**
     * The delay is 300 ms when isSmiles is set and 0 otherwise. Outside Smiles the new task
     * replaces the back stack, so home becomes its root.
     */
    private fun openHome() {
        Handler().postDelayed({
            val extras = this@SplashActivity.intent.extras
            val intent = if (extras != null && extras.containsKey("searchQuery")) {
                val query = extras.getString("searchQuery")!!
                // getInt returns 0 when retailerId was not supplied.
                val res_id = extras.getInt("retailerId")
                HomePageActivity.newInstanceForStoreSearch(query, res_id, this@SplashActivity)
            } else {
                HomePageActivity.newInstance(this@SplashActivity)
            }
            if (!ShopperInitializer.initializeShopper().isSmiles) {
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            finish()
        }, if (ShopperInitializer.initializeShopper().isSmiles) 300L else 0L)
    }

    /**
     * Picks one of four Lottie files: the Smiles single-store or SDK animation, or the
     * national-day or standard shopper animation depending on the UAE flag.
     */
    private fun showAnimation() {
        if (ShopperInitializer.initializeShopper().isSmiles) {
            if (ShopperInitializer.initializeShopper().flavour == ShopperInitializer.MarketType.SINGLE_STORE)
                binding.lottieView.setAnimation(R.raw.splash_animation_smiles_market)
            else
                binding.lottieView.setAnimation(R.raw.splash_animation_sdk)
        } else {
            if (AppUtils.isUaeFlagEnabled()) {
                binding.lottieView.setAnimation(R.raw.splash_animation_shopper_national_day)
            } else {
                binding.lottieView.setAnimation(R.raw.splash_animation_shopper)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(binding.root)
        SessionManager.getInstance().setCurrentActivity(this)
        AppUtils.setLanguage(this)

        // For Smiles, a non-empty language from the initializer overwrites the stored language
        // preference.
        if (ShopperInitializer.initializeShopper().isSmiles) {
            if(!TextUtils.isEmpty(language)) {
                AppPreferences.setLanguage(language)
            }
        }

        val bundle = intent.extras
        if (bundle != null) {
            // getBoolean yields false when the extra is absent, so normal launches request a token
            // automatically.
            isTokenExpired = bundle.getBoolean("ERROR_UNAUTHORIZED")
        }

        if (!ShopperInitializer.initializeShopper().isSmiles) {
            binding.tvVersion.text = AppUtils.getVersionName("V ")
        }
        if (isTokenExpired) {
            binding.tvSomethingWentWrong.visibility = View.VISIBLE
            binding.tvRetry.visibility = View.VISIBLE
        }

        binding.tvRetry.setOnClickListener {
            binding.tvRetry.visibility = View.GONE
            binding.tvSomethingWentWrong.visibility = View.GONE
            if(isAuthSaved) {
                viewModel.versionCheck()
            }
            else {
                viewModel.getAccessToken()
            }
        }
        showAnimation()

        // A logged-in user's basket is cleared each time the splash is created.
        if (AppPreferences.isLogin()) {
            BasketManager.clearItems()
        }
        ShopperCoreData.getInstance().trackScreenView("Splash Screen")
        AppPreferences.setLastMinuteOrderId(0)

        ShopperInitializer.initializeShopper().isDebug
        // Notification data takes precedence, so a deeplink is handled only when no notification
        // payload is present.
        if(ShopperInitializer.initializeShopper().notificationData.isNotEmpty()) {
            viewModel.processNotification()
        } else if(ShopperInitializer.initializeShopper().deeplink.isNotEmpty()) {
            viewModel.fireBaseDeepLinking()
        }
        EventTracker.getInstance().suspendClevertapInAppNotifications()
        SendBirdManager.isSendBirdInitialized = false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Any pause that is not already a finish ends the splash, so it never resumes from the
        // background. The flag is set on every pause, and the delayed
        // runnables check it so they do not navigate from a dying screen.
        isFinishing = true
        if (!isFinishing()) finish()
    }

    override fun onResume() {
        super.onResume()
        run {
            ShopperCoreData.getInstance().setCurrentActivity(this@SplashActivity)
            EventTracker.getInstance()
                .sendScreen("Splash Screen")
        }
        run {
            // On a rooted device outside Smiles, only the blocking dialog is shown. No token
            // request is made and no observers are registered, and OK closes the app screen.
            if (CheckRootDevice.isDeviceRooted(this) && !ShopperInitializer.initializeShopper().isSmiles) {
                AppUtils.showDialogWithOKButtonListener(
                    this,
                    "We are sorry! You cannot access the application on this device."
                ) { finish() }
            } else {
                if (!isTokenExpired) {
                    viewModel.getAccessToken()
                }
                EventLoggerFactory.setCurrentScreen(this, true, null)
                // The first-open flag is cleared only for a logged-in user, so a logged-out first
                // launch stays marked as first open.
                if (AppPreferences.isFirstOpen()) {
                    if (AppPreferences.isLogin()) {
                        AppPreferences.setFirstOpened()
                    }
                }
                setObservers()

            }
        }
    }

    override fun onStart() {
        super.onStart()
        isStopped = false
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }
}
