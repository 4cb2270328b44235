/*
 * Applies a loaded recipe list to the home recipe section: the title shows only for a non-empty
 * list, the recipe list receives the data, and the section root is made visible.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.view.View
import com.ixtatro.shoppercore.databinding.EgLayoutShopperHomeRecipeFragmentBinding
import com.ixtatro.shoppercore.model.recipe.RecipeInfo

internal class RecipeDataCallback(private val binding: EgLayoutShopperHomeRecipeFragmentBinding, private val fragment: HomePageFragment) :
    (ArrayList<RecipeInfo>?) -> Unit {
        override fun invoke(recipes: ArrayList<RecipeInfo>?) {
            binding.recipeTitleTextView.visibility =
                (if (recipes!!.isNotEmpty()) View.VISIBLE else View.GONE);
            binding.rvRecipes.setData(recipes)
            // Only the first page jumps back to the top, so later pages keep the current scroll
            // position.
            if (fragment.recipeViewModel.isRecipeFirstPage())
                binding.rvRecipes.scrollToPosition(0)
            fragment.binding.recipeLayout.recipeRoot.visibility = View.VISIBLE
        }
    }
