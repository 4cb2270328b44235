/*
 * Shows a paged two-column grid of products, either for a best-seller category with a horizontal
 * strip of subcategory tabs or for a single "notify me" query passed in the arguments. onCreate
 * reads the arguments and picks the mode, and onViewCreated makes the first product request and
 * observes the view model's LiveData. When viewModel.page is 0 the product observer builds a new
 * adapter, and for later pages it appends to the existing one. Tab clicks and the endless-scroll
 * listener both set limit and page before calling getProducts, so each emission is handled
 * according to the page that was requested. Header and cart events are posted on the bus on every
 * resume.
 */
package com.ixtatro.shoppercore.ui.store.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HomeCart
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.FragmentBestSellerDetailBinding
import com.ixtatro.shoppercore.getAllQueries
import com.ixtatro.shoppercore.interfaces.AllBannersClickListener
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.productlist.adapters.SubCategoriesTitleAdapter
import com.ixtatro.shoppercore.ui.store.model.entity.dto.StoreCategoryDTO
import com.ixtatro.shoppercore.ui.store.viewmodel.BestSellerVM
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener
import com.ixtatro.shoppercore.utils.OrderUtils

class BestSellerDetailsFragment : BindingFragment<FragmentBestSellerDetailBinding>() {

    private var productsAdapter: ProductAdapter? = null
    private var subCategoryAdapter: SubCategoriesTitleAdapter? = null
    /**
     * Set from the "isNotifyMeViewAll" argument in onCreate; when true, the fragment skips
     * subcategories and banners and loads only notifiedQuery.
     */
    var isNotifyMeViewAll = false

    val viewModel: BestSellerVM by viewModels()
    var listener: EndlessRecyclerViewScrollListener? = null
    /**
     * Built from the view model's banner queries in onViewCreated and reused whenever tab 0 is
     * picked or the "all" list scrolls for more.
     */
    var allproductsQuery: String = ""
    var notifiedQuery: String = ""

    /**
     * Banners with campaignType 5 are not posted as AllBannerSelected, but every click still hides
     * the host Home activity's address-change popup.
     */
    private val allBannersClickListener = object : AllBannersClickListener {
        override fun onBannerClicked(banner: BannerModel, position: Int) {
            if (banner.campaignType != 5) {
                BusProvider.getInstance().eventBus.post(
                    AllBannerSelected(
                        banner, position
                    )
                )
            }
            if (activity != null) {
                (activity as Home).headerView.showSmilesAddressChangePopUp(false)
            }
        }
    }

    /**
     * Index of the last clicked subcategory tab. 0 means the "all products" tab, and the scroll
     * listener uses this value to decide which query to page through. queriedString keeps the
     * query of the last non-zero tab.
     */
    var clickedPos: Int? = 0
    var queriedString: String? = ""

    /**
     * The header shows back, retailer and search but hides profile and logo; onResume calls this
     * so the header is restored each time the fragment comes back.
     */
    private fun initHeader() {
        val builder = Header.Builder()
        builder.visibility(true).back(true).retailer(true).search(true).profileVisibility(false)
            .logo(false)
        BusProvider.getInstance().eventBus.post(builder.build())
        BusProvider.getInstance().eventBus.post(HomeCart())
    }

    val productItemClicked: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(item: UserAddress?) {

        }

        // After any click, including ids not matched below, the whole grid is rebound so changes
        // in basket quantity show.
        override fun onItemClick(productModel: ProductModel, v: View?) {
            when (v?.id) {
                R.id.txtAddCart, R.id.imgAdd, R.id.llContainer -> {
                    // PG18 products are still added; the bus only gets a snackbar event first.
                    if (productModel.isProductPg18) {
                        SharedHelpers.postPg18SnackBar(
                            productModel, BusProvider.getInstance().eventBus
                        )
                    }
                    OrderUtils.addProduct(context, productModel, v)
                }
                R.id.imgSub -> BasketManager.removeItem(productModel)
                R.id.clItemNotAvail -> {
                    val intent =
                        AlternateProductActivity.newInstance(requireActivity(), productModel)
                    requireActivity().startActivity(intent)
                }
            }
            binding.rvProducts.adapter?.notifyDataSetChanged()
        }

        override fun onItemClick(item: SearchProductModel?, v: View?) {
            // not in use
        }
    }

    /**
     * Each tab click resets limit to 20 and page to 0, so the observer rebuilds the adapter
     * instead of appending. Tab 0 reloads allproductsQuery and other tabs load their own query.
     * The dialog shown here is dismissed by the productList observer, because the progress bar is
     * not visible.
     */
    private fun setSubCategoryAdapter() {
        subCategoryAdapter = SubCategoriesTitleAdapter(
            ArrayList(viewModel.bestSellerList), 0
        ) { subPos: Int, subCategory: StoreCategoryDTO ->
            serviceHelper.showDialog(requireActivity())
            clickedPos = subPos
            viewModel.limit = 20
            viewModel.page = 0
            if (subPos == 0) {
                viewModel.getProducts(allproductsQuery)
            } else {
                queriedString = subCategory.query
                viewModel.getProducts(subCategory.query.orEmpty())
            }
        }
        binding.rvProductSubCategories.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvProductSubCategories.scrollToPosition(0)
        binding.rvProductSubCategories.adapter = subCategoryAdapter
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_best_seller_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give false, so best-seller mode is the default.
        isNotifyMeViewAll = arguments?.getBoolean("isNotifyMeViewAll") ?: false
        if (isNotifyMeViewAll) {
            notifiedQuery = arguments?.getString("queries") ?: ""
        } else {
            arguments?.let { viewModel.setArguments(it) }
        }
        if (activity != null) {
            (activity as Home).headerView.showSmilesAddressChangePopUp(false)
        }
    }

    override fun onResume() {
        super.onResume()
        initHeader()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared so no adapter left from an earlier view is appended to before page 0 builds a
        // new one.
        productsAdapter = null
        when {
            isNotifyMeViewAll -> {
                when {
                    // With an empty notify-me query no request is made; the no-data view is shown
                    // and the grid is hidden.
                    notifiedQuery.isEmpty() -> {
                        binding.llNoData.visibility = View.VISIBLE
                        binding.rvProducts.visibility = View.GONE
                    }
                    else -> {
                        viewModel.getProducts(notifiedQuery)
                        binding.ivSmallBanner.visibility = View.GONE
                        binding.tvCategoryName.text = getString(R.string.notify_me)
                    }
                }
            }
            else -> {
                viewModel.getSubcategoryData()
                setSubCategoryAdapter()
                // Read right after the subcategory data and tab adapter are set up; orEmpty below
                // has no effect because the field is non-null.
                allproductsQuery = viewModel.bannerList.getAllQueries()
                serviceHelper.showDialog(context)
                viewModel.getProducts(allproductsQuery.orEmpty())
                viewModel.loadSDKClosingBanners(
                    DatabaseManager.getSelectedRetailerId().toString(),
                    BannerLocations.BEST_SELLER_DETAILS_BANNER
                )
            }
        }


        // A non-empty list fills and shows the small banner; an empty list hides it.
        viewModel.smallBannerList.observe(viewLifecycleOwner) { banners ->

            if (banners!!.isNotEmpty()) {

                binding.ivSmallBanner.setBanners(
                    banners as ArrayList<BannerModel>,
                    BannerLocations.BEST_SELLER_DETAILS_BANNER,
                    false,
                    0.315f
                )
                binding.ivSmallBanner.visibility = View.VISIBLE

            } else {
                binding.ivSmallBanner.visibility = View.GONE
            }

        }
        // A visible progress bar means this emission answers a scroll request; otherwise the
        // request was made with the blocking dialog, which is dismissed here.
        viewModel.productList.observe(viewLifecycleOwner) { products ->
            if (binding.progressBar.visibility == View.VISIBLE) {
                binding.progressBar.visibility = View.GONE
            } else {
                serviceHelper.dismiss()
            }
            // For example, a tab click sets page to 0 and builds a fresh adapter from a copy of
            // the list, while a scroll sets page to 1 and appends those products.
            if (viewModel.page == 0) {
                binding.rvProducts.layoutManager = GridLayoutManager(requireActivity(), 2)
                productsAdapter = ProductAdapter(
                    requireContext(),
                    productItemClicked,
                    ArrayList(products),
                    "AllProductsFragmentNew",
                    true
                )
                binding.rvProducts.adapter = productsAdapter

                // Only the first page decides between the grid and the no-data view; later pages
                // never switch back.
                if (products.size > 0) {
                    binding.llNoData.visibility = View.GONE
                    binding.rvProducts.visibility = View.VISIBLE
                } else {
                    binding.llNoData.visibility = View.VISIBLE
                    binding.rvProducts.visibility = View.GONE
                }
            } else {
                productsAdapter?.listProductData?.addAll(products)
                productsAdapter?.notifyDataSetChanged()
            }

            // Each emission replaces the previous scroll listener with a new one bound to the
            // current GridLayoutManager.
            binding.rvProducts.setOnScrollListener(
                object :
                    EndlessRecyclerViewScrollListener(binding.rvProducts.layoutManager as GridLayoutManager) {
                    override fun onLoadMore(
                        page: Int, totalItemsCount: Int, view: RecyclerView
                    ) {
                        // A further page is requested when the item count is a multiple of 20,
                        // meaning the last page was full, or when the view model reports more
                        // products. For example, 40 items loads more, while 37 items with the flag
                        // false stops. A count of 0 also passes, because 0 % 20 is 0.
                        if (totalItemsCount % 20 == 0 || viewModel.nextProductsAvailable) {
                            // The progress bar acts as the in-flight guard: only one page request
                            // runs until the observer hides it again.
                            if (binding.progressBar.visibility != View.VISIBLE) {
                                binding.progressBar.visibility = View.VISIBLE
                                viewModel.limit = 20
                                viewModel.page = viewModel.page + 1
                                // A non-zero tab pages through queriedString. In notify-me mode
                                // clickedPos stays 0, so the next branch uses notifiedQuery.
                                // Otherwise the "all" query is used.
                                if (clickedPos == null || clickedPos != 0) {
                                    viewModel.getProducts(
                                        queriedString.orEmpty()
                                    )
                                } else if (isNotifyMeViewAll) {
                                    viewModel.getProducts(notifiedQuery)
                                } else {
                                    viewModel.getProducts(allproductsQuery.orEmpty())
                                }
                            }
                        }
                    }
                })
        }
    }
}
