/*
 * Shows each active filter as a label with a close icon that passes that filter to onRemove. The
 * adapter does not remove anything itself. The Context used to build labels is captured when the
 * first holder is created.
 */
package com.ixtatro.shoppercore.ui.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgItemFilterTagBinding
import com.ixtatro.shoppercore.ui.search.model.SearchFilterModel

class FilterTagAdapter(
    private val tags: List<SearchFilterModel>,
    private val onRemove: (SearchFilterModel) -> Unit,

) : RecyclerView.Adapter<FilterTagAdapter.TagViewHolder>() {
    var context : Context? = null
    override fun getItemCount(): Int = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = EgItemFilterTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        // Compares case-insensitively with the localized price label, e.g. priceFrom 10 and
        // priceTo 50 give "<type> : 10 <currency> - 50 <currency> ". Other filters show "<type> :
        // <name>".
        val text = if (tag.filterType?.lowercase() == context?.getString(R.string.eg_price)?.lowercase()) {
            "${tag.filterType} : ${tag.priceFrom} ${context?.getString(R.string.eg_currency_aed)} - ${tag.priceTo} ${context?.getString(R.string.eg_currency_aed)} "
        }
        else
            "${tag.filterType} : ${tag.filterName}"

        holder.binding.tvFilterLabel.text = text
        holder.binding.ivClose.setOnClickListener { onRemove(tag) }

    }

    inner class TagViewHolder(val binding: EgItemFilterTagBinding) : RecyclerView.ViewHolder(binding.root)
}
