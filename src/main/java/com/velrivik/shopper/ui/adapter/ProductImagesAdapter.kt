/*
 * Binds a fixed list of products to image rows, each showing the product picture, a quantity
 * badge, a promotion marker, an out-of-stock overlay and a percentage-off label. RecyclerView
 * calls onCreateViewHolder to inflate a row and cache its views in MyViewHolder, then calls
 * onBindViewHolder to fill those views from the product at that position. A tap on a row goes back
 * through the OnItemClick callback with the position and the product.
 */
package com.velrivik.shopper.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.interfaces.OnItemClick
import com.velrivik.shopper.model.products.ProductModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.ImageLoader

class ProductImagesAdapter(private val list : List<ProductModel>, val callback: OnItemClick) : RecyclerView.Adapter<ProductImagesAdapter.MyViewHolder>() {

    /**
     * Set from the parent's context on each onCreateViewHolder call; it is lateinit, so reading it
     * before any row has been created throws.
     */
    lateinit var context : Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_product_image, parent, false)
        context = parent.context
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = list[position]
        ImageLoader.getInstance().load(model.imageUrl,holder.ivProduct,false,false, R.drawable.product_placeholder)
        // The quantity gets an x prefix, so a quantity of 3 reads x3.
        holder.tvQuantity.text = "x" + model.quantity
        if (model.isPromotion){
            AppUtils.loadPromotionImage(holder.ivPromotion)
        }else{
            holder.ivPromotion.visibility = View.GONE
        }


        // The overlay is set both ways on every bind, so a recycled row does not keep the previous
        // product's out-of-stock state.
        if(model.isPublishAvailable()) holder.layoutOutOfStock.visibility = View.GONE else holder.layoutOutOfStock.visibility = View.VISIBLE

        // The label is hidden unless the product has a promotion object, and its text is only
        // filled in that case.
        holder.tvPercentageOff.isVisible = model.hasPromotionObject()
        if (model.hasPromotionObject())
        {
            holder.tvPercentageOff.text = model.getPercentageOff(false)
        }

        holder.itemView.setOnClickListener {
            callback.onItemClick(position,model)

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivProduct = itemView.findViewById<ImageView>(R.id.ivProduct)
        var ivPromotion = itemView.findViewById<ImageView>(R.id.ivPromotion)
        var tvQuantity = itemView.findViewById<TextView>(R.id.tvQuantity)
        var layoutOutOfStock : ConstraintLayout = itemView.findViewById(R.id.layoutOutOfStock)
        var tvPercentageOff : TextView = itemView.findViewById(R.id.tvPercentageOff)

    }
}
