/*
 * A ConstraintLayout that inflates a recipe tile and binds one RecipeInfo to it through data
 * binding. Assigning recipe pushes it into the binding. The tile and the save icon each pass the
 * current recipe to their own listener and do nothing while recipe is null. setRecipe offers a
 * static way to assign the recipe.
 */
package com.ixtatro.shoppercore.ui.recipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgLayoutRecipeBinding
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.utils.ImageLoader

class RecipeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var recipe: RecipeInfo? = null
        set(value) {
            field = value
            binding.recipe = value
        }

    private var onRecipeClickListener: ((RecipeInfo) -> Unit)? = null
    private var onSaveClickListener: ((RecipeInfo) -> Unit)? = null

    var isFromHome: Boolean = false


    /**
     * Inflated and attached to this view during construction; because it is declared before init,
     * it already exists when init wires the click listeners.
     */
    private val binding = EgLayoutRecipeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        ImageLoader.getInstance().load(recipe?.imageUrl ?: "",binding.ivRecipe)
        // Listeners read recipe at click time, so they act on whatever recipe was assigned after
        // construction.
        binding.ivSaveRecipe.setOnClickListener {
            recipe?.let { onSaveClickListener?.invoke(it) }
        }
        binding.recipeTile.setOnClickListener {
            recipe?.let { onRecipeClickListener?.invoke(it) }
        }
    }

    private fun toggleRecipeSaveButton() {
        binding.ivSaveRecipe.setImageResource(
            if (recipe?.isSaved == true)
                R.drawable.eg_ic_save_recipe_filled_circle
            else
                R.drawable.eg_ic_save_recipe_empty_circle

        )

    }

    fun hideSavedToggleButton() {
        // GONE also removes the icon from layout, not just from sight.
        binding.ivSaveRecipe.visibility = GONE
    }

    fun setOnRecipeClickListener(onRecipeClickListener: (RecipeInfo) -> Unit) {
        this.onRecipeClickListener = onRecipeClickListener
    }

    fun setOnRecipeSaveClickListener(onSaveClickListener: (RecipeInfo) -> Unit) {
        this.onSaveClickListener = onSaveClickListener
    }

    companion object {

        @JvmStatic
        fun setRecipe(recipeView: RecipeView, recipe: RecipeInfo) {
            recipeView.recipe = recipe
        }
    }
}
