/*
 * Builds analytics event payloads for user actions in the shopping app and sends them to
 * CleverTap. The actions covered are orders, basket changes, banners and deals, navigation,
 * recipes, stores, location and account steps. Most public methods read shared state from
 * EventsData, such as the product, screen names, banner or search term, which callers must set
 * beforehand. Each one builds a property map and resolves the event name through
 * EventConfigs.cleverTap, and an event whose name resolves to null is dropped silently. logEvents
 * then adds session, user, location, retailer and shopping-method fields, and CTTracker sends the
 * result under a "CT_" prefix. The charged event and the profile login go straight to the
 * CleverTap API instead.
 */
package com.velrivik.shopper.eventLogging

import android.location.Location
import android.net.Uri
import android.text.TextUtils
import android.util.Log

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
import com.velrivik.shopper.R

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet

/**
 * Stateless sender: every method reads its inputs from parameters or from shared singletons, and
 * the class keeps no fields of its own.
 */
class CleverTapEvents {
    companion object {
        /**
         * Created on the first getInstance call and then returned on every later call.
         */
        private var instance: CleverTapEvents? = null

        fun getInstance(): CleverTapEvents {
            if (instance == null) {
                instance = CleverTapEvents()
            }
            return instance!!
        }
    }

    /**
     * Final exit point for every event routed through logEvents. Nothing reaches CleverTap from
     * logEvents except through this object.
     */
    object CTTracker {
        /**
         * Always writes the event to Logcat, even when logging is disabled. It pushes to CleverTap
         * only when the application's logging flag is on and the API object exists, so with either
         * missing the event is visible locally but never sent.
         */
        fun track(type: String, map: HashMap<String?, Any?>) {
            Log.d("LocalLogsCleverTap", "$type params: $map")
            if (MyApplication.getInstance().isLoggingEnabled) {
                if (MyApplication.getInstance().getCleverTapAPI() != null) {
                    MyApplication.getInstance().getCleverTapAPI()!!.pushEvent(type, map)
                }
            }
        }
    }

    fun addNewAddressClick() {
    }

    /**
     * Sends the purchase summary events and then, on background threads, the charged event and one
     * event per basket item. The caller supplies the totals; nothing here recomputes them from the
     * basket.
     */
    fun purchaseOrder(
        isFirstOrder: Boolean = false,
        order: Orders, basketProducts: List<ProductModel>?, promoValue: Double,
        promotionalSavings: Double,
        quantity: Int,
        value: Double,
        currency: String,
        _tax: Double,
        recipeIds: HashSet<String>
    ) {
        val map = HashMap<String?, Any?>()

        // The derived totals for a fee of 5, value 100 and promo 10: gross = 5 + 100 = 105 and net
        // = 105 - 10 = 95. gross is always sent, while net is sent only with a promo code.
        val serviceFee = order.serviceFee
        val gross = serviceFee + value
        val net = gross - promoValue
        // The promo code, promo value and net appear only when the order carries a promotion code.
        // Orders without one send neither the discount nor the net figure, even if promoValue is
        // non-zero.
        order.promoCode?.promotionCode?.let { promotionCode ->
            map[EventsData.Order.promoCode] = promotionCode.code
            map[EventsData.Order.promoValue] = promoValue
            map[EventsData.Order.net] = net
        }

        map[EventsData.Order.currency] = currency
        map[EventsData.Order.value] = value
        map[EventsData.Order.savings] = promotionalSavings
        map[EventsData.Order.serviceFee] = serviceFee
        map[EventsData.Order.gross] = gross
        map[EventsData.Order.paymentMethod] = AppUtils.getSelectedPaymentMethod()
        map[EventsData.Order.id] = order.orderId
        map[EventsData.Order.purchasedItems] = quantity
        // The recipe ids are joined with commas, for example {"r1","r2"} becomes "r1,r2". A set's
        // order is not guaranteed, so the order inside the string is not stable. An empty set
        // leaves the key out entirely.
        if (recipeIds.isNotEmpty()) {
            map[EventsData.Order.recipeIDs] = recipeIds.joinToString(separator = ",")
        }

        // The first-order event is sent before PurchaseOrder and reuses the same map, so both
        // events carry identical properties.
        if (isFirstOrder) {
            EventConfigs.cleverTap("FirstOrder")?.let { eventName ->
                logEvents(eventName, map)
            }
        }
        val checkoutComplete = HashMap<String?, Any?>()
        checkoutComplete[EventsData.Action.success] = true

        val checkoutTime = HashMap<String?, Any?>()
        // The timestamp is Date.toString() of the device clock, in the default JVM format and time
        // zone, not an ISO value.
        checkoutTime[EventsData.Order.date] = Calendar.getInstance().time.toString()

        val purchaseValue = HashMap<String?, Any?>()
        purchaseValue[EventsData.Order.value] = value

        // PurchaseOrder keeps its configured name even during an order edit. The three events
        // below pass through getEditedValue and gain the "Edited" suffix in that case.
        EventConfigs.cleverTap("PurchaseOrder")?.let { eventName ->
            logEvents(eventName, map)
        }
        EventConfigs.cleverTap("PurchaseValue")?.let { key ->
            logEvents(getEditedValue(key), purchaseValue)
        }
        EventConfigs.cleverTap("CheckoutTime")?.let { key ->
            logEvents(getEditedValue(key), checkoutTime)
        }
        EventConfigs.cleverTap("CheckoutComplete")?.let { key ->
            logEvents(
                getEditedValue(key),
                checkoutComplete
            )
        }


        // The charged event is built on its own background thread, so it may reach CleverTap
        // before or after the per-item events.
        logChargedEvent(value, order.orderId, basketProducts)

        if (!basketProducts.isNullOrEmpty()) {
            // The per-item events run off the caller's thread, so purchaseOrder returns before any
            // of them are sent.
            Thread {
                basketProducts.forEach { item ->
                    purchasedItem(order.orderId, item)
                    // Each item is spaced 500 ms apart, so a basket of 10 items takes about 5
                    // seconds before the carousel data is cleared.
                    Thread.sleep(500)
                }
                // The carousel data is cleared only after every item has been logged, because
                // purchasedItem reads the carousel map to set each item's carousel flag.
                AppPreferences.clearCarouselProducts()
            }.start()
        }
    }

    /**
     * Uses the product's own quantity, unlike updateBasket, which always reports 1. The event name
     * is passed through getEditedValue without any EventConfigs lookup.
     */
    private fun purchasedItem(orderId: Int, product: ProductModel) {
        val map = getProductBundle(
            item = product,
            isCarousel = AppPreferences.getCarouselAddToCart().containsKey(product.productId)
        )
        map[EventsData.Item.qty] = product.quantity
        map[EventsData.Item.orderId] = orderId
        logEvents(getEditedValue("PurchasedItem"), map)
    }

    /**
     * Sends CleverTap's dedicated charged event with the order amount, payment mode and an item
     * list. It bypasses logEvents, so none of the session, user or retailer fields are added.
     */
    private fun logChargedEvent(totalAmount: Double, orderId: Int, basketProducts: List<ProductModel>?) {
        val chargeDetails = HashMap<String, Any?>()
        chargeDetails["Amount"] = totalAmount
        // The payment mode is chosen from the stored payment type of the selected retailer: 1 is
        // cash, 2 is card on delivery and 3 is credit card. Any other value keeps the cash default
        // set here.
        var paymentMode = EventConfigs.cleverTap("PayCash")
        when (AppPreferences.getSelectedPaymentType(DatabaseManager.getSelectedRetailerId().toString())) {
            1 -> paymentMode = EventConfigs.cleverTap("PayCash")
            2 -> paymentMode = EventConfigs.cleverTap("PayCardOnDelivery")
            3 -> paymentMode = EventConfigs.cleverTap("PayCreditCard")
        }
        chargeDetails["PaymentMode"] = paymentMode!!
        chargeDetails["ChargedID"] = orderId
        val items = ArrayList<HashMap<String, Any?>>()
        // With a null or empty basket nothing is pushed at all, so the amount and payment mode are
        // never sent for such orders.
        if (!basketProducts.isNullOrEmpty()) {
            // Each item's category, subcategory and brand fall back to an empty string when
            // missing, so every item carries all six keys.
            Thread {
                basketProducts.forEach { model ->
                    val item = HashMap<String, Any?>()
                    item["ProductId"] = model.id
                    item["ProductName"] = model.slug
                    item["Quantity"] = model.quantity
                    item["Category"] = if (model.category != null) model.category.getSlug() else ""
                    item["Subcategory"] = if (model.subCategory != null) model.subCategory.getSlug() else ""
                    item["Brand"] = if (model.productBrand != null) model.productBrand.getSlug() else ""
                    items.add(item)
                }
                // The push is wrapped in a try block. Any exception it raises is caught and only
                // reported with "Not logged", and it is not retried.
                try {
                    if (MyApplication.getInstance().isLoggingEnabled) {
                        MyApplication.getInstance().getCleverTapAPI().pushChargedEvent(chargeDetails, items)
                    }
                } catch (e: Exception) {
                    logD("Not logged")
                }
            }.start()
        }
    }

    // Events sent while an order is being edited get an "Edited" suffix
    private fun getEditedValue(key: String): String = if (SessionManager.getInstance()
            .getOrderId() == null
    ) key else "${key}Edited"

    /**
     * Both screen names must be set before this is called, because the !! assertions fail on null.
     */
    fun cancelOrder(orderId: String, reason: String, suggestion: String) {
        val map = HashMap<String?, Any?>()
        map[EventsData.Action.currentScreen] = EventsData.currentScreenName!!
        map[EventsData.Action.lastScreen] = EventsData.lastScreenName!!
        map[EventsData.Order.id] = orderId
        map[EventsData.Order.cancelReason] = reason
        map[EventsData.Order.cancelSuggestion] = suggestion
        EventConfigs.cleverTap("OrderCancel")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun substitutionContinue() {
        EventConfigs.cleverTap("SubstitutionContinue")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun sendReplacement() {
        EventConfigs.cleverTap("SendReplacement")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun showMessage() {
        val map = HashMap<String?, Any?>()
        // EventsData.message must be set by the caller beforehand. The same pattern applies to
        // buttonText in popUpButton.
        map[EventsData.Message.msg] = EventsData.message!!
        EventConfigs.cleverTap("Message")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun popUpButton() {
        val map = HashMap<String?, Any?>()
        map[EventsData.Message.button] = EventsData.buttonText!!
        EventConfigs.cleverTap("PopUpButtonClick")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun substitutionSelected() {
        EventConfigs.cleverTap("SubstitutionSelected")?.let { eventName ->
            logEvents(eventName)
        }
        // After the substitution event, an AddItem event is also sent for EventsData.product, so
        // that product must be set before this call.
        updateBasket(true)
    }

    fun logIngredientPurchased(ingredientId: Int, recipeId: String) {
        val map = HashMap<String?, Any?>()
        map[EventsData.Recipe.recipeIngredientId] = ingredientId
        map[EventsData.Recipe.id] = recipeId
        EventConfigs.cleverTap("IngredientPurchase")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun logRecipePurchased(recipeId: String) {
        val map = HashMap<String?, Any?>()
        map[EventsData.Recipe.id] = recipeId
        EventConfigs.cleverTap("RecipePurchase")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    /**
     * Always reports a quantity of 1 for the current EventsData.product. isAdded picks between the
     * AddItem and RemoveItem names, and either name gains "Edited" during an order edit.
     */
    fun updateBasket(isAdded: Boolean, recipeDetail: RecipeDetail? = null) {
        getProductBundle(
            item = EventsData.product!!,
            isCarousel = AppPreferences.getCarouselAddToCart()
                .containsKey(EventsData.product!!.productId),
            recipeDetail = recipeDetail
        ).apply {
            put(EventsData.Item.qty, 1)
            // The source is derived from the same product, carousel flag and recipe that the
            // bundle used, so the two agree.
            val source = EventsData.getSource(
                EventsData.product!!,
                AppPreferences.getCarouselAddToCart()
                    .containsKey(EventsData.product!!.productId),
                recipeDetail
            )
            put(EventsData.Action.source, source)
            (if (isAdded) EventConfigs.cleverTap("AddItem") else EventConfigs.cleverTap("RemoveItem"))?.let { eventName ->
                logEvents(getEditedValue(eventName), this)
            }
        }
    }

    fun clearBasket() {
        EventConfigs.cleverTap("ClearBasket")?.let { eventName ->
            logEvents(getEditedValue(eventName))
        }
    }

    /**
     * Sent under a fixed raw name with no EventConfigs lookup, so it cannot be switched off
     * through configuration.
     */
    fun selectPaymentMethod() {
        val map = HashMap<String?, Any?>()
        map[EventsData.PaymentMethod.type] = AppUtils.getSelectedPaymentMethod()
        logEvents("PaymentMethodChange", map)
    }

    fun changeSubcategoryListType(type: String) {
        // The event name is built from the current screen and the type. For example, screen "Home"
        // and type "Grid" become "Home_Grid", which is sent as "CT_Home_Grid".
        logEvents("${EventsData.currentScreenName}_${type}")
    }

    fun multiSearchClick() {
        val map = HashMap<String?, Any?>()
        // Line breaks in the term become commas after trimming. For example, "milk\nbread\n" trims
        // to "milk\nbread" and is sent as "milk,bread". editMultiSearch sends the term unchanged.
        map[EventsData.Search.term] = EventsData.searchTerm!!.trim().replace("\n", ",")
        EventConfigs.cleverTap("MultiSearch")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun editMultiSearch(previous: String) {
        val map = HashMap<String?, Any?>()
        map[EventsData.Search.term] = EventsData.searchTerm!!
        map[EventsData.Search.termOld] = previous
        EventConfigs.cleverTap("EditMultiSearch")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    /**
     * Builds the shared product property map used by every item-level event. Callers add their
     * quantity or reason keys to the map this returns.
     */
    private fun getProductBundle(
        item: ProductModel,
        isCarousel: Boolean,
        recipeDetail: RecipeDetail? = null
    ): HashMap<String?, Any?> {
        val map = HashMap<String?, Any?>()
        // Brand, category and subcategory are added only when present, and each present one must
        // have a non-null slug.
        item.productBrand?.let { brand ->
            map[EventsData.Item.brand] = brand.getSlug()!!
        }
        item.category?.let { category ->
            map[EventsData.Item.category] = category.getSlug()!!
        }
        item.subCategory?.let { subCategory ->
            map[EventsData.Item.subcategory] = subCategory.getSlug()!!
        }
        // The item currency is fixed at "AED" regardless of the currency passed to the order
        // events.
        map[EventsData.Item.currency] = "AED"
        map[EventsData.Item.isCarousel] = isCarousel
        // A product counts as promotional whenever it has a promotion object, whatever that
        // promotion holds.
        map[EventsData.Item.isPromotional] = item.promotion != null
        map[EventsData.Item.isSponsored] = item.isSponsored
        map[EventsData.Item.id] = item.id
        map[EventsData.Item.price] = item.getFullItemPrice()
        map[EventsData.Item.size] = item.sizeUnit
        map[EventsData.Item.name] = item.slug
        // Recipe fields are added only for basket changes made from a recipe.
        recipeDetail?.let {
            map[EventsData.Action.recipeChef] = recipeDetail.chef.name
            map[EventsData.Action.recipe] = recipeDetail.name
            map[EventsData.Action.recipeId] = recipeDetail.id
        }
        return map
    }

    fun availableStores() {
        val map = HashMap<String?, Any?>()
        logEvents("AvailableStores", map)
    }

    fun inventoryReached() {
        // Reports the product's current quantity. limitedStockItems instead reports
        // availableQuantity.
        val map = getProductBundle(item = EventsData.product!!, false)
        map[EventsData.Item.qty] = EventsData.product!!.quantity
        logEvents(getEditedValue("InventoryReached"), map)

    }

    fun promotionReached() {
        val map = getProductBundle(item = EventsData.product!!, false)
        map[EventsData.Item.qty] = EventsData.product!!.quantity
        logEvents(getEditedValue("PromotionReached"), map)
    }

    fun limitedStockItems() {
        val map = getProductBundle(item = EventsData.product!!, false)
        map[EventsData.Item.availableQuantity] = EventsData.product!!.availableQuantity
        logEvents(getEditedValue("LimitedStockItems"), map)
    }

    fun addItemFailure(availableQuantity: Int, errorMessage: String) {
        val map = getProductBundle(item = EventsData.product!!, false)
        map[EventsData.Item.availableQuantity] = availableQuantity
        map[EventsData.Item.reason] = errorMessage
        logEvents(getEditedValue("AddItemFailure"), map)
    }

    /**
     * Enriches the given map in place and passes it to CTTracker. Callers that reuse a map, such
     * as purchaseOrder and feedbackSent, therefore send it again with these keys already present.
     */
    private fun logEvents(type: String, bundle: HashMap<String?, Any?> = HashMap()) {
        Log.d("CTLogger", type)
        // The session id is built as prefix-location-user. For example, prefix "s1" at 25.2,55.3
        // with user 42 gives "s1-25.2,55.3-42". With no address and no login it gives "s1-0-0".
        var sessionId =
            SessionManager.getInstance().getSessionPreFix() + if (EventLoggerFactory.defaultAddress != null) "-" + EventLoggerFactory.defaultAddress!!.latitude + "," + EventLoggerFactory.defaultAddress!!.longitude else "-0"
        if (AppPreferences.isLogin()) {
            // The user id is stored as an Int in the map but appended to the session id as a
            // string.
            bundle[EventsData.User.id] = AppPreferences.getUserId().toInt()
            sessionId = "$sessionId-${AppPreferences.getUserId()}"
        } else {
            sessionId = "$sessionId-0"
        }
        // The coordinates and address are added only when a default address exists. Without one,
        // only the "-0" marker in the session id shows that no address was known.
        if (EventLoggerFactory.defaultAddress != null) {
            bundle[EventsData.User.latLng] =
                EventLoggerFactory.defaultAddress!!.latitude.toString() + "," + EventLoggerFactory.defaultAddress!!.longitude
            bundle[EventsData.User.address] =
                EventLoggerFactory.defaultAddress!!.formattedAddress
        }
        bundle.addRetailerInBundle()
        bundle[EventsData.User.sessionId] = sessionId
        bundle[EventsData.User.platform] = "Android"
        // The shopping method is 1 for delivery and 2 for anything else.
        bundle[EventsData.User.shoppingMethod] = if (AppPreferences.isDelivery()) 1 else 2
        // The "CT_" prefix is added here, so a configured name "Search" arrives at CleverTap as
        // "CT_Search".
        CTTracker.track("CT_$type", bundle)
    }

    /**
     * Adds the store id, name and parent id when a retailer is selected. The parent id is sent as
     * a string, while the store id keeps the type returned by getId.
     */
    private fun HashMap<String?, Any?>.addRetailerInBundle() {
        val retailer = DatabaseManager.getmRetailer()
        retailer?.let {
            this[EventsData.Action.storeId] = retailer.getId()
            this[EventsData.Action.storeName] = retailer.getCompanyName()
            this[EventsData.Action.parentId] = retailer.getParentId().toString()
        }
    }

    /**
     * Updates the CleverTap user profile through onUserLogin instead of sending an event, so no
     * session or retailer fields are added. EventsData.userInfo must be set beforehand.
     */
    fun updateProfile(isCreatingNew: Boolean) {
        val user = EventsData.userInfo!!
        val map = HashMap<String?, Any?>()
        map["Identity"] = user.getId()
        map["Email"] = user.getEmail()
        map["Phone"] = user.getPhone_number()
        // The name is sent only when updating an existing profile, not while creating a new one.
        if (!isCreatingNew) {
            map["Name"] = user.getName()
        }

        // The store, zone and parent id lists are sent only when SessionManager has at least one
        // retailer.
        if (SessionManager.getInstance().getRetailers().isNotEmpty()) {
            map["StoreIDs"] = EventsData.RetailerData().getStoreIDs()
            map["ZoneIDs"] = EventsData.RetailerData().getZoneIDs()
            map["ParentIDs"] = EventsData.RetailerData().getParentIDs()
        }

        if (MyApplication.getInstance().isLoggingEnabled) {
            MyApplication.getInstance().getCleverTapAPI()?.onUserLogin(map)
        }

    }

    fun viewRecipe(recipe: RecipeInfo) {
        val map = HashMap<String?, Any?>()
        map[EventsData.Recipe.id] = recipe.id
        map[EventsData.Recipe.recipeName] = recipe.name
        map[EventsData.Recipe.chefId] = recipe.chef.id
        map[EventsData.Recipe.chefName] = recipe.chef.name
        EventConfigs.cleverTap("ViewRecipe")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun recipeViewAll() {
        EventConfigs.cleverTap("RecipeViewAll")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun viewItem() {
        val map = getProductBundle(item = EventsData.product!!, false)
        (EventConfigs.cleverTap("ViewItem"))?.let { eventName ->
            logEvents(getEditedValue(eventName), map)
        }
    }

    /**
     * Sends the device location alongside the saved default location. dontChangeLocationFar sends
     * the same payload under a different fixed name, so only the name tells the two choices apart.
     */
    fun changeLocationFar(currentLocation: Location) {
        val map = HashMap<String?, Any?>()
        map[EventsData.User.currentLat] =  currentLocation.latitude
        map[EventsData.User.currentLng] =  currentLocation.longitude
        map[EventsData.User.currentSavedLat] =  DatabaseManager.getUserDefaultLocation().latitude
        map[EventsData.User.currentSavedLng] =  DatabaseManager.getUserDefaultLocation().longitude

        logEvents("ChangeToCurrentLocation", map)
    }
    fun dontChangeLocationFar(currentLocation: Location) {
        val map = HashMap<String?, Any?>()
        map[EventsData.User.currentLat] =  currentLocation.latitude
        map[EventsData.User.currentLng] =  currentLocation.longitude
        map[EventsData.User.currentSavedLat] =  DatabaseManager.getUserDefaultLocation().latitude
        map[EventsData.User.currentSavedLng] =  DatabaseManager.getUserDefaultLocation().longitude

        logEvents("DontChangeLocation", map)
    }
    /**
     * homeTileClicked and homeTileViewed send identical payloads under different raw names, and
     * neither goes through EventConfigs.
     */
    fun homeTileClicked(title: HomeTitle, type: String) {
        val map = HashMap<String?, Any?>()
        map[EventsData.HomeTile.id] =  title.id
        map[EventsData.HomeTile.type] =  type
        map[EventsData.HomeTile.name] =  title.title

        logEvents("HomeTileClicked", map)
    }


    fun homeTileViewed(title: HomeTitle, type: String) {
        val map = HashMap<String?, Any?>()
        map[EventsData.HomeTile.id] =  title.id
        map[EventsData.HomeTile.type] =  type
        map[EventsData.HomeTile.name] =  title.title

        logEvents("HomeTileView", map)
    }

    /**
     * The order card, tracking and picker chat events use fixed raw names, so they are always sent
     * when logging is enabled.
     */
    fun orderCardClick(order:Orders) {
        val map = HashMap<String?, Any?>()
        map[EventsData.Order.id] = order.getOrderId()
        map[EventsData.Order.statusId] = (order.statusId)
        logEvents("OrderStatusCardClick", map)
    }

    fun orderCardView(order:Orders) {
        val map = HashMap<String?, Any?>()
        map[EventsData.Order.id] = order.getOrderId()
        map[EventsData.Order.statusId] = order.statusId
        logEvents("OrderStatusCardView", map)
    }

    fun orderTrackingClick(order: Orders) {
        val map = HashMap<String?, Any?>()
        map[EventsData.Order.id] = order.getOrderId()
        map[EventsData.Order.statusId] = order.statusId
        map[EventsData.Order.trackingUrl] = order.trackingUrl
        logEvents("OrderTrackingClick", map)
    }

    fun pickerChat(order: Orders) {
        val map = HashMap<String?, Any?>()
        map[EventsData.Order.id] = order.getOrderId()
        map[EventsData.Order.statusId] = order.statusId
        map["Picker_id"] = order.picker.id
        logEvents("PickerChat", map)
    }



    fun login(userId: String) {
        val map = HashMap<String?, Any?>()
        map[EventsData.User.email] = userId
        EventConfigs.cleverTap("SignIn")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun register(userId: String) {
        val map = HashMap<String?, Any?>()
        map[EventsData.User.email] = userId
        EventConfigs.cleverTap("Register")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    /**
     * EventsData.selectedAddress must be set. isFirstSelection picks the first-location event name
     * over the regular one.
     */
    fun locationSelected(isFirstSelection: Boolean = false) {
        val map = HashMap<String?, Any?>()
        map[EventsData.User.address] = EventsData.selectedAddress!!.addressName
        (if (isFirstSelection) EventConfigs.cleverTap("FirstSetLocation")
        else EventConfigs.cleverTap("LocationSelected"))?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    /**
     * The row and position are added only when selectedStore is given. The old store fields
     * describe the previously recorded retailer, including its basket count read from the Room
     * database.
     */
    fun storeSelected(isFirstSelection: Boolean = false, selectedStore: StoresAdapter.SelectedStore?) {
        val map = HashMap<String?, Any?>()
        selectedStore?.let {
            map[EventsData.Store.row] = selectedStore.row
            map[EventsData.Store.position] = selectedStore.position
        }
        EventsData.lastSelectedRetailer?.let { retailer ->
            map[EventsData.Store.oldId] = retailer.id.toInt()
            map[EventsData.Store.oldName] = retailer.companyName
            map[EventsData.Store.oldBasket] =
                RoomDatabaseManager.getInstance().getBasketCount(retailer.getIdInt())
        }
        EventsData.lastRetailerType?.let { retailerType ->
            map[EventsData.Store.categoryId] = retailerType.id
            map[EventsData.Store.categoryName] = retailerType.name
        }
        // This must run after the old store fields have been read, because it replaces the
        // previous retailer with the current one. The next call then reports this retailer as the
        // old one.
        EventsData.lastSelectedRetailer = EventsData.retailer
        (if (isFirstSelection) EventConfigs.cleverTap("FirstStoreSelected") else EventConfigs.cleverTap(
            "StoreSelected"
        ))?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    /**
     * Views, marked by bannerType "BannerView", are sent once per banner id. The id is kept in
     * SessionManager's viewed set, which bannerView also uses, so an id seen by either method
     * blocks both. Other banner types are sent on every call.
     */
    fun bannerEvent(position: Int,bannerLocation :Int    ) {
        if (EventsData.bannerType == "BannerView") {
            if (SessionManager.getInstance()
                    .getViewedBannerIdsCleverTap().contains(
                        EventsData.allBannerModel!!.id
                    )
            ) return
            SessionManager.getInstance().getViewedBannerIdsCleverTap().add(
                EventsData.allBannerModel!!.id
            )
        }

        // Calls the private two-argument bannerClick, which reads EventsData.allBannerModel, not
        // EventsData.banner.
        bannerClick(position,bannerLocation)
    }

    /**
     * Builds the campaign event for EventsData.allBannerModel. The event name comes from
     * EventConfigs keyed by bannerType, so that type must be set and have a configured name.
     */
    private fun bannerClick(position: Int = -1,bannerLocation :Int) {
        val map = HashMap<String?, Any?>()

        val bannerSource = EventsData.bannerType
        val banner = EventsData.allBannerModel!!

        // A position of -1 means none was given, and the key is then left out.
        if (position != -1) {
            map[EventsData.BannerPrefix.position] = position
        }

        // For campaign type 2 only, the first brand, category and subcategory are added, each only
        // when its list is non-empty.
        if (banner.campaignType == 2) {
            banner.brands?.let { brands ->
                if (brands.isNotEmpty()) {
                    map[EventsData.BannerPrefix.brandId] = brands[0].id
                    map[EventsData.BannerPrefix.brandName] = brands[0].slug!!
                }
            }
            banner.categories?.let { categories ->
                if (categories.isNotEmpty()) {
                    map[EventsData.BannerPrefix.categoryId] = categories[0].id
                    map[EventsData.BannerPrefix.categoryName] = categories[0].slug!!
                }
            }
            banner.subcategories?.let { subCategories ->
                if (subCategories.isNotEmpty()) {
                    map[EventsData.BannerPrefix.subcategoryId] = subCategories[0].id
                    map[EventsData.BannerPrefix.subcategoryName] = subCategories[0].slug!!
                }
            }
        }

        map[EventsData.BannerPrefix.id] = banner.id
        map[EventsData.BannerPrefix.type] = banner.getCampaignTypeName()
        map[EventsData.BannerPrefix.location] = bannerLocation
        map[EventsData.BannerPrefix.name] = banner.name!!
        EventConfigs.cleverTap(bannerSource!!)?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    /**
     * EventsData.lastRetailerType must be set. storeListingRow and oneStoreTypeAvailable share
     * this precondition.
     */
    fun storeCategorySelected(position: Int) {
        val map = HashMap<String?, Any?>()
        map[EventsData.Store.categoryId] = EventsData.lastRetailerType!!.id
        map[EventsData.Store.categoryName] = EventsData.lastRetailerType!!.name
        map[EventsData.Store.categoryPosition] = position
        EventConfigs.cleverTap("StoreCategoryFilter")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun storeListingRow(totalCount: Int) {
        val map = HashMap<String?, Any?>()
        // The row count is 1 for up to five retailers and 2 above that. For example, 0 or 5 gives
        // 1, and 6 gives 2.
        map["NumberOfRow"] = if (totalCount <= 5) 1 else 2
        map["NumberOfRetailers"] = totalCount
        map["StoreCategoryID"] = EventsData.lastRetailerType!!.id
        map["StoreCategoryName"] = EventsData.lastRetailerType!!.name
        EventConfigs.cleverTap("StoreListingRows")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun oneStoreTypeAvailable() {
        val map = HashMap<String?, Any?>()
        map[EventsData.Store.categoryId] = EventsData.lastRetailerType!!.id
        map[EventsData.Store.categoryName] = EventsData.lastRetailerType!!.name
        EventConfigs.cleverTap("StoreListingOneCategoryFilter")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun locationChanged(oldAddress: UserAddress) {
        val map = HashMap<String?, Any?>()
        map[EventsData.User.addressOld] = oldAddress.formattedAddress
        EventConfigs.cleverTap("LocationChange")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun landedOnHomePage() {
        EventConfigs.cleverTap("HomeView")?.let { eventName ->
            logEvents(eventName)
        }
    }

    /**
     * Sends a view once per EventsData.banner id, using the same viewed set as bannerEvent.
     */
    fun bannerView(isNewHome: Boolean) {
        if (SessionManager.getInstance().getViewedBannerIdsCleverTap()
                .contains(EventsData.banner!!.id)
        )
            return
        // The id is recorded before the type and screen check. A view skipped by that check is
        // therefore never retried while the id stays in the set.
        SessionManager.getInstance().getViewedBannerIdsCleverTap().add(EventsData.banner!!.id)
        // Views are sent only for "Single" banners or on the Home and HomeStore screens.
        if (EventsData.bannerType == "Single" || EventsData.currentScreenName == "Home"
            || EventsData.currentScreenName == "HomeStore"
        ) {
            bannerClick(true, isNewHome)
        }    }

    /**
     * Describes the first link of EventsData.banner, so the banner must have at least one link.
     * Views and clicks share this builder, and isBannerView selects the view variant.
     */
    fun bannerClick(
        isBannerView: Boolean = false,
        isNewHome: Boolean = false,
        position: Int = -1
    ) {
        val banner = EventsData.banner!!
        val bannerLink: BannerLink = banner.bannerLinks[0]

        var bannerSource = EventsData.bannerType

        val map = HashMap<String?, Any?>()
        // For a view, the original bannerType moves into "Type" and the event name becomes
        // "BannerView".
        if (isBannerView) {
            map["Type"] = bannerSource!!
            bannerSource = "BannerView"
        }

        // Brand takes priority over subcategory, and subcategory over category. For example,
        // category "dairy" with subcategory "milk" gives "Cat_dairy/milk", the same form navigate
        // splits apart. A subcategory link needs its category, since that is read with !!.
        val nextScreen = when {
            bannerLink.getBrand() != null -> "Brand_" + bannerLink.getBrand()!!.slug
            bannerLink.getSubCategory() != null -> "Cat_" + bannerLink.getCategory()!!.categorySlug + "/" + bannerLink.getSubCategory()!!.categorySlug
            bannerLink.getCategory() != null -> "Cat_" + bannerLink.getCategory()!!.categorySlug
            else -> ""
        }
        when {
            // Only the highest-priority link type adds its keys. A brand link therefore sends no
            // category names, and a subcategory link sends no CategoryName.
            bannerLink.getBrand() != null -> {
                map["BrandName"] = bannerLink.getBrand()!!.slug
                map["BrandId"] = bannerLink.getBrand()!!.id
            }
            bannerLink.getSubCategory() != null -> {
                map["SubCategoryName"] =
                    bannerLink.getSubCategory()!!.categorySlug
            }
            bannerLink.getCategory() != null -> {
                map["CategoryName"] = bannerLink.getCategory()!!.categorySlug
            }
        }
        if (position != -1) {
            map["Position"] = position
        }
        map["NextScreen"] = nextScreen
        map["CampaignId"] = EventsData.banner!!.id
        map["CampaignName"] = EventsData.banner!!.titleByLang


        // This event is sent under the bannerType or "BannerView" name as it stands, without an
        // EventConfigs lookup.
        logEvents(bannerSource!!, map)
        // On the new home screen a click is sent twice, under its own name and under the
        // configured BannerClick name, with the same map.
        if (!isBannerView && isNewHome) {
            EventConfigs.cleverTap("BannerClick")?.let { eventName ->
                logEvents(eventName, map)
            }
        }
    }

    /**
     * Sends nothing unless isNavigation is true and both screen names are set. The map stores the
     * last screen under currentScreen and the current screen under nextScreen.
     */
    fun navigate(isNavigation: Boolean) {
        if (isNavigation && EventsData.lastScreenName != null && EventsData.currentScreenName != null) {
            Log.d(
                "EventLogger",
                "${with(EventLogger) { EventsData.lastScreenName!!.forFirebaseBasic() }}  -> ${
                    with(EventLogger) { EventsData.currentScreenName!!.forFirebaseBasic() }
                }"
            )
            val map = HashMap<String?, Any?>()
            map[EventsData.Action.currentScreen] = EventsData.lastScreenName!!
            map[EventsData.Nav.nextScreen] = EventsData.currentScreenName!!
            // The view key is added only when subcategoryType is non-empty.
            if (!TextUtils.isEmpty(EventsData.subcategoryType)) {
                map[EventsData.Nav.view] = EventsData.subcategoryType!!
            }
            EventsData.currentScreenName?.let { name ->
                when {
                    // The when checks with contains, in this order. A name matching several
                    // prefixes takes the first branch. A "Cat_" name without a '/' gives the
                    // category only. For example, "Cat_dairy/milk" gives category "dairy"
                    // and subcategory "milk".
                    name.contains("Cat_") -> {
                        map[EventsData.Nav.category] =
                            EventsData.currentScreenName!!.replace("Cat_", "").split("/")[0]
                        EventsData.currentScreenName!!.replace("Cat_", "").split("/").getOrNull(1)?.let {
                            map[EventsData.Nav.subcategory] = it
                        }
                    }
                    name.contains("Brand_") -> {
                        map[EventsData.Nav.brand] =
                            EventsData.currentScreenName!!.replace("Brand_", "")
                    }
                    name.contains("RecipeDetails_") -> {
                        val recipeArray =
                            EventsData.currentScreenName!!.replace("RecipeDetails_", "")
                                .split("_")
                        // For "RecipeDetails_12_34", the chef is "12" and the recipe is "34". With
                        // any other part count, only the first part is sent, as the chef.
                        val chefId = recipeArray[0]
                        if (recipeArray.size == 2) {
                            val recipeId = recipeArray[1]
                            map[EventsData.Nav.recipe] = recipeId
                        }
                        map[EventsData.Nav.recipeChef] = chefId
                    }
                    name.contains("ChefPage_") -> {
                        val chefId = EventsData.currentScreenName!!.replace("ChefPage_", "")
                        map[EventsData.Nav.recipeChef] = chefId
                    }
                }
            }
            EventConfigs.cleverTap("Navigation")?.let { eventName ->
                logEvents(eventName, map)
            }
        }
    }

    /**
     * Only the exact status "Accepted" maps to OrderAccepted. Every other status, including an
     * empty string, is reported as OrderDelivered.
     */
    fun orderStatus(orderId: String, orderStatus: String) {
        val map = HashMap<String?, Any?>()
        map[EventsData.Order.id] = orderId
        map[EventsData.Order.status] = orderStatus
        (if (TextUtils.equals(orderStatus, "Accepted")) EventConfigs.cleverTap("OrderAccepted") else EventConfigs.cleverTap(
            "OrderDelivered"
        ))?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun signUpClickFromLogin() {
        EventConfigs.cleverTap("CreateAccount")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun loginClick() {
        EventConfigs.cleverTap("Login")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun detectLocation() {
        EventConfigs.cleverTap("AutoDetect")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun chooseLocation() {
        EventConfigs.cleverTap("ManualSelect")?.let { eventName ->
            logEvents(eventName)
        }
    }


    fun openLocations() {
        EventConfigs.cleverTap("OpenLocation")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun addRecipe(recipe: RecipeDetail) {
        val map = HashMap<String?, Any?>()
        map[EventsData.Recipe.id] = recipe.id
        map[EventsData.Recipe.recipeName] = recipe.name
        map[EventsData.Recipe.chefId] = recipe.chef.id
        map[EventsData.Recipe.chefName] = recipe.chef.name

        EventConfigs.cleverTap("AddRecipe")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun changePassword() {
        EventConfigs.cleverTap("ChangePassword")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun otpConfirm() {
        EventConfigs.cleverTap("OtpConfirm")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun otpResend() {
        EventConfigs.cleverTap("OtpResend")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun beginCheckout(currency: String, value: Double) {
        val map = HashMap<String?, Any?>()
        map[EventsData.Order.currency] = currency
        map[EventsData.Order.value] = value
        EventConfigs.cleverTap("Checkout")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun signOut() {
        EventConfigs.cleverTap("SignOut")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun feedbackRating(rating: Int) {
        val map = HashMap<String?, Any?>()
        map[EventsData.Feedback.rating] = rating
        map[EventsData.Order.id] = EventsData.orderId
        EventConfigs.cleverTap("AddRating")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun feedbackSent(comment: String) {
        // Add Comment
        val map = HashMap<String?, Any?>()
        map[EventsData.Feedback.comment] = comment
        map[EventsData.Order.id] = EventsData.orderId
        // The same map is sent twice, first under AddComment and then under LeaveFeedback. The
        // second send already carries the fields that logEvents added to the first.
        EventConfigs.cleverTap("AddComment")?.let { eventName ->
            logEvents(eventName, map)
        }

        //Leave Feedback
        EventConfigs.cleverTap("LeaveFeedback")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun viewMore() {
        val map = HashMap<String?, Any?>()
        map[EventsData.Search.term] = EventsData.searchTerm!!
        EventConfigs.cleverTap("ViewMore")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun promoCodeAdded() {
        val map = HashMap<String?, Any?>()
        map[EventsData.Promo.code] = EventsData.promoCode!!
        EventConfigs.cleverTap("PromoCode")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun search() {
        val map = HashMap<String?, Any?>()
        map[EventsData.Search.term] = EventsData.searchTerm!!
        EventConfigs.cleverTap("Search")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun firstOpen(deepLink: Uri?) {
        val bundle = HashMap<String?, Any?>()
        // The source is "DeepLink" whenever a URI was passed, and the full URI string is sent with
        // it. Otherwise the source is "User".
        val value = deepLink?.let { "DeepLink" } ?: "User"
        if (deepLink != null) {
            bundle[EventsData.Open.deepLink] = deepLink.toString()
        }

        bundle[EventsData.Open.source] = value
        EventConfigs.cleverTap("FirstOpen")?.let { eventName ->
            logEvents(eventName, bundle)
        }
    }

    fun editOrder() {
        val map = HashMap<String?, Any?>()
        map[EventsData.Order.id] = EventsData.orderId
        EventConfigs.cleverTap("EditOrder")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun reorder() {
        val map = HashMap<String?, Any?>()
        map[EventsData.Order.id] = EventsData.orderId
        EventConfigs.cleverTap("ReOrder")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun changeOrder() {
        val map = HashMap<String?, Any?>()
        map[EventsData.Order.id] = EventsData.orderId
        EventConfigs.cleverTap("ChangeOrder")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun scheduleOrder() {
        EventConfigs.cleverTap("ScheduleOrder")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun selectLocationSearch() {
        EventConfigs.cleverTap("SelectLocationSearch")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun selectionLocationConfirm(searchedAddress: String) {
        val map = HashMap<String?, Any?>()
        map[EventsData.User.address] = searchedAddress
        EventConfigs.cleverTap("SelectLocationConfirm")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun forgotPassword() {
        EventConfigs.cleverTap("ForgotPassword")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun forgotPasswordAPI() {
        EventConfigs.cleverTap("ForgotPasswordSuccess")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun noStoreAvailable() {
        EventConfigs.cleverTap("StoreListingNoStores")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun dealClicked(selectedBanner: ScreenBannerSelected) {
        val screen = selectedBanner.screen
        val map = HashMap<String?, Any?>()
        map["CampaignId"] = screen.id
        map["CampaignName"] = screen.name
        map["Position"] = selectedBanner.position
        EventConfigs.cleverTap("DealsClick")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    /**
     * Sends a view once per screen id in SessionManager's viewed deals set. dealClicked has no
     * such check and sends on every click.
     */
    fun dealView(screen: Screen) {
        if (SessionManager.getInstance().getViewedDealsIdsCleverTap().contains(screen.id)) return
        SessionManager.getInstance().getViewedDealsIdsCleverTap().add(screen.id)
        val map = HashMap<String?, Any?>()
        map["CampaignId"] = screen.id
        map["CampaignName"] = screen.name
        EventConfigs.cleverTap("DealsView")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun noBannerAvailable() {
        EventConfigs.cleverTap("NoBanners")?.let { eventName ->
            logEvents(eventName)
        }
    }

    fun noDealAvailable() {
        EventConfigs.cleverTap("NoDeals")?.let { eventName ->
            logEvents(eventName)
        }
    }

    /**
     * This and noPriorityStore use fixed raw names with no EventConfigs lookup.
     */
    fun noDealsAndDiscountAvailable() {
        logEvents("NoDealsAndDiscount")
    }

    fun noPriorityStore() {
        logEvents("NoPriorityStore")
    }

    fun bottomNavClicked(tabId: Int) {
        val map = HashMap<String?, Any?>()
        // The tab id is matched against the tabs' ids. An unmatched tab sends nothing.
        val (eventName, newScreen) = when (tabId) {
            R.id.list_item -> EventConfigs.cleverTap("NavStoreCategoryClick") to "StoreCategory"
            R.id.home -> EventConfigs.cleverTap("NavHomeClick") to "Home"
            R.id.profile -> EventConfigs.cleverTap("NavProfileClick") to "Profile"
            R.id.store_search -> EventConfigs.cleverTap("NavStoreSearchClick") to "StoreSearch"
            R.id.hotDeal -> EventConfigs.cleverTap("NavStoreClick") to "HomeStore"
            else -> null to ""
        }
        // A matched tab whose configured name is null or empty also sends nothing, even though
        // NewScreen is already set.
        map["NewScreen"] = newScreen
        if (!eventName.isNullOrEmpty()) {
            logEvents(eventName, map)
        }
    }

    fun recipeClicked(position: Int) {
        val selectedRecipe = EventsData.selectedRecipe!!
        val recipeType = EventsData.recipeType!!
        val map = HashMap<String?, Any?>()
        map[EventsData.Recipe.id] = selectedRecipe.id
        map[EventsData.Recipe.recipeName] = selectedRecipe.name
        map[EventsData.Recipe.chefId] = selectedRecipe.chef.id
        map[EventsData.Recipe.chefName] = selectedRecipe.chef.name
        // The event name comes from EventsData.recipeType, so the caller chooses which event this
        // is. EventsData.selectedRecipe must also be set.
        EventConfigs.cleverTap(recipeType)?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun chefSelected() {
        val map = HashMap<String?, Any?>()
        map[EventsData.Recipe.chefId] = EventsData.selectedChef!!.id
        map[EventsData.Recipe.chefName] = EventsData.selectedChef!!.name
        EventConfigs.cleverTap("ChefClick")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun noRecipeAvailable() {
        EventConfigs.cleverTap("NoRecipe")?.let { eventName ->
            logEvents(eventName)
        }
    }

    /**
     * Records the user's answer as a boolean under the above-18 key, whichever way the user
     * answered.
     */
    fun ageConfirmation(isConfirmed: Boolean) {
        val map = HashMap<String?, Any?>()
        map[EventsData.User.above18] = isConfirmed
        EventConfigs.cleverTap("AgeConfirmation")?.let { eventName ->
            logEvents(eventName, map)
        }
    }

    fun recipeShare(recipe: RecipeDetail) {
        val map = HashMap<String?, Any?>()
        map[EventsData.Share.contentType] = recipe.name
        map[EventsData.Share.contentId] = recipe.id
        EventConfigs.cleverTap("Share")?.let { eventName ->
            logEvents(eventName, map)
        }
    }
}
