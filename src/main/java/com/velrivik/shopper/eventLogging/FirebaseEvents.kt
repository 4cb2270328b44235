/*
 * Builds analytics events from shared app state and sends them to Firebase Analytics. Most public
 * methods of FirebaseEvents read context that callers put in EventsData first (product, banner,
 * search term, screen names, retailer), fill a Bundle and pass it to logAction. logAction sends
 * nothing unless EventConfigs.firebase has a name for the action; when it does, it adds session,
 * location, user, store, platform and shopping-method fields and hands the bundle to
 * FbTracker.track. FbTracker also sends standard Firebase events directly through trackBasic.
 * Banner, banner-view and deal views are logged once per id, using id sets held by SessionManager.
 */
package com.velrivik.shopper.eventLogging

import android.app.Activity
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.bus.event.ScreenBannerSelected
import com.velrivik.shopper.database.room.RoomDatabaseManager
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.ktx.logD
import com.velrivik.shopper.model.HomeTitle
import com.velrivik.shopper.model.Screen
import com.velrivik.shopper.model.banner.BannerLink
import com.velrivik.shopper.model.eventconfig.EventConfigs
import com.velrivik.shopper.model.orders.orderHistory.Orders
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.model.recipe.RecipeInfo
import com.velrivik.shopper.model.recipe.detail.RecipeDetail
import com.velrivik.shopper.model.userLocations.UserAddress
import com.velrivik.shopper.ui.adapter.StoresAdapter
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.EventLogger
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar
import kotlin.math.min

/**
 * Only instance is through getInstance. Many methods dereference EventsData fields with !!, so the
 * matching field must be set before the call or it throws.
 */
class FirebaseEvents private constructor() {




    /**
     * Nested object, so it can call the outer class's private logAction, as bannerClick below
     * does. Its field is read from MyApplication the first time the object is touched, so the
     * application instance must already exist.
     */
    object FbTracker {

        private val firebaseAnalytics: FirebaseAnalytics = MyApplication.getInstance().getFirebaseAnalytics()

        /**
         * Sends the event name unchanged, without the "EG_" prefix, the logging switch or the
         * string cut that track applies. It also sets the Firebase user id on every call from the
         * stored preference.
         */
        fun trackBasic(eventName: String, bundle: Bundle?) {
            firebaseAnalytics.logEvent(eventName, bundle)
            firebaseAnalytics.setUserId(AppPreferences.getUserId())
            Log.d("FirebaseTrackingBasic", eventName + " params: " + (bundle?.toString() ?: "No Param"))
        }

        /**
         * Custom events reach Firebase as "EG_" plus the name. For example "HomeView" is sent as
         * "EG_HomeView". The bundle is changed in place, so callers that reuse it see the cut
         * strings.
         */
        fun track(eventName: String, bundle: Bundle? = null) {

                // String values are cut to at most 100 characters
                bundle?.let {
                    for (key in it.keySet()) {
                        if(it.get(key)is String) {
                            // Example: a 130-character value is replaced by its first 100
                            // characters. A 40-character value is written back unchanged.
                            val charCount=min(it.get(key)?.toString()?.length!!,100)
                            val tempS=it.get(key)?.toString()?.substring(0,charCount)
                            it.putString(key,tempS)

                        }
                    }
                }
            // The switch only gates the Firebase send. Both local logs below run either way.
            if (MyApplication.getInstance().isLoggingEnabled) {
                firebaseAnalytics.logEvent("EG_" + eventName, bundle)
            }
            Log.d("LocalLogsFirebase", eventName + " params: " + (bundle?.toString() ?: "No Param"))
            logD(eventName + " params: " + (bundle?.toString() ?: "No Param"))
        }

        /**
         * The brand slug is added only when the link has a brand. Otherwise the event carries no
         * "name" field. Goes through logAction, so it is only sent if the config knows the banner
         * event name.
         */
        fun bannerClick(isSingle: Boolean, bannerLink: BannerLink) {
            val params = Bundle()
            if (bannerLink.brand != null)
                params.putString("name", bannerLink.brand?.slug)
            getInstance().logAction(if (isSingle) "SingleBrandBanner" else "MultiBrandBanner", params)
        }

        /**
         * Uses the analytics instance from MyApplication directly rather than the cached field.
         * navigate calls this to keep Firebase's screen tracking in step with EventsData.
         */
        fun setScreen(activity: Activity, screenName: String) { //Sets the current screen name
            MyApplication.getInstance().getFirebaseAnalytics().setCurrentScreen(activity, screenName, null)

            Log.d("FirebaseTracking", "currentScreen: $screenName")
        }

        /**
         * The same bundle feeds two standard events, so each search counts once as
         * view-search-results and once as search.
         */
        fun logSearch(searchTerm: String) {
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm)
            trackBasic(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, params)
            trackBasic(FirebaseAnalytics.Event.SEARCH, params)
        }

        fun logMultiSearchClick(searchTerm: String) {
            val params = Bundle()
            params.putString("item_category", searchTerm)
            trackBasic(FirebaseAnalytics.Event.VIEW_ITEM_LIST, params)
        }

        fun logLogin() {
            trackBasic(FirebaseAnalytics.Event.LOGIN, null)
        }

        /**
         * register passes in the bundle it already gave to logAction. When that call was
         * configured, the bundle already carries the session, location and store fields, and they
         * go out with SIGN_UP as well.
         */
        fun logRegister(bundle: Bundle) {
            trackBasic(FirebaseAnalytics.Event.SIGN_UP, bundle)
        }

        /**
         * The recipe name goes in the content-type slot and the recipe id in the item-id slot.
         */
        fun logRecipeShare(recipe: RecipeDetail) {
            val params = Bundle()

            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, recipe.name)

            params.putInt(FirebaseAnalytics.Param.ITEM_ID, recipe.id)
            trackBasic(FirebaseAnalytics.Event.SHARE, params)
        }

        fun logViewItem(product: ProductModel) {
            val params = Bundle()
            params.putInt(FirebaseAnalytics.Param.ITEM_ID, product.id)
            trackBasic(FirebaseAnalytics.Event.VIEW_ITEM, params)
        }


        /**
         * Quantity is fixed at 1 because updateBasket logs one unit per add. Value and price both
         * use fullItemPrice. The category is the slug of the first category, only when the list is
         * non-empty. The store name is read from the currently stored retailer, if any.
         */
        fun logAddToCard(item: ProductModel) {
            val params = Bundle()
            params.putInt(FirebaseAnalytics.Param.QUANTITY, 1)
            if (item.categories != null && item.categories?.isNotEmpty()!!)
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item.categories?.get(0)?.getSlug())
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, item.slug)
            params.putInt(FirebaseAnalytics.Param.ITEM_ID, item.id)
            params.putFloat(FirebaseAnalytics.Param.VALUE, item.fullItemPrice)
            params.putFloat(FirebaseAnalytics.Param.PRICE, item.fullItemPrice)
            params.putString(FirebaseAnalytics.Param.CURRENCY, "AED")
            params.putString("store_name", DatabaseManager.getmRetailer()?.companyName)
            trackBasic(FirebaseAnalytics.Event.ADD_TO_CART, params)
        }

        fun logBeginCheckOut(currency: String, value: Double) {
            val params = Bundle()
            params.putString("currency", currency)
            params.putDouble("value", value)
            trackBasic("begin_checkout", params)
        }

        /**
         * The coupon is set only when both promoCode and its promotionCode are present. orderId is
         * dereferenced with !!, so a null id throws. This runs on the background thread started by
         * purchaseOrder.
         */
        fun logOrderPurchased(order: Orders, value: Double, currency: String, tax: Double) {
            val params = Bundle()
            if (order.promoCode != null && order.promoCode?.promotionCode != null) {
                params.putString(FirebaseAnalytics.Param.COUPON, order.promoCode?.promotionCode?.code)
            }
            params.putString(FirebaseAnalytics.Param.CURRENCY, currency)
            params.putDouble(FirebaseAnalytics.Param.VALUE, value)
            params.putDouble(FirebaseAnalytics.Param.TAX, tax)
            params.putDouble(FirebaseAnalytics.Param.SHIPPING, order.serviceFee)
            params.putInt(FirebaseAnalytics.Param.TRANSACTION_ID, order.orderId!!)
            trackBasic(FirebaseAnalytics.Event.PURCHASE, params)
        }

        fun changeLocationClick() {
        }

        fun changeStoreClick() {
        }

        fun searchTabSelection() {
        }

    }

    companion object {

        /**
         * Created on the first getInstance call and reused afterwards. Nothing resets it.
         */
        private var instance: FirebaseEvents? = null
        fun getInstance(): FirebaseEvents {
            if (instance == null) {
                instance = FirebaseEvents()
            }
            return instance!!
        }
    }

    /**
     * For "BannerView" the banner id is checked against SessionManager's viewed set. The first
     * view adds the id and is logged; later views of the same id return early. Any other banner
     * type skips the check, so every click is logged.
     */
    fun bannerEvent(position: Int, bannerLocation: Int) {
        if (EventsData.bannerType == "BannerView") {

            var isRepeat = false;
            if(SessionManager.getInstance().getViewedBannerIds().contains(EventsData.allBannerModel!!.id)){
                isRepeat = true
            }
            if(isRepeat){
                return
            }else{
                SessionManager.getInstance().getViewedBannerIds().add(EventsData.allBannerModel!!.id)
            }

        }
        // Two Int arguments, so this resolves to the private bannerClick below, not the public
        // Boolean overload.
        bannerClick(position, bannerLocation)
    }

    /**
     * The event name is whatever EventsData.bannerType holds, so the same bundle shape serves
     * views and clicks. A position of -1 leaves the position field out.
     */
    private fun bannerClick(position: Int = -1, id: Int) {
        val params = Bundle()
        val bannerView = EventsData.bannerType
        val allBannerModel = EventsData.allBannerModel!!
        position.apply {
            if(this!=-1) params.putInt(EventsData.BannerPrefix.position, position)
        }
        params.putInt(EventsData.BannerPrefix.id, allBannerModel.id)

        params.putString(EventsData.BannerPrefix.type, allBannerModel.getCampaignTypeName())

        // Only campaign type 2 gets target details. For each of brands, categories and
        // subcategories, only the first entry's id and slug are sent, and only when that list is
        // non-empty.
        if (allBannerModel.campaignType == 2) {
            allBannerModel.brands?.let {
                if (it.isNotEmpty()) {
                    params.putInt(EventsData.BannerPrefix.brandId, it[0]?.id!!)
                    params.putString(EventsData.BannerPrefix.brandName, it[0]?.slug)
                }
            }

            allBannerModel.categories?.let {
                if (it.isNotEmpty()) {
                    params.putInt(EventsData.BannerPrefix.categoryId, it[0]?.id!!)
                    params.putString(EventsData.BannerPrefix.categoryName, it[0]?.slug)
                }
            }

            allBannerModel.subcategories?.let {
                if (it.isNotEmpty()) {
                    params.putInt(EventsData.BannerPrefix.subcategoryId, it[0]?.id!!)
                    params.putString(EventsData.BannerPrefix.subcategoryName, it[0]?.slug)
                }
            }
        }

        params.putInt(EventsData.BannerPrefix.location, id)
        params.putString(EventsData.BannerPrefix.name, allBannerModel.name)
        logAction(bannerView!!, params)
    }

    /**
     * searchTerm may be null for the custom event, but the !! in the Firebase call throws if it is
     * null.
     */
    fun search() {
        val message = EventsData.searchTerm
        val params = Bundle()
        params.putString(EventsData.Search.term, message)
        logAction("Search", params)
        FbTracker.logSearch(message!!)
    }


    /**
     * A null deep link marks the open as user-started ("User"). Otherwise the source is "DeepLink"
     * and the full URI string is attached.
     */
    fun firstOpen(deepLink: Uri?) {
        val params = Bundle()
        var source = "User"
        deepLink?.let {
            source = "DeepLink"
            params.putString(EventsData.Open.deepLink, it.toString())
        }

        params.putString(EventsData.Open.source, source)
        logAction("FirstOpen", params)
    }

    /**
     * With isNavigation true, and both last and current screen names set, a "Navigation" event is
     * sent with the last screen as the current screen and the new one as the next. The Firebase
     * screen update at the end runs whatever isNavigation is.
     */
    fun navigate(isNavigation: Boolean) {
        if (isNavigation) {

            if (EventsData.lastScreenName != null && EventsData.currentScreenName != null) {
                val nextScreen = EventsData.currentScreenName
                val currentScreen = EventsData.lastScreenName
                Log.d("EventLogger",  currentScreen!!.let { with(EventLogger) { it.forFirebaseBasic() } } + "  -> " + nextScreen!!.let { with(EventLogger) { it.forFirebaseBasic() } })
                val params = Bundle().apply {
                    // logAction fills the current-screen field only when it is empty, so this
                    // value, the screen being left, is kept.
                    putString(EventsData.Action.currentScreen, EventsData.lastScreenName)
                    putString(EventsData.Nav.nextScreen, EventsData.currentScreenName)
                }

                if (!TextUtils.isEmpty(EventsData.subcategoryType))
                    params.putString(EventsData.Nav.view, EventsData.subcategoryType)

                // Screen path details are taken from the screen name prefix
                if (nextScreen.contains("Cat_")) {
                    // "Cat_Fruits/Apples" gives category "Fruits" and subcategory "Apples". A
                    // name without a "/" gives the category only.
                    params.putString(EventsData.Nav.category, nextScreen.replace("Cat_", "").split("/")[0])
                    // getOrNull keeps names without a "/" from throwing. The category line above
                    // still takes the whole remainder.
                    nextScreen.replace("Cat_", "").split("/").getOrNull(1)?.let {
                        params.putString(EventsData.Nav.subcategory, it)
                    }
                } else if (nextScreen.contains("Brand_")) {
                    // The prefix tests use contains, not startsWith, and run in this order. A name
                    // holding both "Cat_" and "Brand_" is treated as a category.
                    params.putString(EventsData.Nav.brand, nextScreen.replace("Brand_", ""))
                } else if (nextScreen.contains("RecipeDetails_")) {
                    // Example: "RecipeDetails_Maria_Soup" splits into ["Maria", "Soup"], giving
                    // chef "Maria" and recipe "Soup". If either part holds another underscore, the
                    // split has more than two parts: the recipe is left out, and only the first
                    // part is sent as chef.
                    val split=nextScreen.replace("RecipeDetails_", "").split("_")
                    val chefName= split[0]
                    if(split.size==2)
                        params.putString(EventsData.Nav.recipe,split[1])
                    params.putString(EventsData.Nav.recipeChef,chefName)
                }
                 else if (nextScreen.contains("ChefPage_")) {
                    // Everything after the "ChefPage_" marker is taken as the chef name.
                    val chefName=nextScreen.replace("ChefPage_", "")
                    params.putString(EventsData.Nav.recipeChef,chefName)
                }

                logAction("Navigation", params)

            }

        }
        // Runs for every call, so Firebase's screen name follows EventsData even when no
        // Navigation event is logged. The name is formatted by EventLogger.forFirebaseBasic.
        if (EventsData.currentScreenName != null && EventsData.currentActivity != null) {
            FbTracker.setScreen(EventsData.currentActivity!!, with(EventLogger) { EventsData.currentScreenName!!.forFirebaseBasic() })
        }

    }


    /**
     * Logs the order as a chain of events: FirstOrder (first orders only), then PurchaseOrder,
     * PurchaseValue, CheckoutTime and CheckoutComplete, each with "Edited" added while an order is
     * being edited. After that, per-item events and the Firebase purchase event are sent on a
     * background thread.
     */
    fun purchaseOrder(isFirstOrder: Boolean = false, order: Orders, basketProducts: List<ProductModel>?, promoValue: Double, promotionalSavings: Double, quantity: Int, value: Double, currency: String, _tax: Double, recipeIds: HashSet<String>) {

        val params = Bundle()
        // Tax is always reported as 5.0
        val tax = 5.0
        // Gross adds the service fee to the basket value, and net takes the promo value off.
        // Example: value 100.0, fee 10.0, promo 15.0 give gross 110.0 and net 95.0.
        val serviceFee = order.serviceFee
        val grossAmount = serviceFee + value
        val netAmount = grossAmount - promoValue
        // Promo code, promo value and net amount are sent only when a promotion code is attached.
        // Gross is always sent.
        if (order.promoCode != null && order.promoCode?.promotionCode != null) {
            params.putString(EventsData.Order.promoCode, order.promoCode?.promotionCode?.code)
            params.putDouble(EventsData.Order.promoValue, promoValue)
            params.putDouble(EventsData.Order.net, netAmount)
        }
        params.putString(EventsData.Order.currency, currency)
        params.putDouble(EventsData.Order.value, value)
        params.putDouble(EventsData.Order.savings, promotionalSavings)
        params.putDouble(EventsData.Order.serviceFee,serviceFee)
        params.putDouble(EventsData.Order.gross,grossAmount)
        params.putString(EventsData.Order.paymentMethod, AppUtils.getSelectedPaymentMethod())
        params.putInt(EventsData.Order.id,order.orderId!!)
        params.putInt(EventsData.Order.purchasedItems, quantity)
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        params.putDouble(FirebaseAnalytics.Param.VALUE, value)
        params.putDouble(FirebaseAnalytics.Param.TAX, tax)
        params.putDouble(FirebaseAnalytics.Param.SHIPPING, order.serviceFee)
        if(recipeIds.isNotEmpty())
            params.putString(EventsData.Order.recipeIDs, recipeIds.joinToString(","))
        // FirstOrder and PurchaseOrder share one bundle. Fields logAction adds during the first
        // call are already present for the second.
        if (isFirstOrder) {
            logAction("FirstOrder", params)
        }
        logAction(getEditedValue("PurchaseOrder"), params)

        val params2 = Bundle()
        params2.putDouble(EventsData.Order.value, value)
        logAction(getEditedValue("PurchaseValue"), params2)

        val params1 = Bundle()
        params1.putString(EventsData.Order.date, Calendar.getInstance().getTime().toString())
        logAction(getEditedValue("CheckoutTime"), params1)

        val params5 = Bundle()
        params5.putBoolean(EventsData.Action.success, true)
        logAction(getEditedValue("CheckoutComplete"), params5)

        // When the basket list is null or empty, no thread starts. No PurchasedItem events are
        // sent, the carousel products are kept, and the Firebase purchase event is skipped.
        if(!basketProducts.isNullOrEmpty()){
            // Items are logged one by one with a 500 ms pause, so a 10-item basket takes about 5
            // seconds before the carousel list is cleared and the purchase event goes out. This is
            // why the work is off the calling thread.
            Thread{
                basketProducts.let {
                    for(product in  it){
                        purchasedItem( order.orderId!!,product)
                        Thread.sleep(500)
                    }
                    AppPreferences.clearCarouselProducts()
                }
                FbTracker.logOrderPurchased(order,value,currency,tax)
            }.start()
        }
    }

    /**
     * An item counts as a carousel item when its productId is a key in the stored carousel
     * add-to-cart map. This is read before purchaseOrder clears the carousel products.
     */
    private fun purchasedItem(orderId:Int,product:ProductModel) {
        val params3 = getProductBundle(product, AppPreferences.getCarouselAddToCart().containsKey(product.productId))
        params3.putInt(EventsData.Item.qty, product.quantity)
        params3.putInt(EventsData.Item.orderId, orderId)
        logAction(getEditedValue("PurchasedItem"), params3)
    }

    /**
     * Needs EventsData.product. The carousel check and the source are computed from the same map
     * lookup. Quantity is fixed at 1 per call.
     */
    fun updateBasket(isAdded: Boolean, recipeDetail: RecipeDetail? = null) {
        EventsData.product!!.apply {
        val params = getProductBundle(this, AppPreferences.getCarouselAddToCart().containsKey(productId),recipeDetail)
        params.putString(EventsData.Action.source, EventsData.getSource(this, AppPreferences.getCarouselAddToCart().containsKey(productId),recipeDetail))
        params.putInt(EventsData.Item.qty, 1)
        // Only additions also send Firebase's standard ADD_TO_CART event. Removals go through
        // logAction only.
        val action = if (isAdded) {
            FbTracker.logAddToCard(this)
            "AddItem"
        } else {
            "RemoveItem"
        }
        logAction(getEditedValue(action), params)
    }
    }

    fun signUpClickFromLogin() {
        val params = Bundle()
        logAction("CreateAccount", params)
    }

    /**
     * The user id is stored under the email key, as register does too.
     */
    fun login(userId: String) {
        val params1 = Bundle()
        params1.putString(EventsData.User.email, userId)
        logAction("SignIn", params1)
        FbTracker.logLogin()
    }

    fun register(userId: String) {
        val params = Bundle()
        params.putString(EventsData.User.email, userId)
        logAction("Register", params)
        FbTracker.logRegister(params)
    }

    /**
     * orderId must be a numeric string, or toInt throws NumberFormatException. Any status other
     * than "Accepted" is reported as "OrderDelivered".
     */
    fun orderStatus(orderId: String, orderStatus: String) {
        val params = Bundle()
        params.putInt(EventsData.Order.id, orderId.toInt())
        params.putString(EventsData.Order.status, orderStatus)
        val config=if (TextUtils.equals(orderStatus, "Accepted")) "OrderAccepted" else "OrderDelivered"
        logAction(config, params)
    }

    fun detectLocation() {
        logAction("AutoDetect")
    }

    fun chooseLocation() {
        logAction("ManualSelect")
    }

    fun openLocations() {
        logAction("OpenLocation")

    }

    /**
     * Needs EventsData.selectedAddress. The first selection uses a separate event name from later
     * changes.
     */
    fun selectLocation(isFirstSelection: Boolean = false) {

        val params = Bundle()
        params.putString(EventsData.User.address, EventsData.selectedAddress!!.addressName)
        val action=if(isFirstSelection) "FirstSetLocation" else
            "LocationSelected"
        logAction(action, params)
    }

    /**
     * The retailer name and id are put into the action text itself. logAction drops everything
     * from the first ":" for the config lookup, so they show only in the local log line.
     */
    fun selectRetailer() {

        val retailer = EventsData.retailer!!
        logAction("SelectRetailer : ${retailer.companyName}  id: ${retailer.id}")
    }

    /**
     * Newlines between terms become commas for the custom event. Firebase's item-list event gets
     * the original term, newlines included.
     */
    fun multiSearchClick() {
        val searchTerm = EventsData.searchTerm!!
        val message = searchTerm.trim().toString().replace("\n", ",")
        val params = Bundle()
        params.putString(EventsData.Search.term, message)
        logAction("MultiSearch", params)
        FbTracker.logMultiSearchClick(searchTerm)
    }

    /**
     * Sends the current term and the previous one, so both before and after the edit are recorded.
     */
    fun editMultiSearch(previous: String) {
        val searchNew = EventsData.searchTerm
        val params = Bundle()
        params.putString(EventsData.Search.term, searchNew)
        params.putString(EventsData.Search.termOld, previous)

        logAction("EditMultiSearch", params)
    }


    /**
     * As with selectRetailer, the text after ":" reaches only the local log, not the config
     * lookup.
     */
    fun recipeChefSelection() {
        val chef = EventsData.selectedChef!!
        logAction("RecipeChefSelection: ${chef.name}")
    }

    fun recipeSelection() {
        val recipe = EventsData.selectedRecipe!!
        logAction("RecipeSelection: ${recipe.name}")
    }

    fun addRecipe(recipe: RecipeDetail) {
        val params = Bundle()
        params.putInt(EventsData.Recipe.id, recipe.id)
        params.putString(EventsData.Recipe.recipeName, recipe.name)
        params.putInt(EventsData.Recipe.chefId, recipe.chef.id)
        params.putString(EventsData.Recipe.chefName, recipe.chef.name)
        logAction("AddRecipe", params)
    }

    /**
     * Spaces in the recipe name become hyphens for the custom event. The Firebase SHARE event gets
     * the name unchanged.
     */
    fun recipeShare(recipe: RecipeDetail) {
        val params = Bundle()
        params.putString(EventsData.Share.contentType, recipe.name.forFirebase())
        params.putInt(EventsData.Share.contentId, recipe.id)
        logAction("Share", params)
        FbTracker.logRecipeShare(recipe)
    }

    fun liveChat() {
        logAction("LiveChat")
    }

    fun recipeCatSelection() {
    }

    fun addNewAddressClick() {
    }

     fun changePassword() {
        logAction("ChangePassword", Bundle())

    }
    fun otpConfirm() {
        logAction("OtpConfirm")
    }

    fun otpResend() {
        logAction("OtpResend")
    }

    fun beginCheckout(currency: String, value: Double) {
        val params = Bundle()
        params.putString(EventsData.Order.currency, currency)
        params.putDouble(EventsData.Order.value, value)
        logAction("Checkout", params)
        FbTracker.logBeginCheckOut(currency, value)
    }

    fun signOut() {
        logAction("SignOut")
    }

    fun feedbackRating(rating: Int) {
        val params = Bundle()
        params.putInt(EventsData.Feedback.rating, rating)
        params.putInt(EventsData.Order.id, EventsData.orderId)
        logAction("AddRating", params)
    }

    /**
     * One bundle feeds both events. The second call sees the fields the first call's logAction
     * added.
     */
    fun feedbackSent(comment: String) {
        val params = Bundle()
        params.putString(EventsData.Feedback.comment, comment)
        params.putInt(EventsData.Order.id, EventsData.orderId)
        logAction("AddComment", params)
        logAction("LeaveFeedback", params)
    }

    fun viewMore() {
        val message = EventsData.searchTerm
        val params = Bundle()
        params.putString(EventsData.Search.term, message)
        logAction("ViewMore", params)
    }

    /**
     * The event name is the current screen name joined to the list type. Example: "Home" and
     * "Grid" give "Home_Grid", and only a config entry for that exact name makes it send.
     */
    fun changeSubcategoryListType(type: String) {
        logAction(EventsData.currentScreenName + "_" + type)
    }

    fun clearBasket() {
        logAction(getEditedValue("ClearBasket"))

    }

    fun selectPaymentMethod() {
        val params = Bundle()
        params.putString(EventsData.PaymentMethod.type, AppUtils.getSelectedPaymentMethod())
        logAction("PaymentMethodChange", params)
    }

    fun promoCodeAdded() {
        val params = Bundle()
        params.putString(EventsData.Promo.code, EventsData.promoCode)
        logAction("PromoCode", params)
    }

    fun viewItem() {
        EventsData.product!!.apply {
            val params = getProductBundle(this, false)
        logAction(getEditedValue("ViewItem"), params)
        FbTracker.logViewItem(this)
    }
    }

    fun editOrder() {
        val params = Bundle()
        params.putInt(EventsData.Order.id, EventsData.orderId)

        logAction("EditOrder", params)
    }

    fun reorder() {
        val params = Bundle()
        params.putInt(EventsData.Order.id, EventsData.orderId)
        logAction("ReOrder", params)
    }

    fun changeOrder() {
        val params = Bundle()
        params.putInt(EventsData.Order.id, EventsData.orderId)
        logAction("ChangeOrder", params)
    }

    fun scheduleOrder() {
        logAction("ScheduleOrder")
    }

    /**
     * Needs EventsData.banner with at least one banner link, or bannerLinks[0] throws. Only the
     * first link is used to describe the target.
     */
    fun bannerClick(isBannerView: Boolean = false, isNewHome: Boolean = false, position: Int = -1) {

        val banner = EventsData.banner!!
        val bannerLink = banner.bannerLinks[0]
        var bannerViewEvent = EventsData.bannerType
        val params = Bundle()
        // For views, the original banner type is kept under "Type" and the event name is switched
        // to "BannerView".
        if (isBannerView) {
            params.putString("Type", bannerViewEvent)
            bannerViewEvent = "BannerView"
        }
        var nextScreen = ""
        // The brand is checked first, then the subcategory, then the category. nextScreen uses the
        // same "Brand_" and "Cat_" forms that navigate parses. Example: a subcategory link with no
        // category gives "Cat_NA/<subcategory slug>".
        if (bannerLink.brand != null) {
            params.putString("BrandName", bannerLink.brand.slug)
            params.putString("BrandId", bannerLink.brand.id)
            nextScreen = "Brand_" + bannerLink.brand.slug
        } else if (bannerLink.subCategory != null) {
            params.putString("SubCategoryName", bannerLink.subCategory.categorySlug)
            nextScreen = "Cat_${if (bannerLink.category == null) "NA" else bannerLink.category.categorySlug}/${bannerLink.subCategory.categorySlug}"
        } else if (bannerLink.category != null) {
            params.putString("CategoryName", bannerLink.category.categorySlug)
            nextScreen = "Cat_" + bannerLink.category.categorySlug
        }
        if(position!=-1)
        params.putInt("Position", position)
        addRetailerInBundle(params)
        params.putString("NextScreen", nextScreen)
        params.putInt("CampaignId", banner.id)
        params.putString("CampaignName", banner.titleByLang)
        logAction(bannerViewEvent!!, params)
        // A click on the new home page also sends "BannerClick", reusing the bundle that the first
        // logAction already extended.
        if (!isBannerView && isNewHome) {
            logAction("BannerClick", params)
        }
    }

    /**
     * Each banner id is logged once, through the set in SessionManager. The id is recorded even
     * when the type and screen checks below then skip logging.
     */
    fun bannerView(isNewHome: Boolean) {
        var isRepeat = false
        for (id in SessionManager.getInstance().getViewedBannerIds()) {
            if (id == EventsData.banner!!.id) isRepeat = true
        }
        if(isRepeat){
            return
        }else{
            SessionManager.getInstance().getViewedBannerIds().add(EventsData.banner!!.id)
        }
        // A view is reported only for "Single" banners or on the Home and HomeStore screens,
        // always with position 0.
        if (EventsData.bannerType == "Single" || EventsData.currentScreenName == "Home" || EventsData.currentScreenName == "HomeStore") {
            bannerClick(isBannerView = true, isNewHome = isNewHome, position = 0)
        }
    }

    fun selectLocationSearch() {

        logAction("SelectLocationSearch")
    }

    fun selectionLocationConfirm(searchedAddress: String) {
        val params = Bundle()
        params.putString(EventsData.User.address, searchedAddress)
        logAction("SelectLocationConfirm", params)
    }

    fun forgotPassword() {

        logAction("ForgotPassword", Bundle())
    }
    fun forgotPasswordAPI() {

        logAction("ForgotPasswordSuccess", Bundle())
    }

    fun loginClick() {

        logAction("Login", Bundle())
    }

    fun substitutionSelected() {
        logAction("SubstitutionSelected", Bundle())
        updateBasket(true)
    }
    fun cancelOrder( orderId:String, reason:String,suggestion:String) {
        val param = Bundle()
        param.putString(EventsData.Action.lastScreen, EventsData.lastScreenName)
        param.putInt(EventsData.Order.id, orderId.toInt())
        param.putString( EventsData.Order.cancelReason,reason)
        param.putString( EventsData.Order.cancelSuggestion,suggestion)
        logAction("OrderCancel", param)
    }
    fun ageConfirmation(isConfirmed:Boolean) {
        val params = Bundle()
        params.putBoolean(EventsData.User.above18, isConfirmed)
        logAction("AgeConfirmation", params)
    }
    fun substitutionContinue() {
        logAction("SubstitutionContinue")
    }

    fun sendReplacement() {
        logAction("SendReplacement")
    }

    fun showMessage() {
        val params = Bundle()
        params.putString(EventsData.Message.msg, EventsData.message)
        logAction("Message", params)
    }

    fun popUpButton() {
        val params = Bundle()
        params.putString(EventsData.Message.button, EventsData.buttonText)
        logAction("PopUpButtonClick", params)
    }

    /**
     * Member extension, usable only inside this class. Replaces each space with "-", so "Green
     * Salad" becomes "Green-Salad".
     */
    fun String.forFirebase(): String {
        return replace(" ", "-")

    }

    fun landedOnHomePage() {

        logAction("HomeView")
    }

    fun locationChanged(oldAddress: UserAddress) {

        val params = Bundle()
        params.putString(EventsData.User.addressOld, oldAddress.formattedAddress)
        logAction("LocationChange", params)
    }

    fun oneStoreTypeAvailable() {
        val params = Bundle()
        params.putInt(EventsData.Store.categoryId, EventsData.lastRetailerType!!.id)
        params.putString(EventsData.Store.categoryName, EventsData.lastRetailerType!!.name)
        logAction("StoreListingOneCategoryFilter", params)
    }

    fun storeCategorySelected(position: Int) {

        val params = Bundle()
        params.putInt(EventsData.Store.categoryId, EventsData.lastRetailerType!!.id)
        params.putString(EventsData.Store.categoryName, EventsData.lastRetailerType!!.name)
        params.putInt(EventsData.Store.categoryPosition, position)
        logAction("StoreCategoryFilter", params)
    }

    /**
     * Rows are inferred from the retailer count: more than 5 gives 2 rows, so 6 gives 2 and 5
     * gives 1. Needs EventsData.lastRetailerType.
     */
    fun storeListingRow(totalCount: Int) {

        val params = Bundle()
        params.putInt("NumberOfRow", if (totalCount > 5) 2 else 1)
        params.putInt("NumberOfRetailers", totalCount)
        params.putInt("StoreCategoryID", EventsData.lastRetailerType!!.id)
        params.putString("StoreCategoryName", EventsData.lastRetailerType!!.name)
        logAction("StoreListingRows", params)
    }

    /**
     * Row and position are added only when a selected store is passed. The previous store's id,
     * name and basket count are added only when one was recorded.
     */
    fun storeSelected(isFirstSelection: Boolean = false,selectedStore: StoresAdapter.SelectedStore?) {

        val params = Bundle()
        selectedStore?.apply {
            params.putInt(EventsData.Store.row, row)
            params.putInt(EventsData.Store.position,position)
        }

        EventsData.lastSelectedRetailer?.apply {
            params.putInt(EventsData.Store.oldId, id.toInt())
            params.putString(EventsData.Store.oldName, companyName)
            params.putInt(EventsData.Store.oldBasket, RoomDatabaseManager.getInstance().getBasketCount(idInt))

        }
        EventsData.lastRetailerType?.apply {
            params.putInt(EventsData.Store.categoryId, id)
            params.putString(EventsData.Store.categoryName, name)
        }

        // Done before logging, so the next call reports the current retailer as the old one.
        // Moving this line would change which store counts as previous.
        EventsData.lastSelectedRetailer = EventsData.retailer
        logAction( if (isFirstSelection) "FirstStoreSelected" else "StoreSelected", params)
    }

    fun noStoreAvailable() {

        logAction("StoreListingNoStores")
    }

    /**
     * Needs a non-null screen on the event, or the !! throws.
     */
    fun dealClicked(selectedBanner: ScreenBannerSelected) {
        val banner = selectedBanner.screen
        val params = Bundle()
        params.putInt("CampaignId", banner!!.id)
        params.putString("CampaignName", banner!!.name)
        params.putInt("Position", selectedBanner.position)
        logAction("DealsClick", params)
    }


    /**
     * Like bannerView, each deal id is logged once, using a separate set of viewed deal ids.
     */
    fun dealView(screen: Screen) {
        var isRepeat = false
        for (id in SessionManager.getInstance().getViewedDealsIds()) {
            if (id == screen.id) isRepeat = true
        }

        if(isRepeat){
            return
        }else{
            SessionManager.getInstance().getViewedDealsIds().add(screen.id)
        }
        val params = Bundle()
        params.putInt("CampaignId", screen.id)
        params.putString("CampaignName", screen.name)
        logAction("DealsView", params)
    }

    fun noBannerAvailable() {
        logAction("NoBanners")
    }

    fun noDealAvailable() {

        logAction("NoDeals")
    }

    fun noDealsAndDiscountAvailable() {
        logAction("NoDealsAndDiscount")
    }

    fun noPriorityStore() {
        logAction("NoPriorityStore")
    }

    /**
     * Maps each listed bottom-navigation id to an event name and to the screen name sent as
     * "NewScreen". The current store, if any, is added here as well.
     */
    fun bottomNavClicked(tabId: Int) {
        var newScreen=""
        var view = ""
        when(tabId){
            R.id.list_item->{
                newScreen = "NavStoreCategoryClick"
                view = "StoreCategory"
            }
            R.id.home->{
                newScreen = "NavHomeClick"
                view = "Home"
            }
            R.id.profile->{
                newScreen = "NavProfileClick"
                view = "Profile"
            }
            R.id.store_search->{
                newScreen = "NavStoreSearchClick"
                view = "StoreSearch"
            }
            R.id.hotDeal->{
                newScreen = "NavStoreClick"
                view = "HomeStore"
            }
        }
        val params = Bundle()
        addRetailerInBundle(params)
        params.putString("NewScreen", view)
        logAction(newScreen, params)
    }

    /**
     * The event name is EventsData.recipeType, so one method serves several recipe lists. Both
     * selectedRecipe and recipeType must be set.
     */
    fun recipeClicked(position: Int) {
        val recipe = EventsData.selectedRecipe!!
        val listName = EventsData.recipeType!!
        val params = Bundle()
        params.putInt(EventsData.Recipe.id, recipe.id)
        params.putString(EventsData.Recipe.recipeName, recipe.name)
        params.putInt(EventsData.Recipe.chefId, recipe.chef.id)
        params.putString(EventsData.Recipe.chefName, recipe.chef.name)
        logAction(listName, params)
    }

    fun chefSelected() {
        val params = Bundle()
        params.putInt(EventsData.Recipe.chefId, EventsData.selectedChef!!.id)
        params.putString(EventsData.Recipe.chefName, EventsData.selectedChef!!.name)
        logAction("ChefClick", params)
    }

    fun noRecipeAvailable() {
        logAction("NoRecipe")
    }

    /**
     * "Edited" is added while SessionManager holds an order id. logAction removes it again before
     * the config lookup, so "ViewItem" and "ViewItemEdited" resolve to the same config entry. The
     * full name shows only in the local log.
     */
    private fun getEditedValue(value: String) = if (SessionManager.getInstance().getOrderId() == null) value else value + "Edited"

    /**
     * Shared item fields for basket, view and purchase events. Brand, category and subcategory
     * slugs are added only when present. Currency is fixed to "AED". The promotional flag is true
     * when the product has any promotion.
     */
    private fun getProductBundle(item: ProductModel, isFromCarousel: Boolean,recipeDetail: RecipeDetail? =null,orderId:String="") = Bundle().apply {
        item.apply {
            productBrand?.apply {
                putString(EventsData.Item.brand, this.getSlug())
            }
            category?.apply {
                putString(EventsData.Item.category, this.getSlug())
            }
            subCategory?.apply {
                putString(EventsData.Item.subcategory, this.getSlug())
            }
            putString(EventsData.Item.currency, "AED")
            putBoolean(EventsData.Item.isCarousel, isFromCarousel)
            putBoolean(EventsData.Item.isPromotional, promotion != null)
            putBoolean(EventsData.Item.isSponsored, isSponsored)
            putInt(EventsData.Item.id, id)
            putFloat(EventsData.Item.price, fullItemPrice)
            putString(EventsData.Item.size,sizeUnit)
            putString(EventsData.Item.name,slug)

           // Recipe fields are added only when a recipe is passed, as updateBasket does for
           // ingredients added from a recipe.
           recipeDetail?.apply {
               putString(EventsData.Action.recipeChef,this.chef.name)
               putString(EventsData.Action.recipe,this.name)
               putInt(EventsData.Action.recipeId,this.id)

           }
        }
    }

    /**
     * Central sender. Nothing leaves the app unless EventConfigs.firebase returns a name for the
     * action. That returned name, not the action string, is what reaches Firebase.
     */
    private fun logAction(action: String, params: Bundle = Bundle()) {
        // Example: "SelectRetailer : Shop  id: 7" becomes "SelectRetailer", and
        // "PurchaseOrderEdited" becomes "PurchaseOrder". Every "Edited" in the text is removed,
        // not just a trailing one.
        val vendorAction = action.split(":")[0].trim().toString()
            .replace("Edited", "")
        // Session id: prefix, default location (or 0) and user id (or 0)
        var sessionId = SessionManager.getInstance().getSessionPreFix()
        val firebase = EventConfigs.firebase(vendorAction)
        firebase?.apply {
            // When a default address exists, its coordinates go into both the session id and the
            // bundle, along with its formatted address.
            val defLatLng = EventLoggerFactory.defaultAddress
            defLatLng?.let {
                sessionId += "-${it.latitude},${it.longitude}"
                params.putString(EventsData.User.latLng ,"${it.latitude},${it.longitude}")
                params.putString(EventsData.User.address ,it.formattedAddress)
            }?:kotlin.run {
                sessionId += "-0"

            }
            // Example: prefix "S", location 25.2,55.3 and user 42 give "S-25.2,55.3-42". A
            // logged-out user with no default address gives "S-0-0".
            if (AppPreferences.isLogin()) {
                params.putInt(EventsData.User.id, AppPreferences.getUserId().toInt())
                sessionId += "-${AppPreferences.getUserId()}"
            } else {
                sessionId += "-0"
            }
            // Store fields are added for every configured event. They overwrite any store fields
            // the caller already put in under the same keys.
            addRetailerInBundle(params)

            params.putString(EventsData.User.sessionId, sessionId)
            params.putString(EventsData.User.platform, "Android")
            // Shopping method is coded as 1 for delivery and 2 otherwise.
            params.putInt(EventsData.User.shoppingMethod, if (AppPreferences.isDelivery()) 1 else 2)
            // Fills the current screen only when the caller left it empty, so navigate's
            // screen-being-left value is kept.
            if (params.getString(EventsData.Action.currentScreen).isNullOrEmpty()) params.putString(EventsData.Action.currentScreen, EventsData.currentScreenName)
            Log.d("EventLogger", EventsData.currentScreenName ?: "")
            Log.d("EventLogger", "${action}")
            for (key in params.keySet()) {
                Log.d("EventLogger", "$key:${params[key]}")
            }

            // Event names are cut to at most 40 characters
            FbTracker.track(this.substring(0, min(this.length, 40)), params)
        }


    }

    /**
     * Adds nothing when no retailer is stored. Note that the retailer id is converted with toInt.
     */
    private fun addRetailerInBundle(params: Bundle) {
        DatabaseManager.getmRetailer()?.apply {
            params.putInt(EventsData.Action.storeId, this.id.toInt())
            params.putString(EventsData.Action.storeName, this.companyName)
            params.putInt(EventsData.Action.parentId, this.parentId)
        }
    }

    /**
     * The id lists are added only when SessionManager holds retailers. Each list is comma-joined
     * from a new RetailerData.
     */
    fun availableStores() {
        val params = Bundle()
        if(SessionManager.getInstance().getRetailers().isNotEmpty()){
            params.putString("StoreIDs",EventsData.RetailerData().getStoreIDs().joinToString(","))
            params.putString("ZoneIDs",EventsData.RetailerData().getZoneIDs().joinToString(","))
            params.putString("ParentIDs",EventsData.RetailerData().getParentIDs().joinToString(","))
        }

        logAction("AvailableStores",params)
    }

    /**
     * recipeId must be numeric, or toInt throws.
     */
    fun logIngredientPurchased(ingredientId: Int, recipeId: String) {
        val params = Bundle()
        params.putInt(EventsData.Recipe.recipeIngredientId, ingredientId)
        params.putInt(EventsData.Recipe.id, recipeId.toInt())
        logAction("IngredientPurchase", params)
    }

    fun logRecipePurchased(recipeId: String) {
        val params = Bundle()
        params.putInt(EventsData.Recipe.id, recipeId.toInt())
        logAction("RecipePurchase", params)
    }

    fun viewRecipe(recipe: RecipeInfo) {
        val params = Bundle()
        params.putInt(EventsData.Recipe.id, recipe.id)
        params.putString(EventsData.Recipe.recipeName, recipe.name)
        params.putInt(EventsData.Recipe.chefId, recipe.chef.id)
        params.putString(EventsData.Recipe.chefName, recipe.chef.name)
        logAction("ViewRecipe", params)
    }

    fun recipeViewAll() {
        logAction("RecipeViewAll")
    }

    /**
     * The order id and status id are dereferenced with !!, so either being null throws. The same
     * holds for the three order methods that follow.
     */
    fun orderCardView(order: Orders) {
        val params = Bundle()
        params.putInt(EventsData.Order.id, order.orderId!!)
        params.putInt(EventsData.Order.statusId, order.statusId!!)
        logAction("OrderStatusCardView",params)
    }
    fun orderCardClick(order: Orders) {
        val params = Bundle()
        params.putInt(EventsData.Order.id, order.orderId!!)
        params.putInt(EventsData.Order.statusId, order.statusId!!)

        logAction("OrderStatusCardClick",params)
    }

    fun orderTrackingClick(order: Orders) {
        val params = Bundle()
        params.putInt(EventsData.Order.id, order.orderId!!)
        params.putInt(EventsData.Order.statusId, order.statusId!!)
        params.putString(EventsData.Order.trackingUrl, order.trackingUrl)

        logAction("OrderTrackingClick",params)
    }
    /**
     * Also needs a non-null picker id on the order.
     */
    fun pickerChat(order: Orders) {
        val params = Bundle()
        params.putInt(EventsData.Order.id, order.orderId!!)
        params.putInt(EventsData.Order.statusId, order.statusId!!)
        params.putInt("Picker_id", order.picker.id!!)

        logAction("PickerChat",params)
    }
    /**
     * Sends the device's current coordinates next to the saved default location, so the distance
     * that triggered the prompt can be seen. The sibling method below logs the decline with the
     * same fields.
     */
    fun changeLocationFar(currentLocation: Location) {
        val params = Bundle()
        params.putDouble(EventsData.User.currentLat, currentLocation.latitude)
        params.putDouble(EventsData.User.currentLng, currentLocation.longitude)
        params.putDouble(EventsData.User.currentSavedLat, DatabaseManager.getUserDefaultLocation().latitude)
        params.putDouble(EventsData.User.currentSavedLng, DatabaseManager.getUserDefaultLocation().longitude)

        logAction("ChangeToCurrentLocation",params)
    }

    fun dontChangeLocationFar(currentLocation: Location) {
        val params = Bundle()
        params.putDouble(EventsData.User.currentLat, currentLocation.latitude)
        params.putDouble(EventsData.User.currentLng, currentLocation.longitude)
        params.putDouble(EventsData.User.currentSavedLat, DatabaseManager.getUserDefaultLocation().latitude)
        params.putDouble(EventsData.User.currentSavedLng, DatabaseManager.getUserDefaultLocation().longitude)

        logAction("DontChangeLocation",params)
    }
    /**
     * title.id must be non-null. The type comes from the caller, not from the tile.
     */
    fun homeTileClicked(title: HomeTitle,type:String) {
        val params = Bundle()
        params.putInt(EventsData.HomeTile.id, title.id!!)
        params.putString(EventsData.HomeTile.type, type)
        params.putString(EventsData.HomeTile.name, title.title)
        logAction("HomeTileClicked",params)
    }
    fun homeTileViewed(title: HomeTitle,type:String) {
        val params = Bundle()
        params.putInt(EventsData.HomeTile.id, title.id!!)
        params.putString(EventsData.HomeTile.type, type)
        params.putString(EventsData.HomeTile.name, title.title)
        logAction("HomeTileView",params)

    }

    /**
     * Quantity here is the product's own quantity, not a fixed 1 as in updateBasket.
     * promotionReached below builds the same bundle.
     */
    fun inventoryReached() {
        EventsData.product!!.apply {
            val params = getProductBundle(this, false)

            params.putInt(EventsData.Item.qty, this.quantity)
            logAction(getEditedValue("InventoryReached"), params)
        }
    }

    fun promotionReached() {
        EventsData.product!!.apply {
            val params = getProductBundle(this, false)
            params.putInt(EventsData.Item.qty, this.quantity)
            logAction(getEditedValue("PromotionReached"), params)
        }
    }

    /**
     * Records how many units were available and the error text next to the standard item fields.
     */
    fun addItemFailure(availableQuantity: Int, errorMessage: String) {
        val product = EventsData.product!!
        val params = getProductBundle(product, false)
        params.putInt(EventsData.Item.availableQuantity, availableQuantity)
        params.putString(EventsData.Item.reason, errorMessage)
        logAction(getEditedValue("AddItemFailure"), params)

    }

    /**
     * availableQuantity is dereferenced with !!, so the product must carry a stock figure.
     */
    fun limitedStockItems() {
        EventsData.product!!.apply {
            val params = getProductBundle(this, false)
            params.putInt(EventsData.Item.availableQuantity, availableQuantity!!)
            logAction(getEditedValue("LimitedStockItems"), params)
        }
    }


}
