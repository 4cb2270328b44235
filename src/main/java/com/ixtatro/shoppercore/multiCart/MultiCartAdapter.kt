/*
 * Shows one card per store in the multi-cart list: store name and image, delivery time, an SDK
 * banner slider and a horizontal strip of product thumbnails. setData replaces the adapter's own
 * list and redraws every card. Each bind replaces the card's click handlers. A tap on the card
 * reports the item's list index through itemClickListener. A banner tap first switches the
 * selected retailer and posts AllBannerSelected when the banner maps to a known retailer, then
 * always reports the banner position through bannerCallListener.
 */
package com.ixtatro.shoppercore.multiCart

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.interfaces.AllBannersClickListener
import com.ixtatro.shoppercore.ktx.logV
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.ui.custom.BannerSliderView
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.ImageLoader
import com.sendbird.uikit.activities.viewholder.BaseViewHolder

class MultiCartAdapter(
     val mContext: Context,
     private val onItemClick: (Int) -> Unit
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * This list belongs to the adapter; setData copies elements into it rather than keeping the
     * caller's list.
     */
    var multiCartDataList: ArrayList<MultiCartData> = ArrayList()


    /**
     * getItemViewType returns this value for every position, so all rows use the same layout and
     * holder.
     */
    private var VIEW_TYPE_EVENT = 0


    var itemClickListener: ((position: Int) -> Unit)? = null
    /**
     * This is called with the banner's position after every banner tap, whether or not a retailer
     * was matched.
     */
    var bannerCallListener: ((position: Int) -> Unit)? = null

    private var VIEW_TYPE_EMPTY = 1

    override fun getItemCount(): Int = multiCartDataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever builds ViewHolder, so the throwing branch is reached only
        // if another holder type is added.
        if (position != RecyclerView.NO_POSITION) {
            when (holder) {
                is ViewHolder -> {
                    holder.bind(multiCartDataList[position])
                }
                else -> {
                    throw IllegalArgumentException("Invalid ViewHolder")
                }
            }
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.eg_multi_cart_items, parent, false)
        return ViewHolder(view)

    }

    fun setData(multiCartItem: ArrayList<MultiCartData>) {
        multiCartDataList.clear()
        multiCartDataList.addAll(multiCartItem)
        notifyDataSetChanged()
    }

    /**
     * With a single view type, onCreateViewHolder ignores viewType and always inflates
     * eg_multi_cart_items.
     */
    override fun getItemViewType(position: Int): Int = VIEW_TYPE_EVENT


    /**
     * bind runs again each time a card is reused, and each run rebuilds the nested product adapter
     * and both click listeners.
     */
    inner class ViewHolder(view: View) : BaseViewHolder<MultiCartData>(view) {
        private val tvStoreName: TextView = view.findViewById(R.id.tvStoreName)
        private val ivStoreImage: ImageView = view.findViewById(R.id.ivStoreImage)
        private val rvProductItem: RecyclerView = view.findViewById(R.id.rvProductItems)
        private val tvStoreDeliveryTime: TextView = view.findViewById(R.id.tvStoreDeliveryTime)
        private val clParent: ConstraintLayout = view.findViewById(R.id.clParent)
        val banners: BannerSliderView = view.findViewById(R.id.banners)
        private val ivSelection: ImageView = view.findViewById(R.id.ivCartSelection)

        @SuppressLint("SetTextI18n")
        override fun bind(multiCartData: MultiCartData) {


            /** For Banner implementation*/

            banners.visibility = if(multiCartData.banners.isNullOrEmpty()){
                View.GONE
            }else{
                View.VISIBLE
            }


            banners.loadSDKBanners(multiCartData.id.toString(),
                BannerLocations.MULTI_CART_TIER) {
                banners.visibility = View.VISIBLE
            }

            multiCartData.banners


            // A new listener object is made on every bind, so each card's taps go to the listener
            // from its most recent bind.
            banners.listener = object : AllBannersClickListener{
                override fun onBannerClicked(banner: BannerModel, position: Int) {
                    // The non-null assertion throws NullPointerException if the session holds no
                    // retailer list when a banner is tapped.
                    val list = SessionManager.getInstance().retailers!!

                    val retailer = banner.getRetailer(list)
                    if (retailer != null) {
                        DatabaseManager.resetRetailerId(retailer)
                        BusProvider.getInstance()
                                .eventBus.post(AllBannerSelected(banner, position))
                        logV("Retailer: " + DatabaseManager.getSelectedRetailer())
                    }
                    bannerCallListener?.invoke(position)
                }

            }



            tvStoreName.text = multiCartData.storeName
            val photoUrl = multiCartData.photoUrl
            // The store image loads only when a URL is present; a null URL leaves whatever the
            // image view already holds.
            if (photoUrl != null) ImageLoader.getInstance()
                .load(photoUrl, ivStoreImage, false, false, R.drawable.eg_product_placeholder)
            ivSelection?.visibility = View.VISIBLE
            val date: String
            val slots: String
            var nextDeliveryType: String = ""

            var slotManagerImage = 0
            // The delivery text and icon are set only when delivery slots exist; otherwise
            // tvStoreDeliveryTime keeps its previous content.
            if (multiCartData.deliverySlots != null) {

                val storeDeliveryTimeInstant = AppUtils.getStoreDeliveryTimeInstant(multiCartData.deliverySlots)

                // If the slot text equals the instant-delivery string, the card gets no "next
                // delivery" prefix and the bolt icon. Any other text gets the prefix and the
                // slot-card icon.
                if (TextUtils.equals(storeDeliveryTimeInstant, AppUtils.getStringValue(R.string.eg_store_status_instant_delivery))) {
                    nextDeliveryType = ""
                    slotManagerImage = R.drawable.eg_ic_bolt
                } else {
                    nextDeliveryType = AppUtils.getStringValue(R.string.eg_next_delivery)
                    slotManagerImage = R.drawable.eg_ic_store_card_slot

                }

                date = AppUtils.getStoreDeliveryDayOnlyDayShow(multiCartData.deliverySlots)
                slots = storeDeliveryTimeInstant

                // For date D and slot S, concatThree is "D S". It goes into eg_tv_slot_format
                // after the prefix, and the result is parsed as HTML.
                val concatThree = date + " " + slots
                tvStoreDeliveryTime.text = Html.fromHtml(ShopperCoreData.getContext().getString(R.string.eg_tv_slot_format, nextDeliveryType, concatThree))




                // For instant delivery, the formatted text is replaced by the bare instant string,
                // so the date is dropped.
                if (slots == AppUtils.getStringValue(R.string.eg_store_status_instant_delivery))
                    tvStoreDeliveryTime.text = AppUtils.getStringValue(R.string.eg_store_status_instant_delivery)
                // Icon goes on the start side: left for LTR, right for Arabic
                tvStoreDeliveryTime.setCompoundDrawablesWithIntrinsicBounds(if (AppUtils.isArabic) 0 else slotManagerImage, 0, if (AppUtils.isArabic) slotManagerImage else 0, 0)



            }


            // The nested adapter is given the item's own productsList, so its setData would change
            // this item's data.
            val adapter = MultiCardItemAdapter(multiCartData.productsList)
            // Products scroll horizontally inside the card and do not add rows to the outer list.
            rvProductItem.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            rvProductItem.setHasFixedSize(true)
            rvProductItem.adapter = adapter
            clParent.setOnClickListener {
                // indexOf returns the first element equal to the bound item. If setData has since
                // removed that item, it returns -1, and an equal earlier element gives that
                // element's index.
                val indexOfItem = multiCartDataList.indexOf(multiCartData)
                itemClickListener?.invoke(indexOfItem)
            }

        }
    }




}
