/*
 * Shows recommended campaign banners in a three-column grid, filtered for the selected retailer.
 * setViewModel stores the view model, lifecycle owner and search flag, then installs a shimmer
 * placeholder. It then observes the view model's recommended list and requests campaigns for the
 * selected retailer at the recommended-campaigns location. Each emission filters the banners,
 * decides whether the whole view is shown, and swaps in a new adapter whose taps go to the
 * listener set by onCampaignClick.
 */
package com.ixtatro.shoppercore.ui.search.customcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgRecommnededCampaignViewBinding
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.ui.adapter.GenericShimmerAdapter
import com.ixtatro.shoppercore.ui.search.adapter.RecommendedItemAdapter
import com.ixtatro.shoppercore.ui.search.fragment.SearchSuggestionFragment
import com.ixtatro.shoppercore.ui.search.viewmodels.SearchSuggestionViewModel
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager

class RecommendedCampaignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: EgRecommnededCampaignViewBinding =
        EgRecommnededCampaignViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var viewModel: SearchSuggestionViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Nullable, but only an explicit false applies the keyword check below, so null behaves like
     * true.
     */
    private var isFromSearch: Boolean? = false

    private var onBannerClickListener: ((BannerModel, Int) -> Unit)? = null

    private fun getRecommendedData() {
        viewModel?.recommendedList?.observe(lifecycleOwner!!) { banners ->
            // Keep only the banners not excluded for the selected retailer
            val bannerList = ArrayList<BannerModel>()
            for (bannerModel in banners!!) {
                if (!bannerModel.excludedRetailerIds.contains(DatabaseManager.getSelectedRetailerId())) {
                    bannerList += bannerModel
                }
            }

            // This sets the visibility of the whole view, not just the list. When showCampaigns is
            // true, any kept banner shows it. Otherwise, with isFromSearch false, two kept banners
            // and searchedKeyword "shoes", the view is GONE. It becomes visible only while the
            // keyword is null or empty.
            visibility = if (viewModel?.showCampaigns == true) {
                if (bannerList.isEmpty()) GONE else VISIBLE
            } else {
                val isCondition = if (isFromSearch == false) {
                    bannerList.isNotEmpty() && SearchSuggestionFragment.searchedKeyword.isNullOrEmpty()
                } else {
                    bannerList.isNotEmpty()
                }
                if (isCondition) VISIBLE else GONE

            }

            // This replaces the shimmer adapter on each emission. The click lambda reads
            // onBannerClickListener at tap time, so onCampaignClick may be called before or after
            // setViewModel.
            binding.rvRecommended.adapter =
                RecommendedItemAdapter(bannerList) { it, position ->
                    onBannerClickListener?.invoke(it, position)
                }
        }
        viewModel?.getRecommendedCampaignData(
            DatabaseManager.getSelectedRetailerId().toString(),
            BannerLocations.RECOMMENDED_CAMPAIGNS.toString()
        )
    }

    private fun setViews() {
        with(binding.rvRecommended) {
            layoutManager = GridLayoutManager(context, 3)

            adapter = GenericShimmerAdapter(R.layout.eg_item_recommended, 6)
        }
        getRecommendedData()
    }

    fun setViewModel(
        viewModel: SearchSuggestionViewModel,
        lifecycleOwner: LifecycleOwner,
        isFromSearch: Boolean?,
    ) {
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
        this.isFromSearch = isFromSearch
        setViews()
    }

    fun onCampaignClick(listener: (BannerModel, Int) -> Unit) {
        this.onBannerClickListener = listener
    }
}
