/*
 * Binds retailers to store cards that show a name, a logo, an optional background image and a
 * delivery line. The card layout is fixed by two flags when holders are created. Each bind then
 * chooses between an estimated-minutes text and a delivery slot text with a timer icon. A tap
 * records the card's row and 1-based position in selectedStore before calling onItemClick.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.ktx.toSpannedFromHTML
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.sortStores
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ImageLoader
import java.util.ArrayList

class StoresAdapter(var list: ArrayList<Retailer>, var onItemClick: OnItemClick) :
	RecyclerView.Adapter<StoresAdapter.MyViewHolder?>() {
	class SelectedStore(val row: Int, val position: Int)


	/**
	 * Both flags are read only in onCreateViewHolder, so they must be set before the first holders
	 * are created to change the layout.
	 */
	var isUniversalStores = false
	var isSpecialtyStore = false
	var selectedStore: SelectedStore? = null

	/**
	 * sortStores runs once, at construction; the adapter does not reorder list afterwards.
	 */
	init {
		list.sortStores()
	}


	override fun getItemCount(): Int {
		return list.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
		// The universal layout is used only when isUniversalStores is true and isSpecialtyStore is
		// false; every other combination inflates the specialty layout.
		val view = LayoutInflater.from(parent.context).inflate(
			if ((!isSpecialtyStore && isUniversalStores)) R.layout.eg_row_hypermarket_store_universal else R.layout.eg_row_specialty_store,
			parent,
			false
		)

		return MyViewHolder(view)
	}

	override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
		val adapterPosition = holder.bindingAdapterPosition

		val retailer = list[adapterPosition]
		val storeDeliveryTime = AppUtils.getStoreDeliveryTime(retailer)
		// The minutes text requires the store to be open and to offer instant or instant-scheduled
		// delivery. Otherwise the slot text, the delivery day followed by the time, is shown.
		val isEtaEnable = retailer.storeOpened && (retailer.isDeliveryInstant || retailer.isDeliveryInstantSchedule)
		val timerRes = R.drawable.eg_ic_store_card_slot
		val slot = "${AppUtils.getStoreDeliveryDay(retailer)} $storeDeliveryTime"
		if (AppUtils.isPredictiveEtaEnable()) {
			holder.tvStoreDeliveryTime.text = when {
				isEtaEnable -> {
					val formattedTitle = ShopperCoreData.getContext().getString(
						R.string.eg_estimated_delivery_time_in_mins,
						retailer.minutesFromRange.toString()
					)
					formattedTitle.toSpannedFromHTML()
				}

				else -> Html.fromHtml(
					ShopperCoreData.getContext().getString(R.string.eg_tv_slot_format, "", slot)
				)
			}
			// The minutes text gets no icon. The timer icon sits on the left, or on the right when
			// AppUtils.isArabic() is true.
			val slotIcon = if (!isEtaEnable) timerRes else 0
				holder.tvStoreDeliveryTime.setCompoundDrawablesWithIntrinsicBounds(
					if (AppUtils.isArabic()) 0 else slotIcon,
					0,
					if (AppUtils.isArabic()) slotIcon else 0,
					0
				)
		} else {
			holder.tvStoreDeliveryTime.text = Html.fromHtml(
				ShopperCoreData.getContext().getString(R.string.eg_tv_slot_format, "", slot)
			)
			holder.tvStoreDeliveryTime.setCompoundDrawablesWithIntrinsicBounds(
				if (AppUtils.isArabic()) 0 else timerRes,
				0,
				if (AppUtils.isArabic()) timerRes else 0,
				0
			)
		}


		holder.tvStoreName.text = retailer.companyName

		ImageLoader.getInstance()
			.load(retailer.photoUrlSquare, holder.ivStoreIcon, false, false, R.drawable.eg_product_placeholder)


		holder.ivStoreImage?.let { ivStoreImage ->
			ImageLoader.getInstance().load(retailer.bgPhotoUrl, ivStoreImage)
		}

		holder.ivStoreIcon.contentDescription = retailer.companyName

		holder.itemView.setOnClickListener {
			// With more than five stores, row alternates between 1 and 2 by position; otherwise it
			// is always 1. Example: with 8 stores, a tap at position 3 gives row 2 and a stored
			// position of 4.
			val row = if (list.size > 5) (1 + (position) % 2) else 1
			selectedStore = SelectedStore(row, position + 1)
			onItemClick.onItemClick(position, retailer)
		}
	}

	inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		var tvStoreDeliveryTime: TextView = itemView.findViewById(R.id.tvStoreDeliveryTime)
		var tvStoreName: TextView = itemView.findViewById(R.id.tvStoreName)
		var ivStoreIcon: ImageView = itemView.findViewById(R.id.ivStoreIcon)
		/**
		 * This view may be missing from the inflated layout, in which case it is null and the
		 * background image load is skipped.
		 */
		var ivStoreImage: ImageView? = itemView.findViewById(R.id.ivStoreImage)
	}
}
