/*
 * Shows retailers as store rows with a name, an icon, a delivery-time line, a featured tint and a
 * new or marketing badge, and forwards row taps with the position and retailer to an OnItemClick.
 * setList1 replaces the contents of the adapter's own list and redraws everything. Each bind
 * recomputes all row state from the Retailer because holders are recycled. The delivery text
 * depends on AppUtils flags for predictive ETA and Arabic layout.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.ktx.toSpannedFromHTML
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.ui.custom.BannerSliderView
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ImageLoader
import kotlin.jvm.internal.Ref

class SDKHomeStoresAdapter(var onItemClick: OnItemClick) :
    RecyclerView.Adapter<SDKHomeStoresAdapter.MyViewHolder>() {
    var retailers: ArrayList<Retailer> = ArrayList()

    override fun getItemCount(): Int {
        return retailers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.eg_row_home_sdk,
            parent, false
        )
        return MyViewHolder(view)
    }

    /**
     * Clears and then adds, so the adapter keeps its own list object. Later changes to the passed
     * list do not show until setList1 is called again.
     */
    fun setList1(retailers: ArrayList<Retailer>){
        this.retailers.clear()
        this.retailers.addAll(retailers)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var banner: BannerSliderView
        var storeLayout: View
        var tvStoreDeliveryTime: TextView
        var tvStoreName: TextView
        var ivStoreIcon: ImageView
        /**
         * Nullable because the layout may not contain ivStoreImage, and bind only loads into it
         * when it is present.
         */
        var ivStoreImage: ImageView?
        var tvNewStore: TextView
        var tvMarketingLabel: TextView
        var clParent: View

        init {
            banner = itemView.findViewById(R.id.sdkHomeBanner)
            storeLayout = itemView.findViewById(R.id.layoutStore)
            tvStoreDeliveryTime = itemView.findViewById(R.id.tvStoreDeliveryTime)
            tvStoreName = itemView.findViewById(R.id.tvStoreName)
            ivStoreIcon = itemView.findViewById(R.id.ivStoreIcon)
            ivStoreImage = itemView.findViewById(R.id.ivStoreImage)
            tvNewStore = itemView.findViewById(R.id.tvNew)
            tvMarketingLabel = itemView.findViewById(R.id.tvMarketingLabel)
            clParent = itemView.findViewById(R.id.layoutStore)
        }
        fun bind(position: Int) {
            val retailer = Ref.ObjectRef<Retailer>()
            retailer.element = retailers[position]
            val storeDeliveryTime: String? = AppUtils.getStoreDeliveryTime(retailer.element)
            // Instant delivery needs the store to be open and at least one of the two instant
            // flags. A closed store with instant delivery still takes the non-instant branch.
            val isInstantDelivery: Boolean = retailer.element.storeOpened &&
                    (retailer.element.isDeliveryInstant || retailer.element.isDeliveryInstantSchedule)
            AppUtils.getStoreDeliveryDay(retailer.element)
            var deliveryCharges: CharSequence?
            if (AppUtils.isPredictiveEtaEnable()) {
                deliveryCharges = if (isInstantDelivery) {
                    ShopperCoreData.getContext().getString(
                        R.string.eg_estimated_delivery_time_in_mins,
                        retailer.element.minutesFromRange.toString()
                    ).toSpannedFromHTML()
                } else {
                    Html.fromHtml(
                        (AppUtils.getStringValue(R.string.eg_truck) + " "
                                + AppUtils.getStoreDeliveryDay(retailer.element) + " " + storeDeliveryTime)
                    )
                }
            } else {
                // Without predictive ETA, the bike label is chosen only when the delivery time
                // text exactly equals the eg_min_60 string. Any other value, including null, gets
                // the truck label.
                deliveryCharges = TextUtils.equals(
                    storeDeliveryTime,
                    itemView.context.getString(R.string.eg_min_60)
                )
                    .let {
                        if (it) {
                            AppUtils.getStringValue(R.string.eg_bike) + " " +
                                    AppUtils.getStoreDeliveryDay(retailer.element) + " " + storeDeliveryTime
                        } else {
                            AppUtils.getStringValue(R.string.eg_truck).toString() + " " + AppUtils.getStoreDeliveryDay(
                                retailer.element
                            ) + " " + storeDeliveryTime
                        }
                    }
            }
            tvStoreDeliveryTime.text = deliveryCharges
            // Text direction is set only for Arabic, and the non-Arabic case leaves the view's
            // direction as it is.
            if (AppUtils.isArabic()) tvStoreDeliveryTime.textDirection = View.TEXT_DIRECTION_ANY_RTL

            tvStoreName.text = retailer.element.companyName

            // The icon and the optional image both load the same photoUrlSquare, but only the icon
            // call passes the placeholder drawable.
            ImageLoader.getInstance()
                .load(
                    retailer.element.photoUrlSquare,
                    ivStoreIcon,
                    false,
                    false,
                    R.drawable.eg_product_placeholder
                )

            if (ivStoreImage != null) {
                ivStoreImage?.let {
                    ImageLoader.getInstance()
                        .load(retailer.element.photoUrlSquare, it)
                }
            }

            ivStoreIcon.contentDescription = retailer.element.companyName

            // The click reports the position captured at bind time along with the retailer.
            itemView.setOnClickListener {
                onItemClick.onItemClick(position, retailer.element)
            }
            //feature for parent id 16 and 1020
            if ((retailer.element.parentId == 16 || retailer.element.parentId == 1020) && retailer.element.isFeatured) {
                clParent.backgroundTintList =
                    ContextCompat.getColorStateList(itemView.context, R.color.feature_store_color)
            } else {
                // Resetting the tint to null matters because a recycled row may have been tinted
                // for a featured store.
                clParent.backgroundTintList = null
            }
            // The badges are exclusive: new wins over the marketing label, a non-empty label shows
            // itself and hides the new badge, and an empty or null label hides both. Every branch
            // sets both views because rows are recycled.
            if (retailer.element.isNew) {
                tvNewStore.visibility = View.VISIBLE
                tvMarketingLabel.visibility = View.GONE
            } else if (retailer.element.marketingLabel != null) {
                if (retailer.element.marketingLabel.length != 0) {
                    tvMarketingLabel.visibility = View.VISIBLE
                    tvMarketingLabel.text = retailer.element.marketingLabel
                    tvNewStore.visibility = View.GONE
                } else {
                    tvMarketingLabel.visibility = View.GONE
                    tvNewStore.visibility = View.GONE
                }
            } else {
                tvMarketingLabel.visibility = View.GONE
                tvNewStore.visibility = View.GONE
            }
        }
    }
}
