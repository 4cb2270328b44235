/*
 * Shows recommended banners as colored cards with an image and reports clicks with the item and
 * its current index. The Context stored in onCreateViewHolder is later used by bind for colors and
 * image loading. updateData replaces the list in place and dispatches the computed diff instead of
 * redrawing every row.
 */
package com.ixtatro.shoppercore.ui.search.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgItemRecommendedBinding
import com.ixtatro.shoppercore.model.BannerModel

class RecommendedItemAdapter(
    private val bannerList: ArrayList<BannerModel>,
    private val callback: (BannerModel, Int) -> Unit
) :
    RecyclerView.Adapter<RecommendedItemAdapter.RecommendedForYouVH>() {

    private var context: Context? = null
    override fun getItemCount(): Int = bannerList.size



    fun updateData(newList: List<BannerModel>) {
        // The diff callback holds bannerList itself. calculateDiff runs at once, so it must finish
        // before the clear below or it would compare against an empty list.
        val diffCallback = TrendingAroundDiffCallback(bannerList, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        bannerList.clear()
        bannerList.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }


    override fun onBindViewHolder(holder: RecommendedForYouVH, position: Int) =
        holder.bind(bannerList[position], position)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedForYouVH {
        context = parent.context
        val binding = EgItemRecommendedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return RecommendedForYouVH(binding)
    }

    inner class RecommendedForYouVH(val binding: EgItemRecommendedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BannerModel, position: Int) {
            binding.tvTitle.text = item.name
            // An empty color falls back to the notify_bg resource; any other value goes to
            // Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
            if (item.backgroundColor.isEmpty())
                binding.cardParent.setCardBackgroundColor(
                    ResourcesCompat.getColor(
                        context!!.resources,
                        R.color.notify_bg, null
                    )
                )
            else
                binding.cardParent.setCardBackgroundColor(Color.parseColor(item.backgroundColor))
            // context is set in onCreateViewHolder, which runs before any bind, so it is non-null
            // here.
            Glide.with(context!!).load(item.recommendImageUrl).into(binding.ivCookie)
            binding.root.setOnClickListener {
                // Read at click time so rows shifted by later updates report their current index;
                // NO_POSITION means the row is being removed.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION)
                    callback.invoke(item, currentPosition)
            }
        }
    }

    class TrendingAroundDiffCallback(
        private val oldList: List<BannerModel>,
        private val newList: List<BannerModel>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            // Rows are matched by query, so a banner whose other fields change is updated in
            // place.
            return oldList[oldItemPosition].query == newList[newItemPosition].query
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            // Relies on BannerModel's equals to decide whether the row must be rebound.
            return old == new
        }
    }
}
