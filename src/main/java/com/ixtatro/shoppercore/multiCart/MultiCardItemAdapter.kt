/*
 * Adapter that fills a row of product thumbnails, each with an "x"-prefixed quantity. It keeps the
 * list handed to its constructor as its own backing list. setData empties that list, refills it
 * and redraws every row.
 */
package com.ixtatro.shoppercore.multiCart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.utils.ImageLoader

/**
 * The constructor list is kept, not copied, so setData also clears and refills the list the caller
 * passed in.
 */
class MultiCardItemAdapter(productsList: ArrayList<MultiCartProductsListData>)
    : RecyclerView.Adapter<MultiCardItemAdapter.MyViewHolder?>() {
    var multiCartDataList: ArrayList<MultiCartProductsListData>
    override fun getItemCount(): Int {
        return multiCartDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.eg_multicart_row_product_image, parent, false)
        // This is set from the parent each time a holder is created, so reading context before the
        // first onCreateViewHolder throws UninitializedPropertyAccessException.
        context = parent.context
        return MyViewHolder(itemView)
    }

    fun setData(multCartItem: ArrayList<MultiCartProductsListData>) {
        multiCartDataList.clear()
        multiCartDataList.addAll(multCartItem)
        // notifyDataSetChanged rebinds every visible row, because no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = multiCartDataList[position]
        // A quantity of 3 shows as "x3".
        holder.tvProductQty.text = "x" + data.quantity
        val photoUrl = data.photoUrl
        // The placeholder drawable is handed to the loader; a null URL shows it, so a recycled row
        // drops the previous product's image.
        ImageLoader.getInstance().load(photoUrl, holder.ivProductImage, false, false, R.drawable.eg_product_placeholder)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvProductQty: TextView = itemView.findViewById(R.id.tvQuantity)
        var ivProductImage: ImageView = itemView.findViewById(R.id.ivProduct)

    }

    lateinit var context: Context

    init {
        // The init block is the only place the list is assigned, which is why the property needs
        // no initializer.
        multiCartDataList = productsList
    }
}
