/*
 * Lists search suggestions, bolding the part of each suggestion that matches the typed text and
 * showing a product image when one exists. updateData records the typed query and swaps in the new
 * list through a DiffUtil diff. The diff treats items with equal query strings as the same row and
 * rebinds them when the models differ. Each row reports clicks through one callback: the insert
 * icon passes true and the rest of the row passes false, both with the holder's current adapter
 * position.
 */
package com.ixtatro.shoppercore.ui.search.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgItemSuggestionBinding
import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel

internal class SuggestionItemAdapter(private val callback: (SuggestionModel, Boolean, Int?) -> Unit) :
    RecyclerView.Adapter<SuggestionItemAdapter.SuggestionItemViewHolder>() {

    private val list: MutableList<SuggestionModel> = mutableListOf()

    /**
     * Typed text used for highlighting; while null, rows are shown without bold.
     */
    private var currentQuery: String? = null
    /**
     * Set when a holder is created and used by bind to start Glide loads; bind only runs on
     * holders already created, so it is set by then.
     */
    var context: Context? = null

    override fun getItemCount() = list.size

    fun updateData(newList: List<SuggestionModel>, query: String) {
        this.currentQuery = query
        // The diff is computed against the old contents before list is replaced, and dispatched
        // after the swap, so notified rows rebind from the new list.
        val diffResult = DiffUtil.calculateDiff(SuggestionDiffCallback(list, newList))
        list.clear()
        list.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: SuggestionItemViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionItemViewHolder {
        val binding = EgItemSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return SuggestionItemViewHolder(binding)
    }

    inner class SuggestionItemViewHolder(private val binding: EgItemSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SuggestionModel) {
            val query = item.query
            val span = SpannableString(query)
            currentQuery?.let {
                // Only the first case-insensitive match is bolded. Example: suggestion "Red Shoes"
                // with currentQuery "sho" gives start 4 and bolds characters 4 to 7, "Sho". When
                // there is no match, indexOf returns -1 and the text stays plain.
                val start = query!!.indexOf(it, ignoreCase = true)
                if (start >= 0) {
                    span.setSpan(StyleSpan(Typeface.BOLD), start, start + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            binding.productName.text = span

            binding.insertIcon.setOnClickListener {
                callback(item, true, this.absoluteAdapterPosition)
            }

            // A null or empty image URL hides the icon; otherwise Glide loads the image and shows
            // the placeholder until it arrives.
            if (item.imageUrl.isNullOrEmpty()) {
                binding.productIcon.visibility = View.GONE
            } else {
                binding.productIcon.visibility = View.VISIBLE
                Glide.with(context!!).load(item.imageUrl).placeholder(R.drawable.eg_product_placeholder).into(binding.productIcon)
            }

            binding.root.setOnClickListener {
                callback(item, false, this.absoluteAdapterPosition)
            }
        }
    }

    class SuggestionDiffCallback(private val oldList: List<SuggestionModel>,
                                 private val newList: List<SuggestionModel>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Rows are matched by query string, so an old and a new suggestion with the same query are
         * treated as one item that moved or changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].query == newList[newItemPosition].query
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
