/*
 * Shows recipes as rows with a title, an image and a save icon, and reports taps on the image or
 * the icon to a RecipeClickListener. The adapter reads the list it was given directly, so
 * updateAdapter changes the caller's RecipeInfo objects in place before redrawing.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.utils.ImageLoader

internal class RecipeListAdapter(
    private val context: Context,
    private val recipes: ArrayList<RecipeInfo>,
    private val listener: com.ixtatro.shoppercore.ui.adapter.RecipeListAdapter.RecipeClickListener
) : RecyclerView.Adapter<com.ixtatro.shoppercore.ui.adapter.RecipeListAdapter.RecipeViewHolder>() {

    override fun getItemCount(): Int {
        return recipes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): com.ixtatro.shoppercore.ui.adapter.RecipeListAdapter.RecipeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.eg_row_recipe_home,
            parent,
            false
        )
        return RecipeViewHolder(view)
    }

    inner class RecipeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvRecipeTitle: TextView = itemView.findViewById(R.id.tvRecipeTitle)
        private val imgRecipe: ImageView = itemView.findViewById(R.id.ivRecipe)
        private val ivSaveRecipe: ImageView = itemView.findViewById(R.id.ivSaveRecipe)

        fun bindView(position: Int) {
            val recipeInfo = recipes[position]
            // A null isSaved is drawn the same as false, with the empty icon, and only true shows
            // the filled one. Each branch sets the drawable because a recycled row would otherwise
            // keep its previous icon.
            recipeInfo.isSaved?.let {
                when(it) {
                    true -> ivSaveRecipe.setImageDrawable(context.getDrawable(R.drawable.eg_ic_save_recipe_filled_circle))
                    else -> ivSaveRecipe.setImageDrawable(context.getDrawable(R.drawable.eg_ic_save_recipe_empty_circle))
                }
            }?: run {
                ivSaveRecipe.setImageDrawable(context.getDrawable(R.drawable.eg_ic_save_recipe_empty_circle))

            }

            tvRecipeTitle.text = recipeInfo.name
            ImageLoader.getInstance().load(recipeInfo.imageUrl, imgRecipe)
            // Listeners are set again on every bind, so a recycled row reports the recipe it now
            // shows rather than the one it was first bound to.
            imgRecipe.setOnClickListener {
                listener.onRecipeClick(recipeInfo)
            }
            ivSaveRecipe.setOnClickListener {
                listener.onRecipeSave(recipeInfo)
            }
        }
    }

    /**
     * Copies only isSaved onto the first recipe with the same id. If no id matches, nothing
     * changes and no redraw happens. The whole list is redrawn because the position of the changed
     * row is not looked up.
     */
    fun updateAdapter(recipeInfo: RecipeInfo) {
        val newRecipeInfo =  recipes
            .find { info ->
                info.id == recipeInfo.id
            }
        newRecipeInfo?.let{
            it.isSaved = recipeInfo.isSaved
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        holder.bindView(position)
    }

    interface RecipeClickListener {

        fun onRecipeClick(recipeInfo: RecipeInfo)

        fun onRecipeSave(recipeInfo: RecipeInfo)

    }
}
