/*
 * Renders recipe categories as rows and keeps one highlighted position. Tapping a row moves the
 * highlight, hands that category to the caller's callback, then redraws every row so the old
 * highlight clears.
 */
package com.ixtatro.shoppercore.ui.recipe.category

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.android.kit.ui.recyclerview.DataBoundRecyclerAdapter
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.databinding.EgRowCategoryBinding
import com.ixtatro.shoppercore.model.recipe.RecipeCategory

class RecipeCategoryAdapter(
    val itemClickListener : (RecipeCategory) -> Unit
) : DataBoundRecyclerAdapter<RecipeCategory, EgRowCategoryBinding>() {

    var selectedPosition = 0

    /**
     * Position 0 is excluded, so it yields null just like an out-of-range position. With 4 items,
     * positions 1 to 3 return a category, while 0 or 7 return null.
     */
    val selectedCategory : RecipeCategory?
        get() = if (selectedPosition in 1 until data.size) data[selectedPosition] else null

    override fun createBinding(parent : ViewGroup) =
        DataBindingUtil.inflate<EgRowCategoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.eg_row_category,
            parent,
            false
        )

    override fun bind(binding : EgRowCategoryBinding, item : RecipeCategory, position : Int) {
        binding.tvSubCatTitle.text = item.name
        if (selectedPosition == position) {
            binding.layoutSubCat.background = ContextCompat.getDrawable(
                binding.tvSubCatTitle.context,
                R.drawable.eg_bg_black_background_rounded
            )
            binding.tvSubCatTitle.setTextColor(ShopperCoreData.getContext().resources.getColor(R.color.white))
        } else {
            // Rows are recycled, so the background and colour must be reset here or an old
            // highlight would linger.
            binding.layoutSubCat.background = null
            binding.tvSubCatTitle.setTextColor(
                ContextCompat.getColor(
                    binding.tvSubCatTitle.context,
                    R.color.font_color
                )
            )
        }
        binding.root.setOnClickListener {
            // The position captured at bind time becomes the selection; notifyDataSetChanged then
            // rebinds every row.
            selectedPosition = position
            itemClickListener.invoke(item)
            notifyDataSetChanged()
        }
    }

}
