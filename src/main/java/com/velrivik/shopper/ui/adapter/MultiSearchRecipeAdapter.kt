/*
 * Lists recipe search suggestions, each row showing the recipe image through ImageLoader and the
 * recipe name. A tap hands that row's recipe to the listener given by the caller. Both recipes and
 * listener are public vars that the caller can replace.
 */
package com.velrivik.shopper.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.model.recipe.RecipeInfo
import com.velrivik.shopper.utils.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView

class MultiSearchRecipeAdapter(
    var recipes: ArrayList<RecipeInfo>,
    var listener: (RecipeInfo) -> Unit
) :
    RecyclerView.Adapter<MultiSearchRecipeAdapter.RecipeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_search_suggestion, parent, false)
        return RecipeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        holder.bindView(recipes[position])
        // The handler reads recipes[position] when the tap happens, using the position captured at
        // bind time, so it reports whatever recipe then sits at that index.
        holder.itemView.setOnClickListener {
            listener(recipes[position])
        }
    }

    override fun getItemCount(): Int = recipes.size

    class RecipeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looks up both views with findViewById on every bind, since the holder caches no
         * references.
         */
        fun bindView(recipe: RecipeInfo) {
            ImageLoader.getInstance().load(recipe.imageUrl, itemView.findViewById<RoundedImageView>(R.id.ivRecipe))
            itemView.findViewById<TextView>(R.id.tvRecipeName).text=recipe.name
        }

    }
}
