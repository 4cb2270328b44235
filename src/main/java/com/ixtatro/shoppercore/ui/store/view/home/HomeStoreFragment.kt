/*
 * Builds the store home screen as one vertical list of rows for a CustomHomeAdapter. The path
 * starts in onViewCreated, which asks StoreViewModel for the selected retailer's categories. Its
 * categoriesLiveData triggers initializeHomeItems, which builds category rows and then requests
 * tier-2 banners. The tier-2 banner observer requests tier-1 banners, and the tier-1 observer
 * calls addBanners, then populateViews and loadViews. Header and nav state are posted on the event
 * bus while loading and after it. Once the list is shown, loadViews handles deep links,
 * notifications, the far-location check and any pending promo sheet. In single-store flavour,
 * open-order cards are observed, and card taps fetch order details that are routed through
 * mCallback.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.annotations.RuntimeAnnotation
import com.android.kit.viewmodel.model.UIStateException
import com.android.kit.viewmodel.model.UIStateLoading
import com.appsamurai.storyly.StoryGroup
import com.appsamurai.storyly.StorylyDataSource
import com.appsamurai.storyly.StorylyInit
import com.appsamurai.storyly.StorylyListener
import com.appsamurai.storyly.StorylyView
import com.appsamurai.storyly.config.StorylyConfig
import com.ixtatro.shoppercore.DeepLinkData
import com.ixtatro.shoppercore.NotificationData
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.ShopperInitializer.Companion.initializeShopper
import com.ixtatro.shoppercore.ShopperInitializer.MarketType
import com.ixtatro.shoppercore.StoreNotificationData
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HomeCart
import com.ixtatro.shoppercore.bus.event.HomeHeaderText
import com.ixtatro.shoppercore.bus.event.HomeLeftIcons
import com.ixtatro.shoppercore.bus.event.HomeRightIcons
import com.ixtatro.shoppercore.bus.event.LocationSelected
import com.ixtatro.shoppercore.bus.event.NoStoreSelected
import com.ixtatro.shoppercore.bus.event.StoreOrderCardsVisibility
import com.ixtatro.shoppercore.data.ABExperimentType
import com.ixtatro.shoppercore.data.models.PromotionalCode
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgNewFragHomeStoreBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.AllBannersClickListener
import com.ixtatro.shoppercore.interfaces.CustomScrollListener
import com.ixtatro.shoppercore.interfaces.HandleCallback
import com.ixtatro.shoppercore.interfaces.OnViewMoreClickListener
import com.ixtatro.shoppercore.interfaces.OrderCallback
import com.ixtatro.shoppercore.interfaces.OrderCardClickListener
import com.ixtatro.shoppercore.isStorePageDeeplinkHandlingRequired
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.HomeItem
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.orders.tracking.OrderTrackingResponse
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.model.userLocations.AddressResponse
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.processDeeplinkForStorePage
import com.ixtatro.shoppercore.ui.BannersViewModel
import com.ixtatro.shoppercore.ui.OpenOrdersViewModel
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.fragment.BrandSearchFragment
import com.ixtatro.shoppercore.ui.fragment.CustomLandingFragment
import com.ixtatro.shoppercore.ui.fragment.OrderHistory
import com.ixtatro.shoppercore.ui.home.exclusivedeals.ExclusiveDealDetailSheet
import com.ixtatro.shoppercore.ui.orderdetail.rating.OrderFeebackBottomSheetFragment
import com.ixtatro.shoppercore.ui.recipe.RecipeViewModel
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.ixtatro.shoppercore.ui.store.viewmodel.StoreViewModel
import com.ixtatro.shoppercore.ui.store.viewmodel.provideStoreViewModelFactory
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.DeliveryServiceHelper
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.gson.Gson

/**
 * Displays the Home screen.
 */
open class HomeStoreFragment : BindingFragment<EgNewFragHomeStoreBinding>(),
                          View.OnClickListener,
                          OrderCardClickListener {
    /**
     * Rows of type 6 or 12 go to category navigation, and every other type goes to mCallback with
     * code 45, carrying the row's type and list. In the category branch, a row without data logs a
     * view-all event and sends code 54. A row with data opens category browsing.
     */
    private var onViewMoreClickListener: OnViewMoreClickListener = OnViewMoreClickListener { item, list ->
        if (mCallback == null)
            mCallback = this as HandleCallback
        ShopperCoreData.getInstance().sendTracking("open_categories_screen")
        AppUtils.hideKeyboard(activity)
        if (item.type != 6 && item.type != 12) {
            val bundle = Bundle()
            bundle.putInt("TYPE", item.type)
            bundle.putSerializable("LIST", list)
            mCallback.onHandle(45, bundle)
        } else {
            if (item.data == null) {
                EventTracker.getInstance()
                    .categoryViewAllClicked(
                        selectedRetailer?.id.toString(),
                        selectedRetailer?.companyName.toString()
                    )
                mCallback.onHandle(54)
            } else {
                // Type 6 rows built in initializeHomeItems carry their RetailerSubCategories as
                // data, so this cast holds for them. The type 12 header that loadViews inserts has
                // null data, so it never reaches this cast.
                val categories = item.data as RetailerSubCategories
                RevampEventFactory.getInstance()
                    .categoryClickFromStorePage(categories.subCategoryName, categories.categorySlug)
                // Browsing opens at once when PG18 is already confirmed or the category is not
                // PG18. Otherwise it opens only from the dialog's callback.
                if (!AppPreferences.isPg18Confirmed() && categories.isPg18) {
                    AppUtils.showPg18Dialog { openCategoryBrowsing(item) }
                } else {
                    openCategoryBrowsing(item)
                }
            }
        }
    }
    /**
     * A null adapter tells loadViews to rebuild it and insert the category header row. It is
     * nulled everywhere homeItems is replaced.
     */
    private var customHomeAdapter: CustomHomeAdapter? = null
    /**
     * Guards addBanners so banner groups are inserted only once into each build of homeItems.
     * initializeHomeItems clears it.
     */
    private var isBannersAdded: Boolean = false
    /**
     * Rows in display order, handed to the adapter when loadViews builds it. Reassigned to a new
     * list on every reload or store change.
     */
    private var homeItems: ArrayList<HomeItem> = ArrayList()
    private var isFarDialogShown: Boolean = false
    /**
     * Updated only through setRecipeAvailable. It is read by addBanners when appending the recipes
     * row and by loadViews when building the adapter.
     */
    private var isRecipeAvailable: Boolean = false
    /**
     * Refreshed from DatabaseManager in onViewCreated. Most methods below dereference it with !!,
     * so they need a retailer to be selected.
     */
    internal var selectedRetailer: Retailer? = null
    private val openOrders: OpenOrdersViewModel by viewModels()
    /**
     * Tier-1 banners. The observer clears and refills this list on each result before calling
     * addBanners.
     */
    private var bannerList: ArrayList<BannerModel> = ArrayList()
    /**
     * Tier-2 banners. This list is filled before tier 1 is requested, so it is already set when
     * addBanners runs.
     */
    private var screens: ArrayList<BannerModel> = ArrayList()
    /**
     * Taken from the arguments in onCreateView. loadViews shows it once, then nulls it and clears
     * the arguments so it is not shown again.
     */
    var promoCode: PromotionalCode? = null
    
    /**
     * Tier-1 group first, then tier-2, each only if non-empty. Example with rows [A,B,C,D,E] and
     * groups [G1,G2]: at i=0 the list becomes [G1,A,B,C,D,E], and at i=3 it becomes
     * [G1,A,B,G2,C,D,E].
     */
    private fun addBanners() {
        if (!isBannersAdded) {
            val bannersList: MutableList<HomeItem> = ArrayList()
            if (bannerList.isNotEmpty()) bannersList.add(HomeItem.bannerGroup(bannerList))
            if (screens.isNotEmpty()) bannersList.add(HomeItem.bannerGroup(screens))
            val bannerSize = bannerList.size
            val screenSize = screens.size
            // Banner groups are placed at every third position of the list
            var i = 0
            while (i < homeItems.size && bannersList.isNotEmpty()) {
                homeItems.add(i, bannersList.removeAt(0))
                i += 3
            }
            // Groups left over when the list is too short are appended. Example with [A,B]: G1
            // goes in at 0 to give [G1,A,B]. Then i=3 is not below the size 3, so G2 is appended
            // at the end.
            while (bannersList.isNotEmpty()) {
                homeItems.add(bannersList.removeAt(0))
            }
            isBannersAdded = true
        }
        // The contains check keeps repeated calls from adding the single recipesOnStorePage
        // instance twice. This runs outside the isBannersAdded guard.
        if (isRecipeAvailable && !homeItems.contains(recipesOnStorePage) && initializeShopper().isRecipeEnabled) {
            homeItems.add(recipesOnStorePage)
        }
        populateViews()
    }
    
    /**
     * Fragment-scoped banner view model. Its banner and error LiveData drive the banner chain in
     * initBannerObservers.
     */
    internal val viewModel: BannersViewModel by viewModels()
    
    /**
     * Activity-scoped, so other fragments of the same activity share this recipe availability
     * state.
     */
    private val recipeViewModel: RecipeViewModel by activityViewModels { ViewModelProvider.NewInstanceFactory() }
    
    internal val storeViewModel: StoreViewModel by viewModels { provideStoreViewModelFactory(requireContext()) }
    
    /**
     * The retry view is wired only in showErrorMessage. Retry asks StoreViewModel to repeat its
     * request, and the state and categories observers take it from there.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvRetry -> storeViewModel.retry()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Issued in onCreate, before any view exists, so it runs once per fragment instance rather
        // than once per view. Three banner locations are joined with commas.
        viewModel.getMultipleLocationBanners(
            DatabaseManager.getSelectedRetailerId().toString(),
            BannerLocations.STORE_TIRE_1.toString() + "," + BannerLocations.STORE_TIRE_2 + "," + BannerLocations.STORE_PAGE_CATEGORY
        )
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and added
        // again each time onCreateView runs. Open-order cards apply only to single-store flavour.
        initBannerObservers()
        if (initializeShopper().flavour == MarketType.SINGLE_STORE) openOrdersObservers()
        // Paired with the unregister in onDestroyView. Bus events such as LocationSelected reach
        // this fragment only while its view exists.
        BusProvider.getInstance().eventBus.register(this@HomeStoreFragment)
        
        EventTracker.getInstance().abTestExperiment(ABExperimentType.placeOrder)
        
        promoCode = arguments?.getSerializable("promoCode") as PromotionalCode?
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // The flag lives in the companion object, so resetting it here affects every instance.
        isCustomLandingCategoryAdded = false
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        BusProvider.getInstance().eventBus.unregister(this@HomeStoreFragment)
    }
    
    @RuntimeAnnotation
    fun onLocationSelected(locationSelected: LocationSelected) {
        if (activity != null) {
            (activity as BaseActivity).popBackStackImmediate()
        }
    }
    
    override fun onPause() {
        super.onPause()
        if (activity != null) (activity as Home).headerView.showSmilesAddressChangePopUp(false)
    }
    
    /**
     * Drops the items, tier-1 banners and adapter, so the next categories result rebuilds the
     * whole list. Requires a selected retailer.
     */
    override fun onReload() {
        homeItems = ArrayList()
        bannerList = ArrayList()
        customHomeAdapter = null
        binding.rvHome.adapter = null
        showProgress()
        getRetailerCategories(selectedRetailer!!)
    }
    
    /**
     * Registers this fragment as the host's reload listener, which assumes the host is Home. A
     * stored session order id is fetched with checkEditOrder set, so only an order with statusId 8
     * goes on to handleOrderClick.
     */
    override fun onResume() {
        super.onResume()
        updateCurrentScreen("Home Screen")
        (activity as Home).reloadListener = this
        
        if (selectedRetailer == null) {
            BusProvider.getInstance().eventBus.post(NoStoreSelected(0))
        }
        
        if (!SharedHelpers.isOrderIdEmpty()) {
            getOpenOrderDetails(SessionManager.getInstance().orderId.toInt(), true)
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The old retailer is kept so a store switch can be detected. Items from a previous view
        // of the same instance survive otherwise and are reused below.
        val previousRetailer = selectedRetailer
        selectedRetailer = DatabaseManager.getSelectedRetailer()
        checkIfStorylyAvailable()
        initializeViews()
        
        // Without a store, the screen shows only the search header, announces NoStoreSelected and
        // hides the loading view. No categories are requested.
        if (selectedRetailer == null) {
            val builder: Header.Builder = Header.Builder()
            builder
                .visibility(true)
                .back(true)
                .logo(true)
                .search(true, getString(R.string.eg_search_products_hint))
            BusProvider.getInstance().eventBus.post(builder.build())
            BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.llStore))
            BusProvider.getInstance().eventBus.post(NoStoreSelected(0))
            
            binding.loadingView.root.visibility = View.GONE
        } else {
            val label: MutableMap<String, Any?> = LinkedHashMap()
            label["storeId"] = selectedRetailer?.toString()
            label["storeName"] = selectedRetailer!!.companyName
            if ((selectedRetailer?.toString() ?: "").isNotEmpty()) {
                EventTracker.getInstance().sendScreen("Store Screen", label)
            }
            // The cached list is discarded when the retailer id changed or the session asks for a
            // reload. The session flag is cleared so later view creations reuse the cache.
            if (!TextUtils.equals(previousRetailer?.id, selectedRetailer!!.id) || SessionManager.getInstance().isStoreReloadRequired) {
                selectedRetailer = DatabaseManager.getSelectedRetailer()
                selectedRetailer = DatabaseManager.getSelectedRetailer()
                homeItems = ArrayList()
                bannerList = ArrayList()
                customHomeAdapter = null
                SessionManager.getInstance().isStoreReloadRequired = false
            }
            // A fetch runs when either the cached rows or the retailer's category list is empty.
            // Otherwise the cached rows are shown again without a request.
            if (homeItems.isEmpty() || selectedRetailer!!.categoriesList.isEmpty()) {
                showProgress()
                getRetailerCategories(selectedRetailer!!)
            } else {
                populateViews()
            }
            // The !! requires that the shared LiveData never emits null.
            recipeViewModel.isRecipeAvailable.observe(viewLifecycleOwner) { aBoolean -> setRecipeAvailable(aBoolean!!) }
            // With recipes disabled, availability is forced to false and no availability request
            // is made.
            if (!initializeShopper().isRecipeEnabled) {
                setRecipeAvailable(false)
            }
            if (initializeShopper().isRecipeEnabled) {
                recipeViewModel.getRecipeAvailability(DatabaseManager.getSelectedRetailerId())
            }
        }
        
    }
    
    /**
     * processDeeplinkForStorePage picks which action to call. Empty actions do nothing on this
     * screen. noDeeplink falls through to the notification checks.
     */
    internal fun checkForDeepLinks() {
        processDeeplinkForStorePage(object : DeepLinkData.DeeplinkAction {
            override fun selectDeepLinkStore() {
            }
            
            override fun openChat() {
                if (activity != null) {
                    AppUtils.openChat(activity as BaseActivity)
                }
            }
            
            override fun openCategory() {
                // Every session category whose id equals the deep-link category is opened.
                // Duplicate ids would open more than once, and no match opens nothing.
                for (categories in (SessionManager.getInstance().retailerCategories)) {
                    if (categories.id == DeepLinkData.deeplinkCategory) {
                        this@HomeStoreFragment.openCategory(categories)
                    }
                }
            }
            
            // The dialog opened here is dismissed by both callbacks in getOrderDetails. With a
            // null order and no callback, the result goes to mCallback.
            override fun openOrderDetails(orderId: String) {
                serviceHelper.showDialog(this@HomeStoreFragment.activity)
                getOrderDetails(order = null, orderId = orderId)
            }
            
            override fun openMultiCart() {
            }
            
            override fun openSubstitution(orderId: Int) {
                replaceFragment(OrderHistory.newInstance(OrderHistory.DEEP_LINK_SUBSTITUTION, orderId))
            }
            
            override fun openCustomLandingPage(customLandingId: Int) {
                replaceFragment(CustomLandingFragment.getInstance(customLandingId))
            }
            
            override fun openUniversalBrand() {
                replaceFragment(BrandSearchFragment.getInstance())
            }
            
            override fun openRecipeDetails(recipeId: Int) {
            }
            
            override fun openRecipeBoutique() {
            }
            
            override fun noDeeplink() {
                checkOrderNotification()
            }
            
            override fun openChefPage(chefId: Int) {
            }
            
            override fun openNotifyMe() {
            }
        })
    }
    
    /**
     * Compares the initializer's current coordinates with the first saved address using
     * Location.distanceTo. Example: 450 m goes past the 300 m limit, while exactly 300 m does not.
     * A trigger turns the tooltip flag off so configLocation skips the check next time, sends code
     * 57, logs the message and records when it happened.
     */
    private fun checkIfLocationIsFar(userAddresses: UserAddress) {
        val currentLoc = Location("")
        currentLoc.latitude = initializeShopper().latitude
        currentLoc.longitude = initializeShopper().longitude
        
        val oldLoc = Location("Selected Location")
        oldLoc.latitude = userAddresses.latitude
        oldLoc.longitude = userAddresses.longitude
        val distanceInMeters = oldLoc.distanceTo(currentLoc)
        
        if (distanceInMeters > 300f) {
            SessionManager.getInstance().setIsShowToolTip(false)
            if (activity != null) {
                mCallback.onHandle(57)
                if (context != null) EventLoggerFactory.logPopUpMessage(
                        getString(R.string.eg_msg_change_far_location)
                )
                AppPreferences.setTimeLocationFarTriggered(System.currentTimeMillis())
            }
        }
    }
    
    
    /**
     * Checks in this order: an order notification, then a store notification for the current
     * retailer, then the far-location check. An order id is parsed with toInt and a cpid with
     * parseInt, so both must be numeric. NotificationData is cleared on every path, but
     * StoreNotificationData only when it was used.
     */
    private fun checkOrderNotification() {
        val notificationData = NotificationData.getInstance().getNotificationData()
        if (!TextUtils.isEmpty(notificationData.orderId)) {
            if (notificationData.isSubstitution()) {
                replaceFragment(
                    OrderHistory.newInstance(
                        OrderHistory.DEEP_LINK_SUBSTITUTION,
                        notificationData.orderId.toInt()
                    )
                )
            } else {
                getOrderDetails(order = null, orderId = notificationData.orderId)
            }
        } else {
            if (StoreNotificationData.getInstance().storeId == DatabaseManager.getSelectedRetailerId().toString() && !TextUtils.isEmpty(
                    StoreNotificationData.getInstance().cpid
                )
            ) {
                replaceFragment(CustomLandingFragment.getInstance(Integer.parseInt(StoreNotificationData.getInstance().cpid)))
                StoreNotificationData.getInstance().clearData()
            } else {
                showLocationFarDialog()
            }
        }
        NotificationData.getInstance().clearData()
    }
    
    private fun configDeepLinkingSetting() {
        // Runs on every loadViews call. The deep-link values are not reset here, so any positive
        // brand or product id opens brand search again on each call.
        if (DeepLinkData.deepLinkBrand > 0 || DeepLinkData.deepLinkProduct > 0) {
            replaceFragment(BrandSearchFragment.getInstance())
        }
    }
    
    /**
     * Pending-feedback orders are checked first, on every call. The address request is sent only
     * while the tooltip flag is set and a current activity exists. Only the first saved address is
     * compared.
     */
    private fun configLocation() {
        (activity as Home).checkFeedbackPendingOrder()
        // check Address
        if (SessionManager.getInstance().isShowToolTip && context != null) {
            val responseCallback: MyCallback<AddressResponse> = object : MyCallback<AddressResponse>() {
                override fun onSuccess(response: AddressResponse) {
                    serviceHelper.dismiss()
                    if (response.data.userAddresses.size > 0) {
                        checkIfLocationIsFar(response.data.userAddresses[0])
                    }
                }
                
                override fun onFail(error: ElErrorModel) {
                    serviceHelper.dismiss()
                }
            }
            val currentActivity = SessionManager.getInstance().currentActivity
            if (currentActivity != null) {
                RestClientManager.getInstance(currentActivity).getSmilesDefaultAddress(responseCallback)
            }
        }
    }
    
    /**
     * Tier-1 request. Its result reaches the STORE_TIRE_1 branch of the banner observer, which
     * calls addBanners.
     */
    private fun getBanners() {
        viewModel.getAllBanners(
            DatabaseManager.getSelectedRetailerId().toString(),
            BannerLocations.STORE_TIRE_1
        )
    }
    
    /**
     * With checkEditOrder true, only orders with statusId 8 are acted on. With false, every
     * fetched order goes to handleOrderClick. The progress dialog is dismissed either way.
     */
    private fun getOpenOrderDetails(orderId: Int, checkEditOrder: Boolean = false) {
        RestClientManager.getInstance(requireActivity()).getOrderDetail(orderId.toString(), object : MyCallback<OrderResponse>() {
            override fun onSuccess(response: OrderResponse) {
                serviceHelper.dismiss()
                val order = response.data
                if (!checkEditOrder || order.statusId == 8) {
                    handleOrderClick(order)
                }
            }
            
            override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
            }
        })
    }
    
    private fun getOrderDetails(
                           order: Orders?,
                           orderId: String = "",
                           callback: OrderCallback? = null
                       ) {
        // A non-empty orderId wins. Otherwise order must be non-null, or the !! throws.
        RestClientManager.getInstance(requireContext()).getOrderDetail(
            if (TextUtils.isEmpty(orderId)) order!!.orderId.toString() else orderId,
            object : MyCallback<OrderResponse>() {
                override fun onSuccess(response: OrderResponse) {
                    serviceHelper.dismiss()
                    // Routing by priority: an explicit callback first, then openBasket when an
                    // order was passed, otherwise mCallback receives the order.
                    if (callback != null) {
                        callback.actionCompleted(response.data)
                    } else if (order != null) {
                        openBasket(response.data)
                    } else {
                        mCallback?.onHandle(response.data)
                    }
                }
                
                override fun onFail(error: ElErrorModel) {
                    AppUtils.showCustomSnackBar(
                        error.formattedErrorMsg,
                        R.drawable.eg_ic_information
                    )
                    serviceHelper.dismiss()
                }
            })
    }
    
    /**
     * Linear search for the session's order id. Returns null when no id is stored or no order
     * matches.
     */
    private fun getOrderStatus(orders: ArrayList<Orders>): Orders? {
        if (SessionManager.getInstance().orderId != null) {
            for (order in orders) {
                if (order.orderId == SessionManager.getInstance().orderId.toInt()) {
                    return order
                }
            }
        }
        return null
    }
    
    private fun getRetailerCategories(
        retailer: Retailer,
        forceGet: Boolean = false
    ) {
        // Passes the estimated delivery time of the retailer's selected slot. The retailer id must
        // parse as an Int.
        val estimatedDeliveryTime = SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(retailer)
        val retailerId = retailer.id
        storeViewModel.getStoreCategories(retailerId.toInt(), estimatedDeliveryTime)
    }
    
    /**
     * First step of the banner chain. It is skipped when the fragment is detached, and then the
     * list is never populated.
     */
    private fun getScreens() {
        if (activity != null) {
            viewModel.getAllBanners(
                DatabaseManager.getSelectedRetailerId().toString(),
                BannerLocations.STORE_TIRE_2
            )
        }
    }
    
    /**
     * A single shared instance, so the contains check in addBanners finds it.
     */
    private val recipesOnStorePage = HomeItem(13, "Recipes", null)
    
    override fun getFragmentLayout() = R.layout.eg_new_frag_home_store
    
    /**
     * Status 8 goes to the edit-basket flow. Other orders go to mCallback with code 31. Collection
     * position, collector and car are added only for orders that are not delivery.
     */
    internal fun handleOrderClick(order: Orders) {
        if (order.statusId == 8) {
            openEditOrderBasket(order)
        } else {
            val bundle = Bundle()
            bundle.putSerializable("order", order)
            if (!order.isDelivery) {
                bundle.putSerializable("collection_position", order.collectionPosition)
                bundle.putSerializable("collector", order.collectorModel)
                bundle.putSerializable("car", order.collectorCarModel)
            }
            mCallback.onHandle(31, bundle)
        }
    }
    
    /**
     * Restores the header before the list is shown again. The loading view swaps back to the list.
     */
    private fun hideProgress() {
        serviceHelper.dismiss()
        setTitleBarAfterLoading()
        if (binding.loadingView != null) {
            binding.loadingView.root.visibility = View.GONE
            binding.rvHome.visibility = View.VISIBLE
        }
    }
    
    /**
     * The tier-2 result is stored, then tier 1 is requested. The tier-1 result is stored, then
     * addBanners runs. This order ensures screens is already set when the groups are built. Each
     * branch marks the action consumed before handling it.
     */
    private fun initBannerObservers() {
        viewModel._bannerObserver.observe(viewLifecycleOwner) {
            when (it.bannerLocation) {
                BannerLocations.STORE_TIRE_1 -> {
                    viewModel.actionConsumed()
                    bannerList.clear()
                    bannerList.addAll(it.bannersModels)
                    addBanners()
                }
                BannerLocations.STORE_TIRE_2 -> {
                    viewModel.actionConsumed()
                    screens.clear()
                    screens.addAll(it.bannersModels)
                    getBanners()
                }
            }
        }
        // A tier-1 failure shows the error screen. A tier-2 failure empties screens and still
        // requests tier 1, so the page loads without tier-2 banners.
        viewModel.errorModel.observe(viewLifecycleOwner){
            if (it.bannerLocationType == BannerLocations.STORE_TIRE_1) {
                showErrorMessage()
            } else if (it.bannerLocationType == BannerLocations.STORE_TIRE_2) {
                screens.clear()
                getBanners()
            }
        }
        // Every categories emission rebuilds homeItems from scratch.
        storeViewModel.categoriesLiveData.observe(viewLifecycleOwner) { initializeHomeItems() }
        storeViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UIStateLoading -> {
                    // Loading states with isLoading false are ignored. Progress is hidden later by
                    // loadViews or by the exception branch.
                    if (state.isLoading) {
                        showProgress()
                    }
                }
                is UIStateException -> {
                    hideProgress()
                    showErrorMessage()
                }
                else -> {
                }
            }
        }
    }
    
    /**
     * Resets the list, adapter and banner guard so the full chain rebuilds the page. A logged-in
     * user gets a type 7 row first.
     */
    internal fun initializeHomeItems() {
        homeItems = ArrayList()
        customHomeAdapter = null
        isBannersAdded = false
        if (SharedHelpers.isUserLoggedIn("isLogin(...)")) {
            val item = HomeItem(7, R.string.eg_previously_purchased_products, 0)
            homeItems.add(item)
        }
        // A blank value or the literal text "null" means the retailer has no category data, so it
        // is fetched again, but only while attached.
        if (TextUtils.isEmpty(selectedRetailer!!.retailerCategories) || TextUtils.equals(
                selectedRetailer!!.retailerCategories,
                "null"
            )
        ) {
            if (activity != null) {
                getRetailerCategories(selectedRetailer!!, true)
            }
        } else {
            // Categories are parsed off the main thread. Rows are added back on the UI thread as
            // type 6, skipping id 0, and then the banner chain starts. If the activity is gone by
            // then, nothing is added.
            selectedRetailer!!.getCategoriesListInThread { list ->
                activity?.runOnUiThread {
                    for (categories in list) {
                        if (categories.id != 0) {
                            val item = HomeItem(
                                6, categories.subCategoryName,
                                categories
                            )
                            homeItems.add(item)
                        }
                    }
                    getScreens()
                }
            }
        }
    }
    
    
    private fun initializeViews() {
        binding.rvHome.layoutManager = LinearLayoutManager(activity)
        // The second listener hides the keyboard on any scroll.
        binding.rvHome.addOnScrollListener(CustomScrollListener())
        binding.rvHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                AppUtils.hideKeyboard(activity)
            }
        })
    }
    
    
    /**
     * The category header (type 12) goes at index 0 when the first row is type 6 or 7, and at
     * index 1 otherwise. Example: [G1, row type 7, categories…] becomes [G1, header, row type 7,
     * …]. The insert happens only while the adapter is null, so it is made once per build. The
     * empty check guarantees index 0 exists.
     */
    private fun loadViews() {
        if (activity == null || homeItems.isEmpty()) {
            return
        }
        if (customHomeAdapter == null) {
            when (homeItems[0].type) {
                6, 7 -> homeItems.add(
                    0,
                    HomeItem(12, R.string.eg_shop_by_category, null)
                )
                else -> homeItems.add(
                    1,
                    HomeItem(12, R.string.eg_shop_by_category, null)
                )
            }
            if (!(initializeShopper()).isRecipeEnabled) {
                setRecipeAvailable(false)
            }
            customHomeAdapter = CustomHomeAdapter(
                requireContext(), onViewMoreClickListener,
                homeItems, isRecipeAvailable, allBannersClickListener,
            )
        }
        
        hideProgress()
        
        binding.rvHome.adapter = customHomeAdapter
        // The adapter is reattached and reset on each call, including reuse of a cached adapter.
        customHomeAdapter!!.resetAdapter()

        configDeepLinkingSetting()
        // Deep links are processed on every load in single-store flavour, or when a store-page
        // link or custom landing id is pending.
        if ((initializeShopper().flavour == MarketType.SINGLE_STORE) || DeepLinkData.deepLink.isStorePageDeeplinkHandlingRequired() || !TextUtils.isEmpty(StoreNotificationData.getInstance().cpid)
        ) {
            checkForDeepLinks()
        }
        if (promoCode != null) {
            val exclusiveDealSheet = ExclusiveDealDetailSheet(promoCode!!, "Store Screen")
            exclusiveDealSheet.show(childFragmentManager, "ExclusiveDealDetailSheet")
            promoCode = null
            arguments?.clear()
        }
        
    }
    
    /**
     * Rating taps within 1000 ms of the last accepted tap are dropped. Example: taps at 0, 400 and
     * 1200 ms are accepted, ignored and accepted.
     */
    private val RATING_CLICK_INTERVAL = 1000L
    private var lastRatingClickTime = 0L
    override fun onOrderRattingClicked(order: Orders) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastRatingClickTime < RATING_CLICK_INTERVAL) return
        lastRatingClickTime = currentTime
        val responseCallback: MyCallback<OrderTrackingResponse> = object : MyCallback<OrderTrackingResponse>() {
            override fun onSuccess(response: OrderTrackingResponse) {
                if (response.isSucceeded() && response.ordersList != null) {
                    val tracking = response.ordersList!!.firstOrNull()
                    if (tracking != null) {
                        showFeedbackBottomSheet(tracking.toOrder())
                    }
                }
            }
            
            override fun onFail(error: ElErrorModel) {
                // Do Nothing
            }
        }
        // Only the first pending-feedback entry returned opens the sheet. Failures and empty
        // results show nothing.
        RestClientManager.getInstance(requireContext()).getPendingFeedbackOrders(null, order.orderId, responseCallback)
    }
    
    private fun showFeedbackBottomSheet(order: Orders) {
        val orderFeebackBottomSheetFragment = OrderFeebackBottomSheetFragment.getInstance(order)
        // After feedback is submitted, open orders are refreshed for logged-in users so the cards
        // update.
        orderFeebackBottomSheetFragment.setOnFeedbackSubmitted { if (SharedHelpers.isUserLoggedIn("isLogin(...)")) openOrders.getOpenOrders() }
        orderFeebackBottomSheetFragment.show(
            requireActivity().supportFragmentManager,
            "OrderRatingBottomSheetFragment"
        )
    }
    
    /**
     * The previous basket for the order's retailer is cleared first. The edit basket opens from
     * the completion callback.
     */
    internal fun openBasket(order: Orders) {
        AppUtils.clearPreviousBasket(
            requireActivity(), order.retailerId.toString()
        ) { AppUtils.openEditOrderBasket(order, mCallback) }
    }
    
    private fun openBasket() {}
    
    /**
     * The category and subcategory ids come from DeepLinkData, not from the matched category. Only
     * the name and slug come from the category itself.
     */
    private fun openCategory(retailerCategory: RetailerSubCategories) {
        val extras = Bundle()
        extras.putString("retailer_id", selectedRetailer!!.id)
        extras.putString("retailer_image", selectedRetailer!!.photoUrl)
        extras.putString("retailer_name", selectedRetailer!!.companyName)
        extras.putString("retailer_add", selectedRetailer!!.companyAddress)
        extras.putString("retailer_min_order", selectedRetailer!!.minBasketValue)
        val paymentTypesList = AppUtils.getAvailablePaymentTypes(selectedRetailer)
        val paymentTypesString = Gson().toJson(paymentTypesList)
        extras.putInt("category_id", DeepLinkData.deeplinkCategory)
        extras.putString("payment_type", paymentTypesString)
        extras.putString("name", retailerCategory.subCategoryName)
        extras.putString("cat_name", retailerCategory.subCategoryName)
        extras.putString("category_slug", retailerCategory.categorySlug)
        extras.putInt("sub_category_id", DeepLinkData.deeplinkSubcategory)
        extras.putBoolean("isShowSubCategory", true)
        
        mCallback.onHandle(27, extras)
    }
    
    /**
     * The dialog is shown here and dismissed by getOrderDetails. The basket opens only after a
     * delivery-availability check finds a retailer. Failure leaves the screen as it is.
     */
    private fun openEditOrderBasket(order: Orders) {
        serviceHelper.showDialog(activity)
        getOrderDetails(
            order = order,
            callback = OrderCallback { orders ->
                DeliveryServiceHelper.checkAvailability(requireActivity(), orders!!, true, object : DeliveryServiceHelper.OnResponse {
                    override fun onFailure() {}
                    override fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean) {
                        openBasket(orders)
                    }
                })
            }
        )
    }
    
    /**
     * The slider stays hidden while the host's button card is visible, even when there are open
     * orders.
     */
    private fun openOrdersObservers() {
        openOrders.openOrderList.observe(
            viewLifecycleOwner
        ) { orders: ArrayList<Orders> ->
            binding.let { binding ->
                
                if (orders.isNotEmpty()) {
                    if ((activity as Home).buttonCard.visibility == View.VISIBLE) {
                        binding.orderSliderView.visibility = View.GONE
                    } else {
                        binding.orderSliderView.visibility = View.VISIBLE
                    }
                    binding.orderSliderView.orderCardClickListener = this
                    binding.orderSliderView.setOrders(orders)
                } else {
                    binding.orderSliderView.visibility = View.GONE
                }
            }
        }
        openOrders.errorModel.observe(viewLifecycleOwner) {
            showErrorMessage()
        }
    }
    
    private fun populateViews() {
        if (activity == null && binding.rvHome != null) {
            binding.rvHome.post(Runnable { loadViews() })
        } else {
            loadViews()
        }
    }
    
    /**
     * Hides the address popup and fetches the order with checkEditOrder false, so any status
     * reaches handleOrderClick.
     */
    override fun onOrderClicked(order: Orders) {
        EventLoggerFactory.orderCardClick(order)
        serviceHelper.showDialog(requireActivity())
        if (activity != null) {
            (activity as Home).headerView.showSmilesAddressChangePopUp(false)
        }
        getOpenOrderDetails(order.orderId, false)
    }
    
    /**
     * Keeps the flag, the adapter and the retailer in step. The adapter is skipped when it is not
     * built yet.
     */
    private fun setRecipeAvailable(value: Boolean) {
        isRecipeAvailable = value
        customHomeAdapter?.showRecipe(value)
        selectedRetailer?.setShowRecipe(value)
    }
    
    private fun setTitleBarAfterLoading() {
        SharedHelpers.postHomeNavIcon(View.VISIBLE, BusProvider.getInstance().eventBus).post(HomeCart())
        BusProvider.getInstance().eventBus.post(HomeRightIcons(View.VISIBLE, View.GONE))
        BusProvider.getInstance().eventBus.post(HomeLeftIcons(View.GONE, View.GONE, View.GONE))
        BusProvider.getInstance().eventBus.post(HomeHeaderText("", true, true))
        val builder: Header.Builder
        // Grocery-section flavour gets a store-search header with retailer and chat. Other
        // flavours get the full search, profile and location header.
        builder = if ((initializeShopper()).flavour == MarketType.GROCERY_SECTION) {
            Header.Builder()
                .visibility(true)
                .back(true)
                .slots(true)
                .storeSearchVisibility(true, "")
                .title(false, "")
                .retailer(true)
                .storeChat(true)
                .animate(true)
        } else {
            Header.Builder()
                .visibility(true)
                .back(true).slots(true)
                .search(true)
                .chat(true)
                .profileVisibility(true)
                .logo(true)
                .storeSearchExtraPaddingVisibility(true)
                .singleStoreSlot(true)
                .location(true, true)
        }
        BusProvider.getInstance().eventBus.post(builder.build())
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.llStore))
    }
    
    /**
     * Hides the header and nav icons and shows the store's square photo and name in the loading
     * view. Requires a selected retailer.
     */
    private fun setTitleBarOnLoading() {
        SharedHelpers.postHomeNavIcon(View.GONE, BusProvider.getInstance().eventBus).post(HomeRightIcons(View.GONE, View.GONE))
        BusProvider.getInstance().eventBus.post(HomeLeftIcons(View.GONE, View.GONE, View.GONE))
        ImageLoader.getInstance().load(
            selectedRetailer!!.photoUrlSquare,
            binding.loadingView.imageView,
            true,
            false
        )
        BusProvider.getInstance().eventBus.post(HomeHeaderText(selectedRetailer!!.companyName, false))
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.llStore))
        val builder: Header.Builder = Header.Builder()
        builder.visibility(false)
        BusProvider.getInstance().eventBus.post(builder.build())
    }
    
    /**
     * Hides loading, shows the retry layout and wires retry to onClick, then shows an
     * internal-server-error dialog.
     */
    private fun showErrorMessage() {
        binding.loadingView.root.visibility = View.GONE
        binding.errorLayout.root.visibility = View.VISIBLE
        binding.errorLayout.tvRetry.setOnClickListener(this)
        AppUtils.badRequestDialog(AppUtils.getStringValue(R.string.eg_error_internal_server))
    }
    
    private fun showLocationFarDialog() {
        if (initializeShopper().flavour == MarketType.SINGLE_STORE) {
            configLocation()
        }
    }
    
    /**
     * The header is switched to loading mode first, then the list and error layouts give way to
     * the loading view.
     */
    private fun showProgress() {
        setTitleBarOnLoading()
        binding.loadingView.root.visibility = View.VISIBLE
        binding.rvHome.visibility = View.GONE
        binding.errorLayout.root.visibility = View.GONE
    }
    
    override fun onChooseReplacementClicked(order: Orders) {}
    
    @RuntimeAnnotation
    open fun changeOrderCardsVisibility(event: StoreOrderCardsVisibility) {
        if (!AppUtils.isEmpty(openOrders.openOrderList.value)) {
            binding.orderSliderView.visibility = if (event.showOrderCards) View.VISIBLE else View.GONE
        } else if (event.showOrderCards && initializeShopper().flavour == MarketType.SINGLE_STORE
            && DatabaseManager.getMyBasketProducts().isEmpty()
        ) {
            openOrders.getOpenOrders()
        }
    }
    
    /**
     * Story groups are filtered by a fixed label plus the selected retailer id. Any exception
     * during setup leaves an empty story group list.
     */
    fun checkIfStorylyAvailable() {
        try {
            
            val config = StorylyConfig.Builder()
            
            config.setLabels(arrayListOf("quiz_offers", DatabaseManager.getSelectedRetailerId().toString()).toHashSet())
            
            config.setTestMode(false)
            
            binding.storeStorylyView.storylyInit =
                StorylyInit("YOUR_STORYLY_INSTANCE_TOKEN", config.build())
            // Keeps the loaded story groups so that story banners can open them
            binding.storeStorylyView.storylyListener = object : StorylyListener {
                override fun storylyLoaded(
                    storylyView: StorylyView,
                    storyGroupList: List<StoryGroup>,
                    dataSource: StorylyDataSource
                ) {
                    storeViewModel.setStoryGroupList(ArrayList(storyGroupList))
                }
            }
        } catch (e: Exception) {
            storeViewModel.setStoryGroupList(ArrayList())
            e.printStackTrace()
        }
    }
    
    
    /**
     * Banners of the campaign type checked here open the first loaded story group, or do nothing
     * if none has loaded yet. Other banners are posted on the bus. Every click hides the address
     * popup.
     */
    private val allBannersClickListener: AllBannersClickListener =
        object : AllBannersClickListener {
            override fun onBannerClicked(banner: BannerModel, position: Int) {
                if (banner.campaignType == 9297) {
                    storeViewModel.storyGroupList.firstOrNull()?.let { binding.storeStorylyView.openStory(it.uniqueId) }
                } else {
                    BusProvider.getInstance().eventBus.post(
                        AllBannerSelected(banner, position)
                    )
                }
                if (activity != null) {
                    (activity as Home).headerView.showSmilesAddressChangePopUp(false)
                }
            }
        }
    
    private fun openAddressPicker() {}
    
    /**
     * Unlike openCategory, the id comes from the row's category and the names from the row title,
     * and no subcategory id is sent. Requires row data of type RetailerSubCategories.
     */
    private fun openCategoryBrowsing(homeItem: HomeItem) {
        val item = homeItem.data
        val categories = item as RetailerSubCategories
        val extras = Bundle()
        extras.putString("retailer_id", selectedRetailer!!.id)
        extras.putString("retailer_image", selectedRetailer!!.photoUrl)
        extras.putString("retailer_name", selectedRetailer!!.companyName)
        extras.putString("retailer_add", selectedRetailer!!.companyAddress)
        extras.putString("retailer_min_order", selectedRetailer!!.minBasketValue)
        val paymentTypesList = AppUtils.getAvailablePaymentTypes(selectedRetailer)
        val paymentTypesString = Gson().toJson(paymentTypesList)
        extras.putInt("category_id", categories.id)
        extras.putString("payment_type", paymentTypesString)
        extras.putString("name", homeItem.title)
        extras.putString("cat_name", homeItem.title)
        extras.putString("category_slug", categories.categorySlug)
        extras.putBoolean("isShowSubCategory", true)
        mCallback.onHandle(27, extras)
    }
    
    companion object {
        
        var isCustomLandingCategoryAdded = false
        /**
         * Arguments are set only for a non-null bundle. Without them, promoCode stays null in
         * onCreateView.
         */
        fun newInstance(bundle: Bundle?): HomeStoreFragment {
            val fragment = HomeStoreFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }
    
    
}
