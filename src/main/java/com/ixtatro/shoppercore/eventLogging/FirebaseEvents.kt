/*
 * Turns app interactions such as banners, navigation, basket changes, checkout, search, locations,
 * recipes and points into analytics events. Most public methods fill a Bundle from their arguments
 * or the shared EventsData holder and pass it with a label to logAction. logAction resolves the
 * label through EventConfigs, adds user, session, store and platform keys to that same bundle and
 * hands it to FbTracker.track. Some methods also call FbTracker helpers that build standard
 * FirebaseAnalytics events. Many methods read EventsData fields with !!, so callers must set the
 * matching field (product, banner, selectedChef and so on) first; SessionManager holds the
 * per-session sets used to log views once.
 */
package com.ixtatro.shoppercore.eventLogging

import android.app.Activity
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.event.ScreenBannerSelected
import com.ixtatro.shoppercore.database.room.RoomDatabaseManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.ktx.logD
import com.ixtatro.shoppercore.model.HomeTile
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.Screen
import com.ixtatro.shoppercore.model.banner.BannerLink
import com.ixtatro.shoppercore.model.eventconfig.EventConfigs
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.model.recipe.detail.RecipeDetail
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.adapter.StoresAdapter
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.EventLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import java.util.Calendar

/**
 * Created lazily on the first getInstance call and reused after that; the private constructor
 * leaves getInstance as the only way to obtain it.
 */
class FirebaseEvents private constructor() {

    companion object {
        private var instance: FirebaseEvents? = null
        fun getInstance(): FirebaseEvents {
            if (instance == null) instance = FirebaseEvents()
            return instance!!
        }
    }

    // ------------------- common method -----------------------------

    private fun bannerClick(position: Int = -1, bannerLocation: Int) {
        // Logs the campaign banner in EventsData.allBannerModel under the label in
        // EventsData.bannerType; both must be set or the !! dereferences throw. A position of -1
        // means no position and leaves that key out.
        val bundle = Bundle()
        val bannerType = EventsData.bannerType
        val allBannerModel = EventsData.allBannerModel
        if (position != -1) bundle.putInt(EventsData.BannerPrefix.position, position)
        bundle.putInt(EventsData.BannerPrefix.id, allBannerModel!!.id)
        bundle.putString(EventsData.BannerPrefix.type, allBannerModel.campaignTypeName)
        // Campaign type 2 carries its brand, category and subcategory targets
        if (allBannerModel.campaignType == 2) {
            // Only the first entry of each list is reported; a null or empty list leaves its id
            // and name keys out.
            val brands = allBannerModel.brands
            if (brands != null && brands.isNotEmpty()) {
                bundle.putInt(EventsData.BannerPrefix.brandId, brands[0].id)
                bundle.putString(EventsData.BannerPrefix.brandName, brands[0].slug)
            }
            val categories = allBannerModel.categories
            if (categories != null && categories.isNotEmpty()) {
                bundle.putInt(EventsData.BannerPrefix.categoryId, categories[0].id)
                bundle.putString(EventsData.BannerPrefix.categoryName, categories[0].slug)
            }
            val subcategories = allBannerModel.subcategories
            if (subcategories != null && subcategories.isNotEmpty()) {
                bundle.putInt(EventsData.BannerPrefix.subcategoryId, subcategories[0].id)
                bundle.putString(EventsData.BannerPrefix.subcategoryName, subcategories[0].slug)
            }
        }
        bundle.putInt(EventsData.BannerPrefix.location, bannerLocation)
        bundle.putString(EventsData.BannerPrefix.name, allBannerModel.name)
        logAction(bannerType!!, bundle)
    }

    /**
     * Logs the first link of EventsData.banner. A plain call uses EventsData.bannerType as the
     * label; with isBannerView that type moves into the Type key and the event becomes BannerView.
     * Targets are checked in the order brand, subcategory, category, and the first one present
     * fills NextScreen in the same Brand_ and Cat_ form that navigate parses.
     */
    fun bannerClick(isBannerView: Boolean = false, isNewHome: Boolean = false, position: Int = -1) {
        // bannerLinks must hold at least one link, otherwise indexing [0] throws.
        val link = EventsData.banner!!.bannerLinks[0]
        var eventName = EventsData.bannerType

        //Bundle
        val bundle = Bundle()
        var next: String? = ""

        if (isBannerView) {
            bundle.putString("Type", eventName)
            eventName = "BannerView"
        }

        val brand = link.brand
        val subCat = link.subCategory
        val category = link.category
        when {
            brand != null -> {
                bundle.putString("BrandName", brand.slug)
                bundle.putString("BrandId", brand.id)
                next = "Brand_" + brand.slug
            }
            subCat != null -> {
                bundle.putString("SubCategoryName", subCat.categorySlug)
                // A subcategory with no category still yields two parts, e.g. subcategory milk
                // gives Cat_NA/milk.
                val cat = if (category == null) "NA" else category.categorySlug
                next = "Cat_" + cat + "/" + subCat.categorySlug
            }
            category != null -> {
                bundle.putString("CategoryName", category.categorySlug)
                next = "Cat_" + category.categorySlug
            }
            else -> {
                next = ""
            }
        }

        // Banner With Which Position
        if (position != -1) { bundle.putInt("Position", position) }
        // logAction calls addRetailerInBundle as well, so these store keys are written twice with
        // the same values.
        addRetailerInBundle(bundle)
        bundle.putString("NextScreen", next)
        bundle.putInt("CampaignId", EventsData.banner!!.id)
        bundle.putString("CampaignName", EventsData.banner!!.titleByLang)
        logAction(eventName!!, bundle)
        // The first logAction has already written its session and user keys into this bundle, so
        // the BannerClick copy carries them and logAction overwrites them with fresh values.
        if (!isBannerView && isNewHome) logAction("BannerClick", bundle)
    }

    /**
     * Appends Edited while SessionManager holds an orderId, e.g. AddItem becomes AddItemEdited.
     * logAction removes Edited again before the config lookup, so both forms resolve to the same
     * config entry.
     */
    private fun getEditedValue(origin: String): String {
        if (SessionManager.getInstance().orderId != null) return "${origin}Edited"
        return origin
    }

    fun productViewed(eventType: String, product: ProductModel, viewType: String, position: Int = -1, source: String = "", availableStoreIDs: String = "") {
    }

    /**
     * Builds the product parameters shared by the item events. Brand, category and subcategory are
     * added only when non-null, currency is always AED, isPromotional is true for any non-null
     * promotion, and the recipe keys appear only when a recipe is passed.
     */
    private fun getProductBundle(item: ProductModel, isSuggestion: Boolean, recipe: RecipeDetail? = null, orderCheckoutId: String = ""): Bundle {
        val bundle = Bundle()
        if (item.productBrand != null) bundle.putString(EventsData.Item.brand, item.productBrand!!.slug)
        if (item.category != null) bundle.putString(EventsData.Item.category, item.category!!.slug)
        if (item.subCategory != null) bundle.putString(EventsData.Item.subcategory, item.subCategory!!.slug)
        bundle.putString(EventsData.Item.currency, "AED")
        bundle.putBoolean(EventsData.Item.isCarousel, isSuggestion)
        bundle.putBoolean(EventsData.Item.isPromotional, item.promotion != null)
        bundle.putBoolean(EventsData.Item.isSponsored, item.isSponsored)
        bundle.putInt(EventsData.Item.id, item.id)
        bundle.putFloat(EventsData.Item.price, item.fullItemPrice)
        bundle.putString(EventsData.Item.size, item.sizeUnit)
        bundle.putString(EventsData.Item.name, item.slug)

        if (recipe != null) {
            bundle.putString(EventsData.Action.recipeChef, recipe.chef.name)
            bundle.putString(EventsData.Action.recipe, recipe.name)
            bundle.putInt(EventsData.Action.recipeId, recipe.id)
        }

        return bundle
    }

    /**
     * Copies the current store from DatabaseManager; with no current store the bundle is left as
     * it is.
     */
    private fun addRetailerInBundle(bundle: Bundle) {
        val retailer = DatabaseManager.getmRetailer()

        retailer?.let {
            bundle.putInt(EventsData.Action.storeId, it.id.toInt())
            bundle.putString(EventsData.Action.storeName, it.companyName)
            bundle.putInt(EventsData.Action.parentId, it.parentId)
        }
    }

    // This fun is use to log all event and below event are using this fun
    fun logAction(action: String, bundle: Bundle = Bundle()) {
        // The label is the text before the first colon, trimmed, with every Edited removed:
        // "SelectRetailer : X id: 5" becomes SelectRetailer and AddItemEdited becomes AddItem. An
        // unknown label returns before any key is added to the bundle.
        val label = action.split(":")[0].trim().replace("Edited", "")
        //Session Id
        val sessionPreFix = SessionManager.getInstance().sessionPreFix
        // Only events that have a Firebase name in the config are logged
        val eventName = EventConfigs.firebase(label) ?: return
        // With a default address the bundle gets its coordinates and text, and the session id gets
        // -lat,lng; without one that part is -0.
        val locationPart = EventLoggerFactory.defaultAddress?.let {
            bundle.putString(EventsData.User.latLng, "${it.latitude},${it.longitude}")
            bundle.putString(EventsData.User.address, it.formattedAddress)
            "-${it.latitude},${it.longitude}"
        } ?: "-0"
        val userPart = if (AppPreferences.isLogin()) {
            bundle.putInt(EventsData.User.id, AppPreferences.getUserId().toInt())
            "-" + AppPreferences.getUserId()
        } else "-0"
        // E.g. prefix abc, an address at 25.2,55.3 and logged-in user 42 give abc-25.2,55.3-42; no
        // address and no login give abc-0-0.
        val sessionId = sessionPreFix + locationPart + userPart

        // Everything from here on is written into the caller's bundle, so a bundle reused for a
        // second logAction call already carries these keys and gets them overwritten.
        addRetailerInBundle(bundle)
        bundle.putString(EventsData.User.sessionId, sessionId)
        bundle.putBoolean(EventsData.User.smilesSDK, ShopperInitializer.initializeShopper().isSmiles)
        bundle.putString(EventsData.User.platform, "Android")
        // Shopping method is 1 for delivery and 2 for anything else.
        bundle.putInt(EventsData.User.shoppingMethod, if (AppPreferences.isDelivery()) 1 else 2)

        //market type
        val marketType = ShopperInitializer.initializeShopper().flavour.header
        bundle.putString("Market_type", marketType)

        // A current screen the caller already set, as navigate does, is kept; only a missing or
        // empty value falls back to EventsData.currentScreenName.
        val currentScreen = bundle.getString(EventsData.Action.currentScreen)
        if (currentScreen.isNullOrEmpty()) bundle.putString(EventsData.Action.currentScreen, EventsData.currentScreenName)

        for (key in bundle.keySet()) {
            val value = bundle[key]?.toString()
        }

        // Firebase event names are limited to 40 characters
        FbTracker.track(eventName.substring(0, Math.min(eventName.length, 40)), bundle)
    }

    // --------------------End

    private fun purchasedItem(orderId: Int, product: ProductModel) {
        // Logs one purchased basket line for orderId. The carousel map is looked up by productId,
        // while the deep-link map is looked up by id, and the Deeplink key is added only for
        // products found in that map.
        val bundle = getProductBundle(product, AppPreferences.getCarouselAddToCart().containsKey(product.productId))
        bundle.putInt(EventsData.Item.qty, product.quantity)
        bundle.putInt(EventsData.Item.orderId, orderId)
        if (AppPreferences.getDeepLinkAddToCart().containsKey(product.id)) {
            bundle.putString("Deeplink", AppPreferences.getDeepLinkAddToCart()[product.id])
        }
        logAction(getEditedValue("PurchasedItem"), bundle)
    }

    fun addItemFailure(availableQuantity: Int, errorMessage: String) {
        // Needs EventsData.product to be set; the event carries the product with the available
        // quantity and the error text as the reason.
        val product = EventsData.product!!
        val bundle = getProductBundle(product, false)
        bundle.putInt(EventsData.Item.availableQuantity, availableQuantity)
        bundle.putString(EventsData.Item.reason, errorMessage)
        logAction(getEditedValue("AddItemFailure"), bundle)
    }

    fun addNewAddressClick() {
    }

    fun addRecipe(recipe: RecipeDetail) {
        val bundle = Bundle()
        bundle.putInt(EventsData.Recipe.id, recipe.id)
        bundle.putString(EventsData.Recipe.recipeName, recipe.name)
        bundle.putInt(EventsData.Recipe.chefId, recipe.chef.id)
        bundle.putString(EventsData.Recipe.chefName, recipe.chef.name)
        logAction("AddRecipe", bundle)
    }

    fun addressClick() {
        logAction("AddressClick", Bundle())
    }

    fun ageConfirmation(isConfirmed: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean(EventsData.User.above18, isConfirmed)
        logAction("AgeConfirmation", bundle)
    }

    fun availableStores() {
        val bundle = Bundle()
        // The three id lists are added only when the session knows at least one retailer;
        // otherwise AvailableStores is logged with no store lists.
        if (SessionManager.getInstance().retailers.isNotEmpty()) {
            bundle.putString("StoreIDs", EventsData.RetailerData().storeIDs.joinToString(","))
            bundle.putString("ZoneIDs", EventsData.RetailerData().zoneIDs.joinToString(","))
            bundle.putString("ParentIDs", EventsData.RetailerData().parentIDs.joinToString(","))
        }
        logAction("AvailableStores", bundle)
    }

    /**
     * For BannerView, a banner id is logged at most once per session through viewedBannerIds;
     * other types are logged on every call. The id is recorded before logging, so it counts as
     * viewed even when the config has no entry for the label.
     */
    fun bannerEvent(position: Int, bannerLocation: Int) {
        if (EventsData.bannerType == "BannerView") {
            // Each banner view is logged once per session
            if (SessionManager.getInstance().viewedBannerIds.contains(EventsData.allBannerModel!!.id)) return
            SessionManager.getInstance().viewedBannerIds.add(EventsData.allBannerModel!!.id)
        }
        bannerClick(position, bannerLocation)
    }

    /**
     * Shares viewedBannerIds with bannerEvent but keys it by EventsData.banner's id. The id is
     * recorded before the type and screen check, so a banner that fails the check is not tried
     * again this session. Logs only for Single banners or on the Home and Store screens.
     */
    fun bannerView(isNewHome: Boolean) {
        if (SessionManager.getInstance().viewedBannerIds.contains(EventsData.banner!!.id)) return
        SessionManager.getInstance().viewedBannerIds.add(EventsData.banner!!.id)
        if (EventsData.bannerType == "Single" || EventsData.currentScreenName == "Home" || EventsData.currentScreenName == "Store") {
            bannerClick(true, isNewHome)
        }
    }

    /**
     * Logs the app's Checkout event, then the standard begin-checkout event through FbTracker with
     * the same currency and value.
     */
    fun beginCheckout(currency: String, value: Double) {
        val bundle = Bundle()
        bundle.putString(EventsData.Order.currency, currency)
        bundle.putDouble(EventsData.Order.value, value)
        logAction("Checkout", bundle)
        FbTracker.logBeginCheckOut(currency, value)
    }

    /**
     * Maps a bottom tab id to a label and a NewScreen value. An unknown id gives an empty label,
     * which logAction sends only if the config has an entry for it.
     */
    fun bottomNavClicked(tabId: Int) {
        val bundle = Bundle()
        val eventName: String
        val newScreen: String
        when (tabId) {
            R.id.llHome -> {
                eventName = "NavHomeClick"
                newScreen = "Home"
            }
            R.id.llProfile -> {
                eventName = "NavProfileClick"
                newScreen = "Profile"
            }
            R.id.llCategory -> {
                eventName = "NavStoreCategoryClick"
                newScreen = "StoreCategory"
            }
            R.id.llStore -> {
                eventName = "NavStoreClick"
                newScreen = "Store"
            }
            R.id.llSearch -> {
                eventName = "NavStoreSearchClick"
                newScreen = "StoreSearch"
            }
            else -> {
                eventName = ""
                newScreen = ""
            }
        }
        addRetailerInBundle(bundle)
        bundle.putString("NewScreen", newScreen)
        logAction(eventName, bundle)
    }

    /**
     * orderId must be numeric, because toInt throws NumberFormatException otherwise; lastScreen
     * records the screen the user came from.
     */
    fun cancelOrder(orderId: String, reason: String, suggestion: String) {
        val bundle = Bundle()
        bundle.putString(EventsData.Action.lastScreen, EventsData.lastScreenName)
        bundle.putInt(EventsData.Order.id, orderId.toInt())
        bundle.putString(EventsData.Order.cancelReason, reason)
        bundle.putString(EventsData.Order.cancelSuggestion, suggestion)
        logAction("OrderCancel", bundle)
    }

    /**
     * Records the live coordinates next to those of the saved default location.
     */
    fun changeLocationFar(currentLocation: Location) {
        val bundle = Bundle()
        bundle.putDouble(EventsData.User.currentLat, currentLocation.latitude)
        bundle.putDouble(EventsData.User.currentLng, currentLocation.longitude)
        bundle.putDouble(EventsData.User.currentSavedLat, DatabaseManager.getUserDefaultLocation().latitude)
        bundle.putDouble(EventsData.User.currentSavedLng, DatabaseManager.getUserDefaultLocation().longitude)
        logAction("ChangeToCurrentLocation", bundle)
    }

    fun changeOrder() {
        val bundle = Bundle()
        // EditOrder, ChangeOrder, ReOrder and the feedback events all read EventsData.orderId, so
        // it must hold the current order first.
        bundle.putInt(EventsData.Order.id, EventsData.orderId)
        logAction("ChangeOrder", bundle)
    }

    fun changePassword() {
        logAction("ChangePassword", Bundle())
    }

    /**
     * The label joins screen and type, e.g. screen Home and type grid give Home_grid, and it is
     * logged only if the config knows that combined label.
     */
    fun changeSubcategoryListType(type: String) {
        logAction("${EventsData.currentScreenName}_$type")
    }

    fun chefSelected() {
        val bundle = Bundle()
        // Needs EventsData.selectedChef to be set.
        bundle.putInt(EventsData.Recipe.chefId, EventsData.selectedChef!!.id)
        bundle.putString(EventsData.Recipe.chefName, EventsData.selectedChef!!.name)
        logAction("ChefClick", bundle)
    }

    fun chooseLocation() {
        logAction("ManualSelect")
    }

    fun clearBasket() {
        logAction(getEditedValue("ClearBasket"))
    }

    fun dealClicked(selectedBanner: ScreenBannerSelected) {
        val screen = selectedBanner.screen
        val bundle = Bundle()
        bundle.putInt("CampaignId", screen.id)
        bundle.putString("CampaignName", screen.name)
        bundle.putInt("Position", selectedBanner.position)
        logAction("DealsClick", bundle)
    }

    fun dealView(screen: Screen) {
        // Each deal screen id is logged once per session through viewedDealsIds.
        if (SessionManager.getInstance().viewedDealsIds.contains(screen.id)) return
        SessionManager.getInstance().viewedDealsIds.add(screen.id)
        val bundle = Bundle()
        bundle.putInt("CampaignId", screen.id)
        bundle.putString("CampaignName", screen.name)
        logAction("DealsView", bundle)
    }

    /**
     * Wraps deepLink in a long dynamic link and asks the Dynamic Links service to shorten it; the
     * DeepLink event with the short URL is logged from the success listener. If shortening fails,
     * no event is logged.
     */
    fun deeplink(deepLink: String) {
        val bundle = Bundle()
        val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse(deepLink))
            .setDomainUriPrefix("https://links.shopper.example")
            .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
            .setIosParameters(DynamicLink.IosParameters.Builder("com.example.shopper").build())
            .buildDynamicLink()
        // The event is logged once the short link is ready
        FirebaseDynamicLinks.getInstance().shortLinkAsync {
            setLongLink(dynamicLink.uri)
        }.addOnSuccessListener { link ->
            bundle.putString("DeepLink", link.shortLink.toString())
            logAction("DeepLink", bundle)
        }
    }

    fun detectLocation() {
        logAction("AutoDetect")
    }

    fun dontChangeLocationFar(currentLocation: Location) {
        // The saved coordinates are added only when a default location exists.
        val bundle = Bundle()
        bundle.putDouble(EventsData.User.currentLat, currentLocation.latitude)
        bundle.putDouble(EventsData.User.currentLng, currentLocation.longitude)
        val userDefaultLocation: UserAddress? = DatabaseManager.getUserDefaultLocation()
        if (userDefaultLocation != null) {
            bundle.putDouble(EventsData.User.currentSavedLat, userDefaultLocation.latitude)
            bundle.putDouble(EventsData.User.currentSavedLng, userDefaultLocation.longitude)
        }
        logAction("DontChangeLocation", bundle)
    }

    fun editMultiSearch(previous: String) {
        // Pairs the current term from EventsData with the previous one.
        val searchTerm = EventsData.searchTerm
        val bundle = Bundle()
        bundle.putString(EventsData.Search.term, searchTerm)
        bundle.putString(EventsData.Search.termOld, previous)
        logAction("EditMultiSearch", bundle)
    }

    fun editOrder() {
        val bundle = Bundle()
        bundle.putInt(EventsData.Order.id, EventsData.orderId)
        logAction("EditOrder", bundle)
    }

    fun feedbackRating(rating: Int) {
        val bundle = Bundle()
        bundle.putInt(EventsData.Feedback.rating, rating)
        bundle.putInt(EventsData.Order.id, EventsData.orderId)
        logAction("AddRating", bundle)
    }

    fun feedbackSent(comment: String) {
        // The same bundle goes to both events; the second call finds the keys the first logAction
        // added and overwrites them.
        val bundle = Bundle()
        bundle.putString(EventsData.Feedback.comment, comment)
        bundle.putInt(EventsData.Order.id, EventsData.orderId)
        logAction("AddComment", bundle)
        logAction("LeaveFeedback", bundle)
    }

    fun firstOpen(deepLink: Uri?) {
        // Source is DeepLink when the app was opened from a link, whose full URI is stored too,
        // and User otherwise.
        val bundle = Bundle()
        val source: String
        if (deepLink != null) {
            bundle.putString(EventsData.Open.deepLink, deepLink.toString())
            source = "DeepLink"
        } else {
            source = "User"
        }
        bundle.putString(EventsData.Open.source, source)
        logAction("FirstOpen", bundle)
    }

    /**
     * Replaces each space with a hyphen, e.g. Chicken Soup becomes Chicken-Soup; recipeShare uses
     * it for the content type.
     */
    fun String.forFirebase(): String = replace(" ", "-")

    fun forgotPassword() {
        logAction("ForgotPassword", Bundle())
    }

    fun forgotPasswordAPI() {
        logAction("ForgotPasswordSuccess", Bundle())
    }

    fun homeTileClicked(title: HomeTile, type: String) {
        val bundle = Bundle()
        bundle.putInt(EventsData.HomeTile.id, title.id)
        bundle.putString(EventsData.HomeTile.type, type)
        bundle.putString(EventsData.HomeTile.name, title.title)
        logAction("HomeTileClicked", bundle)
    }

    fun homeTileViewed(title: HomeTile, type: String) {
        // A tile is logged once per session, keyed by its title, so when two tiles share a title
        // only the first is logged.
        if (SessionManager.getInstance().viewedHomeTiles.contains(title.title)) return
        SessionManager.getInstance().viewedHomeTiles.add(title.title)
        val bundle = Bundle()
        bundle.putInt(EventsData.HomeTile.id, title.id)
        bundle.putString(EventsData.HomeTile.type, type)
        bundle.putString(EventsData.HomeTile.name, title.title)
        logAction("HomeTileView", bundle)
    }

    fun inventoryReached() {
        // Needs EventsData.product; reports the product with its current basket quantity.
        val bundle = getProductBundle(EventsData.product!!, false)
        bundle.putInt(EventsData.Item.qty, EventsData.product!!.quantity)
        logAction(getEditedValue("InventoryReached"), bundle)
    }

    fun landedOnHomePage() {
        logAction("HomeView")
    }

    fun limitedStockItems() {
        // Reports the available quantity rather than the basket quantity.
        val bundle = getProductBundle(EventsData.product!!, false)
        bundle.putInt(EventsData.Item.availableQuantity, EventsData.product!!.availableQuantity)
        logAction(getEditedValue("LimitedStockItems"), bundle)
    }

    fun liveChat() {
        logAction("LiveChat")
    }

    fun locationChanged(oldAddress: UserAddress) {
        // Only the previous address text is added here; the current one arrives through the
        // address key that logAction copies from the default address.
        val bundle = Bundle()
        bundle.putString(EventsData.User.addressOld, oldAddress.formattedAddress)
        logAction("LocationChange", bundle)
    }

    fun logIngredientPurchased(ingredientId: Int, recipeId: String) {
        // recipeId is converted with toInt, so a non-numeric id throws NumberFormatException; the
        // same holds for logRecipePurchased.
        val bundle = Bundle()
        bundle.putInt(EventsData.Recipe.recipeIngredientId, ingredientId)
        bundle.putInt(EventsData.Recipe.id, recipeId.toInt())
        logAction("IngredientPurchase", bundle)
    }

    fun logRecipePurchased(recipeId: String) {
        val bundle = Bundle()
        bundle.putInt(EventsData.Recipe.id, recipeId.toInt())
        logAction("RecipePurchase", bundle)
    }

    fun login(userId: String) {
        // The user id is stored under the email key. After the app event, the standard login event
        // is logged without parameters.
        val bundle = Bundle()
        bundle.putString(EventsData.User.email, userId)
        logAction("SignIn", bundle)
        FbTracker.logLogin()
    }

    fun loginClick() {
        logAction("Login", Bundle())
    }

    fun multiSearchClick() {
        // The term is trimmed and newlines become commas, so milk and bread on two lines give
        // milk,bread; FbTracker receives the raw term. searchTerm must be set.
        val searchTerm = EventsData.searchTerm
        val bundle = Bundle()
        bundle.putString(EventsData.Search.term, searchTerm!!.trim().replace("\n", ","))
        logAction("MultiSearch", bundle)
        FbTracker.logMultiSearchClick(searchTerm)
    }

    /**
     * When isNavigation is true and both screen names are known, logs Navigation with the previous
     * screen as current, the new one as next, and fields parsed from the new name's prefix. The
     * screen is then set on the current activity whether or not that event was logged.
     */
    fun navigate(isNavigation: Boolean) {
        if (isNavigation && EventsData.lastScreenName != null && EventsData.currentScreenName != null) {
            EventLogger.run { (EventsData.lastScreenName!!).forFirebaseBasic() }
            EventLogger.run { (EventsData.currentScreenName!!).forFirebaseBasic() }
            val bundle = Bundle()
            bundle.putString(EventsData.Action.currentScreen, EventsData.lastScreenName)
            bundle.putString(EventsData.Nav.nextScreen, EventsData.currentScreenName)
            if (!TextUtils.isEmpty(EventsData.subcategoryType)) {
                bundle.putString(EventsData.Nav.view, EventsData.subcategoryType)
            }
            // Screen names carry their details after a prefix, e.g. Cat_<category>/<subcategory>
            if (EventsData.currentScreenName!!.contains("Cat_")) {
                // "Cat_dairy/milk" gives category "dairy" and subcategory "milk"; a name without
                // "/" gives the category only.
                bundle.putString(EventsData.Nav.category, EventsData.currentScreenName!!.replace("Cat_", "").split("/")[0])
                EventsData.currentScreenName!!.replace("Cat_", "").split("/").getOrNull(1)?.let {
                    bundle.putString(EventsData.Nav.subcategory, it)
                }
            } else if (EventsData.currentScreenName!!.contains("Brand_")) {
                bundle.putString(EventsData.Nav.brand, EventsData.currentScreenName!!.replace("Brand_", ""))
            } else if (EventsData.currentScreenName!!.contains("RecipeDetails_")) {
                // RecipeDetails_chefA_soup gives chef chefA and recipe soup; with one part, or
                // more than two, only the chef is kept.
                val parts = EventsData.currentScreenName!!.replace("RecipeDetails_", "").split("_")
                val chef = parts[0]
                if (parts.size == 2) {
                    bundle.putString(EventsData.Nav.recipe, parts[1])
                }
                bundle.putString(EventsData.Nav.recipeChef, chef)
            } else if (EventsData.currentScreenName!!.contains("ChefPage_")) {
                // ChefPage_ names carry only the chef.
                bundle.putString(EventsData.Nav.recipeChef, EventsData.currentScreenName!!.replace("ChefPage_", ""))
            }
            logAction("Navigation", bundle)
        }
        if (EventsData.currentScreenName != null) {
            EventsData.currentActivity?.let {
                FbTracker.setScreen(it, EventLogger.run { (EventsData.currentScreenName!!).forFirebaseBasic() })
            }
        }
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

    fun noRecipeAvailable() {
        logAction("NoRecipe")
    }

    fun noStoreAvailable() {
        logAction("StoreListingNoStores")
    }

    fun oneStoreTypeAvailable() {
        val bundle = Bundle()
        // Needs EventsData.lastRetailerType, as do storeCategorySelected and storeListingRow.
        bundle.putInt(EventsData.Store.categoryId, EventsData.lastRetailerType!!.id)
        bundle.putString(EventsData.Store.categoryName, EventsData.lastRetailerType!!.name)
        logAction("StoreListingOneCategoryFilter", bundle)
    }

    fun openLocations() {
        logAction("OpenLocation")
    }

    fun orderCardClick(order: Orders) {
        val bundle = Bundle()
        bundle.putInt(EventsData.Order.id, order.orderId)
        bundle.putInt(EventsData.Order.statusId, order.statusId)
        logAction("OrderStatusCardClick", bundle)
    }

    fun orderCardView(order: Orders) {
        val bundle = Bundle()
        bundle.putInt(EventsData.Order.id, order.orderId)
        bundle.putInt(EventsData.Order.statusId, order.statusId)
        logAction("OrderStatusCardView", bundle)
    }

    fun orderStatus(orderId: String, orderStatus: String) {
        val bundle = Bundle()
        bundle.putInt(EventsData.Order.id, orderId.toInt())
        bundle.putString(EventsData.Order.status, orderStatus)
        // Only Accepted maps to OrderAccepted; every other status, including unknown ones, is
        // logged as OrderDelivered.
        logAction(if (TextUtils.equals(orderStatus, "Accepted")) "OrderAccepted" else "OrderDelivered", bundle)
    }

    fun orderTrackingClick(order: Orders) {
        val bundle = Bundle()
        bundle.putInt(EventsData.Order.id, order.orderId)
        bundle.putInt(EventsData.Order.statusId, order.statusId)
        bundle.putString(EventsData.Order.trackingUrl, order.trackingUrl)
        logAction("OrderTrackingClick", bundle)
    }

    fun otpConfirm() {
        logAction("OtpConfirm")
    }

    fun otpResend() {
        logAction("OtpResend")
    }

    fun pickerChat(order: Orders) {
        val bundle = Bundle()
        bundle.putInt(EventsData.Order.id, order.orderId)
        bundle.putInt(EventsData.Order.statusId, order.statusId)
        bundle.putInt("Picker_id", order.picker.id)
        logAction("PickerChat", bundle)
    }

    fun popUpButton() {
        val bundle = Bundle()
        bundle.putString(EventsData.Message.button, EventsData.buttonText)
        logAction("PopUpButtonClick", bundle)
    }

    fun promoCodeApplied(discount: Double, realizationId: Int, appliedPromoCode: String?, isVoucher: Boolean) {
        // The code is added only when present; isVoucher chooses between the voucher and promo
        // labels.
        val bundle = Bundle()
        if (appliedPromoCode != null) {
            bundle.putString("PromoCode_code", appliedPromoCode)
        }
        bundle.putDouble("PromoCode_discount", discount)
        bundle.putInt("PromoCode_id", realizationId)
        logAction(if (isVoucher) "Checkout_voucherApplied" else "Checkout_PromoApplied", bundle)
    }

    fun promoCodeApplyClicked() {
        val bundle = Bundle()
        bundle.putString(EventsData.Promo.code, EventsData.promoCode)
        logAction("PromocodeApplyClick", bundle)
    }

    fun promotionReached() {
        val bundle = getProductBundle(EventsData.product!!, false)
        bundle.putInt(EventsData.Item.qty, EventsData.product!!.quantity)
        logAction(getEditedValue("PromotionReached"), bundle)
    }

    /**
     * Logs a finished order as several events: FirstOrder when isFirstOrder, then PurchaseOrder
     * with the full bundle, then PurchaseValue, CheckoutTime and CheckoutComplete, each with its
     * own small bundle, all with Edited appended while an order is being edited. After that, the
     * basket items are logged on a background thread.
     */
    fun purchaseOrder(
        isFirstOrder: Boolean = false,
        order: Orders,
        basketProducts: List<ProductModel>?,
        promoValue: Double,
        promotionalSavings: Double,
        quantity: Int,
        value: Double,
        currency: String,
        _tax: Double,
        recipeIds: HashSet<String>,
        isSmileLogin: Boolean,
        isSmile: Boolean,
        pointBurnt: Int,
        pointEarned: Int
    ) {
        val bundle = Bundle()
        val serviceFee = order.serviceFee
        // gross adds the service fee to the value and net subtracts the promo, e.g. value 100, fee
        // 10 and promo 15 give gross 110 and net 95. net and the promo keys are sent only when the
        // order has a promotion code.
        val gross = serviceFee + value
        val net = gross - promoValue
        if (order.promoCode != null && order.promoCode.promotionCode != null) {
            bundle.putString(EventsData.Order.promoCode, order.promoCode.promotionCode.code)
            bundle.putDouble(EventsData.Order.promoValue, promoValue)
            bundle.putDouble(EventsData.Order.net, net)
        }
        bundle.putString(EventsData.Order.currency, currency)
        bundle.putDouble(EventsData.Order.value, value)
        bundle.putDouble(EventsData.Order.savings, promotionalSavings)
        bundle.putDouble(EventsData.Order.serviceFee, serviceFee)
        bundle.putDouble(EventsData.Order.gross, gross)
        bundle.putString(EventsData.Order.paymentMethod, AppUtils.getSelectedPaymentMethod())
        bundle.putInt(EventsData.Order.id, order.orderId)
        bundle.putInt(EventsData.Order.purchasedItems, quantity)
        // These lowercase keys repeat currency, value and shipping next to the app's own keys; tax
        // is sent as the constant 5.0.
        bundle.putString("currency", currency)
        bundle.putDouble("value", value)
        bundle.putDouble("tax", 5.0)
        bundle.putDouble("shipping", order.serviceFee)
        // For a points user who is logged in, burnt points are reported when isSmile is true and
        // earned points otherwise; when not logged in, neither is sent.
        if (isSmileLogin) {
            if (isSmile) {
                bundle.putInt(EventsData.Order.smileBurnt, pointBurnt)
            } else {
                bundle.putInt(EventsData.Order.smileEarned, pointEarned)
            }
        }
        bundle.putBoolean(EventsData.Order.isSmile, isSmile)
        if (recipeIds.isNotEmpty()) {
            bundle.putString(EventsData.Order.recipeIDs, recipeIds.joinToString(","))
        }
        // FirstOrder goes out first, so PurchaseOrder reuses this bundle after logAction has
        // written its keys into it.
        if (isFirstOrder) {
            logAction("FirstOrder", bundle)
        }
        logAction(getEditedValue("PurchaseOrder"), bundle)

        val valueBundle = Bundle()
        valueBundle.putDouble(EventsData.Order.value, value)
        logAction(getEditedValue("PurchaseValue"), valueBundle)

        val timeBundle = Bundle()
        timeBundle.putString(EventsData.Order.date, Calendar.getInstance().time.toString())
        logAction(getEditedValue("CheckoutTime"), timeBundle)

        val completeBundle = Bundle()
        completeBundle.putBoolean(EventsData.Action.success, true)
        logAction(getEditedValue("CheckoutComplete"), completeBundle)

        // With no basket products no thread starts, so the carousel map is not cleared and the
        // standard purchase event is not logged.
        if (!basketProducts.isNullOrEmpty()) {
            // Items are logged one by one in the background, spaced out by half a second
            Thread {
                for (product in basketProducts) {
                    purchasedItem(order.orderId, product)
                    Thread.sleep(500)
                }
                // Clearing waits until every item has been logged, because purchasedItem reads the
                // carousel map for each product.
                AppPreferences.clearCarouselProducts()
                FbTracker.logOrderPurchased(order, value, currency, 5.0)
            }.start()
        }
    }

    fun recipeCatSelection() {
    }

    fun recipeChefSelection() {
        // The chef name comes after a colon that logAction cuts off, so the label looked up is
        // RecipeChefSelection.
        logAction("RecipeChefSelection: " + EventsData.selectedChef!!.name)
    }

    fun recipeClicked(position: Int) {
        // The label comes from EventsData.recipeType, so both recipeType and selectedRecipe must
        // be set.
        val selectedRecipe = EventsData.selectedRecipe!!
        val recipeType = EventsData.recipeType!!
        val bundle = Bundle()
        bundle.putInt(EventsData.Recipe.id, selectedRecipe.id)
        bundle.putString(EventsData.Recipe.recipeName, selectedRecipe.name)
        bundle.putInt(EventsData.Recipe.chefId, selectedRecipe.chef.id)
        bundle.putString(EventsData.Recipe.chefName, selectedRecipe.chef.name)
        logAction(recipeType, bundle)
    }

    fun recipeSelection() {
        logAction("RecipeSelection: " + EventsData.selectedRecipe!!.name)
    }

    fun recipeShare(recipe: RecipeDetail) {
        val bundle = Bundle()
        // The app event uses the hyphenated name as content type, while FbTracker's share event
        // gets the raw name.
        bundle.putString(EventsData.Share.contentType, recipe.name.forFirebase())
        bundle.putInt(EventsData.Share.contentId, recipe.id)
        logAction("Share", bundle)
        FbTracker.logRecipeShare(recipe)
    }

    fun recipeViewAll() {
        logAction("RecipeViewAll")
    }

    fun register(userId: String) {
        val bundle = Bundle()
        bundle.putString(EventsData.User.email, userId)
        logAction("Register", bundle)
        // The bundle reaches FbTracker after logAction has added its session and user keys to it,
        // so the sign-up call sees them too.
        FbTracker.logRegister(bundle)
    }

    fun reorder() {
        val bundle = Bundle()
        bundle.putInt(EventsData.Order.id, EventsData.orderId)
        logAction("ReOrder", bundle)
    }

    fun scheduleOrder() {
        logAction("ScheduleOrder")
    }

    fun sdkLaunch(loyaltyId: String, notification: String, deeplink: String, language: String, phoneNumber: String, searchKey: String?, retailer: Retailer?) {
        val bundle = Bundle()
        bundle.putString(EventsData.SDK.language, language)
        bundle.putString(EventsData.SDK.deeplink, deeplink)
        bundle.putString(EventsData.SDK.notification, notification)
        bundle.putString(EventsData.SDK.phoneNumber, phoneNumber)
        bundle.putString(EventsData.SDK.loyaltyId, loyaltyId)
        // Search key and retailer id are added only when given; the other launch values are always
        // written.
        if (searchKey != null) {
            bundle.putString(EventsData.SDK.searchKey, searchKey)
        }
        if (retailer != null) {
            bundle.putInt(EventsData.SDK.retailerId, retailer.retailerId)
        }
        logAction("SDKLaunch", bundle)
    }

    fun search() {
        val searchTerm = EventsData.searchTerm
        val bundle = Bundle()
        bundle.putString(EventsData.Search.term, searchTerm)
        logAction("Search", bundle)
        // Requires searchTerm; after the app event, FbTracker sends the standard search events.
        FbTracker.logSearch(searchTerm!!)
    }

    fun searchClick(isFromHome: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("Search_isfromhome", isFromHome)
        logAction("SearchClick", bundle)
    }

    fun searchSubmit(isHome: Boolean, searchKey: String, isSuggestion: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("Search_isfromhome", isHome)
        bundle.putBoolean("Search_issuggestion", isSuggestion)
        bundle.putString("Search_query", searchKey)
        logAction("SearchSubmit", bundle)
    }

    fun selectLocation(isFirstSelection: Boolean = false) {
        val bundle = Bundle()
        // Needs EventsData.selectedAddress; the flag chooses FirstSetLocation or LocationSelected.
        bundle.putString(EventsData.User.address, EventsData.selectedAddress!!.addressName)
        logAction(if (isFirstSelection) "FirstSetLocation" else "LocationSelected", bundle)
    }

    fun selectLocationSearch() {
        logAction("SelectLocationSearch")
    }

    fun selectPaymentMethod() {
        val bundle = Bundle()
        bundle.putString(EventsData.PaymentMethod.type, AppUtils.getSelectedPaymentMethod())
        logAction("PaymentMethodChange", bundle)
    }

    fun selectRetailer() {
        val retailer = EventsData.retailer!!
        // Only the text before the colon is looked up, so every retailer is logged as
        // SelectRetailer with no bundle of its own.
        logAction("SelectRetailer : " + retailer.companyName + "  id: " + retailer.id)
    }

    fun selectionLocationConfirm(searchedAddress: String) {
        val bundle = Bundle()
        bundle.putString(EventsData.User.address, searchedAddress)
        logAction("SelectLocationConfirm", bundle)
    }

    fun sendReplacement() {
        logAction("SendReplacement")
    }

    fun showMessage() {
        val bundle = Bundle()
        bundle.putString(EventsData.Message.msg, EventsData.message)
        logAction("Message", bundle)
    }

    fun signOut() {
        logAction("SignOut")
    }

    fun signUpClickFromLogin() {
        logAction("CreateAccount", Bundle())
    }

    fun smilesClicked(isSmileLogin: Boolean?, points: Int?) {
        val bundle = Bundle()
        if (isSmileLogin != null) {
            bundle.putBoolean(EventsData.Smiles.isSmileLogin, isSmileLogin)
        }
        if (points != null) {
            bundle.putInt(EventsData.Smiles.points, points)
        }
        bundle.putString(EventsData.Smiles.currentScreen, EventsData.currentScreenName)
        val editedValue = getEditedValue("SmilesSignUpClicked")
        // With isSmileLogin null or false the label is SmilesSignUpClicked, with true it is
        // SmilesPointsClicked; a null flag or null points are left out of the bundle.
        logAction(
            isSmileLogin?.let { if (it) getEditedValue("SmilesPointsClicked") else getEditedValue("SmilesSignUpClicked") } ?: editedValue,
            bundle
        )
        bundle.toString()
    }

    fun smilesError(points: Int, orderValue: Double) {
        val bundle = Bundle()
        bundle.putInt(EventsData.Smiles.points, points)
        bundle.putDouble(EventsData.Smiles.orderValue, orderValue)
        bundle.putString(EventsData.Smiles.currentScreen, EventsData.currentScreenName)
        logAction(getEditedValue("SmilesError"), bundle)
    }

    fun smilesSubsitutionError(points: Int, newOrderValue: Double, errorMessage: String?) {
        val bundle = Bundle()
        bundle.putInt(EventsData.Smiles.points, points)
        bundle.putDouble(EventsData.Smiles.newOrderValue, newOrderValue)
        // Uses the same SmilesError label as smilesError; a null message is stored as an empty
        // string.
        bundle.putString(EventsData.Smiles.errorMsg, errorMessage ?: "")
        logAction(getEditedValue("SmilesError"), bundle)
    }

    fun smilesToggle(isChecked: Boolean, points: Int, orderValue: Double, errorMessage: String) {
        val bundle = Bundle()
        bundle.putBoolean(EventsData.Smiles.isChecked, isChecked)
        bundle.putInt(EventsData.Smiles.points, points)
        bundle.putDouble(EventsData.Smiles.orderValue, orderValue)
        bundle.putString(EventsData.Smiles.errorMsg, errorMessage)
        // isChecked chooses the on or off label.
        logAction(if (isChecked) getEditedValue("SmilesToggleOn") else getEditedValue("SmilesToggleOff"), bundle)
        bundle.toString()
    }

    fun smilesViewed(isSmileLogin: Boolean, points: Int) {
        val bundle = Bundle()
        bundle.putBoolean(EventsData.Smiles.isSmileLogin, isSmileLogin)
        bundle.putInt(EventsData.Smiles.points, points)
        bundle.putString(EventsData.Smiles.currentScreen, EventsData.currentScreenName)
        logAction(getEditedValue("SmilesViewed"), bundle)
        bundle.toString()
    }

    fun storeCategorySelected(position: Int) {
        val bundle = Bundle()
        bundle.putInt(EventsData.Store.categoryId, EventsData.lastRetailerType!!.id)
        bundle.putString(EventsData.Store.categoryName, EventsData.lastRetailerType!!.name)
        bundle.putInt(EventsData.Store.categoryPosition, position)
        logAction("StoreCategoryFilter", bundle)
    }

    fun storeListingRow(totalCount: Int) {
        val bundle = Bundle()
        // One row for up to five retailers and two above that, e.g. 5 gives 1 and 6 gives 2.
        bundle.putInt("NumberOfRow", if (totalCount <= 5) 1 else 2)
        bundle.putInt("NumberOfRetailers", totalCount)
        bundle.putInt("StoreCategoryID", EventsData.lastRetailerType!!.id)
        bundle.putString("StoreCategoryName", EventsData.lastRetailerType!!.name)
        logAction("StoreListingRows", bundle)
    }

    /**
     * Describes the store being left: its id, name and Room basket count are read from
     * lastSelectedRetailer before that field is replaced by EventsData.retailer. Row and position
     * come from the adapter selection when one is given.
     */
    fun storeSelected(isFirstSelection: Boolean = false, selectedStore: StoresAdapter.SelectedStore?) {
        val bundle = Bundle()
        if (selectedStore != null) {
            bundle.putInt(EventsData.Store.row, selectedStore.row)
            bundle.putInt(EventsData.Store.position, selectedStore.position)
        }
        val lastSelectedRetailer = EventsData.lastSelectedRetailer
        if (lastSelectedRetailer != null) {
            bundle.putInt(EventsData.Store.oldId, lastSelectedRetailer.id.toInt())
            bundle.putString(EventsData.Store.oldName, lastSelectedRetailer.companyName)
            val basketCount = RoomDatabaseManager.getInstance().getBasketCount(lastSelectedRetailer.idInt)
            bundle.putInt(EventsData.Store.oldBasket, basketCount)
        }
        val lastRetailerType = EventsData.lastRetailerType
        if (lastRetailerType != null) {
            bundle.putInt(EventsData.Store.categoryId, lastRetailerType.id)
            bundle.putString(EventsData.Store.categoryName, lastRetailerType.name)
        }
        EventsData.lastSelectedRetailer = EventsData.retailer
        logAction(if (isFirstSelection) "FirstStoreSelected" else "StoreSelected", bundle)
    }

    fun substitutionContinue() {
        logAction("SubstitutionContinue")
    }

    fun substitutionSelected() {
        logAction("SubstitutionSelected", Bundle())
        // Also logs the substitute as an added item, so EventsData.product must hold it.
        updateBasket(true)
    }

    /**
     * Builds the item bundle for EventsData.product. isCarousel and the source both depend on
     * whether the carousel map holds the productId, and the quantity is always 1. Adding also
     * sends the standard add-to-cart event before the app event; removing sends only RemoveItem.
     */
    fun updateBasket(isAdded: Boolean, recipeDetail: RecipeDetail? = null, deepLink: String = "") {
        val product = EventsData.product!!
        val bundle = getProductBundle(product, AppPreferences.getCarouselAddToCart().containsKey(product.productId), recipeDetail)
        val source = EventsData.getSource(product, AppPreferences.getCarouselAddToCart().containsKey(product.productId), recipeDetail)
        bundle.putString(EventsData.Action.source, source)
        if (!TextUtils.isEmpty(deepLink)) {
            bundle.putString("DeepLink", deepLink)
        }
        bundle.putInt(EventsData.Item.qty, 1)
        val eventName: String
        if (isAdded) {
            FbTracker.logAddToCard(product)
            eventName = "AddItem"
        } else {
            eventName = "RemoveItem"
        }
        logAction(getEditedValue(eventName), bundle)
    }

    fun viewItem() {
        // Needs EventsData.product; the standard view-item event carries only the id.
        val product = EventsData.product!!
        val bundle = getProductBundle(product, false)
        logAction(getEditedValue("ViewItem"), bundle)
        FbTracker.logViewItem(product)
    }

    fun viewMore() {
        val bundle = Bundle()
        bundle.putString(EventsData.Search.term, EventsData.searchTerm)
        logAction("ViewMore", bundle)
    }

    fun viewRecipe(recipe: RecipeInfo) {
        val bundle = Bundle()
        bundle.putInt(EventsData.Recipe.id, recipe.id)
        bundle.putString(EventsData.Recipe.recipeName, recipe.name)
        bundle.putInt(EventsData.Recipe.chefId, recipe.chef.id)
        bundle.putString(EventsData.Recipe.chefName, recipe.chef.name)
        logAction("ViewRecipe", bundle)
    }

    /**
     * Builds the standard FirebaseAnalytics events and receives the app events from logAction.
     * firebaseAnalytics is created on first use of this object from SessionManager's current
     * activity, so that activity must be set by then.
     */
    object FbTracker {
        private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(SessionManager.getInstance().currentActivity)

        /**
         * Works on the caller's bundle in place, so truncated values replace the originals, then
         * writes the name and parameters through logD.
         */
        fun track(eventName: String, bundle: Bundle? = null) {
            // String parameter values are limited to 100 characters
            bundle?.let {
                for (key in bundle.keySet() ?: emptySet())
                    if (bundle.get(key) is String) {
                        val v = bundle.get(key) as String
                        bundle.putString(key, v.substring(0, Math.min(v.length, 100)))
                    }
            }

            logD(eventName + " params: ${bundle?.toString() ?: "No Param"}")
        }

        /**
         * Sets the analytics user id from AppPreferences on every call.
         */
        fun trackBasic(eventName: String, bundle: Bundle?) {
            firebaseAnalytics.setUserId(AppPreferences.getUserId())
            if (bundle != null) {
                bundle.toString()
            }
        }

        /**
         * Uses the FirebaseAnalytics held by ShopperCoreData rather than this object's field, and
         * does nothing when that is null.
         */
        fun setScreen(activity: Activity, screenName: String?) {
            val firebaseAnalytics = ShopperCoreData.getInstance().firebaseAnalytics
            firebaseAnalytics?.setCurrentScreen(activity, screenName, null)
        }

        fun logMultiSearchClick(searchTerm: String) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, searchTerm)
            trackBasic(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)
        }

        fun logRecipeShare(recipe: RecipeDetail) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, recipe.name)
            bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, recipe.id)
            trackBasic(FirebaseAnalytics.Event.SHARE, bundle)
        }

        fun logBeginCheckOut(currency: String, value: Double) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
            trackBasic(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
        }

        fun logOrderPurchased(order: Orders, value: Double, currency: String, tax: Double) {
            val bundle = Bundle()
            // The coupon is added only when the order has a promotion code.
            if (order.promoCode != null && order.promoCode.promotionCode != null) {
                bundle.putString(FirebaseAnalytics.Param.COUPON, order.promoCode.promotionCode.code)
            }
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
            bundle.putDouble(FirebaseAnalytics.Param.TAX, tax)
            bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, order.serviceFee)
            bundle.putInt(FirebaseAnalytics.Param.TRANSACTION_ID, order.orderId)
            trackBasic(FirebaseAnalytics.Event.PURCHASE, bundle)
        }

        /**
         * Quantity is always 1, and value and price are both the full item price. The category is
         * the first entry, and store_name is null when there is no current store.
         */
        fun logAddToCard(item: ProductModel) {
            val bundle = Bundle()
            bundle.putInt(FirebaseAnalytics.Param.QUANTITY, 1)
            if (item.categories != null && !item.categories.isEmpty()) bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item.categories[0].slug)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.slug)
            bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, item.id)
            bundle.putFloat(FirebaseAnalytics.Param.VALUE, item.fullItemPrice)
            bundle.putFloat(FirebaseAnalytics.Param.PRICE, item.fullItemPrice)
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "AED")
            bundle.putString("store_name", DatabaseManager.getmRetailer()?.companyName)
            trackBasic(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
        }

        fun logViewItem(product: ProductModel) {
            val bundle = Bundle()
            bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, product.id)
            trackBasic(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
        }

        fun logRegister(bundle: Bundle) {
            trackBasic(FirebaseAnalytics.Event.SIGN_UP, bundle)
        }

        fun logLogin() {
            trackBasic(FirebaseAnalytics.Event.LOGIN, null)
        }

        fun logSearch(searchTerm: String) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm)
            // The same bundle is sent as both the view-search-results and the search event.
            trackBasic(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, bundle)
            trackBasic(FirebaseAnalytics.Event.SEARCH, bundle)
        }

        /**
         * Goes through logAction, so the label must exist in the event config; the brand slug is
         * added only when the link has a brand.
         */
        fun bannerClick(isSingle: Boolean, bannerLink: BannerLink) {
            val bannerPoint = if (isSingle) "SingleBrandBanner" else "MultiBrandBanner"
            val bundle = Bundle()
            bannerLink.brand?.let { bundle.putString("name", it.slug) }
            FirebaseEvents.getInstance().logAction(bannerPoint, bundle)
        }

        fun changeStoreClick() {
            Unit
        }

        fun changeLocationClick() {
            Unit
        }

        fun searchTabSelection() {
            Unit
        }
    }
}
