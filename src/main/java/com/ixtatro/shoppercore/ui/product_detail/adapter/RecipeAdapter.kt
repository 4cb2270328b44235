/*
 * Lists RecipeInfo entries, handing each one to a data-binding layout variable that fills the row.
 * Taps go to a CallBacks implementer: the save icon reports to onRecipeSaved, and any other part
 * of the row reports to onItemClicked.
 */
package com.ixtatro.shoppercore.ui.product_detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.databinding.EgLayoutRecipeProductDetailBinding
import com.ixtatro.shoppercore.model.recipe.RecipeInfo

class RecipeAdapter(
    var context: Context,
    var recipes: ArrayList<RecipeInfo>,
    val callback: CallBacks
) :
    RecyclerView.Adapter<RecipeAdapter.MyViewHolder>() {
    inner class MyViewHolder(var binding: EgLayoutRecipeProductDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return recipes.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val recipe = recipes[position]
        // Setting the binding variable lets the layout pick which recipe fields to display.
        holder.binding.recipe = recipe

        // The position and recipe are captured at bind time, so the callback receives these values
        // unless the row is bound again.
        holder.binding.ivSaveRecipe.setOnClickListener {
            callback.onRecipeSaved(position, recipe)
        }

        // The save icon handles its own clicks, so taps on it reach onRecipeSaved and not this row
        // listener.
        holder.itemView.setOnClickListener {
            callback.onItemClicked(position, recipe)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            EgLayoutRecipeProductDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    /**
     * Implemented by the host screen; both methods receive the bound position and recipe.
     */
    interface CallBacks {
        fun onItemClicked(position: Int, recipe: RecipeInfo)
        fun onRecipeSaved(position: Int, recipe: RecipeInfo)
    }
}
