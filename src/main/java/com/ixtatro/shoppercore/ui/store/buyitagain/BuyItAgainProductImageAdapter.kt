/*
 * Binds a list of image URLs to a RecyclerView, one row per URL. Each row's image view is loaded
 * through ImageLoader, with a product placeholder drawable. The list is fixed when the adapter is
 * built.
 */
package com.ixtatro.shoppercore.ui.store.buyitagain

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgRowLayoutBuyItAgainImageItemBinding
import com.ixtatro.shoppercore.utils.ImageLoader

class BuyItAgainProductImageAdapter(private val productsImageList:List<String>) :
    RecyclerView.Adapter<BuyItAgainProductImageAdapter.BuyItAgainProductImageViewHolder>() {

    override fun getItemCount() = productsImageList.size
    override fun onBindViewHolder(holder: BuyItAgainProductImageViewHolder, position: Int) {
        // The position indexes straight into the URL list, so the count and the data always match.
        ImageLoader.getInstance().load(productsImageList[position], holder.binding.ivProductImage, false, false, R.drawable.eg_product_placeholder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyItAgainProductImageViewHolder {
        val binding = EgRowLayoutBuyItAgainImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BuyItAgainProductImageViewHolder(binding)
    }


    /**
     * Keeps the binding so onBindViewHolder can reach the image view without findViewById.
     */
    class BuyItAgainProductImageViewHolder(val binding: EgRowLayoutBuyItAgainImageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
