/*
 * Shows retailer categories with one selected row tracked in selectedPosition. Row 0 always shows
 * the local all-stores icon, and other rows load imageUrl through ImageLoader. The selected row is
 * marked selected and tinted app_green, while the others are tinted font_color. A click on a
 * different row moves the selection, refreshes the rows and reports the new position to
 * OnItemClick.
 */
package com.velrivik.shopper.ui.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.interfaces.OnItemClick
import com.velrivik.shopper.model.retailer.RetailerType
import com.velrivik.shopper.utils.ImageLoader

class StoreCategoryAdapter1(
    private val list: List<RetailerType>,
    private val context: Context,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<StoreCategoryAdapter1.MyViewHolder>() {

    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var ivCategory: ImageView = itemView.findViewById(R.id.ivCategory)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var layoutCategory: ConstraintLayout = itemView.findViewById(R.id.layoutCategory)

        /**
         * Reads selectedPosition on every bind, so a full rebind is enough to restyle all rows
         * after the selection changes.
         */
        fun bindView(position: Int) {
            if (position == 0) {
                ivCategory.setImageResource(R.drawable.ic_all_stores)
            } else {
                // At position 0 the item's imageUrl is ignored, but its name is still used as the
                // title below.
                ImageLoader.getInstance().load(list[position].imageUrl, ivCategory)
            }
            tvTitle.text = list[position].name
            // isSelected is set on both the title and the container so that state-dependent
            // styling follows the selection.
            tvTitle.isSelected = selectedPosition == position
            layoutCategory.isSelected = selectedPosition == position
            // SRC_IN paints the chosen color only where the icon has pixels, keeping its shape and
            // recoloring it completely.
            ivCategory.setColorFilter(
                ContextCompat.getColor(
                    context,
                    if (selectedPosition == position) R.color.app_green else R.color.font_color
                ), PorterDuff.Mode.SRC_IN
            )

            itemView.setOnClickListener {
                // Clicking the already selected row does nothing, so the callback never fires
                // twice for the same selection.
                if(selectedPosition!=position){
                    // The old index is kept so its row can be redrawn unselected;
                    // notifyDataSetChanged then rebinds every row as well.
                    val previousSelectedPosition=selectedPosition
                    selectedPosition=position
                    notifyItemChanged(previousSelectedPosition)
                    notifyItemChanged(selectedPosition)
                    notifyDataSetChanged()
                    // Sends the clicked position with null as the second argument.
                    onItemClick.onItemClick(position,null)
                }

            }

        }

    }

    /**
     * Starts at 0, the all-stores row; assigning it from outside does not notify, so rows restyle
     * only on the next bind.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_store_category, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
