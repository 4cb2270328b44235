/*
 * Shows a horizontal strip of trending products. setViewModel stores the view model, lifecycle
 * owner and search flag, then setViews installs a shimmer placeholder and getTrendingData attaches
 * two observers and requests campaign data. Each trendingList emission turns banner queries into
 * one string for getProducts. Each trendingProductList emission swaps in a ProductAdapter. Both
 * observers recompute the view's visibility, and product clicks add to or remove from the basket.
 */
package com.ixtatro.shoppercore.ui.search.customcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgTrendingProductViewBinding
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.GenericShimmerAdapter
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.ui.search.fragment.SearchSuggestionFragment
import com.ixtatro.shoppercore.ui.search.viewmodels.SearchSuggestionViewModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.OrderUtils

class TrendingProductsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private var viewModel: SearchSuggestionViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Only false adds the keyword rule below; null and true behave the same, so the strip shows
     * whenever its list is non-empty.
     */
    private var isFromSearch: Boolean? = false
    private val binding: EgTrendingProductViewBinding =
        EgTrendingProductViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only product clicks do anything; the address and search-suggestion callbacks are left empty.
     */
    private var onProductItemClick: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(item: UserAddress) {

        }

        override fun onItemClick(item: SearchProductModel, v: View) {

        }

        override fun onItemClick(productModel: ProductModel, v: View) {
            // The add button, add icon and whole row container all add the product. A PG18 product
            // gets the snackbar first and is still added.
            if (v.id == R.id.txtAddCart || v.id == R.id.imgAdd || v.id == R.id.llContainer) {
                if (productModel.isProductPg18) {
                    SharedHelpers.postPg18SnackBar(
                        productModel,
                        BusProvider.getInstance().eventBus
                    )
                }
                // The hosting context must be a Home activity, or this cast throws.
                val activity = context as Home
                activity.currentFocus?.let { AppUtils.hideKeyBoard(activity, it) }
                OrderUtils.addProduct(context, productModel, v, viewModel?.bannerName)
            } else if (v.id == R.id.imgSub) {
                BasketManager.removeItem(productModel)
            }
        }
    }

    /**
     * The shimmer adapter shows 6 placeholder rows until the first product list replaces it.
     */
    private fun setViews() {
        binding.rvTrendingProducts.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = GenericShimmerAdapter(
                R.layout.eg_generic_product_shimmer_view,
                6
            )
        }
        getTrendingData()
    }

    private fun getTrendingData() {
        // lifecycleOwner is only set in setViewModel, which must run before this method.
        viewModel?.trendingProductList?.observe(lifecycleOwner!!) { productsList ->

            visibility = if (viewModel?.showCampaigns == true) {
                // When showCampaigns is false and isFromSearch is false, a searched keyword such
                // as "milk" hides the strip even with products; with no keyword it shows if the
                // list is non-empty.
                if (productsList.isNotEmpty()) View.VISIBLE else View.GONE
            } else {

                if (isFromSearch == false) if (productsList.isEmpty() || SearchSuggestionFragment.searchedKeyword.isNullOrEmpty()
                        .not()
                ) View.GONE else View.VISIBLE
                else if (productsList.isEmpty()) View.GONE else View.VISIBLE
            }
            // Each emission builds a new adapter over a copy of the list, keyed to the selected
            // retailer.
            binding.rvTrendingProducts.adapter = ProductAdapter(
                context,
                onProductItemClick,
                ArrayList(productsList),
                "StoreCustomCampaignView", false,
                DatabaseManager.getSelectedRetailer().retailerId,
                true
            )
            binding.rvTrendingProducts.adapter?.notifyDataSetChanged()
        }

        viewModel?.trendingList?.observe(lifecycleOwner!!) { queryList ->
            visibility = if (viewModel?.showCampaigns == true) {
                // Same visibility rules as the product observer, applied to the banner list.
                if (queryList.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                if (isFromSearch == false) if (queryList.isEmpty() || SearchSuggestionFragment.searchedKeyword.isNullOrEmpty()
                        .not()
                ) View.GONE else View.VISIBLE
                else if (queryList.isEmpty()) View.GONE else View.VISIBLE
            }
            // Concatenate the queries of banners with non-negative priority, ordered by priority
            val query = queryList.sortedBy { it.priority }.filter { it.priority >= 0 }.joinToString("") { it.query ?: "" }
            viewModel?.getProducts(query)
        }
        // The request is made after both observers are attached, for the selected retailer and the
        // trending-products banner location.
        viewModel?.getTrendingProductsCampaignData(
            DatabaseManager.getSelectedRetailerId().toString(),
            BannerLocations.TRENDING_PRODUCTS_CAMPAIGN.toString()
        )
    }

    /**
     * Entry point; nothing is shown or fetched until this is called.
     */
    fun setViewModel(
        viewModel: SearchSuggestionViewModel,
        lifecycleOwner: LifecycleOwner,
        isFromSearch: Boolean?
    ) {
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
        this.isFromSearch = isFromSearch
        setViews()
    }
}
