/*
 * Holds the host app's launch settings in one process-wide instance, filled through chainable
 * setters that each store a value and return that same instance. build() works out the market
 * type, resets session flags, may start analytics and chat, logs the launch, and then opens either
 * the splash screen or the home page. The splash is skipped only when lastRegisteredNumber equals
 * userNumber, and only a successful login prefetch sets it to that number. Retailer prefetch and
 * search share mRetailers and isSearchRetailersFetched, and each one first re-runs the step it
 * depends on. initializeShopper(Activity) must run before build or any prefetch, because they all
 * read the stored activity.
 */
package com.ixtatro.shoppercore

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.clevertap.android.sdk.CleverTapAPI
import com.ixtatro.cs.SendBirdManager
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.credentials.App
import com.ixtatro.shoppercore.data.remote.ABTestManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.ui.splash.SplashActivity
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopperInitializer private constructor() : App() {
    /**
     * The getter gets a different JVM name because the explicit getUserNumber() below would
     * otherwise clash with the generated getter.
     */
    var userNumber: String = ""
        @JvmName("userNumberValue") get
    /**
     * The default is "Default", and it changes only through paymentType().
     */
    var paymentType: String = "Default"
        private set
    var isNewUser: Boolean = false
    var voucherSubscriptionIntent: Intent? = null
    var unifiedSubscribedIntent: Intent? = null
    private var clevertapEventsLogger: CleverTapAPI? = null
    var firebaseEventsLogger: FirebaseAnalytics? = null
    var isDebug = true
    var appVersion = ""
    var versionCode = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var loyaltyId = ""
        /**
         * The getter is renamed so that it does not clash with the explicit getLoyaltyId().
         */
        @JvmName("loyaltyIdValue") get
    var retailerId = 0
    var language = ""
        private set
    var isSegmentsInitialized = false
    var isAbTestEventTriggered = false
    var address = ""
    var addressId = ""
    var isAddressFetched = false
    var email = ""
        private set
    private var deepLink = ""
    val deeplink: String
        /**
         * Reads the private deepLink, and the JVM name keeps clear of getDeeplink().
         */
        @JvmName("deeplinkValue") get() = deepLink
    /**
     * Each notificationData overload replaces the whole map rather than merging into it.
     */
    var notificationData: HashMap<String, String> = hashMapOf()
        private set
    var lastRegisteredNumber = ""
        /**
         * The setter is renamed because setLastRegisteredNumber(number) is declared explicitly.
         */
        @JvmName("setLastRegisteredNumberValue") set
    /**
     * Starts as GROCERY_SECTION, and build() may switch it.
     */
    var flavour = MarketType.GROCERY_SECTION
        private set

    /**
     * Renamed on the JVM because the property's own getter already takes the name getFlavour.
     */
    @JvmName("flavourOf")
    fun getFlavour(): MarketType = flavour

    companion object {
        /**
         * Both companion fields are static, and lint flags the Activity-typed one as a possible
         * context leak.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: ShopperInitializer? = null
        /**
         * Any read before initializeShopper(Activity) has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var activity: Activity
        /**
         * Replaces the stored activity on every call but returns the same singleton.
         */
        fun initializeShopper(context: Activity): ShopperInitializer {
            activity = context
            return initializeShopper()
        }

        /**
         * Returns whichever activity was stored most recently.
         */
        fun getContext(): Context = activity

        /**
         * Marked static for Java callers, and it only forwards to the instance method.
         */
        @JvmStatic
        fun preFetchRetailersWithCallback(shopperInitializer: ShopperInitializer, callback: PreFetchCallback?) {
            shopperInitializer.preFetchRetailers(callback)
        }

        /**
         * Creates the instance on the first call and returns that same object afterwards.
         */
        fun initializeShopper(): ShopperInitializer {
            if (instance == null)
                instance = ShopperInitializer()
            return instance!!
        }
    }

    fun language(language: String): ShopperInitializer {
        this.language = language
        return this
    }

    fun userNumber(userNumber: String): ShopperInitializer {
        this.userNumber = userNumber
        return this
    }

    fun getUserNumber(): String {
        return userNumber
    }

    fun notificationData(map: HashMap<String, String>): ShopperInitializer {
        notificationData = map
        return this
    }

    /**
     * A null or unparsable string leaves an empty map.
     */
    fun notificationData(data: String?): ShopperInitializer {
        notificationData = toHashMap(data)
        return this
    }


    fun loyaltyId(loyaltyId: String): ShopperInitializer {
        this.loyaltyId = loyaltyId
        return this
    }

    fun getLoyaltyId() = loyaltyId

    fun retailerId(id: Int): ShopperInitializer {
        retailerId = id
        return this
    }

    fun latitude(lat: Double): ShopperInitializer {
        latitude = lat
        return this
    }

    fun longitude(lng: Double): ShopperInitializer {
        longitude = lng
        return this
    }

    fun paymentType(paymentType: String): ShopperInitializer {
        this.paymentType = paymentType
        return this
    }

    fun isDebug(isDebug: Boolean): ShopperInitializer {
        this.isDebug = isDebug

        return this
    }

    fun clevertapEventsLogger(clevertapEventsLogger: CleverTapAPI): ShopperInitializer {
        this.clevertapEventsLogger = clevertapEventsLogger
        return this
    }

    fun firebaseEventsLogger(firebaseEventsLogger: FirebaseAnalytics): ShopperInitializer {
        this.firebaseEventsLogger = firebaseEventsLogger
        return this
    }

    fun appVersion(appVersion: String): ShopperInitializer {
        this.appVersion = appVersion


        return this
    }

    fun versionCode(versionCode: String): ShopperInitializer {
        this.versionCode = versionCode
        return this
    }

    fun voucherSubscriptionIntent(voucherSubsciptionIntent: Intent): ShopperInitializer {
        this.voucherSubscriptionIntent = voucherSubsciptionIntent


        return this
    }

    fun unifiedSubscriptionIntent(unifiedSubscribedIntent: Intent): ShopperInitializer {
        this.unifiedSubscribedIntent = unifiedSubscribedIntent


        return this
    }

    fun address(address: String): ShopperInitializer {
        this.address = address


        return this
    }

    fun addressId(addressId: String): ShopperInitializer {
        this.addressId = addressId


        return this
    }

    fun email(email: String): ShopperInitializer {
        this.email = email


        return this
    }

    fun deepLink(deepLink: String): ShopperInitializer {
        this.deepLink = deepLink


        return this
    }

    fun getDeeplink() = deepLink

    fun flavour(flavour: MarketType): ShopperInitializer {
        this.flavour = flavour
        return this
    }

    // Parses a JSON list of key/value pairs; malformed input yields an empty map
    private fun toHashMap(data: String?): HashMap<String, String> {
        val hashMap = hashMapOf<String, String>()
        // An empty or null string skips parsing and returns the empty map.
        if (!TextUtils.isEmpty(data) && data != null) {
            try {
                val notificationList =
                    Gson().fromJson<List<NotificationData>>(
                        data,
                        object : TypeToken<List<NotificationData>>() {}.type
                    )
                // Duplicate keys keep the last pair:
                // [{"key":"a","value":"1"},{"key":"a","value":"2"}] yields a→2.
                notificationList?.forEach {
                    hashMap[it.key] = it.value
                }
                return hashMap
            } catch (ex: Exception) {
                return hashMap
            }
        }
        return hashMap
    }

    /**
     * Gson fills this shape, one object per entry, and absent fields stay empty strings.
     */
    class NotificationData {
        var key: String = ""
        var value: String = ""
    }

    /**
     * Lets a caller show and hide a loading indicator; build() takes one as an optional argument.
     */
    interface LoadingCallback {
        fun showLoading()
        fun hideLoading()
    }

    /**
     * lastRegisteredNumber records which user number the login data belongs to, and build() and
     * preFetchRetailers() compare against it. It is cleared on failure so the next call fetches
     * again. callback is told of either outcome.
     */
    private fun preFetchLoginData(callback: PreFetchCallback? = null) {
        // The A/B test manager is initialized again before every login fetch.
        ABTestManager.getInstance().initialize()
        SDKPreFetchData.getInstance(activity)
            .getLoginData(object : PreFetchCallback {
                override fun onSuccess() {
                    // Reads userNumber from the singleton at callback time, so a number set while
                    // the fetch was running is the one recorded.
                    lastRegisteredNumber = initializeShopper().userNumber
                    callback?.onSuccess()
                }

                override fun onFail() {
                    lastRegisteredNumber = ""
                    callback?.onFail()
                }
            })
    }

    var callback: GeneralCallback? = null

    /**
     * Launches with no search query and no retailer, so it takes the plain home route.
     */
    fun build() {
        build(null, null, null)
    }

    fun build(
        searchQuery: String? = null,
        retailer: Retailer? = null,
        loadingCallback: LoadingCallback? = null
    ) {
        // Cleared so that each launch starts with the address marked as not fetched.
        isAddressFetched = false
        // Single-store mode when the notification or the deep link asks for it
        if (flavour == MarketType.GROCERY_SECTION) {
            // Applies only while the flavour is still GROCERY_SECTION, so an explicitly set
            // SINGLE_STORE is kept. A notification market_type_id of "1" gives SINGLE_STORE, while
            // "0" or a missing key keeps GROCERY_SECTION.
            flavour =
                if (getFlavourFromNotification() == MarketType.SINGLE_STORE.header
                    ||
                    getFlavourFromDeepLink() == MarketType.SINGLE_STORE.header
                )
                    MarketType.SINGLE_STORE
                else
                    MarketType.GROCERY_SECTION
        }
        // Session state from a previous launch is reset before any route is chosen.
        SendBirdManager.isSendBirdInitialized = false
        SessionManager.getInstance().cancelOrderRetailer = null
        SessionManager.getInstance().isHomeLanded = false
        SessionManager.getInstance().setIsShowToolTip(true)
        SessionManager.getInstance().topSortData = null
        isAbTestEventTriggered = false
        val shopperData = ShopperCoreData.getInstance()
        if (shopperData != null) {
            if (isSmiles) {
                shopperData.initalizeFirebase()
                shopperData.initializeCleverTap(null)
                shopperData.initializeMixpanel()
                shopperData.registerAlgoliaInsights()
                AppUtils.initSendBird()
                EventTracker.getInstance().initialize()
            }
        }
        // A non-empty notification map overrides any deep link set through deepLink().
        if (notificationData != null && !notificationData.isNullOrEmpty()) {
            deepLink = notificationData.getDeeplink()!!
        }
        // A retailer id set by the host app opens that store through a deep link
        if (retailerId != 0) {
            // Forces the grocery flavour even if the notification or the deep link picked single
            // store.
            flavour = MarketType.GROCERY_SECTION
            deepLink =
                "https://links.example/?link=https://partner.example/exy-too-trana//ixtatro://StoreID=$retailerId,eg=1&apn=com.example.partner&ibi=com.example.Partner&isi=APP_STORE_ID&ofl=https://partner.example"
            // Reset to zero so that the next build() does not reuse the same store link.
            retailerId = 0
        }
        // Only a non-empty link is passed on and marked unused; an empty one leaves DeepLinkData
        // unchanged.
        if (!TextUtils.isEmpty(deepLink)) {
            DeepLinkData.setDeepLink(deepLink)
            DeepLinkData.setDeeplinkUtilized(false)
        }
        // Both loggers get the same payload, with the notification map serialized to JSON, or ""
        // when it is empty.
        if (isSmiles) {
            EventLoggerFactory.sdkLaunch(
                loyaltyId,
                if (notificationData.isNullOrEmpty()) "" else Gson().toJson(notificationData),
                deepLink,
                language,
                userNumber,
                searchQuery,
                retailer
            )
            EventTracker.getInstance().sdkLaunched(
                loyaltyId,
                if (notificationData.isNullOrEmpty()) "" else Gson().toJson(notificationData),
                deepLink,
                language,
                userNumber,
                latitude,
                longitude,
                searchQuery,
                retailer
            )
        }
        // With no query and no retailer, the plain home route is taken; otherwise the search route
        // below is taken.
        if (TextUtils.isEmpty(searchQuery) && retailer == null) {
            // Outside isSmiles, or when the login data belongs to another number, the splash
            // screen does the full startup.
            if (!isSmiles || (lastRegisteredNumber != userNumber)) {
                SessionManager.getInstance().isSplashByPassed = false
                activity.startActivity(Intent(activity, SplashActivity::class.java))
            } else {
                // Refreshes the auth token, and if the token comes back empty, no screen is
                // started.
                SDKPreFetchData.getInstance(activity)
                    .getUserNewAuthToken { token ->
                        if (!TextUtils.isEmpty(token)) {
                            AppPreferences.putAuthToken(token)
                            SessionManager.getInstance().isSplashByPassed = true
                            val instance = EventTracker.getInstance()
                            instance.identifyUser()
                            // isNewUser is consumed once: the first launch reports a registration
                            // and later launches report a sign-in.
                            if (isNewUser) {
                                isNewUser = false
                                EventTracker.getInstance().userRegistered()
                            } else {
                                EventTracker.getInstance().userSignedIn()
                            }
                            if (flavour == MarketType.SINGLE_STORE) {
                                SessionManager.getInstance().topSortData =
                                    null
                            }
                            activity.startActivity(HomePageActivity.newInstance(activity))
                        }
                    }
            }
        } else {
            // The search route always uses the grocery flavour, whatever was worked out above.
            flavour = MarketType.GROCERY_SECTION
            // Unlike the home route, this check ignores isSmiles and compares only the numbers.
            if (lastRegisteredNumber != userNumber) {
                SessionManager.getInstance().isSplashByPassed = false
                activity.startActivity(
                    SplashActivity.getInstanceForSearch(
                        activity,
                        searchQuery ?: "",
                        retailer?.idInt ?: 0
                    )
                )
            } else {
                SDKPreFetchData.getInstance(activity).getUserNewAuthToken { token ->
                    if (!TextUtils.isEmpty(token)) {
                        AppPreferences.putAuthToken(token)
                        SessionManager.getInstance().isSplashByPassed = true
                        val instance = EventTracker.getInstance()
                        instance.identifyUser()
                        if (isNewUser) {
                            isNewUser = false
                            EventTracker.getInstance().userRegistered()
                        } else {
                            EventTracker.getInstance().userSignedIn()
                        }
                        activity.startActivity(
                            HomePageActivity.newInstanceForStoreSearch(
                                searchQuery ?: "", retailer?.idInt ?: 0, activity
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A shared list that is cleared and refilled in place, so references held by callers see the
     * new contents.
     */
    var mRetailers = arrayListOf<Retailer>()
        private set
    /**
     * True only after a successful retailer fetch or setSearchResults(), and getResults() depends
     * on it.
     */
    private var isSearchRetailersFetched = false

    /**
     * Starts a login fetch only; retailers are not loaded until preFetchRetailers() or
     * getResults() runs.
     */
    fun prefetchData() {
        isSearchRetailersFetched = false
        preFetchLoginData()
    }

    /**
     * A number that differs from the one the login data was fetched for triggers a login prefetch
     * first, then this call repeats. A successful prefetch makes the numbers equal, which ends the
     * recursion. A failed login fetch is passed to callback.
     */
    fun preFetchRetailers(callback: PreFetchCallback? = null) {
        // Compares against the number the login data was fetched for; a mismatch also invalidates
        // any cached retailers.
        if (!TextUtils.equals(lastRegisteredNumber, userNumber)) {
            isSearchRetailersFetched = false
            preFetchLoginData(object : PreFetchCallback {
                override fun onSuccess() {
                    preFetchRetailers(callback)
                }

                override fun onFail() {
                    callback?.onFail()
                }
            })
        } else
            SDKPreFetchData.getInstance(activity)
                .getRetailersData(object : PreFetchRetailersData {
                    override fun onSuccess(retailers: ArrayList<Retailer>?) {
                        // The flag is set before the callback so that a retried getResults() goes
                        // straight to the search.
                        isSearchRetailersFetched = true
                        mRetailers.clear()
                        mRetailers.addAll(retailers!!)
                        callback?.onSuccess()
                    }

                    override fun onFail() {
                        // After a failure, the next getResults() fetches the retailers again
                        // instead of searching.
                        isSearchRetailersFetched = false
                        callback?.onFail()
                    }
                })
    }

    /**
     * Three outcomes: when the retailers are loaded but the list is empty, it fails without a
     * network call; when they are loaded and the list is not empty, it runs the search; otherwise
     * it prefetches and calls itself again, and that retry then hits one of the loaded cases
     * because success sets the flag.
     */
    fun getResults(searchQuery: String, callback: PreFetchRetailersData) {
        if (isSearchRetailersFetched) {
            if (mRetailers.isEmpty())
                callback.onFail()
            else
                RestClientManager.getInstance(activity)
                    .getSDKResults(searchQuery, callback)
        } else
            preFetchRetailers(object : PreFetchCallback {
                override fun onSuccess() {
                    getResults(searchQuery, callback)
                }

                override fun onFail() {
                    callback.onFail()
                }
            })
    }

    /**
     * A null list still marks the data as fetched but leaves it empty, so getResults() then fails
     * at once.
     */
    fun setSearchResults(retailers: ArrayList<Retailer>?) {
        isSearchRetailersFetched = true
        mRetailers.clear()
        retailers?.let {
            mRetailers.addAll(it)
        }
    }

    fun isDataLoaded(): Boolean {
        return isSearchRetailersFetched
    }

    fun setLastRegisteredNumber(number: String) {
        lastRegisteredNumber = number
    }

    fun lastRegisteredNumber(): String {
        return lastRegisteredNumber
    }

    /**
     * Takes the first market_type_id value and normalizes it as an integer: "01" gives "1", while
     * a non-numeric or missing value gives "0".
     */
    fun getFlavourFromDeepLink(): String {
        return if (!TextUtils.isEmpty(getDeeplink()) && getDeeplink().contains("market_type_id")) {
            val dataList =
                AppUtils.getInstance().getUrlParameters(getDeeplink())["market_type_id"]
            dataList?.firstOrNull()?.toIntOrNull()?.toString() ?: "0"
        } else {
            "0"
        }
    }

    /**
     * Returns the raw stored value without numeric normalizing, so only an exact "1" matches
     * SINGLE_STORE.header in build().
     */
    fun getFlavourFromNotification(): String {
        return if (notificationData != null && !notificationData.isNullOrEmpty() && notificationData!!.containsKey(
                "market_type_id"
            )
        ) {
            notificationData!!["market_type_id"]!!
        } else {
            "0"
        }
    }

    /**
     * header is the string that build() compares with the values taken from the notification and
     * the deep link.
     */
    enum class MarketType(val header: String) {
        SINGLE_STORE("1"), GROCERY_SECTION("0")
    }
}
