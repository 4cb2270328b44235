/*
 * Lists sort options as radio buttons and tracks the single chosen option. The buttons are not in
 * a shared group, so single choice comes from selectedItem. Checking a row stores it and rebinds
 * both the old and new rows, which unchecks the old button.
 */
package com.ixtatro.shoppercore.ui.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R

class SortAdapter(private val items: List<SortItem>) :
    RecyclerView.Adapter<SortAdapter.SortViewHolder>() {

    /**
     * Null means no option is chosen.
     */
    var selectedItem: SortItem? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.eg_sort_item, parent, false)
        return SortViewHolder(view)
    }

    override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class SortViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)

        fun bind(item: SortItem) {
            // Detached before setting isChecked so rebinding does not count as a user choice.
            radioButton.setOnCheckedChangeListener(null)
            radioButton.isChecked = item == selectedItem

            radioButton.text = item.title
            radioButton.setOnCheckedChangeListener { v, isChecked ->
                if (isChecked && selectedItem != item) {
                    // Is -1 when nothing was chosen before.
                    val prev = items.indexOf(selectedItem)
                    val prevNew = items.indexOf(item)
                    selectedItem = item
                    notifyItemChanged(prev)
                    notifyItemChanged(prevNew)
                }
            }

        }
    }
}
