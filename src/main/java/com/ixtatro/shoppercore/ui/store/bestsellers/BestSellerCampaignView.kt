/*
 * Shows a titled, horizontally scrolling strip of best-seller campaigns that can add itself to a
 * parent LinearLayout. After construction, initView stores the banners in the view model, shows
 * skeleton items and starts the product load. When the view model's LiveData emits, the strip
 * hides itself if the list is empty or swaps in BestSellerCampaignAdapter. Item taps open a
 * BestSellerBottomSheet for the banner at that position, and the view-all link passes a copy of
 * the view model's list to viewMoreClicked.
 */
package com.ixtatro.shoppercore.ui.store.bestsellers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgLayoutStoreBestSellerCampaignBinding
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.BestSellerSkeletonAdapter
import com.ixtatro.shoppercore.ui.store.bestsellers.adapter.BestSellerCampaignAdapter
import com.ixtatro.shoppercore.ui.store.bestsellers.repository.BestSellerRepository
import com.ixtatro.shoppercore.ui.store.bestsellers.sheet.BestSellerBottomSheet

class BestSellerCampaignView(
    val viewModel: BestSellerCampaignViewModel,
    context: Context,
    val viewMoreClicked: (ArrayList<BannerModel>) -> Unit,
    val linearLayout: LinearLayout? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override val viewModelStore: ViewModelStore = ViewModelStore(),
) : ConstraintLayout(context, attrs, defStyleAttr), ViewModelStoreOwner {

    val binding: EgLayoutStoreBestSellerCampaignBinding

    init {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Adds a dp_16 gap above and below the strip; these params take effect only when
        // linearLayout is given.
        layoutParams.setMargins(
            0,
            resources.getDimension(R.dimen.dp_16).toInt(),
            0,
            resources.getDimension(R.dimen.dp_16).toInt()
        )
        linearLayout?.addView(this, layoutParams)

        // Inflated after addView with attachToParent true, so the layout's views become children
        // of this ConstraintLayout.
        binding = EgLayoutStoreBestSellerCampaignBinding.inflate(LayoutInflater.from(context), this, true)
    }

    class BestSellerFactory(val repo: BestSellerRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only BestSellerCampaignViewModel or one of its supertypes is accepted; any other
            // class throws.
            if (modelClass.isAssignableFrom(BestSellerCampaignViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return BestSellerCampaignViewModel(repo) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    fun initView(banners: List<BannerModel>, retailerId: String, title: String, activity: LifecycleOwner) {
        viewModel.bannersList = ArrayList(banners)
        viewModel.retailerId = retailerId

        binding.tvTitle.text = title
        binding.tvViewAll.setOnClickListener {
            // Passes a copy so the receiver cannot change the view model's list; a null list
            // yields an empty one.
            viewMoreClicked(ArrayList(viewModel.bannersList ?: arrayListOf()))
        }

        binding.rvCampaigns.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Skeleton placeholders stay until the first non-empty result replaces this adapter.
        binding.rvCampaigns.adapter = BestSellerSkeletonAdapter()

        // The load runs asynchronously, so its result reaches the observer registered below.
        viewModel.getBannerDisplay(banners)
        viewModel.bestSellerToDisplay.observe(activity) { bestCampaigns ->
            if (bestCampaigns.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // bestCampaigns is the same sorted list that was copied into bannersList, so
                // adapter positions match the indices that itemviewMoreClicked reads.
                binding.rvCampaigns.adapter = BestSellerCampaignAdapter(bestCampaigns, itemviewMoreClicked)
            }
        }
    }

    var itemviewMoreClicked: (Int) -> Unit = { position ->
        val banner = viewModel.bannersList?.get(position)
        val data = bundleOf().apply {
            putSerializable("banner", banner)
        }
        val bottomSheet = BestSellerBottomSheet().apply { arguments = data }
        bottomSheet.show((context as Home).supportFragmentManager, "BestSellerBottomSheet")
    }
}
