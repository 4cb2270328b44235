/*
 * Feeds a RecyclerView a fixed count of two rows, each built from the shipment slot layout
 * binding. Binding a row sets nothing per position, so both rows show the layout as inflated.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.databinding.EgShipmentSlotsBinding

class ShipmentSlotAdapter(val context: Context): RecyclerView.Adapter<ShipmentSlotAdapter.MyViewHolder>() {


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            EgShipmentSlotsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return 2
    }

    inner class MyViewHolder(val binding: EgShipmentSlotsBinding): RecyclerView.ViewHolder(binding.root) {

    }
}
