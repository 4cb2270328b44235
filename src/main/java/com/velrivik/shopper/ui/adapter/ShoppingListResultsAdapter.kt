/*
 * Shows each string of a mutable list as a ViewProductSearch row, built from a HomeItem holding
 * the trimmed text. Every position has its own view type, and a SparseBooleanArray records which
 * positions are already bound, so each row is filled once until resetAdapter clears the record.
 * Row callbacks send view-all clicks to OnItemClick and write edited text back into the same list.
 */
package com.velrivik.shopper.ui.adapter

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.interfaces.OnItemClick
import com.velrivik.shopper.interfaces.ShoppingListListener
import com.velrivik.shopper.model.HomeItem
import com.velrivik.shopper.ui.custom.ViewProductSearch

class ShoppingListResultsAdapter(
    private val list: ArrayList<String>,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<ShoppingListResultsAdapter.MyViewHolder>() {

    lateinit var context: Context

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var productSearch: ViewProductSearch = itemView.findViewById(R.id.productSearch)
    }

    /**
     * Keys are positions; get returns false for a missing key, so every position starts out
     * unbound.
     */
    private val loadedViews = SparseBooleanArray()

    /**
     * Only clears the marks, and does not notify; the caller must trigger a rebind for rows to be
     * refilled.
     */
    fun resetAdapter() {
        loadedViews.clear()
    }


    /**
     * Returning the position gives each row its own view type, so RecyclerView pools holders per
     * position and never hands a row's holder to another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_result_shopping_list, parent, false)
        context = parent.context
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // each position is bound only once until resetAdapter() is called
        if (!loadedViews.get(position)) {
            // Title and value come from the same trimmed string, e.g. "  milk " becomes "milk" for
            // both.
            val productData =
                HomeItem(8, list[position].trim(), list[position].trim())
            holder.productSearch.setDataTypeAndValue(8, productData)

            holder.productSearch.setOnViewMoreClickListener(object :
                ShoppingListListener {
                override fun onViewAllClicked() {
                    // Reads list[position] at click time, so an edit made through onEditConfirmed
                    // is what gets reported.
                    onItemClick.onItemClick(position, list[position])
                }

                override fun onEditConfirmed(newSearch: String?) {
                    // Replaces the entry in place, keeping the list size unchanged; a null
                    // newSearch throws at the !! and no notify is sent.
                    list.removeAt(position)
                    list.add(position, newSearch!!)
                }
            })
            loadedViews.put(position, true) // mark the item as loaded
        }

    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
