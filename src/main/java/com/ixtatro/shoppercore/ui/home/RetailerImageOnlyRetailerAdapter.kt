/*
 * Shows retailers as rows with a logo and an optional promotion label, and reports each row tap to
 * the supplied listener with the position and retailer. The list is read by index on every bind
 * and tap, so it must not shrink unless the adapter is notified.
 */
package com.ixtatro.shoppercore.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.databinding.EgLayoutRowRetailerRowBinding
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.utils.ImageLoader

/**
 * Adapter class for retailer
 */
class RetailerImageOnlyRetailerAdapter(
    val retailers:List<Retailer>,
    val isNeighbourhood: Boolean = false,
    private val itemClickListener: OnItemClick,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = retailers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RetailerImageOnlyRetailerViewHolder).bind(retailers[position])
        // The listener keeps the position from this bind, so a tap reports the retailer at that
        // index.
        holder.itemView.setOnClickListener { onRowClick(position, it) }
    }

    private fun onRowClick(position: Int, v: View?) {
        itemClickListener.onItemClick(position, retailers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            EgLayoutRowRetailerRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RetailerImageOnlyRetailerViewHolder(binding)
    }

    inner class RetailerImageOnlyRetailerViewHolder(val binding: EgLayoutRowRetailerRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(retailer: Retailer) {
                ImageLoader.getInstance()
                    .load(retailer.photoUrlSquare, binding.ivRetailerLogo)
            // Both branches set visibility because recycled rows keep the previous row's state.
            // The label shows only when isNeighbourhood is true and marketingLabel is non-empty,
            // so a labelled retailer in a non-neighbourhood list stays hidden.
            if (retailer.marketingLabel.isNullOrEmpty() || !isNeighbourhood) {
                binding.tvPromotionTitle.visibility = View.GONE
            }else{
                binding.tvPromotionTitle.visibility = View.VISIBLE
                binding.tvPromotionTitle.text = retailer.marketingLabel
            }

        }

    }
}
