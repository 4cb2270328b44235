/*
 * Renders a row of shipment tabs, one per unit of shipmentCount, highlighting the tab at
 * selectedIndex and passing the tapped position to callback. No list backs the adapter, so the
 * count alone sets the tabs. Tapping does not change selectedIndex here; the caller must update it
 * and rebind for the highlight to move. Tab width is fixed when each holder is created.
 */
package com.ixtatro.shoppercore.ui.orderdetail.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgItemShipmentTabsBinding
import com.ixtatro.shoppercore.utils.UiUtils

class ShipmentAdapter(
    val context: Context,
    var selectedIndex: Int,
    var shipmentCount: Int,
    var isFromOrderStatusFragment: Boolean = false,
    var callback: (Int) -> Unit
) : RecyclerView.Adapter<ShipmentAdapter.MyViewHolder>() {

    override fun getItemCount(): Int = shipmentCount

    inner class MyViewHolder(val binding: EgItemShipmentTabsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.apply {
            tvShipmentTitle.text = context.resources.getString(R.string.eg_shipment, "${position + 1}/${itemCount}")
            // A single shipment gets the merged title; otherwise position 1 of 3 shows "2/3".
            tvShipmentTitle.text = if (itemCount == 1) context.getString(R.string.eg_merged_shipment) else context.getString(R.string.eg_shipment, "${position + 1}/${itemCount}")
            // Both branches set background, text and icon tint, because recycled holders would
            // otherwise keep the previous tab's colors.
            if (selectedIndex == position) {
                cvShipmentView.setCardBackgroundColor(ContextCompat.getColor(context, UiUtils.getResIdFromAttribute(context, R.attr.newLightBlueBackgroundColor)))
                tvShipmentTitle.setTextColor(ContextCompat.getColor(context, UiUtils.getResIdFromAttribute(context, R.attr.colorPrimary)))
                ivShipmentIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        UiUtils.getResIdFromAttribute(context, R.attr.colorPrimary)
                    )
                )
            } else {
                cvShipmentView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.off_white))
                tvShipmentTitle.setTextColor(ContextCompat.getColor(context, R.color.black_400))
                ivShipmentIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.black_400
                    )
                )
            }
        }

        /**
         * The listener is re-set on every bind, so it reports the position this holder was last
         * bound to.
         */
        holder.itemView.setOnClickListener {
            callback(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(EgItemShipmentTabsBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            // The width uses the whole device display from Resources.getSystem(), not the parent's
            // width. A 192px margin on a 1080px screen gives (1080 - 192) / 2 = 444px per tab.
            val margin =
                context.resources.getDimension(if (isFromOrderStatusFragment) R.dimen.dp_25 else R.dimen.dp_64).toInt()
            // Each tab takes half of the screen width left after the margin
            val layoutParams = ViewGroup.LayoutParams(
                (Resources.getSystem().displayMetrics.widthPixels - margin) / 2, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            itemView.layoutParams = layoutParams
        }
    }
}
