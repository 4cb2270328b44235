/*
 * Lists alternative products with one ViewAlternativeProductList per row, and can mark one
 * alternative as chosen on request. notifyPosition stores the list entry at a position as the
 * pending product and rebinds that row. The next bind then looks for that id among the row's
 * products and clicks the match.
 */
package com.velrivik.shopper.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.interfaces.AlternativesListener
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.ui.custom.ViewAlternativeProductList

class AlternativesAdapters(
    private val list: List<ProductModel>,
    private var itemClick: AlternativesListener
) :
    RecyclerView.Adapter<AlternativesAdapters.MyViewHolder>() {
    lateinit var context: Context
    var product: ProductModel? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_basket_alternatives, parent, false)
        // The context is set each time a row is created, so reading it before the first
        // onCreateViewHolder throws, because it is lateinit.
        context = parent.context
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // loadData runs first so the lookup below searches the products the row view holds after
        // loading this entry.
        holder.viewAlternateProductList.loadData(list[position], itemClick)
            if (product != null) {
                // Select the alternative whose id matches the pending product
                val index: Int = holder.viewAlternateProductList.products.indexOfFirst {
                    product!!.id == it.id
                }
                // Example: notifyPosition(2) makes list[2] pending. If its id is at index 0 of row
                // 2's products, onItemClick(0, null) runs and the pending product is cleared. With
                // no match it stays pending, and whichever row binds next is searched for it.
                if (index != -1) {
                    holder.viewAlternateProductList.onItemClick(index, null)
                    product = null
                }
            }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var viewAlternateProductList: ViewAlternativeProductList

        init {
            viewAlternateProductList = itemView.findViewById(R.id.viewAlternateProductList)
        }
    }

    fun notifyPosition(position: Int) {
        product = list[position]
        notifyItemChanged(position)
    }
}
