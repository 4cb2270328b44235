/*
 * Shows trending entries as a list of titles and sends the tapped entry to callback. updateData
 * diffs the new list against the current one, replaces the contents and then dispatches the
 * changes, so only affected rows rebind. The diff treats entries with the same type as the same
 * row and rebinds that row when the entries are not equal.
 */
package com.ixtatro.shoppercore.ui.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.databinding.EgItemTrendingAroundBinding
import com.ixtatro.shoppercore.ui.search.model.TrendingAroundData

internal class TrendingAroundYouAdapter(
    private val callback: (TrendingAroundData) -> Unit
) :
    RecyclerView.Adapter<TrendingAroundYouAdapter.TrendingAroundYouVH>() {

    private val list: MutableList<TrendingAroundData> = mutableListOf()

    private var context: Context? = null

    override fun getItemCount() = list.size

    /**
     * The diff is taken before list is cleared because the callback reads the old list. Example:
     * old [A with type x, B with type y] and new [B2 with type y] removes A's row and rebinds B's
     * row if B2 does not equal B.
     */
    fun updateData(newList: List<TrendingAroundData>) {
        val diffResult = DiffUtil.calculateDiff(TrendingAroundDiffCallback(list, newList))
        list.clear()
        list.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: TrendingAroundYouVH, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingAroundYouVH {
        context = parent.context
        val binding = EgItemTrendingAroundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrendingAroundYouVH(binding)
    }

    inner class TrendingAroundYouVH(private val binding: EgItemTrendingAroundBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TrendingAroundData) {
            binding.tvProductName.text = item.title

            // The listener is reset on every bind, so a recycled holder reports the item it now
            // shows.
            binding.root.setOnClickListener {
                callback(item)
            }
        }
    }

    class TrendingAroundDiffCallback(private val oldList: List<TrendingAroundData>,
                                     private val newList: List<TrendingAroundData>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].type == newList[newItemPosition].type
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
