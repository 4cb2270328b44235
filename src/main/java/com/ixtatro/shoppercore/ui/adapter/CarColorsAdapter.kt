/*
 * Shows vehicle colour attributes as selectable swatches, each row a card tinted with the
 * attribute's colour and labelled with its name. The adapter holds the selection as an index,
 * starting at the first row. Binding reads that index to mark and pad the chosen row, and a tap
 * moves it and rebinds only the old and new rows.
 */
package com.ixtatro.shoppercore.ui.adapter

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
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.webcalls.VehicleAttribute

class CarColorsAdapter constructor(private val list: List<VehicleAttribute> ): RecyclerView.Adapter<CarColorsAdapter.MyViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView calls before any bind, so
     * onBindViewHolder can read resources from it.
     */
    lateinit var context: Context
    var selectedPosition: Int = 0

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_color, parent, false)
        context = parent.context
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The selected row gets the dp_2 dimension as padding on every side. Every other row is
        // reset to zero, because a recycled view may still carry padding from an earlier bind.
        val padding = if (selectedPosition == position) context.resources.getDimension(R.dimen.dp_2).toInt() else 0
        holder.layoutChefIcon.isSelected = selectedPosition == position
        holder.layoutChefIcon.setPadding(padding, padding, padding, padding)
        holder.apply {
            val initialPosition: Int = bindingAdapterPosition
            // Any "#" in the stored colour is stripped and one is added, so "FF0000" and "#FF0000"
            // both parse. A value Color.parseColor cannot read throws.
            card.setCardBackgroundColor(
                Color.parseColor("#" + list[initialPosition].color.replace("#", ""))
            )
            tvTitle.text = list[initialPosition].name
            this.itemView.setOnClickListener { view ->
                onItemClickWrapper(position, view)
            }
        }
    }

    private fun onItemClickWrapper(
        position: Int,
        view: View
    ) {
        // Tapping the row that is already selected does nothing. If row 0 is selected and row 3 is
        // tapped, selectedPosition becomes 3 and rows 0 and 3 are rebound, so their padding and
        // selected state swap.
        if (selectedPosition != position) {
            val oldPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivCategory: ImageView = itemView.findViewById(R.id.ivChef)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var layoutChefIcon: ConstraintLayout = itemView.findViewById(R.id.layoutChefIcon)
        var card: CardView = itemView.findViewById(R.id.card)
    }
}
