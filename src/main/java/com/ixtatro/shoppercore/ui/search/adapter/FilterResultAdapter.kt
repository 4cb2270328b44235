/*
 * Shows filter options as checkbox rows that can be narrowed by a text query and keeps the checked
 * options. The constructor list is copied twice: one copy is the full source for search, the other
 * is what gets displayed. Toggling a row updates selectedList before onItemClick runs, so the
 * callback sees the new selection. Because of the copies, later changes to the passed list never
 * reach the adapter.
 */
package com.ixtatro.shoppercore.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.databinding.EgItemFilterResultBinding
import com.ixtatro.shoppercore.ui.search.model.SearchFilterModel

class FilterResultAdapter(
    private val tags: ArrayList<SearchFilterModel>,
    val onItemClick: (SearchFilterModel, Boolean) -> Unit
) : RecyclerView.Adapter<FilterResultAdapter.FilterResultVH>() {

    private val originalTags: ArrayList<SearchFilterModel> = ArrayList(tags)
    private val filteredTags: ArrayList<SearchFilterModel> = ArrayList(tags)

    /**
     * Matched by equals, so an option stays checked after search rebuilds the displayed list.
     */
    val selectedList = arrayListOf<SearchFilterModel>()

    override fun getItemCount(): Int = filteredTags.size

    /**
     * Case-insensitive substring match on filterName, e.g. "sh" keeps "Shoes" and "Fresh"; an
     * empty query restores all, and null names never match.
     */
    fun search(query: String) {
        filteredTags.clear()
        if (query.isEmpty()) {
            filteredTags.addAll(originalTags)
        } else {
            val lowerCaseQuery = query.lowercase()
            val filtered = originalTags.filter {
                it.filterName?.lowercase()?.contains(lowerCaseQuery) == true
            }
            filteredTags.addAll(filtered)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterResultVH {
        val binding = EgItemFilterResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterResultVH(binding)
    }

    override fun onBindViewHolder(holder: FilterResultVH, position: Int) {
        val model = filteredTags[position]
        // Clears the old listener first so setting isChecked on a recycled holder does not fire
        // the previous row's callback.
        holder.binding.cbFilter.setOnCheckedChangeListener(null)
        holder.binding.filterTitle.text = model.filterName
        holder.binding.txtCount.text = model.filterCount
        holder.binding.cbFilter.isChecked = selectedList.contains(model)

        holder.binding.cbFilter.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedList.add(model)
            } else {
                selectedList.remove(model)
            }
            onItemClick(model, isChecked)
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position gets its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position



    inner class FilterResultVH(val binding: EgItemFilterResultBinding) :
        RecyclerView.ViewHolder(binding.root)
}
