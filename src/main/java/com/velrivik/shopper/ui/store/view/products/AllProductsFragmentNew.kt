/*
 * Shows a grid or list of products in one of four modes, chosen by which marker key the arguments
 * bundle holds: a single brand, a category with sub-category tabs, a screen, or a campaign.
 * Loading starts in updateSlotData, which calls getBundle; that method sets the mode and either
 * fetches products at once or fetches sub-categories first. Results pass through
 * setProductsAdapter or setBrandsAdapter into the shared RecyclerView. An endless-scroll listener
 * then calls getData with the number of items already held as the next offset. The event bus is
 * registered in onResume and unregistered in onPause, so cart and tracking events are handled only
 * while the fragment is resumed.
 */
package com.velrivik.shopper.ui.store.view.products

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.BottomNavItemSelection
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.bus.event.HomeNavIcons
import com.velrivik.shopper.bus.event.OnCartUpdate
import com.velrivik.shopper.bus.event.TrackSubCategory
import com.velrivik.shopper.database.BasketManager
import com.velrivik.shopper.database.Repo
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.databinding.FragmentAllProductsBinding
import com.velrivik.shopper.dialogs.ErrorBasketAdd
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.IUpdateSlot
import com.velrivik.shopper.interfaces.OnItemClickListener
import com.velrivik.shopper.model.BannerModel
import com.velrivik.shopper.model.CampaignProductsResponse
import com.velrivik.shopper.model.Screen
import com.velrivik.shopper.model.ScreenProductsResponse
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.model.products.brandProducts.BrandProducts
import com.velrivik.shopper.model.products.brandProducts.BrandProductsResponse
import com.velrivik.shopper.model.products.nonbrandProducts.ProductsResponse
import com.velrivik.shopper.model.search.SearchProductModel
import com.velrivik.shopper.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.adapter.ProductAdapter
import com.velrivik.shopper.ui.adapter.RvBrandsProductAdapter
import com.velrivik.shopper.ui.common.BindingFragment
import com.velrivik.shopper.ui.fragment.AllProductsFragment
import com.velrivik.shopper.ui.store.model.entity.dto.StoreCategoryListDTO
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories
import com.velrivik.shopper.ui.store.model.mapper.StoreDtoMapper
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener
import com.velrivik.shopper.utils.ImageLoader
import com.velrivik.shopper.utils.LogUtil
import com.velrivik.shopper.utils.PushwooshManager
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.google.android.material.appbar.AppBarLayout
import com.squareup.otto.Subscribe
import java.util.Objects
import kotlin.math.abs

/**
 * Acts as the click listener for product rows, as the button listener for the ErrorBasketAdd
 * dialog, and as the IUpdateSlot receiver.
 */
class AllProductsFragmentNew : BindingFragment<FragmentAllProductsBinding>(), OnItemClickListener,
    ErrorBasketAdd.MyOnClickListener, IUpdateSlot {

    /**
     * The same list instance is handed to ProductAdapter, so clear and addAll here change what
     * that adapter shows. In ungrouped mode it is refilled with the flattened brand groups.
     */
    private var allProducts = ArrayList<ProductModel>()
    /**
     * Setting this to null is how a first page forces populateProducts to build a new adapter and
     * a new grid layout manager.
     */
    private var productsAdapter: ProductAdapter? = null
    var title: String = ""
    var catId = 0
    /**
     * A value of 0 means every sub-category of catId: getProductsBySubCategoryAndBrand then sends
     * catId instead. getSubCatIndex may overwrite this field.
     */
    var subCatId = 0
    var brandId = 0
    var imageUrl: String? = null
    /**
     * getBundle sets at most one of the four mode flags, and getData checks them in the order
     * sub-category, brand, screen, new screen.
     */
    var isShowBrand = false
    var isShowSubCategory = false
    private var catSlug: String? = null
    var isShowScreenProducts = false
    private var screen: Screen? = null
    var isShowNewScreenProducts = false
    private var campaign: BannerModel? = null

    /**
     * When true, brand groups are flattened into the product grid. ivChangeView toggles it, and
     * getData restores it for each sub-category from SessionManager.
     */
    private var isUngrouped = false
    /**
     * Its size is the offset used to request the next page of brand groups.
     */
    private val allBrandProducts = ArrayList<BrandProducts>()
    private var brandsAdapter: RvBrandsProductAdapter? = null
    /**
     * A single reference is kept so the previous paging listener can be removed before a new one
     * is added, which leaves only one attached.
     */
    private var productsScrollListener: RecyclerView.OnScrollListener? = null
    private var errorBasketAdd: ErrorBasketAdd? = null
    /**
     * Index 0 always holds the "all sub-categories" entry built in getSubCategories, and the tab
     * adapter reads this list directly.
     */
    val subCategories = ArrayList<RetailerSubCategories>()
    var selectedSubCat: RetailerSubCategories? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTrackingEnable = false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reached through Home.reloadListener, set in onResume. It re-fetches the first page of
     * whichever mode is active.
     */
    override fun onReload() {
        getData(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the IUpdateSlot receiver. Data loading begins in
        // updateSlotData, not here.
        getSlots(this)
        // This dialog is closed by hideProgress once a request finishes, or by onResume.
        serviceHelper!!.showDialog(getActivity())
        val manager = GridLayoutManager(getActivity(), 2)
        binding!!.rvProducts.layoutManager = manager
        // The new ungrouped choice is stored for subCatId before the flag flips, because
        // !isUngrouped is the value it is about to take. Passing an empty list with offset -1
        // skips the reset that offset 0 would do. The brand groups already held are then redrawn
        // in the other layout without any network call.
        binding!!.ivChangeView.setOnClickListener { view ->
            SessionManager.getInstance()
                .setSelectedFragment(subCatId, !isUngrouped)
            isUngrouped = !isUngrouped
            EventLoggerFactory.setCurrentScreen(
                this,
                true,
                "Cat_$catSlug/" + selectedSubCat!!.categorySlug,
                if (isUngrouped) "ListView" else "BrandView"
            )
            setBrandsAdapter(ArrayList(), -1)
        }
        // These locals are captured by the listener closure, so they keep their values between
        // offset callbacks.
        var isFullyCollapsed = false
        var expandedValue = 0
        binding!!.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = appBarLayout.totalScrollRange
            // The bar counts as fully collapsed when the offset's magnitude equals the scroll
            // range, for example offset -300 with range 300. The flag makes this log once per
            // collapse.
            if (abs(verticalOffset) - scrollRange == 0) {
                if (!isFullyCollapsed) {
                    isFullyCollapsed = true
                    Log.d(
                        "AppBarLayoutScrolling",
                        "Collapsing : offset: $verticalOffset  : Scroll range: $scrollRange"
                    )
                }
            } else {
                isFullyCollapsed = false
                if (verticalOffset == 0) {
                    Log.d("AppBarLayoutScrolling", "Fully expanded")
                } else {
                    // For example, offset -75 with range 300 gives 25.
                    val percentDisplacement = (abs(verticalOffset)
                        .toFloat() / scrollRange.toFloat() * 100f).toInt()
                    // Offsets are zero or negative, so a smaller value than last time means the
                    // bar moved further up. For example, -50 followed by -75 logs "Hiding 25%".
                    if (expandedValue > verticalOffset) {
                        Log.d("AppBarLayoutScrolling", "Hiding " + percentDisplacement + "%")
                    } else {
                        Log.d(
                            "AppBarLayoutScrolling",
                            "Showing " + (100 - percentDisplacement) + "%"
                        )
                    }
                    expandedValue = verticalOffset
                }
            }
        })
    }

    /**
     * The first matching marker key wins. The string extras for that mode are read with !!, so
     * they must be present. Brand, screen and campaign modes fetch products right away, while
     * sub-category mode fetches the tabs first and its products are loaded from setSubCatAdapter.
     */
    private fun getBundle() {
        if (Objects.nonNull(arguments)) {
            val bundle = requireArguments()
            if (bundle.containsKey(IS_SHOW_BRAND)) {
                isShowBrand = true
                subCatId = bundle.getInt("sub_category_id", 0)
                brandId = bundle.getInt("brandId", 0)
                title = bundle.getString("brandName")!!
                imageUrl = bundle.getString("imageUrl")!!
                val brandSlug = bundle.getString("brandSlug")!!
                logBrand(brandSlug)
                // Offset 0 makes setProductsAdapter replace any previous list.
                getProductsBySubCategoryAndBrand(subCatId, brandId, 0)
                binding!!.rvSubCategories.visibility = View.GONE
            } else if (bundle.containsKey(IS_SHOW_SUB_CATEGORY)) {
                isShowSubCategory = true
                subCatId = bundle.getInt("sub_category_id", 0)
                catId = bundle.getInt("category_id")
                title = bundle.getString("cat_name")!!
                catSlug = bundle.getString("category_slug")!!
                // The product request follows only once the sub-category list has arrived.
                getSubCategories(catId)
                binding!!.rvSubCategories.visibility = View.VISIBLE
            } else if (bundle.containsKey(IS_SHOW_SCREEN)) {
                isShowScreenProducts = true
                screen = bundle.getSerializable("screen") as Screen?
                imageUrl = screen!!.getBannerImageUrl()
                title = screen!!.name
                getProductsByScreen(screen!!.id, 0)
                binding!!.rvSubCategories.visibility = View.GONE
                EventLoggerFactory.setCurrentScreen(this, true, "Screen_$title")
            } else if (bundle.containsKey(IS_SHOW_NEW_SCREEN)) {
                isShowNewScreenProducts = true
                campaign = bundle.getSerializable("Campaign") as BannerModel?
                imageUrl = campaign!!.bannerImageUrl
                title = campaign!!.name!!
                getProductsByScreen(campaign!!.id, 0)
                binding!!.rvSubCategories.visibility = View.GONE
                EventLoggerFactory.setCurrentScreen(this, true, "Screen_$title")
            }
        }
        // Sub-category mode never sets imageUrl here, so the header image appears only in the
        // other modes, and only when they supply a non-empty URL.
        if (!TextUtils.isEmpty(imageUrl)) {
            binding!!.ivBrandImage.visibility = View.VISIBLE
            binding!!.ivBrandImage.setAspectRatio(0.5f)
            ImageLoader.getInstance().load(imageUrl!!, binding!!.ivBrandImage, true, false)
        }
        binding!!.tvCategoryName.text = title
    }

    /**
     * Each successful call rebuilds the tab list from scratch, with the "all" entry first and then
     * the mapped entries. Without a context no request is made.
     */
    private fun getSubCategories(categoryId: Int) {
        val shopperId = DatabaseManager.getSelectedRetailerId()
        val retailer = DatabaseManager.getSelectedRetailer()
        val estimateDelivery =
            SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(retailer)
        serviceHelper!!.showDialog(getActivity())
        if (context != null) {
            RestClientManager.getInstance(context!!)!!
                .getSubCategories(shopperId, categoryId, estimateDelivery, object :
                    MyCallback<StoreCategoryListDTO>() {
                    override fun onSuccess(data: StoreCategoryListDTO) {
                        hideProgress()
                        subCategories.clear()

                        // the first entry stands for all sub-categories
                        subCategories.add(RetailerSubCategories().getAllSubCategory())
                        subCategories.addAll(StoreDtoMapper().toStoreCategoryList(data))
                        setSubCatAdapter()
                    }

                    override fun onFail(error: ElErrorModel) {
                        hideProgress()
                        functionHelper.showShortToast(error.formattedErrorMsg)
                    }
                })
        }
    }

    /**
     * A tab tap stores the tapped id, reloads from offset 0 and hides the toggle, header image and
     * banners. setBrandsAdapter shows the toggle again for brand-grouped sub-categories.
     */
    private fun setSubCatAdapter() {
        binding!!.rvSubCategories
            .layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val adapter = SubCategoriesTitleAdapter(activity, subCategories
        ) { position ->
            subCatId = subCategories[position].id
            getData(0)
            binding!!.ivChangeView.visibility = View.GONE
            binding!!.ivBrandImage.visibility = View.GONE
            binding!!.subcategoryBanners.visibility = View.GONE
        }
        // This call may rewrite subCatId (see getSubCatIndex), so it must run before getData reads
        // the field.
        val selectedIndex = getSubCatIndex(subCatId)
        adapter.setSelectedPosition(selectedIndex)
        getData(0)
        binding!!.rvSubCategories.adapter = adapter
        // Scrolls to the tab before the selected one so that it stays visible. For example, index
        // 4 scrolls to 3, while index 0 stays at 0.
        binding!!.rvSubCategories.scrollToPosition(if (selectedIndex != 0) selectedIndex - 1 else selectedIndex)
    }

    /**
     * Sub-category mode takes this branch only once tabs exist. The next offset is held products
     * or held brand groups, and the chosen path must count the same thing. Screen-name tracking
     * and banners run only on the first page, and banners only for a positive subCatId.
     */
    fun getData(offset: Int) {
        if (isShowSubCategory && !subCategories.isEmpty()) {
            // getSubCatIndex turns a subCatId of 0 into the first entry's id and an unknown id
            // into 0.
            selectedSubCat = subCategories[getSubCatIndex(subCatId)]
            if (TextUtils.isEmpty(selectedSubCat!!.message)) {
                binding!!.subCatMsg.visibility = View.GONE
            } else {
                binding!!.subCatMsg.visibility = View.VISIBLE
                binding!!.tvSubCatMsg.text = selectedSubCat!!.message
            }
            if (selectedSubCat!!.showBrand) {
                isUngrouped = SessionManager.getInstance().getSelectedFragment(subCatId)
                getBrandsBySubCategory(subCatId, offset)
            } else {
                getProductsBySubCategory(subCatId, offset)
            }
            if (offset == 0) {
                trackSubCat(null)
                if (subCatId > 0) {
                    getBanner()
                }
            }
            Log.d("GettingBrands", "size: " + allBrandProducts.size + " :: offset: " + offset)
        } else if (isShowBrand) {
            getProductsBySubCategoryAndBrand(subCatId, brandId, offset)
        } else if (isShowScreenProducts) {
            getProductsByScreen(screen!!.id, offset)
        } else if (isShowNewScreenProducts) {
            getProductsByScreen(campaign!!.id, offset)
        }
    }

    override fun onPause() {
        super.onPause()
        BusProvider.getInstance().eventBus.unregister(this)
    }

    /**
     * Runs both on TrackSubCategory events and directly from getData with null. A view choice
     * stored for this sub-category wins over its default showBrand. That stored value means
     * "ungrouped", so it is negated to get isBrand.
     */
    @Subscribe
    fun trackSubCat(trackSubCategory: TrackSubCategory?) {
        if (selectedSubCat != null) {
            val isBrand = if (SessionManager.getInstance().hasSelectedFragment(subCatId)) {
                !SessionManager.getInstance().getSelectedFragment(subCatId)
            } else {
                selectedSubCat!!.showBrand
            }
            EventLoggerFactory.setCurrentScreen(
                this,
                true,
                "Cat_$catSlug/" + selectedSubCat!!.categorySlug,
                if (isBrand) "BrandView" else "ListView"
            )
        }
    }

    /**
     * The offset passed in is the number of brand groups already held, and the result goes to
     * setBrandsAdapter with the same offset.
     */
    private fun getBrandsBySubCategory(subCatId: Int, offset: Int) {
        showProgress(offset)
        val retailer = DatabaseManager.getSelectedRetailer()
        val estimateDelivery =
            SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(retailer)
        RestClientManager.getInstance(requireActivity())!!
            .getProductsByBrand(subCatId, retailer.idInt, estimateDelivery, 5, offset, 0,
                object : MyCallback<BrandProductsResponse>() {
                    override fun onSuccess(data: BrandProductsResponse) {
                        setBrandsAdapter(data.data, offset)
                        hideProgress()
                    }

                    override fun onFail(error: ElErrorModel) {
                        hideProgress()
                        functionHelper.showShortToast(error.formattedErrorMsg)
                    }
                })
    }

    /**
     * The first page uses the blocking dialog and later pages the inline progress bar. The
     * onLoadMore callbacks check that bar's visibility, so a new page is not requested while a
     * later page is still loading.
     */
    private fun showProgress(offset: Int) {
        if (offset == 0) {
            serviceHelper!!.showDialog(activity)
        } else {
            binding!!.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Clears both indicators whichever one was shown.
     */
    private fun hideProgress() {
        serviceHelper!!.dismiss()
        binding!!.progressBar.visibility = View.GONE
    }

    private fun getProductsBySubCategory(subCatId: Int, offset: Int) {
        getProductsBySubCategoryAndBrand(subCatId, 0, offset)
    }

    /**
     * Used both by brand mode and, with brandId 0, by plain sub-category lists.
     */
    private fun getProductsBySubCategoryAndBrand(subCatId: Int, brandId: Int, offset: Int) {
        showProgress(offset)
        val retailer = DatabaseManager.getSelectedRetailer()
        val estimateDelivery =
            SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(retailer)
        // The local shadows the field. The category id is sent only for the "all" case: subCatId
        // 12 sends 0, while subCatId 0 sends this.catId.
        val catId = if (subCatId == 0) this.catId else 0
        if (context != null) {
            RestClientManager.getInstance(context!!)!!
                .getProductsByBrandRetailer(subCatId, catId, retailer.idInt, estimateDelivery, 10,
                    offset, brandId, object : MyCallback<ProductsResponse>() {
                        override fun onSuccess(data: ProductsResponse) {
                            hideProgress()
                            val products = data.data
                            // A null product list leaves the current list and progress state as
                            // they are, apart from the progress indicators already hidden.
                            if (products != null) {
                                setProductsAdapter(products, offset)
                            }
                        }

                        override fun onFail(error: ElErrorModel) {
                            hideProgress()
                            functionHelper.showShortToast(error.formattedErrorMsg)
                        }
                    })
        }
    }

    /**
     * Serves both screen and campaign modes. The endpoint is chosen by the isShowScreenProducts
     * flag, and screenId is whichever of screen.id or campaign.id the caller passed.
     */
    private fun getProductsByScreen(screenId: Int, offset: Int) {
        if (context == null) return
        showProgress(offset)
        if (isShowScreenProducts) {
            RestClientManager.getInstance(requireContext())!!
                .getScreenProducts(screenId, offset, object :
                    MyCallback<ScreenProductsResponse>() {
                    override fun onSuccess(data: ScreenProductsResponse) {
                        hideProgress()
                        setProductsAdapter(data.screenProductsData.listProducts, offset)
                    }

                    override fun onFail(error: ElErrorModel) {
                        hideProgress()
                        functionHelper.showShortToast(error.formattedErrorMsg)
                    }
                })
        } else {
            RestClientManager.getInstance(requireContext())!!
                .getCampaignProducts(screenId, offset, object :
                    MyCallback<CampaignProductsResponse>() {
                    override fun onSuccess(data: CampaignProductsResponse) {
                        hideProgress()
                        setProductsAdapter(data.products, offset)
                    }

                    override fun onFail(error: ElErrorModel) {
                        hideProgress()
                        functionHelper.showShortToast(error.formattedErrorMsg)
                    }
                })
        }
    }

    /**
     * Offset 0 replaces the list and drops the adapter so it is rebuilt. Later pages are appended,
     * and only those pages are sent to limitedStockItems.
     */
    private fun setProductsAdapter(products: ArrayList<ProductModel>, offset: Int) {
        if (offset == 0) {
            allProducts.clear()
            productsAdapter = null
        } else {
            EventLoggerFactory.limitedStockItems(products)
        }
        allProducts.addAll(products)
        populateProducts()
    }

    /**
     * Three cases: with no adapter, a new grid and adapter are created; with an adapter the
     * RecyclerView does not hold, it is reattached; otherwise only a data refresh is signalled.
     * Each call then swaps in a fresh paging listener bound to the current grid layout manager.
     */
    private fun populateProducts() {
        if(context !=null && binding!=null && binding?.rvProducts !=null) {
            if (productsAdapter == null) {
                binding!!.rvProducts
                    .layoutManager = GridLayoutManager(activity, 2)
                productsAdapter = ProductAdapter(
                        activity, this,
                        allProducts, AllProductsFragment::class.java.simpleName, true
                    )
                binding!!.rvProducts.adapter = productsAdapter
            } else {
                if (binding!!.rvProducts.adapter == null) {
                    binding!!.rvProducts
                        .layoutManager = GridLayoutManager(activity, 2)
                    binding!!.rvProducts.adapter = productsAdapter
                } else {
                    productsAdapter!!.notifyDataSetChanged()
                }
            }
            productsScrollListener?.let { binding!!.rvProducts.removeOnScrollListener(it) }
            productsScrollListener = object : EndlessRecyclerViewScrollListener(
                binding!!.rvProducts
                    .layoutManager as GridLayoutManager
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    if (binding!!.progressBar.visibility != View.VISIBLE) {
                        // The next offset is the number of products already held, or of brand
                        // groups for a brand-grouped sub-category, not a page
                        // number. With 10 per request, the third request asks for offset 20.
                        getData(if (isShowSubCategory && selectedSubCat?.showBrand == true) allBrandProducts.size else allProducts.size)
                    }
                }
            }
            // The grid gets side padding, and setBrandsAdapter sets it back to zero for the
            // grouped list.
            binding!!.rvProducts.addOnScrollListener(productsScrollListener!!)
            binding!!.rvProducts.setPadding(
                requireContext().resources
                    .getDimension(R.dimen.dp_10).toInt(), 0,
                requireContext().resources
                    .getDimension(R.dimen.dp_10).toInt(), 0
            )
        }
    }

    /**
     * Offset 0 clears the groups and both adapters, while offset -1 from the toggle only redraws.
     * Ungrouped mode flattens the groups into the product grid; grouped mode uses a vertical
     * RvBrandsProductAdapter. Either way a brand-paging listener is attached last, replacing the
     * one populateProducts may have added.
     */
    private fun setBrandsAdapter(brands: ArrayList<BrandProducts>, offset: Int) {
        if (offset == 0) {
            allBrandProducts.clear()
            brandsAdapter = null
            productsAdapter = null
        }
        allBrandProducts.addAll(brands)
        binding!!.ivChangeView.visibility = View.VISIBLE
        if (isUngrouped) {
            binding!!.ivChangeView.setImageResource(R.drawable.ic_list_view)
            initUngroupedProductsList(allBrandProducts)
            // Dropped so that switching back to grouped mode builds a new adapter on a linear
            // layout manager.
            brandsAdapter = null
            populateProducts()
        } else {
            binding!!.ivChangeView.setImageResource(R.drawable.ic_grid_view)
            if (brandsAdapter == null) {
                binding!!.rvProducts
                    .layoutManager = LinearLayoutManager(activity)
                productsAdapter = null
                brandsAdapter = RvBrandsProductAdapter(
                    this,
                    allBrandProducts,
                    requireArguments().getBundle("BUNDLE_DATA"),
                    catId,
                    subCatId,
                    DatabaseManager.getSelectedRetailerId(),
                    mCallback
                )
                binding!!.rvProducts.adapter = brandsAdapter
            } else {
                if (binding!!.rvProducts.adapter == null) {
                    binding!!.rvProducts
                        .layoutManager = LinearLayoutManager(activity)
                    binding!!.rvProducts.adapter = brandsAdapter
                } else {
                    brandsAdapter!!.notifyDataSetChanged()
                }
            }
            binding!!.rvProducts.setPadding(0, 0, 0, 0)
        }
        // Removes whatever listener is current, including the grid listener populateProducts just
        // attached in the ungrouped branch. Only the brand-paging one remains, asking for offset
        // allBrandProducts.size. For example, after groups totalling 7 have arrived, the next
        // request uses offset 7.
        productsScrollListener?.let { binding!!.rvProducts.removeOnScrollListener(it) }
        val scrollListener: RecyclerView.OnScrollListener = object :
            EndlessRecyclerViewScrollListener(binding!!.rvProducts
                .layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                if (binding!!.progressBar.visibility != View.VISIBLE) {
                    LogUtil.debug("BRAND_API", "calling for page : $page itemCound: $offset")
                    getData(allBrandProducts.size)
                }
            }
        }

        productsScrollListener = scrollListener
        binding!!.rvProducts.addOnScrollListener(scrollListener)
    }

    /**
     * subCategories must not be empty, because index 0 is read. With entry ids 3, 7 and 9, an
     * input of 9 returns 2. An input of 4 returns 0 and resets subCatId to 0, and an input of 0
     * returns 0 and sets subCatId to 3.
     */
    private fun getSubCatIndex(selectedSubCatId: Int): Int {
        if (selectedSubCatId == 0) {
            subCatId = subCategories[0].id
            return 0
        }
        for ((index, subCat) in subCategories.withIndex()) {
            if (subCat.id == selectedSubCatId) {
                return index
            }
        }
        subCatId = 0
        return 0
    }

    /**
     * Dispatches on the id of the tapped view. The three add views share one path.
     */
    override fun onItemClick(item: ProductModel, v: View) {
        when (v.id) {
            R.id.clItemNotAvail -> startActivity(
                AlternateProductActivity.newInstance(requireActivity(), com.google.gson.Gson().let { it.fromJson(it.toJson(item), com.ixtatro.shoppercore.model.products.ProductModel::class.java) })
            )
            R.id.imgAdd, R.id.txtAddCart, R.id.llContainer -> addProduct(
                requireView(),
                item
            )
            R.id.imgSub -> removeItem(item)
        }
    }

    private fun addProduct(view: View, item: ProductModel) {
        AppUtils.hideKeyboard(activity)
        addItem(item)
    }

    /**
     * The row position is looked up through ProductModel equality before the basket changes, so
     * only that row of the grid is redrawn. In grouped mode productsAdapter is null and no row is
     * redrawn here.
     */
    private fun addItem(item: ProductModel) {
        MyApplication.getInstance().trackProductQuickAddAction()
        val position = allProducts.indexOf(item)
        BasketManager.addItem(item)
        productsAdapter?.notifyItemChanged(position)
    }

    private fun removeItem(item: ProductModel) {
        val position = allProducts.indexOf(item)
        BasketManager.removeItem(item)
        productsAdapter?.notifyItemChanged(position)
    }

    /**
     * Repo's deleteProductsAndPromoCode runs first. Then, for one of the three add views, the
     * product held by the dialog is added.
     */
    override fun onButtonClick(viewId: Int) {
        Repo(ProductModel::class.java).deleteProductsAndPromoCode()
        if (viewId == R.id.imgAdd || viewId == R.id.llContainer || viewId == R.id.txtAddCart) {
            addItem(errorBasketAdd!!.product!!)
        }
    }

    /**
     * Keeps the order of groups and of products within each group. For example, groups of 3 and 2
     * products give a list of 5.
     */
    private fun initUngroupedProductsList(listBrandProducts: ArrayList<BrandProducts>) {
        allProducts.clear()
        for (brandProducts in listBrandProducts) {
            allProducts.addAll(brandProducts.brandProducts)
        }
    }

    /**
     * The cast requires the host activity to be Home. Registering here and unregistering in
     * onPause limits event delivery to the resumed state, and the header and navigation events are
     * posted again on every resume.
     */
    override fun onResume() {
        super.onResume()
        (activity as Home?)!!.reloadListener = this
        BusProvider.getInstance().eventBus.register(this)
        BusProvider.getInstance().eventBus.post(HomeNavIcons(View.VISIBLE))
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.nav_category))
        val build = Header.Builder()
            .visibility(true)
            .back(true)
            .search(true)
            .addShoppingList(true)
            .storeChat(true)
            .title(false, "")
            .retailer(true)
            .animate(true)
            .slots(true, false)
            .build()
        BusProvider.getInstance().eventBus.post(build)
        serviceHelper!!.dismiss()
    }

    override fun onItemClick(item: SearchProductModel, v: View) {

    }

    override fun onItemClick(item: UserAddress) {

    }

    /**
     * Reports the brand slug to the screen logger, Pushwoosh and the application's screen-view
     * tracker.
     */
    private fun logBrand(brandSlug: String) {
        EventLoggerFactory.setCurrentScreen(this, true, "Brand_$brandSlug")
        PushwooshManager.trackBrandSelection(brandId, brandSlug)
        MyApplication.getInstance().trackScreenView("brand - $brandSlug")
    }

    private fun getBanner() {
        // Asks the banner view to load for the current subCatId, which getData has already
        // normalised.
        binding!!.subcategoryBanners.setSubcategoryId(subCatId, requireActivity())
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_all_products
    }

    /**
     * Each slot update re-reads the arguments and restarts loading from offset 0 for the active
     * mode.
     */
    override fun updateSlotData() {
        getBundle()
    }

    @Subscribe
    fun onCartUpdate(cart: OnCartUpdate?) {
        if (brandsAdapter != null && brandsAdapter!!.childAdapter != null) {
            brandsAdapter!!.childAdapter!!.notifyDataSetChanged()
        }
        if (productsAdapter != null) {
            productsAdapter!!.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * getBundle tests only whether these keys are present; their values are never read.
         */
        const val IS_SHOW_BRAND = "isShowBrand"
        const val IS_SHOW_SUB_CATEGORY = "isShowSubCategory"
        const val IS_SHOW_SCREEN = "isShowScreen"
        const val IS_SHOW_NEW_SCREEN = "isShowNewScreen"

        /**
         * The caller's bundle becomes the arguments as it is, so it must carry one marker key plus
         * that mode's extras.
         */
        fun newInstance(data: Bundle): AllProductsFragmentNew {
            val f = AllProductsFragmentNew()
            f.arguments = data
            return f
        }
    }
}
