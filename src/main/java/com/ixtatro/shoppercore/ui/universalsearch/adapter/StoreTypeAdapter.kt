/*
 * Lists retailer types as selectable cards, each with an icon and a name. selectedPosition starts
 * at 0, so the first type is highlighted until a tap moves the selection. onBindViewHolder
 * compares each position with selectedPosition and passes the result to bind, which picks the card
 * color. A tap reports the item and then moves the selection.
 */
package com.ixtatro.shoppercore.ui.universalsearch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgItemStoreTypeBinding
import com.ixtatro.shoppercore.model.retailer.RetailerType

class StoreTypeAdapter(
    private val categories: List<RetailerType>,
    private val onItemClick: (item: RetailerType, position: Int) -> Unit
) : RecyclerView.Adapter<StoreTypeAdapter.ViewHolder>() {

    private var selectedPosition: Int = 0
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EgItemStoreTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categories[position], position == selectedPosition, position)
    }

    /**
     * Notifying both rows makes the old one rebind with the normal color and the new one with the
     * highlight. For example, moving from 0 to 3 rebinds only rows 0 and 3.
     */
    fun setSelectedPosition(position: Int) {
        val previousSelected = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousSelected)
        notifyItemChanged(selectedPosition)
    }

    inner class ViewHolder(private val binding: EgItemStoreTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RetailerType, isSelected: Boolean, position: Int) {
            // The placeholder drawable shows in the icon view until the image finishes loading.
            Glide.with(context).load(item.imageUrl)
                .placeholder(R.drawable.eg_all_shop_icon)
                .into(binding.icon)
            binding.title.text = item.name

            // Both branches set a color because recycled cards keep whatever background they had
            // before.
            if (isSelected)
                binding.cardBg.setCardBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.eg_store_type_background, null))
            else
                binding.cardBg.setCardBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.notify_bg, null))

            binding.root.setOnClickListener {
                onItemClick(item, position)
                setSelectedPosition(position)
            }
        }
    }
}
