/*
 * Shows feedback chips whose checked state comes from each item's isSelected, and reports every
 * user check or uncheck to onChipSelected with the item and its new state. The adapter never
 * writes isSelected itself, so the caller must update it for the state to survive a rebind.
 * submitList replaces the whole list and redraws every row.
 */
package com.ixtatro.shoppercore.ui.orderdetail.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.databinding.EgChipItemBinding

class FeedbackChipsAdapter(
    private val onChipSelected: (FeedbackChipItem, Boolean) -> Unit
) : RecyclerView.Adapter<FeedbackChipsAdapter.ChipViewHolder>() {

    private var chipsList: List<FeedbackChipItem> = emptyList()

    override fun getItemCount(): Int = chipsList.size

    fun submitList(list: List<FeedbackChipItem>) {
        chipsList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) = holder.bind(chipsList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = EgChipItemBinding.inflate(layoutInflater, parent, false)
        return ChipViewHolder(binding)
    }

    inner class ChipViewHolder(private val binding: EgChipItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FeedbackChipItem) {
            binding.chip.apply {
                setText(item.titleRes)
                // The listener is removed before isChecked is set, so binding a recycled chip does
                // not report a change for the old item or the new one; it is attached again
                // afterwards.
                setOnCheckedChangeListener(null)
                isChecked = item.isSelected
                setOnCheckedChangeListener { _, isChecked ->
                    onChipSelected(item, isChecked)
                }
            }
        }
    }
}
