/*
 * Turns each app action into a named event with a property map and sends it through the private
 * track method to CleverTap, Firebase and Mixpanel, skipping all three when logging is disabled in
 * ShopperCoreData. A few methods also call AppsFlyerEvents directly, outside that check. The class
 * is a singleton created lazily on first use. Until initialize or onCleverTapInitialized supplies
 * a CleverTap instance, CleverTap calls are skipped while Firebase and Mixpanel still receive
 * events. It also holds the last screen name passed to sendScreen or setCurrentScreenName.
 */
package com.ixtatro.shoppercore.eventLogging

import android.app.Application
import android.os.Bundle
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.InAppNotificationButtonListener
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.data.ABExperimentType
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.utils.AppPreferences

/**
 * Names each user action once and hands it, with its properties, to every analytics sink:
 * CleverTap, Firebase (through FirebaseEvents), Mixpanel (through MixPanelEvents) and, for the
 * events it knows, AppsFlyer. Also remembers the screen name last reported.
 */
class EventTracker private constructor() {

    /**
     * Section labels for storeClicked; track drops only null values, so the None label is still
     * sent as the Section property.
     */
    enum class StoreSections(val label: String) {
        None(""),
        All_Available_Stores("All Available Stores"),
        Neighbourhood_Favourites("Neighbourhood Favourites"),
        One_Click_Re_Order("One Click Re-Order")
    }

    /**
     * sendScreen updates this before it tracks, so the value changes even while logging is
     * disabled.
     */
    var currentScreenName: String = ""
        /**
         * The renamed JVM setter avoids a clash with setCurrentScreenName(String?), whose JVM
         * signature would otherwise be identical.
         */
        @JvmName("setCurrentScreenNameValue") set

    /**
     * Set by initialize whenever it gets a non-null application; later calls passing null keep the
     * stored one.
     */
    private var application: Application? = null
    /**
     * Stays null until initialize or onCleverTapInitialized sets it; every CleverTap call goes
     * through ?., so it is skipped while this is null.
     */
    private var cleverTapAPI: CleverTapAPI? = null

    companion object {
        /**
         * Created by getInstance on first use and reused afterwards.
         */
        private var tracker: EventTracker? = null

        @JvmStatic
        fun getInstance(): EventTracker = tracker ?: EventTracker().also { tracker = it }

        /**
         * Renamed getter: Kotlin would otherwise generate getInstance() for this property, which
         * would clash with the function above.
         */
        @get:JvmName("instance")
        val instance: EventTracker
            get() = getInstance()

        /**
         * Runs once CleverTap is ready: keeps its instance and lets listener receive its pushes.
         */
        @JvmStatic
        fun onCleverTapInitialized(listener: CTPushNotificationListener, tracker: EventTracker, cleverTapInstance: CleverTapAPI) {
            // Replaces any instance set by initialize, and a later initialize will not overwrite
            // it because it only fills a null field.
            tracker.cleverTapAPI = cleverTapInstance
            cleverTapInstance.ctPushNotificationListener = listener
        }
    }

    /**
     * A null application keeps the one already stored. The CleverTap instance is fetched only
     * while none is set.
     */
    @JvmOverloads
    fun initialize(application: Application? = null, onInitialized: () -> Unit = EventTrackerInitialize1) {
        if (application != null) this.application = application
        // Falls back to the context held by ShopperCoreData when no application was ever given.
        val context = this.application ?: ShopperCoreData.getContext()
        if (cleverTapAPI == null && context != null) {
            // The instance ShopperCoreData holds is preferred, so events reach that same CleverTap
            // object; CleverTap's default instance is used only when it has none.
            cleverTapAPI = ShopperCoreData.getInstance()?.cleverTapAPI ?: CleverTapAPI.getDefaultInstance(context)
        }
        // Runs in every case, even when no context was found and CleverTap stays null.
        onInitialized()
    }

    private fun track(event: String, properties: Map<String, Any?> = emptyMap()) {
        // The flag is read on every event, so changing it takes effect at once; the AppsFlyer
        // calls in this class do not pass through here.
        if (!ShopperCoreData.getInstance().isLoggingEnabled) return
        // Null properties are dropped before any sink sees them, e.g. {StoreId=5, StoreName=null}
        // becomes {StoreId=5}, which is why the !! cannot throw.
        val values = properties.filterValues { it != null }.mapValues { it.value!! }
        // CleverTap gets the filtered map with each value's original type.
        cleverTapAPI?.pushEvent(event, values)
        val bundle = Bundle()
        // Firebase receives every value as text: Position 3 becomes "3" and IsStore true becomes
        // "true".
        for ((key, value) in values) bundle.putString(key, value.toString())
        // Spaces are removed for the Firebase name, so "Screen Viewed" is logged as
        // "ScreenViewed".
        FirebaseEvents.getInstance().logAction(event.replace(" ", ""), bundle)
        // Mixpanel receives only the event name and none of the properties.
        MixPanelEvents.getInstance().logCustomEvents(event)
    }

    /**
     * Empty for a null retailer, so callers can combine it with + without a null check.
     */
    private fun retailerProperties(retailer: Retailer?): Map<String, Any?> =
        if (retailer == null) emptyMap() else mapOf("StoreId" to retailer.id, "StoreName" to retailer.companyName)

    /**
     * Works the same way for products; when two maps are joined with +, the right-hand map wins on
     * a key clash.
     */
    private fun productProperties(product: ProductModel?): Map<String, Any?> =
        if (product == null) emptyMap() else mapOf("ProductId" to product.id, "ProductName" to product.name)

    /**
     * Calls ShopperInitializer.initializeShopper() on each use and returns its flavour header.
     */
    fun getMarketType(): String = ShopperInitializer.initializeShopper().flavour.header

    // Screens and app state

    @JvmOverloads
    fun sendScreen(screenName: String?, properties: Any? = null) {
        // A null name is stored as an empty string here, but it is null in the map, so track drops
        // ScreenName.
        currentScreenName = screenName ?: ""
        val map = hashMapOf<String, Any?>("ScreenName" to screenName)
        // A map's entries are merged after ScreenName, so a "ScreenName" key in it replaces the
        // argument. Any other non-null object is sent as text under Label, e.g. sendScreen("Home",
        // 5) sends Label "5".
        when (properties) {
            is Map<*, *> -> properties.forEach { (k, v) -> map[k.toString()] = v }
            null -> {}
            else -> map["Label"] = properties.toString()
        }
        track("Screen Viewed", map)
    }

    fun setCurrentScreenName(screenName: String?) {
        currentScreenName = screenName ?: ""
    }

    fun applicationOpened() = track("Application Opened")
    fun applicationBackgrounded() = track("Application Backgrounded")

    fun sdkLaunched(loyaltyId: String?, notification: String?, deepLink: String?, language: String?, phoneNumber: String?,
                    latitude: Any?, longitude: Any?, searchQuery: String?, retailer: Retailer?) {
        // Sends the launch parameters plus StoreId and StoreName; with no retailer only the launch
        // parameters remain, and each null one is dropped.
        track("SDK Launched", mapOf("LoyaltyId" to loyaltyId, "Notification" to notification, "Deeplink" to deepLink,
            "Language" to language, "PhoneNumber" to phoneNumber, "Latitude" to latitude, "Longitude" to longitude,
            "SearchQuery" to searchQuery) + retailerProperties(retailer))
    }

    fun sdkExited() = track("SDK Exited")
    fun sdkDiscoverOffers() = track("SDK Discover Offers Clicked")
    fun deeplinkOpened(deepLink: String?) = track("Deeplink Opened", mapOf("Deeplink" to deepLink))
    /**
     * Any of the three may be null, and track then leaves that key out.
     */
    fun generalApiError(code: Any?, description: String?, url: String?) =
        track("General API Error", mapOf("ErrorCode" to code, "ErrorMessage" to description, "Url" to url))

    /**
     * Sends the experimentType value of the given experiment under Experiment.
     */
    fun abTestExperiment(experimentType: ABExperimentType) =
        track("AB Test Experiment", mapOf("Experiment" to experimentType.experimentType))

    // CleverTap specifics

    fun setListeners(listener: InAppNotificationButtonListener?) {
        // This method and the two below act only on CleverTap and send no event.
        cleverTapAPI?.setInAppNotificationButtonListener(listener)
    }

    fun suspendClevertapInAppNotifications() {
        cleverTapAPI?.suspendInAppNotifications()
    }

    fun resumeClevertapInAppNotifications() {
        cleverTapAPI?.resumeInAppNotifications()
    }

    /**
     * The payload's keys become the event properties unchanged; a null payload sends the event
     * with no properties.
     */
    fun cleverTapNotificationOpened(payload: Map<String, Any?>?) =
        track("Notification Opened", payload ?: emptyMap())

    fun cleverTapNotificationReceived(data: Map<String, Any?>?) {
        track("Notification Received", data ?: emptyMap())
    }

    // User

    fun identifyUser() {
        // Sends no tracked event and does not check the logging flag: CleverTap logs the user in
        // under the stored user id, and Mixpanel sets its identity.
        val profile = hashMapOf<String, Any>("Identity" to AppPreferences.getUserId())
        cleverTapAPI?.onUserLogin(profile)
        MixPanelEvents.getInstance().setIdentity()
    }

    /**
     * Records only the event; nothing here changes the identities set by identifyUser.
     */
    fun removeUserInfo() = track("User Signed Out")
    fun userRegistered() {
        track("User Registered")
        // Registration is the only user event here that also reaches AppsFlyer, and it does so
        // whatever the logging flag says.
        AppsFlyerEvents.getInstance().register()
    }
    fun userSignedIn() = track("User Signed In")
    fun onboardingStarted() = track("Onboarding Started")
    fun phoneNumberEntered() = track("Phone Number Entered")
    fun otpEntered() = track("OTP Entered")
    fun otpConfirmed() = track("OTP Confirmed")
    fun menuItemClicked(item: String?) = track("Menu Item Clicked", mapOf("MenuItem" to item))
    fun helpClicked() = track("Help Clicked")
    fun addressClicked(screenName: String?) = track("Address Clicked", mapOf("ScreenName" to screenName))
    fun confirmAddressDetail() = track("Address Detail Confirmed")
    fun confirmDeliveryLocation(address: String?) = track("Delivery Location Confirmed", mapOf("Address" to address))

    // Stores and home

    @JvmOverloads
    fun storeClicked(retailer: Retailer?, screenName: String?, section: StoreSections = StoreSections.None,
                     categoryName: String? = null, sectionsIndexNumber: Int = 0) {
        // With the defaults, Section is the None label and Position is 0; both are always sent
        // because neither can be null.
        track("Store Clicked", retailerProperties(retailer) + mapOf("ScreenName" to screenName,
            "Section" to section.label, "CategoryName" to categoryName, "Position" to sectionsIndexNumber))
    }

    fun storesInRange() = track("Stores In Range")
    fun storeCategorySelected(categoryId: Any?, categoryName: String?) =
        track("Store Category Selected", mapOf("CategoryId" to categoryId, "CategoryName" to categoryName))

    /**
     * The old and new category go in one event, e.g. OldCategoryName "Dairy" next to CategoryName
     * "Bakery".
     */
    fun storeCategorySwitched(oldCategoryId: Any?, oldCategoryName: String?, categoryId: Any?, categoryName: String?) =
        track("Store Category Switched", mapOf("OldCategoryId" to oldCategoryId, "OldCategoryName" to oldCategoryName,
            "CategoryId" to categoryId, "CategoryName" to categoryName))

    /**
     * The tile is sent as its toString text; IsStore is always sent because a Boolean argument
     * here is never null.
     */
    fun homeTileClicked(homeTile: Any?, isStore: Boolean) =
        track("Home Tile Clicked", mapOf("HomeTile" to homeTile?.toString(), "IsStore" to isStore))

    fun homeViewAllClicked() = track("Home View All Clicked")
    fun dealsViewAllClicked(categoryId: String?, categoryName: String?, screenName: String?) =
        track("Deals View All Clicked", mapOf("CategoryId" to categoryId, "CategoryName" to categoryName, "ScreenName" to screenName))

    /**
     * Position is an Int and is always sent; any of the string values is dropped when it is null.
     */
    fun limitedTimeSavingClicked(screenName: String?, storeId: String?, storeName: String?, categoryName: String?, position: Int) =
        track("Limited Time Saving Clicked", mapOf("ScreenName" to screenName, "StoreId" to storeId,
            "StoreName" to storeName, "CategoryName" to categoryName, "Position" to position))

    /**
     * PromoCode is sent as text, so a numeric code 42 arrives as "42" in CleverTap too.
     */
    @JvmOverloads
    fun dealClicked(promoCode: Any?, categoryId: String? = null, categoryName: String? = null, screenLabel: String? = null) =
        track("Deal Clicked", mapOf("PromoCode" to promoCode?.toString(), "CategoryId" to categoryId,
            "CategoryName" to categoryName, "ScreenName" to screenLabel))

    fun dealCopied(promoCode: Any?, source: String?) =
        track("Deal Copied", mapOf("PromoCode" to promoCode?.toString(), "Source" to source))

    /**
     * The banner and location objects are reduced to their toString text; Position is the caller's
     * loc.
     */
    fun bannerViewed(bannerModel: Any?, bannerLocationName: Any?, loc: Int) =
        track("Banner Viewed", mapOf("Banner" to bannerModel?.toString(), "BannerLocation" to bannerLocationName?.toString(), "Position" to loc))

    /**
     * A Retailer adds its id under Store, any other object its toString text, and null leaves the
     * Store key out.
     */
    fun bannerClicked(bannerModel: Any?, bannerLocationName: Any?, loc: Int, retailer: Any?) =
        track("Banner Clicked", mapOf("Banner" to bannerModel?.toString(), "BannerLocation" to bannerLocationName?.toString(),
            "Position" to loc, "Store" to (if (retailer is Retailer) retailer.id else retailer?.toString())))

    fun storylyClicked(actionUrl: String?, title: String?, storyId: Any?) =
        track("Story Clicked", mapOf("ActionUrl" to actionUrl, "Title" to title, "StoryId" to storyId?.toString()))

    fun storeCustomCampaignClicked(storeId: String?, storeName: String?, retailerGroupId: String?, campaignId: String?) =
        track("Store Custom Campaign Clicked", mapOf("StoreId" to storeId, "StoreName" to storeName,
            "RetailerGroupId" to retailerGroupId, "CampaignId" to campaignId))

    fun universalEssentialClicked(screenName: String?, categoryId: String?, categoryName: String?, sectionsId: String?,
                                  position: String?, storeId: String?, storeName: String?) =
        track("Universal Essential Clicked", mapOf("ScreenName" to screenName, "CategoryId" to categoryId,
            "CategoryName" to categoryName, "SectionsId" to sectionsId, "Position" to position,
            "StoreId" to storeId, "StoreName" to storeName))

    fun universalSearch(query: String?, screenName: String?, isSuggested: Boolean, searchType: String?) {
        track("Universal Search", mapOf("Query" to query, "ScreenName" to screenName, "IsSuggested" to isSuggested, "SearchType" to searchType))
        // AppsFlyer receives the same query, whatever the logging flag says.
        AppsFlyerEvents.getInstance().search(query)
    }

    /**
     * Filters and Sort are reduced to their toString text for every sink.
     */
    fun searchFilterClicked(query: String?, keyword: String?, type: String?, isPromotion: Boolean, filters: Any?, sort: Any?) =
        track("Search Filter Clicked", mapOf("Query" to query, "Keyword" to keyword, "Type" to type,
            "IsPromotion" to isPromotion, "Filters" to filters?.toString(), "Sort" to sort?.toString()))

    fun suggestedKeywordClicked(keyword: String?, index: Int) =
        track("Suggested Keyword Clicked", mapOf("Keyword" to keyword, "Position" to index))

    // Categories and products

    @JvmOverloads
    fun productCategorySelected(categoryId: Any?, categorySlug: String?, storeId: String? = null, storeName: String? = null,
                                retailerGroupId: String? = null, isCustomLanding: Boolean = false, screenName: String? = null) =
        track("Product Category Selected", mapOf("CategoryId" to categoryId, "CategorySlug" to categorySlug,
            "StoreId" to storeId, "StoreName" to storeName, "RetailerGroupId" to retailerGroupId,
            "IsCustomLanding" to isCustomLanding, "ScreenName" to screenName))

    fun productSubCategorySelected(subCategoryId: Any?, subCategorySlug: String?, storeId: String?, storeName: String?) =
        track("Product Sub Category Selected", mapOf("SubCategoryId" to subCategoryId, "SubCategorySlug" to subCategorySlug,
            "StoreId" to storeId, "StoreName" to storeName))

    fun categoryViewAllClicked(storeId: String?, storeName: String?) =
        track("Category View All Clicked", mapOf("StoreId" to storeId, "StoreName" to storeName))

    /**
     * Whatever object is passed is sent only as its toString text.
     */
    fun productViewAll(data: Any?) = track("Product View All Clicked", mapOf("Data" to data?.toString()))

    fun filterButtonClicked(storeId: String?, storeName: String?, categoryId: String?, categorySlug: String?,
                            subCategoryId: String?, subCategorySlug: String?) =
        track("Filter Button Clicked", mapOf("StoreId" to storeId, "StoreName" to storeName, "CategoryId" to categoryId,
            "CategorySlug" to categorySlug, "SubCategoryId" to subCategoryId, "SubCategorySlug" to subCategorySlug))

    fun filterApplied(searchedText: String?, isDiscounted: Boolean, storeId: String?, storeName: String?) =
        track("Filter Applied", mapOf("SearchedText" to searchedText, "IsDiscounted" to isDiscounted, "StoreId" to storeId, "StoreName" to storeName))

    /**
     * Source is added next to the product's ProductId and ProductName.
     */
    fun sendProductView(product: ProductModel?, source: String?) =
        track("Product Viewed", productProperties(product) + mapOf("Source" to source))

    /**
     * Product id and name come first, followed by the store and notify properties.
     */
    fun onNotifyClick(product: ProductModel?, storeId: Any?, retailerType: Any?, storeName: String?, isNotified: Boolean) =
        track("Notify Me Clicked", productProperties(product) + mapOf("StoreId" to storeId, "RetailerType" to retailerType,
            "StoreName" to storeName, "IsNotified" to isNotified))

    fun onSimilarProductClicked(product: ProductModel?, storeId: Any?, storeName: String?, retailerGroupId: String?) =
        track("Similar Product Clicked", productProperties(product) + mapOf("StoreId" to storeId, "StoreName" to storeName,
            "RetailerGroupId" to retailerGroupId))

    fun recipeClicked(recipe: Any?) = track("Recipe Clicked", mapOf("Recipe" to recipe?.toString()))

    // Cart

    fun cartCreated(storeId: Any?, retailerType: Any?, storeName: String?, marketEnabler: String?) =
        track("Cart Created", mapOf("StoreId" to storeId, "RetailerType" to retailerType, "StoreName" to storeName, "MarketEnabler" to marketEnabler))

    fun cartDeleted(storeId: Any?, storeName: String?, retailerType: Any?) =
        track("Cart Deleted", mapOf("StoreId" to storeId, "StoreName" to storeName, "RetailerType" to retailerType))

    fun cartUpdated(product: ProductModel?, recipe: Any?, storeId: Any?, retailerType: Any?, storeName: String?,
                    action: ProductAction, listViewName: String?, marketEnabler: String?) {
        // Any action other than Added is reported as "Removed".
        track("Cart Updated", productProperties(product) + mapOf("Recipe" to recipe?.toString(), "StoreId" to storeId,
            "RetailerType" to retailerType, "StoreName" to storeName,
            "Action" to (if (action == ProductAction.Added) "Added" else "Removed"),
            "ListViewName" to listViewName, "MarketEnabler" to marketEnabler))
        // Only additions with a non-null product reach AppsFlyer.
        if (action == ProductAction.Added && product != null) AppsFlyerEvents.getInstance().addToCart(product)
    }

    fun cartViewed(storeId: String?, storeName: String?) = track("Cart Viewed", mapOf("StoreId" to storeId, "StoreName" to storeName))
    fun cartClicked() = track("Cart Clicked")
    fun multiCartsClicked() = track("Multi Carts Clicked")
    fun multiCartsViewed() = track("Multi Carts Viewed")
    fun shoppingListClicked(storeId: String?, storeName: String?) =
        track("Shopping List Clicked", mapOf("StoreId" to storeId, "StoreName" to storeName))

    /**
     * ProductCount counts list entries including nulls: [p, null] gives 2, and a null list gives
     * 0.
     */
    fun cartCheckout(products: List<ProductModel?>?, storeId: String?, storeName: String?, retailerType: Any?, screenName: String?) =
        track("Cart Checkout", mapOf("ProductCount" to (products?.size ?: 0), "StoreId" to storeId, "StoreName" to storeName,
            "RetailerType" to retailerType, "ScreenName" to screenName))

    fun buyItAgainViewAllClicked(storeId: String?, storeName: String?, screenName: String?) =
        track("Buy It Again View All Clicked", mapOf("StoreId" to storeId, "StoreName" to storeName, "ScreenName" to screenName))

    fun oneClickReorderCloseClicked() = track("One Click Reorder Close Clicked")
    fun addItemClicked() = track("Add Item Clicked")

    /**
     * ListId is an Int, so it is always sent, unlike the nullable name and items.
     */
    fun smartShoppingStarted(name: String?, id: Int, items: String?) =
        track("Smart Shopping Started", mapOf("ListName" to name, "ListId" to id, "Items" to items))

    fun smartShoppingListCreated(name: String?, id: Int) = track("Smart Shopping List Created", mapOf("ListName" to name, "ListId" to id))
    fun smartShoppingListClicked(name: String?, id: Int, listType: String?) =
        track("Smart Shopping List Clicked", mapOf("ListName" to name, "ListId" to id, "ListType" to listType))

    // Checkout and orders

    fun deliverySlotSelected(slot: Any?, retailer: Retailer?) =
        track("Delivery Slot Selected", retailerProperties(retailer) + mapOf("Slot" to slot?.toString()))

    fun paymentMethodChanged(paymentType: Any?) = track("Payment Method Changed", mapOf("PaymentType" to paymentType?.toString()))
    /**
     * Amount is passed on as the caller's string; IsEnabled is always sent.
     */
    fun elWalletToggled(amount: String?, isEnabled: Boolean) = track("elWallet Toggled", mapOf("Amount" to amount, "IsEnabled" to isEnabled))
    fun smilesPointEnabled(points: String?, isEnabled: Boolean) = track("Smiles Points Toggled", mapOf("Points" to points, "IsEnabled" to isEnabled))
    fun subscribeClicked() = track("Subscribe Clicked")
    fun sendSubscriptionStatus(isSubscribed: Boolean) = track("Subscription Status", mapOf("IsSubscribed" to isSubscribed))

    /**
     * RealizationId and IsSuccess are always sent; PromoCode is sent as text.
     */
    fun promoCodeApplied(realizationId: Int, promoCode: Any?, source: String?, isSuccess: Boolean) =
        track("Promo Code Applied", mapOf("RealizationId" to realizationId, "PromoCode" to promoCode?.toString(),
            "Source" to source, "IsSuccess" to isSuccess))

    fun promoCodeViewed(promoCode: Any?) = track("Promo Code Viewed", mapOf("PromoCode" to promoCode?.toString()))

    fun orderButtonClicked(paymentType: Any?, products: List<ProductModel?>?, storeId: String?, storeName: String?,
                           totalAmount: Any?, grandTotal: Any?, variant: Any?) {
        // PaymentType, the totals and the ids keep their types in CleverTap; only Variant is
        // turned into text.
        track("Order Button Clicked", mapOf("PaymentType" to paymentType, "ProductCount" to (products?.size ?: 0),
            "StoreId" to storeId, "StoreName" to storeName, "TotalAmount" to totalAmount, "GrandTotal" to grandTotal,
            "Variant" to variant?.toString()))
        // AppsFlyer gets the total as a Double in AED: 12.5 or "12.5" gives 12.5, while null (text
        // "null") or "12,5" cannot be parsed and give 0.0.
        AppsFlyerEvents.getInstance().checkoutBegin("AED", totalAmount.toString().toDoubleOrNull() ?: 0.0)
    }

    /**
     * Uses the same keys as Order Button Clicked plus ErrorCode and ErrorMessage, and makes no
     * AppsFlyer call.
     */
    fun orderPlacedFailure(paymentType: Any?, products: List<ProductModel?>?, storeId: String?, storeName: String?,
                           totalAmount: Any?, grandTotal: Any?, code: Any?, message: String?, variant: Any?) =
        track("Order Placed Failure", mapOf("PaymentType" to paymentType, "ProductCount" to (products?.size ?: 0),
            "StoreId" to storeId, "StoreName" to storeName, "TotalAmount" to totalAmount, "GrandTotal" to grandTotal,
            "ErrorCode" to code, "ErrorMessage" to message, "Variant" to variant?.toString()))

    fun orderPlacedFailureUndo(code: Any?, message: String?, testGroup: Any?) =
        track("Order Placed Failure Undo", mapOf("ErrorCode" to code, "ErrorMessage" to message, "TestGroup" to testGroup?.toString()))

    /**
     * Shared by the three payment events below, so they carry identical property keys.
     */
    private fun payment(event: String, orderId: Any?, paymentType: Any?, products: List<ProductModel?>?, storeId: String?,
                        storeName: String?, totalAmount: Any?, grandTotal: Any?, gateway: Any?) =
        track(event, mapOf("OrderId" to orderId, "PaymentType" to paymentType, "ProductCount" to (products?.size ?: 0),
            "StoreId" to storeId, "StoreName" to storeName, "TotalAmount" to totalAmount, "GrandTotal" to grandTotal,
            "Gateway" to gateway?.toString()))

    fun orderPaymentAttempted(orderId: Any?, paymentType: Any?, products: List<ProductModel?>?, storeId: String?, storeName: String?,
                              totalAmount: Any?, grandTotal: Any?, gateway: Any?) =
        payment("Order Payment Attempted", orderId, paymentType, products, storeId, storeName, totalAmount, grandTotal, gateway)

    fun orderPaymentSuccess(orderId: Any?, paymentType: Any?, products: List<ProductModel?>?, storeId: String?, storeName: String?,
                            totalAmount: Any?, grandTotal: Any?, gateway: Any?) =
        payment("Order Payment Success", orderId, paymentType, products, storeId, storeName, totalAmount, grandTotal, gateway)

    fun orderPaymentFailed(orderId: Any?, paymentType: Any?, products: List<ProductModel?>?, storeId: String?, storeName: String?,
                           totalAmount: Any?, grandTotal: Any?, gateway: Any?) =
        payment("Order Payment Failed", orderId, paymentType, products, storeId, storeName, totalAmount, grandTotal, gateway)

    fun orderCompleted(orderId: Any?, paymentType: Any?, products: List<ProductModel?>?, storeId: Any?, storeName: String?,
                       recipeIds: Any?, totalAmount: Any?, grandTotal: Any?, retailerType: Any?, parentId: String?,
                       smilesPointsBurnt: Any?, pointsEarned: Any?, isSmilesUsed: Boolean, elWalletFunds: Any?,
                       isPromoCodeSelected: Boolean, realizationId: Any?, orderPrice: Any?, promoTitle: String?,
                       promoType: String?, variant: Any?) {
        // Recipe ids and variant are sent as text, and the other values keep their types in
        // CleverTap.
        track("Order Completed", mapOf("OrderId" to orderId, "PaymentType" to paymentType, "ProductCount" to (products?.size ?: 0),
            "StoreId" to storeId, "StoreName" to storeName, "RecipeIds" to recipeIds?.toString(), "TotalAmount" to totalAmount,
            "GrandTotal" to grandTotal, "RetailerType" to retailerType, "ParentId" to parentId,
            "SmilesPointsBurnt" to smilesPointsBurnt, "PointsEarned" to pointsEarned, "IsSmilesUsed" to isSmilesUsed,
            "ElWalletFunds" to elWalletFunds, "IsPromoCodeSelected" to isPromoCodeSelected, "RealizationId" to realizationId,
            "OrderPrice" to orderPrice, "PromoTitle" to promoTitle, "PromoType" to promoType, "Variant" to variant?.toString()))
        // Uses GrandTotal rather than the TotalAmount used by orderButtonClicked, and parses it
        // the same way, with 0.0 when parsing fails.
        AppsFlyerEvents.getInstance().purchaseOrder(products, grandTotal.toString().toDoubleOrNull() ?: 0.0)
    }

    fun orderDetailClicked(orderId: Any?) = track("Order Detail Clicked", mapOf("OrderId" to orderId))
    fun repeatOrderClicked(orderId: Any?, storeId: Any?) = track("Repeat Order Clicked", mapOf("OrderId" to orderId, "StoreId" to storeId))

    /**
     * Both editOrderClicked overloads send the same event name and differ only in their property
     * keys.
     */
    fun editOrderClicked(products: List<ProductModel?>?, orderId: Any?, storeId: Any?) =
        track("Edit Order Clicked", mapOf("ProductCount" to (products?.size ?: 0), "OrderId" to orderId, "StoreId" to storeId))

    fun editOrderClicked(orderId: Any?, storeId: Any?, storeName: String?, source: String?) =
        track("Edit Order Clicked", mapOf("OrderId" to orderId, "StoreId" to storeId, "StoreName" to storeName, "Source" to source))

    fun editOrderCompleted(storeId: String?, orderId: Int) = track("Edit Order Completed", mapOf("StoreId" to storeId, "OrderId" to orderId))

    /**
     * Despite the shared name, these overloads send different events: this one "Cancel Order
     * Clicked", the next "Order Cancelled".
     */
    fun cancelOrder(orderId: Any?, storeId: Any?, storeName: String?, source: String?) =
        track("Cancel Order Clicked", mapOf("OrderId" to orderId, "StoreId" to storeId, "StoreName" to storeName, "Source" to source))

    fun cancelOrder(orderId: Any?, reason: Any?, improvement: String?) =
        track("Order Cancelled", mapOf("OrderId" to orderId, "Reason" to reason?.toString(), "Improvement" to improvement))

    /**
     * UpdateType and PromoCode are sent as text, and the ids keep their types.
     */
    fun keepOrderClicked(orderId: Any?, storeId: Any?, storeName: String?, updateType: Any?, paymentTypeId: Any?,
                         deliverySlotId: Any?, promoCode: Any?) =
        track("Keep Order Clicked", mapOf("OrderId" to orderId, "StoreId" to storeId, "StoreName" to storeName,
            "UpdateType" to updateType?.toString(), "PaymentTypeId" to paymentTypeId, "DeliverySlotId" to deliverySlotId,
            "PromoCode" to promoCode?.toString()))

    fun chooseReplacementClicked(orderId: String?, storeId: Any?) =
        track("Choose Replacement Clicked", mapOf("OrderId" to orderId, "StoreId" to storeId))

    /**
     * Only the two ids are sent: the out-of-stock item's productId and the replacement's id.
     */
    fun itemReplaced(outOfStockItem: com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions?, replacement: ProductModel?) =
        track("Item Replaced", mapOf("ProductId" to outOfStockItem?.productId, "ReplacementId" to replacement?.id))

    fun substitutionCompleted(orderId: String?, isVoucherKept: Boolean) =
        track("Substitution Completed", mapOf("OrderId" to orderId, "IsVoucherKept" to isVoucherKept))

    /**
     * Uses the same property keys as substitutionCompleted under its own event name.
     */
    fun substitutionCompletedConfirmed(orderId: String?, isVoucherKept: Boolean) =
        track("Substitution Completed Confirmed", mapOf("OrderId" to orderId, "IsVoucherKept" to isVoucherKept))

    fun shipmentMerged(isMerged: Boolean) = track("Shipment Merged", mapOf("IsMerged" to isMerged))

    // Wallet, smiles and vouchers

    fun addFundClicked() = track("Add Fund Clicked")
    /**
     * The payment type id is an Int, so it is always sent.
     */
    fun fundMethodSelected(paymentTypeId: Int) = track("Fund Method Selected", mapOf("PaymentTypeId" to paymentTypeId))
    fun openManagedCard() = track("Manage Cards Opened")
    fun openTransactionHistory() = track("Transaction History Opened")
    fun openActiveVouchers() = track("Active Vouchers Opened")
    fun voucherRedeemed(code: String?) = track("Voucher Redeemed", mapOf("Code" to code))
    fun cardAdded() = track("Card Added")
    fun epgWebViewEvent(status: String?) = track("EPG Web View", mapOf("Status" to status))
    fun smilesLogin(isSuccess: Boolean) = track("Smiles Login", mapOf("IsSuccess" to isSuccess))
    /**
     * IsLoggedIn and Points are always sent because neither can be null.
     */
    fun smilesHeaderClicked(isLoggedIn: Boolean, points: Int) = track("Smiles Header Clicked", mapOf("IsLoggedIn" to isLoggedIn, "Points" to points))

    /**
     * Uses the same four properties as sendVoucherBannerClickEvent under a different event name;
     * any null one is dropped.
     */
    fun sendSmilesVoucherApplied(pageIdentifier: Any?, bannerName: Any?, bannerId: Any?, offerId: Any?) =
        track("Smiles Voucher Applied", mapOf("PageIdentifier" to pageIdentifier, "BannerName" to bannerName,
            "BannerId" to bannerId, "OfferId" to offerId))

    fun sendVoucherBannerClickEvent(pageIdentifier: Any?, bannerName: Any?, bannerId: Any?, offerId: Any?) =
        track("Voucher Banner Clicked", mapOf("PageIdentifier" to pageIdentifier, "BannerName" to bannerName,
            "BannerId" to bannerId, "OfferId" to offerId))
}
