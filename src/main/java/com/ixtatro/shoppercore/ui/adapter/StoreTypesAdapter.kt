/*
 * Lists retailer type names and keeps at most one row highlighted, the one at selectedPosition.
 * Each bind styles the row as selected or unselected and attaches a click handler. That handler
 * moves the selection, rebinds the old and new rows through notifyItemChanged, and then reports
 * the tap through onItemClick.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.model.retailer.RetailerType

class StoreTypesAdapter(
	private val retailerTypes: List<RetailerType>,
	private val context: Context,
	private var selectedPosition: Int = 0,
	private val onItemClick: (Int, RetailerType) -> Unit
) : RecyclerView.Adapter<StoreTypesAdapter.StoreCategoryViewHolder>() {

	override fun getItemCount() = retailerTypes.size

	inner class StoreCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		val tvSubCatTitle: TextView = itemView.findViewById(R.id.tvSubCatTitle)
		val layoutSubCat: View = itemView.findViewById(R.id.layoutSubCat)

		/**
		 * Both branches set the background and text color, because a rebind after a selection
		 * change must undo the row's previous style.
		 */
		fun bindView(position: Int) {
			var drawable: Drawable?
			if (selectedPosition == position) {
				drawable = ShopperCoreData.getContext().getDrawable(R.drawable.eg_background_view_all)
				layoutSubCat.background = drawable
				tvSubCatTitle
					.setTextColor(ShopperCoreData.getContext().getResources().getColor(R.color.white))
			} else {
				drawable = ShopperCoreData.getContext().getResources()
					.getDrawable(R.drawable.eg_background_unselected_sub_cat, context.getTheme())
				layoutSubCat.background = drawable
				tvSubCatTitle
					.setTextColor(
						ShopperCoreData.getContext().getResources()
							.getColor(R.color.eg_new_font_color)
					)
			}

			val retailerType = retailerTypes[position]
			tvSubCatTitle.text = retailerType.name
			itemView.setOnClickListener {
				// Tapping the row that is already selected does nothing. Example: with row 0
				// selected, tapping row 2 rebinds rows 0 and 2 and calls onItemClick(2,
				// retailerTypes[2]).
				if (selectedPosition != position) {
					val previousSelected = selectedPosition
					selectedPosition = position
					notifyItemChanged(previousSelected)
					notifyItemChanged(selectedPosition)
					onItemClick(position, retailerType)
				}
			}
		}

	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	) = StoreCategoryViewHolder(
		LayoutInflater.from(parent.context)
			.inflate(
				R.layout.eg_row_subcategory_title,
				parent,
				false
			)
	)

	override fun onBindViewHolder(holder: StoreCategoryViewHolder, position: Int) {
		holder.bindView(position)
	}

	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	/**
	 * Returning the position makes every row its own view type, so a holder is reused only for the
	 * same position.
	 */
	override fun getItemViewType(position: Int): Int {
		return position
	}
}
