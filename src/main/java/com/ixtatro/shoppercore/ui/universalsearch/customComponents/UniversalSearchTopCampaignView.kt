/*
 * Shows a horizontal strip of top campaign banners, using a UniversalSearchTopCampaignVM kept in
 * the view's own ViewModelStore. initView must come first: it stores the LifecycleOwner, clears
 * the store on destroy, shows a shimmer adapter, requests banners for the session's retailers, and
 * then attaches the observer. Each emitted list is filtered against the currently selected
 * retailer. The view stays visible only when the visibility rule and the filtered list both allow
 * it. Banner clicks are forwarded to the listener set through onCampaignClick.
 */
package com.ixtatro.shoppercore.ui.universalsearch.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgUniversalTopCampaignViewBinding
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.ui.adapter.GenericShimmerAdapter
import com.ixtatro.shoppercore.ui.universalsearch.viewModel.UniversalSearchTopCampaignVM
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.ui.universalsearch.adapter.UniversalTopCampaignsAdapter
import com.ixtatro.shoppercore.ui.universalsearch.fragment.UniversalSearchSuggestionFragment
import com.ixtatro.shoppercore.utils.DatabaseManager

class UniversalSearchTopCampaignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override val viewModelStore: ViewModelStore = ViewModelStore(),

    ) : LinearLayout(context, attrs, defStyleAttr), ViewModelStoreOwner {

    private val viewModel: UniversalSearchTopCampaignVM = ViewModelProvider(this)[UniversalSearchTopCampaignVM::class.java]
    private val binding: EgUniversalTopCampaignViewBinding =
        EgUniversalTopCampaignViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var lifecycleOwner: LifecycleOwner? = null
    private var onBannerClickListener: ((BannerModel, Int) -> Unit)? = null


    /** API Call */
    private fun getCampaignData(showAllBanners: Boolean){
        // The retailer ids are joined with commas, so retailers with idInt 3 and 7 give "3,7".
        val serviceIds = SessionManager.getInstance().serviceRetailers.map { retailer -> retailer.idInt }.joinToString(",")
        viewModel.getTopCampaignData(serviceIds, BannerLocations.UNIVERSAL_TOP_CAMPAIGN, showAllBanners)
    }


    private fun setObserver(showAllBanners: Boolean) {
        // lifecycleOwner!! requires initView to have run. Each emission rebuilds both the filter
        // and the adapter from scratch.
        viewModel.getTopSearchCampaignList().observe(lifecycleOwner!!) { campaignList ->

            val filterCampaign = arrayListOf<BannerModel>()

            /**visibility */
            val showCampaign = if (!showAllBanners) {
                campaignList.isNotEmpty() &&
                        UniversalSearchSuggestionFragment.searchedKeyword.isNullOrEmpty()
            } else {
                campaignList.isNotEmpty()
            }

            /**exclude shop ids */
            if (campaignList.isNotEmpty()) {
                // Banners whose excludedRetailerIds contain the selected retailer id are dropped.
                // Visibility is decided after this filter.
                campaignList.forEachIndexed { _, bannerModel ->
                    if (!bannerModel.excludedRetailerIds.contains(DatabaseManager.getSelectedRetailerId())) {
                        // For example, with retailer 7 selected, a banner excluding [7, 9] is
                        // dropped and a banner excluding [2] is kept.
                        filterCampaign.add(bannerModel)
                    }
                }
            }
            // Both conditions must hold. If three banners all exclude the selected retailer,
            // filterCampaign is empty and the view is GONE, even though showCampaign is true.
            this.visibility = if (showCampaign && filterCampaign.isNotEmpty()) VISIBLE else GONE
            /** Adapter */
            val adapter = UniversalTopCampaignsAdapter(filterCampaign) { selectedBanner, position ->
                onBannerClickListener?.invoke(selectedBanner, position)
            }
            // The adapter is replaced even when the view is hidden, so the shimmer adapter never
            // stays in place after data arrives.
            binding.campaignsRecycler.adapter = adapter
        }
    }


    /**Initialize views */
    private fun setViews(showAllBanners: Boolean){
        binding.campaignsRecycler.layoutManager =
            LinearLayoutManager(binding.campaignsRecycler.context, HORIZONTAL, false)
        binding.campaignsRecycler.adapter = GenericShimmerAdapter(R.layout.eg_item_universal_top_campaign, 5)
        getCampaignData(showAllBanners)
    }

    /** Initialize View and API call */
    fun initView(viewLifecycleOwner: LifecycleOwner, showAllBanners: Boolean){
        lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Clearing the store releases the VM once the owning lifecycle is destroyed.
                viewModelStore.clear()
            }
        })
        setViews(showAllBanners)
        // The observer is registered after setViews has already issued the request.
        setObserver(showAllBanners)
    }

    /**campaign click listener*/
    fun onCampaignClick(listener: (BannerModel, Int)-> Unit) {
        // The listener is read at click time, so replacing it takes effect for later clicks.
        onBannerClickListener = listener
    }

}
