/*
 * A LinearLayout that shows a wrapping grid of trending entries obtained through a
 * SearchSuggestionViewModel, and turns taps on them into a keyword search, a product detail sheet
 * or a banner event. The host calls setViewModel, which stores the view model, lifecycle owner and
 * search flag, shows a shimmer placeholder, subscribes to the view model's trending list and then
 * asks for data for the selected retailer. Each emitted list replaces the placeholder with a
 * TrendingAroundYouAdapter, sets this view's own visibility and fills the adapter.
 * setOnSearchItemClick supplies the callback used for keyword and subcategory taps.
 */
package com.ixtatro.shoppercore.ui.search.customcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.databinding.EgTrendingAroundViewBinding
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.BannersDataModel
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.GenericShimmerAdapter
import com.ixtatro.shoppercore.ui.product_detail.ProductDetailSheetFragment
import com.ixtatro.shoppercore.ui.search.adapter.TrendingAroundYouAdapter
import com.ixtatro.shoppercore.ui.search.fragment.SearchSuggestionFragment
import com.ixtatro.shoppercore.ui.search.viewmodels.SearchSuggestionViewModel
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class TrendingAroundView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Only an explicit false adds the empty-keyword condition to visibility; null is handled the
     * same as true.
     */
    private var isFromSearch: Boolean? = false
    private val binding = EgTrendingAroundViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var viewModel: SearchSuggestionViewModel? = null
    /**
     * Force-unwrapped when observing, so it must be assigned before getTrendingAroundList runs,
     * which setViewModel does.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var onSearchItemClick: ((item: SuggestionModel) -> Unit)? = null

    /**
     * Invokes when user tap on product
     * */
    private fun browseProduct(productId: Int) {
        // The view must be hosted by a Home activity, or this cast throws; a loading dialog stays
        // up until one of the callbacks dismisses it.
        val home = context as Home
        home.serviceHelper.showDialog(home)
        RestClientManager.getInstance(context as Home).browseAlgoliaProduct(
            productId,
            1,
            object : AlgoliaCallback {
                // The dialog is dismissed first, so a null response simply closes it without
                // opening anything.
                override fun onSuccess(response: Any?) {
                    home.serviceHelper.dismiss()
                    response?.let {
                        // Only the first product is opened; an empty response opens nothing.
                        val productResponse = it as AlgoliaProductResponse
                        productResponse.productModels.firstOrNull()?.let { product ->
                            val productDetail = ProductDetailSheetFragment.getInstance(
                                home, product, true
                            )
                            productDetail.show(home.supportFragmentManager, productDetail.tag)
                        }
                    }
                }

                override fun onFail(error: Any?) {
                    home.serviceHelper.dismiss()
                }

            })

    }

    /**
     * Subscribes to the trending list, then requests it; every emission rebuilds the adapter and
     * decides whether the whole view is shown.
     */
    private fun getTrendingAroundList() {
        binding.rvTrendingAround.visibility = View.VISIBLE
        viewModel?.trendingAroundYouList?.let {
            it.observe(lifecycleOwner!!) { trendingAroundResponseModels ->
                if (viewModel != null && viewModel!!.showCampaigns) {
                    this.visibility =
                        if (trendingAroundResponseModels.isNotEmpty()) View.VISIBLE else View.GONE
                } else {
                    // Otherwise, when isFromSearch is false the keyword typed in the suggestion
                    // screen must also be empty; for example, a non-empty list while "shoes" is
                    // typed hides the view.
                    this.visibility =
                        if (if (isFromSearch == false) (trendingAroundResponseModels.isNotEmpty() && SearchSuggestionFragment.searchedKeyword.isNullOrEmpty()) else trendingAroundResponseModels.isNotEmpty()) View.VISIBLE else View.GONE
                }
                // A fresh adapter is created on each emission, replacing the shimmer adapter set
                // in setViews.
                binding.rvTrendingAround.adapter = TrendingAroundYouAdapter {
                    // Branches are checked in order: a type of "Keyword" in any letter case wins
                    // even if a productId is set, and a non-zero productId wins over the category
                    // checks.
                    when {
                        it.type?.lowercase() == "keyword" -> {
                            onSearchItemClick?.invoke(SuggestionModel(it.title))
                        }
                        (it.productId ?: 0) != 0 -> {
                            browseProduct(it.productId ?: 0)
                        }
                        // A subCategoryId of 7 with categoryId 0 searches by the subcategory name,
                        // while categoryId 3 with the same subcategory falls through to the banner
                        // branch.
                        it.subCategoryId != 0 && it.categoryId == 0 -> {
                            onSearchItemClick?.invoke(SuggestionModel(it.subCategoryName))
                        }
                        else -> {
                            // Builds a banner with at most one category, subcategory and brand;
                            // null ids become 0 and are then left out, and slugs are built from
                            // the raw id, so categoryId 5 gives "top-sort-brand-5".
                            val banner = BannerModel()
                            // Only entries with a non-zero id are attached to the banner
                            banner.categories = ArrayList<BannersDataModel>().also { categories ->
                                val category = BannersDataModel().apply {
                                    this.id = it.categoryId ?: 0
                                    this.name = it.categoryName
                                    this.slug = "top-sort-brand-" + it.categoryId
                                }
                                if (category.id != 0) {
                                    categories.add(category)
                                }
                            }
                            banner.subcategories =
                                ArrayList<BannersDataModel>().also { subCategory ->
                                    val subCategoryModel = BannersDataModel().apply {
                                        this.id = it.subCategoryId ?: 0
                                        this.name = it.subCategoryName
                                        this.slug = "top-sort-brand-" + it.subCategoryId
                                    }
                                    if (subCategoryModel.id != 0) {
                                        subCategory.add(subCategoryModel)
                                    }
                                }
                            banner.brands = ArrayList<BannersDataModel>().also { brands ->
                                val brand = BannersDataModel().apply {
                                    this.id = it.brandId ?: 0
                                    this.name = it.brandName
                                    this.slug = "top-sort-brand-" + it.brandId
                                }
                                if (brand.id != 0) {
                                    brands.add(brand)
                                }
                            }
                            // A null title becomes an empty banner name.
                            banner.name = it.title ?: ""
                            BusProvider.getInstance().eventBus.post(
                                AllBannerSelected(banner, 0)
                            )
                        }
                    }
                }
                (binding.rvTrendingAround.adapter as TrendingAroundYouAdapter).apply {
                    // The new adapter receives the full list, and the following
                    // notifyDataSetChanged redraws every item.
                    updateData(trendingAroundResponseModels)
                }
                binding.rvTrendingAround.adapter?.notifyDataSetChanged()
            }
        }
        // Ids are passed as strings; results arrive through the observer registered above.
        viewModel?.getTrendingAroundYouData(
            "${DatabaseManager.getSelectedRetailerId()}",
            "${BannerLocations.TRENDING_AROUND_YOU}"
        )
    }

    /**
     * Rows wrap and align to the start so items of different widths flow across lines, and 15
     * placeholder items of the trending item layout show until the first list arrives.
     */
    private fun setViews() {
        binding.rvTrendingAround.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                this.flexDirection = FlexDirection.ROW
                this.flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = GenericShimmerAdapter(R.layout.eg_item_trending_around, 15)
        }
        getTrendingAroundList()
    }

    /**
     * Fields are assigned before setViews because the observer it registers reads viewModel,
     * lifecycleOwner and isFromSearch.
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

    /**
     * The listener is read only at tap time, so it can be set before or after setViewModel; while
     * it is unset, keyword and subcategory taps do nothing.
     */
    fun setOnSearchItemClick(listener: (item: SuggestionModel) -> Unit) {
        onSearchItemClick = listener
    }


}
