/*
 * Lists custom landing filter names and highlights the row at selectedPosition, which starts at
 * row 0, with the primary-corner background and primary icon colour text; every other row gets the
 * rounded light grey background and the font colour. Unlike the two category adapters, selection
 * here is by position rather than id. A tap on a different row stores its position, rebinds all
 * rows and then passes the position and model to subCategoryClickListener.
 */
package com.ixtatro.shoppercore.ui.productlist.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.databinding.EgLayoutRowProductSubCategoryBinding
import com.ixtatro.shoppercore.model.CustomLandingFilterModel
import com.ixtatro.shoppercore.utils.UiUtils

class SubCategoryVerticalTitleAdapter(private val listSubCategories: List<CustomLandingFilterModel>, private val subCategoryClickListener: (position: Int, categoryObj: CustomLandingFilterModel) -> Unit) : RecyclerView.Adapter<SubCategoryVerticalTitleAdapter.MyViewHolder>() {
    class MyViewHolder(var binding: EgLayoutRowProductSubCategoryBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Public and read on every bind; code that assigns it directly must call a notify method for
     * the change to show.
     */
    public var selectedPosition = 0;

    override fun getItemCount(): Int {
        return listSubCategories.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = listSubCategories[position]
        val context = holder.itemView.context
        // The image is hidden on every bind, so this adapter never shows one.
        holder.binding.ivSubCategoryImage1.visibility = View.GONE
        if (selectedPosition == position) {
            holder.binding.clParent.background = context.getDrawable(R.drawable.eg_bg_grey_rounded_corner_primary)
            holder.binding.tvSubCatTitle1.setTextColor(ContextCompat.getColor(context,UiUtils.getResIdFromAttribute(context, R.attr.primaryIconColor)))

        }
        else {
            // The drawable comes from the application context's resources but is resolved with
            // this item's theme.
            holder.binding.clParent.background = ShopperCoreData.getContext().resources.getDrawable(R.drawable.eg_bg_background_rounded_light_grey, context.theme)
            holder.binding.tvSubCatTitle1.setTextColor(ContextCompat.getColor(context, R.color.font_color))
        }
        holder.binding.tvSubCatTitle1.text = model.name
        holder.itemView.setOnClickListener {
            // A tap on the current row changes nothing and does not call the listener.
            if (selectedPosition != position) {
                selectedPosition = position
                notifyDataSetChanged()
                subCategoryClickListener.invoke(position, listSubCategories[position])
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = EgLayoutRowProductSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
