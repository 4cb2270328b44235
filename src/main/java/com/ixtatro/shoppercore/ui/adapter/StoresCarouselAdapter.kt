/*
 * Shows a selectable strip of titles: a fixed eg_all_stores label first, followed by one entry per
 * retailer company name. Adapter position 0 is the extra entry, and position n maps to list[n -
 * 1], which is why the count is one more than the list size. A tap moves the single highlighted
 * index, rebinds the old and new entries, and reports the retailer, or null for the first entry.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.utils.AppUtils

class StoresCarouselAdapter(
    private val list: List<Retailer>,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<StoresCarouselAdapter.MyViewHolder?>() {
    /**
     * The default 0 makes the eg_all_stores entry start highlighted.
     */
    var selectedPosition = 0
    /**
     * Assigned from the parent in onCreateViewHolder and read in onBindViewHolder, which works
     * because RecyclerView creates a holder before binding it.
     */
    lateinit var context: Context

    override fun getItemCount() = list.size + 1

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSubCatTitle: TextView = itemView.findViewById(R.id.tvSubCatTitle)
        var layoutSubCat: ConstraintLayout = itemView.findViewById(R.id.layoutSubCat)

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.eg_row_subcategory_title, parent, false
            )
        context = parent.context
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (selectedPosition == position) {
            holder.layoutSubCat.background =
                context.resources.getDrawable(R.drawable.eg_background_view_all, context.theme)
            holder.tvSubCatTitle.setTextColor(context.resources.getColor(R.color.white))
        } else {
            holder.layoutSubCat.background = context.resources.getDrawable(
                R.drawable.eg_background_unselected_sub_cat, context.theme
            )
            holder.tvSubCatTitle.setTextColor(context.resources.getColor(R.color.eg_new_font_color))
        }
        // Example: position 3 shows list[2]. For position 0, pos is -1 and is never used as an
        // index.
        val pos = position - 1
        if (position == 0) {
            holder.tvSubCatTitle.text = AppUtils.getStringValue(R.string.eg_all_stores)
        } else {
            holder.tvSubCatTitle.text = list[pos].companyName
        }
        holder.itemView.setOnClickListener {
            if (selectedPosition != position) {
                val previousSelected = selectedPosition
                selectedPosition = position
                notifyItemChanged(previousSelected)
                notifyItemChanged(selectedPosition)
                onItemClick.onItemClick(
                    position,
                    if (position == 0) null else list[pos]
                )
            }
        }
    }
}
