/*
 * Shows delivery days as a row of tiles and highlights the tile whose slotPickerDate matches the
 * selected slot. A tap stores that tile's slot as selected and redraws every tile. The rebind of
 * the matching tile is what calls onItemClick with its position, so the callback also fires
 * whenever that tile is bound, including the first display.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot

class DeliverySlotsDaysAdapter (
    private val context: Context, private val slots: List<RetailerDeliverySlot>,
    private var selectedSlot: RetailerDeliverySlot?,
    private val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<DeliverySlotsDaysAdapter.MyViewHolder>() {

    /**
     * Starts at 0 whatever selectedSlot is, and changes only when a tile is tapped.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int {
        return slots.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        return MyViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.eg_row_delivery_slot_day, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val slot = slots[position]
        // Matching is by slotPickerDate alone, so any slot with the same date is drawn as
        // selected.
        if (selectedSlot!= null && selectedSlot!!.slotPickerDate.equals(slot.slotPickerDate)) {
            holder.layoutSlot.background = context?.let { ContextCompat.getDrawable(it, R.drawable.eg_background_slot_selected_radius_8dp) }
            holder.tvDate.setTextColor(context.resources.getColor(R.color.white))
            holder.tvDay.setTextColor(context.resources.getColor(R.color.white))
            // The callback runs during binding, so it repeats each time this tile is rebound, for
            // example when it scrolls back into view, and not only once per tap.
            onItemClick.invoke(position)
        } else {
            holder.layoutSlot.background = context?.let { ContextCompat.getDrawable(it, R.drawable.eg_background_slot_unselected_radius_8dp) }
            holder.tvDate.setTextColor(context.resources.getColor(R.color.black_500))
            holder.tvDay.setTextColor(context.resources.getColor(R.color.black_500))
        }


        holder.tvDate.text = slot.day_name
        holder.tvDay.text = slot.slotPickerDate

        holder.itemView.setOnClickListener { v: View? ->
            selectedSlot = slots[position]
            selectedPosition = position
            // Rebinding every tile clears the old highlight and lets the new tile's bind call
            // onItemClick.
            notifyDataSetChanged()
            }
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvDate: TextView = view.findViewById(R.id.tvDate)
        var tvDay: TextView = view.findViewById(R.id.tvDay)
        var layoutSlot: ConstraintLayout = view.findViewById(R.id.layoutSlot)
    }

}
