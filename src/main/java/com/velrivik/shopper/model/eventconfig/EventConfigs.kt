/*
 * Keeps per-event analytics destination settings parsed from a JSON array and maps event names to
 * the names sent to each service. prepareMap must run first to fill map. Until then, and for any
 * name it does not hold, facebook returns null. firebase and cleverTap return the given name
 * unchanged without reading map. The string constants are event names, and one only finds a
 * Facebook mapping if a loaded entry has that eg_name.
 */
package com.velrivik.shopper.model.eventconfig

import android.content.Context
import android.content.SharedPreferences
import com.velrivik.shopper.application.MyApplication
import com.ixtatro.shoppercore.ktx.logD
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object EventConfigs {

    /**
     * Values compared against an EventDestination's mode. Only MODE_CUSTOM is tested in this
     * object, so the other two behave alike here.
     */
    const val MODE_CUSTOM = 1
    const val MODE_SYSTEM = 3
    const val MODE_DEFAULT = 2

    private const val PREF = "GROCER_EVENT_CONFIGS"
    private const val GENERAL = "General"

    /**
     * Starts empty and is replaced as a whole by prepareMap, never merged.
     */
    private var map: Map<String, EventConfigEntity> = mapOf()



    /**
     * Opens the app-private SharedPreferences file named by PREF through the application instance.
     */
    private fun getPreferences(): SharedPreferences {
        return MyApplication.getInstance().getSharedPreferences(PREF, Context.MODE_PRIVATE)
    }




    // Only a custom mode maps the event to a Facebook name; otherwise nothing is sent
    fun facebook(egName: String): String? {
        val event = map[egName]?.facebook
        // For example, an entry {eg_name:"Login", facebook:{mode:1, name:"fb_login"}} makes
        // facebook("Login") return "fb_login". With mode 2 or 3, or no facebook block, it returns
        // null.
        return if (event != null && event.mode == MODE_CUSTOM) event.name else null
    }
    /**
     * Firebase and CleverTap receive the app's event name as is, whatever the config says.
     */
    fun firebase(egName: String): String? {
        return egName
    }

    fun cleverTap(egName: String): String? {
        return egName
    }


    fun prepareMap(configJson: String) {
        val entityType = object : TypeToken<List<EventConfigEntity>>() {}.type
        // Malformed JSON makes Gson throw before map is assigned, so the previous map stays in
        // place.
        val entityList = Gson().fromJson<ArrayList<EventConfigEntity>>(configJson, entityType)
        // Drops entries not marked for mobile or without a name. Of three entries where one has
        // isMobile false and one lacks eg_name, only one is kept.
        val mobileEntity = entityList.filter { it.isMobile && it.egName != null }
        // If eg_name repeats, associateBy keeps the last entry with that name.
        map = mobileEntity.associateBy { it.egName!!}
        logD(map.toString())
    }


    /**
     * Config eg_name values must match these strings exactly, since they are case-sensitive map
     * keys.
     */
    const val FIRST_OPEN = "FirstOpen"
    const val FIRST_ORDER = "FirstOrder"
    const val PURCHASE_ORDER = "PurchaseOrder"
    const val REORDER = "ReOrder"
    const val HOME_VIEW = "HomeView"
    const val DEALS_VIEW = "DealsView"
    const val RECIPE_CLICK = "RecipeClick"
    const val VIEW_ITEM = "ViewItem"
    const val LOGIN = "Login"
    const val SIGN_IN = "SignIn"
    const val SIGN_OUT = "SignOut"
    const val REGISTER = "Register"
    const val CREATE_ACCOUNT = "CreateAccount"
    const val FORGOT_PASSWORD = "ForgotPassword"
    const val ORDER_ACCEPTED = "OrderAccepted"
    const val ORDER_DELIVERED = "OrderDelivered"
    const val BEGIN_CHECKOUT = "BeginCheckout"
    const val ADD_ITEM = "AddItem"
    const val REMOVE_ITEM = "RemoveItem"
    const val CHECKOUT = "Checkout"
    const val AUTO_DETECT = "AutoDetect"
    const val MANUAL_SELECT = "ManualSelect"
    const val PURCHASED_ITEM = "PurchasedItem"
    const val FIRST_STORE_SELECTED = "FirstStoreSelected"
    const val STORE_SELECTED = "StoreSelected"
    const val PROMOTION_REACHED = "PromotionReached"
    const val INVENTORY_REACHED = "InventoryReached"
    const val LIMITED_STOCK_ITEMS = "LimitedStockItems"

    const val FORGOT_PASSWORD_SUCCESS = "ForgotPasswordSuccess"
    const val VIEW_MORE = "ViewMore"
    const val SUBSTITUTION_CONTINUE = "SubstitutionContinue"
    const val SUBSTITUTION_CANCEL_ORDER = "SubstitutionCancelOrder"
    const val SUBSTITUTION_SELECTED = "SubstitutionSelected"
    const val ADD_ITEM_CATEGORY = "AddItemCategory"
    const val ADD_ITEM_STORE = "AddItemStore"
    const val ADD_ITEM_PREVIOUS_VIEW_MORE = "AddItemPreviousViewMore"
    const val ADD_ITEM_BRAND = "AddItemBrand"
    const val ADD_ITEM_SEARCH = "AddItemSearch"
    /**
     * The value differs from the constant's name ("AddItemSearchLanding"), and only the value can
     * match a config entry.
     */
    const val ADD_ITEM_SEARCH_LANDING_PAGE = "AddItemSearchLanding"
    const val ADD_ITEM_RECIPE = "AddItemRecipe"
    const val ADD_ITEM_MULTI_SEARCH = "AddItemMultiSearch"
    /**
     * This value is "AddItemHomeLanding", not a word-for-word form of the constant's name.
     */
    const val ADD_ITEM_LANDING_PAGE = "AddItemHomeLanding"
    const val RECIPE_BANNER_VIEW = "RecipeBannerView"
    const val ADD_ITEM_BASKET_CAROUSEL = "AddItemBasketCarousel"
    const val ADD_ITEM_PREVIOUS = "AddItemPrevious"

    const val HOME_TILE_VIEWED = "HomeTileView"
    const val HOME_TILE_CLICKED = "HomeTileClicked"
    const val DEALS_CLICK = "DealsClick"

    const val BANNER_VIEW = "BannerView"
    /**
     * The event string is "BannerClick", without the "ed" that the constant's name has.
     */
    const val BANNER_CLICKED = "BannerClick"

    const val MESSAGE = "Message"

    const val ADD_COMMENT = "AddComment"

    const val MULTI_SEARCH = "MultiSearch"
    const val STORE_CATEGORY_FILTER = "StoreCategoryFilter"
    const val SEARCH = "Search"
    const val PROMO_CODE = "PromoCode"
    const val SEND_REPLACEMENT = "SendReplacement"
    const val EDIT_SEARCH = "EditSearch"
    const val EDIT_ORDER = "EditOrder"
    const val ADD_ITEM_SPONSORED = "AddItemSponsored"
    const val LEAVE_FEEDBACK = "LeaveFeedback"
    /**
     * The event string is "ChefClick", so a config entry for recipe filter clicks must use that
     * name.
     */
    const val RECIPE_FILTER_CLICK = "ChefClick"
    const val ADD_RATING = "AddRating"
    const val ADD_RECIPE = "AddRecipe"

    const val POP_UP_BUTTON_CLICKED = "PopUpButtonClick"
    const val OTP_RESEND = "OtpResend"
    const val CHECKOUT_COMPLETE = "CheckoutComplete"


    const val ADD_ITEM_FAILURE = "AddItemFailure"

    const val EDIT_MULTI_SEARCH = "EditMultiSearch"
    const val LOCATION_CHANGE = "LocationChange"
    /**
     * The EG_ prefix appears only in the constant's name; the value itself has no prefix.
     */
    const val EG_CHANGE_TO_CURRENT_LOCATION = "ChangeToCurrentLocation"
    const val EG_DONT_CHANGE_LOCATION = "DontChangeLocation"
    const val OPEN_LOCATION = "OpenLocation"
    const val CHECKOUT_TIME = "CheckoutTime"
    const val NAV_HOME = "NavHomeClick"
    const val NAV_STORE = "NavStoreClick"
    const val NAV_STORE_SEARCH = "NavStoreSearchClick"
    const val NAV_STORE_CATEGORY = "NavStoreCategoryClick"
    const val NAV_PROFILE = "NavProfileClick"
    const val CHANGE_ORDER = "ChangeOrder"
    const val SELECT_LOCATION_SEARCH = "SelectLocationSearch"
    const val SELECT_LOCATION_CONFIRM = "SelectLocationConfirm"
    const val SELECT_LOCATION_CANCEL = "SelectLocationCancel"
    const val NO_DEALS = "NoDeals"
    const val NO_RECIPE = "NoRecipe"
    const val STORE_LISTING_NO_STORE = "StoreListingNoStores"
    const val STORE_LISTING_ONE_CAT_FILTER = "StoreListingOneCategoryFilter"
    const val STORE_LISTING_ROWS = "StoreListingRows"
    const val SHARE = "Share"
    const val NAVIGATION = "Navigation"


    const val CHANGE_LANGUAGE = "ChangeLanguage"
    const val CHANGE_PASSWORD = "ChangePassword"
    const val SCHEDULE_ORDER  = "ScheduleOrder"
    const val ORDER_CANCEL = "OrderCancel"
    const val OTP_CONFIRM = "OtpConfirm"
    /**
     * The value is plural ("NoBanners") while the constant's name is singular.
     */
    const val NO_BANNER = "NoBanners"
    const val CLEAR_BASKET = "ClearBasket"
    const val FIRST_SET_LOCATION = "FirstSetLocation"
    const val LOCATION_SELECTED = "LocationSelected"
    const val PAYMENT_METHOD_CHANGE  = "PaymentMethodChange"
    const val PAY_CREDIT_CARD = "PayCreditCard"
    const val PAY_CASH = "PayCash"
    const val PAY_CARD_ON_DELIVERY = "PayCardOnDelivery"
    /**
     * The last event name in this object.
     */
    const val PURCHASE_VALUE = "PurchaseValue"

}
