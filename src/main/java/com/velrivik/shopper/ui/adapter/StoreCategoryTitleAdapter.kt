/*
 * Shows retailer type names as selectable titles. The selected title gets the background_view_all
 * drawable and white text, and the others get an unselected background and new_font_color.
 * Clicking a different title moves the selection, rebinds all rows and passes that type's id to
 * StoreSubCategoryClickListener.
 */
package com.velrivik.shopper.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.interfaces.StoreSubCategoryClickListener
import com.velrivik.shopper.model.retailer.RetailerType

class StoreCategoryTitleAdapter(
    private val retailerTypes: ArrayList<RetailerType>,
    private val listener: StoreSubCategoryClickListener
) : RecyclerView.Adapter<StoreCategoryTitleAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvSubCatTitle: TextView
        val layoutSubCat: View

        init {
            tvSubCatTitle = view.findViewById<TextView>(R.id.tvSubCatTitle)
            layoutSubCat = view.findViewById(R.id.layoutSubCat)
        }
    }

    /**
     * Starts at 0, so the first title is highlighted before any click, and no callback is sent for
     * it.
     */
    private var selectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_subcategory_title, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val retailerType: RetailerType = retailerTypes[position]

        // Both branches set the background and the text color, so a recycled holder never keeps an
        // earlier highlight.
        if (selectedPosition == position) {
            // Drawables and colors come from the application context obtained through the
            // MyApplication singleton, not from the parent view.
            holder.layoutSubCat.background = MyApplication.getInstance().applicationContext.getDrawable(R.drawable.background_view_all)
            holder.tvSubCatTitle.setTextColor(MyApplication.getInstance().applicationContext.resources.getColor(R.color.white))
        } else {
            holder.layoutSubCat.background = MyApplication.getInstance().applicationContext.resources.getDrawable(R.drawable.background_unselected_sub_cat)
            holder.tvSubCatTitle.setTextColor(
                MyApplication.getInstance().applicationContext.resources.getColor(
                    R.color.new_font_color
                )
            )
        }
        holder.tvSubCatTitle.text = retailerType.name

        // A new listener is set on every bind, capturing this bind's position and retailerType.
        holder.itemView.setOnClickListener {
            if (selectedPosition != position) {
                selectedPosition = position
                notifyDataSetChanged()

                // Reports the type's id rather than its position, e.g. tapping index 2 sends
                // retailerTypes[2].id.
                listener.onSubCatClicked(retailerType.id)
            }
        }
    }

    override fun getItemCount(): Int {
        return retailerTypes.size
    }
}
