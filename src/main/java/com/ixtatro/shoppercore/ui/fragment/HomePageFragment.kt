/*
 * Runs the shop home screen. When a default location exists, it asks RetailersViewModel for nearby
 * retailers. When the category list arrives, it builds the store list, the neighbourhood and
 * one-click reorder rows, exclusive deals, banners, limited-time savings and a story bar for the
 * chosen category, or swaps in a recipe section for category 57. Location changes arrive over the
 * Otto event bus and restart the retailer load, while onResume runs initialize only when the Home
 * activity's loadHome flag is set. Observers are built in onViewCreated before any request is
 * made. Store, deal and banner taps store a retailer id in DatabaseManager and then hand
 * navigation to Home or mCallback.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsamurai.storyly.StoryGroup
import com.appsamurai.storyly.StorylyDataSource
import com.appsamurai.storyly.StorylyInit
import com.appsamurai.storyly.StorylyListener
import com.appsamurai.storyly.StorylyView
import com.appsamurai.storyly.config.StorylyConfig
import com.ixtatro.shoppercore.NotificationData
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.LocationSelected
import com.ixtatro.shoppercore.data.models.PromotionalCode
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutHomePageBinding
import com.ixtatro.shoppercore.elWallet.WalletViewModel
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.AllBannersClickListener
import com.ixtatro.shoppercore.interfaces.FarLocationDialogListener
import com.ixtatro.shoppercore.interfaces.FeedbackCallback
import com.ixtatro.shoppercore.interfaces.FragmentBehavior
import com.ixtatro.shoppercore.interfaces.LocationCallBack
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.interfaces.OrderCallback
import com.ixtatro.shoppercore.interfaces.OrderCardClickListener
import com.ixtatro.shoppercore.internal.LocationProvider
import com.ixtatro.shoppercore.ktx.logV
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.BannerObserver
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.StoreListing
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.model.retailer.RetailerType
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.multiCart.MultiCartActions
import com.ixtatro.shoppercore.multiCart.MultiCartViewModel
import com.ixtatro.shoppercore.smiles.SmilesActions
import com.ixtatro.shoppercore.smiles.SmilesViewModel
import com.ixtatro.shoppercore.ui.BannersViewModel
import com.ixtatro.shoppercore.ui.OpenOrdersViewModel
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.activity.contract.AppLoginContract
import com.ixtatro.shoppercore.ui.adapter.RecipeListAdapter
import com.ixtatro.shoppercore.ui.adapter.SDKHomeStoresAdapter
import com.ixtatro.shoppercore.ui.adapter.StoreCategoryTitleAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.common.exception.EmptySearchResultException
import com.ixtatro.shoppercore.ui.home.RetailerImageOnlyRetailerAdapter
import com.ixtatro.shoppercore.ui.home.exclusivedeals.ExclusiveDealsAdapter
import com.ixtatro.shoppercore.ui.home.exclusivedeals.ExclusiveDealsSheet
import com.ixtatro.shoppercore.ui.home.limitedtimesaving.LimitedTimeSavingListAdapter
import com.ixtatro.shoppercore.ui.home.oneclicksheet.OneClickReOrderSheet
import com.ixtatro.shoppercore.ui.orderdetail.rating.OrderFeebackBottomSheetFragment
import com.ixtatro.shoppercore.ui.recipe.RecipeViewModel
import com.ixtatro.shoppercore.ui.recipe.category.RecipeCategoryAdapter
import com.ixtatro.shoppercore.ui.recipe.chef.ChefRecipeFragment
import com.ixtatro.shoppercore.ui.recipe.detail.RecipeDetailFragment
import com.ixtatro.shoppercore.ui.recipe.view.ChefsRecyclerView
import com.ixtatro.shoppercore.ui.recipe.view.RecipeRecyclerView
import com.ixtatro.shoppercore.ui.search.fragment.SearchSuggestionFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.DeliveryServiceHelper
import com.ixtatro.shoppercore.utils.OrderStatus
import com.ixtatro.shoppercore.utils.PermissionUtils
import com.ixtatro.shoppercore.utils.categoryStores
import com.ixtatro.shoppercore.utils.snackbar.showSnackBarShort
import com.ixtatro.shoppercore.utils.toIds
import com.ixtatro.shoppercore.utils.toParentIds
import com.ixtatro.shoppercore.utils.toStringIds
import com.ixtatro.shoppercore.view_models.other.RetailersViewModel
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.processDeeplink
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.squareup.otto.Subscribe

/**
 * Acts as the LocationCallBack, click, banner, order-card and item-click listener for its own
 * views. The location callbacks are empty, and onItemClick is the shared "enter this store" path
 * used by the store rows.
 */
class HomePageFragment : BindingFragment<EgLayoutHomePageBinding>(),
    LocationCallBack, View.OnClickListener, AllBannersClickListener, OrderCardClickListener,
    OnItemClick {

    /**
     * Scoped to the activity, so recipe state is shared with other fragments of the same activity.
     * The factory comes from RecipeViewModelFactoryProvider.
     */
    internal val recipeViewModel: RecipeViewModel by activityViewModels(factoryProducer = RecipeViewModelFactoryProvider)
    private val viewModel: BannersViewModel by activityViewModels()
    /**
     * Scoped to this fragment. It supplies the expirable cashback message shown in
     * clCashBackExpiry once initialize has called getFundsApi.
     */
    private val walletViewModel: WalletViewModel by viewModels()
    /**
     * Set by initialize when no saved location is found. It lets onLocationSelected reload even
     * when the newly chosen address matches the stored one.
     */
    private var noLocationFound: Boolean = false
    /**
     * The address the current retailer load was made for. onLocationSelected compares it with the
     * database default to decide whether anything changed.
     */
    private var userAddress: UserAddress? = null
    /**
     * The stores of the currently selected category, refilled by setStoresAdapter and handed to
     * the stores adapter and the limited-time-savings builder.
     */
    private val storesList = ArrayList<Retailer>()
    private val openOrders: OpenOrdersViewModel by viewModels()
    private val smilesViewModel: SmilesViewModel by activityViewModels()
    internal val storesViewModel: RetailersViewModel by viewModels()
    private val multiCartViewModel: MultiCartViewModel by activityViewModels()
    private var observer: Observer<BannerObserver>? = null
    private var adapter: SDKHomeStoresAdapter? = null
    /**
     * Set in onDestroyView. The next value retailerCategoriesObserver receives resets it and is
     * otherwise ignored, so the category value LiveData redelivers when the new view re-observes
     * does not rebuild the page a second time.
     */
    private var isObserverDestroyed = false
    private var recipeAdapter: RecipeListAdapter? = null

    /**
     * Holds at most one entry per retailer id, each pairing a store of the current category with
     * the first limited-time-saving banner that targets it. It is rebuilt on each call to
     * initLimitedTimeSavingObservers.
     */
    val retailerQueryPairList: ArrayList<Pair<Retailer, BannerModel>> = ArrayList()

    /**
     * Index into storesViewModel.retailerCategories for the category whose stores are shown. The
     * deals click handlers and the banner-load callback read it.
     */
    var selectedStoreCategoryPosition: Int = 0
    /**
     * Id of the recipe whose save was tapped while logged out. It is kept in the saved instance
     * state so the login result can still toggle it after the fragment is recreated.
     */
    var requestedId = 0
    /**
     * Assigned in initBannerObservers. It must be built before openOrdersObservers registers it
     * and before onDestroyView removes it, or the lateinit access throws.
     */
    private lateinit var selectedRetailerRetailer: Observer<Retailer>
    private lateinit var retailerCategoriesObserver: Observer<ArrayList<RetailerType>>
    /**
     * Category name passed to every store and limited-time-saving click event. It keeps its
     * initial text until a category other than 57 is tapped.
     */
    private var selectedRetailerCategoryName: String = "For you"
    /**
     * When true, the next selected retailer opens the cart instead of the store. The retailer
     * observer clears it after use.
     */
    private var isSelectingPaymentPendingStore: Boolean = false
    /**
     * When true, the next selected retailer is opened as a deep-link target.
     * checkOrderNotification sets it before asking the view model for the notification retailer.
     */
    internal var isSelectingDeepLinkStore: Boolean = false
    private var isFarDialogShown: Boolean = false
    /**
     * Handles a tap on a deal card in the home deals row. It logs the deal against the active
     * category, makes the deal's retailer the selected one, refreshes the basket, and asks Home to
     * open the store with the promo code in the bundle.
     */
    val exclusiveDealClickListener: OnItemClick = (object : OnItemClick {
        override fun onItemClick(position: Int, data: Any?) {

            // The deals adapter must pass a PromotionalCode. Any other type throws
            // ClassCastException here.
            val code = data as PromotionalCode

            // get throws if selectedStoreCategoryPosition is past the end of the list. The result
            // is null only when the category LiveData has no value yet.
            val activeCategory = storesViewModel.retailerCategories.value?.get(selectedStoreCategoryPosition)

            EventTracker.getInstance().dealClicked(
                code,
                activeCategory?.id.toString(),
                activeCategory?.name.toString(),
                "Home Screen"
            )

            // Runs before getBasketFromServer and onHandle, so both act on the deal's retailer
            // rather than the previously selected one.
            DatabaseManager.resetRetailerId(
                code.retailerId.toString()
            )

            (context as Home).getBasketFromServer()

            // The promo code travels as a Serializable under "promoCode" for whatever screen
            // onHandle opens.
            val bundle = Bundle()
            bundle.putSerializable(
                "promoCode",
                code
            )
            (context as Home).onHandle(
                5,
                bundle
            )

        }
    })

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches the created state. The callback saves the pending recipe only if the
     * user actually ended up logged in.
     */
    private val loginContract: ActivityResultLauncher<Int> = registerForActivityResult(
        AppLoginContract()
    ) {
        if (AppPreferences.isLogin()) {
            // Uses requestedId, which setRecipeData stored before launching login and
            // onSaveInstanceState preserved across recreation.
            recipeViewModel.toggleRecipeSave(requestedId)
        }
    }

    companion object {
        /**
         * Bundle key under which requestedId survives process death or configuration change.
         */
        private const val REQUESTED_ID = "HomePage.RequestedId"

        @JvmStatic
        fun getInstance(): HomePageFragment {
            return HomePageFragment()
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_home_page
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedId = savedInstanceState?.getInt(REQUESTED_ID, requestedId) ?: requestedId
        userAddress = DatabaseManager.getUserDefaultLocation()
        BusProvider.getInstance().eventBus.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Delegates to BindingFragment, which works from getFragmentLayout.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(REQUESTED_ID, requestedId)
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, mirroring the registration in onCreate, so the bus
        // stops delivering to a destroyed fragment.
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clears the fragment's ViewModelStore and detaches the two observers held in fields. It
        // then flags that the next category value should be ignored.
        super.onDestroyView()
        viewModelStore.clear()
        storesViewModel.selectRetailer.removeObserver(selectedRetailerRetailer)
        storesViewModel.retailerCategories.removeObserver(retailerCategoriesObserver)
        isObserverDestroyed = true
    }

    /**
     * Intentionally empty. This screen reacts to location changes through the bus event handled in
     * onLocationSelected.
     */
    override fun onHandleLocation(lat: Double, longit: Double, address: String?) {

    }

    /**
     * Bus handler for a newly picked location. It pops the picker off the back stack and returns
     * when the address is unchanged. Otherwise it shows the progress dialog, records the new
     * address for analytics, clears the selected retailer and reloads retailers for the new
     * coordinates.
     */
    @Subscribe
    fun onLocationSelected(locationSelected: LocationSelected) {
        // Ignores the event entirely while no default location is saved.
        if (DatabaseManager.getUserDefaultLocation() == null) return
        if (activity != null) {
            (activity as BaseActivity).popBackStackImmediate()
            // Example: picking the same formatted address again after a normal load returns here.
            // After initialize found no location, noLocationFound forces the reload instead.
            if (!noLocationFound && userAddress!!.formattedAddress == DatabaseManager.getUserDefaultLocation().formattedAddress) return
            if (noLocationFound) noLocationFound = false
            // retailerCategoriesObserver or onPause dismisses this dialog.
            serviceHelper.showDialogForcely(activity)
            userAddress = DatabaseManager.getUserDefaultLocation()
            if (userAddress != null) EventLoggerFactory.locationChanged(userAddress!!)

            EventLoggerFactory.setLocation()
            // Resetting to "0" drops the previously selected store, because stores from the old
            // location may not serve the new one.
            DatabaseManager.resetRetailerId("0")
            storesViewModel.getRetailers(
                userAddress!!.latitude.toString(),
                userAddress!!.longitude.toString(),
                false, true
            )
        }
    }

    /**
     * Intentionally empty overload of the LocationCallBack interface.
     */
    override fun onHandleLocation(
        lat: Double, longit: Double, addressName: String?, locationAddress: String?,
        street: String?, building: String?, flat: String?
    ) {
    }

    /**
     * Dismisses any progress dialog still showing so it does not outlive the visible screen.
     */
    override fun onPause() {
        if (serviceHelper != null)
            serviceHelper.dismiss()
        super.onPause()
    }

    override fun onResume() {
        // Clears the last search keyword each time home comes back into view.
        SearchSuggestionFragment.searchedKeyword = ""
        if (AppPreferences.isLogin()) {
            EventTracker.getInstance().sendScreen("Home Screen")
        }
        // Marks the home tab as selected in the bottom navigation on every resume.
        SharedHelpers.postHomeNavIcon(0, BusProvider.getInstance().eventBus)!!
            .post(BottomNavItemSelection(R.id.llHome))

        // Switches back to delivery mode when the app is in another mode, or when the selected
        // retailer has an empty delivery-zone string. It then clears the cached session retailers,
        // resets the selected retailer to "0" and refreshes the cart shown by Home.
        if (!AppPreferences.isDelivery() || (DatabaseManager.getSelectedRetailer() != null && TextUtils.isEmpty(
                DatabaseManager.getSelectedRetailer().retailer_delivery_zone_string
            ))
        ) {
            AppPreferences.isDelivery(true)
            SessionManager.getInstance().dbRetailers.clear()
            DatabaseManager.resetRetailerId("0")
            (activity as Home).showCart()
        }

        // The full retailer load happens only when Home has set loadHome. Otherwise the existing
        // content is left as is.
        if ((activity as Home).loadHome) {
            initialize()
        }

        updateCurrentScreen("Home Screen")
        // Binds the smiles view to the shared SmilesViewModel and then hides it.
        binding.smilesView.setViewModel(this, smilesViewModel, false, 0.0, true)
        binding.smilesView.visibility = View.GONE
        // The cart icon's listener is reattached on every resume, and its image is switched by
        // initCartObservers.
        binding.ivCart.setOnClickListener {
            (activity as Home).onCartClicked(true)
        }
        super.onResume()

    }

    override fun onStart() {
        super.onStart()
        // SessionManager's flag limits the landed-on-home event to once per session, even though
        // onStart runs on every return to this screen.
        if (!SessionManager.getInstance().isHomeLanded) {
            EventLoggerFactory.landedOnHomePage()
            SessionManager.getInstance().isHomeLanded = true
        }
    }

    override fun onStop() {
        super.onStop()
        // Resets the session's sets of viewed home tiles each time the fragment stops.
        SessionManager.getInstance().viewedHomeTiles.clear()
        SessionManager.getInstance().viewedHomeTilesCleverTap.clear()
    }


    /**
     * Observer setup order matters. initBannerObservers creates the two lateinit observers that
     * openOrdersObservers registers, so swapping those calls would throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBannerObservers()
        initCartObservers()
        setHeaderSmilesObserver()
        // Clears promo data left over from a previous view so the deals row is not filled from
        // stale values before new codes load.
        storesViewModel.promoHashmap.clear()
        (storesViewModel.shopperSpecificPromoCodeList.value as? ArrayList)?.clear()
        openOrdersObservers()

        // Pins and shrinks the neighbourhood row, and then the stores tag, as the page scrolls.
        // See handleNeighbourhoodStoresStickiness and handleTagAlignmentAndScaling.
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val height = binding.llNeighbourhoodStores.height
            val top = binding.llNeighbourhoodStores.top
            // Skips all sticky handling while the neighbourhood row is hidden, since its top and
            // height would not describe anything on screen.
            if (binding.llNeighbourhoodStores.visibility == View.VISIBLE) {
                handleNeighbourhoodStoresStickiness(scrollY, top)
                handleTagAlignmentAndScaling(scrollY, top, height)
            }
        })

        // Shows the saved default address in the header. The container keeps its previous text
        // when no location is saved.
        DatabaseManager.getUserDefaultLocation()?.let {
            binding.locationContainer.setLocation(it.formattedAddressForHeader)
        }
        // Reuses the Home header's listener so the location container, search bar and location
        // taps behave as in the activity header.
        binding.locationContainer.listener = (context as Home).headerView.listener
        binding.layoutStoreSearch.setOnClickListener {
            // A tap does nothing when Home's header has no listener yet.
            val listener = (context as Home).headerView.listener ?: return@setOnClickListener
            listener.onSearchBarClicked()
        }

        binding.locationContainer.setOnClickListener {
            val listener = (context as Home).headerView.listener ?: return@setOnClickListener
            listener.onLocationClicked()
        }
        // Registers a callback with Home so open orders reload after feedback is submitted.
        setupFeedbackCallback()
    }

    /**
     * Pairs each store with the first limited-time-saving banner whose retailer ids contain the
     * store's id or whose retailer groups contain its group. It shows the horizontal list when at
     * least one pair exists and hides the component otherwise. Example: if store 7 matches banners
     * A and B, only (7, A) is added.
     */
    private fun initLimitedTimeSavingObservers(retailers: ArrayList<Retailer>) {
        retailerQueryPairList.clear()
        retailers.forEach outer@{ retailer ->
            storesViewModel.limitedTimeSavingList.forEach inner@{ model ->
                if (
                    (model.retailerIds.isNotEmpty() || model.retailerGroups.isNotEmpty()) &&
                    (model.retailerIds.contains(retailer.idInt) || model.retailerGroups.contains(
                        retailer.retailerGroupId
                    ))
                ) {
                    // Once a store has a pair, every later matching banner hits return@inner,
                    // which skips just that banner, so duplicates never enter the list.
                    if (retailerQueryPairList.isNotEmpty()) {
                        retailerQueryPairList.forEach {
                            if (it.first.idInt == retailer.idInt)
                                return@inner
                        }
                    }
                    retailerQueryPairList.add(Pair(retailer, model))
                }
            }
        }
        // An empty pair list hides the whole component rather than showing an empty row.
        if (retailerQueryPairList.isNotEmpty()) {
            binding.layoutLimitedTimeSavingHomeComponent.root.visibility = View.VISIBLE
            binding.layoutLimitedTimeSavingHomeComponent.rvLimitedTimeSaving.visibility = View.VISIBLE
            binding.layoutLimitedTimeSavingHomeComponent.rvLimitedTimeSaving.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.layoutLimitedTimeSavingHomeComponent.rvLimitedTimeSaving.adapter =
                LimitedTimeSavingListAdapter(
                    retailerQueryPairList,
                    object : LimitedTimeSavingListAdapter.LimitedTimeSavingChangeListener {
                        // The adapter reports that its last item was removed, so the now-empty
                        // section is hidden.
                        override fun onAllItemsRemoved() {
                            binding.layoutLimitedTimeSavingHomeComponent.root.visibility = View.GONE
                        }

                        override fun onItemClick(
                            position: Int,
                            pairRetailer: Pair<Retailer, BannerModel>
                        ) {
                            // Logs the click with the retailer, the current category name and the
                            // card position.
                            EventTracker.getInstance().limitedTimeSavingClicked(
                                "Home Screen",
                                pairRetailer.first.id,
                                pairRetailer.first.companyName,
                                selectedRetailerCategoryName,
                                position
                            )
                            // Selects the banner's store before opening its custom landing screen,
                            // so that screen works with this retailer.
                            DatabaseManager.resetRetailerId(pairRetailer.first.id)
                            replaceFragment(
                                CustomLandingFragment.getInstance(
                                    pairRetailer.second.customScreenId,
                                    "Limited Time Savings Campaign"
                                )
                            )
                        }
                    }
                )
        } else {
            binding.layoutLimitedTimeSavingHomeComponent.root.visibility = View.GONE
        }
    }

    /**
     * Handles only the retry button on the no-stores layout. view!! throws if a null view is
     * passed.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btnLocationError -> {
                // Hands action 2 to mCallback and then hides the location-error layout.
                mCallback.onHandle(2)
                binding.layoutLocationError.root.visibility = View.GONE
            }
        }
    }
    /**
     * Acts only on NavigateToPoints, marking it consumed before opening the points screen. Every
     * other smiles action is ignored here.
     */
    private fun setHeaderSmilesObserver() {
        smilesViewModel.smilesActions.observe(viewLifecycleOwner) { actions ->
            when (actions) {
                is SmilesActions.NavigateToPoints -> {
                    smilesViewModel.actionConsumed()
                    replaceFragment(SmilesFragment.getInstance(actions.points))
                }
                else -> {}
            }
        }
    }

    /**
     * Loads recipe categories limited to the retailer ids currently loaded by storesViewModel.
     */
    private fun loadCategories() {
        recipeViewModel.getCategories(storesViewModel.retailerIds)
    }

    /**
     * Created with the fragment, so the selected category survives view recreation. Tapping a
     * category reloads the recipe list through loadRecipes.
     */
    private val adapterCategory: RecipeCategoryAdapter =
        RecipeCategoryAdapter { loadRecipes() }

    /**
     * With no category selected, the title reads "all recipes" and a null category id is sent.
     * Otherwise the selected category's name and id are used. The query is empty and capped at 20
     * results for the home view.
     */
    private fun loadRecipes() {
        if (adapterCategory.selectedCategory == null) {
            binding.recipeLayout.recipeTitleTextView.text =
                getString(R.string.eg_all_recipies)
        } else {
            binding.recipeLayout.recipeTitleTextView.text =
                adapterCategory.selectedCategory?.name
        }
        recipeViewModel.getRecipeList(
            "",
            storesViewModel.retailerIds,
            adapterCategory.selectedCategory?.id,
            isFromHome = true,
            limit = 20,
        )
    }

    /**
     * Builds the categories and selected-retailer observers and subscribes to the promo-code and
     * wallet LiveData. The categories observer is the main page builder, running once per
     * delivered category list.
     */
    private fun initBannerObservers() {
        retailerCategoriesObserver = Observer { t ->
            if (isObserverDestroyed) {
                isObserverDestroyed = false
                return@Observer
            }
            // The category list marks the end of the retailer load, so the progress dialog from
            // initialize or onLocationSelected is dismissed here.
            serviceHelper.dismiss()
            // Joining an empty id list gives an empty string, which means no store serves this
            // location. The location-error layout is then shown instead of any store UI.
            if (TextUtils.isEmpty(storesViewModel.retailerIds.joinToString(","))) {
                EventLoggerFactory.noStoreAvailable()
                binding.layoutLocationError.root.visibility = View.VISIBLE
                binding.tvAvailableStoresTitle.visibility = View.GONE
                binding.tvViewAllStores.visibility = View.GONE
            } else {
                binding.tvViewAllStores.visibility = View.VISIBLE
                binding.tvAvailableStoresTitle.visibility = View.VISIBLE
                // The story bar shows the groups labelled with these stores' ids and parent ids.
                val stores = SessionManager.getInstance().retailers
                // The HashSet drops ids that appear in both the id and parent-id lists.
                checkIfStorylyAvailable(HashSet(stores.toStringIds() + stores.toParentIds()))

                if (activity != null) binding.rvStores.layoutManager =
                    LinearLayoutManager(activity)
                // Logs the click as an All Available Stores click and then enters the store
                // through this fragment's onItemClick.
                adapter = SDKHomeStoresAdapter(object : OnItemClick {
                    override fun onItemClick(position: Int, data: Any?) {
                        EventTracker.getInstance().storeClicked(
                            data as Retailer,
                            "Home Screen",
                            EventTracker.StoreSections.All_Available_Stores,
                            selectedRetailerCategoryName,
                            position
                        )
                        this@HomePageFragment.onItemClick(position, data)
                    }
                })
                binding.rvStores.adapter = adapter
                binding.rvStoreCategories.visibility = View.VISIBLE
                binding.rvNeighbourhoodStores.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Neighbourhood favourites come straight from storesViewModel and take the same
                // enter-store path after logging.
                binding.rvNeighbourhoodStores.adapter = RetailerImageOnlyRetailerAdapter(
                    storesViewModel.favouriteNeighbourhoodRetailers, true,
                    object : OnItemClick {
                        override fun onItemClick(position: Int, data: Any?) {
                            EventTracker.getInstance().storeClicked(
                                data as Retailer,
                                "Home Screen",
                                EventTracker.StoreSections.Neighbourhood_Favourites,
                                selectedRetailerCategoryName,
                                position
                            )
                            this@HomePageFragment.onItemClick(position, data)
                        }
                    }
                )
                binding.rvOneClickReOrderTitle.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // A one-click reorder tap selects the retailer and opens OneClickReOrderSheet with
                // it, instead of entering the store.
                binding.rvOneClickReOrderTitle.adapter = RetailerImageOnlyRetailerAdapter(
                    storesViewModel.oneClickReOrderRetailers, false,
                    object : OnItemClick {
                        override fun onItemClick(position: Int, data: Any?) {
                            val retailer = data as Retailer
                            EventTracker.getInstance().storeClicked(
                                retailer,
                                "Home Screen",
                                EventTracker.StoreSections.One_Click_Re_Order,
                                selectedRetailerCategoryName,
                                position
                            )
                            DatabaseManager.resetRetailerId(retailer.id)
                            val bundle = Bundle()
                            bundle.putSerializable("retailer", retailer)
                            val sheet = OneClickReOrderSheet()
                            sheet.arguments = bundle
                            sheet.show(parentFragmentManager, sheet.tag)
                        }
                    }
                )
                binding.rvStoreCategories.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The category strip starts with index 0 selected. A tap on any category other
                // than 57 shows that category's stores and reloads its deals, while 57 hides the
                // store sections and opens the recipe section.
                binding.rvStoreCategories.adapter = StoreCategoryTitleAdapter(
                    requireContext(), t, 0
                ) { categoryId, categoryName, position ->
                    // Category 57 shows the recipe section instead of stores
                    if (categoryId != 57) {
                        componentsVisibilityAccordingToCategory(false)
                        // Throws if the adapter reports a null name for a non-recipe category.
                        selectedRetailerCategoryName = categoryName!!
                        EventTracker.getInstance()
                            .storeCategorySelected(categoryId, categoryName)
                        // Filters the loaded retailers down to this category.
                        // storesViewModel.retailers must already have a value, or !! throws.
                        val storesList = storesViewModel.retailers.value!!.categoryStores(
                            categoryId
                        )
                        setStoresAdapter(storesList, position, categoryId)
                        binding.clExclusiveDeals.visibility = View.GONE
                        // Category taps are blocked until one of the promo-code observers sets
                        // isClickable back to true.
                        binding.rvStoreCategories.isClickable = false
                        // Category id 21 fetches shopper-specific promo codes. Every other id
                        // fetches general promo codes filtered by that category id.
                        if (categoryId == 21) {
                            storesViewModel.getShopperSpecificPromoCodesForAvailableRetailers(
                                storesList.toIds().joinToString(",")
                            )
                        } else {
                            storesViewModel.getPromoCodesForAvailableRetailers(
                                storesList.toIds().joinToString(","), categoryId
                            )
                        }
                    } else {
                        componentsVisibilityAccordingToCategory(true)
                    }
                }
                // Shows the first category, t[0], on first load with the same promo and store
                // steps as a tap. This assumes the list holds at least one category, or t[0]
                // throws.
                componentsVisibilityAccordingToCategory(false)
                if (t[0].id == 21) {
                    storesViewModel.getShopperSpecificPromoCodesForAvailableRetailers(
                        storesViewModel.retailers.value!!.categoryStores(
                            t[0].id
                        ).toIds().joinToString(",")
                    )
                } else {
                    storesViewModel.getPromoCodesForAvailableRetailers(
                        storesViewModel.retailers.value!!.categoryStores(
                            t[0].id
                        ).toIds().joinToString(","), t[0].id
                    )
                }
                binding.rvStoreCategories.isClickable = false
                setStoresAdapter(
                    storesViewModel.retailers.value!!.categoryStores(
                        t[0].id
                    ), 0, t[0].id
                )

                // Deep links are handled only after stores and categories are in place, so a link
                // can select a loaded retailer.
                checkForDeepLinks()

            }
        }
        // A non-empty list rebuilds the deals row and an empty one hides it, while null leaves the
        // row as it was. Category clicks are re-enabled in every case.
        storesViewModel.promoCodeList.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.rvExclusiveDeals.adapter = ExclusiveDealsAdapter(
                        isBottomSheet = false,
                        promoList = it,
                        onItemClick = exclusiveDealClickListener
                    )
                    binding.rvExclusiveDeals.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    binding.clExclusiveDeals.visibility = View.VISIBLE
                } else {
                    binding.clExclusiveDeals.visibility = View.GONE
                }
            }
            binding.rvStoreCategories.isClickable = true
        }
        // Same handling as promoCodeList. Both observers write to rvExclusiveDeals, so whichever
        // list arrives last is the one shown.
        storesViewModel.shopperSpecificPromoCodeList.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.rvExclusiveDeals.adapter = ExclusiveDealsAdapter(
                        isBottomSheet = false,
                        promoList = it,
                        onItemClick = exclusiveDealClickListener
                    )
                    binding.rvExclusiveDeals.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    binding.clExclusiveDeals.visibility = View.VISIBLE
                } else {
                    binding.clExclusiveDeals.visibility = View.GONE
                }
            }
            binding.rvStoreCategories.isClickable = true
        }
        // Passes mCallback to the cashback-expiry view before its data, so taps inside it can
        // navigate.
        walletViewModel.expirableTransactionMessage.observe(
            viewLifecycleOwner
        ) { t ->
            binding.clCashBackExpiry.mCallback = mCallback
            binding.clCashBackExpiry.setData(t)
        }
       // Reacts to a non-null selected retailer. The first matching case wins: a deep-link store
       // opens via onHandle(5), a payment-pending store opens the cart, and any other store is
       // logged and opened via onHandle(5).
       selectedRetailerRetailer = Observer<Retailer> { retailer ->
            if (retailer != null) {

                // Marks the selection consumed before navigating, and each flag is cleared after
                // it is used.
                storesViewModel.selectedRetailerConsumed()
                requireActivity().runOnUiThread { }

                if (isSelectingDeepLinkStore) {
                    mCallback.onHandle(5)
                    isSelectingDeepLinkStore = false
                } else if (isSelectingPaymentPendingStore) {
                    (activity as Home).goToCart(false)
                    isSelectingPaymentPendingStore = false
                } else {
                    EventLoggerFactory.storeSelected(retailer, null)
                    mCallback.onHandle(5)
                }
            }
        }
    }

    /**
     * Shows one category's stores. It refreshes the adapter and stores title, wires View all, and
     * picks sections by category id: 21 shows the neighbourhood and reorder rows, 12 adds
     * limited-time savings, and every id except 21 loads tier-1 banners. It also consumes a
     * pending "searchQuery" argument.
     */
    private fun setStoresAdapter(storesList: ArrayList<Retailer>, position: Int, id: Int) {
        selectedStoreCategoryPosition = position
        // The parameter shadows the field. The field is cleared and refilled from it, so the
        // adapter keeps its own list independent of the caller's.
        this.storesList.clear()

        for (item in storesList) {
            this.storesList.add((item as Retailer))
        }

        adapter?.setList1(this.storesList)
        // Opens the full store listing with every category except index 0. Position 0 maps to
        // category index 1, since index 0 is not offered there. Example: position 0 preselects
        // categories[1], and position 3 preselects categories[3].
        binding.tvViewAllStores.setOnClickListener {
            EventTracker.getInstance().homeViewAllClicked()
            val builder = StoreListing.Builder()
            builder.hypermarketListing()
            builder.showCategories(
                storesViewModel.retailerCategories.value?.filterIndexed { index, _ -> index != 0 }
                        as ArrayList<RetailerType>
            )
            val categories = storesViewModel.retailerCategories.value!!
            builder.categoryName((if (position == 0) categories[position + 1] else categories[position]).name)
            builder.categoryId(storesViewModel.retailerCategories.value!![if (position == 0) position + 1 else position].id)
            builder.stores(storesViewModel.retailers.value!!)
            builder.isSmilesHome(true)
            builder.title(requireContext().getString(R.string.eg_all_available_stores_title))
            replaceFragment(StoreListingFragment.getInstance(builder.build()))
        }
        // The title shows the number of stores in the selected category.
        binding.tvAvailableStoresTitle.text = resources.getString(
            R.string.eg_available_stores,
            this.storesList.size.toString() + ""
        )
        if (id != 21) {
            binding.llNeighbourhoodStores.visibility = View.GONE
            binding.llOneClickReOrder.visibility = View.GONE

            if (id == 12) {
                binding.sdkHomeBanner.listener = this
                initLimitedTimeSavingObservers(this.storesList)
            } else {
                binding.layoutLimitedTimeSavingHomeComponent.root.visibility = View.GONE
            }

            binding.sdkHomeBanner.loadSDKBanners(
                this.storesList.toIds().joinToString(","),
                BannerLocations.HOME_TIER_1
            ) {
                // The banner callback may arrive after the user has switched category. The banner
                // is shown only if the category at the current position still has this id.
                if (storesViewModel.retailerCategories.value?.getOrNull(selectedStoreCategoryPosition)?.id == id) {
                    binding.sdkHomeBanner.visibility = View.VISIBLE
                }
            }
            binding.sdkHomeBanner.listener = this
        } else {
            // For id 21 each row is shown only when its list is non-empty, and the banner slot is
            // hidden.
            binding.layoutLimitedTimeSavingHomeComponent.root.visibility = View.GONE
            binding.llNeighbourhoodStores.visibility =
                if (!storesViewModel.favouriteNeighbourhoodRetailers.isEmpty()) View.VISIBLE else View.GONE
            binding.llOneClickReOrder.visibility =
                if (storesViewModel.oneClickReOrderRetailers.isEmpty()) View.GONE else View.VISIBLE
            binding.sdkHomeBanner.visibility = View.GONE
        }

        // A "searchQuery" argument selects its "retailerId" and opens search once. The key is then
        // removed so later category loads do not reopen search.
        val bundle = this.arguments
        if (bundle != null && bundle.containsKey("searchQuery")) {
            DatabaseManager.resetRetailerId(bundle.getInt("retailerId").toString())
            replaceFragment(
                SearchFragment.getInstance(
                    bundle.getString("searchQuery"),
                    5
                )
            )
            bundle.remove("searchQuery")
        }
    }
    /**
     * Passes this fragment to the shared deep-link processor through HomePageDeepLinkAction.
     */
    internal fun checkForDeepLinks() {
        processDeeplink(HomePageDeepLinkAction(this))
    }

    /**
     * Runs each time category 57 is chosen. Removing the recipe observers first stops repeated
     * selections from stacking duplicate observers on the same view lifecycle.
     */
    private fun setRecipeData() {
        val binding = binding.recipeLayout
        recipeViewModel.uiStateLiveData.removeObservers(viewLifecycleOwner)
        recipeViewModel.recipesLiveData.removeObservers(viewLifecycleOwner)
        recipeViewModel.categoriesLiveData.removeObservers(viewLifecycleOwner)
        recipeViewModel.chefsLiveData.removeObservers(viewLifecycleOwner)
        recipeViewModel.toggleRecipeLiveData.removeObservers(viewLifecycleOwner)
        // Maps the recipe loading state to the shared progress dialog. Errors dismiss it and show
        // a no-recipes or generic snackbar depending on the exception.
        recipeViewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                UIState.ShowLoading -> {
                    serviceHelper.showDialog(requireContext())
                }

                UIState.HideLoading -> {
                    serviceHelper.dismiss()
                }

                is UIState.Error -> {
                    serviceHelper.dismiss()
                    if (it.exception is EmptySearchResultException) {
                        activity?.showSnackBarShort(getString(R.string.eg_error_no_recipe_found))
                    } else {
                        activity?.showSnackBarShort(getString(R.string.eg_error_something_went_wrong))
                    }
                }
                else -> {}
            }
        }
        binding.recipeTitleTextView.visibility = View.GONE

        recipeViewModel.recipesLiveData.observe(viewLifecycleOwner) {
            binding.rvRecipes.setData(it)
        }
        recipeViewModel.categoriesLiveData.observe(viewLifecycleOwner) {
            // Throws if a null category list is posted.
            adapterCategory.data = it!!
            adapterCategory.notifyDataSetChanged()
        }

        binding.rvChef.mode = ChefsRecyclerView.Mode.SELECTION

        binding.chefTitleTextView.visibility = View.GONE
        recipeViewModel.chefsLiveData.observe(viewLifecycleOwner) {
            binding.rvChef.data = it
        }

        // Logs the chef view and opens that chef's recipes for the loaded retailers. This throws
        // if the activity does not implement FragmentBehavior.
        binding.rvChef.setOnChefClickListener {
            ShopperCoreData.getInstance().trackChefView(it.name)
            (activity as? FragmentBehavior)!!.iReplaceFragment(
                ChefRecipeFragment.instance(storesViewModel.retailerIds, it, "", true)
            )
        }

        binding.rvRecipeCategory.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecipeCategory.adapter = adapterCategory

        binding.rvRecipes.type = RecipeRecyclerView.Type.RECYCLER_VIEW
        binding.rvRecipes.apply {
            // Unlike the chef click, this uses a safe call, so a tap does nothing if the activity
            // is not a FragmentBehavior.
            setOnRecipeClickListener {
                EventLoggerFactory.recipeEvent("RecipeClick", it)
                (activity as? FragmentBehavior)?.iReplaceFragment(
                    RecipeDetailFragment.instance(it)
                )
            }
            // A logged-in user toggles the save directly. Otherwise the recipe id is remembered
            // and login is launched, and loginContract completes the toggle afterwards.
            setOnRecipeSaveClickListener {
                if (AppPreferences.isLogin()) {
                    recipeViewModel.toggleRecipeSave(it)
                } else {
                    requestedId = it.id
                    loginContract.launch(it.id)
                }
            }
        }

        // Updates the saved state of one recipe and shows the matching snackbar, treating a null
        // isSaved as unsaved. stopSaveToggle then ends the toggle in the view model.
        recipeViewModel.toggleRecipeLiveData.observe(
            viewLifecycleOwner, Observer { info ->
                if (info != null) {
                    binding.rvRecipes.update(info)
                    RecipeRecyclerView.showSnackBar(binding.rvRecipes, info.isSaved ?: false)
                    recipeViewModel.stopSaveToggle()
                }
            }
        )

        // Starts the category, chef and recipe loads only after all observers above are in place.
        loadCategories()
        recipeViewModel.getChefs(storesViewModel.retailerIds)
        loadRecipes()
    }

    /**
     * true hides every store section and shows recipes. false makes every store section visible
     * and hides recipes, after which setStoresAdapter and the promo observers hide whichever
     * sections do not apply.
     */
    private fun componentsVisibilityAccordingToCategory(isRecipe: Boolean) {
        binding.llNeighbourhoodStores.visibility = if (isRecipe) View.GONE else View.VISIBLE
        binding.llOneClickReOrder.visibility = if (isRecipe) View.GONE else View.VISIBLE
        binding.rvStores.visibility = if (isRecipe) View.GONE else View.VISIBLE
        binding.tvAvailableStoresTitle.visibility = if (isRecipe) View.GONE else View.VISIBLE
        binding.tvViewAllStores.visibility = if (isRecipe) View.GONE else View.VISIBLE
        binding.clExclusiveDeals.visibility = if (isRecipe) View.GONE else View.VISIBLE
        binding.sdkHomeBanner.visibility = if (isRecipe) View.GONE else View.VISIBLE
        binding.layoutLimitedTimeSavingHomeComponent.root.visibility =
            if (isRecipe) View.GONE else View.VISIBLE
        if (isRecipe) {
            binding.recipeLayout.recipeRoot.visibility = View.VISIBLE
            setRecipeData()
        } else {
            binding.recipeLayout.recipeRoot.visibility = if (isRecipe) View.VISIBLE else View.GONE

        }

    }


    /**
     * Shows open orders in the slider, or hides it when the list is empty or an error arrives. It
     * also registers the two observers held in fields, which initBannerObservers must already have
     * created.
     */
    private fun openOrdersObservers() {
        openOrders.openOrderList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.orderSliderView.visibility = View.VISIBLE
                binding.orderSliderView.orderCardClickListener = this
                binding.orderSliderView.setOrders(it)
            } else {
                binding.orderSliderView.visibility = View.GONE
            }
        }

        openOrders.errorModel.observe(viewLifecycleOwner) {
            binding.orderSliderView.visibility = View.GONE
        }
        storesViewModel.selectRetailer.observe(viewLifecycleOwner, selectedRetailerRetailer)
        storesViewModel.retailerCategories.observe(viewLifecycleOwner, retailerCategoriesObserver)
    }

    /**
     * Shows the dialog, fetches full order detail and routes it through handleOrderClick. A failed
     * call only dismisses the dialog, and data!! throws if a successful response carries no data.
     */
    override fun onOrderClicked(order: Orders) {
        EventLoggerFactory.orderCardClick(order)

        serviceHelper.showDialog(requireActivity())
        RestClientManager.getInstance(requireActivity())
            .getOrderDetail(order.orderId.toString(), object : MyCallback<OrderResponse>() {
                override fun onFail(elErrorModel: ElErrorModel) {
                    serviceHelper.dismiss()
                }

                override fun onSuccess(response: OrderResponse) {
                    serviceHelper.dismiss()
                    handleOrderClick(response.data!!)
                }
            })
    }

    /**
     * Opens the order feedback sheet. onOrderRattingClicked opens the same sheet under the same
     * tag.
     */
    override fun onChooseReplacementClicked(order: Orders) {
        OrderFeebackBottomSheetFragment.getInstance(order)
            .show(requireActivity().supportFragmentManager, "OrderRatingBottomSheetFragment")
    }

    override fun onOrderRattingClicked(order: Orders) {
        OrderFeebackBottomSheetFragment.getInstance(order)
            .show(requireActivity().supportFragmentManager, "OrderRatingBottomSheetFragment")
    }

    /**
     * Only errors and cart-availability results do anything here. Availability is marked consumed,
     * switches the cart icon between active and inactive, and forwards hasBasket to Home.
     */
    private fun initCartObservers() {
        multiCartViewModel.multiCartActions.observe(viewLifecycleOwner) {
            when (it) {
                is MultiCartActions.ActionConsumed -> {}
                is MultiCartActions.MultiCartData -> {
                }

                is MultiCartActions.Error -> {
                    AppUtils.showCustomSnackBar(
                        it.errorModel?.description, R.drawable.eg_ic_information
                    )
                }

                is MultiCartActions.CartAvailableData -> {
                    multiCartViewModel.actionConsumed()
                    if (it.multiCartResponse.data.hasBasket) {
                        binding.ivCart.setImageResource(R.drawable.eg_ic_cart_active)
                    } else {
                        binding.ivCart.setImageResource(R.drawable.eg_ic_cart_inactive)
                    }
                    (activity as Home).showCartAvailable(it.multiCartResponse?.data?.hasBasket)
                }

                else -> {}
            }
        }
    }


    /**
     * Without a saved address, it routes to the location picker and marks noLocationFound.
     * Otherwise it shows the progress dialog, posts the header, requests retailers and cart
     * availability for the default coordinates, loads open orders when logged in, wires the deals
     * View all, and fetches expirable funds once per activity flag.
     */
    private fun initialize() {
        if (userAddress == null || DatabaseManager.getUserDefaultLocation() == null) {
            noLocationFound = true
            (activity as Home).keepFragmentStack = false
            replaceFragment(ChooseLocationFragment.getInstance(false))
            return
        }

        if (activity != null)
            serviceHelper.showDialog(activity)
        val header =
            Header.Builder().location(false, false).visibility(true).logo(false)
                .search(false, R.string.eg_search_products_stores).cartVisibility(false).profileVisibility(true)
                .homeAnimate(true).isSmilesHome(true).title(true, "")
                .viewModel(smilesViewModel).build()
        // The Header event is posted on the bus for the activity to configure its top bar.
        BusProvider.getInstance().eventBus.post(header)

        // Re-reads the default location rather than using userAddress, so the load uses the
        // current database value.
        val address = DatabaseManager.getUserDefaultLocation()!!
        storesViewModel.getRetailers(
            address.latitude.toString(),
            address.longitude.toString(),
            false, true
        )
        binding.layoutLocationError.btnLocationError.setOnClickListener(this)
        // Open orders are requested only for logged-in users, so the slider stays empty for
        // guests.
        if (AppPreferences.isLogin()) {
            openOrders.getOpenOrders()
        }
        multiCartViewModel.getCartAvailable(
            address.latitude.toFloat(),
            address.longitude.toFloat()
        )

        // Opens the exclusive deals sheet for the active category. Category 21 uses the
        // shopper-specific list, and any other category uses the general list, with an empty list
        // when none has loaded.
        binding.tvViewDeals.setOnClickListener {
            val activeCategory = storesViewModel.retailerCategories.value?.get(selectedStoreCategoryPosition)
            EventTracker.getInstance()
                .dealsViewAllClicked(activeCategory?.id.toString(), activeCategory?.name.toString(),
                    "Home Screen")
            val promoCodeList = if (activeCategory?.id == 21) {
                storesViewModel.shopperSpecificPromoCodeList.value ?: arrayListOf()
            } else {
                storesViewModel.promoCodeList.value ?: arrayListOf()
            }
            // Same steps as exclusiveDealClickListener, but logged with the sheet as the source.
            val dealsSheet = ExclusiveDealsSheet(promoCodeList, exclusiveDealClickListener = object : OnItemClick {
                override fun onItemClick(position: Int, data: Any?) {

                     val code = data as PromotionalCode
                     val activeCategory =  activeCategory

                     EventTracker.getInstance().dealClicked(
                         code,
                         activeCategory?.id.toString(),
                         activeCategory?.name.toString(),
                         "Exclusive Deals Sheet"
                     )

                     DatabaseManager.resetRetailerId(
                         code.retailerId.toString()
                     )

                     (context as Home).getBasketFromServer()

                     val bundle = Bundle()
                     bundle.putSerializable(
                         "promoCode",
                         code
                     )
                    (context as Home).onHandle(
                        5,
                        bundle
                    )

                }
            })
            dealsSheet.show(parentFragmentManager, "ExclusiveDealsSheet")
        }
        // The flag on Home is cleared after the request, so only the first initialize after it is
        // set fetches funds.
        if ((activity as Home).fetchExpirableTransactions) {
            walletViewModel.getFundsApi()
            (activity as Home).fetchExpirableTransactions = false
        }
        logV("getStores:initialize")
    }

    /**
     * Once the page has scrolled past the row's top, the row is translated down by the excess so
     * it stays pinned, and shrunk. Example: with top 600 and scrollY 650, it moves 50 px and the
     * scale factor is 0.9.
     */
    private fun handleNeighbourhoodStoresStickiness(
        yPosition: Int,
        llNeighbourhoodStoresTop: Int
    ) {
        if (yPosition >= llNeighbourhoodStoresTop) {
            binding.llNeighbourhoodStores.translationY = (yPosition - llNeighbourhoodStoresTop).toFloat()
            setPivotPoints()
            scaleNeighbourhoodStores(yPosition, llNeighbourhoodStoresTop)
        } else {
            resetNeighbourhoodStores()
        }
    }

    /**
     * A top-left pivot makes the row and its title shrink toward their top-left corner, so they
     * stay aligned with the pinned edge.
     */
    private fun setPivotPoints() {
        binding.rvNeighbourhoodStores.pivotX = 0f
        binding.rvNeighbourhoodStores.pivotY = 0f
        binding.tvNeighbourhoodStoresTitle.pivotX = 0f
        binding.tvNeighbourhoodStoresTitle.pivotY = 0f
    }

    /**
     * The factor falls by 0.1 per 50 px scrolled past the row's top. The row is clamped to at
     * least 0.95 and the title to at least 0.9. Example: 25 px gives 0.95 for both, while 100 px
     * gives 0.8, clamped to 0.95 and 0.9.
     */
    private fun scaleNeighbourhoodStores(yPosition: Int, llNeighbourhoodStoresTop: Int) {
        val maxNeighbourhoodScaleX = 0.95f
        val maxNeighbourhoodScaleY = 0.95f
        val maxTagScaleX = 0.9f
        val maxTagScaleY = 0.9f
        val scaleFactor = 1f - ((yPosition - llNeighbourhoodStoresTop).toFloat() / 500f)

        binding.rvNeighbourhoodStores.scaleX = scaleFactor.coerceIn(maxNeighbourhoodScaleX, 1f)
        binding.rvNeighbourhoodStores.scaleY = scaleFactor.coerceIn(maxNeighbourhoodScaleY, 1f)
        binding.tvNeighbourhoodStoresTitle.scaleX = scaleFactor.coerceIn(maxTagScaleX, 1f)
        binding.tvNeighbourhoodStoresTitle.scaleY = scaleFactor.coerceIn(maxTagScaleY, 1f)
    }

    /**
     * Restores the row's position and size once the scroll returns above its top.
     */
    private fun resetNeighbourhoodStores() {
        binding.llNeighbourhoodStores.translationY = 0f
        binding.rvNeighbourhoodStores.scaleX = 1f
        binding.rvNeighbourhoodStores.scaleY = 1f
        binding.tvNeighbourhoodStoresTitle.scaleX = 1f
        binding.tvNeighbourhoodStoresTitle.scaleY = 1f
    }

    /**
     * While the stores tag would slide under the pinned neighbourhood row, its separator is shown
     * and the tag is pinned just below the row. Otherwise the tag is reset.
     */
    private fun handleTagAlignmentAndScaling(
        yPosition: Int,
        llNeighbourhoodStoresTop: Int,
        llNeighbourhoodStoresHeight: Int,
    ) {
        if (binding.llTag.top < yPosition + llNeighbourhoodStoresHeight) {
            binding.categoriesSeparatortwo.visibility = View.VISIBLE
            alignTagToNeighbourhoodStores(yPosition, llNeighbourhoodStoresTop, llNeighbourhoodStoresHeight)
        } else {
            binding.categoriesSeparatortwo.visibility = View.GONE
            resetTagAlignmentAndScaling()
        }
    }

    private fun alignTagToNeighbourhoodStores(
        yPosition: Int,
        llNeighbourhoodStoresTop: Int,
        llNeighbourhoodStoresHeight: Int
    ) {
        val maxTagScaleX = 0.9f
        val maxTagScaleY = 0.9f

        // Moves the tag so its top sits at the pinned row's bottom. Example: scrollY 700, row
        // height 200 and tag top 850 give a translation of 50.
        binding.llTag.translationY = (yPosition + llNeighbourhoodStoresHeight).toFloat() - binding.llTag.top

        // Uses the same factor as the neighbourhood row, so both shrink together. The tag texts
        // are clamped to at least 0.9.
        val scaleFactor = 1f - ((yPosition - llNeighbourhoodStoresTop).toFloat() / 500f)
        binding.tvAvailableStoresTitle.scaleX = scaleFactor.coerceIn(maxTagScaleX, 1f)
        binding.tvAvailableStoresTitle.scaleY = scaleFactor.coerceIn(maxTagScaleY, 1f)
        binding.tvViewAllStores.scaleX = scaleFactor.coerceIn(maxTagScaleX, 1f)
        binding.tvViewAllStores.scaleY = scaleFactor.coerceIn(maxTagScaleY, 1f)
    }

    private fun resetTagAlignmentAndScaling() {
        binding.llTag.translationY = 0f
        binding.tvAvailableStoresTitle.scaleX = 1f
        binding.tvAvailableStoresTitle.scaleY = 1f
        binding.tvViewAllStores.scaleX = 1f
        binding.tvViewAllStores.scaleY = 1f
    }

    /**
     * Acts on pending notification data. An order id opens the substitution screen or the order
     * details, a cpid marks a deep-link store selection, and otherwise the far-location check
     * runs. The notification data is cleared in every case.
     */
    internal fun checkOrderNotification() {
        val notificationData = NotificationData.getInstance().getNotificationData()
        if (!TextUtils.isEmpty(notificationData.orderId)) {
            // orderId.toInt() throws for a non-numeric id.
            if (notificationData.isSubstitution()) replaceFragment(OrderHistory.newInstance(
                OrderHistory.DEEP_LINK_SUBSTITUTION,
                notificationData.orderId.toInt()
            ))
            else getOrderDetails(null, notificationData.orderId)
        } else if (!TextUtils.isEmpty(notificationData.cpid)) {
            isSelectingDeepLinkStore = true
            storesViewModel.setNotificationRetailer()
        } else showLocationFarDialog()

        NotificationData.getInstance().clearData()
    }

    /**
     * Selects the banner's retailer and posts AllBannerSelected only when the banner resolves to
     * one of the session retailers. Otherwise nothing happens, and the session retailer list must
     * be non-null.
     */
    private fun selectBannerRetailer(banner: BannerModel, position: Int) {
        banner.getRetailer(SessionManager.getInstance().retailers!!)?.let {
            DatabaseManager.resetRetailerId(it)
            BusProvider.getInstance().eventBus.post(AllBannerSelected(banner, position))
            logV("Retailer: " + DatabaseManager.getSelectedRetailer())
        }
    }

    /**
     * If permission 1 is not granted, it asks for it and stops. Otherwise it runs configLocation
     * only when Play services report SUCCESS and location is enabled. Every other outcome falls
     * through to Home's pending-feedback check.
     */
    private fun showLocationFarDialog() {
        if (!PermissionUtils.isPermissionGranted(1, activity))
            PermissionUtils.askForPermission(1, activity)
        else if (PermissionUtils.isPermissionGranted(1, activity)) {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
            if (status == ConnectionResult.SUCCESS) {
                if (functionHelper.isLocationEnabled()) {
                    configLocation()
                } else {
                    (activity as Home).checkFeedbackPendingOrder()
                }
            } else {
                (activity as Home).checkFeedbackPendingOrder()
            }
        } else {
            (activity as Home).checkFeedbackPendingOrder()
        }
    }

    /**
     * Configures the story bar to show only groups labelled with the given segments. Loaded groups
     * are handed to storesViewModel, and any exception during setup stores an empty group list
     * instead.
     */
    fun checkIfStorylyAvailable(segments: Set<String>) {
        try {
            val builder = StorylyConfig.Builder()
            builder.setLabels(segments)
            binding.storylyView.storylyInit = StorylyInit(
                "YOUR_STORYLY_TOKEN", builder.build()
            )
            binding.storylyView.storylyListener = object : StorylyListener {
                override fun storylyLoaded(
                    storylyView: StorylyView,
                    storyGroupList: List<StoryGroup>,
                    dataSource: StorylyDataSource
                ) {
                    storesViewModel.setStoryGroupList(ArrayList(storyGroupList))
                }
            }
        } catch (e: Exception) {
            storesViewModel.setStoryGroupList(ArrayList())
            e.printStackTrace()
        }
    }

    /**
     * Fetches one order, using orderId when it is non-empty and order!!.orderId otherwise. On
     * success the result goes to the callback if one is given, else to openBasket when an order
     * was passed, else to mCallback. On failure it shows the error message.
     */
    internal fun getOrderDetails(
        order: Orders?,
        orderId: String? = "",
        callback: OrderCallback? = null,
    ) {
        RestClientManager.getInstance(requireContext())
            .getOrderDetail(if (TextUtils.isEmpty(orderId)) order!!.orderId.toString() else orderId!!,
                object : MyCallback<OrderResponse>() {
                    override fun onFail(elErrorModel: ElErrorModel) {
                        AppUtils.showCustomSnackBar(
                            elErrorModel.formattedErrorMsg, R.drawable.eg_ic_information
                        )
                        serviceHelper.dismiss()
                    }

                    override fun onSuccess(response: OrderResponse) {
                        serviceHelper.dismiss()
                        if (callback != null) {
                            callback.actionCompleted(response.data)
                        } else if (order != null) {
                            val gson = Gson()
                            // Round-trips the response data through Gson so its JSON fields are
                            // read into an Orders object.
                            openBasket(gson.fromJson(gson.toJson(response.data), Orders::class.java))
                        } else mCallback?.onHandle(response.data)
                    }
                })
    }

    /**
     * Overload used when only an id is known. The result goes only to the callback.
     * handleOrderClick's positional call resolves here, while openEditOrderBasket's named order
     * argument selects the overload above.
     */
    internal fun getOrderDetails(orderId: String = "", callback: OrderCallback? = null) {
        RestClientManager.getInstance(requireContext())
            .getOrderDetail(orderId, object : MyCallback<OrderResponse>() {
                override fun onFail(elErrorModel: ElErrorModel) {
                    AppUtils.showCustomSnackBar(
                        elErrorModel.formattedErrorMsg, R.drawable.eg_ic_information
                    )
                    serviceHelper.dismiss()
                }

                override fun onSuccess(response: OrderResponse) {
                    serviceHelper.dismiss()
                    callback?.actionCompleted(response.data)
                }
            })
    }

    /**
     * Clears any basket held for the order's retailer, and only then opens the order's basket for
     * editing.
     */
    internal fun openBasket(order: Orders) =
        AppUtils.clearPreviousBasket(requireActivity(), order.retailerId.toString()) {
            AppUtils.openEditOrderBasket(order, mCallback)
        }

    /**
     * Shows the dialog, which the getOrderDetails callbacks dismiss. It fetches the order, and
     * once delivery is confirmed available with a retailer found, it opens the edit basket. A
     * delivery failure does nothing further.
     */
    private fun openEditOrderBasket(order: Orders?) =
        serviceHelper.showDialog(activity).also {
            getOrderDetails(order = order, callback = object : OrderCallback {
                override fun actionCompleted(orderDetail: Orders?) {
                    DeliveryServiceHelper.checkAvailability(
                        requireActivity(), orderDetail!!, true, object : DeliveryServiceHelper.OnResponse {
                            override fun onFailure() {}
                            override fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean) {
                                openBasket(orderDetail)
                            }
                        })
                }
            })
        }

    /**
     * Runs only with a context and a saved address. It warns at most once per hour, since 1000 *
     * 60 * 60 = 3,600,000 ms, when the device's last known position is more than 1000 m from the
     * saved address. Otherwise it goes on to Home's pending-feedback check.
     */
    fun configLocation() {
        LocationProvider.hasLocation()
        if (context != null && DatabaseManager.getUserDefaultLocation() != null) {
            if (AppPreferences.getTimeLocationFarTriggered() == 0L || System.currentTimeMillis() - AppPreferences.getTimeLocationFarTriggered() > 1000 * 60 * 60) {
                val fusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(requireActivity())
                val task = fusedLocationProviderClient.lastLocation
                task.addOnSuccessListener { location: Location? ->
                    if (location == null) {
                        (activity as Home).checkFeedbackPendingOrder()
                    } else {
                        val currentLocation = Location("")
                        currentLocation.latitude = location.latitude
                        currentLocation.longitude = location.longitude
                        val selectedLocation = Location("Selected Location")
                        selectedLocation.latitude = DatabaseManager.getUserDefaultLocation().latitude
                        selectedLocation.longitude = DatabaseManager.getUserDefaultLocation().longitude
                        // distanceTo returns metres, so the dialog appears only beyond 1 km.
                        // Example: a saved address 1.2 km from the last fix triggers it, while 800
                        // m does not.
                        if (selectedLocation.distanceTo(currentLocation) > 1000f) {
                            activity?.let {
                                AppUtils.showFarLocationDialog(it, object : FarLocationDialogListener {
                                    override fun onChangeLocation() {
                                        mCallback.onHandle(2)
                                    }
                                    override fun onDoNotChange() {}
                                })
                                if (context != null) {
                                    EventLoggerFactory.logPopUpMessage(getString(R.string.eg_msg_change_far_location))
                                }
                                // The timestamp is recorded only when the dialog is actually
                                // shown, so the hourly throttle starts from the last warning.
                                AppPreferences.setTimeLocationFarTriggered(System.currentTimeMillis())
                            }
                        } else {
                            (activity as Home?)?.checkFeedbackPendingOrder()
                        }
                    }
                }
            } else activity?.let { (it as Home).checkFeedbackPendingOrder() }
        }
    }

    /**
     * Common enter-store path. It sets the retailer as selected, refreshes the basket, logs the
     * selection to both loggers and asks Home to open the store. data must be a Retailer.
     */
    override fun onItemClick(position: Int, data: Any?) {
        val retailer: Retailer = data as Retailer
        DatabaseManager.resetRetailerId(retailer.id)
        (context as Home).getBasketFromServer()
        EventLoggerFactory.storeSelected(retailer, null)
        RevampEventFactory.getInstance().storeSelected(retailer, "", -1)
        (context as Home).onHandle(5)

    }

    /**
     * Routes a fetched order by status. Status 8 opens it for basket editing, CANCEL_EDIT fetches
     * detail again before opening the cancel screen, and any other status goes to mCallback with
     * the order. Collection details are added only for non-delivery orders.
     */
    private fun handleOrderClick(order: Orders) {
        when {
            order.statusId == 8 -> {
                openEditOrderBasket(order = order)
            }

            order.statusId == OrderStatus.CANCEL_EDIT.value -> {
                order.orderId
                getOrderDetails(
                    order.orderId.toString(),
                    object : OrderCallback {
                        override fun actionCompleted(orderDetail: Orders?) {
                            replaceFragment(
                                CancelOrderFragmentRevamp.getInstance(order.orderId, orderDetail!!, false)
                            )
                        }
                    }
                )
            }

            else -> {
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

    }

    /**
     * Banner taps from sdkHomeBanner select the banner's retailer.
     */
    override fun onBannerClicked(banner: BannerModel, position: Int) {
        selectBannerRetailer(banner, position)
    }

    /**
     * After feedback is submitted, open orders are reloaded for logged-in users so the slider
     * reflects the rated order.
     */
    private fun setupFeedbackCallback() {
        // Set up feedback completion callback
        (activity as? Home)?.setFragmentFeedbackCallback(object : FeedbackCallback {
            override fun onFeedbackSubmitted() {
                if (AppPreferences.isLogin()) {
                    openOrders.getOpenOrders()
                }
            }
        })
    }
}
