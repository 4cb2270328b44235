/*
 * Binds a fixed list of products into grid cells, one cell per product, showing each product's
 * image, its struck-through original price and its sale price. onCreateViewHolder inflates the
 * item binding, and onBindViewHolder fills it from the product at the same index, so the item
 * count is simply the list size.
 */
package com.ixtatro.shoppercore.ui.home.limitedtimesaving

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgLayoutLimitedTimeSavingProductItemBinding
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.utils.ImageLoader

/**
 * The list is only read by index and is never changed here, so rows match its entries one to one.
 */
class LTSProductAdapter(val products: List<ProductModel>) : RecyclerView.Adapter<LTSProductAdapter.LTSProductViewHolder>() {

    override fun getItemCount(): Int {
        return products.size
    }

    class LTSProductViewHolder(val binding: EgLayoutLimitedTimeSavingProductItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: LTSProductViewHolder, position: Int) {
        ImageLoader.getInstance().load(products[position].imageUrl, holder.binding.ivProduct, false, false, R.drawable.eg_product_placeholder)
        holder.binding.tvOriginalPrice.text = products[position].originalPriceWithCurrencyStrikeThrough
        holder.binding.tvSalePrice.text = "${holder.binding.tvSalePrice.context.getString(R.string.eg_currency_aed)} ${products[position].promoPriceString}"

        // Currency prefix is shown in gray, the price keeps the default color
        val spannableString =
            SpannableString("${holder.binding.tvSalePrice.context.getString(R.string.eg_currency_aed)} ${products[position].promoPriceString}")
        /**
         * The span runs from 0 to the currency string's length, so only the prefix is gray. With a
         * three-character currency string, characters 0 to 2 are tinted, and the space and price
         * after them keep the default color.
         */
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(holder.binding.tvSalePrice.context, R.color.colorGray)),
            0,
            holder.binding.tvSalePrice.context.getString(R.string.eg_currency_aed).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.binding.tvSalePrice.text = spannableString
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LTSProductViewHolder {
        // Inflates with attachToParent set to false, because RecyclerView attaches the item view
        // itself.
        val binding = EgLayoutLimitedTimeSavingProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LTSProductViewHolder(binding)
    }
}
