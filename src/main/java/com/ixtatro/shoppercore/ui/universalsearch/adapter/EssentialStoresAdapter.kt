/*
 * Shows each store paired with a banner as a card. The card holds the store photo and name, the
 * banner name as a tag, a delivery slot line with an instant or scheduled icon, and up to six
 * product thumbnails from the store's search results. onCreateViewHolder captures the parent
 * context that bind later passes to Glide. bind fills the views and sends each thumbnail through
 * loadImage, which decides whether the sixth slot shows an image or a "+N" count. A tap calls
 * onItemClick first, then setSelectedPosition.
 */
package com.ixtatro.shoppercore.ui.universalsearch.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.databinding.EgItemEssentialStoresBinding
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ImageLoader

class EssentialStoresAdapter(
    private val stores: ArrayList<Pair<Retailer, BannerModel>>,
    private val onItemClick: (item: Pair<Retailer, BannerModel>, position: Int) -> Unit
) : RecyclerView.Adapter<EssentialStoresAdapter.ViewHolder>() {

    private var selectedPosition: Int = 0
    /**
     * Set in onCreateViewHolder and read in bind, which works because a holder is created before
     * it is bound.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EgItemEssentialStoresBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = stores.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(stores[position], position)
    }

    /**
     * Notifies both the old and the new position so both rows rebind. If the two positions are the
     * same, that row is notified twice.
     */
    fun setSelectedPosition(position: Int) {
        val previousSelected = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousSelected)
        notifyItemChanged(selectedPosition)
    }

    inner class ViewHolder(private val binding: EgItemEssentialStoresBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Pair<Retailer, BannerModel>, position: Int) {
            Glide.with(context).load(item.first.photoUrl).into(binding.storeImage)
            binding.storeSlot.text = AppUtils.getStoreDeliveryTime(item.first)
            val scheduledDeliveryTime = AppUtils.getStoreDeliveryTime(item.first)
            // The instant icon is used only when the store is open and offers instant or
            // instant-schedule delivery. A closed store always gets the scheduled icon.
            val icon = if (item.first.storeOpened && (item.first.isDeliveryInstant() || item.first.isDeliveryInstantSchedule())) {
                R.drawable.eg_instant_icon
            } else {
                R.drawable.eg_scheduled_icon
            }
            binding.storeSlot.text = Html.fromHtml(
                ShopperCoreData.getContext().getString(
                    R.string.eg_tv_slot_format,
                    "",
                    "${AppUtils.getUpdatedStoreDeliveryDay(item.first)} $scheduledDeliveryTime"
                )
            )
            // The arguments are left, top, right and bottom, and 0 means no drawable. The icon
            // sits left of the text, or right of it in Arabic.
            binding.storeSlot.setCompoundDrawablesWithIntrinsicBounds(
                if (AppUtils.isArabic()) 0 else icon,
                0,
                if (AppUtils.isArabic()) icon else 0,
                0
            )
            binding.storeName.text = item.first.companyName
            binding.tagCard.isVisible = true
            binding.tagText.text = item.second.name

            // Holders are recycled, so all thumbnails and the count label are hidden first.
            // Otherwise a store with fewer results would keep images from an earlier store.
            listOf(
                binding.firstProductImage, binding.secondProductImage, binding.thirdProductImage,
                binding.forthProductImage, binding.fifthProductImage, binding.sixthProductImage,
                binding.productCountText
            ).forEach { it.visibility = View.GONE }
            if (item.first.searchResults.isNotEmpty()) {
                // Results past the sixth fall through the when and are not drawn. Only the sixth
                // slot receives nbHits for the overflow count.
                item.first.searchResults.forEachIndexed { index, product ->
                    when (index) {
                        0 -> loadImage(binding.productCountText, binding.firstProductImage, product.imageUrl, index)
                        1 -> loadImage(binding.productCountText, binding.secondProductImage, product.imageUrl, index)
                        2 -> loadImage(binding.productCountText, binding.thirdProductImage, product.imageUrl, index)
                        3 -> loadImage(binding.productCountText, binding.forthProductImage, product.imageUrl, index)
                        4 -> loadImage(binding.productCountText, binding.fifthProductImage, product.imageUrl, index)
                        5 -> loadImage(binding.productCountText, binding.sixthProductImage, product.imageUrl, index, item.first.nbHits)
                    }
                }
            }

            // The position is captured when the row is bound and is passed to both the callback
            // and the selection update.
            binding.root.setOnClickListener {
                onItemClick(item, position)
                setSelectedPosition(position)
            }
        }
    }


    /**
     * An empty url hides the image in any slot. For slot index 5, unless the total is exactly 6,
     * the image stays hidden and the label shows the remainder: nbHits 20 gives "+ 15".
     */
    private fun loadImage(title: TextView, image: ImageView, url: String, imgCount: Int, productCount: Int? = 0) {
        if (TextUtils.isEmpty(url))
            image.visibility = View.GONE
        else {
            image.visibility = View.VISIBLE
            if (imgCount == 5) {
                if (productCount != 6) {
                    title.visibility = View.VISIBLE
                    image.visibility = View.GONE
                    title.text = "+ ${productCount?.minus(5)}"
                } else {
                    title.visibility = View.GONE
                    ImageLoader.getInstance().load(url, image, false, false, R.drawable.eg_product_placeholder)
                }
            } else {
                ImageLoader.getInstance().load(url, image, false, false, R.drawable.eg_product_placeholder)
            }
        }
    }

}
