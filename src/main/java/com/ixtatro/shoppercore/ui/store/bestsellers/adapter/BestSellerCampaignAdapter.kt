/*
 * Binds up to ten best-seller campaign banners into cards. Each card shows the banner name, a
 * product total, an optionally tinted image strip with up to four product thumbnails, and two
 * click targets that pass the card's position to the caller's callback. onBindViewHolder hides
 * every count label and image slot first, because a recycled holder keeps the previous card's
 * visibility. It then hands the first four products to loadImage, which decides whether a slot
 * shows an image or a "+N" overflow label.
 */
package com.ixtatro.shoppercore.ui.store.bestsellers.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.kit.ui.utility.FilterHelper
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgLayoutStoreBestSellerItemBinding
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.parseColor
import com.ixtatro.shoppercore.utils.ImageLoader

class BestSellerCampaignAdapter(
    val bannerList: List<BannerModel>,
    val viewMoreClicked: ((position: Int) -> Unit)
) :
    RecyclerView.Adapter<BestSellerCampaignAdapter.ViewHolder>() {

    /**
     * Caps the card count at ten: 25 banners give 10 cards, and 3 banners give 3.
     */
    override fun getItemCount() = bannerList.size.coerceAtMost(10)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EgLayoutStoreBestSellerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bannerModel = bannerList[position]

        // The lambda captures the position at bind time, so the "view all" label and the image
        // strip both report the index this card was bound at.
        holder.binding.tvViewAll.setOnClickListener {
            viewMoreClicked(position)
        }
        holder.binding.tvTitle.text = bannerList[position].name
        // Resets the strip's tint to white on every bind, before the optional colour filter below.
        holder.binding.llProductImages.backgroundTintList =
            holder.binding.root.context.resources.getColorStateList(R.color.white)

        holder.binding.llProductImages.setOnClickListener {
            viewMoreClicked(position)
        }

        // Applies a colour filter only when the banner has a colour. An empty value clears the
        // drawable's current filter.
        if (bannerList[position].backgroundColor.isNotEmpty())
            // With SRC_ATOP, the banner colour is drawn only where the background drawable has
            // pixels.
            FilterHelper.setColorFilter(
                holder.binding.llProductImages.background,
                bannerList[position].backgroundColor.parseColor(R.color.white),
                FilterHelper.Mode.SRC_ATOP
            )
        else
            holder.binding.llProductImages.background?.clearColorFilter()

        with(bannerModel) {
            // The count label and image slots start hidden, and stay hidden with no products.
            holder.binding.tvProductsCount.visibility = View.GONE
            holder.binding.tvProductCount.visibility = View.GONE
            holder.binding.ivFirstProduct.visibility = View.GONE
            holder.binding.ivSecondProduct.visibility = View.GONE
            holder.binding.ivThirdProduct.visibility = View.GONE
            holder.binding.ivForthProduct.visibility = View.GONE
            // With no products, every slot stays hidden and the total label keeps its old text.
            if (products.isNotEmpty()) {
                with(holder) {
                    binding.tvProductsCount.visibility = View.VISIBLE
                    // The label shows the banner's stated total, noOfProducts, not the size of the
                    // products list.
                    binding.tvProductsCount.text = "$noOfProducts Products"
                    // Only indices 0 to 3 map to a slot, and the when skips any further products.
                    products.forEachIndexed { index, algoliaProductModel ->
                        when (index) {
                            0 -> loadImage(
                                binding.tvProductCount,
                                binding.ivFirstProduct,
                                algoliaProductModel.getProductModel().imageUrl,
                                index
                            )
                            1 -> loadImage(
                                binding.tvProductCount,
                                binding.ivSecondProduct,
                                algoliaProductModel.getProductModel().imageUrl,
                                index
                            )
                            2 -> loadImage(
                                binding.tvProductCount,
                                binding.ivThirdProduct,
                                algoliaProductModel.getProductModel().imageUrl,
                                index
                            )
                            // Only the fourth slot is given the total, which loadImage uses to
                            // choose between an image and an overflow label.
                            3 -> loadImage(
                                binding.tvProductCount,
                                binding.ivForthProduct,
                                algoliaProductModel.getProductModel().imageUrl,
                                index,
                                noOfProducts
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty url hides the slot. Slots 0 to 2 load the url with the placeholder. Slot 3 loads
     * its image only when the total is exactly 4. Otherwise slot 3 hides its image and shows the
     * remainder in title, so a total of 10 gives "+ 7".
     */
    private fun loadImage(
        title: TextView,
        image: ImageView,
        url: String,
        imgCount: Int,
        productCount: Int? = 0
    ) {
        if (TextUtils.isEmpty(url)) {
            image.visibility = View.GONE
        } else {
            image.visibility = View.VISIBLE
            if (imgCount == 3) {
                if (productCount != 4) {
                    title.visibility = View.VISIBLE
                    image.visibility = View.GONE
                    title.text = "+ " + (productCount?.minus(3)).toString()
                } else {
                    title.visibility = View.GONE
                    ImageLoader.getInstance().load(
                        url,
                        image, false, false, R.drawable.eg_product_placeholder
                    )
                }
            } else {
                ImageLoader.getInstance().load(
                    url,
                    image, false, false, R.drawable.eg_product_placeholder
                )
            }
        }

    }

    /**
     * Holds the view binding so onBindViewHolder can reach each view directly.
     */
    class ViewHolder(val binding: EgLayoutStoreBestSellerItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
