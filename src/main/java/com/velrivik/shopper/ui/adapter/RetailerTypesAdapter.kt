/*
 * Lists retailer types as selectable category tiles and tracks one selected index, which starts at
 * the constructor's selectedPosition (0 by default). Each bind loads the type's image and name,
 * marks the title and layout as selected or not, and tints the icon with app_green when selected
 * or icon_color otherwise. A tap on an unselected tile moves the selection, asks RecyclerView to
 * rebind both the old and the new row, and then reports the position and type to the onItemClick
 * lambda.
 */
package com.velrivik.shopper.ui.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.model.retailer.RetailerType
import com.velrivik.shopper.utils.ImageLoader

class RetailerTypesAdapter(
    private val retailerTypes: List<RetailerType>,
    private val context: Context,
    private var selectedPosition: Int = 0,
    private val onItemClick : (Int, RetailerType)-> Unit
) : RecyclerView.Adapter<RetailerTypesAdapter.StoreCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreCategoryViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_store_category, parent, false)
        return StoreCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: StoreCategoryViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemCount(): Int {
        return retailerTypes.size
    }

    /**
     * Ids are the positions themselves, so an id only names the same type while the list keeps its
     * order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class StoreCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val layoutCategory: ConstraintLayout = itemView.findViewById(R.id.layoutCategory)
        private val ivCategory: ImageView = itemView.findViewById(R.id.ivCategory)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private var card: CardView? = null

        fun bindView(position: Int) {
            val retailerType = retailerTypes[position]
            ImageLoader.getInstance().load(retailerType.imageUrl, ivCategory)
            tvTitle.text = retailerType.name
            val isSelected = selectedPosition == position

            tvTitle.isSelected = isSelected
            layoutCategory.isSelected = isSelected
            ivCategory.setColorFilter(
                ContextCompat.getColor(
                    context,
                    if (isSelected) R.color.app_green else R.color.icon_color
                ), PorterDuff.Mode.SRC_IN
            )

            itemView.setOnClickListener {
                // A tap on the tile that is already selected does nothing: no rows are rebound and
                // the callback is not called.
                if (selectedPosition != position) {
                    val previousPosition = selectedPosition
                    selectedPosition = position
                    // Rebinding the previous row clears its highlight and rebinding the new row
                    // applies it; only these two rows change, so the rest of the list is left
                    // alone.
                    notifyItemChanged(previousPosition)
                    notifyItemChanged(this@RetailerTypesAdapter.selectedPosition)
                    onItemClick.invoke(position, retailerType)
                }
            }
        }
    }

}
