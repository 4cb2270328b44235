/*
 * Shows each brand as a checkbox row labelled with the brand name and checked according to the
 * Boolean in its pair. The adapter never writes to brandsList itself. Each toggle goes to
 * onItemClick with the bound position, the brand and the new state, and the caller decides whether
 * to store it. Row count follows the list size, and the listener reads brandsList[position] when
 * it fires, so the list must not shrink while rows are bound.
 */
package com.ixtatro.shoppercore.ui.productlist.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.databinding.EgLayoutRowBrandFilterBinding
import com.ixtatro.shoppercore.filters.BrandsModel

class BrandsFilterAdapter(
    val brandsList: MutableList<Pair<BrandsModel, Boolean>>,
    val onItemClick: (Int, BrandsModel, Boolean) -> Unit
) : RecyclerView.Adapter<BrandsFilterAdapter.BrandsFilterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EgLayoutRowBrandFilterBinding.inflate(inflater, parent, false)
        return BrandsFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BrandsFilterViewHolder, position: Int) {

        holder.binding.cbBrand.text = brandsList[position].first.name
        // Detach the listener of a recycled holder so its old position is not updated
        holder.binding.cbBrand.setOnCheckedChangeListener(null)
        // The stored state is restored while no listener is attached, so this change made in code
        // is not reported back through onItemClick.
        holder.binding.cbBrand.isChecked = brandsList[position].second
        holder.binding.cbBrand.setOnCheckedChangeListener { _, isChecked ->
            onItemClick(position, brandsList[position].first, isChecked)
        }

    }

    override fun getItemCount(): Int {
        return brandsList.size
    }

    class BrandsFilterViewHolder(var binding: EgLayoutRowBrandFilterBinding) :
        RecyclerView.ViewHolder(binding.root)

}
