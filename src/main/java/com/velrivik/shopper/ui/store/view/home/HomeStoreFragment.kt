/*
 * Shows the selected retailer's store home screen as a RecyclerView of home items: a
 * previously-purchased row for logged-in users, one row per category, banner groups, a
 * shop-by-category header and a trailing recipe item. Loading runs as a chain of LiveData results.
 * The categories result rebuilds the items, then location 4 banners are requested, then location 3
 * banners, and that result inserts the banner groups and builds the adapter. The lists, the
 * adapter and isBannersAdded are shared by these steps, and each rebuild resets them together.
 * Header and navigation state go out as event-bus posts, and taps are forwarded to
 * mCallback.onHandle with numeric codes.
 */
package com.velrivik.shopper.ui.store.view.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.DeepLinkData
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.BottomNavItemSelection
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.bus.event.HomeCart
import com.velrivik.shopper.bus.event.HomeHeaderText
import com.velrivik.shopper.bus.event.HomeLeftIcons
import com.velrivik.shopper.bus.event.HomeNavIcons
import com.velrivik.shopper.bus.event.HomeRightIcons
import com.velrivik.shopper.bus.event.NoStoreSelected
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.interfaces.HandleCallback
import com.velrivik.shopper.interfaces.OnViewMoreClickListener
import com.velrivik.shopper.interfaces.ReloadListener
import com.velrivik.shopper.model.BannerModel
import com.velrivik.shopper.model.BannerObserver
import com.velrivik.shopper.model.HomeItem
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.model.products.nonbrandProducts.ProductsResponse
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.ui.recipe.RecipeViewModel
import com.velrivik.shopper.ui.recipe.getRecipeViewModelFactory
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories
import com.velrivik.shopper.ui.store.viewmodel.StoreViewModel
import com.velrivik.shopper.ui.store.viewmodel.provideStoreViewModelFactory
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.ImageLoader
import com.velrivik.shopper.view.BannersViewModel
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.google.gson.Gson
import com.android.kit.viewmodel.model.UIStateException
import com.android.kit.viewmodel.model.UIStateLoading
import java.util.ArrayList

class HomeStoreFragment : BaseFragment(), View.OnClickListener {
    /**
     * Banners from the location 3 result, replaced on each such result and emptied on reload.
     */
    private var bannerList: ArrayList<BannerModel> = ArrayList()
    /**
     * Banners from the location 4 result. They are cleared when that request fails, so addBanners
     * then skips this group.
     */
    private var screens: ArrayList<BannerModel> = ArrayList()
    /**
     * Backing list of the adapter, which is built with this same list object; every reassignment
     * here also nulls customHomeAdapter so the next loadViews builds an adapter over the new list.
     */
    private var homeItems: ArrayList<HomeItem> = ArrayList()
    /**
     * Kept so an adapter built later starts with the latest recipe flag.
     */
    private var isRecipeAvailable: Boolean = false
    private var customHomeAdapter: CustomHomeAdapter? = null
    private var selectedRetailer: Retailer? = null
    /**
     * Stops addBanners from inserting banner groups a second time into the same homeItems;
     * initializeHomeItems sets it back to false.
     */
    private var isBannersAdded = false
    private var retryCounter = 0
    private val viewModel: BannersViewModel by viewModels()
    /**
     * Activity-scoped, so the recipe flag is shared with other fragments of the same activity.
     */
    private val recipeViewModel: RecipeViewModel by activityViewModels { getRecipeViewModelFactory() }
    private val storeViewModel: StoreViewModel by viewModels { provideStoreViewModelFactory(requireContext()) }


    override fun onClick(v: View?) {
        v?.id
    }

    override fun getFragmentLayout(): Int {
        return R.layout.new_frag_home_store
    }

    /**
     * Pushes the flag to the field for future adapters, to the current adapter if one exists, and
     * to the retailer object.
     */
    private fun setRecipeAvailable(value: Boolean) {
        this.isRecipeAvailable = value
        customHomeAdapter?.showRecipe(value)
        selectedRetailer?.isShowRecipe = value

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observers are bound to viewLifecycleOwner, so they are registered again for every new
        // view and dropped with it; the bus registration is undone in onDestroyView.
        initBannerObservers()
        BusProvider.getInstance().eventBus.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    private fun initBannerObservers() {
        // A location 4 result only stores screens and then asks for location 3, so screens are
        // always in place before addBanners runs.
        viewModel._bannerObserver.observe(viewLifecycleOwner) { bannerObserver: BannerObserver ->
            when (bannerObserver.bannerLocation) {
                3 -> {
                    bannerList.clear()
                    bannerList.addAll(bannerObserver.bannersModels)
                    addBanners()
                }

                4 -> {
                    screens.clear()
                    screens.addAll(bannerObserver.bannersModels)
                    getBanners()
                }
            }

        }
        // A location 3 failure stops loading with the retry layout; a location 4 failure carries
        // on without screens.
        viewModel.errorModel.observe(viewLifecycleOwner) { errorModel: ElErrorModel ->
            when (errorModel.getBannerLocationType()) {
                3 -> {
                    showErrorMessage()
                }

                4 -> {
                    screens.clear()
                    getBanners()
                }
            }

        }

        // Stores the categories in the session and the database, then rereads the selected
        // retailer in the update callback and rebuilds the home items from it.
        storeViewModel.categoriesLiveData.observe(viewLifecycleOwner) { list ->
            SessionManager.getInstance().retailerCategories = list as java.util.ArrayList<RetailerSubCategories>;
            DatabaseManager.updateRetailer(list) {
                selectedRetailer = DatabaseManager.getSelectedRetailer()
                initializeHomeItems()
            }
        }

        // The success path is not handled here; progress is hidden by loadViews once items are
        // shown.
        storeViewModel.state.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UIStateLoading -> {
                    if (uiState.isLoading)
                        showProgress()
                }

                is UIStateException -> {
                    hideProgress()
                    showErrorMessage()
                }

                else -> {}
            }
        }
    }

    /**
     * Registers this fragment as the activity's reload target on every resume; the cast to Home
     * throws if hosted elsewhere.
     */
    override fun onResume() {
        super.onResume()
        updateCurrentScreen("Home Screen")
        val activity = activity as Home?
        activity!!.reloadListener = this as com.ixtatro.shoppercore.interfaces.ReloadListener

        if (selectedRetailer == null) {
            BusProvider.getInstance().eventBus.post(NoStoreSelected(0))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BusProvider.getInstance().eventBus.unregister(this)
    }

    /**
     * Drops the items and the adapter and detaches it from the list before refetching;
     * selectedRetailer must be non-null here.
     */
    override fun onReload() {
        homeItems = ArrayList()
        bannerList = ArrayList()
        customHomeAdapter = null
        rvHome.adapter = null
        showProgress()
        getRetailerCategories(selectedRetailer!!)
    }

    /**
     * Field values outlive the view, so a view recreated for the same retailer can reuse the built
     * homeItems without a network call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Compared by id below. On first creation previousRetailer is null, so the ids differ and
        // the lists reset.
        val previousRetailer = selectedRetailer
        selectedRetailer = DatabaseManager.getSelectedRetailer()
        initializeViews()
        setListeners()
        if (selectedRetailer == null) {
            BusProvider.getInstance().eventBus.post(
                Header.Builder().visibility(true).back(true).logo(true).build()
            )
            BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.navigation_my_stores))
            BusProvider.getInstance().eventBus.post(NoStoreSelected(0))
            loadingView!!.visibility = View.GONE
            return
        }

        // Example: previous id "12", current "12" and no reload flag keeps the items; current "15"
        // resets them, and with homeItems then empty the else branch fetches categories.
        if (!TextUtils.equals(
                previousRetailer?.id,
                selectedRetailer!!.id
            ) || SessionManager.getInstance().isStoreReloadRequired
        ) {
            selectedRetailer = DatabaseManager.getSelectedRetailer()
            selectedRetailer = DatabaseManager.getSelectedRetailer()
            homeItems = ArrayList()
            bannerList = ArrayList()
            customHomeAdapter = null
            SessionManager.getInstance().isStoreReloadRequired = false
        }

        // Reuse also needs the retailer's categoriesList to be filled; otherwise the full load
        // chain starts over.
        if (homeItems.isNotEmpty() && selectedRetailer!!.categoriesList.isNotEmpty()) {
            populateViews()
        } else {
            showProgress()
            getRetailerCategories(selectedRetailer!!)
        }
        recipeViewModel.isRecipeAvailable.observe(viewLifecycleOwner, Observer { isAvailable ->
            setRecipeAvailable(isAvailable)
        })
        // Asked again on every view creation; the observer above applies the answer through
        // setRecipeAvailable.
        recipeViewModel.getRecipeAvailability(DatabaseManager.getSelectedRetailerId())

    }

    /**
     * The retailer id is stored as text and converted to Int for the request, together with the
     * estimated delivery minutes of the selected slot.
     */
    private fun getRetailerCategories(retailer: Retailer) {
        val deliverySlotMinute =
            SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(retailer);
        storeViewModel.getStoreCategories(retailer.id.toInt(), deliverySlotMinute)
    }

    private fun initializeViews() {
        rvHome!!.layoutManager = LinearLayoutManager(activity)
    }

    private fun setListeners() {
        // Hides the keyboard on every scroll callback, not just at the start of a scroll.
        rvHome!!.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                AppUtils.hideKeyboard(activity)
            }
        })
    }

    /**
     * Non-category items open code 45 with their type and list. A category-type item with no data,
     * such as the shop-by-category header, opens code 54. Real categories open directly when the
     * age confirmation was given or the category is not flagged, and otherwise only after the
     * dialog.
     */
    private var onViewMoreClickListener = OnViewMoreClickListener { item, list ->
        if (mCallback == null) {
            // mCallback is set lazily on first click by casting this fragment.
            mCallback = this as HandleCallback
        }
        MyApplication.getInstance().sendTracking("open_categories_screen")
        AppUtils.hideKeyboard(activity)
        if (item.type != HomeItem.ITEM_CATEGORY && item.type != HomeItem.ITEM_SHOP_BY_CATEGORY) {
            val bundle = Bundle()
            bundle.putInt("TYPE", item.type)
            bundle.putSerializable("LIST", list)
            mCallback.onHandle(45, bundle)
        } else {
            if (item.data == null) {
                mCallback.onHandle(54)
            } else {
                val category = item.data as RetailerSubCategories
                if (AppPreferences.isPg18Confirmed() || !category.isPg18) {
                    openCategoryBrowsing(item)
                } else {
                    AppUtils.showPg18Dialog { openCategoryBrowsing(item) }
                }
            }

        }
    }

    /**
     * Resets the items, the adapter and the banner flag, then refills the list. Categories are
     * parsed off the main thread and added on the UI thread before screens are requested.
     */
    private fun initializeHomeItems() {
        homeItems = ArrayList()
        customHomeAdapter = null
        isBannersAdded = false
        val isLogin = AppPreferences.isLogin()
        // This row goes first, ahead of all category rows.
        if (isLogin) {
            val item = HomeItem(
                HomeItem.ITEM_PREVIOULY_PURCHASED_PRODUCTS,
                R.string.previously_purchased_products,
                0
            )
            homeItems.add(item)
        }
        // Empty text or the literal text "null" means no stored categories, so they are fetched
        // again.
        if (!TextUtils.isEmpty(selectedRetailer!!.retailerCategories)
            && !TextUtils.equals(selectedRetailer!!.retailerCategories, "null")
        ) {
            // If the fragment has lost its activity when parsing ends, runOnUiThread is skipped
            // and the chain stops here.
            selectedRetailer!!.getCategoriesListInThread { categories: ArrayList<RetailerSubCategories?> ->
                val activity = activity
                activity?.runOnUiThread {
                    for (category in categories) {
                        val item = HomeItem(HomeItem.ITEM_CATEGORY, category!!.subCategoryName, category)
                        homeItems.add(item)
                    }
                    getScreens()
                }
            }
        } else {
            if (activity != null) {
                getRetailerCategories(this.selectedRetailer!!)
            }
        }

    }

    /**
     * Restores the full header with slots, search, retailer, shopping list and chat, and marks the
     * stores tab selected.
     */
    private fun setTitleBarAfterLoading() {
        BusProvider.getInstance().eventBus.post(HomeNavIcons(View.VISIBLE))
        BusProvider.getInstance().eventBus.post(HomeCart())
        BusProvider.getInstance().eventBus.post(HomeRightIcons(View.VISIBLE, View.GONE))
        BusProvider.getInstance().eventBus.post(HomeLeftIcons(View.GONE, View.GONE, View.GONE))
        BusProvider.getInstance().eventBus.post(HomeHeaderText("", true,true))
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true).back(true).slots(true).search(true).title(false, "")
                .retailer(true).addShoppingList(true).storeChat(true).animate(true).build()
        )
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.navigation_my_stores))
    }

    /**
     * While loading, the header is hidden, and only the retailer's square logo and company name
     * are shown.
     */
    private fun setTitleBarOnLoading() {
        BusProvider.getInstance().eventBus.post(HomeNavIcons(View.GONE))
        BusProvider.getInstance().eventBus.post(HomeRightIcons(View.GONE, View.GONE))
        BusProvider.getInstance().eventBus.post(HomeLeftIcons(View.GONE, View.GONE, View.GONE))
        ImageLoader.getInstance().load(
            selectedRetailer!!.photoUrlSquare, imageView, true, false
        )
        BusProvider.getInstance().eventBus.post(HomeHeaderText(selectedRetailer!!.companyName, false))
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.navigation_my_stores))
        BusProvider.getInstance().eventBus.post(Header.Builder().visibility(false).build())
    }

    /**
     * Requests location 3 banners; its result or error reaches the observers in
     * initBannerObservers.
     */
    private fun getBanners() {
        viewModel.getAllBanners(
            DatabaseManager.getSelectedRetailerId().toString(),
            3
        )
    }

    /**
     * With no activity but a view, the load is posted to the list's message queue; loadViews
     * checks the activity again when it runs.
     */
    private fun populateViews() {
        if (activity == null && rvHome != null) {
            rvHome.post { loadViews() }
            return
        }
        loadViews()
    }

    /**
     * The retry button reruns the store view model request, and its state updates drive progress
     * and error again.
     */
    fun showErrorMessage() {
        loadingView!!.visibility = View.GONE
        errorLayout!!.visibility = View.VISIBLE
        tvRetry!!.setOnClickListener {
            storeViewModel.retry()
        }
    }

    /**
     * Returns without touching the views when detached or when there are no items; otherwise binds
     * the list and ends progress.
     */
    private fun loadViews() {
        if (activity == null) {
            return
        }
        if (homeItems.isEmpty()) {
            return
        }
        // The header is inserted only when a new adapter is built, so reusing an adapter never
        // adds a second header.
        if (customHomeAdapter == null) {
            // Example: [banner, previous, A] gets the header at index 1, giving [banner, header,
            // previous, A]; [previous, A] gets it at index 0.
            if (!(homeItems[0].type == HomeItem.ITEM_CATEGORY ||
                        homeItems[0].type == HomeItem.ITEM_PREVIOULY_PURCHASED_PRODUCTS)
            ) {
                val item = HomeItem(
                    HomeItem.ITEM_SHOP_BY_CATEGORY,
                    R.string.shop_by_category,
                    null
                )
                homeItems.add(1, item)
            } else {
                val item = HomeItem(
                    HomeItem.ITEM_SHOP_BY_CATEGORY,
                    R.string.shop_by_category,
                    null
                )
                homeItems.add(0, item)
            }
            customHomeAdapter = CustomHomeAdapter(requireContext(), onViewMoreClickListener, homeItems,isRecipeAvailable)
        }
        hideProgress()
        rvHome.adapter = customHomeAdapter
        // Called even when the adapter was reused, so a returning view redraws from the current
        // list.
        customHomeAdapter!!.resetAdapter()
        // Runs after every successful load, so a pending deep-linked brand opens once the store
        // home is shown.
        configDeepLinkingSetting()
    }
    private fun hideProgress() {
        // Also restores the full header through setTitleBarAfterLoading, even when hiding is
        // caused by an error.
        serviceHelper.dismiss()
        setTitleBarAfterLoading()
        if (loadingView != null) {
            loadingView!!.visibility = View.GONE
            rvHome!!.visibility = View.VISIBLE
        }
    }
    /**
     * Also hides the error layout, so a retry starts from the loading state.
     */
    private fun showProgress() {
        setTitleBarOnLoading()
        loadingView!!.visibility = View.VISIBLE
        rvHome!!.visibility = View.GONE
        errorLayout!!.visibility = View.GONE
    }



    /**
     * Inserts banners and the recipe item once per rebuild of homeItems, which resets
     * isBannersAdded.
     */
    private fun addBanners() {
        if (!isBannersAdded) {
            val bannersList = ArrayList<HomeItem>()
            if (bannerList.isNotEmpty()) {
                bannersList.add(HomeItem.bannerGroup(bannerList))
            }
            if (screens.isNotEmpty()) {
                bannersList.add(HomeItem.bannerGroup(screens))
            }
            // Place the banner groups between the home items, one every three positions
            var i = 0
            // Index i steps by 3 after each insert. For [previous, A, B, C] with two groups: G1
            // goes to 0, giving [G1, previous, A, B, C], then G2 goes to 3, giving [G1, previous,
            // A, G2, B, C].
            while (i < homeItems.size && bannersList.isNotEmpty()) {
                homeItems.add(i, bannersList.removeAt(0))
                i += 3
            }
            // Groups that found no position, for example when homeItems is empty, are appended at
            // the end.
            while (bannersList.isNotEmpty()) {
                homeItems.add(bannersList.removeAt(0))
            }
            // The recipe item is appended whatever isRecipeAvailable is; the flag reaches the
            // adapter separately.
            homeItems.add(HomeItem(HomeItem.ITEM_RECIPE, "Recipes", null))
            isBannersAdded = true
        }

        // Runs even when banners were already added, so a repeated location 3 result only redraws
        // the list.
        populateViews()
    }

    /**
     * item.data must be a RetailerSubCategories; the header item with null data is routed to code
     * 54 before reaching here.
     */
    private fun openCategoryBrowsing(item: HomeItem) {
        val category = item.data as RetailerSubCategories
        val bundle = Bundle()
        bundle.putString("retailer_id", selectedRetailer!!.id)
        bundle.putString("retailer_image", selectedRetailer!!.photoUrl)
        bundle.putString("retailer_name", selectedRetailer!!.companyName)
        bundle.putString("retailer_add", selectedRetailer!!.companyAddress)
        bundle.putString("retailer_min_order", selectedRetailer!!.minBasketValue)
        // Payment types are passed as a JSON string built with Gson, because the bundle holds only
        // the string.
        val paymentType =
            Gson().toJson(selectedRetailer!!.availablePaymentTypes)
        bundle.putInt("category_id", category.id)
        bundle.putString("payment_type", paymentType)
        bundle.putString("name", item.title)
        // The item title is stored under both "name" and "cat_name".
        bundle.putString("cat_name", item.title)
        bundle.putString("category_slug", category.categorySlug)
        bundle.putBoolean("isShowSubCategory", true)
        mCallback.onHandle(27, bundle)
    }

    /**
     * Consumes a pending deep-linked brand id, where 0 means none pending.
     */
    private fun configDeepLinkingSetting() {
        val deepLinkBrand = DeepLinkData.deepLinkBrand
        if (deepLinkBrand != 0) {
            // Cleared before the request, so the brand opens at most once, even if the request
            // fails.
            DeepLinkData.deepLinkBrand = 0
            val retailer = DatabaseManager.getSelectedRetailer()
            val deliverySlotMinute =
                SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(retailer);
            RestClientManager.getInstance(requireActivity()).getProductsByBrandRetailer(
                0,
                retailer!!.idInt,
                deliverySlotMinute,
                10,
                0,
                deepLinkBrand,
                object : MyCallback<ProductsResponse>() {
                    // Only the first product is read; its brand name and brand image fill the
                    // brand screen opened with code 44, and an empty result opens nothing.
                    override fun onSuccess(response: ProductsResponse) {
                        if (response.data != null && response.data!!.isNotEmpty()) {
                            val productModel: ProductModel = response.data!![0]
                            val bundle = Bundle()
                            bundle.putInt("brandId", deepLinkBrand)
                            bundle.putBoolean("isShowBrand", true)
                            bundle.putString("brandName", productModel.brandName)
                            // brandSlug is filled from brandName, the same value as brandName.
                            bundle.putString("brandSlug", productModel.brandName)
                            bundle.putString("imageUrl", productModel.productBrand.imageUrl)
                            mCallback.onHandle(44, bundle)
                        }
                    }

                    // Failures are dropped with no message, and the pending id is already cleared.
                    override fun onFail(error: ElErrorModel) {}
                })
        }
    }

    /**
     * Starts the banner part of the chain; if the fragment has lost its activity, no request is
     * sent and loading stops.
     */
    private fun getScreens() {
        if (activity != null) {
            viewModel.getAllBanners(
                DatabaseManager.getSelectedRetailerId().toString(),
                4
            )
        }
    }

    companion object {

        /**
         * Arguments are attached only when non-null; otherwise the fragment keeps no arguments.
         */
        fun newInstance(args: Bundle?): HomeStoreFragment {
            val fragment = HomeStoreFragment()
            if (args != null) {
                fragment.arguments = args
            }
            return fragment
        }

    }
}

// Views of new_frag_home_store, looked up by id (these were Kotlin synthetic properties).
private val androidx.fragment.app.Fragment.errorLayout: android.view.View get() = view!!.findViewById(com.velrivik.shopper.R.id.errorLayout)
/**
 * Each access runs findViewById again with no caching, and view!! throws when the fragment has no
 * view, for example after onDestroyView.
 */
private val androidx.fragment.app.Fragment.imageView: android.widget.ImageView get() = view!!.findViewById(com.velrivik.shopper.R.id.imageView)
private val androidx.fragment.app.Fragment.loadingView: android.view.View get() = view!!.findViewById(com.velrivik.shopper.R.id.loadingView)
private val androidx.fragment.app.Fragment.rvHome: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(com.velrivik.shopper.R.id.rvHome)
private val androidx.fragment.app.Fragment.tvRetry: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvRetry)
