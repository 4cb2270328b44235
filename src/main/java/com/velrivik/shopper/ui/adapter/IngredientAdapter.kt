/*
 * Lists recipe ingredients, each with an add or remove toggle, and keeps the chosen set keyed by
 * ingredient id. Each toggle made by a tap is first offered to ItemAddedListener, which can refuse
 * it; updateItem and addAllItems change the set without asking. The selection can be read back
 * through isAdded or getSelectedIngredientList.
 */
package com.velrivik.shopper.ui.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.model.recipe.detail.Ingredient
import com.velrivik.shopper.utils.ImageLoader

class IngredientAdapter(val list: ArrayList<Ingredient>,val listener: ItemAddedListener) : RecyclerView.Adapter<IngredientAdapter.MyViewHolder>() {
    /**
     * Selection state is keyed by ingredient id, not by position. Ids missing from it count as
     * unselected, and ingredients that share an id share one state.
     */
    private val selectedItems = SparseBooleanArray()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientAdapter.MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_ingridient,parent,false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: IngredientAdapter.MyViewHolder, position: Int) {
        val pos = holder.getAdapterPosition()
        list[pos].apply {
            holder.tvTitle.text = name
            holder.tvIngredientUnitSize.text = sizeUnit
            holder.tvIngredientQuantity.text = "${this.quantity}  ${quantityUnit}"
            holder.ivAddIngredient.setImageResource(
                if(selectedItems.get(id, false)) R.drawable.ic_remove_recipe else R.drawable.ic_add_recipe
            )
            holder.ivAddIngredient.setOnClickListener {
                // Counts the items selected before this tap, then passes the total after it. For
                // example, with two selected and this one not, isSelected is true and the total is
                // 3.
                var addedCount = list.sumBy {if(selectedItems.get(it.id, false)) 1 else 0}
                val isSelected = selectedItems.get(id).not()
                // A false answer leaves both the stored state and the icon unchanged.
                if(listener.onItemStatusChanged(this@apply,isSelected,
                        addedCount + if (isSelected) 1 else -1)){
                    selectedItems.put(id, !selectedItems.get(id, false))
                    holder.ivAddIngredient.setImageResource(
                        if(selectedItems.get(id, false)) R.drawable.ic_remove_recipe else R.drawable.ic_add_recipe
                    )
                }

            }
            ImageLoader.getInstance().load(imageUrl,holder.ivIngredient,true,false,R.drawable.product_placeholder)
        }
    }

    fun updateItem(ingredient: Ingredient, add : Boolean){
        // Sets the state directly, bypassing the listener, then redraws every row.
        selectedItems.put(ingredient.id, add)
        notifyDataSetChanged();
    }

    /**
     * Ids that were never set report false.
     */
    fun isAdded(id : Int) = selectedItems.get(id, false)

    override fun getItemCount(): Int {
       return  list.size;
    }
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvIngredientUnitSize: TextView = itemView.findViewById(R.id.tvIngredientUnitSize)
        var tvIngredientQuantity: TextView = itemView.findViewById(R.id.tvIngredientQuantity)
        var ivIngredient: ImageView = itemView.findViewById(R.id.ivIngredient)
        var ivAddIngredient: ImageView = itemView.findViewById(R.id.ivAddIngredient)
    }

    /**
     * Returns the selected ingredients as a new list, in list order.
     */
    fun getSelectedIngredientList() = ArrayList<Ingredient>().apply {
        list.forEach {
            if(selectedItems.get(it.id, false)){
                add(it)
            }
        }
    }

    /**
     * Marks every ingredient selected without consulting the listener.
     */
    fun addAllItems(){
        list.forEachIndexed { index, ingredient ->
            selectedItems.put(ingredient.id, true)
        }
        notifyDataSetChanged();
    }

    interface ItemAddedListener{
        //this method will return true if user allow ing change false otherwise
        fun onItemStatusChanged(ingredient: Ingredient, isAdded :Boolean, totalItemAdded : Int) : Boolean
    }

}
