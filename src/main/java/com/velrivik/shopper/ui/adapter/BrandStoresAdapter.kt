/*
 * Shows one tappable row per store offering a deep-linked product, using the my-order row layout.
 * Each row shows the retailer's square image and the product's name, unit, price and promotion,
 * with the quantity views hidden. A tap passes the row's product and retailer to the listener. The
 * caller's list is sorted once, in place, when the adapter is built, and later changes to it are
 * neither sorted again nor announced to the RecyclerView.
 */
package com.velrivik.shopper.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.interfaces.DeeplinkStoreClickListener
import com.velrivik.shopper.model.DeeplinkStoreModel
import com.velrivik.shopper.model.products.ProductModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.ImageLoader
import com.velrivik.shopper.utils.UiUtils
import com.velrivik.shopper.utils.comparator.DeeplinkStoreComparator


import java.util.Collections

class BrandStoresAdapter(private val list: ArrayList<DeeplinkStoreModel>, var listener: DeeplinkStoreClickListener) :
    RecyclerView.Adapter<BrandStoresAdapter.MyViewHolder>() {

    init {
        // Collections.sort works in place and is stable. The caller's own ArrayList is reordered,
        // and stores that the comparator ranks equal keep their original relative order.
        Collections.sort(list, DeeplinkStoreComparator())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_my_order_new, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val deeplinkStoreModel = list[position]
        holder.bindViews(deeplinkStoreModel)
        // The click listener is replaced on every bind and captures this position's model, so a
        // recycled row always reports the store it currently shows.
        holder.itemView.setOnClickListener {
            listener.onStoreClicked(deeplinkStoreModel.productModel,deeplinkStoreModel.retailer)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolder(view : View) : RecyclerView.ViewHolder(view) {

        fun bindViews(deeplinkStoreModel: DeeplinkStoreModel){
            ImageLoader.getInstance().load(
                deeplinkStoreModel.retailer.photoUrlSquare,
                itemView.ivStoreImage,
                false,
                false,
                R.drawable.rounded_green,
            )
            // Both images use the rounded_green drawable as their last argument. The product part
            // is filled after the retailer image on every bind.
            setProduct(deeplinkStoreModel.productModel)
        }

        private fun setProduct(product: ProductModel) {
            // Rows are recycled, so the background and the hidden quantity views are set again on
            // every bind rather than once when the row is created.
            itemView.parentView.background = MyApplication.getInstance().applicationContext.getDrawable(R.drawable.box_btn_filled)
            itemView.tv_product_name.text = product.name
            itemView.tv_unit.text = product.sizeUnit

            ImageLoader.getInstance().load(product.imageUrl, itemView.iv_product, false, false, R.drawable.rounded_green)
            val price = AppUtils.twoDecimalDouble(product.fullItemPrice)
            // The price is rounded to two decimals by AppUtils.twoDecimalDouble and appended
            // straight after the deals_and_offers_smiely string, with no separator added.
            itemView.tv_unit_price.text = AppUtils.getStringValue(R.string.deals_and_offers_smiely)+price
            // The quantity text and the subtract icon are set to GONE on every bind, so no store
            // row shows quantity controls even after reuse.
            itemView.tv_qty.visibility = View.GONE
            itemView.iv_subtract.visibility = View.GONE
            // The whole row is passed as a ViewGroup, so setPromotionLayout finds its views inside
            // the row of the product just bound.
            UiUtils.setPromotionLayout(product, itemView as ViewGroup)
        }

    }
}

// Views of row_my_order_new, looked up by id (these were Kotlin synthetic properties).
private val android.view.View.ivStoreImage: android.widget.ImageView get() = findViewById(com.velrivik.shopper.R.id.ivStoreImage)
/**
 * Each getter calls findViewById on every access and caches nothing, so a single bind searches the
 * row's view tree once for each use listed here.
 */
private val android.view.View.iv_product: android.widget.ImageView get() = findViewById(com.velrivik.shopper.R.id.iv_product)
private val android.view.View.iv_subtract: android.widget.ImageView get() = findViewById(com.velrivik.shopper.R.id.iv_subtract)
private val android.view.View.parentView: android.widget.LinearLayout get() = findViewById(com.velrivik.shopper.R.id.parentView)
private val android.view.View.tv_product_name: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tv_product_name)
private val android.view.View.tv_qty: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tv_qty)
private val android.view.View.tv_unit: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tv_unit)
private val android.view.View.tv_unit_price: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tv_unit_price)
