/*
 * Keeps a process-wide record of which screen the user is on, plus context from recent selections,
 * and supplies the fixed event names and parameter keys used for analytics logging. A
 * class-to-name table is filled once when the object initializes and turns each screen class into
 * a screen name. setCurrentFragment, setCurrentActivityName and openLiveChat move the current name
 * into lastScreenName, store the new one and copy it into the SessionManager singleton. getSource
 * then reads that current/last pair, together with the product being added, to choose a source
 * label. The nested objects build parameter keys as a prefix, an underscore and a lowercase
 * suffix, and RetailerData turns SessionManager's retailer list into parallel lists of names and
 * IDs.
 */
package com.velrivik.shopper.eventLogging

import android.app.Activity
import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.velrivik.shopper.ChangePasswordActivity
import com.velrivik.shopper.OtpActivity
import com.velrivik.shopper.WebViewActivity
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.model.BannerModel
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.banner.Banner
import com.velrivik.shopper.model.banner.MultiSearchResult
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.model.recipe.Chef
import com.velrivik.shopper.model.recipe.RecipeCategory
import com.velrivik.shopper.model.recipe.RecipeInfo
import com.velrivik.shopper.model.recipe.detail.RecipeDetail
import com.velrivik.shopper.model.retailer.RetailerType
import com.velrivik.shopper.model.userInfo.UserInfo
import com.velrivik.shopper.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.ActPolicy
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.velrivik.shopper.ui.activity.ChooseRetailerActivity
import com.velrivik.shopper.ui.activity.FaqActivity
import com.velrivik.shopper.ui.activity.FeedbackActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.activity.LoginActivity
import com.ixtatro.shoppercore.ui.splash.SplashActivity
import com.velrivik.shopper.ui.activity.WelcomeActivity
import com.velrivik.shopper.ui.adapter.FeedbackPagerAdapter
import com.velrivik.shopper.ui.fragment.AllCategoriesFragment
import com.velrivik.shopper.ui.fragment.AlternateProductsFragment
import com.velrivik.shopper.ui.fragment.CancelOrderFragment
import com.velrivik.shopper.ui.fragment.CartFragment
import com.velrivik.shopper.ui.fragment.CartOutOfStockFragment
import com.ixtatro.shoppercore.ui.fragment.CheckoutFragment
import com.velrivik.shopper.ui.fragment.ChooseLocationFragment
import com.velrivik.shopper.ui.fragment.CommonProductFragment
import com.velrivik.shopper.ui.fragment.CreditCardsFragment
import com.velrivik.shopper.ui.fragment.ForgotPasswordActivity
import com.velrivik.shopper.ui.fragment.FragmentCreateAccount
import com.velrivik.shopper.ui.fragment.FragmentMyLocation
import com.ixtatro.shoppercore.ui.fragment.HomePageFragment
import com.velrivik.shopper.ui.fragment.LoginFragment
import com.velrivik.shopper.ui.fragment.MyBasketFrag
import com.velrivik.shopper.ui.fragment.OrderDetailsFragment
import com.velrivik.shopper.ui.fragment.OrderHistory
import com.velrivik.shopper.ui.fragment.OutOfStockItemsFragment
import com.velrivik.shopper.ui.fragment.PostCheckoutFragment
import com.velrivik.shopper.ui.fragment.ProfileFragment
import com.velrivik.shopper.ui.fragment.RegistrationFragmentNew
import com.velrivik.shopper.ui.fragment.SearchFragment
import com.velrivik.shopper.ui.fragment.ShoppingListFragment
import com.velrivik.shopper.ui.fragment.StoreListingFragment
import com.velrivik.shopper.ui.fragment.StoreSearchFragment
import com.velrivik.shopper.ui.fragment.SubCategoryBrandPagerFragment
import com.velrivik.shopper.ui.fragment.SubstitutionsFragment
import com.velrivik.shopper.ui.fragment.ViewPlacesFragment
import com.velrivik.shopper.ui.pickupmap.PickupRetailersMapFragment
import com.velrivik.shopper.ui.recipe.RecipeBoutiqueFragment
import com.velrivik.shopper.ui.recipe.RecipeFilteredFragment
import com.velrivik.shopper.ui.recipe.chef.ChefRecipeFragment
import com.velrivik.shopper.ui.recipe.detail.RecipeDetailFragment
import com.velrivik.shopper.ui.recipe.saved.SavedRecipeFragment
import com.velrivik.shopper.ui.store.view.category.FragmentProductCategories
import com.velrivik.shopper.ui.store.view.home.HomeStoreFragment
import com.velrivik.shopper.ui.store.view.products.AllProductsFragmentNew
import com.google.gson.Gson

/**
 * A Kotlin object has a single instance that is created on first access, so every property below
 * is shared state that any caller can read or overwrite.
 */
object EventsData {
    /**
     * Within this object it is assigned only by setCurrentActivityName, to the activity last
     * passed there.
     */
    var currentActivity: Activity? = null

    @JvmField
    val map = HashMap<Class<*>, String>()

    /**
     * None of the methods in this object reads or writes the selection properties from here
     * through buttonText, except isHomeLandingPage, currentScreenName and lastScreenName.
     */
    var product: ProductModel? = null

    var allBannerModel: BannerModel? = null

    var selectedRecipe: RecipeInfo? = null

    var searchTerm: String? = null

    var bannerType: String? = null

    var subcategoryType: String? = null

    var recipe: RecipeInfo? = null

    var recipeType: String? = null

    var promoCode: String? = null

    var banner: Banner? = null

    var retailer: Retailer? = null

    var selectedChef: Chef? = null

    var selectedRecipeCategory: RecipeCategory? = null

    /**
     * Read by getSource. When it is true, a screen whose name starts with "Cat", "Brand" or
     * "Screen" counts as a banner landing page even if lastScreenName does not start with "Home".
     */
    @JvmField
    var isHomeLandingPage = false

    var selectedPaymentType = 0

    var orderId = 0

    /**
     * Holds the name recorded by the latest setCurrentFragment, setCurrentActivityName or
     * openLiveChat call. It is null before the first call, or when the class has no map entry and
     * no name was supplied. searchScreen and getSource both read it.
     */
    var currentScreenName: String? = null

    /**
     * Holds the value currentScreenName had just before its latest update, and getSource uses it
     * to tell how the user arrived at the current screen.
     */
    var lastScreenName: String? = null

    var lastRetailerType: RetailerType? = null

    var selectedAddress: UserAddress? = null

    var userInfo: UserInfo? = null

    var lastSelectedRetailer: Retailer? = null

    var message: String? = null

    var buttonText: String? = null

    /**
     * Runs once, on first access to the object. Property initializers declared above it run first,
     * so map already exists when it is filled.
     */
    init {
        generatesHashMap()
    }

    /**
     * Sets the default names. Some names are shared by more than one class: LoginFragment and
     * LoginActivity both map to "LogIn", and CartFragment and MyBasketFrag both map to "MyBasket",
     * so a name alone does not identify the class. The entries for MyBasketFrag, CartFragment and
     * SearchFragment are replaced on every setCurrentFragment call.
     */
    private fun generatesHashMap() {
        // This value must stay equal to Constants.STORE_HOME, because getSource compares the
        // current name to that constant with ==.
        map[HomeStoreFragment::class.java] = "HomeStore"
        // This value matches Constants.HOME. getSource tests lastScreenName with startsWith, so
        // "HomeStore" passes that test as well.
        map[HomePageFragment::class.java] = "Home"
        map[StoreListingFragment::class.java] = "StoreListing"
        map[AllCategoriesFragment::class.java] = "CategoryListing"
        map[CartOutOfStockFragment::class.java] = "CartOutOfStock"
        map[CartFragment::class.java] = "MyBasket"
        map[CheckoutFragment::class.java] = "Checkout"
        map[PostCheckoutFragment::class.java] = "PurchaseOrder"
        map[SearchFragment::class.java] = "Search"
        map[LoginFragment::class.java] = "LogIn"
        map[FragmentCreateAccount::class.java] = "CreateAccount"
        map[RegistrationFragmentNew::class.java] = "CreateAccount"
        map[RecipeBoutiqueFragment::class.java] = "RecipeBoutique"
        map[ShoppingListFragment::class.java] = "ShoppingList"
        map[MultiSearchResult::class.java] = "MultiSearch"
        map[OrderHistory::class.java] = "MyOrders"
        map[OrderDetailsFragment::class.java] = "ViewOrder"
        map[ProfileFragment::class.java] = "Profile"
        map[ChooseLocationFragment::class.java] = "ChangeLocation"
        map[WelcomeActivity::class.java] = "DetectLocation"
        map[FragmentMyLocation::class.java] = "SelectLocation"
        map[ChooseRetailerActivity::class.java] = "ChangeStore"
        map[ChangePasswordActivity::class.java] = "ChangePassword"
        map[OutOfStockItemsFragment::class.java] = "Substitutions"
        // Names starting with "Brand_" make searchScreen return "Search_Brand", and they also feed
        // getSource's Brand branches.
        map[AllProductsFragmentNew::class.java] = "Brand_#BrandName#"
        map[AlternateProductsFragment::class.java] = "Replacement"
        map[OtpActivity::class.java] = "OtpRequest"
        map[FragmentProductCategories::class.java] = "Categories"
        map[ViewPlacesFragment::class.java] = "SearchPlaces"
        map[RecipeFilteredFragment::class.java] = "Chef_#chefname#"
        map[RecipeDetailFragment::class.java] = "Chef-#chefname#-#recipeName#"
        map[FeedbackPagerAdapter.PagerRatingItemFragment::class.java] = "Feedback_#accurate#"
        map[FeedbackPagerAdapter.PagerItemFragment::class.java] = "Feedback_#speed#"
        map[FeedbackPagerAdapter.PagerItemFragment::class.java] = "Feedback_#price#"
        map[FeedbackPagerAdapter.PagerItemFragment::class.java] = "Feedback_#quality#"
        map[FeedbackPagerAdapter.PagerInputItemFragment::class.java] = "Feedback_#send_feedback#"
        // getSource tests for the "Previous" prefix of this name together with dataType 7.
        map[CommonProductFragment::class.java] = "PreviousPurchaseViewMore"
        map[ForgotPasswordActivity::class.java] = "ForgotPassword"
        map[ActPolicy::class.java] = "TermsConditions"
        map[FaqActivity::class.java] = "FAQ"
        map[WebViewActivity::class.java] = "CardConfirmation"
        map[CreditCardsFragment::class.java] = "ManageCards"
        map[SplashActivity::class.java] = "Splash"
        map[StoreSearchFragment::class.java] = "StoreSearches"
        map[PickupRetailersMapFragment::class.java] = "ClickAndCollect"
        map[ChefRecipeFragment::class.java] = "ChefPage"
        map[SavedRecipeFragment::class.java] = "SavedRecipes"
        map[SavedRecipeFragment::class.java] = "SavedRecipes"
        map[CancelOrderFragment::class.java] = "CancelOrder"
        map[Home::class.java] = "Home"
        map[AlternateProductActivity::class.java] = "Search_Alternatives"
        map[LoginActivity::class.java] = "LogIn"
        // searchScreen maps the "Cat_" prefix to "Search_SubCategories". getSource checks only
        // "Cat", which also matches "Categories".
        map[SubCategoryBrandPagerFragment::class.java] = "Cat_#CategoryName#/#SubcategoryName#"
        map[MyBasketFrag::class.java] = "MyBasket"
        map[FeedbackActivity::class.java] = "Feedback"
        map[SubstitutionsFragment::class.java] = "SubstitutionConfirmation"
    }

    /**
     * Appends "Edited" when SessionManager holds a non-null orderId, so "MyBasket" becomes
     * "MyBasketEdited". Both forms still start with "MyBasket", so prefix checks elsewhere match
     * either one.
     */
    private fun getEditedValue(screenName: String): String {
        return if (SessionManager.getInstance().orderId == null) screenName else "${screenName}Edited"
    }

    /**
     * Chooses the search screen name from the screen the user is leaving. setCurrentFragment
     * evaluates it before currentScreenName is replaced, so it sees the previous screen. The first
     * matching prefix wins, and a null, empty or unmatched name gives "Search_Main". For example,
     * "Brand_Acme" gives "Search_Brand", and "MyBasketEdited" with an order ID in the session
     * gives "MyBasketEdited_Search".
     */
    private val searchScreen: String
        get() {
            var screenName = "Search_Main"
            if (!TextUtils.isEmpty(currentScreenName)) {
                if (currentScreenName!!.startsWith("Brand_")) {
                    screenName = "Search_Brand"
                } else if (currentScreenName!!.startsWith("Categories")) {
                    screenName = "Search_Categories"
                } else if (currentScreenName!!.startsWith("Cat_")) {
                    screenName = "Search_SubCategories"
                } else if (currentScreenName!!.startsWith("MyBasket") && SessionManager.getInstance().orderId != null) {
                    screenName = "MyBasketEdited_Search"
                } else if (currentScreenName!!.startsWith("MultiSearch")) {
                    screenName = "Search_MultiSearch"
                }
            }
            return screenName
        }

    /**
     * Records a fragment as the current screen. A non-empty screenName is written into map first,
     * which renames that class for later visits. The type checks that follow then overwrite the
     * entry for MyBasketFrag, CartFragment and SearchFragment, so a name passed for those three
     * has no effect. The fragment must be non-null, because the !! on the lookup throws otherwise.
     */
    fun setCurrentFragment(fragment: Fragment?, screenName: String?) {
        if (!TextUtils.isEmpty(screenName)) {
            map[fragment!!.javaClass] = screenName!!
        }
        // Basket names are recomputed on every visit, because the edited suffix depends on the
        // session's orderId at that moment.
        if (fragment is MyBasketFrag) {
            map[fragment.javaClass] = getEditedValue("MyBasket")
        } else if (fragment is SearchFragment) {
            // searchScreen still sees the screen being left at this point, so this must run before
            // currentScreenName is reassigned below.
            map[fragment.javaClass] = searchScreen
        } else if (fragment is CartFragment) {
            map[fragment.javaClass] = getEditedValue("MyBasket")
        }
        // The old value has to be moved before it is overwritten. Swapping these two lines would
        // make lastScreenName equal to the new screen.
        lastScreenName = currentScreenName
        currentScreenName = map[fragment!!.javaClass]
        // Copies the name into the SessionManager singleton on every screen change.
        SessionManager.getInstance().screenName = currentScreenName
    }

    /**
     * Records a chat screen that has no map entry. Later navigation moves "LiveChat" into
     * lastScreenName the same way it does for any other screen.
     */
    fun openLiveChat() {
        lastScreenName = currentScreenName
        currentScreenName = "LiveChat"
        SessionManager.getInstance().screenName = currentScreenName
    }

    /**
     * Works like setCurrentFragment but has no type-specific overrides. A non-empty screenName
     * renames the activity's runtime class in map, and then the same last/current shift and
     * SessionManager copy follow. Because activity::class.java is the runtime class, a subclass
     * needs its own map entry.
     */
    fun setCurrentActivityName(activity: Activity, screenName: String?) {
        if (!TextUtils.isEmpty(screenName)) {
            map[activity::class.java] = screenName!!
        }
        currentActivity = activity
        lastScreenName = currentScreenName
        currentScreenName = map[activity::class.java]
        SessionManager.getInstance().screenName = currentScreenName
    }

    // Data type 7 marks previously purchased products.
    fun getSource(item: ProductModel, isCarousel: Boolean, recipeDetail: RecipeDetail?): String {
        // Labels where a product was added from. Branches are tried top to bottom and the first
        // match wins, so the screen-based checks take priority over isCarousel and recipeDetail.
        // Outside the store-home case currentScreenName must be non-null, and lastScreenName must
        // be non-null when the current name starts with "Cat", "Brand" or "Screen", because !!
        // throws on null. Examples: "Brand_Acme" after "HomeStore" gives "BannerLandingPage". With
        // isHomeLandingPage false, "Cat_Dairy/Milk" after "Search_Main" gives "SearchLandingPage".
        // "Checkout" with isCarousel true gives "BasketCarousel".
        val source = if (currentScreenName == Constants.STORE_HOME) {
            // On the store home page, dataType 7 selects the previously-purchased carousel, and
            // any other value counts as the store carousel.
            if (item.dataType == 7) "PreviouslyPurchasedCarousel" else "StoreCarousel"
        } else if ((currentScreenName!!.startsWith("Cat") || currentScreenName!!.startsWith("Brand")
                    || currentScreenName!!.startsWith("Screen")) && (lastScreenName!!.startsWith(
                Constants.HOME
            ) || isHomeLandingPage)
        ) {
            "BannerLandingPage"
        } else if ((currentScreenName!!.startsWith("Cat") || currentScreenName!!.startsWith("Brand"))
            && lastScreenName!!.startsWith("Search")
        ) {
            "SearchLandingPage"
        } else if (currentScreenName!!.startsWith("Previous") && item.dataType == 7) {
            "PreviouslyPurchasedViewMore"
        } else if (currentScreenName!!.startsWith("Multi")) {
            "MultiSearch"
        } else if (currentScreenName!!.startsWith("Cat")) {
            // A Cat screen not reached from home or from search returns its own name as the
            // source, for example "Categories" or "Cat_Dairy/Milk".
            currentScreenName!!
        } else if (currentScreenName!!.startsWith("Brand")) {
            // In the same way, a Brand screen such as "Brand_Acme" is returned unchanged.
            currentScreenName!!
        } else if (currentScreenName!!.startsWith("Search")) {
            "Search"
        } else if (currentScreenName!!.startsWith("MyBasket") && item.isSponsored) {
            "BasketSponsored"
        } else if (isCarousel) {
            "BasketCarousel"
        } else if (recipeDetail != null) {
            "Recipe"
        } else {
            "AddItem"
        }
        return source
    }

    /**
     * getSource compares screen names to these values. They must stay equal to the map values for
     * HomeStoreFragment and HomePageFragment.
     */
    object Constants {
        const val HOME = "Home"
        const val STORE_HOME = "HomeStore"
    }

    /**
     * Event names are const strings, inlined at compile time into Kotlin and Java callers.
     * Changing a value changes what gets logged, not any code path in this object.
     */
    const val FB_SIGN_IN = "SignIn"

    const val FB_CREATE_ACCOUNT = "CreateAccount"

    const val FB_VIEW_ITEM = "ViewItem"

    const val FB_REMOVE_ITEM = "RemoveItem"

    const val FB_VIEW_MORE = "ViewMore"

    const val FB_SUBSTITUTION_CANCEL_ORDER = "SubstitutionCancelOrder"

    const val FB_LOGIN = "Login"

    const val FB_REGISTER = "Register"

    const val FB_OTP_CONFIRM = "OtpConfirm"

    const val FB_OTP_RESEND = "OtpResend"

    const val ORDER_ACCEPTED = "OrderAccepted"

    const val ORDER_DELIVERED = "OrderDelivered"

    const val FB_MESSAGE = "Message"

    const val FB_POP_UP_BUTTON_CLICKED = "PopUpButtonClick"

    const val FB_PURCHASED_ITEM = "PurchasedItem"

    const val FB_PURCHASE_VALUE = "PurchaseValue"

    const val FB_SUBSTITUTION_CONTINUE = "SubstitutionContinue"

    const val FB_SUBSTITUTION_SELECTED = "SubstitutionSelected"

    const val FB_SEND_REPLACEMENT = "SendReplacement"

    const val FB_PROMO_CODE = "PromoCode"

    const val FB_AUTO_DETECT = "AutoDetect"

    const val FB_MANUAL_SELECT = "ManualSelect"

    private const val FB_SELECT_LOCATION_CANCEL = "SelectLocationCancel"

    private const val FB_SELECT_LOCATION_CONFIRM = "SelectLocationConfirm"

    private const val FB_SELECT_LOCATION_SEARCH = "SelectLocationSearch"

    const val FB_PAY_CARD_ON_DELIVERY = "PayCardOnDelivery"

    const val FB_PAY_CASH = "PayCash"

    const val FB_PAY_CREDIT_CARD = "PayCreditCard"

    const val FB_EDIT_MULTI_SEARCH = "EditMultiSearch"

    const val FB_SCHEDULE_ORDER = "ScheduleOrder"

    const val FB_CHANGE_ORDER = "ChangeOrder"

    const val FB_PURCHASE_ORDER = "PurchaseOrder"

    const val FB_CHECKOUT_COMPLETE = "CheckoutComplete"

    const val FB_CHANGE_PASSWORD = "ChangePassword"

    const val FB_FORGOT_PASSWORD = "ForgotPassword"

    const val FIRST_OPEN = "FirstOpen"

    const val STORE_SELECTED = "StoreSelected"

    const val FIRST_STORE_SELECTED = "FirstStoreSelected"

    const val LOCATION_SELECTED = "LocationSelected"

    const val FIRST_SET_LOCATION = "FirstSetLocation"

    const val USER_ADDRESS = "Address"

    const val FIRST_ORDER = "FirstOrder"

    const val FB_REORDER = "ReOrder"

    const val FB_EDIT_ORDER = "EditOrder"

    const val FB_SHARE = "Share"

    const val FB_CHECKOUT_TIME = "CheckoutTime"

    const val FB_SEARCH = "Search"

    private const val FB_EDIT_SEARCH = "EditSearch"

    const val FB_MULTI_SEARCH = "MultiSearch"

    const val FB_ADD_ITEM = "AddItem"

    const val FB_ADD_ITEM_STORE = "AddItemStore"

    const val FB_ADD_ITEM_CATEGORY = "AddItemCategory"

    const val FB_ADD_ITEM_RECIPE = "AddItemRecipe"

    const val FB_ADD_ITEM_BASKET_CAROUSEL = "AddItemBasketCarousel"

    const val FB_ADD_ITEM_PREVIOUS = "AddItemPrevious"

    const val FB_ADD_ITEM_PREVIOUS_VIEW_MORE = "AddItemPreviousViewMore"

    const val FB_ADD_ITEM_SEARCH = "AddItemSearch"

    const val FB_ADD_ITEM_SEARCH_LANDING_PAGE = "AddItemSearchLanding"

    const val FB_ADD_ITEM_MULTI_SEARCH = "AddItemMultiSearch"

    const val FB_ADD_ITEM_LANDING_PAGE = "AddItemHomeLanding"

    const val FB_ADD_ITEM_BRAND = "AddItemBrand"

    const val FB_ADD_ITEM_SPONSORED = "AddItemSponsored"

    const val FB_ADD_RECIPE = "AddRecipe"

    private const val FB_ADD_RATING = "AddRating"

    private const val FB_ADD_COMMENT = "AddComment"

    const val FB_NAVIGATION = "Navigation"

    const val FB_CLEAR_BASKET = "ClearBasket"

    private const val FB_LEAVE_FEEDBACK = "LeaveFeedback"

    private const val FB_CHECKOUT = "Checkout"

    const val FB_SIGN_OUT = "SignOut"

    const val FB_FORGOT_PASSWORD_SUCCESS = "ForgotPasswordSuccess"

    private const val FB_CHANGE_LANGUAGE = "ChangeLanguage"

    /**
     * Parameter keys for action events. Each key is the object's simple class name, "Action", plus
     * a suffix, so currentScreen is "Action_currentscreen". Because the prefix is read at runtime
     * with getSimpleName, renaming the object changes every key it produces.
     */
    object Action {
        private val actionName: String = this.javaClass.getSimpleName()
        val currentScreen: String = "${actionName}_currentscreen"
        val lastScreen: String = "${actionName}_lastscreen"
        val source: String = "${actionName}_source"
        val recipe: String = "${actionName}_recipe"
        val recipeId: String = "${actionName}_recipeid"
        val recipeChef: String = "${actionName}_recipechef"

        val storeId: String = "${actionName}_storeid"
        val storeName: String = "${actionName}_storename"

        val parentId: String = "${actionName}_parentid"
        val zoneId: String = "${actionName}_zoneid"
        val success: String = "${actionName}_success"
    }

    /**
     * Keys take the prefix "Nav". The recipe property yields "Nav_recipename", so its key suffix
     * differs from the property name.
     */
    object Nav {
        private val navName: String = this.javaClass.getSimpleName()
        val nextScreen: String = "${navName}_nextscreen"
        val view: String = "${navName}_view"
        val category: String = "${navName}_category"
        val subcategory: String = "${navName}_subcategory"
        val brand: String = "${navName}_brand"
        val recipe: String = "${navName}_recipename"
        val recipeChef: String = "${navName}_recipechef"

    }

    /**
     * Uses the fixed prefix "Banner" rather than the class name, which would be "BannerPrefix".
     * For example, brandId is "Banner_brandid".
     */
    object BannerPrefix {
        private const val bannerPreFix = "Banner"
        val id: String = "${bannerPreFix}_id"
        val name: String = "${bannerPreFix}_name"
        val type: String = "${bannerPreFix}_type"
        val brandId: String = "${bannerPreFix}_brandid"
        val brandName: String = "${bannerPreFix}_brandname"
        val categoryId: String = "${bannerPreFix}_categoryid"
        val categoryName: String  = "${bannerPreFix}_categoryname"
        val subcategoryId: String = "${bannerPreFix}_subcategoryid"
        val subcategoryName: String = "${bannerPreFix}_subcategoryname"
        val location: String = "${bannerPreFix}_location"
        val position: String = "${bannerPreFix}_position"
    }

    /**
     * The prefix comes from this object's simple name, giving keys such as "Search_term" and
     * "Search_termold".
     */
    object Search {
        private val searchPreFix: String = this.javaClass.getSimpleName()
        val term: String = "${searchPreFix}_term"
        val termOld: String = "${searchPreFix}_termold"
    }

    /**
     * Produces the keys "Message_msg" and "Message_button".
     */
    object Message {
        private val messagePreFix: String = this.javaClass.getSimpleName()
        val msg: String = "${messagePreFix}_msg"
        val button: String = "${messagePreFix}_button"
    }

    object Promo {
        private val promoPreFix: String = this.javaClass.getSimpleName()
        val code: String = "${promoPreFix}_code"
    }

    object PaymentMethod {
        private val paymentMethodPreFix: String = this.javaClass.getSimpleName()
        val type: String = "${paymentMethodPreFix}_type"
    }

    /**
     * Suffixes are written in lowercase whatever the property's casing, and latLng yields
     * "User_latlon", not "User_latlng".
     */
    object User {
        private val userPrefix: String = this.javaClass.getSimpleName()
        val id: String = "${userPrefix}_id"
        val email: String = "${userPrefix}_email"
        val sessionId: String = "${userPrefix}_sessionid"
        val latLng: String = "${userPrefix}_latlon"
        val platform: String = "${userPrefix}_platform"
        val shoppingMethod: String = "${userPrefix}_shoppingmethod"
        val above18: String = "${userPrefix}_above18"
        val address: String = "${userPrefix}_address"

        val addressOld: String = "${userPrefix}_addressold"
        val currentLat: String = "${userPrefix}_currentlat"
        val currentLng: String = "${userPrefix}_currentlng"
        val currentSavedLat: String = "${userPrefix}_currentsavedlat"
        val currentSavedLng: String = "${userPrefix}_currentsavedlng"
    }

    object HomeTile {
        private val homeTilePrefix: String = this.javaClass.getSimpleName()
        val id: String = "${homeTilePrefix}_id"
        val type: String = "${homeTilePrefix}_type"
        val name: String = "${homeTilePrefix}_name"
    }

    /**
     * The prefix is taken from getSimpleName at runtime, so renaming this object would change
     * every key, for example "Store_categoryposition".
     */
    object Store {
        private val storePrefix: String = this.javaClass.getSimpleName()
        val id: String = "${storePrefix}_id"
        val oldId: String = "${storePrefix}_oldid"
        val oldName: String = "${storePrefix}_oldname"
        val oldBasket: String = "${storePrefix}_oldbasket"
        val row: String = "${storePrefix}_row"
        val position: String = "${storePrefix}_position"

        val categoryId: String = "${storePrefix}_categoryid"
        val categoryName: String = "${storePrefix}_categoryname"
        val categoryPosition: String = "${storePrefix}_categoryposition"
    }

    /**
     * Produces keys such as "Item_availablequantity" and "Item_issponsored".
     */
    object Item {
        private val itemPrefix: String = this.javaClass.getSimpleName()
        val id: String = "${itemPrefix}_id"
        val brand: String = "${itemPrefix}_brand"
        val category: String = "${itemPrefix}_category"
        val subcategory: String = "${itemPrefix}_subcategory"
        val name: String = "${itemPrefix}_name"
        val qty: String = "${itemPrefix}_qty"
        val availableQuantity: String = "${itemPrefix}_availablequantity"
        val reason: String = "${itemPrefix}_reason"

        val price: String = "${itemPrefix}_price"
        val currency: String = "${itemPrefix}_currency"
        val size: String = "${itemPrefix}_size"
        val orderId: String = "${itemPrefix}_orderid"
        val isPromotional: String = "${itemPrefix}_ispromotional"
        val hasPromotion: String = "${itemPrefix}_haspromotion"
        val isCarousel: String = "${itemPrefix}_iscarousel"
        val isSponsored: String = "${itemPrefix}_issponsored"
    }

    /**
     * savings yields "Order_discount", so here the property name and the logged key differ.
     */
    object Order {
        private val orderPrefix: String = this.javaClass.getSimpleName()
        val id: String = "${orderPrefix}_id"
        val status: String = "${orderPrefix}_status"
        val value: String = "${orderPrefix}_value"
        val currency: String = "${orderPrefix}_currency"
        val serviceFee: String = "${orderPrefix}_servicefee"
        val gross: String = "${orderPrefix}_gross"

        val promoCode: String = "${orderPrefix}_promocode"
        val promoValue: String = "${orderPrefix}_promovalue"
        val net: String = "${orderPrefix}_net"
        val paymentMethod: String = "${orderPrefix}_paymentmethod"
        val recipeIDs: String = "${orderPrefix}_recipeids"
        val purchasedItems: String = "${orderPrefix}_purchaseditems"
        val savings: String = "${orderPrefix}_discount"
        val date: String = "${orderPrefix}_date"
        val statusId: String = "${orderPrefix}_statusid"
        val trackingUrl: String = "${orderPrefix}_trackingurl"
        val cancelReason: String = "${orderPrefix}_cancelreason"
        val cancelSuggestion: String = "${orderPrefix}_cancelsuggestion"
    }

    /**
     * Produces the keys "Open_source" and "Open_deeplink".
     */
    object Open {
        private val openPrefix: String = this.javaClass.getSimpleName()
        val source: String = "${openPrefix}_source"
        val deepLink: String = "${openPrefix}_deeplink"
    }

    object Share {
        private val sharePrefix: String = this.javaClass.getSimpleName()
        val contentType: String = "${sharePrefix}_contenttype"
        val contentId: String = "${sharePrefix}_contentid"
    }

    /**
     * The prefix is stored in a property named prefix, which gives keys such as "Recipe_id" and
     * "Recipe_chefname".
     */
    object Recipe {
        private val prefix: String = this.javaClass.getSimpleName()
        val id: String = "${prefix}_id"
        val recipeName: String = "${prefix}_name"
        val chefId: String = "${prefix}_chefid"
        val chefName: String = "${prefix}_chefname"
        val recipeIngredientId: String = "${prefix}_ingredientid"

    }

    /**
     * Produces the keys "Feedback_rating" and "Feedback_comment".
     */
    object Feedback {
        private val feedbackPrefix: String = this.javaClass.getSimpleName()
        val rating: String = "${feedbackPrefix}_rating"
        val comment: String = "${feedbackPrefix}_comment"
    }

    /**
     * Holds one chosen retailer in its three properties. The open list getters instead read
     * SessionManager's full retailer list on each call and build a new list. Their results stay
     * index-aligned with that list, and with each other, as long as the list does not change
     * between calls. An empty retailer list gives empty results, and subclasses may override any
     * getter.
     */
    open class RetailerData {
        /**
         * These stay at 0 and "" until a caller assigns them. Nothing in this class derives them
         * from SessionManager.
         */
        var retailerId = 0
        var retailerZoneId = 0


        var retailerName = ""

        open fun getStoreNames(): java.util.ArrayList<String> {
            val strings = java.util.ArrayList<String>()
            for (retailer in SessionManager.getInstance().retailers) {
                strings.add(retailer.companyName)
            }
            return strings
        }

        open fun getStoreIDs(): java.util.ArrayList<String> {
            val strings = java.util.ArrayList<String>()
            for (retailer in SessionManager.getInstance().retailers) {
                strings.add(retailer.id)
            }
            return strings
        }

        /**
         * parentId here, and deliveryZoneId in getZoneIDs, are converted with toString, so every
         * list these getters return holds strings.
         */
        open fun getParentIDs(): java.util.ArrayList<String> {
            val strings = java.util.ArrayList<String>()
            for (retailer in SessionManager.getInstance().retailers) {
                strings.add(retailer.parentId.toString())
            }
            return strings
        }

        open fun getZoneIDs(): java.util.ArrayList<String> {
            val strings = java.util.ArrayList<String>()
            for (retailer in SessionManager.getInstance().retailers) {
                // Reads each retailer's zone ID through its retailer_delivery_zone_object
                // property.
                strings.add(retailer.retailer_delivery_zone_object.deliveryZoneId.toString())
            }
            return strings
        }

        /**
         * Returns the retailerTypes of the first retailer whose idInt equals selectedStoreId and
         * ends the loop there. With no match, it returns a new empty list.
         */
        open fun getStoreTypes(selectedStoreId: Int): java.util.ArrayList<Int> {
            val strings = java.util.ArrayList<Int>()
            for (retailer in SessionManager.getInstance().retailers) {
                if (retailer.idInt == selectedStoreId) {
                    return retailer.retailerTypes
                }
            }
            return strings
        }


        /**
         * Gson serializes fields, not getters, so the JSON holds retailerId, retailerZoneId,
         * retailerName and any subclass fields, for example
         * {"retailerId":5,"retailerZoneId":2,"retailerName":"X"}. The lists produced by the
         * getters are not included.
         */
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }
}
