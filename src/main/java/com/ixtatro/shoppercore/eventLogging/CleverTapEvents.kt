/*
 * Builds analytics event payloads from app actions and shared state, and passes them on to a
 * tracker. Each public method fills a HashMap of attributes, often from values the caller must
 * first store in EventsData (product, searchTerm, banner, screen names and so on). Most methods
 * then resolve an event name through EventConfigs.cleverTap and log nothing when that lookup
 * returns null; a few use a literal name. Every event goes through logEvents, which adds the
 * shared session, user, location, retailer and platform attributes and forwards the name with a
 * "CT_" prefix to CTTracker.track. Many names get an "Edited" suffix while SessionManager holds an
 * order id, and several view events are sent only once per session, using sets kept in
 * SessionManager.
 */
package com.ixtatro.shoppercore.eventLogging

import android.location.Location
import android.net.Uri
import android.text.TextUtils

import com.ixtatro.shoppercore.DeepLinkData
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.event.ScreenBannerSelected
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.database.room.RoomDatabaseManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.eventLogging.EventsData.Action
import com.ixtatro.shoppercore.eventLogging.EventsData.BannerPrefix
import com.ixtatro.shoppercore.eventLogging.EventsData.Feedback
import com.ixtatro.shoppercore.eventLogging.EventsData.Item
import com.ixtatro.shoppercore.eventLogging.EventsData.Message
import com.ixtatro.shoppercore.eventLogging.EventsData.Nav
import com.ixtatro.shoppercore.eventLogging.EventsData.Open
import com.ixtatro.shoppercore.eventLogging.EventsData.Order
import com.ixtatro.shoppercore.eventLogging.EventsData.PaymentMethod
import com.ixtatro.shoppercore.eventLogging.EventsData.Promo
import com.ixtatro.shoppercore.eventLogging.EventsData.Recipe
import com.ixtatro.shoppercore.eventLogging.EventsData.SDK
import com.ixtatro.shoppercore.eventLogging.EventsData.Search
import com.ixtatro.shoppercore.eventLogging.EventsData.Smiles
import com.ixtatro.shoppercore.eventLogging.EventsData.Store
import com.ixtatro.shoppercore.eventLogging.EventsData.User
import com.ixtatro.shoppercore.ktx.logD
import com.ixtatro.shoppercore.model.HomeTile
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.Screen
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
import com.ixtatro.shoppercore.utils.toIds
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync

import java.util.Calendar
import java.util.HashSet

/**
 * Stateless apart from the singleton, so every screen shares one instance. All per-event data
 * comes from arguments, EventsData, SessionManager, AppPreferences or DatabaseManager at call
 * time.
 */
class CleverTapEvents {
    companion object {
        private var instance: CleverTapEvents? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): CleverTapEvents {
            if (instance == null)
                instance = CleverTapEvents()
            return instance!!
        }
    }


    /**
     * Builds the shared product attribute map used by the item events. Brand, category and
     * subcategory are added only when the product has them, and their slugs are asserted non-null,
     * so a present brand with a null slug throws. Currency is always "AED", the item name is the
     * product slug, and isPromotional is true whenever any promotion object is attached. Recipe
     * chef, name and id are added only when a recipe detail is passed in.
     */
    private fun getProductBundle(item: ProductModel, isCarousel: Boolean, recipeDetail: RecipeDetail? = null): HashMap<String, Any?> {
        val bundle = hashMapOf<String, Any?>()

        if(item.productBrand != null)
            bundle[Item.brand] = item.productBrand.slug!!

        if(item.category != null)
            bundle[Item.category] = item.category.slug!!

        if(item.subCategory != null)
            bundle[Item.subcategory] = item.subCategory.slug!!

        bundle[Item.currency] = "AED"
        bundle[Item.isCarousel] = isCarousel
        bundle[Item.isPromotional] = item.promotion != null
        bundle[Item.isSponsored] = item.isSponsored
        bundle[Item.id] = item.id
        bundle[Item.price] = item.fullItemPrice
        bundle[Item.size] = item.sizeUnit
        bundle[Item.name] = item.slug

        if(recipeDetail != null) {
            bundle[Action.recipeChef] = recipeDetail.chef.name
            bundle[Action.recipe] = recipeDetail.name
            bundle[Action.recipeId] = recipeDetail.id
        }

        return bundle
    }

    /**
     * Makes an event name specific to order editing: "AddItem" becomes "AddItemEdited" while
     * SessionManager holds an order id, and stays "AddItem" when it is null. Because of this, the
     * same action is reported under two names depending on whether an existing order is being
     * changed.
     */
    private fun getEditedValue(value: String): String{
       return if(SessionManager.getInstance().orderId == null)
                value
            else
                value.plus("Edited")
    }

    /**
     * Adds the common attributes to the caller's map in place, so a map passed twice is refilled
     * each time. The session id is the SessionManager prefix, then "-lat,lng" of the default
     * address or "-0", then "-userId" or "-0". With prefix "S1", address 25.2,55.3 and user 42
     * this gives "S1-25.2,55.3-42"; a guest with no address gets "S1-0-0". Retailer keys are added
     * before the fixed platform and shopping-method keys.
     */
    internal fun logEvents(type: String, bundle: HashMap<String, Any?> = hashMapOf()) {
        // The address attributes are written while the session string is being built. They appear
        // only when EventLoggerFactory.defaultAddress is set.
        val sessionId = SessionManager.getInstance().sessionPreFix.plus( if(EventLoggerFactory.defaultAddress != null ) {
            bundle[User.latLng] = "${EventLoggerFactory.defaultAddress!!.latitude},${EventLoggerFactory.defaultAddress!!.longitude}"
            bundle[User.address] = EventLoggerFactory.defaultAddress!!.formattedAddress
            "-${EventLoggerFactory.defaultAddress!!.latitude},${EventLoggerFactory.defaultAddress!!.longitude}"
        } else "-0")
        var id = "-0"
        if(SharedHelpers.isUserLoggedIn("isLogin(...)")) {
            // The stored user id must parse as an Int, because toInt throws on anything else. The
            // session suffix uses the same id as text.
            bundle[User.id] = AppPreferences.getUserId().toInt()
            id = "-${AppPreferences.getUserId()}"
        }
        addRetailerInBundle(bundle)
        bundle[User.sessionId] = sessionId.plus(id)
        bundle[User.platform] = "Android"
        bundle[User.smilesSDK] = ShopperInitializer.initializeShopper().isSmiles
        // Shopping method is encoded as 1 for delivery and 2 for any other mode.
        bundle[User.shoppingMethod] = if(AppPreferences.isDelivery()) 1 else 2
        bundle["Market_type"] = ShopperInitializer.initializeShopper().flavour.header

        // Every logged name carries the "CT_" prefix, for example "HomeView" becomes
        // "CT_HomeView". Names in EventConfigs or the literals in this class are therefore stored
        // without it.
        CTTracker.track("CT_".plus(type), bundle)
    }

    /**
     * Final hand-off that receives the prefixed event name and the complete attribute map built by
     * logEvents.
     */
    object CTTracker {
        fun track(type: String, map: HashMap<String, Any?>) {
            map.toString()
            val isLoggingEnabled = ShopperCoreData.getInstance().isLoggingEnabled
        }
    }

    /**
     * The source is "DeepLink" when the app was opened through a link, and the link text is
     * recorded only then. Otherwise the source is "User".
     */
    fun firstOpen(deepLink: Uri?) {
        val bundle = hashMapOf<String, Any?>()
        if(deepLink != null){
            bundle[Open.deepLink] = deepLink.toString()
        }
        bundle[Open.source] =  if(deepLink != null)"DeepLink" else "User"
        EventConfigs.cleverTap("FirstOpen")?.let {
            logEvents(it, bundle)
        }
    }

    /**
     * Records only the previous address. logEvents adds the current default address, so the event
     * carries both old and new values when the default is updated before this call.
     */
    fun locationChanged(oldAddress: UserAddress) {
        val bundle = hashMapOf<String, Any?>()
        bundle[User.addressOld] = oldAddress.formattedAddress

        EventConfigs.cleverTap("LocationChange")?.let {
            logEvents(it, bundle)
        }
    }

    /**
     * Reads the banner model and event name from EventsData, so both must be set beforehand or the
     * !! assertions throw. A position of -1 leaves the position out. Only campaign type 2 adds
     * brand, category and subcategory, and each uses just the first entry of its list.
     */
    private fun bannerClick(position: Int = -1, bannerLocation: Int) {
        val bundle = hashMapOf<String, Any?>()
        val bannerType = EventsData.bannerType
        val allBannerModel = EventsData.allBannerModel

        if(position != -1)
            bundle[BannerPrefix.position] = position

        if(allBannerModel!!.campaignType == 2){
            val brands = allBannerModel.brands
            if(brands != null && brands.isNotEmpty()){
                bundle[BannerPrefix.brandId] = brands[0].id
                bundle[BannerPrefix.brandName] = brands[0].slug!!
            }

            val categories = allBannerModel.categories
            if(categories != null && categories.isNotEmpty()){
                bundle[BannerPrefix.categoryId] = categories[0].id
                bundle[BannerPrefix.categoryName] = categories[0].slug!!
            }

            val subcategories = allBannerModel.subcategories
            if(subcategories != null && subcategories.isNotEmpty()){
                bundle[BannerPrefix.subcategoryId] = subcategories[0].id
                bundle[BannerPrefix.subcategoryName] = subcategories[0].slug!!
            }
        }


        bundle[BannerPrefix.id] = allBannerModel.id
        bundle[BannerPrefix.type] = allBannerModel.campaignTypeName
        bundle[BannerPrefix.location] = bannerLocation
        bundle[BannerPrefix.name] = allBannerModel.name!!

        // The event name is the banner type itself, looked up in EventConfigs.
        EventConfigs.cleverTap(bannerType!!)?.let {
            logEvents(it, bundle)
        }
    }

    /**
     * Wraps the incoming link in a Firebase dynamic link, then asks Firebase for a short version
     * of it asynchronously. The event is logged only inside the success callback, so it arrives
     * some time after this method returns, and nothing is logged if shortening fails or returns
     * null.
     */
    fun deeplink(deepLink: String){
        val bundle = hashMapOf<String, Any?>()

        val builder = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(deepLink))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters( DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters( DynamicLink.IosParameters.Builder("com.example.ios").build())
                .buildDynamicLink()

        val shortLinkTask = FirebaseDynamicLinks.getInstance().shortLinkAsync {
            setLongLink(builder.uri)
        }
        shortLinkTask.addOnSuccessListener { shortDynamicLink ->
            shortDynamicLink?.let {
                bundle[Open.deeplinkShort] = it.shortLink.toString()
                EventConfigs.cleverTap("FirstOpenDeeplink")?.let { event ->
                    logEvents(event, bundle)
                }
            }
        }
    }

    /**
     * Logs under the literal name "SDKLaunch" without an EventConfigs lookup, so it always reaches
     * logEvents. The search key and retailer id are added only when they are non-null.
     */
    fun sdkLaunch(loyaltyId: String, notification: String, deeplink: String, language: String, phoneNumber: String, searchKey: String?, retailer: Retailer?) {
        val bundle = hashMapOf<String, Any?>()

        bundle[SDK.language] = language
        bundle[SDK.deeplink] = deeplink
        bundle[SDK.notification] = notification
        bundle[SDK.phoneNumber] = phoneNumber
        bundle[SDK.loyaltyId] = loyaltyId
        searchKey?.let {
            bundle[SDK.searchKey] = it
        }

        retailer?.let {
            bundle[SDK.retailerId] = it.retailerId
        }

        logEvents("SDKLaunch", bundle)
    }

    fun multiSearchClick(){
        val searchTerm = EventsData.searchTerm
        val bundle = hashMapOf<String, Any?>()
        // Turns a multi-line query into a comma list: "milk\nbread\n" trims to "milk\nbread" and
        // becomes "milk,bread". Newlines inside the text become commas and blank lines leave empty
        // items. The search term must already be set in EventsData.
        bundle[Search.term] = searchTerm!!.trim().replace("\n", ",")
        EventConfigs.cleverTap("MultiSearch")?.let {
            logEvents(it, bundle)
        }
    }

    fun reorder(){
        val bundle = hashMapOf<String, Any?>()
        // EventsData.orderId is stored as is, so the value is null when no order has been set. The
        // same applies to changeOrder and editOrder.
        bundle[Order.id] = EventsData.orderId

        EventConfigs.cleverTap("ReOrder")?.let {
            logEvents(it, bundle)
        }
    }

    fun changeOrder(){
        val bundle = hashMapOf<String, Any?>()
        bundle[Order.id] = EventsData.orderId

        EventConfigs.cleverTap("ChangeOrder")?.let {
            logEvents(it, bundle)
        }
    }

    fun editOrder(){
        val bundle = hashMapOf<String, Any?>()
        bundle[Order.id] = EventsData.orderId

        EventConfigs.cleverTap("EditOrder")?.let {
            logEvents(it, bundle)
        }
    }

    fun scheduleOrder(){
        EventConfigs.cleverTap("ScheduleOrder")?.let {
            // Sends only the common attributes that logEvents adds.
            logEvents(it)
        }
    }

    fun addressClick(){
        // Uses a literal name, so the event does not depend on EventConfigs.
        logEvents("AddressClick", hashMapOf())
    }

    fun ageConfirmation(isConfirmed: Boolean){
        val bundle = hashMapOf<String, Any?>()
        bundle[User.above18] = isConfirmed
        EventConfigs.cleverTap("AgeConfirmation")?.let {
            logEvents(it, bundle)
        }
    }

    fun promotionReached() {
        // Requires EventsData.product. The name goes through getEditedValue directly, not through
        // EventConfigs, so this event is always sent.
        val bundle = getProductBundle(EventsData.product!!, false)
        bundle[Item.qty] = EventsData.product!!.quantity

        logEvents(getEditedValue("PromotionReached"), bundle)
    }

    fun limitedStockItems() {
        // Reports the product's availableQuantity instead of the basket quantity.
        val bundle = getProductBundle(EventsData.product!!, false)
        bundle[Item.availableQuantity] = EventsData.product!!.availableQuantity

        logEvents(getEditedValue("LimitedStockItems"), bundle)
    }

    fun inventoryReached() {
        val bundle = getProductBundle(EventsData.product!!, false)
        bundle[Item.qty] = EventsData.product!!.quantity

        logEvents(getEditedValue("InventoryReached"), bundle)
    }

    /**
     * The caller supplies the available quantity and the error text. They are not read from the
     * product.
     */
    fun addItemFailure(availableQuantity: Int, errorMessage: String){
        val bundle = getProductBundle(EventsData.product!!, false)
        bundle[Item.availableQuantity] = availableQuantity
        bundle[Item.reason] = errorMessage

        logEvents(getEditedValue("AddItemFailure"), bundle)
    }

    /**
     * Unlike multiSearchClick, the current term is stored raw, including newlines, next to the
     * previous term.
     */
    fun editMultiSearch(previous: String){
        val searchTerm = EventsData.searchTerm
        val bundle = hashMapOf<String, Any?>()
        bundle[Search.term] = searchTerm!!
        bundle[Search.termOld] = previous

        EventConfigs.cleverTap("EditMultiSearch")?.let {evt ->
            logEvents(evt, bundle)
        }
    }

    /**
     * Uses literal attribute keys and a literal event name, so it always reaches logEvents.
     */
    fun searchSubmit(isHome:Boolean, searchKey: String, isSuggestion: Boolean){
        val bundle = hashMapOf<String, Any?>()
        bundle ["Search_isfromhome"] = isHome
        bundle ["Search_issuggestion"] = isSuggestion
        bundle ["Search_query"] = searchKey

        logEvents("SearchSubmit", bundle)

    }

    fun searchClick(isFromHome: Boolean){
        val bundle = hashMapOf<String, Any?>()
        bundle ["IsFromHome"] = isFromHome

        logEvents("SearchClick", bundle)
    }

    fun otpConfirm(){
        EventConfigs.cleverTap("OtpConfirm")?.let {
            logEvents(it)
        }
    }

    fun otpResend(){
        EventConfigs.cleverTap("OtpResend")?.let {
            logEvents(it)
        }
    }

    fun forgotPassword(){
        EventConfigs.cleverTap("ForgotPassword")?.let {
            logEvents(it)
        }
    }

    fun forgotPasswordAPI(){
        EventConfigs.cleverTap("ForgotPasswordSuccess")?.let {
            logEvents(it)
        }
    }

    fun detectLocation(){
        EventConfigs.cleverTap("AutoDetect")?.let {
            logEvents(it)
        }
    }

    fun chooseLocation(){
        EventConfigs.cleverTap("ManualSelect")?.let {
            logEvents(it)
        }
    }

    fun openLocations(){
        EventConfigs.cleverTap("OpenLocation")?.let {
            logEvents(it)
        }
    }

    fun selectLocationSearch(){
        EventConfigs.cleverTap("SelectLocationSearch")?.let {
            logEvents(it)
        }
    }

    fun selectionLocationConfirm(searchedAddress: String){
        val bundle = hashMapOf<String, Any?>()
        bundle[User.address] = searchedAddress

        EventConfigs.cleverTap("SelectLocationConfirm")?.let {
            logEvents(it, bundle)
        }
    }

    /**
     * The order must have a picker attached; the !! assertion throws otherwise.
     */
    fun pickerChat(order: Orders){
        val bundle = hashMapOf<String, Any?>()
        bundle[Order.id] = order.orderId
        bundle[Order.statusId] = order.statusId
        bundle["Picker_id"] = order.picker!!.id


        logEvents("PickerChat", bundle)
    }

    fun orderTrackingClick(order: Orders){
        val bundle = hashMapOf<String, Any?>()
        bundle[Order.id] = order.orderId
        bundle[Order.statusId] = order.statusId
        bundle[Order.trackingUrl] = order.trackingUrl


        logEvents("OrderTrackingClick", bundle)
    }

    fun orderCardClick(order: Orders){
        val bundle = hashMapOf<String, Any?>()
        bundle[Order.id] = order.orderId
        bundle[Order.statusId] = order.statusId


        logEvents("OrderStatusCardClick", bundle)
    }

    fun orderCardView(order: Orders){
        val bundle = hashMapOf<String, Any?>()
        bundle[Order.id] = order.orderId
        bundle[Order.statusId] = order.statusId


        logEvents("OrderStatusCardView", bundle)
    }

    /**
     * Only an exact, case-sensitive "Accepted" selects OrderAccepted. Any other status, including
     * "accepted", is reported as OrderDelivered.
     */
    fun orderStatus(orderId: String, orderStatus: String){
        val bundle = hashMapOf<String, Any?>()
        bundle[Order.id] = orderId
        bundle[Order.status] = orderStatus

        EventConfigs.cleverTap(if(TextUtils.equals(orderStatus, "Accepted")) "OrderAccepted" else "OrderDelivered")?.let {
            logEvents(it, bundle)
        }
    }

    fun feedbackRating(rating: Int){
        val bundle = hashMapOf<String, Any?>()
        bundle[Feedback.rating] = rating
        bundle[Order.id] = EventsData.orderId

        EventConfigs.cleverTap("AddRating")?.let {
            logEvents(it, bundle)
        }
    }

    /**
     * Logs the same map under two names. The second logEvents call overwrites the common keys
     * written by the first with fresh values, and the rest of the map stays the same.
     */
    fun feedbackSent(comment: String){
        val bundle = hashMapOf<String, Any?>()
        bundle[Feedback.comment] = comment
        bundle[Order.id] = EventsData.orderId

        EventConfigs.cleverTap("AddComment")?.let {
            logEvents(it, bundle)
        }

        EventConfigs.cleverTap("LeaveFeedback")?.let {
            logEvents(it, bundle)
        }

    }

    /**
     * EventsData.selectedChef must be set before the call.
     */
    fun chefSelected(){
        val bundle = hashMapOf<String, Any?>()
        bundle[Recipe.chefId] = EventsData.selectedChef!!.id
        bundle[Recipe.chefName] = EventsData.selectedChef!!.name

        EventConfigs.cleverTap("ChefClick")?.let {
            logEvents(it, bundle)
        }
    }

    fun recipeClicked(position: Int){
        val bundle = hashMapOf<String, Any?>()
        // Reads the recipe from EventsData.selectedRecipe and the event name from
        // EventsData.recipeType; both must be non-null.
        val data = EventsData.selectedRecipe!!
        bundle[Recipe.id] = data.id
        bundle[Recipe.recipeName] = data.name
        bundle[Recipe.chefId] = data.chef.id
        bundle[Recipe.chefName] = data.chef.name

        EventConfigs.cleverTap(EventsData.recipeType!!)?.let {
            logEvents(it, bundle)
        }
    }

    fun recipeViewAll(){
        EventConfigs.cleverTap("RecipeViewAll")?.let {
            logEvents(it)
        }
    }

    /**
     * Takes the recipe summary directly, so it does not depend on EventsData.
     */
    fun viewRecipe(recipe: RecipeInfo){
        val bundle = hashMapOf<String, Any?>()
        bundle[Recipe.id] = recipe.id
        bundle[Recipe.recipeName] = recipe.name
        bundle[Recipe.chefId] = recipe.chef.id
        bundle[Recipe.chefName] = recipe.chef.name

        EventConfigs.cleverTap("ViewRecipe")?.let {
            logEvents(it, bundle)
        }
    }

    fun addRecipe(recipe: RecipeDetail){
        val bundle = hashMapOf<String, Any?>()
        bundle[Recipe.id] = recipe.id
        bundle[Recipe.recipeName] = recipe.name
        bundle[Recipe.chefId] = recipe.chef.id
        bundle[Recipe.chefName] = recipe.chef.name

        EventConfigs.cleverTap("AddRecipe")?.let {
            logEvents(it, bundle)
        }
    }

    /**
     * Fills the share keys from the recipe: the id goes under contentId and the recipe name under
     * contentType.
     */
    fun recipeShare(recipe: RecipeDetail){
        val bundle = hashMapOf<String, Any?>()
        bundle[EventsData.Share.contentId] = recipe.id
        bundle[EventsData.Share.contentType] = recipe.name

        EventConfigs.cleverTap("Share")?.let {
            logEvents(it, bundle)
        }
    }

    private fun purchasedItem(orderId: Int, product: ProductModel){
    }

    fun addNewAddressClick(){
    }

    fun logRecipePurchased(recipeId: String){
        val bundle = hashMapOf<String, Any?>()
        bundle[Recipe.id] = recipeId

        EventConfigs.cleverTap("RecipePurchase")?.let {
            logEvents(it, bundle)
        }
    }

    /**
     * Links one ingredient to its recipe through the two ids. Both are stored as given.
     */
    fun logIngredientPurchased(ingredientId: Int, recipeId: String){
        val bundle = hashMapOf<String, Any?>()
        bundle[Recipe.recipeIngredientId] = ingredientId
        bundle[Recipe.id] = recipeId

        EventConfigs.cleverTap("IngredientPurchase")?.let {
            logEvents(it, bundle)
        }
    }

    /**
     * The userId argument is stored under the User.email key. login does the same.
     */
    fun register(userId : String) {
        val bundle = hashMapOf<String, Any?>()

        bundle[User.email] = userId

        EventConfigs.cleverTap("Register")?.let {
            logEvents(it, bundle)
        }
    }

    fun login(userId : String) {
        val bundle = hashMapOf<String, Any?>()

        bundle[User.email] = userId

        EventConfigs.cleverTap("SignIn")?.let {
            logEvents(it, bundle)
        }
    }

    fun loginClick() {
        EventConfigs.cleverTap("Login")?.let {
            logEvents(it)
        }
    }

    /**
     * Compares the device's current position with the saved default location; DatabaseManager is
     * queried once for each coordinate. It logs under a literal name, as does changeLocationFar.
     */
    fun dontChangeLocationFar(currentLocation: Location){
        val bundle = hashMapOf<String, Any?>()
        bundle[User.currentLat] = currentLocation.latitude
        bundle[User.currentLng] = currentLocation.longitude
        bundle[User.currentSavedLat] = DatabaseManager.getUserDefaultLocation().latitude
        bundle[User.currentSavedLng] = DatabaseManager.getUserDefaultLocation().longitude

        logEvents("DontChangeLocation", bundle)
    }

    fun changeLocationFar(currentLocation: Location){
        val bundle = hashMapOf<String, Any?>()
        bundle[User.currentLat] = currentLocation.latitude
        bundle[User.currentLng] = currentLocation.longitude
        bundle[User.currentSavedLat] = DatabaseManager.getUserDefaultLocation().latitude
        bundle[User.currentSavedLng] = DatabaseManager.getUserDefaultLocation().longitude

        logEvents("ChangeToCurrentLocation", bundle)
    }

    fun signOut() {
        EventConfigs.cleverTap("SignOut")?.let {
            logEvents(it)
        }
    }

    fun signUpClickFromLogin() {
        EventConfigs.cleverTap("CreateAccount")?.let {
            logEvents(it)
        }
    }

    /**
     * Picks the event name from isSmileLogin: true gives SmilesPointsClicked, while false or null
     * gives SmilesSignUpClicked, each with the "Edited" suffix while an order is being edited. The
     * login flag, points and current screen are added only when they are non-null.
     */
    fun smilesClicked(isSmileLogin: Boolean? = null, points: Int? = null) {
        val bundle = hashMapOf<String, Any?>()
        isSmileLogin?.let {
            bundle[Smiles.isSmileLogin] = it
        }
        points?.let {
            bundle[Smiles.points] = it
        }
        EventsData.currentScreenName?.let {
            bundle[Smiles.currentScreen] = it
        }

        var key = getEditedValue("SmilesSignUpClicked")
        isSmileLogin?.let {
            key = if(it) {
                getEditedValue("SmilesPointsClicked")
            } else {
                getEditedValue("SmilesSignUpClicked")
            }
        }

        logEvents(key, bundle)

        bundle.toString()
    }

    /**
     * Always records login state and points. The current screen is added only when EventsData has
     * one.
     */
    fun smilesViewed(isSmileLogin: Boolean, points: Int) {
        val bundle = hashMapOf<String, Any?>()
        bundle[Smiles.isSmileLogin] = isSmileLogin
        bundle[Smiles.points] = points
        EventsData.currentScreenName?.let {
            bundle[Smiles.currentScreen] = it
        }

        val key = getEditedValue("SmilesViewed")
        logEvents(key, bundle)

        bundle.toString()
    }

    /**
     * A null error message is stored as an empty string. This shares the SmilesError name with
     * smilesError, and the newOrderValue key versus the orderValue key is what tells them apart.
     */
    fun smilesSubstitutionError(points: Int, newOrderValue: Double, errorMessage: String?) {
        val bundle = hashMapOf<String, Any?>()
        bundle[Smiles.points] = points
        bundle[Smiles.newOrderValue] = newOrderValue
        bundle[Smiles.errorMsg] = errorMessage ?: ""
        EventsData.currentScreenName?.let {
            bundle[Smiles.currentScreen] = it
        }

        val key = getEditedValue("SmilesError")
        logEvents(key, bundle)

    }
    fun smilesError(points: Int, orderValue: Double) {
        val bundle = hashMapOf<String, Any?>()
        bundle[Smiles.points] = points
        bundle[Smiles.orderValue] = orderValue
        EventsData.currentScreenName?.let {
            bundle[Smiles.currentScreen] = it
        }

        val key = getEditedValue("SmilesError")
        logEvents(key, bundle)

    }

    /**
     * The toggle state selects SmilesToggleOn or SmilesToggleOff, both passed through
     * getEditedValue.
     */
    fun smileToggle(isChecked: Boolean, points: Int, orderValue: Double, errorMessage: String) {
        val bundle = hashMapOf<String, Any?>()

        bundle[Smiles.isChecked] = isChecked
        bundle[Smiles.points] = points
        bundle[Smiles.orderValue] = orderValue
        bundle[Smiles.errorMsg] = errorMessage

        val key = getEditedValue("SmilesToggleOn")
        logEvents(if(isChecked){
            getEditedValue("SmilesToggleOn")
        } else{
            getEditedValue("SmilesToggleOff")
        }, bundle)

        bundle.toString()
    }


    fun noStoreAvailable() {
        EventConfigs.cleverTap("StoreListingNoStores")?.let {
            logEvents(it)
        }
    }

    fun noRecipeAvailable() {
        EventConfigs.cleverTap("NoRecipe")?.let {
            logEvents(it)
        }
    }

    fun noBannerAvailable() {
        EventConfigs.cleverTap("NoBanners")?.let {
            logEvents(it)
        }
    }

    fun noDealAvailable() {
        EventConfigs.cleverTap("NoDeals")?.let {
            logEvents(it)
        }
    }

    fun noDealsAndDiscountAvailable() {
        // These literal-name events (NoDealsAndDiscount, AvailableStores, NoPriorityStore) skip
        // the EventConfigs lookup and carry only common attributes.
        logEvents("NoDealsAndDiscount")
    }

    fun availableStores() {
        logEvents("AvailableStores", hashMapOf())
    }

    fun noPriorityStore(){
        logEvents("NoPriorityStore")
    }

    fun landedOnHomePage() {
        EventConfigs.cleverTap("HomeView")?.let {
            logEvents(it)
        }
    }

    /**
     * isVoucher chooses between Checkout_voucherApplied and Checkout_PromoApplied. The code is
     * omitted when null, while discount and realization id are always sent.
     */
    fun promoCodeApplied(discount : Double, realizationId: Int, appliedPromoCode: String?, isVoucher: Boolean) {
        val bundle = hashMapOf<String, Any?>()

        appliedPromoCode?.let {
            bundle["PromoCode_code"] = it
        }
        bundle["PromoCode_discount"] = discount
        bundle["PromoCode_id"] = realizationId

        logEvents(if(isVoucher) "Checkout_voucherApplied" else "Checkout_PromoApplied", bundle)
    }

    fun cancelOrder(orderId : String, reason : String, suggestion : String) {
        val bundle = hashMapOf<String, Any?>()

        // Both current and last screen names must be set in EventsData, or these assertions throw
        // before anything is logged.
        bundle[Action.currentScreen] = EventsData.currentScreenName!!
        bundle[Action.lastScreen] = EventsData.lastScreenName!!

        bundle[Order.id] = orderId
        bundle[Order.cancelReason] = reason
        bundle[Order.cancelSuggestion] = suggestion

        EventConfigs.cleverTap("OrderCancel")?.let {
            logEvents(it, bundle)
        }
    }

    fun sendReplacement() {
        EventConfigs.cleverTap("SendReplacement")?.let {
            logEvents(it)
        }
    }

    fun clearBasket() {
        EventConfigs.cleverTap("ClearBasket")?.let {
            // The configured name is then passed through getEditedValue, so clearing the basket
            // during an order edit is logged under a separate name.
            logEvents(getEditedValue(it))
        }
    }

    fun beginCheckout(currency : String, value : Double) {
        val bundle = hashMapOf<String, Any?>()
        bundle[Order.currency] = currency
        bundle[Order.value] = value

        EventConfigs.cleverTap("Checkout")?.let {
            logEvents(it, bundle)
        }
    }

    /**
     * Maps a bottom-bar view id to a configured event and a screen label. An unknown id, a missing
     * configuration or an empty configured name logs nothing, even though the map already holds
     * NewScreen.
     */
    fun bottomNavClicked(tabId: Int) {
        val bundle = hashMapOf<String, Any?>()
        val eventString: String?
        val newScreen: String
        when (tabId) {
            R.id.llHome -> {
                eventString = EventConfigs.cleverTap("NavHomeClick")
                newScreen = "Home"
            }
            R.id.llProfile -> {
                eventString = EventConfigs.cleverTap("NavProfileClick")
                newScreen = "Profile"
            }
            R.id.llCategory -> {
                eventString = EventConfigs.cleverTap("NavStoreCategoryClick")
                newScreen = "StoreCategory"
            }
            R.id.llStore -> {
                eventString = EventConfigs.cleverTap("NavStoreClick")
                newScreen = "Store"
            }
            R.id.llSearch -> {
                eventString = EventConfigs.cleverTap("NavStoreSearchClick")
                newScreen = "StoreSearch"
            }
            else -> {
                eventString = null
                newScreen = ""
            }
        }

        bundle["NewScreen"] = newScreen

        if (!eventString.isNullOrEmpty()) {
            logEvents(eventString, bundle)
        }
    }

    /**
     * Builds the charge summary for a completed order. Payment type 1, 2 or 3 from preferences
     * selects cash, card on delivery or credit card; any other value keeps the cash name. The
     * PayCash lookup must return non-null, because the result is asserted. Per-product maps are
     * built on a separate thread, with empty strings for a missing category, subcategory or brand.
     */
    private fun logChargedEvent(totalAmount: Double, orderId: Int, basketProducts: List<ProductModel>?) {
        val bundle = hashMapOf<String, Any?>()
        bundle["Amount"] = totalAmount

        var paymentMode = EventConfigs.cleverTap("PayCash")
        // Payment type is stored per retailer, keyed by the selected retailer id as text.
        when(AppPreferences.getSelectedPaymentType(DatabaseManager.getSelectedRetailerId().toString())){
            1 -> paymentMode = EventConfigs.cleverTap("PayCash")
            2 -> paymentMode = EventConfigs.cleverTap("PayCardOnDelivery")
            3 -> paymentMode = EventConfigs.cleverTap("PayCreditCard")
        }

        bundle["PaymentMode"] = paymentMode!!
        bundle["ChargedID"] = orderId
        val clevertapItems = arrayListOf<HashMap<String, Any?>>()

        if(basketProducts != null && basketProducts.isNotEmpty()){
            Thread {
                basketProducts.let { items ->
                    items.forEach { item ->
                        val itemBundle = hashMapOf<String, Any?>()
                        itemBundle["ProductId"] = item.id
                        itemBundle["ProductName"] = item.slug
                        itemBundle["Quantity"] = item.quantity
                        itemBundle["Category"] = if(item.category != null)item.category!!.slug else ""
                        itemBundle["Subcategory"] = if(item.subCategory != null)item.subCategory!!.slug else ""
                        itemBundle["Brand"] = if(item.productBrand != null)item.productBrand!!.slug else ""
                        clevertapItems.add(itemBundle)
                    }

                    try {
                        val isLoggingEnabled = ShopperCoreData.getInstance().isLoggingEnabled
                    } catch (e: Exception) {
                        logD("Not logged")
                    }
                }
            }.start()

        }
    }

    /**
     * Besides its own event, this logs an add-item event through updateBasket(true), so
     * EventsData.product must be set.
     */
    fun substitutionSelected() {
        EventConfigs.cleverTap("SubstitutionSelected")?.let {
            logEvents(it)
        }

        updateBasket(true)
    }

    fun substitutionContinue(){
        EventConfigs.cleverTap("SubstitutionContinue")?.let {
            logEvents(it)
        }
    }

    fun promoCodeApplyClicked() {
        val bundle = hashMapOf<String, Any?>()
        // EventsData.promoCode must be set before the click is reported.
        bundle[Promo.code] = EventsData.promoCode!!

        EventConfigs.cleverTap("PromocodeApplyClick")?.let {
            logEvents(it, bundle)
        }
    }

    /**
     * Reports a completed order as several events. Gross is the service fee plus value, and net is
     * gross minus promo value: value 100, fee 5 and promo 10 give gross 105 and net 95. Promo
     * code, promo value and net are added only when the order carries a promotion code.
     */
    fun purchaseOrder(isFirstOrder: Boolean = false, order: Orders, basketProducts: List<ProductModel>?, promoValue : Double, promotionalSavings : Double, quantity: Int, value: Double, currency: String, _tax: Double, recipeIds : HashSet<String>, isSmileLogin: Boolean, isSmile: Boolean, pointBurnt: Int, pointEarned: Int) {
        val bundle = hashMapOf<String, Any?>()

        val taxes1 = order.serviceFee

        val gross = taxes1 + value

        val net = gross - promoValue

        if(order.promoCode != null && order.promoCode!!.promotionCode != null) {
            bundle[Order.promoCode] = order.promoCode!!.promotionCode!!.code
            bundle[Order.promoValue] = promoValue
            bundle[Order.net] = net
        }

        bundle[Order.currency] = currency
        bundle[Order.value] = value
        bundle[Order.savings] = promotionalSavings
        bundle[Order.serviceFee] = taxes1
        bundle[Order.gross] = gross

        bundle[Order.paymentMethod] = AppUtils.getSelectedPaymentMethod()

        bundle[Order.id] = order.orderId
        bundle[Order.purchasedItems] = quantity

        if(recipeIds.isNotEmpty()){
            bundle[Order.recipeIDs] = recipeIds.joinToString(",")
        }

        // Points are reported only for logged-in users: burnt points when the order used the
        // loyalty programme, earned points otherwise.
        if(isSmileLogin){
            if(isSmile){
                bundle[Order.smileBurnt] = pointBurnt
            } else {
                bundle[Order.smileEarned] = pointEarned
            }
        }

        bundle[Order.isSmile] = isSmile

        // FirstOrder and PurchaseOrder share the same map; the second call only refreshes the
        // common attributes.
        if(isFirstOrder) {
            EventConfigs.cleverTap("FirstOrder")?.let {
                logEvents(it, bundle)
            }
        }

        val map = hashMapOf<String, Any?>()
        map[Action.success] = true

        // The checkout time uses Date.toString, so it is in the device's default time zone and in
        // the fixed format of java.util.Date.
        val timeBundle = hashMapOf<String, Any?>(
                Order.date to Calendar.getInstance().time.toString()
        )

        val valueMap = hashMapOf<String, Any?>(
                Order.value to value
        )

        EventConfigs.cleverTap("PurchaseOrder")?.let {
            logEvents(it, bundle)
        }

        // Value, time and completion are sent as separate small maps, each under an
        // order-edit-aware name.
        EventConfigs.cleverTap("PurchaseValue")?.let {
            logEvents(getEditedValue(it), valueMap)
        }

        EventConfigs.cleverTap("CheckoutTime")?.let {
            logEvents(getEditedValue(it), timeBundle)
        }

        EventConfigs.cleverTap("CheckoutComplete")?.let {
            logEvents(getEditedValue(it), map)
        }

        logChargedEvent(value, order.orderId, basketProducts)

        // Runs on a background thread that calls purchasedItem for each product with a 500 ms
        // pause between them. Carousel products and the deep-link add-to-cart preference are
        // cleared only after the loop, so with four products they stay in preferences for about
        // two seconds after this method returns.
        if(basketProducts != null && basketProducts.isNotEmpty()) {
            Thread {
                basketProducts.let { items ->
                    items.forEach { item ->
                        purchasedItem(order.orderId, item)
                        Thread.sleep(500)
                    }

                    //Remove all added items
                    AppPreferences.clearCarouselProducts()
                    AppPreferences.saveDeepLinkAddToCart(null)
                }
            }.start()
        }
    }

    fun viewItem() {
        // Requires EventsData.product. The event name is configured and then passed through
        // getEditedValue.
        val bundle = getProductBundle(EventsData.product!!, false)
        EventConfigs.cleverTap("ViewItem")?.let {
            logEvents(getEditedValue(it), bundle)
        }
    }

    fun viewMore() {
        val bundle = hashMapOf<String, Any?>()
        // EventsData.searchTerm must be set; unlike multiSearchClick, it is stored untrimmed.
        bundle[Search.term] = EventsData.searchTerm!!

        EventConfigs.cleverTap("ViewMore")?.let {
            logEvents(it, bundle)
        }
    }

    fun search() {
        val searchTerm = EventsData.searchTerm
        val bundle = hashMapOf<String, Any?>()
        bundle[Search.term] = searchTerm!!

        EventConfigs.cleverTap("Search")?.let {evt ->
            logEvents(evt, bundle)
        }

    }

    fun popUpButton() {
        val bundle = hashMapOf<String, Any?>()
        // The button label comes from EventsData.buttonText, which must be non-null.
        bundle[Message.button] = EventsData.buttonText!!

        EventConfigs.cleverTap("PopUpButtonClick")?.let {
            logEvents(it, bundle)
        }
    }

    fun changePassword() {

        EventConfigs.cleverTap("ChangePassword")?.let {
            logEvents(it)
        }
    }

    /**
     * Adds store id, name and parent id only when DatabaseManager has a current retailer. The
     * parent id is stored as text.
     */
    private fun addRetailerInBundle(bundle: HashMap<String, Any?>){
        DatabaseManager.getmRetailer()?.let {
            bundle[Action.storeId] = it.id
            bundle[Action.storeName] = it.companyName
            bundle[Action.parentId] = it.parentId.toString()
        }

    }
    fun showMessage() {
        val bundle = hashMapOf<String, Any?>()
        // EventsData.message must be set before the call.
        bundle[Message.msg] = EventsData.message!!


        EventConfigs.cleverTap("Message")?.let {
            logEvents(it, bundle)
        }
    }

    /**
     * Logs the payment method currently selected in AppUtils under a literal name.
     */
    fun selectPaymentMethod() {
        val bundle = hashMapOf<String, Any?>()
        bundle[PaymentMethod.type] = AppUtils.getSelectedPaymentMethod()

        logEvents("PaymentMethodChange", bundle)
    }

    /**
     * The row and position of the tapped store are added only when a selection is passed in.
     */
    fun storeSelected(isFirstSelection: Boolean = false, selectedStore: StoresAdapter.SelectedStore?){
        val bundle = hashMapOf<String, Any?>()

        selectedStore?.let {
            bundle[Store.row] = it.row
            bundle[Store.position] = it.position
        }

        // Describes the previously selected store, including its basket count read from Room. Its
        // id must be present and must parse as an Int.
        EventsData.lastSelectedRetailer?.let {
            bundle[Store.oldId] = it.id!!.toInt()
            bundle[Store.oldName] = it.companyName
            bundle[Store.oldBasket] = RoomDatabaseManager.getInstance().getBasketCount(it.idInt!!)
        }

        EventsData.lastRetailerType?.let {
            bundle[Store.categoryId] = it.id
            bundle[Store.categoryName] = it.name
        }

        // Runs after the previous store's fields are read, so the next call reports today's
        // retailer as the old one. Moving this line earlier would make old and new identical.
        EventsData.lastSelectedRetailer = EventsData.retailer

        if(isFirstSelection){
            EventConfigs.cleverTap("FirstStoreSelected")?.let{
                logEvents(it, bundle)
            }
        } else {
            EventConfigs.cleverTap("StoreSelected")?.let{
                logEvents(it, bundle)
            }
        }
    }

    fun changeSubcategoryListType(type: String){
        // The name is built from the current screen, so "Home" with type "Grid" gives "Home_Grid".
        // A null screen name gives "null_Grid".
        logEvents("${EventsData.currentScreenName}_$type")
    }

    fun oneStoreTypeAvailable() {
        val bundle = hashMapOf<String, Any?>()
        // EventsData.lastRetailerType must be set before this call, storeCategorySelected or
        // storeListingRow.
        bundle[Store.categoryId] = EventsData.lastRetailerType!!.id
        bundle[Store.categoryName] = EventsData.lastRetailerType!!.name

        EventConfigs.cleverTap("StoreListingOneCategoryFilter")?.let{
            logEvents(it, bundle)
        }
    }


    fun storeCategorySelected(position: Int){
        val bundle = hashMapOf<String, Any?>()

        bundle[Store.categoryId] = EventsData.lastRetailerType!!.id
        bundle[Store.categoryName] = EventsData.lastRetailerType!!.name
        bundle[Store.categoryPosition] = position

        EventConfigs.cleverTap("StoreCategoryFilter")?.let{
            logEvents(it, bundle)
        }
    }

    fun storeListingRow(totalCount: Int) {
        val bundle = hashMapOf<String, Any?>()

        // Five or fewer retailers count as one row, and more count as two: seven retailers give
        // NumberOfRow 2.
        bundle["NumberOfRow"] = if(totalCount <= 5) 1 else 2
        bundle["NumberOfRetailers"] = totalCount
        bundle["StoreCategoryID"] = EventsData.lastRetailerType!!.id
        bundle["StoreCategoryName"] = EventsData.lastRetailerType!!.name


        EventConfigs.cleverTap("StoreListingRows")?.let{
            logEvents(it, bundle)
        }
    }

    fun homeTileClicked(title: HomeTile, type: String) {
        val bundle = hashMapOf<String, Any?>()
        bundle[EventsData.HomeTile.id] = title.id
        bundle[EventsData.HomeTile.type] = type
        bundle[EventsData.HomeTile.name] = title.title

        // Clicks are logged every time; only views are deduplicated.
        logEvents("HomeTileClicked", bundle)
    }

    fun homeTileViewed(title: HomeTile, type: String) {
        // Deduplicates by tile title for the session, so two tiles sharing a title produce only
        // one view event.
        if(SessionManager.getInstance().viewedHomeTilesCleverTap.contains(title.title)){
            return
        }

        SessionManager.getInstance().viewedHomeTilesCleverTap.add(title.title)

        val bundle = hashMapOf<String, Any?>()
        bundle[EventsData.HomeTile.id] = title.id
        bundle[EventsData.HomeTile.type] = type
        bundle[EventsData.HomeTile.name] = title.title

        logEvents("HomeTileView", bundle)
    }

    /**
     * Logs a move from the last screen to the current one, and only when isNavigation is true and
     * both names are set. The field names are swapped on purpose: the last screen goes under
     * currentScreen and the current screen under nextScreen. Extra keys are parsed from the
     * current screen name's prefix.
     */
    fun navigate(isNavigation: Boolean) {
        if(isNavigation){
            if(EventsData.lastScreenName != null && EventsData.currentScreenName != null) {
                EventLogger.run { (EventsData.lastScreenName!!).forFirebaseBasic() }
                EventLogger.run { (EventsData.currentScreenName!!).forFirebaseBasic() }

                val bundle = hashMapOf<String, Any?>()
                bundle[Action.currentScreen] = EventsData.lastScreenName!!
                bundle[Nav.nextScreen] = EventsData.currentScreenName!!
                // The view type is added only for a non-empty subcategory type.
                if(!TextUtils.isEmpty(EventsData.subcategoryType)){
                    bundle[Nav.view] = EventsData.subcategoryType!!
                }

                EventsData.currentScreenName!!.let {
                    if(it.startsWith("Cat_")){
                        // "Cat_dairy/milk" gives category "dairy" and subcategory "milk". A Cat_
                        // name without "/" gives the category only. replace removes every "Cat_",
                        // not just the prefix.
                        bundle[Nav.category] = it.replace("Cat_", "").split("/")[0]
                        it.replace("Cat_", "").split("/").getOrNull(1)?.let { sub -> bundle[Nav.subcategory] = sub }
                    } else if(it.startsWith("Brand_")){
                        // Everything after "Brand_" becomes the brand, with every occurrence of
                        // the prefix removed.
                        bundle[Nav.brand] = EventsData.currentScreenName!!.replace("Brand_", "")

                    } else if(it.startsWith("RecipeDetails_")){
                        var recipe : String
                        var chef : String

                        // Screen name is "RecipeDetails_<chef>" or "RecipeDetails_<chef>_<recipe>"
                        EventsData.currentScreenName!!.replace("RecipeDetails_", "").split("_").also {
                            chef = it[0]
                            // A recipe is recorded only when the split yields exactly two parts.
                            // "RecipeDetails_c1_pasta" gives chef "c1" and recipe "pasta", while
                            // "RecipeDetails_c1_pasta_bake" gives chef "c1" and no recipe.
                            if(it.size == 2){
                                recipe = it[1]
                                bundle[Nav.recipe] = recipe
                            }
                        }
                        bundle[Nav.recipeChef] = chef
                    } else if(it.startsWith("ChefPage_")){
                        var chef : String
                        // The whole remainder after "ChefPage_" is taken as the chef.
                        EventsData.currentScreenName!!.replace("ChefPage_", "").let {
                            chef = it
                        }

                        bundle[Nav.recipeChef] = chef
                    }
                }

                EventConfigs.cleverTap("Navigation")?.let {
                    logEvents(it, bundle)
                }
            }
        }
    }

    /**
     * Deduplicates by deal screen id for the session; the id is marked as seen before the
     * configuration lookup.
     */
    fun dealView(screen: Screen) {
        if(SessionManager.getInstance().viewedDealsIdsCleverTap.contains(screen.id)){
            return
        }

        SessionManager.getInstance().viewedDealsIdsCleverTap.add(screen.id)

        val bundle = hashMapOf<String, Any>()
        bundle["CampaignId"] = screen.id
        bundle["CampaignName"] = screen.name
        EventConfigs.cleverTap("DealsView")?.let {
            // The cast only changes the static type. The same map object goes to logEvents, which
            // adds its common keys to it.
            logEvents(it, bundle as HashMap<String, Any?>)
        }
    }
    /**
     * Clicks on deals are not deduplicated and always carry the banner position.
     */
    fun dealClicked(selectedBanner: ScreenBannerSelected) {
        val deal = selectedBanner.screen
        val bundle = hashMapOf<String, Any>()
        bundle["CampaignId"] = deal.id
        bundle["CampaignName"] = deal.name
        bundle["Position"] = selectedBanner.position
        EventConfigs.cleverTap("DealsClick")?.let {
            logEvents(it, bundle as HashMap<String, Any?>)
        }
    }

    /**
     * Only the "BannerView" type is deduplicated, by the banner model id; any other banner type is
     * logged on every call.
     */
    fun bannerEvent(position: Int, bannerLocation: Int) {
        if(EventsData.bannerType == "BannerView"){
            if(SessionManager.getInstance().viewedBannerIdsCleverTap.contains(EventsData.allBannerModel!!.id)){
                return
            } else {
                SessionManager.getInstance().viewedBannerIdsCleverTap.add(EventsData.allBannerModel!!.id)
            }
        }

        bannerClick(position, bannerLocation)
    }
    /**
     * Marks the banner as viewed before checking the screen, so a banner first seen on another
     * screen is never reported later in the session. It shares viewedBannerIdsCleverTap with
     * bannerEvent, so an id recorded by either method stops the other. Logging happens only for
     * the "Single" type or on the Home or Store screen.
     */
    fun bannerView(isNewHome: Boolean) {
        if(SessionManager.getInstance().viewedBannerIdsCleverTap.contains(EventsData.banner!!.id)){
            return
        } else {
            SessionManager.getInstance().viewedBannerIdsCleverTap.add(EventsData.banner!!.id)
        }


        if(EventsData.bannerType == "Single" || EventsData.currentScreenName == "Home" || EventsData.currentScreenName == "Store"){
            // Two Boolean arguments select the public bannerClick overload, in its view mode.
            bannerClick(true, isNewHome)
        }
    }

    /**
     * Uses the first entry of the banner's link list, so the banner must have at least one link.
     * Brand takes priority over subcategory, and subcategory over category. The next screen uses
     * the same prefixes that navigate parses, for example "Brand_x" or "Cat_dairy/milk".
     */
    fun bannerClick(isBannerView: Boolean = false, isNewHome: Boolean = false, position: Int = -1){
        val banner = EventsData.banner!!
        val campaign = banner.bannerLinks?.get(0)
        var nextScreen = ""
        var bannerType = EventsData.bannerType
        val bundle = hashMapOf<String, Any?>()

        // For a view, the original banner type is kept under "Type" and the event name becomes
        // "BannerView".
        if(isBannerView){
            bundle["Type"] = bannerType!!
            bannerType = "BannerView"
        }

        if(campaign!!.brand != null){
            nextScreen = "Brand_".plus(campaign.brand!!.slug.toString())
            bundle["BrandName"] = campaign.brand!!.slug.toString()
            bundle["BrandId"] = campaign.brand!!.id
        } else if (campaign.subCategory != null) {
            // The subcategory branch also needs the parent category, because both slugs form the
            // path.
            nextScreen = "Cat_".plus(campaign.category!!.categorySlug.toString()).plus("/").plus(campaign.subCategory!!.categorySlug.toString())
            bundle["SubCategoryName"] = campaign.subCategory!!.categorySlug
        } else if(campaign.category != null) {
            nextScreen = "Cat_".plus(campaign.category!!.categorySlug.toString())
            bundle["CategoryName"] = campaign.category!!.categorySlug
        }

        if(position != -1){
            bundle["Position"] = position
        }

        bundle["NextScreen"] = nextScreen

        bundle["CampaignId"] = EventsData.banner!!.id
        bundle["CampaignName"] = EventsData.banner!!.titleByLang

        // The banner type is used directly as the event name, without an EventConfigs lookup.
        logEvents(bannerType!!, bundle)

        // Clicks on the new home screen are also sent under the configured BannerClick name, using
        // the same map.
        if(!isBannerView){
            if(isNewHome) {
                EventConfigs.cleverTap("BannerClick")?.let {
                    logEvents(it, bundle)
                }
            }
        }
    }

    /**
     * Builds profile fields from EventsData.userInfo, which must be set. The name is included only
     * when an existing profile is being updated.
     */
    fun updateProfile(isCreatingNew: Boolean) {

        val userInfo = EventsData.userInfo!!

        val bundleProfile = hashMapOf<String, Any?>()
        bundleProfile["Identity"] = userInfo.id
        bundleProfile["email"] = userInfo.email
        bundleProfile["phone"] = userInfo.phone_number
        bundleProfile["isSmileSDK"] = ShopperInitializer.initializeShopper().isSmiles
        bundleProfile["marketType"] = EventTracker.getInstance().getMarketType()

        if(!isCreatingNew){

            bundleProfile["name"] = userInfo.name
        }

        val isLoggingEnabled = ShopperCoreData.getInstance().isLoggingEnabled
    }

    fun productViewed(eventType: String, product: ProductModel, viewType: String, position: Int, source: String, availableStoreIDs: String) {
        // Only the "ProductViewed" type is deduplicated, by product id for the session; other
        // event types are logged every time.
        if(eventType == "ProductViewed"){
            if(SessionManager.getInstance().clevertapViewedProductIds.contains(product.id)){
                return
            }

            SessionManager.getInstance().clevertapViewedProductIds.add(product.id)
        }

        val bundle = hashMapOf<String, Any?>()
        if(!TextUtils.isEmpty(viewType))
            bundle["ViewType"] = viewType

        if(!TextUtils.isEmpty(DeepLinkData.deepLink)){
            bundle["DeepLink"] = DeepLinkData.deepLink
        }


        // The position is stored 1-based: index 0 becomes 1, and negative positions are left out.
        if(position > -1){
            bundle["Position"] = position + 1
        }

        bundle["Source"] = source


        // A non-empty value must be one integer, because it is parsed with toInt and stored as
        // SelectedStoreId.
        if(!TextUtils.isEmpty(availableStoreIDs)){
            bundle["SelectedStoreId"] = availableStoreIDs.toInt()
        }

        val availableIds = arrayListOf<Int>()
        val serviceIds = SessionManager.getInstance().serviceRetailers.toIds()

        // Keeps only the shops that are also service retailers in this session: shops 3, 7 and 9
        // with service retailers 7, 9 and 12 give "7,9".
        product.algoliaShops.forEach {
            if(serviceIds.contains(it.retailerId)){
                availableIds.add(it.retailerId)
            }
        }

        if(availableIds.isNotEmpty()){
            bundle["AvailableStoreIDs"] = availableIds.joinToString(",")
        }

        bundle[Item.id] = product.id
        if(product.productBrand != null && product.productBrand!!.brandId != null)
            bundle[Item.brandId] = product.productBrand!!.brandId!!

        logEvents(eventType, bundle)
    }

    fun updateBasket(isAdded: Boolean, recipeDetail: RecipeDetail? = null, deepLink: String = "") {
        // Carousel status is whether the product id is among the carousel add-to-cart entries in
        // preferences. The same test feeds the source value. EventsData.product must be set.
        val bundle = getProductBundle(EventsData.product!!, AppPreferences.getCarouselAddToCart().containsKey(EventsData.product!!.productId), recipeDetail)
        bundle[Item.qty] = 1
        bundle[Action.source] = EventsData.getSource(EventsData.product!!, AppPreferences.getCarouselAddToCart().containsKey(EventsData.product!!.productId), recipeDetail)

        if(!TextUtils.isEmpty(deepLink)){
            bundle["DeepLink"] = deepLink
        }

        // Defaults to the remove name and switches to the add name when isAdded is true. The
        // quantity is always reported as 1.
        var eventString: String? = EventConfigs.cleverTap("RemoveItem")

        if (isAdded) {
            eventString = EventConfigs.cleverTap("AddItem")
        }

        eventString?.let {
            logEvents(getEditedValue(it), bundle)
        }

    }

    fun locationSelected (isFirstSelection: Boolean = false){
        val bundle = hashMapOf<String, Any?>()
        // EventsData.selectedAddress must be set. isFirstSelection chooses between
        // FirstSetLocation and LocationSelected.
        bundle[User.address] = EventsData.selectedAddress!!.addressName

        if(isFirstSelection){
            EventConfigs.cleverTap("FirstSetLocation")?.let {
                logEvents(it, bundle)
            }

        } else {
            EventConfigs.cleverTap("LocationSelected")?.let {
                logEvents(it, bundle)
            }
        }
    }
}
