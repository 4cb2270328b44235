/*
 * Shows a row of chefs, each with an image and a name, and keeps one row marked as selected. The
 * selected index lives in the adapter. A tap on a different row moves that index, redraws the old
 * and new rows through notifyItemChanged so bindView recomputes their selected state, and then
 * reports the tapped index and chef to onItemClick. Tapping the row that is already selected does
 * nothing.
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
import com.velrivik.shopper.model.recipe.Chef
import com.velrivik.shopper.utils.ImageLoader

/**
 * selectedPosition defaults to 0, so the first chef shows as selected unless the caller passes
 * another index. After that, only clicks handled in bindView change it.
 */
class ChefsAdapter(
    private val retailerTypes: List<Chef>,
    private val context: Context,
    private var selectedPosition: Int = 0,
    private val onItemClick: (Int, Chef) -> Unit

) : RecyclerView.Adapter<ChefsAdapter.StoreCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreCategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_store_category, parent, false)
        return StoreCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: StoreCategoryViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemCount(): Int = retailerTypes.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returning the position gives every row its own view type, so a holder is only ever reused
     * for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class StoreCategoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val layoutCategory: ConstraintLayout = itemView.findViewById(R.id.layoutCategory)
        private val ivCategory: ImageView = itemView.findViewById(R.id.ivCategory)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val card:CardView = itemView.findViewById(R.id.card)

        fun bindView(position: Int) {
            val retailerType = retailerTypes[position]
            // imageUrl must be non-null for every chef, because the !! throws otherwise.
            ImageLoader.getInstance().load(retailerType.imageUrl!!,ivCategory)
            tvTitle.text = retailerType.name
            // Selection is derived again on every bind, so the notifyItemChanged calls in the
            // click handler are enough to move the highlight.
            val isSelected = selectedPosition == position
            tvTitle.isSelected = isSelected
            layoutCategory.isSelected = isSelected
            card.radius = context.resources.getDimension(R.dimen.dp_8)
            itemView.setOnClickListener {
                // Skip if the clicked item is the same as the currently selected item
                if (selectedPosition != position) {
                    // The old index is saved first because selectedPosition is overwritten next.
                    // For example, moving from 0 to 3 redraws rows 0 and 3.
                    val oldSelectedPosition = selectedPosition
                    selectedPosition = position
                    notifyItemChanged(oldSelectedPosition)  // Uncheck the old selection
                    notifyItemChanged(selectedPosition)     // Check the new selection

                    onItemClick(position, retailerType)    // Trigger the click listener
                }
            }
        }
    }
}
