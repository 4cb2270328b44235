/*
 * EventLogger tracks which screen the user is on and sends screen views, navigation transitions
 * and action events to Firebase Analytics. A class-to-name map, filled with defaults in init,
 * turns an activity or fragment class into a screen name, and View's setters may overwrite a
 * class's entry before making it current. Each screen change moves the current name into
 * lastScreenName and then calls logView, which may send a Navigation event carrying both names and
 * sets Firebase's current screen against the weakly held activity. Actions pass through logAction,
 * which adds location, user, retailer and screen details before FbTracker.track sends them with an
 * "EG_" prefix, while trackBasic sends standard event names unprefixed.
 */
package com.velrivik.shopper.utils

import android.app.Activity
import android.os.Bundle
import android.util.Log
import java.lang.ref.WeakReference

import androidx.fragment.app.Fragment

import com.velrivik.shopper.ChangePasswordActivity
import com.velrivik.shopper.HomePageActivity
import com.velrivik.shopper.OtpActivity
import com.velrivik.shopper.WebViewActivity
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.model.banner.BannerLink
import com.velrivik.shopper.model.banner.MultiSearchResult
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.ui.activity.ActPolicy
import com.velrivik.shopper.ui.activity.ChooseRetailerActivity
import com.velrivik.shopper.ui.activity.FaqActivity
import com.velrivik.shopper.ui.activity.FeedbackActivity
import com.ixtatro.shoppercore.ui.splash.SplashActivity
import com.velrivik.shopper.ui.activity.WelcomeActivity
import com.velrivik.shopper.ui.adapter.FeedbackPagerAdapter
import com.velrivik.shopper.ui.fragment.AllProductsFragment
import com.velrivik.shopper.ui.fragment.AlternateProductsFragment
import com.velrivik.shopper.ui.fragment.ChooseLocationFragment
import com.velrivik.shopper.ui.fragment.FragmentMyLocation
import com.velrivik.shopper.ui.fragment.LoginFragment
import com.velrivik.shopper.ui.fragment.MyBasketFrag
import com.velrivik.shopper.ui.fragment.OrderDetailsFragment
import com.velrivik.shopper.ui.fragment.OrderHistory
import com.velrivik.shopper.ui.fragment.OutOfStockItemsFragment
import com.velrivik.shopper.ui.fragment.PostCheckoutFragment
import com.velrivik.shopper.ui.fragment.ProfileFragment
import com.velrivik.shopper.ui.fragment.RegistrationFragment
import com.velrivik.shopper.ui.fragment.SearchFragment
import com.velrivik.shopper.ui.fragment.SubstitutionsFragment
import com.velrivik.shopper.ui.recipe.RecipeBoutiqueFragment
import com.velrivik.shopper.ui.recipe.RecipeFilteredFragment
import com.velrivik.shopper.ui.recipe.detail.RecipeDetailFragment
import com.velrivik.shopper.ui.store.view.category.FragmentProductCategories
import com.velrivik.shopper.ui.store.view.home.HomeStoreFragment

object EventLogger {

    /**
     * Holds one screen name per class, so a later put replaces the earlier one; setCategory,
     * setBrand and the recipe setters rewrite their fragment's entry, and that name is returned
     * for the class until it is rewritten again.
     */
    val map = HashMap<Class<*>, String>()
    /**
     * Both names stay null until a screen is recorded, and become null again whenever a recorded
     * class has no entry in map.
     */
    private var lastScreenName: String? = null
    private var currentScreenName: String? = null
    /**
     * Held weakly so this object does not keep a finished activity in memory; once the activity is
     * collected, get() returns null and logView skips setting the Firebase screen.
     */
    private var currentActivityRef: WeakReference<Activity>? = null
    private var currentActivity: Activity?
        get() = currentActivityRef?.get()
        set(value) { currentActivityRef = value?.let { WeakReference(it) } }

    //Home Sections Event Name
    private const val HOME = "Home"
    private const val STORE_HOME = "StoreHome"



    //Firebase Event Name
    private val FB_PURCHASE_ORDER = "PurchaseOrder"
    private val FB_ADD_ITEM = "AddItem"
    private val FB_REMOVE_ITEM = "RemoveItem"
    private val FB_PROMO_CODE = "PromoCode"
    private val FB_CHECKOUT = "Checkout"
    private val FB_REGISTER = "Register"
    private val FB_CLEAR_BASKET = "ClearBasket"
    private val FB_EDIT_ORDER = "EditOrder"
    private val FB_CHANGE_ORDER = "ChangeOrder"
    private val FB_MANUAL_SELECT = "ManualSelect"
    private val FB_CREATE_ACCOUNT = "CreateAccount"
    private val FB_SIGN_IN = "SignIn"
    private val FB_SIGN_OUT = "SignOut"
    private val FB_REORDER = "ReOrder"
    private val FB_SEND_REPLACEMENT = "SendReplacement"
    private val FB_PAY_CARD_ON_DELIVERY = "PayCardOnDelivery"
    private val FB_LEAVE_FEEDBACK = "LeaveFeedback"
    private val FB_SCHEDULE_ORDER = "ScheduleOrder"
    private val FB_VIEW_MORE = "ViewMore"
    private val FB_PAY_CASH = "PayCash"
    private val FB_SUBSTITUTION_CONTINUE = "SubstitutionContinue"

    private val FB_FORGOT_PASSWORD = "ForgotPassword"
    private val FB_CHANGE_LANGUAGE = "ChangeLanguage"
    private val FB_FORGOT_PASSWORD_SUCCESS = "ForgotPasswordSuccess"
    private val FB_OTP_CONFIRM = "OtpConfirm"
    private val FB_AUTO_DETECT = "AutoDetect"
    private val FB_SHARE = "Share"
    private val FB_MESSAGE = "Message"
    private val FB_CHANGE_PASSWORD = "ChangePassword"
    private val FB_ADD_COMMENT = "AddComment"
    private val FB_VIEW_ITEM = "ViewItem"
    private val FB_ADD_RECIPE = "AddRecipe"
    private val FB_NAVIGATION = "Navigation"
    private val FB_ADD_RATING = "AddRating"
    private val FB_OTP_RESEND = "OtpResend"
    private val FB_PURCHASED_ITEM = "PurchasedItem"
    private val FB_POP_UP_BUTTON_CLICKED = "PopUpButtonClick"
    private val FB_SUBSTITUTION_CANCEL_ORDER = "SubstitutionCancelOrder"
    private val FB_SUBSTITUTION_SELECTED = "SubstitutionSelected"
    private val FB_SELECT_LOCATION_SEARCH = "SelectLocationSearch"
    private val FB_SELECT_LOCATION_CONFIRM = "SelectLocationConfirm"
    private val FB_SELECT_LOCATION_CANCEL = "SelectLocationCancel"
    private val FB_PAY_CREDIT_CARD = "PayCreditCard"
    private val FB_MULTI_SEARCH = "MultiSearch"
    private val FB_SEARCH = "Search"
    private val FB_EDIT_SEARCH = "EditSearch"
    private val FB_EDIT_MULTI_SEARCH = "EditMultiSearch"

    object View {

        /**
         * The names for MyBasketFrag and SearchFragment are recomputed on every call because they
         * depend on order-editing state and on the screen being left. Callers must pass a non-null
         * fragment, since the !! below throws otherwise.
         */
        fun setCurrentFragment(value: Fragment?,isNavigation: Boolean){
            if (value is MyBasketFrag){
                map[value.javaClass] = Action.getValue("MyBasket")
            }
            else if (value is SearchFragment){
                // getSearchScreen reads currentScreenName before it is shifted, so it sees the
                // screen search was opened from; from "Cat_Fruit/Apples" it yields
                // "Search_SubCategories". currentScreenName must already be set, or its !! throws.
                map[value.javaClass] = Action.getSearchScreen()
            }
            // Must run before currentScreenName is overwritten, otherwise the navigation event
            // would report the new screen as both origin and destination.
            lastScreenName = currentScreenName
            currentScreenName = map[value!!.javaClass]
            logView(isNavigation)
        }

        /**
         * For category "Fruit" and sub-category "Apples" the screen name becomes
         * "Cat_Fruit/Apples", always logged as a navigation.
         */
        fun setCategory(fragment: Fragment, category: String,subCategory: String){
            map[fragment.javaClass] = "Cat_${category}/$subCategory"
            setCurrentFragment(fragment,true)
        }
        fun setTermsAndConditionsName(activity: Activity, activityName: String){
            map[activity.javaClass] = activityName
            setCurrentActivity(activity,true)
        }
        fun setBrand(fragment: Fragment, brand: String){
            map[fragment.javaClass] = "Brand_${brand}"
            setCurrentFragment(fragment,true)
        }
        /**
         * Joins the parts with underscores, giving for example "Chef_A_Soup".
         */
        fun setRecipe(fragment: Fragment,chefName: String,recipeName: String){
            map[fragment.javaClass] = "Chef_${chefName}_${recipeName}"
            setCurrentFragment(fragment,true)
        }
        fun setRecipeChef(fragment: Fragment,chefName: String){
            map[fragment.javaClass] = "Chef_${chefName}"
            setCurrentFragment(fragment,true)
        }
        /**
         * LiveChat has no class in map, so the name is set directly; currentActivity is left
         * unchanged, so the Firebase screen is set against the last recorded activity.
         */
        fun navigateToLiveChat() {
            lastScreenName = currentScreenName
            currentScreenName = "LiveChat"
            logView(true)
        }

        /**
         * Storing the activity here is what lets later fragment changes and logView calls set the
         * Firebase screen.
         */
        fun setCurrentActivity(activity: Activity, isNavigation: Boolean){
            currentActivity = activity
            lastScreenName = currentScreenName
            currentScreenName = map[activity.javaClass]
            logView(isNavigation)
        }

        /**
         * Writes under the FeedbackActivity key whatever the passed activity's class is, so the
         * name is only read back when activity is a FeedbackActivity; "speed" gives
         * "Feedback_speed".
         */
        fun setFeedbackScreen(activity: Activity,screenName: String) {
            map[FeedbackActivity::class.java] = "Feedback_${screenName}"
            setCurrentActivity(activity,true)
        }
    }

    /**
     * Default names; entries containing # placeholders are meant to be overwritten by View's
     * setters before the screen is shown.
     */
    private fun generatesHashMap() {
        map[HomeStoreFragment::class.java] = STORE_HOME
        map[HomePageActivity::class.java] = HOME
        map[FragmentProductCategories::class.java] = "Categories"
        map[AllProductsFragment::class.java] = "Brand_#BrandName#"
        map[MyBasketFrag::class.java] = "MyBasket"
        map[PostCheckoutFragment::class.java] = FB_PURCHASE_ORDER
        map[SearchFragment::class.java] = "Search_Main"
        map[AlternateProductsFragment::class.java] = "Search_Alternatives"
        map[ProfileFragment::class.java] = "Profile"
        map[LoginFragment::class.java] = "LogIn"
        map[RegistrationFragment::class.java] = "CreateAccount"
        map[MultiSearchResult::class.java] = FB_MULTI_SEARCH
        map[RecipeBoutiqueFragment::class.java] = "Recipes"
        map[RecipeFilteredFragment::class.java] = "Chef_#chefname#"
        map[RecipeDetailFragment::class.java] = "Chef-#chefname#-#recipeName#"
        map[OrderHistory::class.java] = "MyOrders"
        map[OrderDetailsFragment::class.java] = "ViewOrder"
        map[WelcomeActivity::class.java] = "DetectLocation"
        map[ChangePasswordActivity::class.java] = "ChangePassword"
        map[FragmentMyLocation::class.java] = "SelectLocation"
        map[FeedbackActivity::class.java] = "Feedback"
        map[OutOfStockItemsFragment::class.java] = "Substitutions"
        map[SubstitutionsFragment::class.java] = "SubstitutionConfirmation"
        map[FeedbackPagerAdapter.PagerRatingItemFragment::class.java] = "Feedback_#accurate#"
        // These three puts share one key, so only "Feedback_#quality#" remains for
        // PagerItemFragment.
        map[FeedbackPagerAdapter.PagerItemFragment::class.java] = "Feedback_#speed#"
        map[FeedbackPagerAdapter.PagerItemFragment::class.java] = "Feedback_#price#"
        map[FeedbackPagerAdapter.PagerItemFragment::class.java] = "Feedback_#quality#"
        map[FeedbackPagerAdapter.PagerInputItemFragment::class.java] = "Feedback_#send_feedback#"
        map[OtpActivity::class.java] = "OtpRequest"
        map[ActPolicy::class.java] = "TermsConditions"
        map[FaqActivity::class.java] = "FAQ"
        map[ChooseLocationFragment::class.java] = "ChooseLocation"
        map[SplashActivity::class.java] = "Splash"
        map[ChooseRetailerActivity::class.java] = "Retailers"
        map[WebViewActivity::class.java] = "PaymentConfirmation"
    }
    /**
     * firebaseAnalytics is read once when FbTracker is first touched, so MyApplication's instance
     * must exist by then.
     */
    object FbTracker {

        private val firebaseAnalytics = MyApplication.getInstance().firebaseAnalytics
        /**
         * Passing null as the class override leaves Firebase to report the activity's own class
         * alongside the given name.
         */
        fun setScreen(activity: Activity, screenName: String) {
            MyApplication.getInstance().firebaseAnalytics.setCurrentScreen(activity,screenName, null)
            Log.d("FirebaseTracking", "currentScreen: $screenName")
        }

        /**
         * The brand slug is added only when the banner has a brand; the event goes through
         * logAction, so it also gains location, user, retailer and screen fields.
         */
        fun bannerClick(isSingle:Boolean, bannerLink: BannerLink) {
            val params = Bundle()
            bannerLink.brand?.let { params.putString("name", it.slug) }
            logAction("${if (isSingle)"SingleBrandBanner" else "MultiBrandBanner"}",params)
        }
        fun searchTabSelection() {
        }
        fun changeLocationClick() {
        }
        fun changeStoreClick() {
        }

        /**
         * The same bundle is sent under two standard event names, one for results viewed and one
         * for the search itself.
         */
        fun logSearch(searchTerm: String) {
            val params = Bundle()
            params.putString("search_term", searchTerm)
            trackBasic("view_search_results", params) // basic event
            trackBasic("search", params) // basic event
        }

        fun logMultiSearchClick(searchTerm: String) {
            val params = Bundle()
            params.putString("item_category", searchTerm)
            trackBasic("view_item_list", params) // basic event
        }

        fun logLogin() {
            trackBasic("login", null) // basic event
        }

        fun logRegister(params:Bundle) {
            trackBasic("sign_up", params) // basic event
        }

        /**
         * The recipe name is sent under the content_type key and its id under item_id.
         */
        fun logRecipeShare(recipe: RecipeInfo){
            val params = Bundle()
            val content_type= recipe.name
            params.putString("content_type", content_type)
            params.putInt("item_id", recipe.id)
            trackBasic("share", params) // basic event
        }

        fun logViewItem(product: ProductModel){
            val params = Bundle()
            params.putInt("item_id", product.id)
            trackBasic("view_item", params) // basic event
        }

        /**
         * Quantity is fixed at 1, the category comes from the first category only when the list is
         * non-empty, value and price both use the full item price, and currency is fixed to "AED".
         */
        fun logAddToCard(item: ProductModel) {
            val params = Bundle()
            val quantity = 1
            params.putInt("quantity", quantity)

            if (!item.categories.isNullOrEmpty())
            params.putString("item_category", item.categories[0].getSlug())

            params.putString("item_name", item.slug)
            params.putInt("item_id", item.id)
            params.putFloat("value", item.getFullItemPrice());
            params.putFloat("price", item.getFullItemPrice());
            params.putString("currency", "AED");
            params.putString("store_name", DatabaseManager.getSelectedRetailer().companyName)

            trackBasic("add_to_cart", params) // basic event
        }
        fun logBeginCheckOut(currency: String, value: Double) {
            val params = Bundle()
            params.putString("currency", currency)
            params.putDouble("value", value)
            trackBasic("begin_checkout", params) // basic event
        }



        /**
         * Sends the name unprefixed and adds no screen or location fields, then sets the Firebase
         * user id from preferences on every call.
         */
        fun trackBasic(eventName: String, params: Bundle?) {
            // to track event
            val firebaseAnalytics = firebaseAnalytics
            firebaseAnalytics.logEvent(eventName, params)
            firebaseAnalytics.setUserId(AppPreferences.getUserId());
            Log.d("FirebaseTrackingBasic", eventName + " params: " + (params?.toString() ?: "No Param"))
        }
        /**
         * Prefixes every name with "EG_", so "AddItem" is logged as "EG_AddItem".
         */
        fun track(eventName: String, params: Bundle? = null) {
            // to track event
            firebaseAnalytics.logEvent("EG_" + eventName, params)
            Log.d("FirebaseTracking", eventName + " params: " + (params?.toString() ?: "No Param"))
        }
    }

    /**
     * Replaces only spaces, so "My Orders" becomes "My-Orders".
     */
    fun String.forFirebase():String{
        return this.replace(" ","-")
    }

    /**
     * " & " is replaced first so "Fruit & Veg" becomes "Fruit_Veg" rather than "Fruit___Veg";
     * hyphens become underscores too, so "Chef-A B" becomes "Chef_A_B".
     */
    fun String.forFirebaseBasic():String{
        return this.replace(" & ","_").replace(" ", "_").replace("-","_")
    }
    /**
     * Starts from an empty bundle, which the private overload then fills with context before
     * sending.
     */
    fun logAction(msg: String) {
        logAction(msg, Bundle())
    }
    /**
     * Only writes to Logcat and sends nothing to Firebase; a call with exactly one string resolves
     * to the non-vararg overload above instead.
     */
    fun logAction(vararg msg: String) {
        Log.d("EventLogger", currentScreenName)
        msg.forEach {
            Log.d("", it)
        }
    }
    fun logAction(action: String, bundle: Bundle) {
        logAction(action,bundle,false)
    }

    /**
     * StoreId and StoreName are added only while a retailer is selected.
     */
    private fun addRetailerInBundle(bundle: Bundle) {
        if (DatabaseManager.getSelectedRetailer()!=null) {
            bundle.putString("StoreId", DatabaseManager.getSelectedRetailer().id)
            bundle.putString("StoreName", DatabaseManager.getSelectedRetailer().companyName)
        }

    }

        /**
         * Mutates the caller's bundle in place. Location fields need a default location and UserId
         * needs a logged-in user; CurrentScreen is filled only when missing, so a Navigation event
         * keeps the previous screen it already carries.
         */
        private fun logAction(action: String, bundle: Bundle, isNewHome: Boolean) {
        if (DatabaseManager.getUserDefaultLocation(false)!=null) {
            bundle.putInt("LocationId", DatabaseManager.getUserDefaultLocation().id)
            bundle.putString("LocationName", DatabaseManager.getUserDefaultLocation().formattedAddress)
        }
        if (AppPreferences.isLogin()) {
            bundle.putString("UserId", AppPreferences.getUserId())
        }
            addRetailerInBundle(bundle)
        val currentScreen = bundle.getString("CurrentScreen")
        if (currentScreen.isNullOrEmpty()) {
            bundle.putString("CurrentScreen", currentScreenName)
        }
        Log.d("EventLogger", currentScreenName?:"")
        Log.d("EventLogger", action)
        // Dumps every bundle entry, including the ones added above, before sending.
        bundle.keySet().forEach {
            Log.d("EventLogger", "$it:${bundle.get(it)}")
        }

        FbTracker.track(action,bundle)
    }

    /**
     * A Navigation event needs isNavigation and both names, so the first screen after launch, with
     * no last name, sends none. Going from "Home" to "MyBasket" sends EG_Navigation with
     * CurrentScreen Home and NextScreen MyBasket; the bundle keeps raw names, while the screen
     * name given to Firebase is passed through forFirebaseBasic.
     */
    fun logView(isNavigation:Boolean) {
        if (isNavigation && lastScreenName!=null && currentScreenName!=null){
            Log.d("EventLogger", "${lastScreenName!!.forFirebaseBasic()}  -> ${currentScreenName!!.forFirebaseBasic()}")
            val bundle = Bundle()
            bundle.putString("CurrentScreen", lastScreenName)
            bundle.putString("NextScreen",currentScreenName)
            logAction(FB_NAVIGATION, bundle)
        }
        // Runs whether or not a navigation was logged, but only with both a current name and a
        // still-live activity.
        currentScreenName?.let { currentActivity?.let { a->FbTracker.setScreen(a,it.forFirebaseBasic()) } }
    }

    object Action {

        /**
         * While an order is being edited, "MyBasket" becomes "MyBasketEdited".
         */
        fun getValue(value: String): String {
            return if (SessionManager.getInstance().orderId == null) value else value + "Edited"
        }

        /**
         * Checks run in order and the first matching prefix wins; "MyBasketEdited" also starts
         * with "MyBasket", so editing from the basket gives "MyBasketEdited_Search", while a
         * basket not being edited falls through to "Search_Main".
         */
        fun getSearchScreen(): String {
            val sCurrentScreenName = currentScreenName!!
            return if (sCurrentScreenName.startsWith("Brand_")){
                "Search_Brand"
            }else if (sCurrentScreenName.startsWith("Categories")){
                "Search_Categories"
            }else if (sCurrentScreenName.startsWith("Cat_")){
                "Search_SubCategories"
            }else if (sCurrentScreenName.startsWith("MyBasket") && SessionManager.getInstance().orderId != null){
                "MyBasketEdited_Search"
            }else if (sCurrentScreenName.startsWith("MultiSearch")) {
                "Search_MultiSearch"
            } else{
                "Search_Main"
            }
        }

    }

    /**
     * Fills map when EventLogger is first initialized, which any read of map or the screen fields
     * from View also triggers, so the defaults exist before a screen is looked up.
     */
    init {
        generatesHashMap()
    }
}
