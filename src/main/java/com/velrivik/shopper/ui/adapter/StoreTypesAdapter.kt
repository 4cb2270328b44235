/*
 * Shows retailer types as cards and keeps one selected position in selectedPosition, which
 * defaults to 0. Each bind loads the type's image and name, and it marks the title and layout as
 * selected when that row is the current one. A click on a different row moves the selection,
 * rebinds the old and new rows and then reports the position and type to onItemClick. Clicking the
 * row that is already selected does nothing.
 */
package com.velrivik.shopper.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.model.retailer.RetailerType
import com.velrivik.shopper.utils.ImageLoader

class StoreTypesAdapter(
    private val retailerTypes: List<RetailerType>,
    private val context: Context,
    private var selectedPosition: Int = 0,
    private val onItemClick: (Int, RetailerType) -> Unit
) : RecyclerView.Adapter<StoreTypesAdapter.StoreCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreCategoryViewHolder =
        StoreCategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_store_category, parent, false)
        )

    override fun onBindViewHolder(holder: StoreCategoryViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemCount(): Int = retailerTypes.size
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Every position gets its own view type, so holders are never shared between rows.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class StoreCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val layoutCategory: ConstraintLayout = itemView.findViewById(R.id.layoutCategory)
        private val ivCategory: ImageView = itemView.findViewById(R.id.ivCategory)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val card: CardView = itemView.findViewById(R.id.card)

        fun bindView(position: Int) {
            val type = retailerTypes[position]

            ImageLoader.getInstance().load(type.imageUrl, ivCategory)
            tvTitle.text = type.name

            // The selection state is recomputed on every bind, so the highlight only moves when a
            // row is rebound through notifyItemChanged.
            tvTitle.isSelected = selectedPosition == position
            layoutCategory.isSelected = selectedPosition == position
            card.radius = context.resources.getDimension(R.dimen.dp_8)

            val paddingSize = context.resources.getDimension(R.dimen.dp_2).toInt()
            ivCategory.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)

            // The listener captures this bind's position and type, and each rebind replaces it.
            // Example: with row 0 selected, a click on row 3 rebinds rows 0 and 3 and then calls
            // onItemClick(3, type).
            itemView.setOnClickListener {
                if (selectedPosition != position) {
                    // The old position has to be saved before it is overwritten, so its row can be
                    // rebound without the highlight.
                    val previousSelectedPosition = selectedPosition
                    selectedPosition = position
                    notifyItemChanged(previousSelectedPosition)
                    notifyItemChanged(selectedPosition)
                    onItemClick(position, type)
                }
            }
        }
    }
}
