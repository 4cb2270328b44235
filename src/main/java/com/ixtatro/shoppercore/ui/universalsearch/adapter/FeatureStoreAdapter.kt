/*
 * Shows each retailer as a card with its square photo and an optional marketing tag, and reports
 * taps through onItemClick. onCreateViewHolder captures the parent context that bind later passes
 * to Glide. A tap calls the callback before setSelectedPosition notifies the old and new selected
 * rows so they rebind.
 */
package com.ixtatro.shoppercore.ui.universalsearch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixtatro.shoppercore.databinding.EgItemFeatureStoreBinding
import com.ixtatro.shoppercore.model.Retailer

class FeatureStoreAdapter(
    private val stores: List<Retailer>,
    private val onItemClick: (item: Retailer, position: Int) -> Unit
) : RecyclerView.Adapter<FeatureStoreAdapter.ViewHolder>() {

    private var selectedPosition: Int = 0
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EgItemFeatureStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = stores.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(stores[position], position)
    }

    fun setSelectedPosition(position: Int) {
        val previousSelected = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousSelected)
        notifyItemChanged(selectedPosition)
    }

    inner class ViewHolder(private val binding: EgItemFeatureStoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Retailer, position: Int) {
            Glide.with(context).load(item.photoUrlSquare).into(binding.storeImage)

            // The tag card is shown only for a non-empty label, so a recycled row does not keep a
            // tag from a previous retailer.
            binding.tagCard.isVisible = item.marketingLabel.isNotEmpty()
            binding.tagText.text = item.marketingLabel

            // The callback runs before the selection update and gets the position captured when
            // this row was bound.
            binding.root.setOnClickListener {
                onItemClick(item, position)
                setSelectedPosition(position)
            }
        }
    }
}
