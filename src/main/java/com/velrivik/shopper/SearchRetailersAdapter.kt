/*
 * A RecyclerView adapter that shows each Retailer's name in a row built from the subcategory title
 * layout. When a row is tapped, its Retailer is passed to the listener's retailerClicked.
 */
package com.velrivik.shopper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.model.Retailer

class SearchRetailersAdapter(private val retailers: ArrayList<Retailer>, val listener: WrapperSearchActivity.RetailerSuggestionClickListener) :
    RecyclerView.Adapter<SearchRetailersAdapter.RetailerViewHolder>() {

    override fun getItemCount(): Int = retailers.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetailerViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params are resolved.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_subcategory_title_wrapper, parent, false)
        return RetailerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RetailerViewHolder, position: Int) {
        holder.bindView(retailers[position])
    }

    inner class RetailerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvSubCatTitle:TextView = itemView.findViewById(R.id.tvSubCatTitle)
        fun bindView(retailer: Retailer) {
            tvSubCatTitle.text = retailer.retailerName
            // The click listener is set again on every bind. A recycled holder then reports the
            // retailer it currently shows, not the one it was first bound to.
            itemView.setOnClickListener {
                listener.retailerClicked(retailer)
            }
        }

    }
}
