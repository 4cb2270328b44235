/*
 * A RecyclerView adapter that shows each RetailerData's name and photo, loading the photo from
 * photoUrl through ImageLoader. A tap on a row's retailer layout is passed to the
 * RetailerClickListener with that item.
 */
package com.velrivik.shopper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.model.smilesRetailers.RetailerData
import com.ixtatro.shoppercore.utils.ImageLoader

class SmilesRetailersAdapter(private val retailers: ArrayList<RetailerData>, val listener: RetailerClickListener) :
    RecyclerView.Adapter<SmilesRetailersAdapter.RetailerViewHolder>() {

    override fun getItemCount(): Int = retailers.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetailerViewHolder {
        // The row layout must contain layoutRetailerData from this app's R, plus tvRetailerName
        // and ivRetailer from shoppercore's R. Otherwise findViewById returns null and the
        // non-null fields fail.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_smiles_retailer, parent, false)
        return RetailerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RetailerViewHolder, position: Int) {
        holder.bindView(retailers[position])
    }

    inner class RetailerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val layoutRetailer:ConstraintLayout = itemView.findViewById(R.id.layoutRetailerData)
        private val tvRetailerName:TextView = itemView.findViewById(com.ixtatro.shoppercore.R.id.tvRetailerName)
        private val ivRetailer:ImageView = itemView.findViewById(com.ixtatro.shoppercore.R.id.ivRetailer)
        fun bindView(retailer: RetailerData) {
            tvRetailerName.text = retailer.retailerName
            // A recycled holder gets a new load request for the current retailer's photoUrl each
            // time it is bound.
            ImageLoader.getInstance().load(retailer.photoUrl, ivRetailer)
            // Only the inner ConstraintLayout is clickable, not the whole itemView. The listener
            // is replaced on each bind so it carries the current retailer.
            layoutRetailer.setOnClickListener { listener.onRetailerClicked(retailer) }

        }
    }
}
