/*
 * Loads and holds the data behind a retailer's store page and exposes it to the UI through
 * LiveData. The data covers categories with server banners placed on top, buy-it-again products,
 * promo codes, delivery slots, notify-me products, campaign products and store config. Most
 * loaders launch in viewModelScope, call a repository or RestClientManager, and post the result;
 * failures go through the inherited emitError/emitLoading. One-off UI events travel through
 * storePageActions, and the UI resets them with actionConsumed. Loaders that use exceptionHandler
 * store themselves in retryMethod before launching and clear it on success, so retry() re-runs
 * only the last call that has not finished.
 */
package com.ixtatro.shoppercore.ui.store.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.appsamurai.storyly.StoryGroup
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.checkout.CheckoutRepository
import com.ixtatro.shoppercore.data.remote.products.ProductsRepository
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.generateSingleQuery
import com.ixtatro.shoppercore.ktx.logD
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.notifyProducts.NotifyProductResponseModel
import com.ixtatro.shoppercore.promo_codes.PromoCode
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.ui.common.viewmodel.EgViewModel
import com.ixtatro.shoppercore.ui.store.model.entity.StoreConfigModel
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.ixtatro.shoppercore.ui.store.model.repository.StoreRepository
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.InjectorUtil
import com.ixtatro.shoppercore.utils.TimeUtils
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.CoroutineDispatcherProvider
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreViewModel(
    val repository: StoreRepository,
    private val dispatcher: CoroutineDispatcherProvider,
) : EgViewModel() {

    /**
     * Lazy, so the REST endpoints are resolved only when buy-it-again products are first
     * requested.
     */
    private val produdctRepository by lazy {
        ProductsRepository(RestClientManager.getInstance(ShopperCoreData.getContext()).apiEndpoints)
    }
    private val _storePageActions = MutableLiveData<StorePageActions>()
    /**
     * Exposed as the same MutableLiveData instance, so the view and this class both post actions
     * such as ActionConsumed into one stream.
     */
    val storePageActions = _storePageActions

    private val checkoutRepository by lazy {
        CheckoutRepository(RestClientManager.getInstance(ShopperCoreData.getContext()).apiEndpoints)
    }

    /**
     * Lazy matters here: it reads the context field declared further down, which is already
     * assigned by the time this is first used.
     */
    private val restClientManager by lazy {
        RestClientManager.getInstance(context) as RestClientManager
    }

    /**
     * Evaluated once at construction by comparing the initializer's flavour header with the
     * single-store header.
     */
    val isSingleStore =
        ShopperInitializer.initializeShopper().flavour.header == ShopperInitializer.MarketType.SINGLE_STORE.header

    /**
     * Page size and start sent with every paged request here; nothing in this class changes
     * offset, so each request asks for the first 1000 items.
     */
    val limit = 1000
    var offset = 0
    /**
     * The last loader that has not yet succeeded; it is set before a launch and nulled after
     * success, so a failed call leaves it in place for retry().
     */
    private var retryMethod: (() -> Unit)? = null

    private val _categoriesLiveData = MutableLiveData<MutableList<RetailerSubCategories>>()
    val categoriesLiveData: LiveData<MutableList<RetailerSubCategories>> = _categoriesLiveData

    val buyItAgainProducts = MutableLiveData<MutableList<ProductModel>>()
    val notifyProducts = MutableLiveData<MutableList<ProductModel>>()
    val productNotifyStatus = MutableLiveData<Boolean>()
    val storyGroupList = ArrayList<StoryGroup>()
    /**
     * Read once when the view model is created, so later retailer changes in DatabaseManager are
     * not seen by the methods that use this field.
     */
    val retailer = DatabaseManager.getSelectedRetailer()

    private val deliverySlots = ArrayList<RetailerDeliverySlot>()
    val noSlotAvailable = MutableLiveData<Boolean>()

    val runGeneralStoreConfig = MutableLiveData<Boolean>()
    val storeCustomCampaign = MutableLiveData<BannerModel?>()
    val storeCustomCampaignProducts = MutableLiveData<List<ProductModel>>()
    val storeConfig = MutableLiveData<MutableList<StoreConfigModel>?>()
    val availableOffers = MutableLiveData<List<PromoCode>>()
    val context: Context = ShopperCoreData.getContext()

    /**
     * Picks the delivery slot the page should show. It also stores the top four slots in the
     * session. Example: with slots [10, 20, 30] and selectedSlotId 20, slot 20 is posted; with -1
     * or null nothing matches, and slot 10 is posted.
     */
    private fun evaluateSlots(
        slots: ArrayList<RetailerDeliverySlot>?,
        selectedSlotId: Long?,
    ) {
        // Null or empty input posts noSlotAvailable and never posts a SelectedSlot action.
        if (!slots.isNullOrEmpty()) {
            SessionManager.getInstance().setRetailerDeliverySlots(
                TimeUtils.getTopSlots(slots, 4)
            )
            selectedSlotId?.let {
                slots.forEach { slot ->
                    if (slot.slotUSID == selectedSlotId) {
                        _storePageActions.postValue(
                            StorePageActions.SelectedSlot(slot)
                        )
                        // forEach is inline, so this return leaves evaluateSlots itself and skips
                        // the first-slot fallback below.
                        return
                    }
                }
            }
            _storePageActions.postValue(
                StorePageActions.SelectedSlot(slots[0]),
            )
        } else {
            noSlotAvailable.postValue(true)
        }
    }

    /**
     * Category loading runs with exceptionHandler, so a thrown error leaves retryMethod set for
     * retry(). The refresh argument is not read.
     */
    fun getAllCategoriesOfStoreProducts(refresh: Boolean = false) {
        retryMethod = { getAllCategoriesOfStoreProducts() }
        viewModelScope.launch(exceptionHandler) {
            getMergedCategoriesFromRepo()
            retryMethod = null
            // Loading ends only after categories are posted and the buy-it-again request has been
            // launched.
            emitLoading(false)
        }
    }

    /**
     * When no retailer is selected this does nothing, so no category list is posted.
     */
    private suspend fun getMergedCategoriesFromRepo() = coroutineScope {
        retailer?.let {
            val estimatedDeliverTime =
                SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(
                    retailer,
                )

            // The repository call runs on the IO dispatcher; the banner merge and post continue
            // after it returns.
            val list = withContext(Dispatchers.IO) {
                repository.getStoreCategories(
                    it.idInt,
                    estimatedDeliverTime,
                    limit,
                    offset,
                )
            }.toMutableList()

            // Session banners are looked up under a key built from the store-page-category
            // location, the retailer id and a fixed suffix; a missing entry skips the merge.
            val serverBannerList =
                SessionManager.getInstance().localBanners[BannerLocations.STORE_PAGE_CATEGORY.toString() + "_" + it.idInt + "_ServerBanners"] as ArrayList<BannerModel>?

            //add all banners on the top of the categories list
            serverBannerList?.forEachIndexed { index, bannerModel ->
                val subCategoriesModel = RetailerSubCategories()
                // The first banner shows its rectangular image when that is non-empty, and every
                // later banner shows imageUrl.
                subCategoriesModel.getCustomLandingCategory(
                    bannerModel.name,
                    if (index == 0 && bannerModel.rectangularBanner!!.isNotEmpty()) {
                        bannerModel.rectangularBanner
                    } else {
                        bannerModel.imageUrl
                    },
                    bannerModel.lottieStandardBannerUrl,
                    bannerModel.customScreenId,
                    bannerModel.backgroundColor
                )

                // Inserting at the banner's own index keeps the banners in server order ahead of
                // the categories, e.g. banners A, B over [X, Y] give [A, B, X, Y].
                list.add(index, subCategoriesModel)
            }
            _categoriesLiveData.postValue(list)
            // Launched in its own coroutine, so it does not delay the category post above.
            fetchBuyItAgainProducts()
        }
    }

    /**
     * Replaces the last action with ActionConsumed, so an observer that re-attaches does not
     * replay an action already handled.
     */
    fun actionConsumed(){
        storePageActions.postValue(StorePageActions.ActionConsumed)
    }

    /**
     * Empties the current lists in place without posting, so observers are not notified until the
     * next load.
     */
    fun clearData() {
        _categoriesLiveData.value?.clear()
        buyItAgainProducts.value?.clear()
    }

    fun emitLoading() {
        emitLoading(true)
    }

    /**
     * Posts the retailer's promo codes on success and emits the error message on failure; other
     * responses are ignored. It passes a reference to itself to the repository.
     */
    fun getAllAvailableOffers() {
        viewModelScope.launch {
            checkoutRepository.getPromoCodes(
                retailer!!.idInt,
                limit,
                offset,
                ::getAllAvailableOffers
            ).let { promosResponse ->
                if (promosResponse is ApiResponse.Success) {
                    availableOffers.postValue(promosResponse.response.promoCodes)
                }else if (promosResponse is ApiResponse.Error) {
                    emitError(Exception(promosResponse.error.message.toString()))
                }
            }
        }
    }

    /**
     * Runs a search for the notify-me products and asks for 20 hits from index 0.
     */
    fun getProducts(query: String, refresh: Boolean) {
        restClientManager.searchCustomQueryProducts(
            query,
            object : AlgoliaCallback {
                // A failed search still posts an empty NotifyMeProducts action, so the UI gets an
                // answer with the caller's refresh flag.
                override fun onFail(o: Any?) {
                    storePageActions.postValue(
                        StorePageActions.NotifyMeProducts(
                            ArrayList(),
                            refresh
                        )
                    )
                }

                override fun onSuccess(o: Any?) {
                    val productResponse = o as AlgoliaProductResponse
                    val list = productResponse.productModels
                    // An empty result posts nothing at all, unlike the failure path.
                    if (list.size > 0) {
                        storePageActions.postValue(StorePageActions.NotifyMeProducts(list, refresh))
                    }

                }
            },
            20,
            0
        )
    }

    /**
     * success runs only after the slots are fetched and evaluateSlots has posted its result; on
     * error it is not called.
     */
    fun getSlots(success: () -> Unit) {
        emitLoading(true)
        viewModelScope.launch {
            when (val deliverySlotsResponse = checkoutRepository.getDeliverySlots { getSlots(success) }) {
                is ApiResponse.Success -> {
                    emitLoading(false)
                    // Replaces the cached slots with the fresh response instead of adding to them.
                    deliverySlots.clear()
                    deliverySlots.addAll(deliverySlotsResponse.response.data.retailerDeliverySlot)
                    if (!AppUtils.isEmpty(deliverySlots)) {
                        if (DatabaseManager.getSelectedRetailer() != null) {
                            val tempRetailer = DatabaseManager.getSelectedRetailer()
                            // The stored retailer is updated only if it already has delivery
                            // slots. Its slots are then replaced by the first fetched slot, and
                            // its minutes are taken from the response retailer when one is
                            // returned.
                            if (!AppUtils.isEmpty(tempRetailer.deliverySlots)) {
                                tempRetailer.deliverySlots.clear()
                                tempRetailer.deliverySlots.add(deliverySlots[0])

                                deliverySlotsResponse.response.data.retailer?.let {
                                    tempRetailer.minutes = it.minutes
                                }
                                SessionManager.getInstance().updateRetailer(tempRetailer)
                            }
                        }
                    }
                    val size = SessionManager.getInstance().selectedDeliverySlot
                    // -1 stands for "no slot selected", which can match no slot in evaluateSlots,
                    // so the first slot is chosen.
                    val slotId = if (size == null) -1L else SessionManager.getInstance()
                        .selectedDeliverySlot.slotUSID
                    evaluateSlots(
                        deliverySlots,
                        slotId,
                    )
                    success()
                }

                is ApiResponse.Error -> {
                    emitLoading(false)
                    emitError(Exception(deliverySlotsResponse.error.message.toString()))
                }

                else -> {}
            }
        }
    }

    /**
     * Uses the categories already on the selected retailer when present, with no request or
     * loading state. Only an empty list triggers a fetch, and that fetch is registered for
     * retry().
     */
    fun getStoreCategories(retailerId: Int, deliverTime: Long) {
        DatabaseManager.getSelectedRetailer()?.let {
            if (!AppUtils.isEmpty(it.categories)) {
                _categoriesLiveData.postValue(it.categories)
            } else {
                retryMethod = { getStoreCategories(retailerId, deliverTime) }
                viewModelScope.launch(exceptionHandler) {
                    emitLoading(true)
                    _categoriesLiveData.postValue(
                        repository.getStoreCategories(
                            retailerId,
                            deliverTime,
                            limit,
                            offset
                        ).toMutableList()
                    )
                    retryMethod = null
                    emitLoading(false)
                }
            }
        }
    }

    /**
     * Subcategories replace whatever is in categoriesLiveData, so the same observer shows either
     * level.
     */
    fun getStoreSubCategories(retailerId: Int, categoryId: Int, deliverTime: Long) {
        retryMethod = { getStoreSubCategories(retailerId, categoryId, deliverTime) }
        viewModelScope.launch(exceptionHandler) {
            emitLoading(true)
            _categoriesLiveData.postValue(
                repository.getStoreSubCategories(retailerId, categoryId, deliverTime, limit, offset)
                    .toMutableList()
            )
            retryMethod = null
            emitLoading(false)
        }
    }

    fun retry() {
        retryMethod?.invoke()
    }

    /**
     * setValue needs the main thread; the campaign products are then searched with the banner's
     * query.
     */
    fun setCustomCampaign(banner: BannerModel) {
        storeCustomCampaign.value = banner
        getStoreCustomCampaignProducts(banner)
    }

    fun setCustomCategories(banners: ArrayList<BannerModel>) {
        // Runs only when the list is non-empty and its first entry is not already a custom
        // landing, which keeps a second call from inserting the banners twice.
        if (categoriesLiveData.value?.size!! > 0 && !categoriesLiveData.value?.get(0)!!.isCustomLanding) {
            banners.forEachIndexed { index, bannerModel ->
                val subCategoriesModel = RetailerSubCategories()
                subCategoriesModel.getCustomLandingCategory(
                    bannerModel.name,
                    if (index == 0 && bannerModel.rectangularBanner!!.isNotEmpty()) {
                        bannerModel.rectangularBanner
                    } else {
                        bannerModel.imageUrl
                    },
                    bannerModel.lottieStandardBannerUrl,
                    bannerModel.customScreenId,
                    bannerModel.backgroundColor
                )

                // The banners are inserted into the current list in place without posting, so
                // observers see them only on their next read or on a later post.
                categoriesLiveData.value?.add(index, subCategoriesModel)
            }
        }
    }

    /**
     * Replaces the stored story groups rather than appending.
     */
    fun setStoryGroupList(mStoryGroupList: List<StoryGroup>) {
        storyGroupList.clear()
        storyGroupList.addAll(mStoryGroupList)
    }

    /**
     * Fetches previously purchased items for the stored retailer with arguments 0 and 4, and
     * passes a reference to itself to the repository. Success ends loading and posts the list;
     * Error emits the message.
     */
    internal fun fetchBuyItAgainProducts() {
        viewModelScope.launch {
            produdctRepository.getPreviouslyPurchasedItem(
                retailer!!.idInt,
                SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(retailer),
                0,
                4,
                ::fetchBuyItAgainProducts
            ).let {
                when (it) {
                    is com.ixtatro.shoppercore.ApiResponse.Success -> {
                        emitLoading(false)

                        buyItAgainProducts.postValue(
                            it.response.productList.toMutableList()
                        )
                    }

                    is com.ixtatro.shoppercore.ApiResponse.Error -> {
                        emitError(Exception(it.error.message.toString()))
                    }

                    else -> {}
                }

            }
        }
    }

    /**
     * Does nothing when no retailer was selected at construction.
     */
    private fun getStoreCustomCampaignProducts(bannerModel: BannerModel?) {
        if (retailer != null) {
            RestClientManager.getInstance(ShopperCoreData.getContext()).searchCustomQueryRetailerProducts(
                bannerModel?.query ?: "",
                retailer.id,
                object : AlgoliaCallback {
                    override fun onFail(o: Any?) {
                        // This failure path sets the value directly, while success posts it.
                        storeCustomCampaignProducts.value = emptyList()
                    }

                    override fun onSuccess(o: Any?) {
                        val response = o as AlgoliaProductResponse
                        // Stamps the retailer id onto the response before the products are taken
                        // from it.
                        response.retailerId = retailer!!.idInt

                        // Only the first five hits are shown, e.g. 20 hits give 5 products.
                        val tempList = response.productModels.take(5)
                        storeCustomCampaignProducts.postValue(tempList)
                    }
                },
                20,
                0
            )
        }
    }

    /**
     * Fetches the product ids the user asked to be notified about. If there are any, they are
     * saved and turned into one search query through getProducts with refresh true. An empty list
     * or a failure posts an empty NotifyMeProducts action.
     */
    fun getNotifyProducts(retailerId: Int) {
        RestClientManager.getInstance(context).getNotifyProducts(retailerId,
            object : MyCallback<NotifyProductResponseModel>() {
                override fun onSuccess(notifyProductResponseModel: NotifyProductResponseModel) {
                    AppPreferences.saveIsNotifyFetched()
                    if (notifyProductResponseModel.data.notify_product_ids != null && !notifyProductResponseModel.data.notify_product_ids.isEmpty()) {
                        AppPreferences.saveNotifyIdsList(notifyProductResponseModel.data.notify_product_ids)
                        // The query is built from the list read back from preferences after
                        // saving, not from the response directly.
                        val query = AppPreferences.getNotifyList().generateSingleQuery()
                        getProducts(query, true)
                        AppPreferences.saveIsNotifyFetched()
                    } else {
                        storePageActions.postValue(StorePageActions.NotifyMeProducts(ArrayList(), true))
                    }
                }

                override fun onFail(errorModel: ElErrorModel) {
                    storePageActions.postValue(StorePageActions.NotifyMeProducts(ArrayList(), true))
                    logD(errorModel.message ?: "")
                }
            })
    }

    /**
     * Error and DoNothing both post runGeneralStoreConfig true, which signals the general config
     * path; Error also emits the message. Nothing happens without a retailer.
     */
    fun fetchStoreConfig() {
        if (retailer != null) {
            viewModelScope.launch {
                repository.getStoreConfig(retailer.idInt, ::fetchStoreConfig)
                    .let { configParentResponse ->
                        when (configParentResponse) {
                            is com.ixtatro.shoppercore.ApiResponse.Error -> {
                                runGeneralStoreConfig.postValue(true)
                                emitError(Exception(configParentResponse.error.message.toString()))
                            }

                            is com.ixtatro.shoppercore.ApiResponse.DoNothing -> {
                                runGeneralStoreConfig.postValue(true)
                            }

                            is com.ixtatro.shoppercore.ApiResponse.Success -> {
                                emitLoading(false)

                                // Config entries are sorted by ascending priority, e.g. priorities
                                // [3, 1, 2] become [1, 2, 3]; null data posts null.
                                storeConfig.postValue(
                                    configParentResponse.response.data?.sortedBy { configModel ->
                                        configModel.priority
                                    }?.toMutableList()
                                )
                            }
                        }
                    }
            }
        }
    }

}

/**
 * Builds the factory with the repository from InjectorUtil and a new CoroutineDispatcherProvider.
 */
fun provideStoreViewModelFactory(context: Context): StoreViewModelFactory {
    return StoreViewModelFactory(InjectorUtil.provideStoreRepository(context), CoroutineDispatcherProvider())
}
