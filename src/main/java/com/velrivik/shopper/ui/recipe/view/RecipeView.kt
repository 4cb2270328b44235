/*
 * A recipe tile that inflates its layout into itself, shows the RecipeInfo it is given and reports
 * taps on the tile and on the save icon through two listeners. The recipe can be set in code or
 * from a data-binding layout through the recipe attribute.
 */
package com.velrivik.shopper.ui.recipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.velrivik.shopper.R
import com.velrivik.shopper.databinding.LayoutRecipeBinding
import com.velrivik.shopper.model.recipe.RecipeInfo

class RecipeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Lets data-binding layouts set the recipe attribute on this view; the value goes through
         * the recipe setter below.
         */
        @JvmStatic
        @BindingAdapter("recipe")
        fun setRecipe(recipeView: RecipeView, recipe: RecipeInfo) {
            recipeView.recipe = recipe
        }
    }

    var recipe: RecipeInfo? = null
        set(value) {
            field = value
            // Passes the recipe to the inner layout binding so the views bound to it redraw.
            binding.recipe = value
        }

    private var onRecipeClickListener: ((RecipeInfo) -> Unit)? = null
    private var onSaveClickListener: ((RecipeInfo) -> Unit)? = null

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: LayoutRecipeBinding = LayoutRecipeBinding.inflate(LayoutInflater.from(context), this, true)

    var isFromHome: Boolean = false

    init {
        // Both handlers read recipe at tap time and do nothing while it is null or while no
        // listener is set.
        binding.ivSaveRecipe.setOnClickListener {
            recipe?.let { recipe: RecipeInfo ->
                onSaveClickListener?.invoke(recipe)
            }
        }
        binding.recipeTile.setOnClickListener {
            recipe?.let {
                onRecipeClickListener?.invoke(it)
            }
        }
    }

    private fun toggleRecipeSaveButton() {
        binding.ivSaveRecipe.setImageResource(
            if (recipe?.isSaved == true) R.drawable.ic_save_recipe_filled_circle
            else R.drawable.ic_save_recipe_empty_circle
        )
    }

    fun setOnRecipeSaveClickListener(listener: (RecipeInfo) -> Unit) {
        onSaveClickListener = listener
    }

    fun setOnRecipeClickListener(listener: (RecipeInfo) -> Unit) {
        onRecipeClickListener = listener
    }
}
