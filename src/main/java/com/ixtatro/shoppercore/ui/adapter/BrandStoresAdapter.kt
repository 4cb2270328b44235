/*
 * Lists the stores that carry a product, one row per DeeplinkStoreModel, sorted once at
 * construction by DeeplinkStoreComparator. Each bind loads the retailer's square photo and then
 * fills the product part of the row: a smaller product image, name, unit, strike-through price and
 * promotion details, with the quantity controls hidden. Tapping a row passes that row's product
 * and retailer to the DeeplinkStoreClickListener.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.interfaces.DeeplinkStoreClickListener
import com.ixtatro.shoppercore.model.DeeplinkStoreModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.UiUtils
import com.ixtatro.shoppercore.utils.comparator.DeeplinkStoreComparator
import com.robinhood.ticker.TickerView

import java.util.Collections

class BrandStoresAdapter(
    private val list: ArrayList<DeeplinkStoreModel>,
    var listener: DeeplinkStoreClickListener
) : RecyclerView.Adapter<BrandStoresAdapter.MyViewHolder>() {
    /**
     * Sorts the caller's list in place, so the caller also sees the new order and every position
     * here refers to the sorted order.
     */
    init {
        Collections.sort(
            this.list,
            DeeplinkStoreComparator()
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_deeplink_store_selection, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val deeplinkStoreModel = list[position]
        holder.bindViews(deeplinkStoreModel)
        // A new listener is set on every bind and captures this row's model, so a recycled view
        // reports its current store and not an earlier one.
        holder.itemView.setOnClickListener {
            listener.onStoreClicked(deeplinkStoreModel.productModel, deeplinkStoreModel.retailer)
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        /**
         * Every product field is rewritten on each bind because the view may be recycled from
         * another store row. The order matters: the strike-through price is written first and is
         * replaced further down by the promo price when a promotion exists.
         */
        private fun setProduct(product: ProductModel) {
            shrinkUI()
            (itemView.findViewById<View>(R.id.parentView)).background =
                ShopperCoreData.getContext().getDrawable(R.drawable.eg_border_item_basket)

            (itemView.findViewById<View>(R.id.tv_product_name) as TextView).text = product.name
            (itemView.findViewById<View>(R.id.tv_unit) as TextView).text =
                product.sizeUnit

            ImageLoader.getInstance().load(
                product.imageUrl,
                itemView.findViewById(R.id.iv_product),
                false,
                false,
                R.drawable.eg_product_placeholder
            )
            product.fullItemPrice
            (itemView.findViewById<View>(R.id.tvProductDiscountedAmount) as TickerView).text =
                product.priceWithCurrencyStrikeThrough.toString()

            //Remove quantity Layout
            itemView.findViewById<View>(R.id.tv_qty).visibility = View.GONE
            (itemView.findViewById<View>(R.id.tvProductQuantity) as TextView?)?.visibility = View.GONE
            itemView.findViewById<View>(R.id.iv_subtract).visibility = View.GONE
            itemView.findViewById<View>(R.id.tvProductQuantity).visibility = View.GONE

            // llTierSavedAmount was already hidden in shrinkUI and is hidden again after
            // setPromotionLayout, so the row ends with it hidden whatever that call does.
            UiUtils.setPromotionLayout(product, itemView as ViewGroup)
            itemView.findViewById<View>(R.id.llTierSavedAmount).visibility = View.GONE

            (itemView.findViewById<TextView>(R.id.tv_product_name)).maxLines = 1

            // With a promotion, the percentage badge is filled and shown, and the ticker text
            // becomes the currency label followed by promoPrice as formatted by
            // AppUtils.twoDecimalDouble.
            if (product.hasPromotionObject()) {
                (itemView.findViewById<TextView>(R.id.txtPercentageBasket)).text =
                    product.getPercentageOff(false)
                itemView.findViewById<View>(R.id.txtPercentageBasket).visibility = View.VISIBLE
                val discountedTotal = product.promoPrice
                itemView.findViewById<TickerView>(R.id.tvProductDiscountedAmount)
                    .text = AppUtils.getStringValue(R.string.eg_currency_aed_with_right_space) + AppUtils.twoDecimalDouble(
                    discountedTotal
                )
            }
        }

        /**
         * Resizes the product image to the dp_92 height and dp_70 width resources; getDimension
         * gives pixels as a float and toInt truncates them. The params are assigned back so the
         * view lays out again with the new size.
         */
        private fun shrinkUI() {
            val layoutParams = itemView.findViewById<ImageView>(R.id.iv_product).layoutParams
            layoutParams.height =
                itemView.context.resources.getDimension(R.dimen.dp_92).toInt()
            layoutParams.width = itemView.context.resources.getDimension(R.dimen.dp_70).toInt()
            itemView.findViewById<ImageView>(R.id.iv_product).layoutParams = layoutParams
            itemView.findViewById<View>(R.id.llTierSavedAmount).visibility = View.GONE
        }

        /**
         * Loads the store image first and then the product fields; both image loads fall back to
         * the product placeholder drawable.
         */
        fun bindViews(deeplinkStoreModel: DeeplinkStoreModel) {
            ImageLoader.getInstance().load(
                deeplinkStoreModel.retailer.photoUrlSquare, itemView.findViewById(R.id.ivStoreImage),
                false, false, R.drawable.eg_product_placeholder
            )
            setProduct(deeplinkStoreModel.productModel)
        }
    }
}
