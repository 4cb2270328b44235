/*
 * Shows a campaign landing page built from components that CustomLandingViewModel loads, in one of
 * two layouts. onViewCreated reads the id, type and name that getInstance stored, then init
 * requests the data and observes the view model's actions. On data, sortComponents orders the list
 * and lifts out a large banner, and checkIfPaginationToEnable picks either a two-column product
 * grid filled page by page from searchCustomQueryProducts or a vertical component list drawn by
 * CustomLandingPageAdapter. getProducts and the grid's scroll listener share validProducts and
 * hasMoreResults. Product clicks change the basket and redraw the grid.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.CustomLandingPageAdapter
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.ShowFloatingCart
import com.ixtatro.shoppercore.checkout.CustomLandingActions
import com.ixtatro.shoppercore.checkout.CustomLandingViewModel
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgLayoutCustomLandingFragmentBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.CustomLandingComponentModel
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.utils.CustomLandingComponentTypes
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.OrderUtils
import com.ixtatro.shoppercore.utils.comparator.CustomLandingComponentsComparator
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import java.util.Collections

class CustomLandingFragment : BindingFragment<EgLayoutCustomLandingFragmentBinding>(),
    OnItemClickListener {

    private val viewModel by viewModels<CustomLandingViewModel>()

    /**
     * Stays -1 until onViewCreated reads it from the arguments, so init must not run before that.
     */
    private var customLandingId: Int = -1
    private var campaignType: String = ""
    private var campaignName: String = ""
    private var adapter: ProductAdapter? = null
    /**
     * Holds the products shown in the grid and is handed to each new ProductAdapter; page 0 clears
     * it and later pages append to it.
     */
    var validProducts = ArrayList<ProductModel>()
    /**
     * Each successful fetch rewrites this, and the scroll listener loads another page only while
     * it is true.
     */
    var hasMoreResults: Boolean = false

    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_custom_landing_fragment
    }

    /**
     * Posted on every resume so the shared header shows back, search and retailer and hides slots
     * while this page is on top.
     */
    override fun onResume() {
        super.onResume()

        BusProvider.getInstance().eventBus.post(
            Header.Builder()
                .visibility(true)
                .back(true)
                .slots(false)
                .search(true)
                .retailer(true)
                .build()
        )
    }

    /**
     * Pairs with the register call in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        BusProvider.getInstance().eventBus.unregister(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BusProvider.getInstance().eventBus.register(this)
        // Precondition: the arguments come from getInstance, which always stores the id and type;
        // without them these lines throw.
        customLandingId = arguments?.getInt(CUSTOM_LANDING_ID)!!
        campaignType = arguments?.getString(CAMPAIGN_TYPE)!!
        // The name is optional because getInstance stores it only when it is non-empty.
        if (requireArguments().getString(CAMPAIGN_NAME).isNullOrEmpty()) {
            campaignName = ""
        } else {
            campaignName = requireArguments().getString(CAMPAIGN_NAME)!!
        }

        init()

        // Assumes the host activity is Home and hides its address-change popup.
        if (activity != null) {
            (requireActivity() as Home).headerView.showSmilesAddressChangePopUp(false)
        }

    }

    private fun init() {
        viewModel.getCustomLandingData(customLandingId)

        viewModel.customLandingActions.observe(viewLifecycleOwner) {
            when (it) {
                is CustomLandingActions.GetCustomLandingData -> {
                    viewModel.actionConsumed()
                    // Must run before the pagination check because it removes the large banner
                    // from the list. For example, [large banner, vertical products] becomes
                    // [vertical products], size 1, so the grid layout is chosen.
                    sortComponents(it.customLandingData)
                    val checkForPagination = checkIfPaginationToEnable(it.customLandingData)
                    if (checkForPagination) {
                        // Only the first vertical-products and first small-banner components are
                        // used, so with two vertical-products components the second is ignored.
                        val verticalComponent = checkForCategoryView(it.customLandingData)
                        if (verticalComponent != null) {
                            setCategoryViews(verticalComponent)
                        }

                        val smallBanner = checkForSmallBannerView(it.customLandingData)
                        if (smallBanner != null) {
                            setSmallBanner(smallBanner)
                        }
                    } else {
                        setViews(it.customLandingData)
                    }
                }
                is CustomLandingActions.ApiError -> {
                    viewModel.actionConsumed()
                    // The error state hides the component list and large banner, shows the empty
                    // view and hides the floating cart.
                    binding.layoutEmptyView.visibility = View.VISIBLE
                    binding.rvComponents.visibility = View.GONE
                    binding.ivLargeBanner.visibility = View.GONE
                    binding.tvNoStoreTitle.text = Html.fromHtml(getString(R.string.eg_empty_landing_title))
                    binding.tvMsg.text = Html.fromHtml(getString(R.string.eg_empty_landing_message))
                    BusProvider.getInstance().eventBus.post(ShowFloatingCart(View.GONE))
                }
                is CustomLandingActions.ActionConsumed -> {
                    // Do nothing
                }
            }
        }

        // The empty view's button simply leaves the page through back navigation.
        binding.btnContinueShopping.setOnClickListener { activity?.onBackPressed() }
    }

    private fun setSmallBanner(smallBannerComponent: CustomLandingComponentModel) {
        binding.ivSmallBanner.visibility = View.VISIBLE
        ImageLoader.getInstance().load(smallBannerComponent.getImage(), binding.ivSmallBanner)
    }

    private fun checkForCategoryView(customLandingData: ArrayList<CustomLandingComponentModel>): CustomLandingComponentModel? {
        return customLandingData.firstOrNull { it.type == CustomLandingComponentTypes.TYPE_VERTICAL_PRODUCTS }
    }

    private fun checkForSmallBannerView(customLandingData: ArrayList<CustomLandingComponentModel>): CustomLandingComponentModel? {
        return customLandingData.firstOrNull { it.type == CustomLandingComponentTypes.TYPE_SMALL_BANNER }
    }

    // Paginated product grid only when the page has one or two components, all vertical products or small banners
    private fun checkIfPaginationToEnable(components: ArrayList<CustomLandingComponentModel>): Boolean {
        if (components.isEmpty() || components.size >= 3) {
            return false
        } else if (components.size == 2) {
            if (((components[0].type == CustomLandingComponentTypes.TYPE_VERTICAL_PRODUCTS) || components[0].type == CustomLandingComponentTypes.TYPE_SMALL_BANNER)
                && ((components[1].type == CustomLandingComponentTypes.TYPE_VERTICAL_PRODUCTS) || components[1].type == CustomLandingComponentTypes.TYPE_SMALL_BANNER)
            ) {
                return true
            }
        } else if ((components[0].type == CustomLandingComponentTypes.TYPE_VERTICAL_PRODUCTS) || components[0].type == CustomLandingComponentTypes.TYPE_SMALL_BANNER) {
            return true
        }
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setCategoryViews(componentData: CustomLandingComponentModel?) {
        // With null data nothing is set up, but setEvents still runs.
        componentData?.let {
            if (context != null) {
                binding.layoutEmptyView.visibility = View.GONE
                binding.rvProducts.visibility = View.VISIBLE
                binding.rvComponents.visibility = View.GONE
                binding.tvVerticalTitle.visibility = View.VISIBLE
                binding.tvVerticalTitle.text = componentData.headline
                getProducts(componentData.getQuery(), 0)
                binding.rvProducts.layoutManager = GridLayoutManager(context, 2)
            }
            binding.rvProducts.addOnScrollListener(object :
                EndlessRecyclerViewScrollListener(binding.rvProducts.layoutManager as GridLayoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView
                ) {
                    // A short last page stops further loads. For example, 12 hits on a page leave
                    // hasMoreResults false, so later scrolls make no request.
                    if (hasMoreResults) {
                        getProducts(componentData.getQuery(), (page - 1))

                    }
                }
            })
        }
        // Runs once per grid setup, not once per loaded page.
        setEvents()
    }

    /**
     * Requests NUM_RESULTS hits for the given page. Page 0 resets the list and builds a fresh
     * adapter, and later pages append and notify the existing one.
     */
    private fun getProducts(query: String, pageNumber: Int) {
        context?.let { context ->
            RestClientManager.getInstance(context).searchCustomQueryProducts(query, object : AlgoliaCallback {
                override fun onSuccess(response: Any?) {
                    val searchResults: AlgoliaProductResponse = response as AlgoliaProductResponse
                    if (pageNumber == 0) validProducts.clear()
                    validProducts.addAll(searchResults.productModels)

                    // A full page means more results may follow
                    hasMoreResults = searchResults.algoliaProductModels?.size == NUM_RESULTS

                    // Page 0 always replaces the adapter, which resets the grid even if one
                    // already exists.
                    if (adapter == null || pageNumber == 0) {
                        adapter = ProductAdapter(this@CustomLandingFragment.context,
                            this@CustomLandingFragment, validProducts, "CustomLandingFragment", true
                        )
                        binding.rvProducts.adapter = adapter
                    } else {
                        adapter?.notifyDataSetChanged()
                    }
                }

                override fun onFail(error: Any?) {
                    // A failed later page leaves the current grid as is. Only a first-page failure
                    // switches to the empty view, and only while the fragment is still added.
                    if (pageNumber == 0 && isAdded) {
                        binding.layoutEmptyView.visibility = View.VISIBLE
                        binding.rvProducts.visibility = View.GONE
                        binding.tvVerticalTitle.visibility = View.GONE
                        binding.tvNoStoreTitle.text = Html.fromHtml(getString(R.string.eg_empty_landing_title))
                        binding.tvMsg.text = Html.fromHtml(getString(R.string.eg_empty_landing_message))
                    }
                }

            }, NUM_RESULTS, pageNumber)
        }
    }

    /**
     * Shows the floating cart and sends one screen event. LinkedHashMap keeps the keys in
     * insertion order, and campaignName and retailerName are added only when present.
     */
    private fun setEvents () {
        BusProvider.getInstance().eventBus.post(ShowFloatingCart(View.VISIBLE))

        val properties: MutableMap<String, Any> = LinkedHashMap()
        properties["campaignId"] = customLandingId.toString()
        if (campaignName.isNotEmpty()) properties["campaignName"] = campaignName
        val retailerId = DatabaseManager.getSelectedRetailerId()
        properties["retailerId"] = retailerId.toString()
        val retailer: Retailer? = DatabaseManager.getSelectedRetailer()
        if (retailer != null) properties["retailerName"] = retailer.companyName
        properties["campaignType"] = campaignType
        EventTracker.getInstance().sendScreen("Custom Marketing Campaign", properties)
    }

    /**
     * Builds the vertical component list. When context is null, nothing happens, including the
     * screen event.
     */
    private fun setViews(data: ArrayList<CustomLandingComponentModel>) {
        context?.let {
            binding.layoutEmptyView.visibility = View.GONE
            binding.rvComponents.visibility = View.VISIBLE
            binding.rvComponents.layoutManager = LinearLayoutManager(context)
            // The nested scroll view is passed so the component adapter can work with the page's
            // scroll container.
            binding.rvComponents.adapter = CustomLandingPageAdapter(it, data, binding.nested)
            setEvents()
        }
    }

    /**
     * Sorts the caller's list in place, then moves the first large banner out of it into the fixed
     * image above the list. The top padding pushes the component list below that image.
     */
    private fun sortComponents(list: ArrayList<CustomLandingComponentModel>) {
        Collections.sort(list, CustomLandingComponentsComparator())
        for (i in list.indices) {
            val component = list[i]
            if (component.type == CustomLandingComponentTypes.TYPE_LARGE_BANNER) {
                binding.rvComponents.setPadding(
                    0, resources.getDimension(R.dimen.dp_300).toInt(), 0, 0
                )
                binding.ivLargeBanner.visibility = View.VISIBLE
                ImageLoader.getInstance().load(component.getImage(), binding.ivLargeBanner)

                // Keeps the large banner pinned once the scroll passes its top
                binding.nested.setOnScrollChangeListener(
                    NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                        if (scrollY >= binding.ivLargeBanner.top)
                            // For example, with the banner top at 0 and scrollY 150, translationY
                            // becomes 150, cancelling the scroll so the banner holds its place.
                            binding.ivLargeBanner.translationY = (scrollY - binding.ivLargeBanner.top).toFloat()
                        else
                            binding.ivLargeBanner.translationY = 0f
                    }
                )
                // Removing while iterating by index is fine here only because the loop breaks
                // right after.
                list.removeAt(i)
                break
            }
        }
    }

    override fun onItemClick(item: UserAddress?) {}

    /**
     * Dispatches on the clicked view's id. v must be non-null, and model must be non-null for the
     * add and alternative branches.
     */
    override fun onItemClick(model: ProductModel?, v: View?) {
        when (v!!.id) {
            R.id.txtAddCart, R.id.imgAdd, R.id.llContainer -> {
                // The 18+ snackbar is only a notice, and the product is still added right after.
                if (model!!.isProductPg18) {
                    SharedHelpers.postPg18SnackBar(model, BusProvider.getInstance().eventBus)
                }
                OrderUtils.addProduct(context, model, v)
            }
            R.id.imgSub -> {
                BasketManager.removeItem(model)
            }
            R.id.clItemNotAvail -> {
                val intentAlternative: Intent? =
                        context?.let { AlternateProductActivity.newInstance(it, model!!) }
                context?.startActivity(intentAlternative)
            }
        }
        // Redraws the whole grid after any click, including ids not handled above.
        binding.rvProducts.adapter?.notifyDataSetChanged()
    }

    override fun onItemClick(item: SearchProductModel?, v: View?) {}

    companion object {

        private const val CUSTOM_LANDING_ID: String = "CustomLandingId"
        private const val CAMPAIGN_TYPE: String = "CampaignType"
        private const val CAMPAIGN_NAME: String = "CampaignName"
        /**
         * Page size for each search request, and also the hit count that marks a page as full.
         */
        private const val NUM_RESULTS: Int = 20

        /**
         * Defaults the campaign type and stores the name only when non-empty, matching the
         * empty-name check in onViewCreated.
         */
        fun getInstance(customLandingId: Int, campaignType: String = "Marketing Campaign", campaignName: String = ""): CustomLandingFragment {
            val bundle = Bundle()
            bundle.putInt(CUSTOM_LANDING_ID, customLandingId)
            bundle.putString(CAMPAIGN_TYPE, campaignType)
            if (campaignName.isNotEmpty()) bundle.putString(CAMPAIGN_NAME, campaignName)
            val fragment = CustomLandingFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

}
