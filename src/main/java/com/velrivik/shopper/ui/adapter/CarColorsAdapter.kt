/*
 * Shows vehicle colour swatches as cards with a name, highlighting one row at a time.
 * selectedPosition starts at 0, so the first colour is highlighted until the user taps another.
 * The selected row gets isSelected set and dp_2 padding around its icon layout. A tap swaps the
 * selection and redraws both rows. There is no callback, so the choice is exposed only through the
 * public selectedPosition.
 */
package com.velrivik.shopper.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.ixtatro.shoppercore.webcalls.VehicleAttribute

class CarColorsAdapter(private val list: List<VehicleAttribute>) : RecyclerView.Adapter<CarColorsAdapter.MyViewHolder>() {
    var selectedPosition = 0
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_color, parent, false)
        // context is assigned here, before any bind needs it to resolve the padding dimension.
        context = parent.context
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var padding: Int
        var isSelected: Boolean = false
        if (selectedPosition == position) {
            padding = context.resources.getDimension(R.dimen.dp_2).toInt()
            isSelected = true
        } else {
            padding = 0
        }
        // Unselected rows explicitly reset isSelected and padding to 0, because a recycled holder
        // would otherwise keep a previous row's highlighted look.
        holder.layoutChefIcon.isSelected = isSelected
        holder.layoutChefIcon.setPadding(padding, padding, padding, padding)
        val index = holder.adapterPosition
        // Any '#' is stripped and one is prepended, so both "FF0000" and "#FF0000" become
        // "#FF0000". Color.parseColor throws IllegalArgumentException on a malformed value.
        holder.card.setCardBackgroundColor(Color.parseColor("#" + list[index].color.replace("#", "")))
        holder.tvTitle.text = list[index].name
        holder.itemView.setOnClickListener {
            if (selectedPosition != position) {
                // The old index is kept so that row can still be redrawn after selectedPosition
                // moves.
                val lastSelectedPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(lastSelectedPosition)
                notifyItemChanged(selectedPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivCategory: ImageView = itemView.findViewById(R.id.ivChef)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var layoutChefIcon: ConstraintLayout = itemView.findViewById(R.id.layoutChefIcon)
        var card: CardView = itemView.findViewById(R.id.card)
    }
}
