/*
 * Shows one alternatives row per product, each drawn by a ViewAlternativeProductList that is given
 * the shared AlternativesListener. notifyPosition stores the product at a position as pending and
 * rebinds that row. On any later bind, the pending product is looked up by id among that row
 * view's products. If it is found, it is selected through the view's OnItemClick and the pending
 * product is cleared, so the selection is applied only once.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.interfaces.AlternativesListener
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.custom.ViewAlternativeProductList

class AlternativesAdapters(private val list: List<ProductModel>, private var itemClick: AlternativesListener) : RecyclerView.Adapter<AlternativesAdapters.MyViewHolder>() {
    /**
     * Set from the parent on the first view holder creation, so reading it before any row is
     * created throws.
     */
    lateinit var context: Context
    var product: ProductModel? = null

    override fun getItemCount(): Int {
        return list.size
    }

    fun notifyPosition(pos: Int) {
        this.product = list[pos]
        notifyItemChanged(pos)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var viewAlternateProductList: ViewAlternativeProductList = itemView.findViewById(R.id.viewAlternateProductList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_basket_alternatives, parent, false)
        context = parent.context
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.viewAlternateProductList.loadData(list[position], itemClick)
        if (product != null) {
            val index = holder.viewAlternateProductList.products.indexOfFirst {
                product!!.id == it.id
            }
            if (index != -1) {
                (holder.viewAlternateProductList as OnItemClick).onItemClick(index, null)
                product = null
            }
        }
    }
}
