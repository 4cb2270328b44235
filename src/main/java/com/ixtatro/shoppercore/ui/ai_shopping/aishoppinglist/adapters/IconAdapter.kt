/*
 * Shows a row of icon resources as padded 50dp square image views and lets the user pick one. The
 * highlighted index starts at the position of the initial resource id. A tap on another icon
 * updates both the index and the stored id, calls onIconSelected, then refreshes the old and new
 * rows. selectedIcon exposes the current choice to callers.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R

class IconAdapter(
    private val icons: List<Int>,
    private var selectedIconResId:Int,
    private val onIconSelected: (Int) -> Unit
) : RecyclerView.Adapter<IconAdapter.IconViewHolder>() {

    /**
     * If the initial id is not in icons, indexOf returns -1, so no row is highlighted until the
     * first tap.
     */
    private var selectedPosition = icons.indexOf(selectedIconResId)
    val selectedIcon:Int
    get() = selectedIconResId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                parent.context.resources.getDimension(R.dimen.dp_50).toInt(),
                parent.context.resources.getDimension(R.dimen.dp_50).toInt()
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
            val padding = parent.context.resources.getDimension(R.dimen.dp_8).toInt()
            setPadding(padding,padding,padding,padding)
        }
        return IconViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        holder.bind(icons[position], position)
    }

    override fun getItemCount(): Int = icons.size

    inner class IconViewHolder(val imageView: ImageView) :
        RecyclerView.ViewHolder(imageView) {

        fun bind(iconRes: Int, position: Int) {
            imageView.setImageResource(iconRes)
            // The selected icon gets the circle background. The others get the cart background
            // tinted light grey.
            imageView.setBackgroundResource(if (selectedPosition == position) R.drawable.eg_bg_circle_selected
                                             else R.drawable.eg_background_cart_items)
            if (selectedPosition != position){
                imageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.lightGrey))
            }else{
                // The tint is cleared explicitly because recycled holders may still carry the grey
                // tint from an unselected row.
                imageView.backgroundTintList = null
            }

            // Handle click
            imageView.setOnClickListener {
                // Tapping the already selected icon does nothing, so the callback fires only on a
                // change.
                if (selectedPosition != position) {
                    val previousPosition = selectedPosition
                    selectedPosition = position
                    this@IconAdapter.selectedIconResId = icons[position]
                    onIconSelected(icons[position])
                    // Both rows are rebound, so the old one loses its highlight and the new one
                    // gains it.
                    notifyItemChanged(previousPosition)
                    notifyItemChanged(selectedPosition)
                }
            }
        }
    }
}
