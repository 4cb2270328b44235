/*
 * Shows recipes as rows with an image and a name, and passes the tapped RecipeInfo to the listener
 * lambda. Both recipes and listener are public vars, and this code sends no change notifications
 * when they are replaced.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.utils.ImageLoader

class MultiSearchRecipeAdapter(
    var recipes: ArrayList<RecipeInfo>,
    var listener: ((RecipeInfo) -> Unit)
) : RecyclerView.Adapter<MultiSearchRecipeAdapter.RecipeViewHolder>() {
    override fun getItemCount(): Int {
        return recipes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_multisearch_recipe, parent, false)
        return RecipeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        val recipe = recipes[position]
        holder.bindView(recipe)
        holder.itemView.setOnClickListener {
            // Looks up recipes[position] at tap time using the position from binding, so it reads
            // the list as it stands when tapped.
            listener.invoke(recipes[position])
        }
    }

    class RecipeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Finds both views on every bind instead of caching them in the holder.
         */
        fun bindView(recipe: RecipeInfo) {
            val imageView = itemView.findViewById<ImageView>(R.id.ivRecipe)
            val tvRecipeName = itemView.findViewById<TextView>(R.id.tvRecipeName)
            ImageLoader.getInstance().load(recipe.imageUrl, imageView)
            tvRecipeName.text = recipe.name
        }

    }
}
