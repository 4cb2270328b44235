/*
 * Shows a fixed list of order positions in a RecyclerView, one row per position with the product
 * image and the quantity. onCreateViewHolder inflates a row binding and wraps it in a
 * ProductViewHolder. onBindViewHolder passes the item at each position to that holder's bind,
 * which fills the views. The list is given at construction and this adapter never changes it.
 */
package com.ixtatro.shoppercore.ui.orderdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgItemOrderProductBinding
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions
import com.ixtatro.shoppercore.utils.ImageLoader

class OrderProductAdapter(
    private val items: List<OrderPositions>
) : RecyclerView.Adapter<OrderProductAdapter.ProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = EgItemOrderProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class ProductViewHolder(
        private val binding: EgItemOrderProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OrderPositions) {
            // A recycled row whose item has no image gets the placeholder drawable.
            ImageLoader.getInstance().load(item.productImage, binding.productImage, false, false, R.drawable.eg_product_placeholder)
            // The amount is shown with an x in front, so an amount of 3 reads "x3".
            binding.quantityText.text = "x${item.amount}"
        }
    }
}
