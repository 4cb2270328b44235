/*
 * Records which screen the user is on and sends analytics events that carry location, user, store
 * and screen context. The View setters look up a screen name for the current fragment or activity
 * class in map, move the previous name into lastScreenName, and call logView. logView emits a
 * Navigation event between the two names and sets the analytics screen on the weakly held current
 * activity. logAction fills every bundle with the default location, the user id when logged in,
 * the selected retailer and the current screen, then hands it to FbTracker.track. Screens should
 * be recorded through View before actions are logged, so that CurrentScreen and
 * Action.searchScreen reflect the right screen.
 */
package com.ixtatro.shoppercore.utils

import android.app.Activity
import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.ixtatro.shoppercore.HomePageActivity
import com.ixtatro.shoppercore.OtpActivity
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.WebViewActivity
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.banner.BannerLink
import com.ixtatro.shoppercore.model.banner.MultiSearchResult
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.ui.activity.ActPolicy
import com.ixtatro.shoppercore.ui.activity.FaqActivity
import com.ixtatro.shoppercore.ui.adapter.FeedbackPagerAdapter
import com.ixtatro.shoppercore.ui.fragment.AlternateProductsFragment
import com.ixtatro.shoppercore.ui.fragment.ChangesPasswordFragment
import com.ixtatro.shoppercore.ui.fragment.ChooseLocationFragment
import com.ixtatro.shoppercore.ui.fragment.FragmentMyLocation
import com.ixtatro.shoppercore.ui.fragment.LoginFragment
import com.ixtatro.shoppercore.ui.fragment.OrderDetailsFragment
import com.ixtatro.shoppercore.ui.fragment.OrderHistory
import com.ixtatro.shoppercore.ui.fragment.OutOfStockFragment
import com.ixtatro.shoppercore.ui.fragment.OutOfStockItemsFragment
import com.ixtatro.shoppercore.ui.fragment.PostCheckoutFragment
import com.ixtatro.shoppercore.ui.fragment.ProfileFragment
import com.ixtatro.shoppercore.ui.fragment.RegistrationFragment
import com.ixtatro.shoppercore.ui.fragment.SearchFragment
import com.ixtatro.shoppercore.ui.orderdetail.rating.OrderFeebackBottomSheetFragment
import com.ixtatro.shoppercore.ui.productlist.AllProductsFragmentNew
import com.ixtatro.shoppercore.ui.recipe.RecipeBoutiqueFragment
import com.ixtatro.shoppercore.ui.recipe.detail.RecipeDetailFragment
import com.ixtatro.shoppercore.ui.splash.SplashActivity
import com.ixtatro.shoppercore.ui.store.fragment.StoreFragment
import com.ixtatro.shoppercore.ui.store.view.category.FragmentProductCategories
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.ref.WeakReference
import java.util.Objects

/**
 * As a Kotlin object, its map and screen-name state exist once per process and are shared by every
 * caller.
 */
object EventLogger {


    // Firebase events
    private const val FB_VIEW_ITEM = "ViewItem"
    private const val FB_ADD_ITEM = "AddItem"
    private const val FB_ADD_COMMENT = "AddComment"
    private const val FB_CHECKOUT = "Checkout"
    private const val FB_ADD_RATING = "AddRating"
    private const val FB_REGISTER = "Register"
    private const val FB_SUBSTITUTION_CANCEL_ORDER = "SubstitutionCancelOrder"
    private const val FB_CLEAR_BASKET = "ClearBasket"
    private const val FB_MESSAGE = "Message"
    private const val FB_AUTO_DETECT = "AutoDetect"
    private const val FB_LEAVE_FEEDBACK = "LeaveFeedback"
    private const val FB_SEND_REPLACEMENT = "SendReplacement"
    private const val FB_POP_UP_BUTTON_CLICKED = "PopUpButtonClick"
    private const val FB_ADD_RECIPE = "AddRecipe"
    private const val FB_REMOVE_ITEM = "RemoveItem"
    private const val FB_SUBSTITUTION_CONTINUE = "SubstitutionContinue"
    private const val FB_SUBSTITUTION_SELECTED = "SubstitutionSelected"
    private const val FB_LOGIN = "Login"
    private const val FB_PURCHASE_ORDER = "PurchaseOrder"
    private const val FB_EDIT_SEARCH = "EditSearch"
    private const val FB_EDIT_MULTI_SEARCH = "EditMultiSearch"
    private const val FB_SEARCH = "Search"
    private const val FB_MULTI_SEARCH = "MultiSearch"
    private const val FB_CREATE_ACCOUNT = "CreateAccount"
    private const val FB_MANUAL_SELECT = "ManualSelect"
    private const val FB_CHANGE_LANGUAGE = "ChangeLanguage"
    private const val FB_SIGN_OUT = "SignOut"
    private const val FB_SIGN_IN = "SignIn"
    private const val FB_PROMO_CODE = "PromoCode"
    private const val FB_CHANGE_PASSWORD = "ChangePassword"
    private const val FB_FORGOT_PASSWORD = "ForgotPassword"
    private const val FB_FORGOT_PASSWORD_SUCCESS = "ForgotPasswordSuccess"
    private const val FB_SHARE = "Share"
    private const val FB_CHANGE_ORDER = "ChangeOrder"
    private const val FB_REORDER = "ReOrder"
    private const val FB_PAY_CASH = "PayCash"
    private const val FB_PAY_CARD_ON_DELIVERY = "PayCardOnDelivery"
    private const val FB_PAY_CREDIT_CARD = "PayCreditCard"
    private const val FB_SCHEDULE_ORDER = "ScheduleOrder"
    private const val FB_OTP_CONFIRM = "OtpConfirm"
    private const val FB_OTP_RESEND = "OtpResend"
    private const val FB_VIEW_MORE = "ViewMore"
    private const val FB_NAVIGATION = "Navigation"
    private const val FB_EDIT_ORDER = "EditOrder"
    private const val FB_PURCHASED_ITEM = "PurchasedItem"
    private const val HOME = "Home"
    private const val STORE_HOME = "StoreHome"
    private const val FB_SELECT_LOCATION_CANCEL = "SelectLocationCancel"
    private const val FB_SELECT_LOCATION_SEARCH = "SelectLocationSearch"
    private const val FB_SELECT_LOCATION_CONFIRM = "SelectLocationConfirm"
    /**
     * Keyed by class, so all instances of a fragment or activity class share one screen name. A
     * later assignment replaces an earlier one, and the View setters overwrite entries at runtime.
     * A class with no entry gives a null screen name.
     */
    val map = HashMap<Class<*>, String>()
    /**
     * Held weakly so this process-wide object does not keep a finished activity alive;
     * currentActivity reads null once the activity has been collected.
     */
    private var currentActivityRef: WeakReference<Activity>? = null
    private var currentActivity: Activity?
        get() = currentActivityRef?.get()
        set(value) { currentActivityRef = value?.let { WeakReference(it) } }
    /**
     * Every View setter copies currentScreenName into lastScreenName before assigning the new
     * name, so the two always stay one step apart.
     */
    private var currentScreenName: String? = null
    private var lastScreenName: String? = null

    /**
     * Runs when the object is first accessed, so the table exists before any View lookup.
     */
    init {
        generatesHashMap()
    }

    /**
     * Called for every event logged through logAction. Nothing is added when no retailer is
     * selected, so StoreId and StoreName are optional fields.
     */
    private fun addRetailerInBundle(bundle: Bundle) {
        if (DatabaseManager.getSelectedRetailer() != null) {
            bundle.putString("StoreId", DatabaseManager.getSelectedRetailer().id)
            bundle.putString("StoreName", DatabaseManager.getSelectedRetailer().companyName)
        }
    }

    /**
     * Entries containing #...# are placeholders; View's setters can replace them with concrete
     * names such as "Brand_Organic".
     */
    private fun generatesHashMap() {
        map[StoreFragment::class.java] = STORE_HOME
        map[HomePageActivity::class.java] = HOME
        map[FragmentProductCategories::class.java] = "Categories"
        map[AllProductsFragmentNew::class.java] = "Brand_#BrandName#"
        map[PostCheckoutFragment::class.java] = "PurchaseOrder"
        map[SearchFragment::class.java] = "Search_Main"
        map[AlternateProductsFragment::class.java] = "Search_Alternatives"
        map[ProfileFragment::class.java] = "Profile"
        map[LoginFragment::class.java] = "LogIn"
        map[RegistrationFragment::class.java] = "CreateAccount"
        map[MultiSearchResult::class.java] = "MultiSearch"
        map[RecipeBoutiqueFragment::class.java] = "Recipes"
        map[RecipeDetailFragment::class.java] = "Chef-#chefname#-#recipeName#"
        map[OrderHistory::class.java] = "MyOrders"
        map[OrderDetailsFragment::class.java] = "ViewOrder"
        map[ChangesPasswordFragment::class.java] = "ChangePassword"
        map[FragmentMyLocation::class.java] = "SelectLocation"

        map[OrderFeebackBottomSheetFragment::class.java] = "Feedback"
        map[OutOfStockItemsFragment::class.java] = "Substitutions"
        map[OutOfStockFragment::class.java] = "Substitutions"
        map[FeedbackPagerAdapter.PagerRatingItemFragment::class.java] = "Feedback_#accurate#"
        map[FeedbackPagerAdapter.PagerItemFragment::class.java] = "Feedback_#speed#"
        map[FeedbackPagerAdapter.PagerItemFragment::class.java] = "Feedback_#price#"
        map[FeedbackPagerAdapter.PagerItemFragment::class.java] = "Feedback_#quality#"
        map[FeedbackPagerAdapter.PagerInputItemFragment::class.java] = "Feedback_#send_feedback#"
        map[OtpActivity::class.java] = "OtpRequest"
        map[ActPolicy::class.java] = "TermsConditions"
        map[FaqActivity::class.java] = "FAQ"
        map[ChooseLocationFragment::class.java] = "ChooseLocation"
        map[SplashActivity::class.java] = "Splash"
        map[WebViewActivity::class.java] = "PaymentConfirmation"
    }

    /**
     * Only spaces change, for example "Dairy Milk" becomes "Dairy-Milk".
     */
    fun String.forFirebase(): String {
        return this.replace(" ", "-")
    }

    /**
     * Order matters: " & " is replaced before single spaces, so "Dairy & Eggs" becomes
     * "Dairy_Eggs" rather than "Dairy_&_Eggs". Hyphens become underscores last, so forFirebase
     * output normalises to the same string.
     */
    fun String.forFirebaseBasic(): String {
        return this.replace(" & ", "_").replace(" ", "_").replace("-", "_")
    }

    /**
     * Starts from a fresh bundle, which logAction then fills with the shared context fields.
     */
    fun logAction(msg: String) {
        logAction(msg, Bundle())
    }


    /**
     * A Navigation event fires only when both screens are known, so the first screen after launch,
     * or any unmapped class, yields no event. The bundle carries the raw names; only the name
     * passed to setScreen is normalised with forFirebaseBasic.
     */
    fun logView(isNavigation: Boolean) {
        if (isNavigation && lastScreenName != null && currentScreenName != null) {
            val current = lastScreenName!!.forFirebaseBasic()
            val next = currentScreenName!!.forFirebaseBasic()
            val bundle = Bundle()
            bundle.putString("CurrentScreen", lastScreenName!!)
            bundle.putString("NextScreen", currentScreenName!!)
            // CurrentScreen is already set here, so logAction keeps the previous screen instead of
            // replacing it with currentScreenName.
            logAction(FB_NAVIGATION, bundle)
        }
        // Needs an activity recorded by View.setCurrentActivity; fragment changes made before any
        // activity is set report no analytics screen.
        if (currentScreenName != null && currentActivity != null) {
            FbTracker.setScreen(currentActivity!!, currentScreenName!!.forFirebaseBasic())
        }
    }


    fun logAction(vararg msg: String) {
        var index = 0
        while (index < msg.size) {
            index++
        }
    }

    /**
     * The caller's bundle is modified in place with the context fields.
     */
    fun logAction(action: String, bundle: Bundle) {
        logAction(action, bundle, false)
    }

    /**
     * Location, user and store keys overwrite any same-named keys the caller set. CurrentScreen is
     * the exception and is only filled when it is missing or empty.
     */
    private fun logAction(action: String, bundle: Bundle, isNewHome: Boolean) {
        // Location fields are added only when a default location exists.
        if (DatabaseManager.getUserDefaultLocation(false) != null) {
            bundle.putString("LocationId", DatabaseManager.getUserDefaultLocation().id)
            bundle.putString(
                "LocationName",
                DatabaseManager.getUserDefaultLocation().formattedAddress
            )
        }
        if (SharedHelpers.isLoggedIn("isLogin(...)")) {
            bundle.putString("UserId", AppPreferences.getUserId())
        }
        addRetailerInBundle(bundle)
        // isNullOrEmpty lets callers such as logView supply their own CurrentScreen. When
        // currentScreenName is also null, the key is stored with a null value.
        if (bundle.getString("CurrentScreen").isNullOrEmpty()) {
            bundle.putString("CurrentScreen", currentScreenName)
        }
        val keys: Set<String> = bundle.keySet()
        for (key in keys) {
            Objects.toString(bundle.get(key))
        }
        FbTracker.track(action, bundle)
    }

    @Keep
    object Action {
        /**
         * For example, "Checkout" stays "Checkout" with no order in the session and becomes
         * "CheckoutEdited" while an orderId is set.
         */
        fun getValue(value: String): String {
            return if (SessionManager.getInstance().orderId == null) value else value + "Edited"
        }

        /**
         * Prefixes are tested in order against the screen being left, e.g. "Cat_Dairy/Milk" gives
         * "Search_SubCategories". Gives "Search_Main" if no screen has been recorded yet.
         */
        val searchScreen: String
            get() {
                val screenName = currentScreenName.orEmpty()
                return when {
                    screenName.startsWith("Brand_") -> "Search_Brand"
                    screenName.startsWith("Categories") -> "Search_Categories"
                    screenName.startsWith("Cat_") -> "Search_SubCategories"
                    // A MyBasket screen with no order being edited matches no branch and falls to
                    // "Search_Main".
                    screenName.startsWith("MyBasket") && SessionManager.getInstance().orderId != null -> "MyBasketEdited_Search"
                    screenName.startsWith("MultiSearch") -> "Search_MultiSearch"
                    else -> "Search_Main"
                }
            }
    }

    @Keep
    object FbTracker {
        /**
         * Read from the ShopperCoreData singleton when FbTracker is first used, so that singleton
         * must already be initialised then.
         */
        private val firebaseAnalytics: FirebaseAnalytics =
            ShopperCoreData.getInstance().firebaseAnalytics

        fun changeStoreClick() {

        }

        fun changeLocationClick() {

        }

        fun searchTabSelection() {

        }

        fun setScreen(activity: Activity, screenName: String) {
            // Reads the analytics instance from ShopperCoreData on each call rather than using the
            // cached field.
            ShopperCoreData.getInstance().firebaseAnalytics.setCurrentScreen(activity, screenName, null)
        }

        /**
         * Goes through EventLogger.logAction, so unlike trackBasic events the bundle gains
         * location, user, store and screen fields. The name key is omitted when the link has no
         * brand.
         */
        fun bannerClick(isSingle: Boolean, bannerLink: BannerLink) {
            val bundle = Bundle()
            if (bannerLink.brand != null) bundle.putString("name", bannerLink.brand.slug)
            logAction(if (isSingle) "SingleBrandBanner" else "MultiBrandBanner", bundle)
        }

        fun logLogin() {
            trackBasic("login", null)
        }


        fun logRegister(bundle: Bundle) {
            trackBasic("sign_up", bundle)
        }

        /**
         * Always records a quantity of 1 and uses the full item price for both value and price.
         * The category is the first category's slug and is left out when the list is null or
         * empty.
         */
        fun logAddToCard(item: ProductModel) {
            val bundle = Bundle()
            bundle.putInt("quantity", 1)
            if (item.categories != null && !item.categories.isEmpty()) {
                bundle.putString("item_category", item.categories[0].slug)
            }
            bundle.putString("item_name", item.slug)
            bundle.putInt("item_id", item.id)
            bundle.putFloat("value", item.getFullItemPrice())
            bundle.putFloat("price", item.getFullItemPrice())
            bundle.putString("currency", "AED")
            bundle.putString("store_name", DatabaseManager.getSelectedRetailer().companyName)
            trackBasic("add_to_cart", bundle)
        }

        /**
         * The same bundle is passed under two event names.
         */
        fun logSearch(searchTerm: String) {
            val bundle = Bundle()
            bundle.putString("search_term", searchTerm)
            trackBasic("view_search_results", bundle)
            trackBasic("search", bundle)
        }

        fun logMultiSearchClick(searchTerm: String) {
            val bundle = Bundle()
            bundle.putString("item_category", searchTerm)
            trackBasic("view_item_list", bundle)
        }

        fun logRecipeShare(recipe: RecipeInfo) {
            val bundle = Bundle()
            bundle.putString("content_type", recipe.name)
            bundle.putInt("item_id", recipe.id)
            trackBasic("share", bundle)
        }

        fun logViewItem(product: ProductModel) {
            val bundle = Bundle()
            bundle.putInt("item_id", product.id)
            trackBasic("view_item", bundle)
        }

        fun logBeginCheckOut(currency: String, value: Double) {
            val bundle = Bundle()
            bundle.putString("currency", currency)
            bundle.putDouble("value", value)
            trackBasic("begin_checkout", bundle)
        }

        fun track(eventName: String, bundle: Bundle? = null) {
            bundle?.toString()
        }

        /**
         * Sets the analytics user id from AppPreferences before each event, so it follows the
         * latest login state.
         */
        fun trackBasic(eventName: String, bundle: Bundle?) {
            firebaseAnalytics.setUserId(AppPreferences.getUserId())
            bundle?.toString()
        }
    }


    @Keep
    object View {
        /**
         * LiveChat has no map entry, so the name is assigned directly. logView reports it against
         * whichever activity was set last.
         */
        fun navigateToLiveChat() {
            lastScreenName = currentScreenName
            currentScreenName = "LiveChat"
            logView(true)
        }

        /**
         * Overwrites the entry for the fragment's class, so brand "Organic" makes every later
         * lookup of that class give "Brand_Organic" until it is replaced.
         */
        fun setBrand(fragment: Fragment, brand: String) {
            map[fragment.javaClass] = "Brand_$brand"
            setCurrentFragment(fragment, true)
        }

        fun setRecipe(fragment: Fragment, chefName: String, recipeName: String) {
            map[fragment.javaClass] = "Chef_" + chefName + "_" + recipeName
            setCurrentFragment(fragment, true)
        }

        /**
         * Category "Dairy" with subCategory "Milk" gives "Cat_Dairy/Milk"; the slash is kept,
         * since forFirebaseBasic leaves it untouched.
         */
        fun setCategory(fragment: Fragment, category: String, subCategory: String) {
            map[fragment.javaClass] = "Cat_$category/$subCategory"
            setCurrentFragment(fragment, true)
        }

        fun setRecipeChef(fragment: Fragment, chefName: String) {
            map[fragment.javaClass] = "Chef_$chefName"
            setCurrentFragment(fragment, true)
        }

        /**
         * SearchFragment's name is computed before the names shift, so searchScreen still sees the
         * screen being left. value must not be null, because value!! throws. A class with no map
         * entry sets currentScreenName to null, which suppresses both this Navigation event and
         * the next one.
         */
        fun setCurrentFragment(value: Fragment?, isNavigation: Boolean) {
            if (value is SearchFragment) {
                map[value.javaClass] = Action.searchScreen
            }
            lastScreenName = currentScreenName
            currentScreenName = map[value!!.javaClass]

            logView(isNavigation)
        }

        /**
         * The activity is stored before logView runs, so setScreen uses this activity and not the
         * previous one.
         */
        fun setCurrentActivity(activity: Activity, isNavigation: Boolean) {
            currentActivity = activity
            lastScreenName = currentScreenName
            currentScreenName = map[activity.javaClass]
            logView(isNavigation)
        }

        /**
         * Stores "Feedback_<screenName>" for the feedback sheet class, then records the activity
         * under its own class entry.
         */
        fun setFeedbackScreen(activity: Activity, screenName: String) {
            map[OrderFeebackBottomSheetFragment::class.java] = "Feedback_$screenName"
            setCurrentActivity(activity, true)
        }

        /**
         * Replaces the entry for the activity's class, so later visits to this class also report
         * activityName.
         */
        fun setTermsAndConditionsName(activity: Activity, activityName: String) {
            map[activity.javaClass] = activityName
            setCurrentActivity(activity, true)
        }
    }
}
