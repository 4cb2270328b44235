/*
 * Fans each app action out to several analytics trackers: Firebase and CleverTap get nearly every
 * event, and Facebook, AppsFlyer and Algolia get a few commerce and search events. Most entry
 * points first write the event's details into the shared EventsData holder, then call the
 * trackers' getInstance() singletons with few or no arguments, so EventsData must be filled before
 * those calls. A few methods also read and update one-time flags in AppPreferences. Profile sync
 * reads the login details from AppPreferences and pushes the stored defaultAddress as a location
 * to the CleverTap client held by MyApplication.
 */
package com.velrivik.shopper.eventLogging

import android.app.Activity
import android.location.Location
import android.net.Uri

import androidx.fragment.app.Fragment

import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.bus.event.ScreenBannerSelected
import com.velrivik.shopper.model.BannerModel
import com.velrivik.shopper.model.HomeTitle
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.Screen
import com.velrivik.shopper.model.banner.Banner
import com.velrivik.shopper.model.orders.orderHistory.Orders
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.model.recipe.Chef
import com.velrivik.shopper.model.recipe.RecipeCategory
import com.velrivik.shopper.model.recipe.RecipeInfo
import com.velrivik.shopper.model.recipe.detail.RecipeDetail
import com.velrivik.shopper.model.retailer.RetailerType
import com.velrivik.shopper.model.userInfo.UserInfo
import com.velrivik.shopper.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.activity.LoginActivity
import com.velrivik.shopper.ui.adapter.StoresAdapter
import com.velrivik.shopper.utils.AppPreferences

import java.util.ArrayList
import java.util.HashSet

/**
 * A singleton with no state of its own beyond defaultAddress; everything else is held in
 * EventsData, AppPreferences or the tracker singletons, so calls from different screens share the
 * same event context.
 */
object EventLoggerFactory {
    /**
     * Read only by setLocation; while it is null, no location is sent to CleverTap during profile
     * updates.
     */
    var defaultAddress: UserAddress? = null

    /**
     * The banner type and model go into EventsData before the trackers run, so both trackers get
     * the same banner context along with the position and location numbers passed straight
     * through.
     */
    fun bannerEvent(type: String, banner: BannerModel, position: Int, bannerLocation: Int) {
        EventsData.bannerType = type
        EventsData.allBannerModel = banner
        FirebaseEvents.getInstance().bannerEvent(position, bannerLocation)
        CleverTapEvents.getInstance().bannerEvent(position, bannerLocation)
    }

    /**
     * The search term is always stored and always sent to Facebook and AppsFlyer. Firebase and
     * CleverTap are skipped when no screen is recorded, when the screen name starts with
     * "MultiSearch", or when it equals "MyBasket". For example, on screen "MultiSearchResults"
     * only the Facebook and AppsFlyer calls run, while on "Home" all four trackers run.
     */
    fun search(searchTerm: String) {
        EventsData.searchTerm = searchTerm
        if (EventsData.currentScreenName != null && EventsData.currentScreenName != null && !EventsData.currentScreenName!!.startsWith(
                "MultiSearch") && EventsData.currentScreenName != "MyBasket"
        ) {
            FirebaseEvents.getInstance().search()
            CleverTapEvents.getInstance().search()
        }
        FacebookEvents.getInstance().search(searchTerm)
        AppsFlyerEvents.getInstance().search(searchTerm)
    }

    fun firstOpen(deepLink: Uri?) {
        FirebaseEvents.getInstance().firstOpen(deepLink)
        CleverTapEvents.getInstance().firstOpen(deepLink)
    }

    /**
     * Clears subcategoryType so an earlier subcategory screen's type does not carry over to this
     * screen's navigate event; the overload below sets it instead.
     */
    fun setCurrentScreen(fragment: Fragment, isNavigation: Boolean, custom: String? = null) {
        EventsData.subcategoryType = null
        // The fragment is recorded before navigate is called, so the navigate events see the new
        // screen rather than the previous one.
        EventsData.setCurrentFragment(fragment, custom)
        FirebaseEvents.getInstance().navigate(isNavigation)
        CleverTapEvents.getInstance().navigate(isNavigation)
    }

    fun setCurrentScreen(
        fragment: Fragment,
        isNavigation: Boolean,
        custom: String? = null,
        type: String
    ) {
        // The type is written before the fragment is recorded and before navigate, so the
        // navigation events carry this subcategory type.
        EventsData.subcategoryType = type
        EventsData.setCurrentFragment(fragment, custom)
        FirebaseEvents.getInstance().navigate(isNavigation)
        CleverTapEvents.getInstance().navigate(isNavigation)
    }

    fun setCurrentScreen(activity: Activity, isNavigation: Boolean, custom: String? = null) {
        // For Home, LoginActivity and AlternateProductActivity the activity name is recorded but
        // no navigate event is sent. Every other activity is recorded and then reported to
        // Firebase and CleverTap.
        if (activity is Home || activity is LoginActivity || activity is AlternateProductActivity) {
            EventsData.setCurrentActivityName(activity, custom)
        } else {
            EventsData.setCurrentActivityName(activity, custom)
            FirebaseEvents.getInstance().navigate(isNavigation)
            CleverTapEvents.getInstance().navigate(isNavigation)
        }
    }

    fun navigateToLiveChat() {
        // The live-chat screen is recorded in EventsData first, so the navigate(true) calls that
        // follow report it as the current screen.
        EventsData.openLiveChat()
        FirebaseEvents.getInstance().navigate(true)
        CleverTapEvents.getInstance().navigate(true)
    }

    fun logOrderStatus(orderId: String, orderStatus: String) {
        FirebaseEvents.getInstance().orderStatus(orderId, orderStatus)
        CleverTapEvents.getInstance().orderStatus(orderId, orderStatus)
    }

    fun signUpClickFromLogin() {
        FirebaseEvents.getInstance().signUpClickFromLogin()
        CleverTapEvents.getInstance().signUpClickFromLogin()
    }

    fun loginClickFromRegister() {
        FirebaseEvents.getInstance().loginClick()
        CleverTapEvents.getInstance().loginClick()
    }

    fun login(userId: String) {
        FirebaseEvents.getInstance().login(userId)
        CleverTapEvents.getInstance().login(userId)
    }

    /**
     * Registration also goes to Facebook and AppsFlyer, which take no user id; only Firebase and
     * CleverTap receive userId.
     */
    fun register(userId: String) {
        FirebaseEvents.getInstance().register(userId)
        CleverTapEvents.getInstance().register(userId)
        FacebookEvents.getInstance().register()
        AppsFlyerEvents.getInstance().register()
    }

    fun detectLocationClicked() {
        FirebaseEvents.getInstance().detectLocation()
        CleverTapEvents.getInstance().detectLocation()
    }

    fun chooseLocationClicked() {
        FirebaseEvents.getInstance().chooseLocation()
        CleverTapEvents.getInstance().chooseLocation()
    }

    fun addNewAddressClick() {
        FirebaseEvents.getInstance().addNewAddressClick()
        CleverTapEvents.getInstance().addNewAddressClick()
    }

    fun openLocations() {
        FirebaseEvents.getInstance().openLocations()
        CleverTapEvents.getInstance().openLocations()
    }

    fun selectLocation(userAddress: UserAddress) {
        EventsData.selectedAddress = userAddress
        // The first-location flag is read once, before either tracker runs, so both get the same
        // value. AppPreferences.setFirstLocationSet is called only when the flag read true; it
        // runs after both tracker calls, so it cannot change the value they received.
        val firstLocationSet = AppPreferences.isFirstLocationSet()
        CleverTapEvents.getInstance().locationSelected(firstLocationSet)
        FirebaseEvents.getInstance().selectLocation(firstLocationSet)
        if (firstLocationSet) {
            AppPreferences.setFirstLocationSet()
        }
    }

    fun multiSearchClick(searchTerm: String) {
        EventsData.searchTerm = searchTerm
        FirebaseEvents.getInstance().multiSearchClick()
        CleverTapEvents.getInstance().multiSearchClick()
    }

    /**
     * EventsData gets the edited term while the trackers get the old term as an argument, so both
     * the before and after text are available to them.
     */
    fun editMultiSearch(previous: String, altered: String) {
        EventsData.searchTerm = altered
        FirebaseEvents.getInstance().editMultiSearch(previous)
        CleverTapEvents.getInstance().editMultiSearch(previous)
    }

    fun addRecipe(recipe: RecipeDetail) {
        FirebaseEvents.getInstance().addRecipe(recipe)
        CleverTapEvents.getInstance().addRecipe(recipe)
    }

    fun shareRecipe(recipeDetails: RecipeDetail) {
        FirebaseEvents.getInstance().recipeShare(recipeDetails)
        CleverTapEvents.getInstance().recipeShare(recipeDetails)
    }

    fun changePassword() {
        FirebaseEvents.getInstance().changePassword()
        CleverTapEvents.getInstance().changePassword()
    }

    fun otpConfirm() {
        FirebaseEvents.getInstance().otpConfirm()
        CleverTapEvents.getInstance().otpConfirm()
    }

    fun otpResend() {
        FirebaseEvents.getInstance().otpResend()
        CleverTapEvents.getInstance().otpResend()
    }

    /**
     * AppsFlyer gets the currency and value, while Facebook only gets a bare checkout-begin call
     * with no amounts.
     */
    fun beginCheckout(currency: String, value: Double) {
        FirebaseEvents.getInstance().beginCheckout(currency, value)
        CleverTapEvents.getInstance().beginCheckout(currency, value)
        AppsFlyerEvents.getInstance().checkoutBegin(currency, value)
        FacebookEvents.getInstance().logCheckoutBegin()
    }

    /**
     * Overload for callers without basket or recipe data; the existing comment covers what it
     * fills in.
     */
    fun checkoutConfirm(
        isFirstOrder: Boolean = false,
        order: Orders,
        discountedPromo: Double,
        totalItems: Int,
        totalAmount: Double,
        currency: String,
        calculateVat: Double
    ) {
        // Delegates with an empty basket list and an empty recipe id set.
        checkoutConfirm(
            isFirstOrder,
            order,
            ArrayList(),
            discountedPromo,
            totalItems,
            totalAmount,
            currency,
            calculateVat,
            HashSet()
        )
    }

    /**
     * basketProducts must not be null: the `!!` in the loop throws a NullPointerException before
     * any event is sent. An empty list is allowed and gives a discount of 0.0.
     */
    fun checkoutConfirm(
        isFirstOrder: Boolean = false,
        order: Orders,
        basketProducts: List<ProductModel>?,
        discountedPromo: Double,
        totalItems: Int,
        totalAmount: Double,
        currency: String,
        calculateVat: Double,
        recipeIds: HashSet<String>
    ) {
        // Total savings across the basket: for example, two products with savedAmount 2.5 and 1.0
        // give 3.5. This is passed to Firebase and CleverTap separately from discountedPromo.
        var discountAmount = 0.0
        for (model in basketProducts!!) {
            discountAmount += model.savedAmount
        }
        FirebaseEvents.getInstance().purchaseOrder(
            isFirstOrder, order, basketProducts, discountedPromo, discountAmount, totalItems,
            totalAmount, "AED", calculateVat, recipeIds
        )
        CleverTapEvents.getInstance().purchaseOrder(
            isFirstOrder, order, basketProducts, discountedPromo, discountAmount, totalItems,
            totalAmount, "AED", calculateVat, recipeIds
        )
        // Facebook and AppsFlyer only get the product list and total, and Algolia only gets the
        // products; the order, VAT and recipe ids go only to Firebase and CleverTap.
        FacebookEvents.getInstance().purchaseOrder(basketProducts, totalAmount)
        AppsFlyerEvents.getInstance().purchaseOrder(basketProducts, totalAmount)
        AlgoliaEvents.getInstance().purchaseOrder(basketProducts)
    }

    fun signOut() {
        FirebaseEvents.getInstance().signOut()
        CleverTapEvents.getInstance().signOut()
    }

    /**
     * The three feedback and order methods below store orderId in EventsData instead of passing
     * it, so the trackers' order context comes from that shared field.
     */
    fun feedbackRating(rating: Int, orderId: Int) {
        EventsData.orderId = orderId
        FirebaseEvents.getInstance().feedbackRating(rating)
        CleverTapEvents.getInstance().feedbackRating(rating)
    }

    fun feedbackSent(comment: String, orderId: Int) {
        EventsData.orderId = orderId
        FirebaseEvents.getInstance().feedbackSent(comment)
        CleverTapEvents.getInstance().feedbackSent(comment)
    }

    fun viewMore(searchText: String) {
        EventsData.searchTerm = searchText
        FirebaseEvents.getInstance().viewMore()
        CleverTapEvents.getInstance().viewMore()
    }

    fun changeSubcategoryListType(type: String) {
        FirebaseEvents.getInstance().changeSubcategoryListType(type)
        CleverTapEvents.getInstance().changeSubcategoryListType(type)
    }

    fun changeSubcategoryListType(fragment: Fragment, custom: String, type: String) {
        setCurrentScreen(fragment, true, custom)
    }

    fun clearBasket() {
        FirebaseEvents.getInstance().clearBasket()
        CleverTapEvents.getInstance().clearBasket()
    }

    /**
     * The payment type is stored as a number in EventsData before the argument-free tracker calls.
     */
    fun selectPaymentMethod(selectedPaymentType: Int) {
        EventsData.selectedPaymentType = selectedPaymentType
        FirebaseEvents.getInstance().selectPaymentMethod()
        CleverTapEvents.getInstance().selectPaymentMethod()
    }

    fun promoCodeAdded(promoCode: String) {
        EventsData.promoCode = promoCode
        FirebaseEvents.getInstance().promoCodeAdded()
        CleverTapEvents.getInstance().promoCodeAdded()
    }

    /**
     * EventsData.product is shared by many methods here (cart, stock, substitution), so each of
     * them overwrites it just before its own tracker calls.
     */
    fun viewItem(product: ProductModel) {
        EventsData.product = product
        FirebaseEvents.getInstance().viewItem()
        CleverTapEvents.getInstance().viewItem()
        FacebookEvents.getInstance().viewItem()
        AlgoliaEvents.getInstance().viewItem()
    }

    fun editOrder(orderId: Int) {
        EventsData.orderId = orderId
        FirebaseEvents.getInstance().editOrder()
        CleverTapEvents.getInstance().editOrder()
    }

    fun reorder(orderId: Int) {
        EventsData.orderId = orderId
        FirebaseEvents.getInstance().reorder()
        CleverTapEvents.getInstance().reorder()
    }

    fun changeOrder(orderId: Int) {
        EventsData.orderId = orderId
        FirebaseEvents.getInstance().changeOrder()
        CleverTapEvents.getInstance().changeOrder()
    }

    fun scheduleOrder() {
        FirebaseEvents.getInstance().scheduleOrder()
        CleverTapEvents.getInstance().scheduleOrder()
    }

    /**
     * Recipe type and recipe are stored first; the trackers are then called with a fixed position
     * of -1, which recipeClicked also uses.
     */
    fun recipeEvent(type: String, recipe: RecipeInfo) {
        EventsData.recipeType = type
        EventsData.selectedRecipe = recipe
        FirebaseEvents.getInstance().recipeClicked(-1)
        CleverTapEvents.getInstance().recipeClicked(-1)
    }

    fun bannerView(type: String, banner: Banner, isFromHome: Boolean = false) {
        EventsData.bannerType = type
        EventsData.banner = banner
        FirebaseEvents.getInstance().bannerView(isFromHome)
        CleverTapEvents.getInstance().bannerView(isFromHome)
    }

    /**
     * Named arguments keep isFromHome and position from being swapped when passed to the trackers.
     */
    fun bannerClick(type: String, banner: Banner, isFromHome: Boolean = false, position: Int) {
        EventsData.bannerType = type
        EventsData.banner = banner
        FirebaseEvents.getInstance().bannerClick(isNewHome = isFromHome, position = position)
        CleverTapEvents.getInstance().bannerClick(isNewHome = isFromHome, position = position)
    }

    fun selectLocationSearch() {
        FirebaseEvents.getInstance().selectLocationSearch()
        CleverTapEvents.getInstance().selectLocationSearch()
    }

    fun selectionLocationConfirm(searchedAddress: String) {
        FirebaseEvents.getInstance().selectionLocationConfirm(searchedAddress)
        CleverTapEvents.getInstance().selectionLocationConfirm(searchedAddress)
    }

    fun forgotPassword() {
        FirebaseEvents.getInstance().forgotPassword()
        CleverTapEvents.getInstance().forgotPassword()
    }

    fun forgotPasswordAPI() {
        FirebaseEvents.getInstance().forgotPasswordAPI()
        CleverTapEvents.getInstance().forgotPasswordAPI()
    }

    /**
     * All cart changes reach Firebase and CleverTap with the add/remove direction and optional
     * recipe. Facebook and AppsFlyer only get the call when triggerOtherEvents is true.
     */
    fun addToCart(
        product: ProductModel,
        isAdded: Boolean = true,
        isCarousel: Boolean = false,
        recipeDetails: RecipeDetail? = null,
        triggerOtherEvents: Boolean
    ) {
        EventsData.product = product
        FirebaseEvents.getInstance().updateBasket(isAdded, recipeDetails)
        CleverTapEvents.getInstance().updateBasket(isAdded, recipeDetails)
        if (triggerOtherEvents) {
            FacebookEvents.getInstance().addToCart(product)
            AppsFlyerEvents.getInstance().addToCart(product)
        }
    }

    /**
     * Reuses addToCart with isAdded false and triggerOtherEvents false, so a removal reaches only
     * Firebase and CleverTap and never Facebook or AppsFlyer.
     */
    fun removeFromCart(product: ProductModel) {
        addToCart(product, false, false, null, false)
    }

    fun substitutionSelected(substitution: ProductModel) {
        EventsData.product = substitution
        FirebaseEvents.getInstance().substitutionSelected()
        CleverTapEvents.getInstance().substitutionSelected()
    }

    fun cancelOrderFromSubstitution(
        orderId: String,
        reason: String,
        improvement: String
    ) {
        FirebaseEvents.getInstance().cancelOrder(orderId, reason, improvement)
        CleverTapEvents.getInstance().cancelOrder(orderId, reason, improvement)
    }

    fun substitutionContinue() {
        FirebaseEvents.getInstance().substitutionContinue()
        CleverTapEvents.getInstance().substitutionContinue()
    }

    fun sendReplacement() {
        FirebaseEvents.getInstance().sendReplacement()
        CleverTapEvents.getInstance().sendReplacement()
    }

    /**
     * The message and button-text methods store their text in EventsData, then send an
     * argument-free event.
     */
    fun logPopUpMessage(msg: String) {
        EventsData.message = msg
        FirebaseEvents.getInstance().showMessage()
        CleverTapEvents.getInstance().showMessage()
    }

    fun logPopUpButtonText(text: String) {
        EventsData.buttonText = text
        FirebaseEvents.getInstance().popUpButton()
        CleverTapEvents.getInstance().popUpButton()
    }

    /**
     * After the home-page events, refreshes the CleverTap profile and location from
     * AppPreferences; this does nothing more when the user is not logged in.
     */
    fun landedOnHomePage() {
        FirebaseEvents.getInstance().landedOnHomePage()
        CleverTapEvents.getInstance().landedOnHomePage()
        updateProfile()
    }

    fun locationChanged(oldAddress: UserAddress) {
        FirebaseEvents.getInstance().locationChanged(oldAddress)
        CleverTapEvents.getInstance().locationChanged(oldAddress)
    }

    fun selectRetailer(retailer: Retailer) {
    }

    /**
     * The three store-listing methods below all update lastRetailerType before their tracker
     * calls, so later events see the most recent retailer type.
     */
    fun oneStoreTypeAvailable(retailerType: RetailerType) {
        EventsData.lastRetailerType = retailerType
        FirebaseEvents.getInstance().oneStoreTypeAvailable()
        CleverTapEvents.getInstance().oneStoreTypeAvailable()
    }

    fun storeCategorySelected(retailerType: RetailerType, position: Int) {
        EventsData.lastRetailerType = retailerType
        FirebaseEvents.getInstance().storeCategorySelected(position)
        CleverTapEvents.getInstance().storeCategorySelected(position)
    }

    fun storeListingRow(totalCount: Int, retailerType: RetailerType) {
        EventsData.lastRetailerType = retailerType
        FirebaseEvents.getInstance().storeListingRow(totalCount)
        CleverTapEvents.getInstance().storeListingRow(totalCount)
    }

    fun storeSelected(retailer: Retailer, selectedStore: StoresAdapter.SelectedStore?) {
        EventsData.retailer = retailer
        // Same one-time flag handling as selectLocation: the first-store flag is read once for
        // both trackers and written afterwards, only when it read true.
        val firstStoreSelected = AppPreferences.isFirstStoreSelected()
        FirebaseEvents.getInstance().storeSelected(firstStoreSelected, selectedStore)
        CleverTapEvents.getInstance().storeSelected(firstStoreSelected, selectedStore)
        if (firstStoreSelected) {
            AppPreferences.setFirstStoreSelected()
        }
    }

    fun dealView(screen: Screen) {
    }

    fun dealClicked(selectedBanner: ScreenBannerSelected) {
    }

    /**
     * Only Firebase receives this event; the profile refresh that follows still updates CleverTap
     * when the user is logged in.
     */
    fun availableStores() {
        FirebaseEvents.getInstance().availableStores()
        updateProfile()
    }

    fun noStoreAvailable() {
        FirebaseEvents.getInstance().noStoreAvailable()
        CleverTapEvents.getInstance().noStoreAvailable()
    }

    fun noBannerAvailable() {
        FirebaseEvents.getInstance().noBannerAvailable()
        CleverTapEvents.getInstance().noBannerAvailable()
    }

    fun noDealAvailable() {
        FirebaseEvents.getInstance().noDealAvailable()
        CleverTapEvents.getInstance().noDealAvailable()
    }

    fun bottomNavClicked(tabId: Int) {
        FirebaseEvents.getInstance().bottomNavClicked(tabId)
        CleverTapEvents.getInstance().bottomNavClicked(tabId)
    }

    fun recipeSelection(recipe: RecipeInfo, position: Int = -1) {
    }

    fun recipeClicked(recipe: RecipeInfo) {
        EventsData.selectedRecipe = recipe
        FirebaseEvents.getInstance().recipeClicked(-1)
        CleverTapEvents.getInstance().recipeClicked(-1)
    }

    fun recipeCatSelection(recipeCategory: RecipeCategory) {

    }

    fun recipeChefSelection(chef: Chef) {

    }

    fun chefSelected(chef: Chef) {
        EventsData.selectedChef = chef
        FirebaseEvents.getInstance().chefSelected()
        CleverTapEvents.getInstance().chefSelected()
    }

    fun noRecipeAvailable() {
        FirebaseEvents.getInstance().noRecipeAvailable()
        CleverTapEvents.getInstance().noRecipeAvailable()
    }

    fun ageConfirmation(isConfirmed: Boolean) {
        FirebaseEvents.getInstance().ageConfirmation(isConfirmed)
        CleverTapEvents.getInstance().ageConfirmation(isConfirmed)
    }

    /**
     * Builds a UserInfo from the stored id, name, phone and email only when AppPreferences reports
     * a login. The id is converted with toInt() before being stored, and the update is sent with
     * isCreatingNew false.
     */
    fun updateProfile() {
        val isLogin = AppPreferences.isLogin()
        if (isLogin) {
            val userInfo = UserInfo()
            val id = AppPreferences.getUserId()
            userInfo.id = id.toInt()
            userInfo.name = AppPreferences.getUserName()
            userInfo.phone_number = AppPreferences.getPhone()
            userInfo.email = AppPreferences.getUserEmail()
            updateProfile(userInfo, false)
        }
    }

    /**
     * userInfo is stored in EventsData before the CleverTap profile call so that call sees the new
     * details. setLocation runs afterwards, so the location also follows every profile update.
     */
    fun updateProfile(userInfo: UserInfo, isCreatingNew: Boolean) {
        EventsData.userInfo = userInfo
        CleverTapEvents.getInstance().updateProfile(isCreatingNew)
        setLocation()
    }

    /**
     * Sends the default address's coordinates to CleverTap only when defaultAddress is set,
     * logging is enabled in MyApplication and the CleverTap client is non-null; if any of these
     * fails, the call does nothing.
     */
    fun setLocation() {
        if (defaultAddress != null) {
            val location = Location("")
            location.longitude = defaultAddress!!.longitude
            location.latitude = defaultAddress!!.latitude
            if (MyApplication.getInstance().isLoggingEnabled) {
                val cleverTapAPI = MyApplication.getInstance().cleverTapAPI
                cleverTapAPI?.setLocation(location)
            }
        }
    }

    /**
     * Sends one pair of events per recipe id for the same product. For example, ids {"12", "40"}
     * produce two Firebase and two CleverTap calls, and an empty set produces none.
     */
    fun logIngredientPurchased(productId: Int, recipeIdsList: Set<String>) {
        for (recipeId in recipeIdsList) {
            FirebaseEvents.getInstance().logIngredientPurchased(productId, recipeId)
            CleverTapEvents.getInstance().logIngredientPurchased(productId, recipeId)
        }
    }

    /**
     * One event pair per recipe; as a HashSet cannot hold duplicates, each recipe is logged once
     * per call.
     */
    fun logRecipePurchased(recipeIds: HashSet<String>) {
        for (recipeId in recipeIds) {
            FirebaseEvents.getInstance().logRecipePurchased(recipeId)
            CleverTapEvents.getInstance().logRecipePurchased(recipeId)
        }
    }

    fun viewRecipe(recipe: RecipeInfo) {
        // A recipe view is logged through recipeEvent with the type "RecipeBannerView", so it also
        // replaces the recipe stored in EventsData.
        recipeEvent("RecipeBannerView", recipe)
    }

    fun recipeViewAllClicked() {
        FirebaseEvents.getInstance().recipeViewAll()
        CleverTapEvents.getInstance().recipeViewAll()
    }

    fun orderCardView(orders: Orders) {
        FirebaseEvents.getInstance().orderCardView(orders)
        CleverTapEvents.getInstance().orderCardView(orders)
    }

    fun orderCardClick(orders: Orders) {
        FirebaseEvents.getInstance().orderCardClick(orders)
        CleverTapEvents.getInstance().orderCardClick(orders)
    }

    fun orderTrackingClick(orders: Orders) {
        FirebaseEvents.getInstance().orderTrackingClick(orders)
        CleverTapEvents.getInstance().orderTrackingClick(orders)
    }

    fun pickerChat(orders: Orders) {
        FirebaseEvents.getInstance().pickerChat(orders)
        CleverTapEvents.getInstance().pickerChat(orders)
    }

    /**
     * The location is passed straight through; nothing is stored in EventsData for either
     * far-location choice.
     */
    fun changeLocationFar(currentLocation: Location) {
        FirebaseEvents.getInstance().changeLocationFar(currentLocation)
        CleverTapEvents.getInstance().changeLocationFar(currentLocation)
    }

    fun dontChangeLocationFar(currentLocation: Location) {
        FirebaseEvents.getInstance().dontChangeLocationFar(currentLocation)
        CleverTapEvents.getInstance().dontChangeLocationFar(currentLocation)
    }

    fun noPriorityStoreAvailable() {
        FirebaseEvents.getInstance().noPriorityStore()
        CleverTapEvents.getInstance().noPriorityStore()
    }

    fun noDealsAndDiscount() {
        FirebaseEvents.getInstance().noDealsAndDiscountAvailable()
        CleverTapEvents.getInstance().noDealsAndDiscountAvailable()
    }

    fun homeTileClicked(title: HomeTitle, type: String) {
        FirebaseEvents.getInstance().homeTileClicked(title, type)
        CleverTapEvents.getInstance().homeTileClicked(title, type)
    }

    fun homeTileViewed(title: HomeTitle, type: String) {
        FirebaseEvents.getInstance().homeTileViewed(title, type)
        CleverTapEvents.getInstance().homeTileViewed(title, type)
    }

    fun inventoryReached(product: ProductModel) {
        EventsData.product = product
        FirebaseEvents.getInstance().inventoryReached()
        CleverTapEvents.getInstance().inventoryReached()
    }

    fun promotionReached(product: ProductModel) {
        EventsData.product = product
        FirebaseEvents.getInstance().promotionReached()
        CleverTapEvents.getInstance().promotionReached()
    }

    /**
     * The product goes through EventsData while the available quantity and error message are
     * passed as arguments.
     */
    fun addItemFailure(product: ProductModel, availableQuantity: Int, errorMessage: String) {
        EventsData.product = product
        FirebaseEvents.getInstance().addItemFailure(availableQuantity, errorMessage)
        CleverTapEvents.getInstance().addItemFailure(availableQuantity, errorMessage)
    }

    fun limitedStockItems(products: ArrayList<ProductModel>) {
        // Logs each low-stock product on a background thread, spaced out by a short pause
        Thread {
            // Any exception, including an interrupted sleep, ends the loop without logging, so the
            // rest of the products are not sent.
            try {
                for (model in products) {
                    // A product counts as low stock when its quantity is not -1 and is 10 or less.
                    // For example, quantities [5, -1, 20, 10] log the first and last products
                    // only.
                    if (model.availableQuantity != -1 && model.availableQuantity < 11) {
                        // EventsData.product is set from this background thread right before each
                        // tracker pair, so a call on another thread that also sets the product can
                        // overlap with it.
                        EventsData.product = model
                        FirebaseEvents.getInstance().limitedStockItems()
                        CleverTapEvents.getInstance().limitedStockItems()
                        // Waits half a second after each logged product, so two matching products
                        // take about one second to finish, while products that do not match add no
                        // delay.
                        Thread.sleep(500)
                    }
                }
            } catch (e: Exception) {
            }
        }.start()
    }
}
