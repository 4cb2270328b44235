/*
 * Shows recipe categories as cards, with one row highlighted by selectedPosition. A click moves
 * that index, calls itemClickListener and redraws every row, and getSelectedCategory reads the
 * index back.
 */
package com.velrivik.shopper.ui.recipe.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.android.kit.ui.recyclerview.DataBoundRecyclerAdapter
import com.velrivik.shopper.R
import com.velrivik.shopper.databinding.RowCategoryBinding
import com.velrivik.shopper.model.recipe.RecipeCategory

class RecipeCategoryAdapter (
    val itemClickListener: (item: RecipeCategory) -> Unit
) : DataBoundRecyclerAdapter<RecipeCategory, RowCategoryBinding>() {

    var selectedPosition: Int = 0

    override fun createBinding(parent: ViewGroup): RowCategoryBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_category,
            parent,
            false
        )
    }

    override fun bind(binding: RowCategoryBinding, item: RecipeCategory, position: Int) {
        binding.category = item

        // Only the row at selectedPosition gets a selected text view and a card stroke of 4; every
        // other row is reset to 0.
        binding.textView.isSelected = selectedPosition == position
        binding.cardView.strokeWidth = if (selectedPosition == position) 4 else 0
        binding.root.setOnClickListener {
            selectedPosition = position
            itemClickListener.invoke(item)
            // Rebinds every row so the previous selection loses its highlight.
            notifyDataSetChanged()
        }
    }

    fun getSelectedCategory(): RecipeCategory? {
        // Index 0 and indices at or past data.size give null, so with three items only 1 and 2
        // return a category.
        return if (selectedPosition > 0 && selectedPosition < data.size) data[selectedPosition] else null
    }
}
