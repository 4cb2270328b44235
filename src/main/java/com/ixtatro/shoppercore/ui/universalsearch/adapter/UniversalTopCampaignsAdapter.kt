/*
 * Shows a row of campaign banners, loading each image with Glide and reporting a tap through the
 * constructor callback along with the row's current position. updateData replaces the contents of
 * the list passed to the constructor, diffing old against new first so only changed rows are
 * redrawn. bind uses the context captured in onCreateViewHolder for Glide, so it relies on that
 * method having run before any holder is bound.
 */
package com.ixtatro.shoppercore.ui.universalsearch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixtatro.shoppercore.databinding.EgItemUniversalTopCampaignBinding
import com.ixtatro.shoppercore.model.BannerModel

class UniversalTopCampaignsAdapter(
    private var bannerList: ArrayList<BannerModel>,
    private val callback: (banner: BannerModel, position: Int) -> Unit
) : RecyclerView.Adapter<UniversalTopCampaignsAdapter.UniversalTopCampaignVH>() {

    /**
     * Set on each onCreateViewHolder call and null until the first holder is created.
     */
    private var context: Context? = null

    override fun getItemCount(): Int = bannerList.size

    fun updateData(newList: List<BannerModel>) {
        val diffCallback = TrendingAroundDiffCallback(bannerList, newList)
        // The diff has to be computed before the clear below, because the callback holds
        // bannerList itself rather than a copy and would otherwise compare the new list against an
        // empty one.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        bannerList.clear()
        bannerList.addAll(newList)
        // Dispatched only after the contents are replaced, so getItemCount matches the new list
        // when RecyclerView applies the updates.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: UniversalTopCampaignVH, position: Int) {
        val cardData = bannerList[position]
        holder.bind(cardData, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalTopCampaignVH {
        context = parent.context
        val binding = EgItemUniversalTopCampaignBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UniversalTopCampaignVH(binding)
    }

    class TrendingAroundDiffCallback(
        private val oldList: List<BannerModel>,
        private val newList: List<BannerModel>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        // Items are identified by their search query
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].query == newList[newItemPosition].query
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses BannerModel's equals, so a banner with the same query but unequal fields is
            // rebound in place rather than removed and inserted.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    inner class UniversalTopCampaignVH(
        private val binding: EgItemUniversalTopCampaignBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BannerModel, position: Int) {
            Glide.with(context!!).load(item.searchTopBannerImageUrl).into(binding.bannerImage)
            binding.root.setOnClickListener {
                // Reads the position when the click happens rather than using the bound one, so
                // the index stays right after diff moves. While the row is being removed it is
                // NO_POSITION, and the tap is ignored.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION)
                    callback.invoke(item, currentPosition)
            }
        }
    }
}
