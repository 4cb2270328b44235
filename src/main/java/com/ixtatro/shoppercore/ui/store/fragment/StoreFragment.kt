/*
 * Builds the store page as a vertical stack of section views inside binding.llStore, whose order
 * and kinds come from a store config list supplied by StoreViewModel, with a fixed fallback set
 * when that list is empty. onViewCreated calls initViews, which either requests the config or
 * rebuilds from the cached configList, and then storeDataObserver wires the LiveData observers
 * that fill the sections. Loading runs as a chain: getStoreData resolves notify-me products, the
 * NotifyMeProducts action then asks for categories, and the categories observer hides the progress
 * and posts the header. Banners for five locations come back in one request and are read from
 * SessionManager.localBanners under keys of the form "<location>_<retailerId>_ServerBanners". Otto
 * bus events are received only while the view exists, and a delivery slot choice reruns
 * getStoreData with refresh set.
 */
package com.ixtatro.shoppercore.ui.store.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.kit.ktx.setMargin
import com.android.kit.viewmodel.model.UIStateException
import com.android.kit.viewmodel.model.UIStateLoading
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.SharedHelpers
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
import com.ixtatro.shoppercore.bus.event.OnNotifyUpdate
import com.ixtatro.shoppercore.bus.event.RefreshPromoCodeStorePage
import com.ixtatro.shoppercore.bus.event.StoreOrderCardsVisibility
import com.ixtatro.shoppercore.data.models.PromotionalCode
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgFragmentStoreLayoutBinding
import com.ixtatro.shoppercore.dialogs.slotPickernew.DeliverySlotPicker
import com.ixtatro.shoppercore.dialogs.slotPickernew.IDeliverySlots
import com.ixtatro.shoppercore.elWallet.WalletViewModel
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.generateSingleQuery
import com.ixtatro.shoppercore.interfaces.AllBannersClickListener
import com.ixtatro.shoppercore.interfaces.OrderCardClickListener
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.BannerObserver
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.orders.tracking.OrderTrackingResponse
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.ui.BannersViewModel
import com.ixtatro.shoppercore.ui.OpenOrdersViewModel
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.custom.BannerSliderView
import com.ixtatro.shoppercore.ui.custom.OrdersSliderView
import com.ixtatro.shoppercore.ui.fragment.CommonProductFragment
import com.ixtatro.shoppercore.ui.fragment.CustomLandingFragment
import com.ixtatro.shoppercore.ui.home.exclusivedeals.ExclusiveDealDetailSheet
import com.ixtatro.shoppercore.ui.orderdetail.rating.OrderFeebackBottomSheetFragment
import com.ixtatro.shoppercore.ui.search.fragment.SearchSuggestionFragment
import com.ixtatro.shoppercore.ui.store.DeepLinkHelper
import com.ixtatro.shoppercore.ui.store.availableoffers.AvailableOffersView
import com.ixtatro.shoppercore.ui.store.bestsellers.BestSellerCampaignView
import com.ixtatro.shoppercore.ui.store.bestsellers.BestSellerCampaignViewModel
import com.ixtatro.shoppercore.ui.store.bestsellers.repository.BestSellerRepository
import com.ixtatro.shoppercore.ui.store.buyitagain.BuyItAgainView
import com.ixtatro.shoppercore.ui.store.cashbackexpiry.ExpirableCashBackBanner
import com.ixtatro.shoppercore.ui.store.categories.StoreCategoriesView
import com.ixtatro.shoppercore.ui.store.horizontalproductcampaign.HorizontalProductCampaign
import com.ixtatro.shoppercore.ui.store.horizontalproductcampaign.NotifyMeHorizontalView
import com.ixtatro.shoppercore.ui.store.model.entity.StoreConfigModel
import com.ixtatro.shoppercore.ui.store.model.entity.StoreViews
import com.ixtatro.shoppercore.ui.store.storecustomcampaignview.StoreCustomCampaignView
import com.ixtatro.shoppercore.ui.store.viewmodel.StorePageActions
import com.ixtatro.shoppercore.ui.store.viewmodel.StoreViewModel
import com.ixtatro.shoppercore.ui.store.viewmodel.provideStoreViewModelFactory
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations.QUICK_MARKETING_ENABLERS
import com.ixtatro.shoppercore.utils.BannerLocations.STORE_CUSTOM_CAMPAIGN
import com.ixtatro.shoppercore.utils.BannerLocations.STORE_PAGE_CATEGORY
import com.ixtatro.shoppercore.utils.BannerLocations.STORE_TIRE_1
import com.ixtatro.shoppercore.utils.BannerLocations.bestSellers
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.squareup.otto.Subscribe
import com.android.kit.viewmodel.model.UIState
import java.util.ArrayList
import java.util.HashMap

/**
 * Hosts the store sections and receives order card clicks from OrdersSliderView, which is given
 * this fragment as its listener once open orders arrive.
 */
class StoreFragment :
    BindingFragment<EgFragmentStoreLayoutBinding>(), OrderCardClickListener {

    /**
     * Each section view stays null unless the config, or the fallback set, creates it. Every later
     * use goes through ?., so a section absent from the config is just skipped.
     */
    private var availableOffersView: AvailableOffersView? = null
    private var bannerView: BannerSliderView? = null
    private var categoriesView: StoreCategoriesView? = null
    private var buyItAgainView: BuyItAgainView? = null
    var notifyStore: NotifyMeHorizontalView? = null
    internal var orderSliderView: OrdersSliderView? = null
    private var storeCustomCampaignView: StoreCustomCampaignView? = null
    private var bestSellersView: BestSellerCampaignView? = null
    /**
     * Pending deal to show in ExclusiveDealDetailSheet. It is filled from the "promoCode" argument
     * in onCreate or by an offer click. openPromoCodeSheet shows it and then sets it back to null,
     * so the categories observer opens it at most once.
     */
    var promoCode: PromotionalCode? = null
    private var deliverySlotPicker: DeliverySlotPicker? = null
    /**
     * The factory needs a Context, so the ViewModel is created lazily on first access. By then the
     * fragment is attached.
     */
    private val storeVM by viewModels<StoreViewModel> { provideStoreViewModelFactory(requireContext()) }
    private val orderVM by viewModels<OpenOrdersViewModel>()
    private val bannerVM by viewModels<BannersViewModel>()
    private val walletViewModel by viewModels<WalletViewModel>()
    private var expirableCashBackBanner: ExpirableCashBackBanner? = null
    var isCalledOnce: Boolean? = false

    /**
     * The best seller ViewModel is built through a factory that wraps a BestSellerRepository over
     * the RestClientManager instance for the host activity.
     */
    private val viewModel by viewModels<BestSellerCampaignViewModel> {
        BestSellerCampaignView.BestSellerFactory(BestSellerRepository(RestClientManager.getInstance(requireActivity())))
    }

    /**
     * Set by the delivery slot listener just before getStoreData(refresh = true).
     * initQuickMarketingEnablers reads it and resets it, so rows that already exist reload their
     * products instead of new rows being added.
     */
    var isFromSlot: Boolean = false
    /**
     * Time of the last accepted rating click. It is compared with RATING_CLICK_INTERVAL: with
     * clicks at 5000 ms, 5600 ms and 6100 ms, the second is dropped because 600 < 1000, and the
     * third is accepted because 1100 ≥ 1000.
     */
    private var lastRatingClickTime: Long = 0
    private val RATING_CLICK_INTERVAL: Long = 1000 // 1 second

    /**
     * Makes only the first loading state use the full-screen loading view. Later loading states
     * show a dialog over the content instead.
     */
    private var firstTime = true

    /**
     * Evaluated once when the fragment is constructed, by comparing flavour headers. initHeader
     * uses it to switch roughly half of its header flags between the single-store and multi-store
     * layouts.
     */
    private val isSingleStore =
        ShopperInitializer.initializeShopper().flavour.header == ShopperInitializer.MarketType.SINGLE_STORE.header

    /**
     * Lazy because requireContext() and the callbacks are only usable once the fragment is
     * attached. Its LiveData is observed in storeDataObserver, and isDeepLinkAvailable runs after
     * categories load.
     */
    private val deepLinkHelper by lazy {
        DeepLinkHelper(
            requireContext(),
            mCallback,
            serviceHelper
        )
    }
    /**
     * Holds the first non-empty config received. It lives as long as the fragment instance, not
     * its view, so after the view is recreated initViews rebuilds the sections from it without
     * asking the server again.
     */
    private val configList: ArrayList<StoreConfigModel>? by lazy {
        arrayListOf<StoreConfigModel>()
    }

    /**
     * Maps the store UI state to the screen. For example, a loading state on the first call gives
     * the full-screen view, a second loading state gives the dialog, and a non-loading state hides
     * both. An exception state hides progress and shows the error layout.
     */
    val uiStateObserver = Observer<UIState> { state ->
        if (state is UIStateLoading) {
            if (state.isLoading && firstTime) {
                showProgress()
                firstTime = false
            } else if (state.isLoading) {
                serviceHelper.showDialog(requireContext())
            } else {
                hideProgress()
            }
        } else if (state is UIStateException) {
            hideProgress()
            showErrorMessage()
        }
    }

    override fun getFragmentLayout(): Int =
        R.layout.eg_fragment_store_layout
    /**
     * Every quick marketing enabler row created so far. It is reused after a slot change and is
     * told to update its products on each OnNotifyUpdate event.
     */
    var quickEnablersList = ArrayList<HorizontalProductCampaign>()

    /**
     * Banners with campaignType 5 do not post AllBannerSelected. Every click, whatever the type,
     * hides the address-change pop-up when an activity is attached.
     */
    private val allBannersClickListener = object : AllBannersClickListener {
        override fun onBannerClicked(banner: BannerModel, position: Int) {
            if (banner.campaignType != 5) {
                BusProvider.getInstance().eventBus
                    .post(
                        AllBannerSelected(
                            banner,
                            position
                        )
                    )
            }
            // Casts the host to Home, so the fragment assumes it is shown inside that activity.
            if (activity != null) {
                (activity as Home).headerView.showSmilesAddressChangePopUp(false)
            }
        }
    }

    /**
     * Appends the open-orders slider at the current end of llStore. Its position therefore follows
     * the order in which addViewsBasedOnConfig or the fallback creates sections. It stays empty
     * until orderObservers receives a non-empty list.
     */
    private fun initOrderSliderView() {
        orderSliderView = OrdersSliderView(requireContext()).apply {
            id = View.generateViewId()
            visibility = View.VISIBLE
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }

        binding.llStore.addView(orderSliderView)
    }

    /**
     * Starts the data chain for the page. If notify-me products were never fetched, they are
     * requested by retailer id. If saved ids exist, those products are loaded. Otherwise an empty
     * NotifyMeProducts action is posted directly, so the page still goes on to load categories
     * with nothing to fetch.
     */
    private fun getStoreData(refresh: Boolean = false) {

        // Renders the notify-me products already held in the session before any new fetch
        // completes.
        if (SessionManager.getInstance().notifyMeProduct.isNotEmpty()) {
            initNotifyData()
        }

        // Compared with == false, so a null status is not treated as false and falls through to
        // the saved-list check.
        if (AppPreferences.getNotifyFetchedStatus() == false) {
            storeVM.getNotifyProducts(storeVM.retailer.retailerId)
        } else if (AppPreferences.getNotifyList() != null) {
            val ids = AppPreferences.getNotifyList()
            storeVM.getProducts(ids!!.generateSingleQuery(), refresh)
        } else {
            storeVM.storePageActions.postValue(
                StorePageActions.NotifyMeProducts(
                    arrayListOf(), refresh
                )
            )
            // Saves an empty id list, so later calls take the saved-ids branch instead of this
            // one.
            AppPreferences.saveNotifyIdsList(arrayListOf())
        }
    }

    /**
     * Dismisses any dialog and shows the section list again. The full-screen loading view is
     * hidden too.
     */
    private fun hideProgress() {
        serviceHelper.dismiss()
        binding.loadingView.root.visibility = View.GONE
        binding.llStore.visibility = View.VISIBLE
    }

    /**
     * Asks for offers before the view exists; they arrive through the availableOffers observer,
     * which shows the view only for a non-empty result. Unlike most sections here, it is not added
     * with addView in this method; it receives llStore in its constructor.
     */
    private fun initAvailableOffersView() {
        storeVM.getAllAvailableOffers()
        availableOffersView =
            AvailableOffersView(requireContext(), binding.llStore, { promoCode ->
                EventTracker.getInstance().dealClicked(promoCode, screenLabel = "Store Screen")
                // Stored before openPromoCodeSheet because that method reads the field and then
                // clears it.
                this.promoCode = promoCode
                openPromoCodeSheet()
            })
        availableOffersView?.visibility = View.GONE
    }

    /**
     * Inserts the banner slider at the config index, with a fixed height of dp_154. It is hidden
     * until tier-1 banners arrive.
     */
    private fun initBannerView(index: Int = 0) {
        bannerView = BannerSliderView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                requireContext()
                    .resources
                    .getDimension(R.dimen.dp_154).toInt()
            )
        }
        bannerView?.listener = allBannersClickListener
        bannerView?.visibility = View.GONE
        var requiredIndex = index
        // An index of 0 becomes 1 when llStore already has a child, so the slider goes below that
        // first child. For example, index 0 with two children gives 1.
        requiredIndex += if (index == 0 && binding.llStore.childCount > 0) {
            1
        } else {
            0
        }
        // Clamped to childCount because addView rejects an index past the end. For example, index
        // 5 with three children gives 3, which appends.
        if (binding.llStore.childCount < requiredIndex) {
            requiredIndex = binding.llStore.childCount
        }
        binding.llStore.addView(bannerView, requiredIndex)
    }

    /**
     * The view's click handler opens BestSellerDetailsFragment with the clicked banner list and
     * fixed campaign type and name strings in its arguments. The view stays hidden until the
     * campaignsData observer finds best seller banners.
     */
    private fun initBestSellerView() {
        bestSellersView = BestSellerCampaignView(viewModel, requireContext(), { bannerList ->
            val bundle = Bundle().apply {
                putSerializable("bannerList", bannerList)
                putString("CampaignType", "Best Sellers")
                putString("CampaignName", "Best Sellers")
            }
            replaceFragment(BestSellerDetailsFragment().apply { arguments = bundle })
        }, binding.llStore)
        bestSellersView?.visibility = View.GONE
    }

    /**
     * Category clicks pass their Bundle to mCallback.onHandle with code 27. The view is filled
     * later by the categoriesLiveData observer.
     */
    private fun initCategoriesView() {
        categoriesView = StoreCategoriesView(requireContext(), storeVM.retailer, { data: Bundle ->
            mCallback.onHandle(27, data)
        })
        categoriesView?.visibility = View.GONE
        binding.llStore.addView(categoriesView)
    }

    /**
     * Added visible at creation. Its content comes from
     * walletViewModel.expirableTransactionMessage, and it uses mCallback for its own actions.
     */
    private fun initExpirableBannerView() {
        expirableCashBackBanner = ExpirableCashBackBanner(requireContext()).also {
            it.mCallback = mCallback
        }
        binding.llStore.addView(expirableCashBackBanner)
    }

    /**
     * Posts the header configuration, the bottom navigation selection and a HomeCart event on the
     * bus. It runs when categories arrive and again in onResume if categories are already loaded.
     * Its slot listener calls storeVM.getSlots, whose result comes back as a SelectedSlot action.
     */
    private fun initHeader() {
        val header = Header.Builder()
            .visibility(true)
            .back(true).slots(true)
            .storeSearchVisibility(!isSingleStore, "")
            .storeSearchExtraPaddingVisibility(isSingleStore)
            .title(false, "")
            .chat(isSingleStore)
            .storeChat(!isSingleStore)
            .showShoppingList(true)
            .retailer(!isSingleStore)
            .search(isSingleStore)
            .profileVisibility(isSingleStore)
            .logo(isSingleStore)
            .singleStoreSlot(isSingleStore)
            .location(isSingleStore, isSingleStore)
            .setDeliverySlotListener {
                storeVM.getSlots { }
            }
            .build()
        BusProvider.getInstance().eventBus.post(header)
        BusProvider.getInstance().eventBus
            .post(
                BottomNavItemSelection(
                    R.id.llStore
                )
            )
        BusProvider.getInstance().eventBus
            .post(
                HomeCart()
            )
    }

    /**
     * Keeps only the session's notify-me products whose retailerId matches the selected retailer.
     * With none, the row is hidden; otherwise it is rebuilt with that filtered map. When the
     * config has no NotifyMe section, notifyStore is null and nothing happens.
     */
    private fun initNotifyData() {
        val data = SessionManager.getInstance().notifyMeProduct
        val map = data.filterValues {
            it.retailerId == DatabaseManager.getSelectedRetailerId()
        }
        if (HashMap(map).isEmpty()) {
            notifyStore?.visibility = View.GONE
        } else {
            notifyStore?.initNotifyView(
                getString(R.string.notify_me),
                storeVM.retailer.id,
                HashMap(SessionManager
                    .getInstance().notifyMeProduct.filterValues { it.retailerId == DatabaseManager.getSelectedRetailerId() })
            )
        }
    }

    private fun initNotifyView() {
        notifyStore = NotifyMeHorizontalView(
            requireContext(),
            binding.llStore
        )
    }

    /**
     * index is the position of the QuickMarketingEnablers entry in configList, and each banner's
     * row gets index + innerIndex. For example, entry position 3 with two banners gives 3 and 4.
     * After a slot change with rows present, existing rows only refetch products. Outside that
     * path, every call creates and records new rows.
     */
    private fun initQuickMarketingEnablers(
        index: Int,
        quickEnablers: List<BannerModel>
    ) {
        if (quickEnablersList.isNotEmpty() && isFromSlot) {
            // Reset here so that only the first call after a slot selection takes the reload path.
            isFromSlot = false
            quickEnablersList.forEach {
                it.getProducts()
            }
        } else {
            quickEnablers.forEachIndexed { innerIndex, quickEnablerBanner ->
                val moreClickIndex = index + innerIndex
                val horizontalProductCampaign = HorizontalProductCampaign(
                    requireContext(),
                    moreClickIndex,
                    quickEnablerViewAllClicked, binding.llStore
                )
                horizontalProductCampaign.initView(
                    quickEnablerBanner,
                    storeVM.retailer.id,
                    viewLifecycleOwner
                )
                quickEnablersList.add(horizontalProductCampaign)
            }
        }
    }

    /**
     * The view-all click logs the event with the retailer's id and name, then opens
     * CommonProductFragment with the bundle the view supplies. Products arrive through
     * buyItAgainProducts.
     */
    private fun initRecentPurchasesView() {
        buyItAgainView = BuyItAgainView(requireContext(), binding.llStore, { bundle ->
            EventTracker.getInstance().buyItAgainViewAllClicked(storeVM.retailer.id, storeVM.retailer.companyName, "Store Screen")
            replaceFragment(CommonProductFragment.newInstance(bundle), true)
        })
        buyItAgainView?.visibility = View.GONE
    }

    /**
     * "View more" clicks go to storeCustomCampaignViewMoreClicked. The view stays hidden until
     * campaign products arrive.
     */
    private fun initStoreCustomCampaign() {
        storeCustomCampaignView = StoreCustomCampaignView(requireContext(),
            storeCustomCampaignViewMoreClicked,
            binding.llStore)
        storeCustomCampaignView?.visibility = View.GONE
    }

    /**
     * Adds a dp_16 top margin to the list. On first creation configList is empty, so only the
     * config is requested, and the storeConfig observer does the rest. With a cached config the
     * sections are rebuilt here, and data and banners are requested directly.
     */
    private fun initViews() {
        binding.llStore.setMargin(0, (requireContext().resources.getDimension(R.dimen.dp_16)).toInt(), 0, 0)
        if (configList.isNullOrEmpty()) {
            storeVM.fetchStoreConfig()
        } else {
            addViewsBasedOnConfig(configList!!)
            getStoreData()

            // Fetch the banners of all store locations in one server call
            bannerVM.getMultipleLocationBanners(
                storeVM.retailer.id,
                "${STORE_TIRE_1},${STORE_PAGE_CATEGORY},${STORE_CUSTOM_CAMPAIGN},${QUICK_MARKETING_ENABLERS},${bestSellers}"
            )
        }
    }

    /**
     * Shows the deal sheet in the child fragment manager. The field and the fragment arguments are
     * then cleared, so neither the categories observer nor a later onCreate reads the same deal
     * again.
     */
    private fun openPromoCodeSheet() {
        promoCode?.let { promocode ->
            ExclusiveDealDetailSheet(
                promocode, "Store Screen", serviceHelper
            ).run {
                show(childFragmentManager, "ExclusiveDealDetailSheet")
            }
            promoCode = null
            arguments?.clear()
        }
    }

    /**
     * Wires the open-orders ViewModel. These observers drive the order slider, checkout and basket
     * navigation, and dialog dismissal on error.
     */
    private fun orderObservers() {
        orderVM.openOrderList.observe(viewLifecycleOwner) { orderList ->
            if (orderList.isNotEmpty()) {
                orderSliderView?.apply {
                    orderCardClickListener = this@StoreFragment
                    setOrders(orderList)
                }
            } else {
                orderSliderView?.visibility = View.GONE
            }
        }
        // Every order error only dismisses the progress dialog; nothing is shown to the user here.
        orderVM.errorModel.observe(viewLifecycleOwner) {
            serviceHelper.dismiss()
        }

        orderVM.postCheckout.observe(
            viewLifecycleOwner
        ) { bundle: Bundle ->
            if (!bundle.isEmpty) {
                mCallback.onHandle(
                    31,
                    Bundle(bundle)
                )
                orderVM.postCheckout.value?.clear()
            }
        }

        orderVM.sendOrderCallback.observe(viewLifecycleOwner) {
            mCallback?.onHandle(it)
        }

        // A non-null order first clears the previous basket for its retailer, then opens it for
        // editing. A null order shows the alert about changing location.
        orderVM.openBasket.observe(viewLifecycleOwner) { order: Orders?->
            order?.let {
                AppUtils.clearPreviousBasket(
                    requireActivity(),
                    order.retailerId.toString()
                ) {
                    AppUtils.openEditOrderBasket(
                        it,
                        mCallback
                    )
                }
            } ?: AppUtils.showOkDialog(
                activity, R.string.eg_dialog_title_alert,
                R.string.eg_reorder_change_location_message
            )
        }
    }

    /**
     * Sends the "Store Screen" view with the store id and name. Nothing is sent when the id is
     * empty.
     */
    private fun sendEvent() {
        storeVM.retailer?.let { selectedRetailer ->
            val map = mutableMapOf<String, Any>()
            map["storeId"] = selectedRetailer.retailerId.toString()
            map["storeName"] = selectedRetailer.companyName
            if (storeVM.retailer != null && selectedRetailer.retailerId.toString().isNotEmpty()) {
                EventTracker.getInstance().sendScreen("Store Screen", map)
            }
        }
    }

    /**
     * Runs only from showProgress. It hides the home navigation, right and left icons, posts the
     * store name as header text and hides the header bar. The loading animation depends on the
     * isSmiles flag: the single-store flavour gets one animation, other flavours another, and when
     * the flag is off a third is used.
     */
    private fun setTitleBarOnLoading() {
        SharedHelpers.postHomeNavIcon(View.GONE, BusProvider.getInstance().eventBus)
            .post(HomeRightIcons(View.GONE, View.GONE))
        BusProvider.getInstance().eventBus.post(HomeLeftIcons(View.GONE, View.GONE, View.GONE))
        if (ShopperInitializer.initializeShopper().isSmiles && ShopperInitializer.initializeShopper().flavour == ShopperInitializer.MarketType.SINGLE_STORE)
            binding.loadingView.lottieAnimation.setAnimation(R.raw.smiles_loading)
        else if (ShopperInitializer.initializeShopper().isSmiles)
            binding.loadingView.lottieAnimation.setAnimation(R.raw.grocer_and_pharma_loading)
        else
            binding.loadingView.lottieAnimation.setAnimation(R.raw.ixtatro_loading)
        BusProvider.getInstance().eventBus.post(HomeHeaderText(storeVM.retailer.companyName, false))
        BusProvider.getInstance().eventBus
            .post(
                BottomNavItemSelection(
                    R.id.llStore
                )
            )
        val header =
            Header.Builder()
                .visibility(false)
                .build()
        BusProvider.getInstance().eventBus.post(header)
    }

    /**
     * Shows the error layout with only back navigation in the header. Its retry listener calls
     * storeVM.retry(), and because a view holds one click listener, it replaces the getStoreData
     * listener set in storeDataObserver.
     */
    private fun showErrorMessage() {
        val header =
            Header.Builder()
                .visibility(true)
                .back(true)
                .build()
        BusProvider.getInstance().eventBus.post(header)
        binding.loadingView.root.visibility = View.GONE
        binding.errorLayout.root.visibility = View.VISIBLE
        binding.llStore.visibility = View.GONE
        binding.errorLayout.tvRetry.setOnClickListener { storeVM.retry() }
    }

    /**
     * Shows the full-screen loading view and hides both the content and the error layout.
     */
    private fun showProgress() {
        setTitleBarOnLoading()
        binding.loadingView.root.visibility = View.VISIBLE
        binding.llStore.visibility = View.GONE
        binding.errorLayout.root.visibility = View.GONE
    }

    /**
     * Must run after initViews, because the observers fill the section fields created there or by
     * the config observer. All observers are bound to viewLifecycleOwner and stop with the view.
     */
    private fun storeDataObserver() {
        val storeConfigLiveData = storeVM.storeConfig
        // A null config skips both section creation and getStoreData. The banner request below
        // still runs.
        storeConfigLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    // Only the first received config builds the views
                    if (configList?.isEmpty() == true) {
                        configList?.clear()
                        configList?.addAll(it)
                        addViewsBasedOnConfig(it)
                    }
                } else {
                    // An empty config from the server falls back to the fixed section set.
                    generalStoreViewsInitialization()
                }
                getStoreData()
            }
            // One request covers tier-1, category, custom campaign, quick enabler and best seller
            // banners as a comma-separated list of locations. The results are read back in the
            // campaignsData observer.
            bannerVM.getMultipleLocationBanners(
                storeVM.retailer.id,
                "${STORE_TIRE_1},${STORE_PAGE_CATEGORY},${STORE_CUSTOM_CAMPAIGN},${QUICK_MARKETING_ENABLERS},${bestSellers}"
            )
        }
        // Shows the tier-1 slider only when banners are present. The list is cast to ArrayList
        // because setBanners takes that type.
        bannerVM._bannerObserver.observe(viewLifecycleOwner) { bannerObserver: BannerObserver ->
            if (bannerObserver.bannersModels.isNotEmpty()) {
                bannerView?.setBanners(
                    bannerObserver.bannersModels as ArrayList<BannerModel>,
                    STORE_TIRE_1,
                    false,
                    0.315f
                )
                bannerView?.visibility = View.VISIBLE
            } else bannerView?.visibility = View.GONE
        }

        // True means the multi-location banners are stored in SessionManager.localBanners. For
        // retailer id 12, for instance, the custom campaign list is read under
        // STORE_CUSTOM_CAMPAIGN followed by "_12_ServerBanners".
        bannerVM.campaignsData.observe(viewLifecycleOwner) { bannerObserver: Boolean? ->
            if (bannerObserver == true) {
                val categories = storeVM.categoriesLiveData.value
                // Category banners are merged only when categories are already loaded.
                if (!categories.isNullOrEmpty()) {
                    (SessionManager.getInstance().localBanners[STORE_PAGE_CATEGORY.toString() + "_" + storeVM.retailer.id + "_ServerBanners"] as ArrayList<BannerModel>?)?.let { list ->
                        storeVM.setCustomCategories(list)
                    }
                }

                (SessionManager.getInstance().localBanners[STORE_CUSTOM_CAMPAIGN.toString() + "_" + storeVM.retailer.id + "_ServerBanners"] as ArrayList<BannerModel>?)?.let { list ->
                    if (list.isNotEmpty()) {
                        // Only the first banner is used as the store custom campaign. Its products
                        // arrive through storeCustomCampaignProducts.
                        storeVM.setCustomCampaign(list[0])
                    } else {
                        storeCustomCampaignView?.visibility = View.GONE
                    }
                }

                if (!configList.isNullOrEmpty() && configList?.any { it.sectionType == StoreViews.QuickMarketingEnablers.viewType } == true) {
                    (SessionManager.getInstance().localBanners[QUICK_MARKETING_ENABLERS.toString() + "_" + storeVM.retailer.id + "_ServerBanners"] as ArrayList<BannerModel>?)?.let { list ->
                        if (list.isNotEmpty()) {
                            // The position of the first QuickMarketingEnablers config entry. It is
                            // used as the base index for the rows' more-click handling.
                            val identifier = configList?.indexOfFirst { it.sectionType == StoreViews.QuickMarketingEnablers.viewType } ?: 0
                            initQuickMarketingEnablers(
                                identifier,
                                list.sortedBy { it.priority }.take(2)
                            )
                        }
                    }
                }

                if (!configList.isNullOrEmpty() && configList?.any { it.sectionType == StoreViews.BestSellers.viewType } == true) {
                    (SessionManager.getInstance().localBanners[bestSellers.toString() + "_" + storeVM.retailer.id + "_ServerBanners"] as ArrayList<BannerModel>?)?.let { list ->
                        if (list.isNotEmpty()) {
                            bestSellersView?.visibility = View.VISIBLE
                            // The title comes from the first BestSellers config entry, or is empty
                            // if it has none. Requires the host to be a BaseActivity.
                            bestSellersView?.initView(
                                list,
                                storeVM.retailer.id,
                                configList?.filter { it.sectionType == StoreViews.BestSellers.viewType }?.firstOrNull()?.title ?: "",
                                activity as BaseActivity
                            )
                        } else {
                            bestSellersView?.visibility = View.GONE
                        }
                    }
                }
            }
            // Runs on every campaignsData value, true or not. When the current tier-1 value counts
            // as empty by AppUtils.isEmpty, the tier-1 banners alone are requested again.
            if (AppUtils.isEmpty(bannerVM._bannerObserver.value)) {
                bannerVM.getAllBanners(storeVM.retailer.id, STORE_TIRE_1)
            }
        }

        // Category delivery ends the load: progress hides, the header is posted, and the session
        // category list is replaced. Custom-landing categories are left out of that session list.
        // The pending deal sheet and deep links are handled only after this point.
        val categoryLiveData = storeVM.categoriesLiveData
        categoryLiveData.observe(
            viewLifecycleOwner
        ) {
            hideProgress()
            initHeader()
            // Cleared before adding, so repeated deliveries replace the list instead of growing
            // it.
            SessionManager.getInstance().retailerCategories.clear()
            SessionManager.getInstance().retailerCategories.addAll(it.filter { !it.isCustomLanding })
            categoriesView?.initView(it)
            promoCode?.let {
                openPromoCodeSheet()
            }
            deepLinkHelper.isDeepLinkAvailable()
        }

        storeVM.buyItAgainProducts.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                buyItAgainView?.initView(it)
                buyItAgainView?.visibility = View.VISIBLE
            } else {
                buyItAgainView?.visibility = View.GONE
            }
        }

        // Each handled action calls actionConsumed after use. An unlisted action type is ignored.
        storeVM.storePageActions.observe(viewLifecycleOwner) {
            when (it) {
                is StorePageActions.SelectedSlot -> {
                    serviceHelper.dismiss()
                    // The first slot received becomes the session slot only when none is selected
                    // yet. The picker opens on that slot with -1 as its last argument.
                    if (SessionManager.getInstance().selectedDeliverySlot == null) SessionManager.getInstance().setSelectedDeliverySlot(it.slot)
                    deliverySlotPicker = DeliverySlotPicker.Builder(
                        context, deliverySlotListener, it.slot, -1
                    ).build()
                    deliverySlotPicker?.showPopWin(context as Activity?)
                    storeVM.actionConsumed()
                }
                is StorePageActions.NotifyMeProducts -> {
                    //get notify products and store in session manager map
                    SessionManager.getInstance().clearProducts()
                    if (it.notifyMeProducts.isNotEmpty()) {
                        it.notifyMeProducts.forEach { product: ProductModel ->
                            SessionManager.getInstance().addNotifyMeProduct(product)
                        }
                    }
                    initNotifyData()
                    storeVM.getAllCategoriesOfStoreProducts(it.refresh)
                    storeVM.actionConsumed()
                }
                else -> {}
            }
        }
        storeVM.noSlotAvailable.observe(viewLifecycleOwner) {
            serviceHelper.dismiss()
        }
        // An empty product list hides the campaign. Otherwise the view is filled from the current
        // storeCustomCampaign, using empty strings and 0 where that campaign or its fields are
        // null.
        storeVM.storeCustomCampaignProducts.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                storeCustomCampaignView?.visibility = View.GONE
            } else {
                storeCustomCampaignView?.initView(
                    storeVM.storeCustomCampaign.value?.name ?: "",
                    storeVM.storeCustomCampaign.value?.bannerImageUrl ?: "",
                    storeVM.storeCustomCampaign.value?.customScreenId ?: 0,
                    storeVM.storeCustomCampaign.value?.backgroundColor ?: "",
                    it
                )
                storeCustomCampaignView?.visibility = View.VISIBLE
            }
        }

        // The offers row shows only when at least one offer arrives. It is filled together with
        // the current retailer.
        storeVM.availableOffers.observe(viewLifecycleOwner) { result ->
            if (result.isNotEmpty()) {
                availableOffersView?.initView(result, storeVM.retailer)
                availableOffersView?.visibility = View.VISIBLE
            } else {
                availableOffersView?.visibility = View.GONE
            }
        }

        // Later replaced by the listener that showErrorMessage sets on the same view.
        binding.errorLayout.tvRetry.setOnClickListener { getStoreData() }

        // Open orders are reloaded only when the deep link helper emits true.
        deepLinkHelper.openOrderObserver.observe(viewLifecycleOwner) { openOrderObservable: Boolean ->
            if (openOrderObservable) {
                orderVM.getOpenOrders()
            }
        }

        // Blank or null ids are ignored, so the !! only runs after TextUtils.isEmpty has rejected
        // null.
        deepLinkHelper.getOrderDetail.observe(viewLifecycleOwner) { orderDetailId: String? ->
            if (!TextUtils.isEmpty(orderDetailId)) {
                orderVM.getOrderDetails(null, orderDetailId!!)
            }
        }

        // When the view model asks for the general setup, the fallback sections are created and
        // data loading starts.
        storeVM.runGeneralStoreConfig.observe(viewLifecycleOwner) {
            if (it) {
                generalStoreViewsInitialization()
                getStoreData()
            }
        }

        // The shared observer instance, so loading and error states map as described at its
        // declaration.
        storeVM.state.observe(viewLifecycleOwner, uiStateObserver)

        walletViewModel.expirableTransactionMessage.observe(viewLifecycleOwner) {
            expirableCashBackBanner?.setData(it)
        }
    }

    /**
     * Shows a dialog, hides the address pop-up and requests the order's details. Errors from that
     * call are dismissed through the errorModel observer.
     */
    override fun onOrderClicked(order: Orders) {
        serviceHelper.showDialog(requireActivity())
        if (activity != null) {
            (activity as Home).headerView.showSmilesAddressChangePopUp(false)
        }
        orderVM.getOpenOrderDetails(order.orderId)
    }

    /**
     * Ignores a click that comes less than RATING_CLICK_INTERVAL after the last accepted one. It
     * then fetches pending feedback for the order and opens the feedback sheet for the first order
     * in a successful response. Unsuccessful responses and failures do nothing.
     */
    override fun onOrderRattingClicked(order: Orders) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastRatingClickTime < RATING_CLICK_INTERVAL) {
            return
        }
        lastRatingClickTime = currentTime

        val restClient = RestClientManager.getInstance(requireContext())

        restClient.getPendingFeedbackOrders(
            null, order.orderId,
            object : MyCallback<OrderTrackingResponse>() {
                override fun onSuccess(response: OrderTrackingResponse) {

                    if (response.isSucceeded()) {
                        response.ordersList?.firstOrNull()?.let {
                            showFeedbackBottomSheet(it.toOrder())
                        }
                    }
                }

                override fun onFail(error: ElErrorModel) {
                }
            })
    }

    /**
     * Shown with the activity's fragment manager, not the child one. After feedback is submitted,
     * open orders reload only when the user is logged in.
     */
    private fun showFeedbackBottomSheet(order: Orders) {
        OrderFeebackBottomSheetFragment.getInstance(order).apply {
            setOnFeedbackSubmitted {
                if (SharedHelpers.isUserLoggedIn("isLogin(...)")) {
                    orderVM.getOpenOrders()
                }
            }
        }.show(
            requireActivity().supportFragmentManager,
            "OrderRatingBottomSheetFragment"
        )
    }

    /**
     * Only the two-argument callback acts. It saves the slot in the session and updates the Home
     * header. It then sets isFromSlot before getStoreData(refresh = true), so the quick enabler
     * rows refetch products for the new slot.
     */
    val deliverySlotListener: IDeliverySlots = object : IDeliverySlots {
        override fun getDeliverySlot(deliverySlot: RetailerDeliverySlot?) {
        }

        override fun getDeliverySlot(deliverySlot: RetailerDeliverySlot, selectedIndex: Int) {
            SessionManager.getInstance().setSelectedDeliverySlot(deliverySlot)
            (activity as Home).headerView
                .setRetailerTime(deliverySlot)
            (activity as Home).headerView.invalidate()
            isFromSlot = true
            getStoreData(refresh = true)
            EventTracker.getInstance().deliverySlotSelected(deliverySlot, storeVM.retailer)
        }
    }

    /**
     * Opens the custom landing page for the clicked campaign id. The click is then logged with the
     * retailer's id, name and group id.
     */
    private val storeCustomCampaignViewMoreClicked = { customCampaignId: Int ->
        replaceFragment(
            CustomLandingFragment.getInstance(
                customCampaignId
            )
        )
        EventTracker.getInstance().storeCustomCampaignClicked(
            storeVM.retailer.id,
            storeVM.retailer.companyName,
            storeVM.retailer.retailerGroupId.toString(),
            customCampaignId.toString()
        )
    }

    /**
     * Opens the custom landing page for a quick enabler row, passing the campaign name along with
     * its id.
     */
    private val quickEnablerViewAllClicked =
        { customCampaignId: Int, campaignName: String ->
            replaceFragment(
                CustomLandingFragment.getInstance(
                    customCampaignId,
                    campaignName = campaignName
                )
            )
        }

    private val notifyViewAllClicked = { bundle: Bundle ->
        Bundle().apply { putAll(bundle) }
        replaceFragment(CommonProductFragment.newInstance(bundle))
    }

    /**
     * Creates one section per config entry, in config order, mostly by appending to llStore. The
     * entry index matters only for the banner slider. Unknown section types are ignored, and a
     * repeated type creates another view whose reference replaces the earlier one in the field.
     */
    private fun addViewsBasedOnConfig(configsList: List<StoreConfigModel>) {
        configsList.forEachIndexed { index, storeConfigModel ->
            when (storeConfigModel.sectionType) {
                StoreViews.StandardBanners.viewType -> {
                    initBannerView(index)
                }
                StoreViews.NotifyMe.viewType -> {
                    initNotifyView()
                }
                StoreViews.ExclusiveDeals.viewType -> {
                    initAvailableOffersView()
                }
                StoreViews.Categories.viewType -> {
                    initCategoriesView()
                }
                StoreViews.BuyItAgain.viewType -> {
                    initRecentPurchasesView()
                }
                StoreViews.StoreCustomCampaigns.viewType -> {
                    initStoreCustomCampaign()
                }
                StoreViews.BestSellers.viewType -> {
                    initBestSellerView()
                }
                StoreViews.SubscriptionBannerSection.viewType -> {
                    initExpirableBannerView()
                }
                StoreViews.CurrentOrderSection.viewType -> {
                    initOrderSliderView()
                }
                else -> {}
            }
        }
    }

    /**
     * Fallback when the config is empty or the view model requests it. The order slider and offers
     * row appear only for single-store; the banner slider, notify-me, categories, buy-it-again and
     * custom campaign rows always appear.
     */
    private fun generalStoreViewsInitialization() {
        if (storeVM.isSingleStore) {
            initOrderSliderView()
        }
        initBannerView()
        if (storeVM.isSingleStore) {
            initAvailableOffersView()
        }
        initNotifyView()
        initCategoriesView()
        initRecentPurchasesView()
        initStoreCustomCampaign()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A deal passed in the arguments is kept until categories load, and is then shown by
        // openPromoCodeSheet.
        promoCode = arguments?.getSerializable("promoCode") as PromotionalCode?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered here and unregistered in onDestroyView, so the @Subscribe handlers run only
        // while the view and binding exist.
        BusProvider.getInstance().eventBus.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroyView()
    }

    /**
     * Makes this fragment the Home reload listener and posts NoStoreSelected when no retailer is
     * set. A stored order id leads to a fetch of its open-order details.
     */
    override fun onResume() {
        super.onResume()
        SearchSuggestionFragment.searchedKeyword = ""
        (activity as Home).reloadListener = this@StoreFragment
        SearchSuggestionFragment.searchedKeyword = ""
        if (storeVM.retailer == null) BusProvider.getInstance().eventBus
            .post(NoStoreSelected(0))
        if (!SharedHelpers.isOrderIdEmpty()) {
            orderVM.getOpenOrderDetails(
                SessionManager.getInstance().orderId.toInt(),
                true
            )
        }
        // The header is posted again only when categories are already loaded, which restores it
        // when the page is resumed with its data.
        val retailerCategories = storeVM.categoriesLiveData.value
        if (!retailerCategories.isNullOrEmpty()) {
            initHeader()
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }

    /**
     * With no retailer, only NoStoreSelected is posted and no sections are built. Otherwise the
     * screen event is sent, then views, store observers and order observers are set up, and
     * loading is emitted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pending-feedback check runs only in multi-store mode, for the selected retailer.
        if (!storeVM.isSingleStore) (activity as Home).checkFeedbackPendingOrder(DatabaseManager.getSelectedRetailerId().toString())
        if (storeVM.retailer == null) BusProvider.getInstance().eventBus
            .post(NoStoreSelected(0)) else {
            sendEvent()
            initViews()
            storeDataObserver()
            orderObservers()
            storeVM.emitLoading()
            // In multi-store mode data loading starts here right away. In single-store mode it
            // waits for the config or the general-config observer.
            if (!storeVM.isSingleStore) {
                getStoreData()
            }
        }
    }

    /**
     * Any location selection pops this page off the back stack.
     */
    @Subscribe
    fun onLocationSelected(locationSelected: LocationSelected) {
        if (activity != null) {
            (activity as BaseActivity).popBackStackImmediate()
        }
    }

    /**
     * The order cards are shown or hidden only when open orders exist. With none, the slider keeps
     * its current visibility.
     */
    @Subscribe
    fun changeOrderCardsVisibility(event: StoreOrderCardsVisibility) {
        if (!AppUtils.isEmpty(orderVM.openOrderList.value)) orderSliderView?.visibility = if (event.showOrderCards) View.VISIBLE else View.GONE
    }

    /**
     * Refreshes every place that shows notify-me state: the notify row, each quick enabler row and
     * the custom campaign row for the changed product.
     */
    @Subscribe
    fun notifyUpdate(event: OnNotifyUpdate) {
        initNotifyData()
        quickEnablersList.forEach { it.updateProduct() }
        storeCustomCampaignView?.updateProduct(event.productId)
    }

    /**
     * Reloads the offers, which reach the offers row through the availableOffers observer.
     */
    @Subscribe
    fun refreshPromoCodeStorePage(event: RefreshPromoCodeStorePage) {
        storeVM.getAllAvailableOffers()
    }
}
