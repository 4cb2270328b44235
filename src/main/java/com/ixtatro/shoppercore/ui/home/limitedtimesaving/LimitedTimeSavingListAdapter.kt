/*
 * Lists one row per retailer and banner pair in the limited-time saving section and fills each row
 * with that retailer's promoted products. Every bind shows a shimmer grid, starts a product search
 * with the banner's query and the retailer id, and fills in the retailer's image, label, name and
 * delivery estimate. The response either shows four promoted products in a two-column grid or
 * removes the pair from the shared list, and the listener is told when the list becomes empty. The
 * adapter changes the list it was given, so the caller sees removals in the same ArrayList.
 */
package com.ixtatro.shoppercore.ui.home.limitedtimesaving

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgLayoutLimitedTimeSavingItemBinding
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

/**
 * Rows index straight into this list. Each removeAt in the callbacks is paired with
 * notifyItemRemoved so that RecyclerView stays in step with it.
 */
class LimitedTimeSavingListAdapter(
    val pairRetailer: ArrayList<Pair<Retailer, BannerModel>>,
    val limitedTimeSavingChangeListener: LimitedTimeSavingChangeListener,
) : RecyclerView.Adapter<LimitedTimeSavingListAdapter.LimitedTimeSavingViewHolder>() {

    /**
     * onAllItemsRemoved fires once removals empty the list, and onItemClick receives the tapped
     * row's current position together with its pair.
     */
    interface LimitedTimeSavingChangeListener {
        fun onAllItemsRemoved()
        fun onItemClick(position: Int, pairRetailer: Pair<Retailer, BannerModel>)
    }

    class LimitedTimeSavingViewHolder(val binding: EgLayoutLimitedTimeSavingItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return pairRetailer.size
    }

    override fun onBindViewHolder(holder: LimitedTimeSavingViewHolder, position: Int) {
        // Hides the product grid first, so a recycled holder does not keep showing a previous
        // retailer's products while the new request is pending.
        holder.binding.rvLimitedTimeSavingProducts.visibility = View.GONE
        // Kept by reference so the callbacks can find this exact pair with an identity check, even
        // after other pairs have been removed.
        val boundPair = pairRetailer[position]
        val retailerId = pairRetailer[position].first.id.toString()
        val queryString = pairRetailer[position].second.query

        if (holder.binding.rvLimitedTimeSavingProducts.visibility != View.VISIBLE) {
            // The request starts on every bind. Callbacks look up the bound retailer's current
            // index rather than the bind-time position, because earlier removals can shift rows
            // before the response arrives.
            RestClientManager.getInstance(holder.binding.root.context).searchCustomQueryRetailerProducts(
                queryString,
                retailerId,
                object : AlgoliaCallback {
                    override fun onSuccess(`object`: Any?) {
                        val algoliaProductResponse = `object` as AlgoliaProductResponse

                        // The id string built above is parsed back into an Int and stored on the
                        // response, together with the limited-time flag.
                        algoliaProductResponse.retailerId = Integer.parseInt(retailerId)
                        algoliaProductResponse.isLimitedTimeSaving = true

                        // Returns -1 when the pair is already gone, for example when the row was
                        // bound twice and an earlier response removed it.
                        val boundIndex = pairRetailer.indexOfFirst { it === boundPair }
                        val holderPosition = holder.absoluteAdapterPosition
                        // The holder may since have been recycled for another retailer or
                        // detached. It is only written to while its current position still points
                        // at this pair.
                        val isHolderCurrent = holderPosition != RecyclerView.NO_POSITION && holderPosition == boundIndex

                        if (isHolderCurrent) holder.binding.rvLimitedTimeSavingProductsShimmer.visibility = View.GONE

                        // Only products with a promotion count, capped at four. For example, ten
                        // available products with three promoted give a list of three, which leads
                        // to removal below.
                        val listOfProducts = algoliaProductResponse
                            .getAvailableProductModels(itemToRemove = null)
                            .filter { it.hasPromotionObject() }
                            .take(4)

                        // Retailers with fewer than four promoted products are dropped from the list
                        if (listOfProducts.size < 4) {
                            // Covers a list that was already emptied before this response arrived,
                            // so onAllItemsRemoved can fire more than once.
                            if(pairRetailer.isEmpty()){
                                limitedTimeSavingChangeListener.onAllItemsRemoved()
                            }else if (boundIndex != -1){
                                // Removal uses the bound retailer's index at response time, which
                                // stays correct after rows above it have been removed.
                                pairRetailer.removeAt(boundIndex)
                                notifyItemRemoved(boundIndex)
                                if(pairRetailer.isEmpty()){
                                    limitedTimeSavingChangeListener.onAllItemsRemoved()
                                }
                            }
                        } else if (isHolderCurrent) {
                            // A two-column grid lays the four products out as two rows of two.
                            holder.binding.rvLimitedTimeSavingProducts.layoutManager =
                                GridLayoutManager(holder.binding.root.context, 2)
                            val ltsProductAdapter = LTSProductAdapter(listOfProducts)
                            holder.binding.rvLimitedTimeSavingProducts.adapter = ltsProductAdapter
                            holder.binding.rvLimitedTimeSavingProducts.visibility = View.VISIBLE
                        }
                    }

                    // Any failure drops the retailer row, using the same index and holder checks
                    // as the success path.
                    override fun onFail(`object`: Any?) {
                        val boundIndex = pairRetailer.indexOfFirst { it === boundPair }
                        val holderPosition = holder.absoluteAdapterPosition
                        if (holderPosition != RecyclerView.NO_POSITION && holderPosition == boundIndex) {
                            holder.binding.rvLimitedTimeSavingProducts.visibility = View.GONE
                            holder.binding.rvLimitedTimeSavingProductsShimmer.visibility = View.GONE
                        }
                        // The index check skips removal when the row is already gone.
                        if(boundIndex != -1){
                            pairRetailer.removeAt(boundIndex)
                            notifyItemRemoved(boundIndex)
                            if(pairRetailer.isEmpty()){
                                limitedTimeSavingChangeListener.onAllItemsRemoved()
                            }
                        }
                        `object`.toString()
                    }
                },
                20,
                0,
                true
            )
        }

        // The shimmer grid is made visible on every bind and stays visible until a callback for a
        // still-current holder hides it.
        holder.binding.rvLimitedTimeSavingProductsShimmer.layoutManager =
            GridLayoutManager(holder.binding.root.context, 2)
        val lTSShimmerAdapter = LTSShimmerAdapter()
        holder.binding.rvLimitedTimeSavingProductsShimmer.adapter = lTSShimmerAdapter
        holder.binding.rvLimitedTimeSavingProductsShimmer.visibility = View.VISIBLE
        // Reads the position at click time instead of the bind-time position, so rows shifted by
        // earlier removals report their present index.
        holder.binding.clOverlay.setOnClickListener {
            limitedTimeSavingChangeListener.onItemClick(holder.absoluteAdapterPosition, pairRetailer[holder.absoluteAdapterPosition])
        }
        holder.binding.rvLimitedTimeSavingProducts.isEnabled = false

        ImageLoader.getInstance().load(
            pairRetailer[position].first.photoUrlSquare,
            holder.binding.ivRetailer,
            false,
            false,
            R.drawable.eg_product_placeholder
        )

        // A null or empty marketing label hides the offer text instead of showing an empty view.
        if (pairRetailer[position].first.marketingLabel.isNullOrEmpty()) {
            holder.binding.tvOfferText.visibility = View.GONE
        } else {
            holder.binding.tvOfferText.text = pairRetailer[position].first.marketingLabel
            holder.binding.tvOfferText.visibility = View.VISIBLE
        }
        holder.binding.tvRetailerName.text = pairRetailer[position].first.companyName
        val storeDeliveryTime = AppUtils.getStoreDeliveryTime(pairRetailer[position].first)
        // When the delivery time text equals the eg_min_60 string, the bike label is used, and
        // otherwise the truck label. Both forms are the label, then the delivery day, then the
        // time text.
        val storeDeliveryTimeUi = if (TextUtils.equals(
                storeDeliveryTime,
                holder.binding.tvETA.context.getString(R.string.eg_min_60)
            )
        ) {
            "${AppUtils.getStringValue(R.string.eg_bike)} ${
                AppUtils.getStoreDeliveryDay(
                    pairRetailer[position].first
                )
            } $storeDeliveryTime"
        } else {
            "${AppUtils.getStringValue(R.string.eg_truck)} ${
                AppUtils.getStoreDeliveryDay(
                    pairRetailer[position].first
                )
            } $storeDeliveryTime"
        }
        holder.binding.tvETA.text = storeDeliveryTimeUi
        // For Arabic, the ETA direction is resolved as right-to-left whenever the text holds any
        // strong right-to-left character.
        if (AppUtils.isArabic()) holder.binding.tvETA.textDirection = View.TEXT_DIRECTION_ANY_RTL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LimitedTimeSavingViewHolder {
        val binding = EgLayoutLimitedTimeSavingItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LimitedTimeSavingViewHolder(binding)
    }
}
