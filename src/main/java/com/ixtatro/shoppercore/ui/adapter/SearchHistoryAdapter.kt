/*
 * Shows search-history suggestions in a RecyclerView and reports row taps through the constructor
 * callback. updateData diffs the current rows against the new list with DiffUtil, swaps the data,
 * and then sends only the changes to the RecyclerView. Each row shows the query with its first
 * letter capitalized and passes the item and its current position to the callback.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.databinding.EgItemSearchHistoryBinding
import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel
import com.ixtatro.shoppercore.utils.AppUtils

class SearchHistoryAdapter(private val callback: (model: SuggestionModel, Int) -> Unit) : RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryViewHolder>() {

    private val list = mutableListOf<SuggestionModel>()

    override fun getItemCount() = list.size

    fun updateData(newList: List<SuggestionModel>) {
        // The diff callback keeps a reference to `list` itself, not a copy, so the diff must be
        // calculated before the clear and addAll below change it; otherwise the new data would be
        // compared with itself.
        val diffCallback = SearchHistoryDiffCallback(list, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        list.clear() // Clear the existing data
        list.addAll(newList) // Add the new data

        // Dispatch comes after the swap so that getItemCount already reports the new size when the
        // RecyclerView applies the inserts and removals.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchHistoryViewHolder(EgItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class SearchHistoryViewHolder(private val binding: EgItemSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SuggestionModel) {
            binding.txtSearchHistory.text = AppUtils.capitalizeFirstLetter(item.query)
            // Position is read at click time
            binding.root.setOnClickListener { callback(item, absoluteAdapterPosition) }
        }

    }

    class SearchHistoryDiffCallback(
        private val oldList: List<SuggestionModel>,
        private val newList: List<SuggestionModel>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are matched by query text alone, so a suggestion with the same query but other
            // changed fields is rebound in place rather than removed and inserted.
            return oldList[oldItemPosition].query == newList[newItemPosition].query
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses SuggestionModel's equals to decide whether a matched row needs rebinding.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

}
