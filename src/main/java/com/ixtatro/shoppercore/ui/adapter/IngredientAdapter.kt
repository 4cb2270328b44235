/*
 * Shows a recipe's ingredients in a RecyclerView and tracks which of them the user has selected.
 * Selection is kept by ingredient id in a SparseBooleanArray rather than by row position. Tapping
 * a row's add icon first asks the ItemAddedListener. It passes the count the selection would have
 * after the tap, and only a true reply flips the flag and swaps that row's icon. addAllItems and
 * updateItem change the selection from outside and redraw every row, while
 * getSelectedIngredientList and isAdded read it back.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.recipe.detail.Ingredient
import com.ixtatro.shoppercore.utils.ImageLoader

class IngredientAdapter(
    val list: ArrayList<Ingredient>,
    val listener: ItemAddedListener
) :
    RecyclerView.Adapter<IngredientAdapter.MyViewHolder>() {
    /**
     * Ids never stored read as false, so every ingredient starts unselected. Because the keys are
     * ids, two ingredients that share an id also share one flag.
     */
    private val selectedItems = SparseBooleanArray()


    /**
     * Marks every ingredient selected without asking the listener, then redraws all rows so each
     * icon shows the remove state.
     */
    fun addAllItems() {
        list.forEach {
            selectedItems.put(it.id, true)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Keeps the list's order and leaves out ids that were never selected or were set back to
     * false.
     */
    fun getSelectedIngredientList(): ArrayList<Ingredient> {
        return list.filter { selectedItems.get(it.id, false) } as ArrayList<Ingredient>

    }

    fun isAdded(id: Int): Boolean {
        return selectedItems.get(id, false)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_ingridient, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Writes the flag directly, bypassing the listener's approval, then redraws the whole list.
     */
    fun updateItem(ingredient: Ingredient, add: Boolean) {
        selectedItems.put(ingredient.id, add)
        notifyDataSetChanged()
    }

    /**
     * Reports the count as it would be after the tap. With 3 selected and this one unselected, the
     * listener gets isAdded true and 4. If this one was already selected, it gets false and 2.
     */
    private fun toggleIngredient(recipe: Ingredient, holder: MyViewHolder) {
        val currentItemAdded: Boolean = selectedItems.get(recipe.id, false)
        val totalItemAdded = list.count { selectedItems.get(it.id, false) }
        val isAdded = !currentItemAdded
        if (listener.onItemStatusChanged(
                recipe,
                isAdded,
                totalItemAdded = if (isAdded) totalItemAdded + 1 else totalItemAdded - 1
            ) == true
        ) {
            // Only this holder's icon is updated here; no notify call is made, so other rows are
            // not redrawn.
            selectedItems.put(recipe.id, !selectedItems.get(recipe.id, false))
            holder.ivAddIngredient.setImageResource(if (selectedItems.get(recipe.id, false)) R.drawable.eg_ic_remove_recipe else R.drawable.eg_ic_add_recipe)
        }

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val recipePosition = holder.bindingAdapterPosition
        val currentRecipe = this@IngredientAdapter.list[recipePosition]
        holder.tvTitle.text = currentRecipe.name
        holder.tvIngredientUnitSize.text = currentRecipe.sizeUnit
        holder.tvIngredientQuantity.text =
            "${currentRecipe.quantity}  ${currentRecipe.quantityUnit}"
        holder.ivAddIngredient.setImageResource(if (selectedItems.get(currentRecipe.id, false)) R.drawable.eg_ic_remove_recipe else R.drawable.eg_ic_add_recipe)
        // The click captures the bound Ingredient object and the holder, so a tap toggles the
        // ingredient shown at bind time.
        holder.ivAddIngredient.setOnClickListener {
            toggleIngredient(currentRecipe, holder)
        }
        ImageLoader.getInstance().load(
            currentRecipe.imageUrl,
            holder.ivIngredient, true, false,
            R.drawable.eg_product_placeholder
        )

    }


    interface ItemAddedListener {
        fun onItemStatusChanged(ingredient: Ingredient, isAdded: Boolean, totalItemAdded: Int): Boolean
    }


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvIngredientUnitSize: TextView = itemView.findViewById(R.id.tvIngredientUnitSize)
        var tvIngredientQuantity: TextView = itemView.findViewById(R.id.tvIngredientQuantity)
        var ivIngredient: ImageView = itemView.findViewById(R.id.ivIngredient)
        var ivAddIngredient: ImageView = itemView.findViewById(R.id.ivAddIngredient)
    }
}
