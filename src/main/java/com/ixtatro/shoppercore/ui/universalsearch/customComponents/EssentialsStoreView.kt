/*
 * Shows a horizontal strip of promoted stores, with its own ViewModelStore so it can get an
 * EssentialStoresVM without a hosting fragment. A caller must call initView with a lifecycle owner
 * first. That shows shimmer placeholders, requests campaign data, and observes it. Each campaign
 * emission pairs session retailers with campaigns and asks the view model to search products for
 * the first five pairs. The store-list result is then matched back to those campaigns to rebuild
 * the adapter, and item clicks go to the listener set through onStoreClicked.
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
import com.ixtatro.shoppercore.databinding.EgEssentialStoreViewBinding
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.ui.adapter.GenericShimmerAdapter
import com.ixtatro.shoppercore.ui.universalsearch.adapter.EssentialStoresAdapter
import com.ixtatro.shoppercore.ui.universalsearch.viewModel.EssentialStoresVM
import com.ixtatro.shoppercore.utils.BannerLocations

/**
 * Unless a store is passed in, each instance creates its own ViewModelStore, which is cleared when
 * the owner given to initView is destroyed.
 */
class EssentialsStoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    override val viewModelStore: ViewModelStore = ViewModelStore()
) : LinearLayout(context, attrs, defStyleAttr), ViewModelStoreOwner {
    private var viewModel: EssentialStoresVM
    private val binding = EgEssentialStoreViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var onStoreClicked: ((
        bannerModel: BannerModel?,
        customScreenId: Int,
        retailer: Retailer,
        position: Int
    ) -> Unit)? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Only the value true allows the view to show; null hides it like false.
     */
    private var shouldVisible: Boolean? = true
    /**
     * Holds at most one pair per retailer idInt, keyed to the first campaign that matched that
     * retailer.
     */
    val retailerQueryPairList = arrayListOf<Pair<Retailer, BannerModel>>()

    init {
        // This works because the view itself is the ViewModelStoreOwner, and viewModelStore is set
        // as a constructor property before init runs.
        viewModel = ViewModelProvider(this).get(EssentialStoresVM::class.java)
    }

    /**
     * Must run before anything else here, because getEssentialCampaignData dereferences
     * lifecycleOwner with !!.
     */
    fun initView(viewLifecycleOwner: LifecycleOwner) {
        lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Clearing the store lets the view model's onCleared run once the owner is
                // destroyed.
                viewModelStore.clear()
            }
        })
        setViews()
    }

    private fun setViews() {
        val storeRecycler = binding.essentialStoresRecycler
        val layoutManager2 = LinearLayoutManager(
            storeRecycler.context, LinearLayoutManager.HORIZONTAL, false
        )
        storeRecycler.layoutManager = layoutManager2
        // Five placeholder items stay until the store-list observer replaces the adapter.
        storeRecycler.adapter = GenericShimmerAdapter(R.layout.eg_item_essential_stores, 5)

        getEssentialCampaignData()
    }

    private fun getEssentialCampaignData() {
        val allRetailer = SessionManager.getInstance().retailers
        // This list is cleared once here, not on each campaign emission, so later emissions only
        // add retailers not yet paired.
        retailerQueryPairList.clear()
        viewModel.essentialStoreCampaign.observe(lifecycleOwner!!) {

            // A null emission throws here because of !!.
            visibility = if (it!!.isNotEmpty() && shouldVisible == true) {
                VISIBLE
            } else GONE

            // Pair each retailer with the first campaign that targets it by id or group
            if (it.isNotEmpty()) {
                for (eCampaign in it) {
                    for (r in allRetailer) {
                        // A campaign with neither ids nor groups matches nothing. For example, a
                        // campaign with retailerIds [3] and retailerGroups [7] matches retailer 3
                        // and also retailer 5 in group 7.
                        if ((eCampaign.retailerIds.isNotEmpty() || eCampaign.retailerGroups.isNotEmpty()) && (eCampaign.retailerIds.contains(
                                r.idInt
                            ) || eCampaign.retailerGroups.contains(r.retailerGroupId))
                        ) {
                            if (retailerQueryPairList.none { it.first.idInt == r.idInt })
                                retailerQueryPairList.add(Pair(r, eCampaign))
                        }
                    }
                }
            }

            // Observers are removed first so that repeated campaign emissions do not stack
            // duplicate store-list observers.
            viewModel.essentialStoresList.removeObservers(lifecycleOwner!!)
            viewModel.essentialStoresList.observe(lifecycleOwner!!) {
                visibility = if (it!!.isNotEmpty() && shouldVisible == true) {
                    VISIBLE
                } else GONE
                val updatedList = arrayListOf<Pair<Retailer, BannerModel>>()
                if (it.isNotEmpty()) {
                    // Each result retailer is paired with the first stored campaign that targets
                    // it, and duplicate retailer ids are skipped.
                    for (rQueryPair in retailerQueryPairList) {
                        for (r in it) {
                            if ((rQueryPair.second.retailerIds.isNotEmpty() || rQueryPair.second.retailerGroups.isNotEmpty()) &&
                                (rQueryPair.second.retailerIds.contains(r.idInt) || rQueryPair.second.retailerGroups.contains(
                                    r.retailerGroupId
                                ))
                            ) {
                                if (updatedList.none { it.first.idInt == r.idInt })
                                    updatedList.add(Pair(r, rQueryPair.second))
                            }
                        }
                    }
                }
                // A new adapter is built on each emission from a copy of the matched list.
                binding.essentialStoresRecycler.adapter =
                    EssentialStoresAdapter(ArrayList(updatedList)) { essentialPair, i ->
                        onStoreClicked?.invoke(
                            essentialPair.second,
                            essentialPair.second.customScreenId,
                            essentialPair.first,
                            i
                        )
                    }

            }
            // Only the first five pairs are searched, and the search starts after the result
            // observer is registered.
            viewModel.searchEssentialsStoreProducts(ArrayList(retailerQueryPairList.take(5)))
        }

        // Ids come from serviceRetailers, while types and group ids come from retailers; each is
        // sent as a comma-joined string.
        val retailerIds =
            SessionManager.getInstance().serviceRetailers.map { it.idInt }.joinToString(",")
        val campaignLocation: Int = BannerLocations.ESSENTIAL_STORES_CAMPAIGN
        val types =
            SessionManager.getInstance().retailers.map { it.retailerTypes }.joinToString(",")
        val svRetailerGroupIds =
            SessionManager.getInstance().retailers.map { it.retailerGroupId }.joinToString(",")

        viewModel.getEssentialStoresCampaignData(
            retailerIds,
            campaignLocation,
            types,
            svRetailerGroupIds
        )
    }


    fun onStoreClicked(listener: (bannerModel: BannerModel?, customScreenId: Int, retailer: Retailer, position: Int) -> Unit) {
        onStoreClicked = listener
    }



    /**
     * This only takes effect on the next emission and does not change the current visibility.
     */
    fun setEssentialVisibility(visible: Boolean) {
        shouldVisible = visible
    }


}
