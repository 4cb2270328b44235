/*
 * Shows each preformatted tier price as one row of a RecyclerView list. Every row gets its own
 * inflated view binding, and the Spanned text at that position is assigned to the row when it is
 * bound.
 */
package com.ixtatro.shoppercore.ui.product_detail.adapter

import android.content.Context
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.databinding.EgItemBuyMoreOffersBinding

/**
 * tier_prices is read directly for the count and on each bind, so the rows shown follow the list
 * as it stands when RecyclerView asks.
 */
class BuyMoreOffersAdapter(var context: Context, var tier_prices:ArrayList<Spanned>) :
    RecyclerView.Adapter<BuyMoreOffersAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: EgItemBuyMoreOffersBinding) : RecyclerView.ViewHolder(binding.root) 


    override fun getItemCount(): Int {
        return tier_prices.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val tierPriceText = tier_prices[position]
        // Passing the Spanned itself, not a String, keeps its styling spans in the text view.
        holder.binding.tvBuyMoreOffers.text = tierPriceText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = EgItemBuyMoreOffersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }
}
