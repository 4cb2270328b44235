/*
 * Shows a horizontal strip of featured stores backed by a FeatureStoreVM that the view keeps in
 * its own ViewModelStore. Callers must call initView before anything else: it records the
 * LifecycleOwner, clears the store when that owner is destroyed, shows a shimmer placeholder
 * adapter, then observes the store list and starts the fetch. Each emitted list replaces the
 * adapter with a FeatureStoreAdapter and hides the whole view when the list is empty. Store clicks
 * go to the listener passed to onStoreClicked, which is read at click time, so it may be set
 * before or after the data arrives.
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
import com.ixtatro.shoppercore.databinding.EgFeatureStoreViewBinding
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.ui.adapter.GenericShimmerAdapter
import com.ixtatro.shoppercore.ui.universalsearch.adapter.FeatureStoreAdapter
import com.ixtatro.shoppercore.ui.universalsearch.viewModel.FeatureStoreVM

class FeatureStoresView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override val viewModelStore: ViewModelStore = ViewModelStore(),

    ) : LinearLayout(context, attrs, defStyleAttr), ViewModelStoreOwner {

    /**
     * ViewModelProvider(this) works because this view is its own ViewModelStoreOwner, so the VM
     * lives until viewModelStore is cleared.
     */
    private val viewModel: FeatureStoreVM = ViewModelProvider(this)[FeatureStoreVM::class.java]
    private val binding: EgFeatureStoreViewBinding =
        EgFeatureStoreViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var lifecycleOwner: LifecycleOwner? = null
    private var onStoreClicked: ((Retailer, Int) -> Unit)? = null


    /** API Call */
    private fun getFeaturesStores(){
        // lifecycleOwner!! throws if this runs before initView has set the owner. The observer is
        // attached before the fetch below, so the first result is not missed.
        viewModel.getFeatureStoresList().observe(lifecycleOwner!!){ storeList ->
            this.visibility = if (storeList.isEmpty()){
                GONE
            }else{
                VISIBLE
            }
            // A new adapter is built on each emission, which also swaps out the shimmer
            // placeholder.
            binding.featuresStoresRecycler.adapter =
                FeatureStoreAdapter(storeList) {selectedBanner, position ->
                onStoreClicked?.invoke(selectedBanner,position)
            }
        }
        viewModel.getFeaturedStores()
    }

    /**Initialize views */
    private fun setViews(){
        binding.featuresStoresRecycler.layoutManager =
            LinearLayoutManager(binding.featuresStoresRecycler.context, HORIZONTAL, false)
        binding.featuresStoresRecycler.adapter = GenericShimmerAdapter(R.layout.eg_item_feature_store, 5)
        getFeaturesStores()

    }

    /** Initialize View and API call */
    fun initView(viewLifecycleOwner: LifecycleOwner){
        lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Clearing the store releases the VM together with the owner that drives this
                // view.
                viewModelStore.clear()
            }
        })
        setViews()
    }

    /**store click listener*/
    fun onStoreClicked(listener: (Retailer, Int)-> Unit) {
        onStoreClicked = listener
    }

}
