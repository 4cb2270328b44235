/*
 * Shows a retailer's products in a two-column grid, with horizontal category and subcategory
 * strips, a banner slider and a filter button above it. In onCreate the fragment arguments are
 * passed to AllProductsVM, but only when a retailer is selected. onViewCreated clears the
 * adapters, then registers LiveData observers and wires the views. The view model pushes
 * categories, subcategories, product pages, loading state and brand or screen modes, and the
 * observers build or refresh the adapters. Picks made in the strips or the filter sheet write
 * selection state into the view model and ask it to fetch again, which feeds the observers once
 * more.
 */
package com.ixtatro.shoppercore.ui.productlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.CustomSmoothScroller
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HeaderAnimation
import com.ixtatro.shoppercore.bus.event.HomeCart
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgFragmentAllProductsBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.filters.BrandsModel
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.BannersViewModel
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.productlist.adapters.ProductListCategoryAdapter
import com.ixtatro.shoppercore.ui.productlist.adapters.SubCategoriesTitleAdapter
import com.ixtatro.shoppercore.ui.productlist.filter.FiltersBottomSheet
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener
import com.ixtatro.shoppercore.utils.ImageLoader
import com.google.android.material.appbar.AppBarLayout

/**
 * The fragment holds only adapters and scroll flags; the current category, subcategory, filters
 * and paging state live in AllProductsVM, which outlives each view of this fragment.
 */
class AllProductsFragmentNew : BindingFragment<EgFragmentAllProductsBinding>() {
    private val viewModel: AllProductsVM by viewModels()
    private val bannerVM: BannersViewModel by viewModels()
    /**
     * All three adapters are set to null in onViewCreated, so every new view builds fresh adapters
     * against its new binding.
     */
    private var productsAdapter: ProductAdapter? = null
    private var subCategoryAdapter: SubCategoriesTitleAdapter? = null
    private var categoriesAdapter: ProductListCategoryAdapter? = null
    /**
     * Set by every onScrolled of the category strip and cleared when the strip goes idle, so
     * blinking starts only after real movement and not on a bare state change.
     */
    var hasScrolled: Boolean = false
    /**
     * Keeps the current endless-scroll listener so it can be detached before a replacement is
     * attached to the grid.
     */
    var listener: EndlessRecyclerViewScrollListener? = null
    var selectedBrandProduct: ProductModel? = null
    private var isViewVisible = true
    private var headerView: View? = null
    private var isCollapsingStarted = false
    private var isExpandingStarted = false
    private var previousScrollY = 0 // To track the previous scroll position

    private val debounceDuration = 300L

    /**
     * The two header builds differ only in that non-grocery flavours also call location(false,
     * false). This runs from onResume, so the header is applied again each time the fragment
     * returns to the foreground.
     */
    private fun setHeader() {
        val headerObject: Header.Builder = if (ShopperInitializer.initializeShopper()
                .flavour == ShopperInitializer.MarketType.GROCERY_SECTION
        ) {
            Header.Builder().visibility(true).back(true).slots(false, false)
                .storeSearchExtraPaddingVisibility(false)
                .storeSearchVisibility(false, "")
                .title(false, "")
                .retailer(true).storeChat(false).animate(false).showShoppingList(false).setSearchIconVisibility(true)
        } else {
            Header.Builder().visibility(true).back(true).slots(false, false)
                .storeSearchExtraPaddingVisibility(false)
                .storeSearchVisibility(false, "")
                .setSearchIconVisibility(true)
                .location(false, false)
                .title(false, "")
                .retailer(true).storeChat(false).animate(false).showShoppingList(false)
        }
        BusProvider.getInstance().eventBus.post(headerObject.build())
        // HomeCart is posted after the header so the cart display is refreshed on every resume.
        BusProvider.getInstance().eventBus.post(HomeCart())
        // The cast requires the host activity to be Home; the null check only skips the call while
        // the fragment is detached.
        if (activity != null)
            (activity as Home).headerView.showSmilesAddressChangePopUp(false)
    }

    private fun setObservers() {
        bannerVM._bannerObserver.observe(viewLifecycleOwner) {
            // A non-empty banner list goes to the slider with the SUB_CATEGORY_1 location, and an
            // empty one hides the slider.
            if (it.bannersModels.isNotEmpty())
                binding.bannerSliderView.setBanners(
                    it.bannersModels as ArrayList<BannerModel>,
                    BannerLocations.SUB_CATEGORY_1,
                    false,
                    0.3f
                )
            else
                binding.bannerSliderView.visibility = View.GONE
        }


        viewModel.productList.observe(viewLifecycleOwner) {
            // Every product emission goes to setProductAdapter, which either rebuilds the grid
            // adapter or swaps its list.
            setProductAdapter(it)
        }


        viewModel.productSubCategories.observe(viewLifecycleOwner) {
            // A new subcategory list reloads banners for the current category and subcategory ids
            // and rebuilds the subcategory strip.
            getBanners()
            setSubCategoryAdapter()
        }

        viewModel.productCategories.observe(viewLifecycleOwner) {
            // setCategoryAdapter builds the strip only once per view, so later category emissions
            // leave the existing adapter in place.
            setCategoryAdapter()
        }


        // A true value means there is nothing to show: the grid is hidden and the empty-state
        // layout is shown.
        viewModel.noProductAvailable.observe(viewLifecycleOwner) { isNotEmpty ->
            binding.rvProducts.visibility = if (isNotEmpty) View.GONE else View.VISIBLE
            binding.llNoData.visibility = if (isNotEmpty) View.VISIBLE else View.GONE
        }

        // Single-brand mode swaps the banner slider and filter button for the brand image and puts
        // the brand name in the title.
        viewModel.singleBrand.observe(viewLifecycleOwner) {
            binding.bannerSliderView.visibility = View.GONE
            binding.ivBrandImage.visibility = View.VISIBLE
            binding.clFilters.visibility = View.GONE
            ImageLoader.getInstance().load(it!!.brand.imageUrl.orEmpty(), binding.ivBrandImage, true, false)
            binding.tvCategoryName.text = it!!.brand.brandName
        }

        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UIState.ShowLoading -> {
                    // The first page (counter 1) blocks the screen with a dialog, while later
                    // pages only show the inline progress bar. HideLoading and Error clear both,
                    // so either one may be showing.
                    if (viewModel.algoliaPageCounter == 1) {
                        serviceHelper.showDialog(requireContext())
                    } else {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                }

                is UIState.HideLoading -> {
                    binding.progressBar.visibility = View.GONE
                    serviceHelper.dismiss()

                }

                is UIState.Error -> {
                    binding.progressBar.visibility = View.GONE
                    serviceHelper.dismiss()
                    // Errors also report the exception message in a snackbar.
                    AppUtils.showCustomSnackBar(
                        state.exception.message,
                        R.drawable.eg_ic_information
                    )
                }
                else -> {}
            }
        }

        // Screen mode hides every category control and shows the image and name taken from the
        // view model; a false emission changes nothing.
        viewModel.isShowNewScreenProducts.observe(viewLifecycleOwner) { isShowNewScreen ->
            if (isShowNewScreen) {
                binding.clFilters.visibility = View.GONE
                binding.tvCategoryName.text = viewModel.brandName

                binding.rvProductSubCategories.visibility = View.GONE
                binding.bannerSliderView.visibility = View.GONE
                binding.ivBrandImage.visibility = View.VISIBLE
                binding.rvProductCategories.visibility = View.GONE
                binding.rvProductSubCategories.visibility = View.GONE
                binding.categoriesSeparator.visibility = View.GONE
                ImageLoader.getInstance().load(
                    viewModel.imageUrl.orEmpty(),
                    binding.ivBrandImage, true, false
                )
            }
        }
    }

    /**
     * The click callback scrolls the strip to the tapped category and clears search, discount and
     * subcategory (0). It updates the badge and then stores the new category before requesting its
     * subcategories. Brands are not cleared, so if discount, search and brands were all set (badge
     * 3), the badge drops to 1.
     */
    private fun setCategoryAdapter() {
        if (categoriesAdapter == null) {
            categoriesAdapter = ProductListCategoryAdapter(
                viewModel.productCategories.value!!,
                viewModel.selectedCategoryId
            ) { selectedCategoryPosition, selectedCategory ->
                binding.rvProductCategories.smoothScrollToPosition(
                    viewModel.productCategories.value?.indexOf(
                        selectedCategory
                    ) ?: 0
                )

                viewModel.searchedText = ""
                viewModel.isDiscountedProducts = false
                viewModel.selectedSubCategoryId = 0
                setFilterCount()
                viewModel.selectedCategoryId = selectedCategory.id
                viewModel.getSubCategories(selectedCategory.id, selectedCategoryPosition)
                EventTracker.getInstance().productCategorySelected(
                    selectedCategory.id,
                    selectedCategory.categorySlug,
                    viewModel.retailer.id,
                    viewModel.retailer.companyName,
                    viewModel.retailer.retailerGroupId.toString(),
                    selectedCategory.isCustomLanding,
                    "Product List Screen"
                )

            }
            binding.rvProductCategories.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            // When a scroll of the category strip comes to rest, the adapter is told to start
            // blinking.
            binding.rvProductCategories.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // RecyclerView is scrolling
                    hasScrolled = true
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE && hasScrolled) {
                        // Scrolling stopped
                        hasScrolled = false
                        categoriesAdapter?.setBlinkingTrue()
                    }
                }
            })
            binding.rvProductCategories.adapter = categoriesAdapter
        }
    }

    private fun setProductAdapter(productList: List<ProductModel>) {

        // The grid adapter is rebuilt on first use, or when isFirstPage was set by a subcategory
        // or filter change. Clearing the flag makes later pages of the same query only replace the
        // list.
        if (productsAdapter == null || viewModel.isFirstPage) {
            viewModel.isFirstPage = false
            productsAdapter = ProductAdapter(
                requireContext(),
                productItemClicked,
                ArrayList(productList),
                "AllProductsFragmentNew",
                true,
                viewModel.retailer.idInt
            )
            binding.rvProducts.layoutManager = GridLayoutManager(requireContext(), 2)

            binding.rvProducts.adapter = productsAdapter
            // The old endless listener is removed before a new one is made, so only one listener
            // drives paging.
            listener?.let { binding.rvProducts.removeOnScrollListener(it) }
            listener = object :
                EndlessRecyclerViewScrollListener(binding.rvProducts.layoutManager as GridLayoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView
                ) {
                    // When the view model reports no further pages, a total that is not a multiple
                    // of 20 ends paging. For example, 35 items gives 35 % 20 = 15 and the method
                    // returns, while 40 items continues.
                    if (totalItemsCount % 20 != 0 && viewModel.nextProductsAvailable.not()) {
                        return
                    }
                    val nextPage =
                        if (viewModel.nextProductsAvailable) viewModel.algoliaPageCounter else totalItemsCount / 20
                    // A visible progress bar means a page request is already running, so no second
                    // request is made.
                    if (binding.progressBar.visibility == View.VISIBLE) {
                        return
                    }
                    // Screen mode fetches by campaign id with the listener's page number;
                    // otherwise the view model works out its next page itself.
                    if (viewModel.isShowNewScreenProducts.value == true) {
                        viewModel.getProductsByScreen(viewModel.screenCampaignId, page)
                    } else {
                        viewModel.getProductsBySubCategoryAndBrand()
                    }
                }
            }
        } else {
            // Later pages replace the whole list and redraw every row.
            productsAdapter?.let {
                it.listProductData = ArrayList(productList)
                it.notifyDataSetChanged()
            }
        }
        // Removing and then adding keeps the listener attached exactly once, whether it is new or
        // reused.
        listener?.let {
            it.setAnimateHeader(true)
            binding.rvProducts.removeOnScrollListener(it)
            binding.rvProducts.addOnScrollListener(it)
        }
        // Scrolls the category strip toward the selected category; any exception from the scroller
        // is ignored so the product update still completes.
        try {
            val smoothScroller: CustomSmoothScroller = CustomSmoothScroller(requireActivity())
            smoothScroller.targetPosition =
                viewModel.productCategories.value?.indexOfFirst { it.id == viewModel.selectedCategoryId }
                    ?: 0
            binding.rvProductCategories.layoutManager?.startSmoothScroll(smoothScroller)
        } catch (_: Exception) {
        }

    }

    private fun setSubCategoryAdapter() {
        // Rebuilt on every subcategory emission. A tap clears search and discount and sets
        // isFirstPage so the next product emission rebuilds the grid adapter. It then updates the
        // badge, fetches that subcategory's products and reloads banners.
        subCategoryAdapter = SubCategoriesTitleAdapter(
            viewModel.productSubCategories.value!!,
            viewModel.selectedSubCategoryId
        ) { _, selectedSubCategory ->
            viewModel.searchedText = ""
            viewModel.isDiscountedProducts = false
            viewModel.isFirstPage = true
            setFilterCount()
            viewModel.getProductsForSubCategory(selectedSubCategory.id)
            getBanners()
            EventTracker.getInstance().productSubCategorySelected(
                selectedSubCategory.id,
                selectedSubCategory.slug,
                viewModel.retailer.id,
                viewModel.retailer.companyName
            )
        }
        binding.rvProductSubCategories.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Scrolls so the selected subcategory sits one slot from the start; for example, a
        // selected item at index 3 scrolls to position 2.
        binding.rvProductSubCategories.scrollToPosition(viewModel.productSubCategories.value?.indexOfFirst { it.id == viewModel.selectedSubCategoryId }
            ?.minus(1) ?: 0)
        binding.rvProductSubCategories.adapter = subCategoryAdapter
    }

    /**
     * A subcategory id of 0 uses the all-subcategory banner location, and any other id uses
     * SUB_CATEGORY_1; both ids are sent as strings.
     */
    fun getBanners() {
        binding.bannerSliderView.getStoreCategoryPageBanners(
        viewModel.retailer.id,
            if (viewModel.selectedSubCategoryId == 0) {
                BannerLocations.ALL_SUBCATEGORY_BANNER
            } else {
                BannerLocations.SUB_CATEGORY_1
            },
           viewModel.selectedCategoryId.toString(),
            viewModel.selectedSubCategoryId.toString()
        )
    }


    /**
     * Handed to ProductAdapter; product clicks are routed by the id of the view that was tapped.
     */
    val productItemClicked: OnItemClickListener = object : OnItemClickListener {

        override fun onItemClick(item: UserAddress) {
            TODO("Not yet implemented")
        }

        override fun onItemClick(item: SearchProductModel, v: View?) {
            //  No Impacts
        }

        override fun onItemClick(productModel: ProductModel, v: View?) {
            when (v?.id) {
                // The add button, the add icon and the whole item container all add the product.
                R.id.txtAddCart,
                R.id.imgAdd,
                R.id.llContainer ->
                    addProduct(requireView(), productModel)

                // Removal goes straight to BasketManager, and then only the affected row is
                // redrawn.
                R.id.imgSub -> removeItem(productModel)

              // An unavailable item opens the alternate-products screen for that product.
              R.id.clItemNotAvail -> {
                    val switchIntent: Intent =
                        AlternateProductActivity.newInstance(
                            requireActivity(),
                            productModel
                        )
                    startActivity(switchIntent)
                }
            }
        }
    }

    /**
     * The keyboard is hidden before the view model adds the item.
     */
    private fun addProduct(view: View, item: ProductModel) {
        AppUtils.hideKeyboard(activity)
        viewModel.addItem(item)
    }


    private fun removeItem(item: ProductModel) {
        // The row index comes from the view model's list and is 0 when that list is null.
        val index = viewModel.productList.value?.indexOf(item) ?: 0
        BasketManager.removeItem(item)
        productsAdapter!!.notifyItemChanged(index)
    }

    /**
     * Once the app bar has moved at least as far as the grid's top edge, the separator gets
     * elevation 2, otherwise 0. For example, with a grid top of 400, an offset of -450 gives 2 and
     * an offset of -300 gives 0.
     */
    private fun setCollapseObserver() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (kotlin.math.abs(verticalOffset)
                >= binding.rvProducts.top) {
                binding.categoriesSeparator.elevation = 2.0f
            }
            if (kotlin.math.abs(verticalOffset)
                < binding.rvProducts.top) {
                binding.categoriesSeparator.elevation = 0.0f
            }
        })
    }

    private var lastScrollTime = 0L

    override fun onPause() {
        super.onPause()
        // Sends HeaderAnimation(false, true) on the event bus each time the fragment pauses.
        BusProvider.getInstance().eventBus.post(HeaderAnimation(false, true))
    }

    override fun onResume() {
        super.onResume()
        EventTracker.getInstance().sendScreen("Product List Screen")
        setHeader()
    }

    /**
     * Adapters are cleared before the observers are registered, so the first emissions on this
     * view build new adapters and do not touch ones tied to an old binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productsAdapter = null
        subCategoryAdapter = null
        categoriesAdapter = null
        setObservers()
        initViews()
        setCollapseObserver()

    }

    /**
     * Callback from FiltersBottomSheet. It copies the discount and search flags and the brand
     * pairs into the view model, then rebuilds multipleBrands from the checked pairs as id
     * strings; three brands with two checked give two ids. It then requests page 1 as a first page
     * and updates the badge.
     */
    val filtersListener =
        { brandsList: List<Pair<BrandsModel, Boolean>>, searchedText: String, isDiscounted: Boolean ->
            viewModel.apply {
                isDiscountedProducts = isDiscounted
                this.searchedText = searchedText
                this.brandList = brandsList.toMutableList()
                multipleBrands.clear()
                if (this.brandList.isNotEmpty()) {
                    this.brandList.forEach {
                        if (it.second) {
                            this.multipleBrands.add("${it.first.id}")
                        }
                    }
                }
                getProductsBySubCategoryAndBrand(page = 1, isFirstPageParam = true)
            }
            setFilterCount()
        }

    /**
     * The badge counts kinds of filter, not brands. For example, discount on, no search text and
     * four brands gives 2, and 0 hides the badge.
     */
    fun setFilterCount() {
        var count = 0
        if (viewModel.isDiscountedProducts == true) {
            count++
        }

        if (viewModel.searchedText.isNotEmpty()) {
            count++
        }

        if (viewModel.multipleBrands.isNotEmpty()) {
            count++
        }

        if (count > 0) {
            binding.tvFilterCount.visibility = View.VISIBLE
            binding.tvFilterCount.text = count.toString()
        } else {
            binding.tvFilterCount.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments reach the view model only when a retailer is selected.
        if (DatabaseManager.getSelectedRetailer() != null)
            this.arguments?.let {
                viewModel.setArguments(it)
            }
    }

    /**
     * Reads the selected product from the arguments and watches resetFilter, which clears brands
     * and the badge. In non-brand mode it sets the title and wires the filter button; in brand
     * mode it hides the filter button and both strips.
     */
    fun initViews() {
        this.selectedBrandProduct = this.arguments?.getSerializable(SELECTED_PRODUCT) as ProductModel?
        viewModel.resetFilter.observe(viewLifecycleOwner) {
            viewModel.multipleBrands.clear()
            setFilterCount()

        }
        if (!viewModel.isShowBrand) {
            binding.ivFilter.visibility = View.VISIBLE
            binding.tvFilterCount.visibility = View.GONE
            binding.tvCategoryName.text =
                this.getString(R.string.eg_all_products_category)
            binding.clFilters.setOnClickListener {
                // Logs the filter tap with the current category and subcategory ids and their
                // slugs, using an empty slug when no match is found.
                EventTracker.getInstance().filterButtonClicked(
                    viewModel.retailer.id,
                    viewModel.retailer.companyName,
                    viewModel.selectedCategoryId.toString(),
                    viewModel.productCategories.value?.find { category ->
                        category.id == viewModel.selectedCategoryId
                    }?.categorySlug ?: "",
                    viewModel.selectedSubCategoryId.toString(),
                    viewModel.productSubCategories.value?.find { subCategory ->
                        subCategory.id == viewModel.selectedSubCategoryId
                    }?.slug ?: ""
                )
                // The sheet gets the current brand list and filtersListener directly, while the
                // discount and search values travel in its arguments bundle.
                val switchIntent = FiltersBottomSheet(
                    viewModel.brandList,
                    filtersListener
                )
                switchIntent.arguments = bundleOf(
                    "isDiscountedProducts" to viewModel.isDiscountedProducts,
                    "searchedText" to viewModel.searchedText
                )
                switchIntent.show(parentFragmentManager, "FiltersBottomSheet")
            }
        } else {
            binding.clFilters.visibility = View.GONE
            binding.rvProductCategories.visibility = View.GONE
            binding.categoriesSeparator.visibility = View.GONE
            binding.rvProductSubCategories.visibility = View.GONE
        }
    }

    /**
     * Argument keys shared with the code that builds this fragment's bundle.
     */
    companion object {
        const val IS_SHOW_BRAND: String = "isShowBrand"
        const val IS_SHOW_NEW_SCREEN: String = "isShowNewScreen"
        const val IS_SHOW_SCREEN: String = "isShowScreen"

        const val IS_SHOW_SUB_CATEGORY: String = "isShowSubCategory"
        const val SELECTED_PRODUCT: String = "selected_product"
        /**
         * The bundle becomes the fragment's arguments, which onCreate passes to the view model.
         */
        fun newInstance(bundle: Bundle) =
            AllProductsFragmentNew().apply {
                this.arguments = bundle
            }
    }

    /**
     * Layout inflated by BindingFragment for this screen.
     */
    override fun getFragmentLayout() = R.layout.eg_fragment_all_products
}
