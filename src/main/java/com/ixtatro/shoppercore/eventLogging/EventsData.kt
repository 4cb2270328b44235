/*
 * Tracks which screen is showing and supplies the string keys and event names built around it. A
 * class-to-name table is filled once, when the object is first touched, and maps each Activity or
 * Fragment class to a screen name. setCurrentActivityName and setCurrentFragment look up the shown
 * class, move the old name into lastScreenName, store the new one and pass it to SessionManager.
 * getSource, doNotShowCartButton and the search-name getter then read that current/last pair to
 * choose a source label, a yes/no answer and a search screen name. Nested objects build keys by
 * joining a group prefix to a field suffix, RetailerData reads per-store lists from
 * SessionManager, and the top-level constants hold fixed event names.
 */
package com.ixtatro.shoppercore.eventLogging

import android.app.Activity
import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.ixtatro.shoppercore.OtpActivity
import com.ixtatro.shoppercore.WebViewActivity
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.adyen.AddCardActivity
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.ShowFloatingCart
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.elWallet.AddFundsFragment
import com.ixtatro.shoppercore.elWallet.AddFundsStatusFragment
import com.ixtatro.shoppercore.elWallet.TransactionHistoryFragment
import com.ixtatro.shoppercore.elWallet.VouchersFragment
import com.ixtatro.shoppercore.elWallet.WalletFragment
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.banner.Banner
import com.ixtatro.shoppercore.model.banner.MultiSearchResult
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.recipe.Chef
import com.ixtatro.shoppercore.model.recipe.RecipeCategory
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.model.recipe.detail.RecipeDetail
import com.ixtatro.shoppercore.model.retailer.RetailerType
import com.ixtatro.shoppercore.model.userInfo.UserInfo
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.ActPolicy
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.activity.LoginActivity
import com.ixtatro.shoppercore.ui.adapter.FeedbackPagerAdapter
import com.ixtatro.shoppercore.ui.auth.phonenumber.FragmentCreateAccount
import com.ixtatro.shoppercore.ui.fragment.AllCategoriesFragment
import com.ixtatro.shoppercore.ui.fragment.AlternateProductsFragment
import com.ixtatro.shoppercore.ui.fragment.BrandSearchFragment
import com.ixtatro.shoppercore.ui.fragment.CancelOrderFragment
import com.ixtatro.shoppercore.ui.fragment.CancelOrderFragmentConfirm
import com.ixtatro.shoppercore.ui.fragment.CancelOrderFragmentRevamp
import com.ixtatro.shoppercore.ui.fragment.CartFragment
import com.ixtatro.shoppercore.ui.fragment.CartOutOfStockFragment
import com.ixtatro.shoppercore.ui.fragment.ChangesPasswordFragment
import com.ixtatro.shoppercore.ui.fragment.CheckoutFragment
import com.ixtatro.shoppercore.ui.fragment.ChooseLocationFragment
import com.ixtatro.shoppercore.ui.fragment.CommonProductFragment
import com.ixtatro.shoppercore.ui.fragment.CreditCardsFragment
import com.ixtatro.shoppercore.ui.fragment.CustomLandingFragment
import com.ixtatro.shoppercore.ui.fragment.FaqDetailFragment
import com.ixtatro.shoppercore.ui.fragment.FaqFragment
import com.ixtatro.shoppercore.ui.fragment.FragmentMyLocation
import com.ixtatro.shoppercore.ui.fragment.HomePageFragment
import com.ixtatro.shoppercore.ui.fragment.LoginFragment
import com.ixtatro.shoppercore.ui.fragment.OrderDetailsFragment
import com.ixtatro.shoppercore.ui.fragment.OrderHistory
import com.ixtatro.shoppercore.ui.fragment.OutOfStockItemsFragment
import com.ixtatro.shoppercore.ui.fragment.PostCheckoutFragment
import com.ixtatro.shoppercore.ui.fragment.ProfileFragment
import com.ixtatro.shoppercore.ui.fragment.RegistrationFragmentNew
import com.ixtatro.shoppercore.ui.fragment.SearchFragment
import com.ixtatro.shoppercore.ui.fragment.SetupDeliveryAddressFragment
import com.ixtatro.shoppercore.ui.fragment.ShoppingListFragment
import com.ixtatro.shoppercore.ui.fragment.SmilesFragment
import com.ixtatro.shoppercore.ui.fragment.SmilesHomeFragment
import com.ixtatro.shoppercore.ui.fragment.SmilesOTPFragment
import com.ixtatro.shoppercore.ui.fragment.StoreListingFragment
import com.ixtatro.shoppercore.ui.fragment.StoreSearchFragment
import com.ixtatro.shoppercore.ui.fragment.ViewPlacesFragment
import com.ixtatro.shoppercore.ui.orderdetail.rating.OrderFeebackBottomSheetFragment
import com.ixtatro.shoppercore.ui.pickupmap.PickupRetailersMapFragment
import com.ixtatro.shoppercore.ui.productlist.AllProductsFragmentNew
import com.ixtatro.shoppercore.ui.recipe.RecipeBoutiqueFragment
import com.ixtatro.shoppercore.ui.recipe.chef.ChefRecipeFragment
import com.ixtatro.shoppercore.ui.recipe.detail.RecipeDetailFragment
import com.ixtatro.shoppercore.ui.recipe.saved.SavedRecipeFragment
import com.ixtatro.shoppercore.ui.search.fragment.SearchSuggestionFragment
import com.ixtatro.shoppercore.ui.splash.SplashActivity
import com.ixtatro.shoppercore.ui.store.fragment.BestSellerDetailsFragment
import com.ixtatro.shoppercore.ui.store.fragment.StoreFragment
import com.ixtatro.shoppercore.ui.store.view.category.FragmentProductCategories
import com.ixtatro.shoppercore.ui.userdeletion.reasonlist.UserDeletionReasonFragment
import com.ixtatro.shoppercore.ui.userdeletion.success.UserDeletionSuccessActivity
import com.google.gson.Gson

import java.util.ArrayList
import java.util.HashMap

/**
 * A Kotlin object has one instance per class loader, so every field below is shared by all callers
 * and keeps the last value written to it.
 */
object EventsData {
    // region Screen Names
    var currentScreenName: String? = null
    /**
     * Gets the old currentScreenName just before openLiveChat or either set method overwrites it,
     * so it always trails one step behind.
     */
    var lastScreenName: String? = null
    /**
     * Only setCurrentActivityName writes this. The fragment and live-chat paths leave it as it
     * was.
     */
    var currentActivity: Activity? = null
    @JvmField val map = HashMap<Class<*>, String>()

    /**
     * Must stay below the map declaration. Object properties and init blocks run in source order,
     * so moving this block above it would call generatesHashMap while map is still null.
     */
    init {
        generatesHashMap()
    }

    //endregion
    // region Banner fields
    var banner: Banner? = null
    var allBannerModel: BannerModel? = null
    // endregion
    // region User Selection fields
    var selectedAddress: UserAddress? = null
    var retailer: Retailer? = null
    var lastSelectedRetailer: Retailer? = null
    var subcategoryType: String? = null
    /**
     * getSource reads this flag. When it is true, a Cat, Brand or Screen page counts as a banner
     * landing page even if the previous screen was not Home.
     */
    @JvmField var isHomeLandingPage = false
    var selectedRecipe: RecipeInfo? = null
    var selectedRecipeCategory: RecipeCategory? = null
    var selectedChef: Chef? = null
    var searchTerm: String? = null
    /**
     * Defaults to 0. Nothing in this object reads it, and it is separate from the order id that
     * getEditedValue asks SessionManager for.
     */
    var orderId = 0
    var lastRetailerType: RetailerType? = null
    //endregion
    // region Info
    var userInfo: UserInfo? = null
    // endregion
    // region Messages
    var message: String? = null
    var buttonText: String? = null
    // endregion
    // region Misc
    var bannerType: String? = null
    var selectedPaymentType = 0
    var recipeType: String? = null
    var promoCode: String? = null
    var product: ProductModel? = null
    var recipe: RecipeInfo? = null
    //endregion
    private fun getEditedValue(value: String): String {
        // Returns value unchanged while SessionManager holds no order id, and adds an Edit prefix
        // otherwise. For example, getEditedValue("MyBasket") gives "MyBasket" for a new basket and
        // "EditMyBasket" while an order is being edited.
        return if (SessionManager.getInstance().orderId == null) value else "Edit$value"
    }

    /**
     * Names the search screen after the screen it was opened from. It must be read while
     * currentScreenName still holds that earlier screen.
     */
    private val searchScreen: String
        get() {
            var screenName = "Search_Main"
            // A null or empty current name falls back to Search_Main.
            if (TextUtils.isEmpty(currentScreenName)) return screenName
            // The first matching prefix wins. "Brand_12" gives Search_Brand, "Categories" gives
            // Search_Categories and "Cat_Dairy" gives Search_SubCategories. A MyBasket screen
            // gives MyBasketEdited_Search only when SharedHelpers.isOrderIdEmpty() returns false,
            // and a MultiSearch-prefixed name gives Search_MultiSearch. Anything else, such as
            // "Store", keeps Search_Main.
            if (currentScreenName!!.startsWith("Brand_")) screenName = "Search_Brand" else if (currentScreenName!!.startsWith("Categories")) screenName = "Search_Categories" else if (currentScreenName!!.startsWith("Cat_")) screenName = "Search_SubCategories" else if (currentScreenName!!.startsWith("MyBasket") && !SharedHelpers.isOrderIdEmpty()) screenName =
                    "MyBasketEdited_Search" else if (currentScreenName!!.startsWith(Constants.MULTI_SEARCH)) screenName = Constants.SEARCH_MULTI_SEARCH
            return screenName
        }

    /**
     * A null current name answers true. Otherwise the answer is true only for the names and
     * patterns tested below, and false for every other screen.
     */
    fun doNotShowCartButton(): Boolean {
        val screen = currentScreenName ?: return true
        when (screen) {
            // Exact names are checked first. The else branch then falls back to prefix and
            // substring tests.
            Constants.HOME -> return true
            "ClickAndCollect" -> return true
            "AddAddress" -> return true
            "EditAddress" -> return true
            "UpdateAddress" -> return true
            "MyOrders" -> return true
            "CartOutOfStock" -> return true
            else -> {
                // Both basket names end here: "MyBasket" by its prefix, and "EditMyBasket" (from
                // getEditedValue) by substring.
                if (screen.startsWith("MyBasket")) return true else if (screen.contains("MyBasket")) return true
                // Any name containing Cart, such as CartOutOfStock, answers true. So do
                // Checkout-prefixed names and the exact name PurchaseOrder.
                if (screen.contains("Cart")) return true else if (screen.startsWith("Checkout")) return true else if (screen == "PurchaseOrder") return true
                // Remaining true cases: "Chef-#chefname#-#recipeName#" matches the Chef- prefix,
                // and "RecipeBoutique" or "SavedRecipes" match by containing Recipe. Screens such
                // as "Search_Main" or "Store" reach false.
                return if (screen.startsWith("StoreListing") || screen == "Profile" || screen == "MyOrders" || screen == "OrderDetails" || screen == "StoreSearches" || screen == "SmilesOTP" || screen == "SmilesPoints" || screen == "Substitution" || screen.startsWith("Chef-") || screen.contains("Recipe") || screen == "ChooseLocation" || screen == "CreateLocation" || screen == "SdkHome" || screen == "Suggest") true else false
            }
        }
    }

    /**
     * Labels where a product was added from. The branches are tested top to bottom and the first
     * match wins. Every branch assigns a non-null string (the Cat/Brand branch copies
     * currentScreenName, which was just checked to be non-null), so the final !! never meets null.
     */
    fun getSource(item: ProductModel, isCarousel: Boolean, recipeDetail: RecipeDetail?): String {
        var source: String? = null
        // This is an exact match on "Store". There, dataType 7 gives PreviouslyPurchasedCarousel
        // and any other data type gives StoreCarousel.
        if (currentScreenName == Constants.STORE_HOME) {
            // data type 7 marks previously purchased products
            source = if (item.dataType == 7)
                "PreviouslyPurchasedCarousel"
            else
                "StoreCarousel"
        }
        // Landing pages opened from a home banner
        else if (currentScreenName != null && (currentScreenName!!.startsWith("Cat") || currentScreenName!!.startsWith("Brand") || currentScreenName!!.startsWith("Screen")) && (lastScreenName != null && lastScreenName!!.startsWith(Constants.HOME) || isHomeLandingPage)) {
            // Example: current "Cat_Dairy" after "Home", or with isHomeLandingPage true, gives
            // BannerLandingPage. Because this test comes first, the search-landing test only
            // applies when neither of these holds.
            source = "BannerLandingPage"
        } else if (currentScreenName != null && (currentScreenName!!.startsWith("Cat") || currentScreenName!!.startsWith("Brand")) && lastScreenName != null && lastScreenName!!.startsWith("Search")) {
            // Example: current "Cat_Dairy" after "Search_Main" gives SearchLandingPage.
            // Screen-prefixed names are not covered by this test.
            source = "SearchLandingPage"
        } else if (currentScreenName != null && currentScreenName!!.startsWith("Previous") && item.dataType == 7) {
            // Needs both a Previous-prefixed screen and dataType 7. Otherwise the chain carries
            // on, so a PreviousPurchaseViewMore screen can still end at BasketCarousel, Recipe or
            // AddItem.
            source = "PreviouslyPurchasedViewMore"
        } else if (currentScreenName != null && currentScreenName!!.startsWith("Multi")) {
            // Any Multi-prefixed screen, such as MultiSearch, gives MultiSearch.
            source = "MultiSearch"
        } else if (currentScreenName != null && (currentScreenName!!.startsWith("Cat") || currentScreenName!!.startsWith("Brand"))) {
            // A Cat or Brand page reached from neither home nor search uses the screen name itself
            // as the source, for example "Cat_Dairy".
            source = currentScreenName
        } else if (currentScreenName != null && currentScreenName!!.startsWith("Search")) source =
            "Search" else if (currentScreenName != null && currentScreenName!!.startsWith("MyBasket") && item.isSponsored) source =
            "BasketSponsored" else if (isCarousel) source =
            "BasketCarousel" else if (recipeDetail != null)
            // The tail of the chain works as follows. Search-prefixed screens, including
            // "Search_Brand", give Search. MyBasket screens give BasketSponsored only for
            // sponsored items. Next, isCarousel gives BasketCarousel on any screen, then a
            // non-null recipeDetail gives Recipe, and everything else gives AddItem.
            source =
            "Recipe" else source = "AddItem"
        return source!!
    }

    /**
     * Fills map with each class's default screen name. Each assignment replaces any earlier value
     * for the same key, so a class listed more than once keeps the last name given to it.
     */
    private fun generatesHashMap() {
        map[StoreFragment::class.java] = "Store"
        // The home fragment and the Home activity share Constants.HOME, which getSource,
        // searchScreen-independent checks and doNotShowCartButton compare against.
        map[HomePageFragment::class.java] = Constants.HOME
        map[StoreListingFragment::class.java] = "StoreListing"
        map[AllCategoriesFragment::class.java] = "CategoryListing"
        map[CartOutOfStockFragment::class.java] = "CartOutOfStock"
        // This is only the starting value. setCurrentFragment rewrites the CartFragment entry
        // through getEditedValue on every cart visit.
        map[CartFragment::class.java] = "MyBasket"
        map[CheckoutFragment::class.java] = "Checkout"
        map[PostCheckoutFragment::class.java] = "PurchaseOrder"
        // This is only the starting value. setCurrentFragment rewrites the SearchFragment entry
        // from searchScreen on every visit, including the first one.
        map[SearchFragment::class.java] = "Search"
        map[SearchSuggestionFragment::class.java] = "Suggest"
        map[LoginFragment::class.java] = "LogIn"
        map[FragmentCreateAccount::class.java] = "CreateAccount"
        map[RegistrationFragmentNew::class.java] = "SignUp"
        map[RecipeBoutiqueFragment::class.java] = "RecipeBoutique"
        map[ShoppingListFragment::class.java] = "ShoppingList"
        map[MultiSearchResult::class.java] = "MultiSearch"
        map[OrderHistory::class.java] = "MyOrders"
        map[OrderDetailsFragment::class.java] = "OrderDetails"
        map[ProfileFragment::class.java] = "Profile"
        map[ChooseLocationFragment::class.java] = "ChooseLocation"
        map[FragmentMyLocation::class.java] = "CreateLocation"
        map[ChangesPasswordFragment::class.java]= "ChangePassword"
        map[OutOfStockItemsFragment::class.java] = "Substitution"
        map[AllProductsFragmentNew::class.java] = "AllProducts"
        map[AlternateProductsFragment::class.java] = "Replacement"
        map[OtpActivity::class.java] = "OTP"
        map[FragmentProductCategories::class.java] = "Categories"
        map[ViewPlacesFragment::class.java] = "SearchPlaces"
        // The #chefname# and #recipeName# placeholders are stored as written, and nothing in this
        // object fills them in. doNotShowCartButton matches this name through its Chef- prefix.
        map[RecipeDetailFragment::class.java] = "Chef-#chefname#-#recipeName#"
        // The feedback pages are keyed by fragment classes nested inside FeedbackPagerAdapter.
        map[FeedbackPagerAdapter.PagerRatingItemFragment::class.java] = "Feedback_#accurate#"
        map[FeedbackPagerAdapter.PagerItemFragment::class.java] = "Feedback_#speed#"
        map[FeedbackPagerAdapter.PagerItemFragment::class.java] = "Feedback_#price#"
        map[FeedbackPagerAdapter.PagerItemFragment::class.java] = "Feedback_#quality#"
        map[FeedbackPagerAdapter.PagerInputItemFragment::class.java] = "Feedback_#send_feedback#"
        map[CommonProductFragment::class.java] = "PreviousPurchaseViewMore"
        map[ActPolicy::class.java] = "TermsConditions"
        map[FaqFragment::class.java] = "FAQ"
        map[FaqDetailFragment::class.java] = "FAQDetails"
        map[WebViewActivity::class.java] = "CardConfirmation"
        // AddCardActivity and CreditCardsFragment both report the name elWalletCards.
        map[AddCardActivity::class.java] = "elWalletCards"
        map[CreditCardsFragment::class.java] = "elWalletCards"
        map[SplashActivity::class.java] = "Splash"
        map[StoreSearchFragment::class.java] = "StoreSearches"
        map[PickupRetailersMapFragment::class.java] = "ClickAndCollect"
        map[ChefRecipeFragment::class.java] = "ChefPage"
        map[SavedRecipeFragment::class.java] = "SavedRecipes"
        map[SavedRecipeFragment::class.java] = "SavedRecipes"
        map[CancelOrderFragment::class.java] = "CancelOrder"
        map[BrandSearchFragment::class.java] = "BrandSearch"
        map[SmilesOTPFragment::class.java] = "SmilesOTP"
        map[SmilesFragment::class.java] = "SmilesPoints"
        map[SmilesHomeFragment::class.java] = "SdkHome"
        map[SetupDeliveryAddressFragment::class.java] = "AddAddress"
        map[UserDeletionReasonFragment::class.java] = "UserDeletionReason"
        map[UserDeletionSuccessActivity::class.java] = "UserDeletionSuccessActivity"
        map[AddFundsFragment::class.java] = "AddFunds"
        map[AddFundsStatusFragment::class.java] = "AddFundsStatus"
        // Screen names may contain spaces, as here and in "Best Seller Detail".
        map[CustomLandingFragment::class.java] = "Custom Marketing Campaign"
        map[BestSellerDetailsFragment::class.java] = "Best Seller Detail"
        map[Home::class.java] = Constants.HOME
        map[AlternateProductActivity::class.java] = "Search_Alternatives"
        // LoginActivity and LoginFragment both report LogIn.
        map[LoginActivity::class.java] = "LogIn"
        map[OrderFeebackBottomSheetFragment::class.java] = "Feedback"
        map[VouchersFragment::class.java] = "Vouchers"
        map[WalletFragment::class.java] = "elWallet"
        map[TransactionHistoryFragment::class.java] = "TransactionHistory"
        map[CancelOrderFragmentRevamp::class.java] = "CancelOrderFragmentRevamp"
        map[CancelOrderFragmentConfirm::class.java] = "CancelOrderFragmentConfirm"
    }

    /**
     * Records a live-chat screen without any class lookup. It does the same last/current shift and
     * SessionManager update as the set methods, but leaves currentActivity unchanged.
     */
    fun openLiveChat() {
        lastScreenName = currentScreenName
        currentScreenName = "LiveChat"
        SessionManager.getInstance().setScreenName(currentScreenName)
    }

    /**
     * A non-empty custom name is written into map for this activity class and stays there for
     * later visits too. The current name is then taken from map. An unregistered class with no
     * custom name therefore sets currentScreenName to null, while still moving the old name into
     * lastScreenName.
     */
    fun setCurrentActivityName(activity: Activity, custom: String?) {
        if (!TextUtils.isEmpty(custom)) map[activity.javaClass] = custom!!
        currentActivity = activity
        lastScreenName = currentScreenName
        currentScreenName = map[activity.javaClass]
        SessionManager.getInstance().setScreenName(currentScreenName)
    }

    /**
     * value must not be null. The lookup below dereferences it with !!, so a null fragment throws
     * NullPointerException even when no custom name is given.
     */
    fun setCurrentFragment(value: Fragment?, custom: String?) {
        if (!TextUtils.isEmpty(custom)) map[value!!.javaClass] = custom!!
        // Runs before the shift below, so searchScreen still sees the screen being left. For
        // SearchFragment and CartFragment, this recomputation also overwrites any custom name just
        // stored.
        if (value is SearchFragment) map[value.javaClass] = searchScreen else if (value is CartFragment) map[value.javaClass] =
            getEditedValue("MyBasket")
        lastScreenName = currentScreenName
        currentScreenName = map[value!!.javaClass]
        SessionManager.getInstance().setScreenName(currentScreenName)
        // Only a visit with a custom name posts ShowFloatingCart(0) on the bus. Plain visits post
        // nothing.
        if (!TextUtils.isEmpty(custom)) {
            BusProvider.getInstance().eventBus.post(ShowFloatingCart(0))
        }
    }

    // region Keys

    object Action {
        /**
         * The prefix is the nested object's simple name, "Action", so currentScreen is
         * "Action_currentscreen". Renaming the object would rename every key in it; the other key
         * groups below work the same way.
         */
        private val actionName = Action::class.java.simpleName
        val currentScreen = actionName + "_currentscreen"
        val lastScreen = actionName + "_lastscreen"
        val source = actionName + "_source"
        val recipe = actionName + "_recipe"
        val recipeId = actionName + "_recipeid"
        val recipeChef = actionName + "_recipechef"
        val storeId = actionName + "_storeid"
        val storeName = actionName + "_storename"
        val parentId = actionName + "_parentid"
        val zoneId = actionName + "_zoneid"
        val success = actionName + "_success"
    }

    /**
     * These values are shared by the screen table and the prefix tests above. Changing HOME
     * changes both the Home entries and what getSource and doNotShowCartButton match against.
     */
    object Constants {
        const val HOME = "Home"
        const val STORE_HOME = "Store"
        const val MULTI_SEARCH = "MultiSearch"
        const val SEARCH_MULTI_SEARCH = "Search_MultiSearch"
        const val SHOPPING_LIST = "ShoppingList"
    }

    /**
     * A mutable holder for one retailer's id, zone and name, plus getters over every retailer
     * SessionManager holds. The class is open, so a subclass can override any of the getters.
     */
    open class RetailerData {
        var retailerId = 0
        var retailerZoneId = 0
        var retailerName = ""

        /**
         * Each read builds a new list from SessionManager. The four list getters walk the same
         * collection in the same order, so as long as that collection does not change between
         * reads, index 0 of each list describes the same retailer.
         */
        open val parentIDs: ArrayList<String>
            get() {
                val parentIds = ArrayList<String>()
                val retailers = SessionManager.getInstance().retailers
                for (retailer in retailers) {
                    // The parent id is converted with toString, so a numeric id 12 is stored as
                    // "12".
                    parentIds.add(retailer.getParentId().toString())
                }
                return parentIds
            }

        open val storeIDs: ArrayList<String>
            get() {
                val storeIds = ArrayList<String>()
                val retailers = SessionManager.getInstance().retailers
                for (retailer in retailers) {
                    storeIds.add(retailer.id)
                }
                return storeIds
            }

        open val storeNames: ArrayList<String>
            get() {
                val storeNames = ArrayList<String>()
                val retailers = SessionManager.getInstance().retailers
                for (retailer in retailers) {
                    storeNames.add(retailer.getCompanyName())
                }
                return storeNames
            }

        /**
         * Returns the types of the first retailer whose integer id equals selectedStoreId, or a
         * new empty list when none matches. A match returns whatever getRetailerTypes gives back;
         * no copy is made here.
         */
        open fun getStoreTypes(selectedStoreId: Int): ArrayList<Int> {
            val retailers = SessionManager.getInstance().retailers
            for (retailer in retailers) {
                if (retailer!!.getIdInt() == selectedStoreId) {
                    return retailer.getRetailerTypes()
                }
            }
            return ArrayList()
        }

        open val zoneIDs: ArrayList<String>
            get() {
                val zoneIds = ArrayList<String>()
                val retailers = SessionManager.getInstance().retailers
                for (retailer in retailers) {
                    // Reads each retailer's delivery zone object and converts its zone id to a
                    // string.
                    zoneIds.add(retailer.retailer_delivery_zone_object.getDeliveryZoneId().toString())
                }
                return zoneIds
            }

        /**
         * Gson serializes fields only, so the JSON holds retailerId, retailerZoneId and
         * retailerName. The computed lists have no backing fields and are left out.
         */
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    /**
     * Unlike the other key groups, the prefix here is the literal "Banner" rather than the
     * object's simple name. Keys read Banner_id, Banner_position and so on.
     */
    object BannerPrefix {
        private val bannerPreFix = "Banner"
        val id = bannerPreFix + "_id"
        val name = bannerPreFix + "_name"
        val type = bannerPreFix + "_type"
        val brandId = bannerPreFix + "_brandid"
        val brandName = bannerPreFix + "_brandname"
        val categoryId = bannerPreFix + "_categoryid"
        val categoryName = bannerPreFix + "_categoryname"
        val subcategoryId = bannerPreFix + "_subcategoryid"
        val subcategoryName = bannerPreFix + "_subcategoryname"
        val location = bannerPreFix + "_location"
        val position = bannerPreFix + "_position"
    }

    /**
     * Keys read Feedback_rating and Feedback_comment.
     */
    object Feedback {
        private val feedbackPrefix = Feedback::class.java.simpleName
        val rating = feedbackPrefix + "_rating"
        val comment = feedbackPrefix + "_comment"
    }

    /**
     * Keys read HomeTile_id, HomeTile_type and HomeTile_name.
     */
    object HomeTile {
        private val homeTilePrefix = HomeTile::class.java.simpleName
        val id = homeTilePrefix + "_id"
        val type = homeTilePrefix + "_type"
        val name = homeTilePrefix + "_name"
    }

    /**
     * Every suffix is lower case, for example Item_availablequantity and Item_issponsored.
     */
    object Item {
        private val itemPrefix = Item::class.java.simpleName
        val id = itemPrefix + "_id"
        val brand = itemPrefix + "_brand"
        val brandId = itemPrefix + "_brandid"
        val category = itemPrefix + "_category"
        val subcategory = itemPrefix + "_subcategory"
        val name = itemPrefix + "_name"
        val qty = itemPrefix + "_qty"
        val availableQuantity = itemPrefix + "_availablequantity"
        val reason = itemPrefix + "_reason"
        val price = itemPrefix + "_price"
        val currency = itemPrefix + "_currency"
        val size = itemPrefix + "_size"
        val orderId = itemPrefix + "_orderid"
        val isPromotional = itemPrefix + "_ispromotional"
        val hasPromotion = itemPrefix + "_haspromotion"
        val isCarousel = itemPrefix + "_iscarousel"
        val isSponsored = itemPrefix + "_issponsored"
    }

    /**
     * Keys read Message_msg and Message_button.
     */
    object Message {
        private val messagePreFix = Message::class.java.simpleName
        val msg = messagePreFix + "_msg"
        val button = messagePreFix + "_button"
    }

    /**
     * The recipe key ends in _recipename, so it reads Nav_recipename, not Nav_recipe.
     */
    object Nav {
        private val navName = Nav::class.java.simpleName
        val nextScreen = navName + "_nextscreen"
        val view = navName + "_view"
        val category = navName + "_category"
        val subcategory = navName + "_subcategory"
        val brand = navName + "_brand"
        val recipe = navName + "_recipename"
        val recipeChef = navName + "_recipechef"
    }

    /**
     * Keys read Open_source, Open_deeplink and Open_deeplinkshort.
     */
    object Open {
        private val openPrefix = Open::class.java.simpleName
        val source = openPrefix + "_source"
        val deepLink = openPrefix + "_deeplink"
        val deeplinkShort = openPrefix + "_deeplinkshort"
    }

    /**
     * Suffixes are kept exactly as written, mixed case included: for example
     * Order_SmilesPointsSpent and Order_IsSmiles. The savings key reads Order_discount.
     */
    object Order {
        private val orderPrefix = Order::class.java.simpleName
        val id = orderPrefix + "_id"
        val status = orderPrefix + "_status"
        val value = orderPrefix + "_value"
        val currency = orderPrefix + "_currency"
        val serviceFee = orderPrefix + "_servicefee"
        val gross = orderPrefix + "_gross"
        val promoCode = orderPrefix + "_promocode"
        val promoValue = orderPrefix + "_promovalue"
        val net = orderPrefix + "_net"
        val paymentMethod = orderPrefix + "_paymentmethod"
        val recipeIDs = orderPrefix + "_recipeids"
        val purchasedItems = orderPrefix + "_purchaseditems"
        val savings = orderPrefix + "_discount"
        val date = orderPrefix + "_date"
        val statusId = orderPrefix + "_statusid"
        val trackingUrl = orderPrefix + "_trackingurl"
        val cancelReason = orderPrefix + "_cancelreason"
        val cancelSuggestion = orderPrefix + "_cancelsuggestion"
        val smileBurnt = orderPrefix + "_SmilesPointsSpent"
        val smileEarned = orderPrefix + "_SmilesPointsEarned"
        val isSmile = orderPrefix + "_IsSmiles"
    }

    /**
     * A single key, PaymentMethod_type.
     */
    object PaymentMethod {
        private val paymentMethodPreFix = PaymentMethod::class.java.simpleName
        val type = paymentMethodPreFix + "_type"
    }

    /**
     * A single key, Promo_code.
     */
    object Promo {
        private val promoPreFix = Promo::class.java.simpleName
        val code = promoPreFix + "_code"
    }

    /**
     * The prefix is "Recipe", so recipeName reads Recipe_name and recipeIngredientId reads
     * Recipe_ingredientid.
     */
    object Recipe {
        private val prefix = Recipe::class.java.simpleName
        val id = prefix + "_id"
        val recipeName = prefix + "_name"
        val chefId = prefix + "_chefid"
        val chefName = prefix + "_chefname"
        val recipeIngredientId = prefix + "_ingredientid"
    }

    /**
     * The simple name is "SDK", so keys read SDK_loyaltyid, SDK_language and so on.
     */
    object SDK {
        private val sdkPrefix = SDK::class.java.simpleName
        val loyaltyId = sdkPrefix + "_loyaltyid"
        val searchKey = sdkPrefix + "_searchkey"
        val retailerId = sdkPrefix + "_retailerid"
        val phoneNumber = sdkPrefix + "_phonenumber"
        val notification = sdkPrefix + "_notification"
        val deeplink = sdkPrefix + "_deeplink"
        val language = sdkPrefix + "_language"
    }

    /**
     * Keys read Search_term and Search_termold.
     */
    object Search {
        private val searchPreFix = Search::class.java.simpleName
        val term = searchPreFix + "_term"
        val termOld = searchPreFix + "_termold"
    }

    /**
     * Keys read Share_contenttype and Share_contentid.
     */
    object Share {
        private val sharePrefix = Share::class.java.simpleName
        val contentType = sharePrefix + "_contenttype"
        val contentId = sharePrefix + "_contentid"
    }

    /**
     * The error key keeps an inner underscore: Smiles_error_message.
     */
    object Smiles {
        private val smilePrefix = Smiles::class.java.simpleName
        val isSmileLogin = smilePrefix + "_issmileslogin"
        val points = smilePrefix + "_points"
        val currentScreen = smilePrefix + "_currentscreen"
        val isChecked = smilePrefix + "_ischecked"
        val orderValue = smilePrefix + "_ordervalue"
        val newOrderValue = smilePrefix + "_newordervalue"
        val errorMsg = smilePrefix + "_error_message"
    }

    /**
     * The prefix text is "Store", the same text as Constants.STORE_HOME, but the two values are
     * independent of each other.
     */
    object Store {
        private val storePrefix = Store::class.java.simpleName
        val id = storePrefix + "_id"
        val name = storePrefix + "_name"
        val oldId = storePrefix + "_oldid"
        val oldName = storePrefix + "_oldname"
        val oldBasket = storePrefix + "_oldbasket"
        val row = storePrefix + "_row"
        val position = storePrefix + "_position"
        val categoryId = storePrefix + "_categoryid"
        val selectedCategoryId = storePrefix + "_selecredcategoryid"
        val categoryName = storePrefix + "_categoryname"
        val selectedCategoryName = storePrefix + "_selectedcategoryname"
        val categoryPosition = storePrefix + "_categoryposition"
    }

    /**
     * The latLng key reads User_latlon. The mixed-case suffixes stay as written, for example
     * User_SmilesSDK.
     */
    object User {
        private val userPrefix = User::class.java.simpleName
        val id = userPrefix + "_id"
        val email = userPrefix + "_email"
        val sessionId = userPrefix + "_sessionid"
        val latLng = userPrefix + "_latlon"
        val platform = userPrefix + "_platform"
        val smilesSDK = userPrefix + "_SmilesSDK"
        val foodSubscription = userPrefix + "_FoodSubscription"
        val shoppingMethod = userPrefix + "_shoppingmethod"
        val above18 = userPrefix + "_above18"
        val address = userPrefix + "_address"
        val addressOld = userPrefix + "_addressold"
        val currentLat = userPrefix + "_currentlat"
        val currentLng = userPrefix + "_currentlng"
        val currentSavedLat = userPrefix + "_currentsavedlat"
        val currentSavedLng = userPrefix + "_currentsavedlng"
    }

    /**
     * Event names held as compile-time constants. Some of those below are private and can only be
     * reached from inside EventsData.
     */
    const val FB_ADD_ITEM = "AddItem"
    const val FB_ADD_RECIPE = "AddRecipe"
    const val FB_REMOVE_ITEM = "RemoveItem"
    const val FB_CLEAR_BASKET = "ClearBasket"
    const val FB_VIEW_ITEM = "ViewItem"

    const val FB_PURCHASED_ITEM = "PurchasedItem"
    private const val FB_ADD_RATING = "AddRating"
    private const val FB_LEAVE_FEEDBACK = "LeaveFeedback"
    private const val FB_CHANGE_LANGUAGE = "ChangeLanguage"

    const val FB_VIEW_MORE = "ViewMore"
    const val FB_CHECKOUT_TIME = "CheckoutTime"
    const val FB_PAY_CARD_ON_DELIVERY = "PayCardOnDelivery"

    const val FB_PAY_CASH = "PayCash"

    const val FB_PAY_CREDIT_CARD = "PayCreditCard"
    private const val FB_CHECKOUT = "Checkout"

    const val FB_CHECKOUT_COMPLETE = "CheckoutComplete"
    const val FB_PURCHASE_VALUE = "PurchaseValue"

    /**
     * A template built from a const is resolved at compile time, so FB_ADD_ITEM_STORE is
     * "AddItemStore" and FB_ADD_ITEM_LANDING_PAGE is "AddItemHomeLanding".
     */
    const val FB_ADD_ITEM_STORE = "${FB_ADD_ITEM}Store"
    const val FB_ADD_ITEM_SPONSORED = "${FB_ADD_ITEM}Sponsored"
    const val FB_ADD_ITEM_SEARCH = "${FB_ADD_ITEM}Search"
    const val FB_ADD_ITEM_SEARCH_LANDING_PAGE = "${FB_ADD_ITEM}SearchLanding"
    const val FB_ADD_ITEM_MULTI_SEARCH = "${FB_ADD_ITEM}MultiSearch"
    const val FB_ADD_ITEM_BASKET_CAROUSEL = "${FB_ADD_ITEM}BasketCarousel"
    const val FB_ADD_ITEM_LANDING_PAGE = "${FB_ADD_ITEM}HomeLanding"
    const val FB_ADD_ITEM_CATEGORY = "${FB_ADD_ITEM}Category"
    const val FB_ADD_ITEM_PREVIOUS = "${FB_ADD_ITEM}Previous"
    const val FB_ADD_ITEM_PREVIOUS_VIEW_MORE = "${FB_ADD_ITEM}PreviousViewMore"
    const val FB_ADD_ITEM_BRAND = "${FB_ADD_ITEM}Brand"
    const val FB_ADD_ITEM_RECIPE = "${FB_ADD_ITEM}Recipe"

    const val FB_NAVIGATION = "Navigation"

    const val FB_POP_UP_BUTTON_CLICKED = "PopUpButtonClick"

    // substitution
    const val FB_SEND_REPLACEMENT = "SendReplacement"
    /**
     * Events for the substitution screen, which the table above names Substitution.
     */
    const val FB_SUBSTITUTION_CANCEL_ORDER = "SubstitutionCancelOrder"
    const val FB_SUBSTITUTION_CONTINUE = "SubstitutionContinue"
    const val FB_SUBSTITUTION_SELECTED = "SubstitutionSelected"
    const val FB_FORGOT_PASSWORD = "ForgotPassword"
    const val FB_FORGOT_PASSWORD_SUCCESS = "ForgotPasswordSuccess"

    // first
    const val FIRST_OPEN = "FirstOpen"
    /**
     * Event names for first-time steps, such as the first location set or the first order.
     */
    const val FIRST_SET_LOCATION = "FirstSetLocation"
    const val FIRST_STORE_SELECTED = "FirstStoreSelected"
    const val FIRST_ORDER = "FirstOrder"

    // misc
    const val USER_ADDRESS = "Address"
    const val LOCATION_SELECTED = "LocationSelected"
    const val STORE_SELECTED = "StoreSelected"
    private const val FB_SELECT_LOCATION_CANCEL = "SelectLocationCancel"
    private const val FB_SELECT_LOCATION_CONFIRM = "SelectLocationConfirm"
    private const val FB_SELECT_LOCATION_SEARCH = "SelectLocationSearch"

    // orders
    const val FB_SCHEDULE_ORDER = "ScheduleOrder"
    /**
     * Event names for order actions and order status changes.
     */
    const val FB_REORDER = "ReOrder"
    const val ORDER_ACCEPTED = "OrderAccepted"
    const val ORDER_DELIVERED = "OrderDelivered"
    const val FB_EDIT_ORDER = "EditOrder"
    const val FB_CHANGE_ORDER = "ChangeOrder"

    // misc actions
    const val FB_SIGN_OUT = "SignOut"
    /**
     * FB_SIGN_IN and FB_LOGIN are separate constants with different text, "SignIn" and "Login".
     */
    const val FB_SIGN_IN = "SignIn"
    const val FB_LOGIN = "Login"
    const val FB_SEARCH = "Search"
    private const val FB_EDIT_SEARCH = "EditSearch"
    const val FB_SHARE = "Share"
    const val FB_MESSAGE = "Message"
    const val FB_CREATE_ACCOUNT = "CreateAccount"
    const val FB_REGISTER = "Register"
    const val FB_CHANGE_PASSWORD = "ChangePassword"
    const val FB_OTP_RESEND = "OtpResend"
    const val FB_OTP_CONFIRM = "OtpConfirm"
    const val FB_MANUAL_SELECT = "ManualSelect"
    const val FB_AUTO_DETECT = "AutoDetect"
    /**
     * Has the same text as Constants.MULTI_SEARCH, "MultiSearch", but the two are separate
     * constants.
     */
    const val FB_MULTI_SEARCH = "MultiSearch"
    const val FB_EDIT_MULTI_SEARCH = "EditMultiSearch"

    // misc recipe actions
    private const val FB_ADD_COMMENT = "AddComment"
    // misc
    const val FB_PROMO_CODE = "PromoCode"
}
