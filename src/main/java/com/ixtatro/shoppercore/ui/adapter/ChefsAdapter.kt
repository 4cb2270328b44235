/*
 * Shows chefs as image-and-name categories with one selected at a time, starting from the index
 * passed in, which is 0 by default. Each holder binds by position: it loads the chef's image
 * through ImageLoader and marks the title and layout selected when the position matches. A tap on
 * another row moves the selection, rebinds the old and new rows and then reports the position and
 * chef to onItemClick.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.recipe.Chef
import com.ixtatro.shoppercore.utils.ImageLoader

class ChefsAdapter(
    private val retailerTypes: List<Chef>,
    private val context: Context,
    private var selectedPosition: Int = 0,
    private val onItemClick: (position: Int, RetailerCategories: Chef) -> Unit
) : RecyclerView.Adapter<ChefsAdapter.StoreCategoryViewHolder>() {
    override fun getItemCount(): Int {
        return retailerTypes.size
    }

    inner class StoreCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val layoutCategory: RelativeLayout = itemView.findViewById(R.id.layoutCategory)
        private val ivCategory: ImageView = itemView.findViewById(R.id.ivCategory)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val card: CardView = itemView.findViewById(R.id.card)
        fun bindView(position: Int) {
            val category:  Chef = retailerTypes[position]
            // imageUrl is asserted non-null, so a chef without an image URL throws here.
            ImageLoader.getInstance().load(category.imageUrl!!, ivCategory)
            tvTitle.text = category.name
            tvTitle.isSelected = selectedPosition == position
            layoutCategory.isSelected = selectedPosition == position
            card.radius = context.resources.getDimension(R.dimen.dp_8)
            // The listener captures the position from bind time, and selectItemClick compares it
            // with selectedPosition.
            itemView.setOnClickListener { view ->
                selectItemClick(position, category, view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreCategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.eg_row_store_category, parent, false)
        return StoreCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: StoreCategoryViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView never reuses a
     * holder built for one position at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    private fun selectItemClick(position: Int, category:  Chef, view: View) {
        // A repeat tap on the selected row neither rebinds nor calls onItemClick. Moving from row
        // 2 to row 5 rebinds rows 2 and 5 before the callback runs.
        if (selectedPosition != position) {
            val oldPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectedPosition)
            onItemClick(position, category)
        }
    }

}
