/*
 * Shows one ViewProductSearch row per shopping-list search term and fills each position only the
 * first time it is bound. loadedViews records the positions already filled, and resetAdapter
 * clears it so the next binds set them up again. getItemViewType returns the position, so each
 * position has its own view type and holder pool. A filled row is therefore never reused for
 * another term. Edits in a row replace the term in the list, and "view all" reports the position
 * and term to onItemClick.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.interfaces.ShoppingListListener
import com.ixtatro.shoppercore.model.HomeItem
import com.ixtatro.shoppercore.ui.custom.ViewProductSearch

class ShoppingListResultsAdapter(private val list: ArrayList<String>, private val onItemClick: OnItemClick) : RecyclerView.Adapter<ShoppingListResultsAdapter.MyViewHolder>() {

    /**
     * Set in onCreateViewHolder; reading it before any holder is created throws, because it is
     * lateinit.
     */
    lateinit var context: Context

    private val loadedViews = SparseBooleanArray()

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.eg_row_result_shopping_list, parent, false)
        context = parent.context
        return MyViewHolder(v)
    }

    fun resetAdapter() = loadedViews.clear()

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // SparseBooleanArray returns false for keys it does not hold, so positions not yet seen
        // are filled here.
        if (!loadedViews[position]) {
            val homeItem = HomeItem(
                8,
                list[position].trim(),
                list[position].trim()
            )

            holder.productSearch.setDataTypeAndValue(8, homeItem)
            holder.productSearch.setOnViewMoreClickListener(object : ShoppingListListener {
                override fun onEditConfirmed(newSearch: String?) {
                    // Replaces the term in the caller's ArrayList without notifying the adapter,
                    // so the row is not rebound. A null newSearch throws at the `!!`.
                    list.removeAt(position)
                    list.add(position, newSearch!!)
                }

                override fun onViewAllClicked() {
                    // Reads the list when the click happens, so a term edited earlier is the one
                    // that gets reported.
                    onItemClick.onItemClick(position, list[position])
                }
            })

            loadedViews.put(position, true)
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var productSearch: ViewProductSearch = itemView.findViewById(R.id.productSearch)
    }

    override fun getItemId(position: Int) = position.toLong()

    override fun getItemViewType(position: Int) = position


}
