/*
 * Shows a list of RecipeInfo in RecyclerView rows. Each row is inflated from row_recipe, and
 * binding hands the item to the RecipeView inside it. The list is read by reference at bind time,
 * so changes show only after the adapter is notified.
 */
package com.velrivik.shopper.ui.recipe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.interfaces.OnItemClick
import com.velrivik.shopper.model.recipe.RecipeInfo
import com.velrivik.shopper.ui.recipe.view.RecipeView

class RecipeAdapter(val list: ArrayList<RecipeInfo>, val onItemClick: OnItemClick) : RecyclerView.Adapter<RecipeAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_recipe, parent,false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Picks the item by the holder's adapter position rather than the position argument.
        val pos = holder.adapterPosition
        val item = list[pos]
        holder.bindView(item)

    }

    override fun getItemCount(): Int = list.size

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per holder, so each rebind only assigns the recipe.
         */
        private val recipeView : RecipeView= itemView.findViewById(R.id.recipeView)

        fun bindView(recipeInfo: RecipeInfo) {
            recipeView.recipe = recipeInfo
        }
    }
}
