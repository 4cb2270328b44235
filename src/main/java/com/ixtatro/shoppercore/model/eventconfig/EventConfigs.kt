/*
 * Holds the event configuration parsed from a JSON list and maps app event names to the names sent
 * to each destination. prepareMap must run first: it decodes the list, keeps mobile entries that
 * have an eg_name, and replaces the in-memory map keyed by that name. facebook looks names up in
 * that map, while firebase and cleverTap return the name unchanged. The mode constants are the
 * values a destination's mode is compared against.
 */
package com.ixtatro.shoppercore.model.eventconfig

import android.content.Context
import android.content.SharedPreferences
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.ktx.logD
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object EventConfigs {
    private const val GENERAL = "General"
    private const val PREF = "GROCER_EVENT_CONFIGS"

    /**
     * Values for EventDestination.mode; facebook accepts only MODE_CUSTOM, so 2, 3 or any other
     * number yields null there.
     */
    const val MODE_CUSTOM = 1
    const val MODE_DEFAULT = 2
    const val MODE_SYSTEM = 3

    /**
     * Custom getter: every read calls getSharedPreferences again on the context from
     * ShopperCoreData rather than keeping a reference.
     */
    private val preferences: SharedPreferences
        get() = ShopperCoreData.getContext().getSharedPreferences(PREF, Context.MODE_PRIVATE)

    /**
     * Empty until prepareMap succeeds; it is only ever replaced as a whole, never edited in place.
     */
    private var map : Map<String, EventConfigEntity> = emptyMap()

    /**
     * If Gson throws on malformed configJson, the exception propagates before the assignment
     * below, so the previous map stays in place.
     */
    fun prepareMap(configJson: String) {
        // The anonymous TypeToken subclass keeps the List element type at runtime so Gson builds
        // EventConfigEntity objects. Every constructor parameter has a default, so absent fields
        // keep their defaults; e.g. an entry without isMobile gets false.
        val list = Gson().fromJson<List<EventConfigEntity>>(configJson, object :
            TypeToken<List<EventConfigEntity>>(){}.type)
        // Entries whose isMobile is false or missing, or whose eg_name is null, are dropped and
        // can never be looked up.
        val temp = list.filter { it.isMobile && it.egName != null }

        // The !! cannot throw because the filter kept only non-null names. With duplicate names
        // the later entry in the list wins, e.g. two "AddItem" entries leave only the second.
        map = temp.associateBy(
            { it.egName!! },
            { it }
        )
        // Logs the whole map through the data classes' generated toString.
        logD(map.toString())
    }

    // Events

    const val BEGIN_CHECKOUT = "BeginCheckout"
    /**
     * A constant's string value, not its Kotlin name, is what facebook compares, case-sensitively,
     * with eg_name; e.g. HOME_TILE_VIEWED looks up "HomeTileView".
     */
    const val VIEW_ITEM = "ViewItem"
    const val ADD_ITEM = "AddItem"
    const val REMOVE_ITEM = "RemoveItem"
    const val PROMO_CODE = "PromoCode"
    const val FIRST_ORDER = "FirstOrder"
    const val PURCHASED_ITEM = "PurchasedItem"
    const val EDIT_ORDER = "EditOrder"
    const val CHANGE_ORDER = "ChangeOrder"
    const val SCHEDULE_ORDER = "ScheduleOrder"
    const val NO_DEALS = "NoDeals"
    const val SEARCH = "Search"
    const val EDIT_SEARCH = "EditSearch"
    const val AUTO_DETECT = "AutoDetect"
    const val MANUAL_SELECT = "ManualSelect"
    const val OPEN_LOCATION = "OpenLocation"
    const val REORDER = "ReOrder"
    const val STORE_LISTING_NO_STORE = "StoreListingNoStores"
    const val PAY_CASH = "PayCash"
    const val HOME_TILE_VIEWED = "HomeTileView"
    const val HOME_VIEW = "HomeView"
    const val DEALS_VIEW = "DealsView"

    const val NO_BANNER = "NoBanners"

    const val STORE_CATEGORY_FILTER = "StoreCategoryFilter"

    const val STORE_SELECTED = "StoreSelected"
    const val CREATE_ACCOUNT = "CreateAccount"
    const val LOCATION_CHANGE = "LocationChange"
    const val LIMITED_STOCK_ITEMS = "LimitedStockItems"
    const val STORE_LISTING_ROWS = "StoreListingRows"
    const val SMILE_TOGGLE_OFF = "SmilesToggleOff"

    const val Home_SMILE_CLICKED = "SmilesPointsClicked"
    const val Home_SMILE_CLICKED_SIGN_UP = "SmilesSignUpClicked"
    const val HOME_TILE_CLICKED = "HomeTileClicked"
    const val BANNER_VIEW = "BannerView"
    const val BANNER_CLICKED = "BannerClick"
    const val DEALS_CLICK = "DealsClick"
    const val STORE_LISTING_ONE_CAT_FILTER = "StoreListingOneCategoryFilter"
    const val FIRST_STORE_SELECTED = "FirstStoreSelected"

    const val ADD_ITEM_LANDING_PAGE = "AddItemHomeLanding"
    const val ADD_ITEM_SEARCH_LANDING_PAGE = "AddItemSearchLanding"
    const val ADD_ITEM_PREVIOUS = "AddItemPrevious"
    const val ADD_ITEM_PREVIOUS_VIEW_MORE = "AddItemPreviousViewMore"
    const val ADD_ITEM_MULTI_SEARCH = "AddItemMultiSearch"
    const val ADD_ITEM_SPONSORED = "AddItemSponsored"
    const val ADD_ITEM_CATEGORY = "AddItemCategory"
    const val ADD_ITEM_BRAND = "AddItemBrand"
    const val ADD_ITEM_SEARCH = "AddItemSearch"
    const val ADD_ITEM_RECIPE = "AddItemRecipe"
    const val ADD_ITEM_STORE = "AddItemStore"
    const val ADD_ITEM_BASKET_CAROUSEL = "AddItemBasketCarousel"
    const val ADD_ITEM_FAILURE = "AddItemFailure"
    const val ADD_RATING = "AddRating"
    const val LEAVE_FEEDBACK = "LeaveFeedback"
    const val ADD_COMMENT = "AddComment"
    const val CLEAR_BASKET = "ClearBasket"
    const val FIRST_OPEN = "FirstOpen"
    const val FIRST_SET_LOCATION = "FirstSetLocation"
    const val CHANGE_PASSWORD = "ChangePassword"
    const val CHANGE_LANGUAGE = "ChangeLanguage"
    const val SMILE_TOGGLE_ON = "SmilesToggleOn"
    const val LOGIN = "Login"
    const val REGISTER = "Register"
    const val SIGN_IN = "SignIn"
    const val SIGN_OUT = "SignOut"
    const val NAV_HOME = "NavHomeClick"
    const val NAV_STORE = "NavStoreClick"
    const val NAV_PROFILE = "NavProfileClick"
    const val SHARE = "Share"
    const val ADD_RECIPE = "AddRecipe"
    const val VIEW_MORE = "ViewMore"
    const val RECIPE_CLICK = "RecipeClick"
    const val NAVIGATION = "Navigation"

    const val CHECKOUT_TIME = "CheckoutTime"
    const val PROMOTION_REACHED = "PromotionReached"

    const val PURCHASE_ORDER = "PurchaseOrder"
    const val CHECKOUT = "Checkout"
    const val PURCHASE_VALUE = "PurchaseValue"
    const val OTP_CONFIRM = "OtpConfirm"
    const val OTP_RESEND = "OtpResend"
    const val LOCATION_SELECTED = "LocationSelected"
    const val SELECT_LOCATION_SEARCH = "SelectLocationSearch"
    const val SELECT_LOCATION_CONFIRM = "SelectLocationConfirm"
    const val SELECT_LOCATION_CANCEL = "SelectLocationCancel"
    const val RECIPE_BANNER_VIEW = "RecipeBannerView"
    const val FORGOT_PASSWORD = "ForgotPassword"
    const val FORGOT_PASSWORD_SUCCESS = "ForgotPasswordSuccess"
    const val NAV_STORE_SEARCH = "NavStoreSearchClick"
    const val NAV_STORE_CATEGORY = "NavStoreCategoryClick"
    const val MULTI_SEARCH = "MultiSearch"
    const val EDIT_MULTI_SEARCH = "EditMultiSearch"
    const val CHECKOUT_COMPLETE = "CheckoutComplete"
    const val ORDER_CANCEL = "OrderCancel"
    const val PAYMENT_METHOD_CHANGE = "PaymentMethodChange"
    const val MESSAGE = "Message"
    const val EG_CHANGE_TO_CURRENT_LOCATION = "ChangeToCurrentLocation"
    const val EG_DONT_CHANGE_LOCATION = "DontChangeLocation"
    const val NO_RECIPE = "NoRecipe"
    const val RECIPE_FILTER_CLICK = "ChefClick"
    const val CATEGORY_FILTER = "CategoryFilter"

    // Substitution Order

    const val SUBSTITUTION_SELECTED = "SubstitutionSelected"
    const val SUBSTITUTION_CANCEL_ORDER = "SubstitutionCancelOrder"
    const val SUBSTITUTION_CONTINUE = "SubstitutionContinue"
    const val SEND_REPLACEMENT = "SendReplacement"

    // Payment Method

    const val PAY_CREDIT_CARD = "PayCreditCard"
    const val PAY_CARD_ON_DELIVERY = "PayCardOnDelivery"

    const val INVENTORY_REACHED = "InventoryReached"
    const val ORDER_ACCEPTED = "OrderAccepted"
    const val ORDER_DELIVERED = "OrderDelivered"

    const val POP_UP_BUTTON_CLICKED = "PopUpButtonClick"
    const val SMILES_VIEWED = "SmilesViewed"
    const val SMILES_ERROR = "SmilesError"

    /**
     * Returns the event name unchanged, ignoring the map and any firebase destination or mode in
     * the config.
     */
    fun firebase(egName: String): String {
        return egName
    }

    // Only a configured Facebook destination in custom mode yields a name
    fun facebook(egName: String): String? {
        // Null when prepareMap has not run, the name was filtered out, or the entry has no
        // facebook object.
        val facebook = map[egName]?.facebook
        // A custom destination with no name in the JSON returns the default empty string, not
        // null; e.g. {"facebook":{"name":"x"}} with no mode defaults to MODE_CUSTOM and yields
        // "x".
        return if (facebook != null && facebook.mode == MODE_CUSTOM) facebook.name else null
    }

    /**
     * Same pass-through as firebase: the clever_tap part of the config is not read.
     */
    fun cleverTap(egName: String): String {
        return egName
    }

}
