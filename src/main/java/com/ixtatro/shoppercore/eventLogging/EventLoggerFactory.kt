/*
 * Sends each app analytics call to several tracking back ends. Most methods call the matching
 * method on FirebaseEvents and on CleverTapEvents, and some also reach FacebookEvents,
 * AppsFlyerEvents, AlgoliaEvents or TopSortEvents. Some values, such as the product, search term,
 * banner or order id, have no parameter on the tracker method. These are written into the shared
 * EventsData holder just before the tracker calls. A few methods also keep flags and deep links in
 * AppPreferences, and one runs on a background thread. Screen changes go through setCurrentScreen,
 * which records the current fragment or activity before it sends a navigation event.
 */
package com.ixtatro.shoppercore.eventLogging

import android.app.Activity
import android.location.Location
import android.net.Uri
import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.event.ScreenBannerSelected
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.HomeTile
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.Screen
import com.ixtatro.shoppercore.model.banner.Banner
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.recipe.Chef
import com.ixtatro.shoppercore.model.recipe.RecipeCategory
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.model.recipe.detail.RecipeDetail
import com.ixtatro.shoppercore.model.retailer.RetailerType
import com.ixtatro.shoppercore.model.userInfo.UserInfo
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.activity.LoginActivity
import com.ixtatro.shoppercore.ui.adapter.StoresAdapter
import com.ixtatro.shoppercore.utils.AppConstant
import com.ixtatro.shoppercore.utils.AppPreferences

import java.util.ArrayList
import java.util.HashSet

@Suppress("UNUSED_PARAMETER")

object EventLoggerFactory {

    /**
     * Home address that setLocation reads. It stays null until something outside this object
     * assigns it, and setLocation does nothing while it is null.
     */
    var defaultAddress: UserAddress? = null

    fun logPopUpMessage(msg: String) {
        EventsData.message = msg
        FirebaseEvents.getInstance().showMessage()
        CleverTapEvents.getInstance().showMessage()
    }
    fun logPopUpButtonText(text : String){
        EventsData.buttonText = text
        FirebaseEvents.getInstance().popUpButton()
        CleverTapEvents.getInstance().popUpButton()
    }

    /**
     * EventsData.openLiveChat runs first. Then both trackers get a navigation event with
     * isNavigation true, the same call that setCurrentScreen makes after it records a screen.
     */
    fun navigateToLiveChat() {
        EventsData.openLiveChat()
        FirebaseEvents.getInstance().navigate(true)
        CleverTapEvents.getInstance().navigate(true)
    }

    fun smilesError(points: Int, orderValue: Double) {
        FirebaseEvents.getInstance().smilesError(points, orderValue)
        CleverTapEvents.getInstance().smilesError(points, orderValue)
    }

    /**
     * errorMessage defaults to an empty string, so callers can leave it out for a toggle without
     * an error. The CleverTap method is spelled smileToggle, and the Firebase method is spelled
     * smilesToggle.
     */
    fun smilesToggle(isChecked: Boolean, points: Int, orderValue: Double, errorMessage: String = "") {
        FirebaseEvents.getInstance().smilesToggle(isChecked, points, orderValue, errorMessage)
        CleverTapEvents.getInstance().smileToggle(isChecked, points, orderValue, errorMessage)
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

    fun changeLocationFar(currentLocation: Location) {
        FirebaseEvents.getInstance().changeLocationFar(currentLocation)
        CleverTapEvents.getInstance().changeLocationFar(currentLocation)
    }

    fun dontChangeLocationFar(currentLocation: Location) {
        FirebaseEvents.getInstance().dontChangeLocationFar(currentLocation)
        CleverTapEvents.getInstance().dontChangeLocationFar(currentLocation)
    }

    fun multiSearchClick(searchTerm: String) {
        EventsData.searchTerm = searchTerm
        FirebaseEvents.getInstance().multiSearchClick()
        CleverTapEvents.getInstance().multiSearchClick()
    }

    /**
     * Reports products that are low on stock, one event per product. The list is copied first, so
     * the background loop is not affected if the caller later changes its own list.
     */
    fun limitedStockItems(products: ArrayList<ProductModel>) {
        val arrayList = ArrayList<ProductModel>().apply {
            addAll(products)
        }
        // Nothing is logged while the current screen name is exactly "StoreSearches". The check
        // runs once, on the calling thread, before the thread starts.
        if (!TextUtils.equals(EventsData.currentScreenName, "StoreSearches")) {
            // Runs off the caller's thread because the loop sleeps between events. The caller
            // returns at once, and the events arrive later.
            val locationThread = Thread {
                try {
                    for (product in arrayList) {
                        // Only quantities from 1 to 10 inclusive are reported, so 0 and 11 or more
                        // are skipped. Example: with quantities 0, 5, 12 and 10, two events are
                        // logged, for the products with 5 and 10.
                        if ((product?.availableQuantity in 1..10)) {
                            EventsData.product = product
                            // EventsData.product is overwritten on every matching product, just
                            // before both tracker calls.
                            FirebaseEvents.getInstance().limitedStockItems()
                            CleverTapEvents.getInstance().limitedStockItems()
                            // 0.5 secs delay
                            Thread.sleep(500)
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
            locationThread.start()
        }
    }


    fun recipeSelection(recipe: RecipeInfo, position: Int = -1) {

    }

    fun detectLocationClicked() {
        FirebaseEvents.getInstance().detectLocation()
        CleverTapEvents.getInstance().detectLocation()
    }

    fun chooseLocationClicked() {
        FirebaseEvents.getInstance().chooseLocation()
        CleverTapEvents.getInstance().chooseLocation()
    }

    /**
     * isFromHome defaults to false and is the only value passed straight to the trackers. The type
     * and the banner travel through EventsData.
     */
    fun bannerView(type: String, banner: Banner, isFromHome: Boolean = false) {
        EventsData.apply {
            this.bannerType = type
            this.banner = banner
        }
        FirebaseEvents.getInstance().bannerView(isFromHome)
        CleverTapEvents.getInstance().bannerView(isFromHome)
    }

    /**
     * Unlike bannerView and bannerClick, this stores a BannerModel in allBannerModel rather than a
     * Banner. It also notifies TopSortEvents, which takes no arguments.
     */
    fun bannerEvent(type: String, banner: BannerModel, position: Int, bannerLocation: Int) {
        EventsData.apply {
            this.bannerType = type
            this.allBannerModel = banner
        }

        FirebaseEvents.getInstance().bannerEvent(position, bannerLocation)
        CleverTapEvents.getInstance().bannerEvent(position, bannerLocation)
        TopSortEvents.getInstance().bannerEvent()
    }

    /**
     * The first tracker argument is always false when the call comes from here. isFromHome and
     * position are passed through as given.
     */
    fun bannerClick(type: String, banner: Banner, isFromHome: Boolean = false, position: Int) {
        EventsData.apply {
            this.bannerType = type
            this.banner = banner
        }
        FirebaseEvents.getInstance().bannerClick(false, isFromHome, position)
        CleverTapEvents.getInstance().bannerClick(false, isFromHome, position)
    }

    /**
     * Profile updates go to CleverTap only. setLocation runs afterwards on every update, including
     * the ones that come through the updateProfile() overload with no arguments.
     */
    fun updateProfile(userInfo: UserInfo, isCreatingNew: Boolean) {
        EventsData.userInfo = userInfo
        CleverTapEvents.getInstance().updateProfile(isCreatingNew)
        setLocation()
    }

    fun setLocation() {
        if (defaultAddress != null) {
            val location = Location("")
            location.longitude = defaultAddress!!.longitude
            location.latitude = defaultAddress!!.latitude
            val isLoggingEnabled = ShopperCoreData.getInstance().isLoggingEnabled
        }
    }

    /**
     * All seven values are passed through unchanged to both trackers. searchKey and retailer may
     * be null.
     */
    fun sdkLaunch(loyaltyId: String, notification: String, deeplink: String, language: String, phoneNumber: String, searchKey: String?, retailer: Retailer?) {
        FirebaseEvents.getInstance().sdkLaunch(loyaltyId, notification, deeplink, language, phoneNumber, searchKey, retailer)
        CleverTapEvents.getInstance().sdkLaunch(loyaltyId, notification, deeplink, language, phoneNumber, searchKey, retailer)
    }

    /**
     * lastRetailerType is also written by storeCategorySelected and oneStoreTypeAvailable, so
     * EventsData holds the retailer type from whichever of these ran last.
     */
    fun storeListingRow(totalCount: Int, retailerType: RetailerType) {
        EventsData.lastRetailerType = retailerType
        FirebaseEvents.getInstance().storeListingRow(totalCount)
        CleverTapEvents.getInstance().storeListingRow(totalCount)
    }

    /**
     * The type argument is not sent anywhere. The call resolves to the setCurrentScreen overload
     * without type, which clears EventsData.subcategoryType and sends a navigation event with
     * isNavigation true.
     */
    fun changeSubcategoryListType(fragment: Fragment, custom: String, type: String) {
        setCurrentScreen(fragment, true, custom)
    }

    /**
     * This overload takes only the type. It passes the type straight to the trackers and leaves
     * EventsData untouched.
     */
    fun changeSubcategoryListType(type: String) {
        FirebaseEvents.getInstance().changeSubcategoryListType(type)
        CleverTapEvents.getInstance().changeSubcategoryListType(type)
    }

    fun storeCategorySelected(retailerType: RetailerType, position: Int) {
        EventsData.lastRetailerType = retailerType
        FirebaseEvents.getInstance().storeCategorySelected(position)
        CleverTapEvents.getInstance().storeCategorySelected(position)
    }

    fun dealView(screen: Screen) {
    }

    fun dealClicked(selectedBanner: ScreenBannerSelected) {
    }

    fun viewMore(searchText: String) {
        EventsData.searchTerm = searchText


        FirebaseEvents.getInstance().viewMore()
        CleverTapEvents.getInstance().viewMore()
    }

    fun chefSelected(chef : Chef) {
        EventsData.selectedChef = chef
        FirebaseEvents.getInstance().chefSelected()
        CleverTapEvents.getInstance().chefSelected()
    }


    fun recipeCatSelection(recipeCategory: RecipeCategory) {
    }

    fun recipeChefSelection(chef: Chef) {
    }


    fun noBannerAvailable() {
        FirebaseEvents.getInstance().noBannerAvailable()
        CleverTapEvents.getInstance().noBannerAvailable()
    }

    fun noDealsAndDiscount() {
        FirebaseEvents.getInstance().noDealsAndDiscountAvailable()
        CleverTapEvents.getInstance().noDealsAndDiscountAvailable()
    }

    fun noDealAvailable() {
        FirebaseEvents.getInstance().noDealAvailable()
        CleverTapEvents.getInstance().noDealAvailable()
    }

    fun noRecipeAvailable() {
        FirebaseEvents.getInstance().noRecipeAvailable()
        CleverTapEvents.getInstance().noRecipeAvailable()
    }

    fun noStoreAvailable() {
        FirebaseEvents.getInstance().noStoreAvailable()
        CleverTapEvents.getInstance().noStoreAvailable()
    }

    fun noPriorityStoreAvailable() {
        FirebaseEvents.getInstance().noPriorityStore()
        CleverTapEvents.getInstance().noPriorityStore()
    }

    fun recipeViewAllClicked() {
        FirebaseEvents.getInstance().recipeViewAll()
        CleverTapEvents.getInstance().recipeViewAll()
    }

    /**
     * Sends -1 as the position, the same value recipeEvent uses. This method stores only the
     * recipe and leaves EventsData.recipeType as it was.
     */
    fun recipeClicked(recipe: RecipeInfo) {
        EventsData.selectedRecipe = recipe
        FirebaseEvents.getInstance().recipeClicked(-1)
        CleverTapEvents.getInstance().recipeClicked(-1)
    }

    /**
     * Stores both the type and the recipe, then fires the same recipeClicked(-1) call as
     * recipeClicked. The two differ only in what EventsData holds.
     */
    fun recipeEvent(type: String, recipe: RecipeInfo) {
        EventsData.apply {
            this.recipeType = type
            this.selectedRecipe = recipe
        }
        FirebaseEvents.getInstance().recipeClicked(-1)
        CleverTapEvents.getInstance().recipeClicked(-1)
    }

    /**
     * Delegates to recipeEvent with the fixed type "RecipeBannerView".
     */
    fun viewRecipe(recipe: RecipeInfo) {
        recipeEvent("RecipeBannerView", recipe)
    }

    fun addRecipe(recipe: RecipeDetail) {
        FirebaseEvents.getInstance().addRecipe(recipe)
        CleverTapEvents.getInstance().addRecipe(recipe)
    }

    fun forgotPasswordAPI() {
        FirebaseEvents.getInstance().forgotPasswordAPI()
        CleverTapEvents.getInstance().forgotPasswordAPI()
    }

    fun promoCodeApplyClicked(promoCode: String) {
        EventsData.promoCode = promoCode
        FirebaseEvents.getInstance().promoCodeApplyClicked()
        CleverTapEvents.getInstance().promoCodeApplyClicked()
    }

    /**
     * appliedPromoCode may be null and reaches both trackers unchanged. isVoucher tells the
     * trackers whether the code was a voucher.
     */
    fun promoCodeApplied(discount: Double, realizationId: Int, appliedPromoCode: String?, isVoucher: Boolean) {
        FirebaseEvents.getInstance().promoCodeApplied(discount, realizationId, appliedPromoCode, isVoucher)
        CleverTapEvents.getInstance().promoCodeApplied(discount, realizationId, appliedPromoCode, isVoucher)
    }

    fun changeOrder(orderId: Int) {
        EventsData.orderId = orderId
        FirebaseEvents.getInstance().changeOrder()
        CleverTapEvents.getInstance().changeOrder()
    }

    fun changePassword() {
        FirebaseEvents.getInstance().changePassword()
        CleverTapEvents.getInstance().changePassword()
    }

    fun login(userId: String) {
        FirebaseEvents.getInstance().login(userId)
        CleverTapEvents.getInstance().login(userId)
    }

    /**
     * Registration also reaches FacebookEvents and AppsFlyerEvents, but those two get no user id.
     */
    fun register(userId: String) {
        FirebaseEvents.getInstance().register(userId)
        CleverTapEvents.getInstance().register(userId)
        FacebookEvents.getInstance().register()
        AppsFlyerEvents.getInstance().register()
    }

    fun signUpClickFromLogin() {
        FirebaseEvents.getInstance().signUpClickFromLogin()
        CleverTapEvents.getInstance().signUpClickFromLogin()
    }

    fun loginClickFromRegister() {
        FirebaseEvents.getInstance().loginClick()
        CleverTapEvents.getInstance().loginClick()
    }

    fun forgotPassword() {
        FirebaseEvents.getInstance().forgotPassword()
        CleverTapEvents.getInstance().forgotPassword()
    }

    fun ageConfirmation(isConfirmed: Boolean) {
        FirebaseEvents.getInstance().ageConfirmation(isConfirmed)
        CleverTapEvents.getInstance().ageConfirmation(isConfirmed)
    }

    /**
     * deepLink may be null, for example when the app was opened without a link. It is passed on as
     * is.
     */
    fun firstOpen(deepLink: Uri?) {
        FirebaseEvents.getInstance().firstOpen(deepLink)
        CleverTapEvents.getInstance().firstOpen(deepLink)
    }

    fun reorder(orderId: Int) {
        EventsData.orderId = orderId
        FirebaseEvents.getInstance().reorder()
        CleverTapEvents.getInstance().reorder()
    }

    fun editOrder(orderId: Int) {
        EventsData.orderId = orderId
        FirebaseEvents.getInstance().editOrder()
        CleverTapEvents.getInstance().editOrder()
    }

    fun clearBasket() {
        FirebaseEvents.getInstance().clearBasket()
        CleverTapEvents.getInstance().clearBasket()
    }

    fun homeTileClicked(title: HomeTile, type: String) {
        FirebaseEvents.getInstance().homeTileClicked(title, type)
        CleverTapEvents.getInstance().homeTileClicked(title, type)
    }

    fun homeTileViewed(title: HomeTile, type: String) {
        FirebaseEvents.getInstance().homeTileViewed(title, type)
        CleverTapEvents.getInstance().homeTileViewed(title, type)
    }

    /**
     * After the home page event, this calls updateProfile(), which sends a CleverTap profile
     * update only when the user is logged in.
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

    fun scheduleOrder() {
        FirebaseEvents.getInstance().scheduleOrder()
        CleverTapEvents.getInstance().scheduleOrder()
    }

    /**
     * Only Firebase gets this event, and then a profile refresh runs, as in landedOnHomePage.
     */
    fun availableStores() {
        FirebaseEvents.getInstance().availableStores()
        updateProfile()
    }

    fun oneStoreTypeAvailable(retailerType: RetailerType) {
        EventsData.lastRetailerType = retailerType
        FirebaseEvents.getInstance().oneStoreTypeAvailable()
        CleverTapEvents.getInstance().oneStoreTypeAvailable()
    }

    fun openLocations() {
        FirebaseEvents.getInstance().openLocations()
        CleverTapEvents.getInstance().openLocations()
    }

    fun bottomNavClicked(tabId: Int) {
        FirebaseEvents.getInstance().bottomNavClicked(tabId)
        CleverTapEvents.getInstance().bottomNavClicked(tabId)
    }

    /**
     * The product goes through EventsData, while the quantity and the error text go directly to
     * the trackers.
     */
    fun addItemFailure(product: ProductModel, availableQuantity: Int, errorMessage: String) {
        EventsData.product = product
        FirebaseEvents.getInstance().addItemFailure(availableQuantity, errorMessage)
        CleverTapEvents.getInstance().addItemFailure(availableQuantity, errorMessage)
    }

    /**
     * A removal is logged as a basket update with isAdded false. triggerOtherEvents is false, so
     * Facebook and AppsFlyer are not told about removals.
     */
    fun removeFromCart(product: ProductModel) {
        addToCart(product, isAdded = false, triggerOtherEvents = false)
    }

    /**
     * Passes an empty deep link, which skips the deep-link bookkeeping in the full overload.
     */
    fun addToCart(product: ProductModel, isAdded: Boolean = true, isCarousel: Boolean = false, recipeDetails: RecipeDetail? = null, triggerOtherEvents: Boolean) {
        addToCart(product, isAdded, isCarousel, recipeDetails, triggerOtherEvents, "")
    }

    /**
     * Every call updates the basket on Firebase and CleverTap. The deep-link record and the
     * Facebook and AppsFlyer events depend on the arguments.
     */
    fun addToCart(product: ProductModel, isAdded: Boolean = true, isCarousel: Boolean = false, recipeDetails: RecipeDetail? = null, triggerOtherEvents: Boolean, deepLink: String) {
        EventsData.product = product

        // Only the first deep link for a product id is kept, and later links for the same id are
        // not stored. Example: adding product 7 via link A and then via link B leaves A stored for
        // 7. An empty deepLink stores nothing.
        if (deepLink.isNotEmpty() && !AppPreferences.getDeepLinkAddToCart().contains(product.id)) {
            val temp = AppPreferences.getDeepLinkAddToCart()
            temp.put(product.id, deepLink)
            AppPreferences.saveDeepLinkAddToCart(temp)
        }

        FirebaseEvents.getInstance().updateBasket(isAdded, recipeDetails, deepLink)
        CleverTapEvents.getInstance().updateBasket(isAdded, recipeDetails, deepLink)
        // When the flag is set, Facebook and AppsFlyer get the product directly rather than
        // through EventsData.
        if (triggerOtherEvents) {
            FacebookEvents.getInstance().addToCart(product)
            AppsFlyerEvents.getInstance().addToCart(product)
        }
    }

    fun selectLocationSearch() {
        FirebaseEvents.getInstance().selectLocationSearch()
        CleverTapEvents.getInstance().selectLocationSearch()
    }

    /**
     * The address is stored in EventsData. CleverTap is called before Firebase here, which is the
     * reverse of most methods.
     */
    fun selectLocation(userAddress: UserAddress) {
        EventsData.selectedAddress = userAddress
        // The flag is read once, so both trackers get the same value for this call. It is written
        // only after both events are sent.
        val isFirst = AppPreferences.isFirstLocationSet()
        CleverTapEvents.getInstance().locationSelected(isFirst)
        FirebaseEvents.getInstance().selectLocation(isFirst)
        if (isFirst) AppPreferences.setFirstLocationSet()

    }

    fun selectPaymentMethod(selectedPaymentType: Int) {
        EventsData.selectedPaymentType = selectedPaymentType
        FirebaseEvents.getInstance().selectPaymentMethod()
        CleverTapEvents.getInstance().selectPaymentMethod()
    }

   /**
    * The store selection follows the same first-time flag pattern as selectLocation, using the
    * store flag in AppPreferences. selectedStore may be null and is passed on as is.
    */
   fun storeSelected(retailer: Retailer, selectedStore: StoresAdapter.SelectedStore?) {

        EventsData.retailer = retailer
        val isFirst = AppPreferences.isFirstStoreSelected()
        FirebaseEvents.getInstance().storeSelected(isFirst, selectedStore)
        CleverTapEvents.getInstance().storeSelected(isFirst, selectedStore)
        if (isFirst) AppPreferences.setFirstStoreSelected()

    }

    fun selectRetailer(retailer: Retailer) {
    }

    fun searchClick(isHome: Boolean) {
        FirebaseEvents.getInstance().searchClick(isHome)
        CleverTapEvents.getInstance().searchClick(isHome)
    }

    /**
     * isSuggestion tells whether the submitted key came from a suggestion rather than typed text.
     * All three values go straight to the trackers.
     */
    fun searchSubmit(isHome: Boolean, searchKey: String, isSuggestion: Boolean) {
        FirebaseEvents.getInstance().searchSubmit(isHome, searchKey, isSuggestion)
        CleverTapEvents.getInstance().searchSubmit(isHome, searchKey, isSuggestion)
    }

    fun selectionLocationConfirm(searchedAddress: String) {
        FirebaseEvents.getInstance().selectionLocationConfirm(searchedAddress)
        CleverTapEvents.getInstance().selectionLocationConfirm(searchedAddress)
    }

    fun shareRecipe(recipeDetails: RecipeDetail) {
        FirebaseEvents.getInstance().recipeShare(recipeDetails)
        CleverTapEvents.getInstance().recipeShare(recipeDetails)
    }

    fun deeplink(deepLink: String) {
        FirebaseEvents.getInstance().deeplink(deepLink)
        CleverTapEvents.getInstance().deeplink(deepLink)
    }

    /**
     * Refreshes the CleverTap profile from stored preferences, but only when the user is logged
     * in. Otherwise nothing is sent and setLocation is not reached.
     */
    fun updateProfile() {
        val isLoggedIn = SharedHelpers.isUserLoggedIn("isLogin(...)")
        if (isLoggedIn) {
            // The user id, name, phone and email are all read from AppPreferences. The id is
            // converted with toInt before it is stored.
            val userInfo = UserInfo().apply {
                id = AppPreferences.getUserId().toInt()
                name = AppPreferences.getUserName()
                phone_number = AppPreferences.getPhone()
                email = AppPreferences.getUserEmail()
            }
            updateProfile(userInfo, false)
        }
    }

    /**
     * Clears subcategoryType so a type left by the other overload does not stay on the next
     * screen. The fragment is recorded before the navigation events are sent.
     */
    fun setCurrentScreen(fragment: Fragment, isNavigation: Boolean, custom: String? = null) {
        EventsData.subcategoryType = null
        EventsData.setCurrentFragment(fragment, custom)
        FirebaseEvents.getInstance().navigate(isNavigation)
        CleverTapEvents.getInstance().navigate(isNavigation)
    }

    /**
     * Same as the overload above, except that it sets subcategoryType to the given type. Because
     * custom has a default before type, type must be passed by name whenever custom is left out.
     */
    fun setCurrentScreen(fragment: Fragment, isNavigation: Boolean, custom: String? = null, type: String) {
        EventsData.subcategoryType = type
        EventsData.setCurrentFragment(fragment, custom)
        FirebaseEvents.getInstance().navigate(isNavigation)
        CleverTapEvents.getInstance().navigate(isNavigation)
    }

    /**
     * Records the activity for every activity type. The navigation events are sent only for the
     * branch below.
     */
    fun setCurrentScreen(activity: Activity, isNavigation: Boolean, custom: String? = null) {
        // Home, LoginActivity and AlternateProductActivity update the screen name but send no
        // navigation event. Any other activity does both.
        if (activity !is Home && activity !is LoginActivity && activity !is AlternateProductActivity) {
            EventsData.setCurrentActivityName(activity, custom)
            FirebaseEvents.getInstance().navigate(isNavigation)
            CleverTapEvents.getInstance().navigate(isNavigation)
        } else {
            EventsData.setCurrentActivityName(activity, custom)
        }
    }

    /**
     * The search term is stored before any check, so it is updated even when Firebase and
     * CleverTap are skipped.
     */
    fun search(searchTerm: String) {
        EventsData.searchTerm = searchTerm
        // Firebase and CleverTap get the event only when a screen name is known, does not contain
        // "MultiSearch", and is not exactly "MyBasket". Example: on "MultiSearchResults" only
        // Facebook and AppsFlyer log the search. A null screen name also skips them.
        if (EventsData.currentScreenName != null && !EventsData.currentScreenName!!.contains("MultiSearch") && (EventsData.currentScreenName != "MyBasket")) {
            FirebaseEvents.getInstance().search()
            CleverTapEvents.getInstance().search()
        }
        // These two receive the term directly and are called on every search, whatever the current
        // screen is.
        FacebookEvents.getInstance().search(searchTerm)
        AppsFlyerEvents.getInstance().search(searchTerm)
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
     * productViewed, productClicked, productStoreListViewed and productStoreSelection all call the
     * same tracker method. They differ only in the event name given as the first argument.
     */
    fun productViewed(product: ProductModel, viewType: String, position: Int, source: String, availableStoreIDs: String) {
        FirebaseEvents.getInstance().productViewed("ProductViewed", product, viewType, position, source, availableStoreIDs)
        CleverTapEvents.getInstance().productViewed("ProductViewed", product, viewType, position, source, availableStoreIDs)
    }

    /**
     * A null product returns before anything is stored or sent. index defaults to the Algolia
     * products index name, and only AlgoliaEvents receives index and position.
     */
    fun viewItem(product: ProductModel?, index: String = AppConstant.algoliaProductsIndexName, position: Int) {
        if (product == null) return
        EventsData.product = product
        FirebaseEvents.getInstance().viewItem()
        CleverTapEvents.getInstance().viewItem()
        FacebookEvents.getInstance().viewItem()
        AlgoliaEvents.getInstance().viewItem(index, position)
    }

    fun signOut() {
        FirebaseEvents.getInstance().signOut()
        CleverTapEvents.getInstance().signOut()
    }

    /**
     * Sends one event per recipe id to each tracker, so an empty set logs nothing. Example: a set
     * of three ids makes six calls in total.
     */
    fun logRecipePurchased(recipeIds: HashSet<String>) {
        for (recipe in recipeIds) {
            FirebaseEvents.getInstance().logRecipePurchased(recipe)
            CleverTapEvents.getInstance().logRecipePurchased(recipe)
        }
    }

    /**
     * Logs one event per recipe id, each paired with the same productId.
     */
    fun logIngredientPurchased(productId: Int, recipeIdsList: Set<String>) {
        for (recipe in recipeIdsList) {
            FirebaseEvents.getInstance().logIngredientPurchased(productId, recipe)
            CleverTapEvents.getInstance().logIngredientPurchased(productId, recipe)

        }
    }

    /**
     * The new text becomes EventsData.searchTerm, and the previous text is passed directly. The
     * trackers can therefore see both values.
     */
    fun editMultiSearch(previous: String, altered: String) {
        EventsData.searchTerm = altered
        FirebaseEvents.getInstance().editMultiSearch(previous)
        CleverTapEvents.getInstance().editMultiSearch(previous)
    }


    fun logOrderStatus(orderId: String, orderStatus: String) {
        FirebaseEvents.getInstance().orderStatus(orderId, orderStatus)
        CleverTapEvents.getInstance().orderStatus(orderId, orderStatus)
    }

    /**
     * The order id goes through EventsData and the rating is passed directly. feedbackSent below
     * follows the same split with the comment text.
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

    fun addressClick() {
        FirebaseEvents.getInstance().addressClick()
        CleverTapEvents.getInstance().addressClick()
    }

    fun addNewAddressClick() {
        FirebaseEvents.getInstance().addNewAddressClick()
        CleverTapEvents.getInstance().addNewAddressClick()
    }

    fun productClicked(product: ProductModel, viewType: String, position: Int, source: String, availableStoreIDs: String) {
        FirebaseEvents.getInstance().productViewed("ProductClicked", product, viewType, position, source, availableStoreIDs)
        CleverTapEvents.getInstance().productViewed("ProductClicked", product, viewType, position, source, availableStoreIDs)
    }

    fun productStoreListViewed(product: ProductModel, viewType: String, position: Int, source: String, availableStoreIDs: String) {
        FirebaseEvents.getInstance().productViewed("ProductStoreListViewed", product, viewType, position, source, availableStoreIDs)
        CleverTapEvents.getInstance().productViewed("ProductStoreListViewed", product, viewType, position, source, availableStoreIDs)
    }

    fun productStoreSelection(product: ProductModel, viewType: String, position: Int, source: String, availableStoreIDs: String) {
        FirebaseEvents.getInstance().productViewed("ProductStoreSelection", product, viewType, position, source, availableStoreIDs)
        CleverTapEvents.getInstance().productViewed("ProductStoreSelection", product, viewType, position, source, availableStoreIDs)
    }

    fun logCustomLogError() {
    }

    /**
     * Passes an empty product list and an empty recipe set, so totalDiscount comes to 0.0.
     * Facebook, AppsFlyer and Algolia then receive an empty basket.
     */
    fun checkoutConfirm(isFirstOrder: Boolean = false, order: Orders, discountedPromo: Double,
                        totalItems: Int, totalAmount: Double, currency: String, calculateVat: Double) {
        checkoutConfirm(isFirstOrder, order, ArrayList(), discountedPromo, totalItems, totalAmount, currency, calculateVat,
                HashSet())
    }

    /**
     * basketProducts must not be null, because the loop below dereferences it with !!. An empty
     * list gives a total discount of 0.0.
     */
    fun checkoutConfirm(isFirstOrder: Boolean = false, order: Orders, basketProducts: List<ProductModel>?, discountedPromo: Double,
                        totalItems: Int, totalAmount: Double, currency: String, calculateVat: Double, recipeIds: HashSet<String>,
                        isSmileLogin: Boolean = false, isSmile: Boolean = false, pointBurnt: Int = 0,
                        pointEarned: Int = 0) {
        var totalDiscount = 0.0
        // totalDiscount is the sum of savedAmount over the basket. Example: savings of 2.5 and 1.0
        // give 3.5, which is passed alongside discountedPromo.
        for (product in basketProducts!!) {
            totalDiscount += product.savedAmount
        }
        FirebaseEvents.getInstance().purchaseOrder(isFirstOrder, order, basketProducts, discountedPromo, totalDiscount,
                totalItems, totalAmount, "AED", calculateVat, recipeIds, isSmileLogin, isSmile, pointBurnt, pointEarned)
        CleverTapEvents.getInstance().purchaseOrder(isFirstOrder, order, basketProducts, discountedPromo, totalDiscount,
                totalItems, totalAmount, "AED", calculateVat, recipeIds, isSmileLogin, isSmile, pointBurnt,
                pointEarned)
        // The other three trackers get only the basket, plus the total amount for Facebook and
        // AppsFlyer. They receive none of the discount or loyalty values.
        FacebookEvents.getInstance().purchaseOrder(basketProducts, totalAmount)
        AppsFlyerEvents.getInstance().purchaseOrder(basketProducts, totalAmount)
        AlgoliaEvents.getInstance().purchaseOrder(basketProducts)
    }

    /**
     * Currency and value reach Firebase, CleverTap and AppsFlyer. FacebookEvents.logCheckoutBegin
     * takes no arguments.
     */
    fun beginCheckout(currency: String, value: Double) {
        FirebaseEvents.getInstance().beginCheckout(currency, value)
        CleverTapEvents.getInstance().beginCheckout(currency, value)
        AppsFlyerEvents.getInstance().checkoutBegin(currency, value)
        FacebookEvents.getInstance().logCheckoutBegin()
    }

    fun cancelOrderFromSubstitution(orderId: String, reason: String, improvement: String) {
        FirebaseEvents.getInstance().cancelOrder(orderId, reason, improvement)
        CleverTapEvents.getInstance().cancelOrder(orderId, reason, improvement)
    }

    fun sendReplacement() {
        FirebaseEvents.getInstance().sendReplacement()
        CleverTapEvents.getInstance().sendReplacement()
    }

    fun substitutionContinue() {
        FirebaseEvents.getInstance().substitutionContinue()
        CleverTapEvents.getInstance().substitutionContinue()
    }

    fun substitutionSelected(substitution: ProductModel) {
        EventsData.product = substitution
        FirebaseEvents.getInstance().substitutionSelected()
        CleverTapEvents.getInstance().substitutionSelected()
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
     * Both values may be null and are passed on unchanged. smilesViewed, by contrast, turns a null
     * login flag into false.
     */
    fun smilesClicked(isSmilesLogin: Boolean?, points: Int?) {
        FirebaseEvents.getInstance().smilesClicked(isSmilesLogin, points)
        CleverTapEvents.getInstance().smilesClicked(isSmilesLogin, points)
    }

    fun smilesViewed(isSmilesLogin: Boolean?, points: Int) {
        FirebaseEvents.getInstance().smilesViewed(isSmilesLogin ?: false, points)
        CleverTapEvents.getInstance().smilesViewed(isSmilesLogin ?: false, points)
    }

    /**
     * The Firebase method is spelled smilesSubsitutionError and the CleverTap one
     * smilesSubstitutionError. Both receive the same three values.
     */
    fun smilesSubstitutionError(points: Int, newOrderValue: Double, errorMessage: String) {
        FirebaseEvents.getInstance().smilesSubsitutionError(points, newOrderValue, errorMessage)
        CleverTapEvents.getInstance().smilesSubstitutionError(points, newOrderValue, errorMessage)
    }
}
