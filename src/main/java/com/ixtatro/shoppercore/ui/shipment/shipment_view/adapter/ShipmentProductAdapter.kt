/*
 * Shows each product of a shipment as a row with its image and an "x"-prefixed quantity, and
 * passes taps on a row to the supplied OnItemClick callback with the row's position and product.
 * RecyclerView calls onCreateViewHolder to inflate a row and onBindViewHolder to fill it from the
 * list entry at that position.
 */
package com.ixtatro.shoppercore.ui.shipment.shipment_view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.utils.ImageLoader

class ShipmentProductAdapter(
    private val list: List<ProductModel>,
    val callback: OnItemClick
) : RecyclerView.Adapter<ShipmentProductAdapter.MyViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, so reading it before the first row is created
     * throws because it is lateinit.
     */
    lateinit var context: Context

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.eg_row_shipment_product_image, parent, false)

        context = parent.context

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val product = list[position]

        // While the image loads, or if it is missing, the row shows the product placeholder
        // drawable.
        ImageLoader.getInstance()
            .load(
                product.imageUrl,
                holder.ivProduct,
                false,
                false,
                R.drawable.eg_product_placeholder
            )

        // A quantity of 3 is shown as "x3".
        holder.tvQuantity.text = "x${product.quantity}"

        // A new listener is set on every bind, so a recycled row always reports the product it
        // currently shows.
        holder.itemView.setOnClickListener {
            // The position is the index captured when this row was bound, not looked up again at
            // click time.
            callback.onItemClick(position, product)
        }
    }

    /**
     * Looks up the row's views once per inflated row so binding does not search the layout again.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivProduct: ImageView = itemView.findViewById(R.id.ivProduct)
        var tvQuantity: TextView = itemView.findViewById(R.id.tvQuantity)
        var layoutOutOfStock: ConstraintLayout = itemView.findViewById(R.id.layoutOutOfStock)
    }
}
