/*
 * Binds order positions into rows that show the product image, the quantity, a promotion badge and
 * an out-of-stock overlay. The ViewHolder only keeps the binding, and onBindViewHolder fills every
 * view straight from positionOrderList. That list is a public var, so a caller that replaces it or
 * changes its contents must also call a notify method for the rows to redraw.
 */
package com.ixtatro.shoppercore.ui.orderdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgRowProductOrderItemBinding
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions
import com.ixtatro.shoppercore.utils.ImageLoader

class OrderProductsAdapter(
    val context: Context? = null,
    var positionOrderList: ArrayList<OrderPositions>,
) :
    RecyclerView.Adapter<OrderProductsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = EgRowProductOrderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderPosition = positionOrderList[position]
        val b = holder.binding
        ImageLoader.getInstance()
            .load(orderPosition.productImage, b.ivProduct, false, false, R.drawable.eg_product_placeholder)
        // The bare number is shown here, so an amount of 3 reads "3".
        b.tvQuantity.text = orderPosition.amount.toString()
        // Both the badge and the overlay get a value in each branch. Rows are recycled, so leaving
        // one branch unset would carry a visibility over from a row bound earlier.
        b.tvPercentageOff.visibility = if (orderPosition.isPromotion) View.VISIBLE else View.GONE
        b.layoutOutOfStock.visibility =
            if (orderPosition.isInShop) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int = positionOrderList.size

    inner class ViewHolder(val binding: EgRowProductOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
