/*
 * Shows a horizontal row of sub-category titles in which one chip is highlighted as selected,
 * starting with the first. The selected index lives in selectedPosition. onBindViewHolder reads it
 * to choose a blue background with white text or a white background with black text. A tap on
 * another chip moves the index, redraws every row through notifyDataSetChanged, and then reports
 * the new index and its model to subCategoryClickListener. Tapping the chip that is already
 * selected does nothing.
 */
package com.ixtatro.shoppercore.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.databinding.EgItemHorizontalSubCategoryBinding
import com.ixtatro.shoppercore.model.CustomLandingFilterModel

class SubCategoryHorizontalTitleAdapter(
    private val listSubCategories: List<CustomLandingFilterModel>,
    private val subCategoryClickListener: ((Int, CustomLandingFilterModel) -> Unit)) :
    RecyclerView.Adapter<SubCategoryHorizontalTitleAdapter.MyViewHolder>() {
    /**
     * Index of the highlighted chip, read by every bind; a caller that changes it directly must
     * also cause a rebind before the highlight moves.
     */
    var selectedPosition = 0

    class MyViewHolder(var binding: EgItemHorizontalSubCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so holders are pooled per position
     * and a holder bound at one index is not reused at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return listSubCategories.size
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val subCategory = listSubCategories[position]

        val context = holder.itemView.context

        if (selectedPosition == position) {
            holder.binding.clParent.background = context.getDrawable(R.drawable.eg_bg_grey_rounded_corner_primary)
            // The tint is applied after the new drawable is assigned, so it colours the background
            // this row now uses.
            holder.binding.clParent.background.setTint(context.getColor(R.color.eg_blue_600))
            holder.binding.tvSubCatTitle1.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.binding.clParent.background = ShopperCoreData.getContext()
                .resources.getDrawable(R.drawable.eg_bg_background_rounded_light_grey, context.theme)
            holder.binding.clParent.background.setTint(context.getColor(R.color.white))
            holder.binding.tvSubCatTitle1.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        holder.binding.tvSubCatTitle1.text = subCategory.name

        // The listener captures this bind's position. Example: with chip 0 selected, tapping chip
        // 2 sets selectedPosition to 2 and rebinds all rows, so chip 0 turns white and chip 2
        // blue; only then is the callback invoked with (2, listSubCategories[2]).
        holder.itemView.setOnClickListener {
            if (selectedPosition != position) {
                selectedPosition = position
                notifyDataSetChanged()
                subCategoryClickListener.invoke(selectedPosition, listSubCategories[selectedPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding = EgItemHorizontalSubCategoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(itemBinding)

    }
}
