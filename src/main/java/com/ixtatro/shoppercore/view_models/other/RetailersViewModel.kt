/*
 * Loads the retailers near a location and turns them into home-screen state. getRetailers fetches
 * the stores, keeps one ordering in SessionManager for the session and another for display, and
 * caches every retailer on a background thread through saveRetailerInfo. That thread's callback
 * posts the retailer list, campaign banners and store types. setStoryGroupList builds the home
 * tiles from the posted store types. Every selection path (deep link, notification, id or first
 * store) posts to selectRetailer, and the consumed methods post null so observers act once. Promo
 * codes are fetched per retailer-id string and cached by category.
 */
package com.ixtatro.shoppercore.view_models.other

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.appsamurai.storyly.StoryGroup
import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.DeepLinkData
import com.ixtatro.shoppercore.NotificationData
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.StoreNotificationData
import com.ixtatro.shoppercore.getFeaturedStore
import com.ixtatro.shoppercore.run
import com.ixtatro.shoppercore.runForcefully
import com.ixtatro.shoppercore.sortStores
import com.ixtatro.shoppercore.sortedStoresByMinutesAndPriority
import com.ixtatro.shoppercore.api_calls.GetRetailersApiCall
import com.ixtatro.shoppercore.data.models.PromotionalCode
import com.ixtatro.shoppercore.data.remote.ABTestManager
import com.ixtatro.shoppercore.data.retailer.RetailerRepository
import com.ixtatro.shoppercore.database.Repo
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.HomeStoreBean
import com.ixtatro.shoppercore.model.HomeTile
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.retailer.RetailerType
import com.ixtatro.shoppercore.model.retailer.TrendingSearch
import com.ixtatro.shoppercore.promo_codes.PromoCodesRepository
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.home.limitedtimesaving.LimitedTimeSavingUIStatus
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.comparator.RetailerTypePriorityComparator
import com.ixtatro.shoppercore.utils.toIds
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.gson.Gson
import java.io.UnsupportedEncodingException
import java.util.Collections

class RetailersViewModel : BaseViewModel() {

    private val apiCall = GetRetailersApiCall()
    private val mRetailers = MutableLiveData<ArrayList<Retailer>>()
    private val mRetailerCategories = MutableLiveData<ArrayList<RetailerType>>()
    private val mHomeTitles = MutableLiveData<ArrayList<HomeTile>>()
    private val mSelectRetailer = MutableLiveData<Retailer>()
    private val _homeTileClickAction = MutableLiveData<HomeTileClickActions>()

    /**
     * Read-only views over the private MutableLiveData fields above. They are var, so reassigning
     * one cuts it off from the backing field that every method here posts to.
     */
    var retailers: LiveData<ArrayList<Retailer>> = mRetailers
    var retailerCategories: LiveData<ArrayList<RetailerType>> = mRetailerCategories
    var homeTiles: LiveData<ArrayList<HomeTile>> = mHomeTitles
    var selectRetailer: LiveData<Retailer> = mSelectRetailer
    val homeTileClickAction: LiveData<HomeTileClickActions> = _homeTileClickAction

    /**
     * Receives the error model from a failed getRetailers call, alongside the UIState.Error
     * emitted with its code.
     */
    val errorModel = MutableLiveData<ElErrorModel>()

    /**
     * Shared by every selection path; selectDeepLinkStore clears it before resolving a link.
     */
    private var retailerFromDeepLink: Retailer? = null

    /**
     * Replaced on each successful getRetailers with the response's oneClickRetailers list.
     */
    var oneClickReOrderRetailers = ArrayList<Retailer>()
    /**
     * The retailers flagged isFavourite, kept in session order and rebuilt inside the getRetailers
     * callback.
     */
    var favouriteNeighbourhoodRetailers = ArrayList<Retailer>()
    val promoCodeList = MutableLiveData<List<PromotionalCode>>()
    val shopperSpecificPromoCodeList = MutableLiveData<List<PromotionalCode>>()

    /**
     * Both repositories are created on first use from the shared RestClientManager endpoints.
     */
    private val promoCodeRepository by lazy {
        PromoCodesRepository(RestClientManager.getInstance(ShopperInitializer.getContext()).apiEndpoints)
    }

    private val retailerRepository by lazy {
        RetailerRepository(RestClientManager.getInstance(ShopperInitializer.getContext()).apiEndpoints)
    }

    /**
     * Makes the storesInRange event fire once per view model, even though getRetailers can succeed
     * many times.
     */
    var eventAlreadyTriggered = false

    /**
     * Holds the story groups last given to setStoryGroupList. A non-empty list adds the deals
     * tile, and this same list instance is passed with DealsClicked.
     */
    private val storyGroupList = ArrayList<StoryGroup>()
    private val _limitedTimeSavingUIStatus: MutableLiveData<LimitedTimeSavingUIStatus> =
        MutableLiveData()
    val limitedTimeSavingUIStatus: LiveData<LimitedTimeSavingUIStatus> =
        _limitedTimeSavingUIStatus
    /**
     * Mirrors the banners of the last successful campaign request. It can only be changed from
     * inside this class.
     */
    var limitedTimeSavingList = arrayListOf<BannerModel>()
        private set

    /**
     * Ids of the session-ordered retailers, rebuilt from scratch in the getRetailers callback.
     */
    var retailerIds = ArrayList<Int>()

    /**
     * Adds the deals tile (priority 4, type 1) and publishes the tiles. The Arabic title is used
     * when AppUtils.isArabic(), and the chosen title must be non-null for the !! to pass. It goes
     * at index 1, or at index 2 when a featured store exists, because populateHomeTiles then puts
     * that store at index 1. With 5 capped tiles plus view-all plus deals there are 7, so index 5
     * (the last tile before view-all) is dropped, leaving 6 with view-all last.
     */
    private fun addDealsTile(homeTiles: ArrayList<HomeTile>) {

        var dealsTitle = SessionManager.getInstance().configurations.dealsTitle
        dealsTitle = if (AppUtils.isArabic()) {
            SessionManager.getInstance().configurations.dealsTitleAr
        } else {
            dealsTitle
        }
        val dealsImage = SessionManager.getInstance().configurations.dealsImage

        val dealsType = HomeTile(-1, dealsTitle!!, dealsImage, "#F5F5F5", 4, 1)

        val retailers = SessionManager.getInstance().retailers
        val minutesInRangeIndex = if (retailers != null) retailers.getFeaturedStore() else null
        if (minutesInRangeIndex == null) {
            homeTiles.add(1, dealsType)
        } else {
            homeTiles.add(2, dealsType)
        }

        if (homeTiles.size > 6) {
            homeTiles.removeAt(5)
        }
        mHomeTitles.postValue(homeTiles)
        emitUiState(UIState.HideLoading)
    }

    /**
     * Returns the index of the first session retailer whose retailerType is 0, or -1 when there is
     * none. selectDeepLinkStore uses it for BrandID links.
     */
    private fun getHyperMarketStoreIndex(): Int {
        for (index in SessionManager.getInstance().retailers.indices) {
            if (SessionManager.getInstance().retailers[index].retailerType == 0) {
                return index
            }
        }

        return -1
    }

    @Throws(UnsupportedEncodingException::class)
    private fun isDeepLinkParentAvailable(): Boolean {
        // Called only once the link text contains parentID. The first value of that parameter is
        // compared with each retailer's parentId, and the first match is stored in
        // retailerFromDeepLink. With no match, the saved deep link URL is cleared so it is not
        // resolved again.
        val map = AppUtils.getInstance().getUrlParameters(DeepLinkData.deepLink)
        // A parentID value that is not numeric matches no retailer.
        val parentId: Int? = map["parentID"]!![0].toIntOrNull()
        for (retailer in SessionManager.getInstance().retailers) {
            if (parentId != null && retailer.parentId == parentId) {
                retailerFromDeepLink = retailer
                return true
            }
        }
        AppPreferences.setDeepLinkURL("")
        return false
    }

    @Throws(UnsupportedEncodingException::class)
    private fun isDeepLinkRetailerAvailable(): Boolean {

        // Matches the first retailer_id value, as a string, against each retailer's id. A miss
        // clears both the saved deep link URL and the pending-payment store id.
        val map = AppUtils.getInstance().getUrlParameters(DeepLinkData.deepLink)
        val parentId = map["retailer_id"]!![0]

        for (retailer in SessionManager.getInstance().retailers) {
            if (TextUtils.equals(retailer.id, parentId)) {
                retailerFromDeepLink = retailer
                return true
            }
        }

        AppPreferences.setDeepLinkURL("")
        AppPreferences.savePaymentPendingStoreId("")
        return false
    }

    @Throws(UnsupportedEncodingException::class)
    private fun isDeepLinkStoreAvailable(): Boolean {
        // Matches the first StoreID value, as a string, against each retailer's id. A miss clears
        // only the saved deep link URL.
        val map = AppUtils.getInstance().getUrlParameters(DeepLinkData.deepLink)
        val storeID = map["StoreID"]!![0]
        for (validRetailers in SessionManager.getInstance().retailers) {
            if (TextUtils.equals(validRetailers.id, storeID)) {
                retailerFromDeepLink = validRetailers
                return true
            }
        }

        AppPreferences.setDeepLinkURL("")
        return false
    }

    /**
     * Does nothing until store types have been posted. It sorts that list in place with
     * RetailerTypePriorityComparator, so the list held by retailerCategories is reordered too.
     * Example: a featured store and 6 types give type0, featured, type1, type2, type3; the cap of
     * five stops the loop, and view-all makes 6.
     */
    private fun populateHomeTiles() {
        if (mRetailerCategories.value != null) {
            val storeTypes = mRetailerCategories.value!!
            val nearStores = SessionManager.getInstance().retailers
            val minimumTimeInRangeStore = nearStores.getFeaturedStore()
            val homeTiles = ArrayList<HomeTile>()
            Collections.sort(storeTypes, RetailerTypePriorityComparator())

            for (index in storeTypes.indices) {
                val retailerType = storeTypes[index]

                // The featured store tile (type 4, priority -1) goes just before the second
                // category, so it lands at index 1. Its Lottie URL is preferred over the square
                // photo.
                if (index == 1 && minimumTimeInRangeStore != null) {
                    val store = HomeTile(
                        minimumTimeInRangeStore.idInt,
                        minimumTimeInRangeStore.companyName,
                        if (minimumTimeInRangeStore.lottieUrl.isNullOrEmpty()) minimumTimeInRangeStore.photoUrlSquare else minimumTimeInRangeStore.lottieUrl,
                        "#F5F5F5",
                        -1,
                        4
                    )
                    homeTiles.add(store)
                }

                val tile = HomeTile(
                    retailerType.id,
                    retailerType.name,
                    if (retailerType.lottieUrl.isNullOrEmpty()) retailerType.imageUrl else retailerType.lottieUrl,
                    retailerType.backgroundColor,
                    retailerType.priority,
                    2
                )

                    homeTiles.add(tile)

                // At most five category or store tiles are kept before the view-all tile.
                if (homeTiles.size == 5) {
                    break
                }
            }

            // With a single store type the loop never reaches index 1, so the featured store is
            // appended here and still ends up at index 1.
            if (homeTiles.size == 1 && minimumTimeInRangeStore != null) {
                val store = HomeTile(
                    minimumTimeInRangeStore.idInt,
                    minimumTimeInRangeStore.companyName,
                    if (minimumTimeInRangeStore.lottieUrl.isNullOrEmpty()) minimumTimeInRangeStore.photoUrlSquare else minimumTimeInRangeStore.lottieUrl,
                    "#F5F5F5",
                    -1,
                    4
                )
                homeTiles.add(store)
            }

            // The view-all tile has type 3 and priority Int.MAX_VALUE, and is always added last.
            val viewAllTile = HomeTile(
                -1,
                AppUtils.getStringValue(R.string.eg_view_all_categories),
                "0",
                "#F5F5F5",
                Int.MAX_VALUE,
                3
            )
            homeTiles.add(viewAllTile)

            // Without story groups the tiles are posted as they are. Otherwise addDealsTile
            // inserts the deals tile, trims the list and posts it.
            if (storyGroupList.isEmpty()) {
                mHomeTitles.postValue(homeTiles)
                emitUiState(UIState.HideLoading)
            } else {
                addDealsTile(homeTiles)
            }
        }
    }

    /**
     * Runs on a new raw Thread, so the callback also runs off the main thread and must publish
     * with postValue. When resetRetailer is set and the saved selected retailer id is in the old
     * cache, the selection is reset to "0" before the cache is cleared.
     */
    fun saveRetailerInfo(
        homeStoreBean: HomeStoreBean,
        resetRetailer: Boolean,
        callback: GeneralCallback?
    ) {
        // Caches the retailers and their trending searches off the main thread
        Thread {
            if (resetRetailer) {
                if (SessionManager.getInstance().dbRetailers[AppPreferences.getSelectedRetailerId()
                        .toInt()] != null
                ) {
                    DatabaseManager.resetRetailerId("0")
                }
            }
            // Cleared so that retailers missing from this response do not survive in the cache.
            SessionManager.getInstance().dbRetailers.clear()
            val trendingSearchRepo = Repo(TrendingSearch::class.java)
            // For each retailer, the JSON forms of its trending searches, categories and delivery
            // zone are stored. Each keyword is saved as a TrendingSearch row that links back to
            // the retailer, and its delivery slots are copied when present.
            homeStoreBean.data!!.retailers.forEach { retailer ->
                retailer.searches = Gson().toJson(retailer.trendingSearch)
                val trendingSearchList = ArrayList<TrendingSearch>()
                retailer.trendingSearch.forEach { searchKeyword ->
                    val trendingSearch = TrendingSearch()
                    trendingSearch.search_keyword = searchKeyword
                    trendingSearch.retailer = retailer
                    trendingSearch.save(trendingSearchRepo)
                    trendingSearchList.add(trendingSearch)
                }
                retailer.trendingSearchCollection = (trendingSearchList)
                retailer.retailerCategories = Gson().toJson(retailer.categories)
                retailer.retailer_delivery_zone_string =
                    Gson().toJson(retailer.retailer_delivery_zone_object)
                // Every cached retailer is marked open in its interval, whatever the response
                // says.
                retailer.retailerOpenInIntervalTime = true
                if (!AppUtils.isEmpty(retailer.deliverySlots)) {
                    retailer.setRetailerDeliverySlot(ArrayList(retailer.deliverySlots))
                }
                // Keyed by idInt, so if two retailers share an id the later one replaces the
                // earlier.
                SessionManager.getInstance().dbRetailers[retailer.idInt] = retailer
            }

            callback?.actionCompleted()
        }.start()
    }

    /**
     * Posts ActionConsumed so the last click action is not handled again, for example after the
     * observer re-subscribes.
     */
    fun clickActionConsumed() {
        _homeTileClickAction.postValue(HomeTileClickActions.ActionConsumed)
    }

    fun getCompaignsByRetailers(
        retailerIds: String,
        locationType: Int,
        storeTypes: String,
        retailerGroupIds: String
    ) {
        // Loading is posted before the request starts.
        _limitedTimeSavingUIStatus.postValue(LimitedTimeSavingUIStatus.Loading)
        run {
            val response = retailerRepository.getRetailerCampaign(
                retailerIds,
                locationType,
                storeTypes,
                retailerGroupIds
            ) {
                // This lambda calls the same method again with the same arguments, and is given to
                // the repository along with the request.
                getCompaignsByRetailers(
                    retailerIds,
                    locationType,
                    storeTypes,
                    retailerGroupIds
                )
            }

            when (response) {
                is ApiResponse.Success -> {
                    // Null banners are posted as an empty list, and the list below is cleared
                    // either way.
                    _limitedTimeSavingUIStatus.postValue(
                        LimitedTimeSavingUIStatus.Success(response.response.banners ?: arrayListOf())
                    )
                    limitedTimeSavingList.clear()
                    response.response.banners?.let { limitedTimeSavingList.addAll(it) }
                }
                is ApiResponse.Error -> {
                    // Errors go to the general UI state. DoNothing leaves every state unchanged.
                    emitUiState(UIState.Error("${response.error.message}"))
                }
                is ApiResponse.DoNothing -> {}

            }
        }
    }

    fun getPromoCodesForAvailableRetailers(retailerIds: String, categoryId: Int) {
        // The cache is keyed by category and is emptied when retailerIds differ from the previous
        // call. A cache hit uses setValue, so it must run on the main thread.
        if (promoRetailerIds != retailerIds) {
            // Example: ids "1,2" and then "1,3" empty the cache, but two categories under "1,2"
            // each keep their own entry.
            promoHashmap.clear()
            promoRetailerIds = retailerIds
        }
        if (promoHashmap.containsKey(categoryId)) {
            promoCodeList.value = promoHashmap[categoryId]
        } else {
            runForcefully {
                val response =
                    promoCodeRepository.getPromoCodesForAvailableRetailers(retailerIds) {
                        getPromoCodesForAvailableRetailers(retailerIds, categoryId)
                    }

                when (response) {
                    is ApiResponse.Success -> {
                        // Each code whose retailerId matches a currently posted retailer takes
                        // that retailer's name and square photo. Codes with no match keep their
                        // fields as they are.
                        response.response.promoCodes.forEach { promoCode ->
                            val retailer = mRetailers.value?.firstOrNull { it.idInt == promoCode.retailerId }
                            if (retailer != null) {
                                promoCode.retailerName = retailer.companyName
                                promoCode.photoUrl = retailer.photoUrlSquare
                            }
                        }

                        // A copy of the list is cached, so changes to the posted list do not
                        // change the cache. The PromotionalCode objects themselves are shared.
                        promoHashmap[categoryId] = ArrayList(response.response.promoCodes)

                        promoCodeList.postValue(response.response.promoCodes)
                        emitUiState(UIState.HideLoading)
                    }
                    is ApiResponse.Error -> {
                        emitUiState(UIState.Error("${response.error.message}"))
                    }
                    is ApiResponse.DoNothing -> {}
                }
            }
        }
    }

    /**
     * Maps a category id to the promo codes fetched for it under promoRetailerIds.
     */
    val promoHashmap = HashMap<Int, ArrayList<PromotionalCode>>()

    /**
     * The retailer-id string that the cache belongs to. It starts as null, so the first call
     * always clears the cache.
     */
    private var promoRetailerIds: String? = null

    /**
     * Filters the currently posted retailers, keeping that list's order. It returns an empty list
     * before any retailers are posted and after retailersConsumed.
     */
    fun getRetailersByIds(ids: List<Int>): List<Retailer> {
        val retailerList: List<Retailer>? = retailers.value?.filter { it.idInt in ids };
        return retailerList ?: emptyList()
    }

    fun getShopperSpecificPromoCodesForAvailableRetailers(retailerIds: String) {
        // Fetches only when no codes are held. Otherwise the branch below assigns the current
        // value again, which re-notifies observers and must run on the main thread.
        if (shopperSpecificPromoCodeList.value.isNullOrEmpty()) {
            runForcefully {

                val response =
                    promoCodeRepository.getShopperSpecificPromoCodesForAvailableRetailers(
                        retailerIds
                    ) {
                        getShopperSpecificPromoCodesForAvailableRetailers(retailerIds)
                    }

                when (response) {
                    is ApiResponse.Success -> {
                        (shopperSpecificPromoCodeList.value as? MutableList<PromotionalCode>)?.clear()
                        response.response.promoCodes.forEach { promoCode ->
                            val retailer = mRetailers.value?.firstOrNull { it.idInt == promoCode.retailerId }
                            if (retailer != null) {
                                promoCode.retailerName = retailer.companyName
                                promoCode.photoUrl = retailer.photoUrlSquare
                            }
                        }


                        shopperSpecificPromoCodeList.postValue(response.response.promoCodes)
                        emitUiState(UIState.HideLoading)
                    }
                    is ApiResponse.Error -> {
                        emitUiState(UIState.Error("${response.error.message}"))
                    }
                    is ApiResponse.DoNothing -> {}
                }
            }
        } else {
            shopperSpecificPromoCodeList.value = shopperSpecificPromoCodeList.value
        }
    }

    fun homeTileClicked(homeTile: HomeTile, position: Int) {
        // Every click is tracked, including tiles of a type not handled below. The featured-store
        // flag is true only for type 4.
        EventTracker.getInstance().homeTileClicked(homeTile, homeTile.type == 4)

        // Types match the tiles built above: 1 for deals, 2 for a category, 3 for view-all and 4
        // for the featured store, whose tile id is the store's idInt.
        when (homeTile.type) {
            1 -> {
                EventLoggerFactory.homeTileClicked(homeTile, "Deals and discount")
                RevampEventFactory.getInstance().storeCategoryClicked(homeTile, position, false)
                _homeTileClickAction.postValue(HomeTileClickActions.DealsClicked(storyGroupList))
            }
            2 -> {
                EventLoggerFactory.homeTileClicked(homeTile, "Store Category")
                RevampEventFactory.getInstance().storeCategoryClicked(homeTile, position, false)
                _homeTileClickAction.postValue(
                    HomeTileClickActions.CategoryClicked(
                        homeTile.title,
                        homeTile.id
                    )
                )
            }
            3 -> {
                EventLoggerFactory.homeTileClicked(homeTile, "View all category")
                RevampEventFactory.getInstance().storeCategoryClicked(homeTile, position, false)
                _homeTileClickAction.postValue(HomeTileClickActions.AllCategoryClicked)
            }
            4 -> {
                EventLoggerFactory.homeTileClicked(homeTile, "Featured Store")
                RevampEventFactory.getInstance().storeCategoryClicked(homeTile, position, true)
                _homeTileClickAction.postValue(HomeTileClickActions.RetailerTileClicked(homeTile.id))
            }
        }
    }

    fun retailersConsumed() {
        // Posting null lets the retailer list be handled once. Observers must accept null, and
        // getRetailersByIds and joinedRetailerIds then return empty results.
        mRetailers.postValue(null)
    }

    @Throws(UnsupportedEncodingException::class)
    fun selectDeepLinkStore() {
        // Cleared so that a retailer from an earlier selection cannot be posted for this link.
        retailerFromDeepLink = null
        val hyperMarketStoreIndex: Int = getHyperMarketStoreIndex()
        // The checks run in order and stop at the first that succeeds. Each one sets
        // retailerFromDeepLink on a match. A link with StoreID and retailer_id that both match
        // resolves by StoreID. BrandID counts only when the link has no parentID and a retailer of
        // type 0 exists.
        val isDeepLinkConsumed = (DeepLinkData.deepLink.contains("parentID")
                && isDeepLinkParentAvailable()) || (DeepLinkData.deepLink.contains("StoreID")
                && isDeepLinkStoreAvailable()) || (DeepLinkData.deepLink.contains("retailer_id")
                && isDeepLinkRetailerAvailable()) || (!DeepLinkData.deepLink.contains("parentID")
                && DeepLinkData.deepLink.contains("BrandID")
                && hyperMarketStoreIndex != -1)

        if (isDeepLinkConsumed) {
            // Only the BrandID case succeeds without setting a retailer. Example: with a BrandID
            // link and a type-0 retailer at index 3, retailer 3 is selected.
            if (retailerFromDeepLink == null && hyperMarketStoreIndex != -1) {
                retailerFromDeepLink = SessionManager.getInstance().retailers[hyperMarketStoreIndex]
            }

            retailerFromDeepLink?.let {
                // The chosen retailer is saved as the selected one before it is posted.
                DatabaseManager.resetRetailerId(it.id)
                mSelectRetailer.postValue(retailerFromDeepLink)
            }
        }
    }

    /**
     * Selects the first retailer in session order, which uses sortStores ordering whatever the
     * display order is, and does nothing when there are no retailers.
     */
    fun selectFirstStore() {
        if (!AppUtils.isEmpty(SessionManager.getInstance().retailers)) {
            retailerFromDeepLink = SessionManager.getInstance().retailers[0]
            DatabaseManager.resetRetailerId(SessionManager.getInstance().retailers[0].id)
            mSelectRetailer.postValue(retailerFromDeepLink)
        }
    }

    /**
     * Looks up a session retailer by idInt, saves it as selected and posts what DatabaseManager
     * returns for the selected retailer. An unknown id changes nothing.
     */
    fun selectRetailerById(retailerId: Int) {
        for (index in SessionManager.getInstance().retailers.indices) {
            if (retailerId == SessionManager.getInstance().retailers[index].idInt) {
                DatabaseManager.resetRetailerId(SessionManager.getInstance().retailers[index].id)
                mSelectRetailer.postValue(DatabaseManager.getSelectedRetailer())
                return
            }
        }
    }

    /**
     * Posts null so observers handle a selection only once.
     */
    fun selectedRetailerConsumed() {
        mSelectRetailer.postValue(null)
    }

    /**
     * Selects the retailer whose id equals the notification's storeId, then copies the cpid and
     * storeId into StoreNotificationData. The loop does not stop at a match, so with duplicate ids
     * the last match is the one saved.
     */
    fun setNotificationRetailer() {
        if (!TextUtils.isEmpty(NotificationData.getInstance().storeId)) {
            val nearRetailers: List<Retailer> = SessionManager.getInstance().retailers
            for (validRetailers in nearRetailers) {
                if (validRetailers.id == NotificationData.getInstance().storeId) {
                    retailerFromDeepLink = validRetailers
                    DatabaseManager.resetRetailerId(validRetailers.id)
                    mSelectRetailer.postValue(retailerFromDeepLink)
                    StoreNotificationData.getInstance().cpid = NotificationData.getInstance().cpid
                    StoreNotificationData.getInstance().storeId =
                        NotificationData.getInstance().storeId
                }
            }
        }
    }

    /**
     * Posts the retailer without saving it as the selected retailer in DatabaseManager.
     */
    fun setRetailer(retailer: Retailer) {
        mSelectRetailer.postValue(retailer)
    }

    /**
     * Replaces the stored groups and rebuilds the tiles, which adds the deals tile when groups are
     * present.
     */
    fun setStoryGroupList(mStoryGroupList: List<StoryGroup>) {
        storyGroupList.clear()
        storyGroupList.addAll(mStoryGroupList)
        populateHomeTiles()
    }

    /**
     * Logs the no-priority-store event when no retailer has isFeatured exactly true. A null flag
     * counts as not featured.
     */
    fun triggerNoPriorityStore(retailers: ArrayList<Retailer>) {
        val noPriorityStore = retailers.firstOrNull { it.isFeatured == true }
        if (noPriorityStore == null) {
            EventLoggerFactory.noPriorityStoreAvailable()
        }
    }

    /**
     * Joins the idInt values of the display list with commas, for example ids 12 and 7 give
     * "12,7". It returns "" before any list is posted or after it is consumed.
     */
    fun joinedRetailerIds(): String {
        return retailers.value?.let { list -> list.map { it.idInt }.joinToString(",") } ?: ""
    }

    fun getRetailers(
        latitude: String,
        longitude: String,
        isFromHome: Boolean = true,
        recipeType: Boolean = false
    ) {
        // Loading is shown here. On success it is hidden later, by populateHomeTiles, addDealsTile
        // or a promo-code request.
        emitUiState(UIState.ShowLoading)
        apiCall.getRetailers(latitude, longitude, recipeType, object : MyCallback<HomeStoreBean>() {
            override fun onFail(error: ElErrorModel) {
                errorModel.postValue(error)
                emitUiState(UIState.Error(error.code))
            }

            override fun onSuccess(response: HomeStoreBean) {
                // retailerList keeps the default order for the session, allRetailerList is what the UI shows
                val retailerList: ArrayList<Retailer> = ArrayList()
                val allRetailerList: ArrayList<Retailer> = ArrayList()
                response.data?.retailers?.let { retailerList.addAll(it) }
                response.data?.retailers?.let { allRetailerList.addAll(it) }
                // retailerList keeps the session order, and the A/B flag chooses how
                // allRetailerList, the display list, is ordered.
                if (ABTestManager.getInstance().isNewMpStoreEnabled) {
                    allRetailerList.sortedStoresByMinutesAndPriority()
                } else {
                    allRetailerList.sortStores()
                }
                // The session list always uses sortStores. selectFirstStore, the deep link lookups
                // and retailerIds all read this order.
                retailerList.sortStores()
                SessionManager.getInstance().retailers = retailerList
                ShopperInitializer.initializeShopper().setSearchResults(retailerList)


                // Guarded by eventAlreadyTriggered, while availableStores is logged on every
                // success.
                if (!eventAlreadyTriggered) {
                    eventAlreadyTriggered = true
                    EventTracker.getInstance().storesInRange()
                }
                EventLoggerFactory.availableStores()

                // A reset of the cached selection is asked for only when no retailer is selected
                // now. Everything in the callback waits until the cache has been rebuilt, and it
                // runs on that background thread.
                saveRetailerInfo(
                    response,
                    DatabaseManager.getSelectedRetailer() == null,
                    GeneralCallback {
                        val filteredRetailers = ArrayList<Retailer>()
                        retailerList.forEach { retailer ->
                            if (retailer.isFavourite) {
                                filteredRetailers.add(retailer)
                            }
                        }
                        favouriteNeighbourhoodRetailers = filteredRetailers
                        triggerNoPriorityStore(retailerList)
                        SessionManager.getInstance().storeTypes = response.data!!.storeTypes
                        retailerIds = ArrayList()
                        retailerList.forEach { retailer ->
                            retailerIds.add(retailer.idInt)
                        }
                        // The display-ordered list is posted, while retailerIds, the favourites
                        // and the campaign ids come from the session order.
                        mRetailers.postValue(allRetailerList)
                        if (!AppUtils.isEmpty(retailerList)) {
                            // Campaigns are requested only when there are retailers. Retailer ids,
                            // store-type ids and retailer group ids are each joined with commas.
                            getCompaignsByRetailers(
                                retailerList.toIds().joinToString(","),
                                BannerLocations.LIMITED_TIME_SAVING,
                                response.data!!.storeTypes.map { it.id }.joinToString(","),
                                retailerList.map { it.retailerGroupId }.joinToString(",")
                            )
                        }
                        oneClickReOrderRetailers = response.data?.oneClickRetailers as ArrayList<Retailer>
                        // Store types are posted last. populateHomeTiles reads them only when
                        // setStoryGroupList runs.
                        mRetailerCategories.postValue(response.data!!.storeTypes)
                    }
                )
            }

        })
    }

}
