/*
 * Displays store subcategory titles with optional images and marks the row whose id equals
 * selectedPositionId with a rounded light grey background, primary icon colour text and a medium
 * font. A tap on another row, or a call to setSelectedPosition, replaces the stored id and rebinds
 * every row; only the tap also reports the position and category through subCategoryClickListener.
 * The first row never shows an image.
 */
package com.ixtatro.shoppercore.ui.productlist.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgLayoutRowProductSubCaregoryNewBinding
import com.ixtatro.shoppercore.ui.store.model.entity.dto.StoreCategoryDTO
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.UiUtils

class SubCategoriesTitleAdapter(private val listSubCategories: List<StoreCategoryDTO>, private var selectedPositionId: Int, private val subCategoryClickListener: (position: Int, categoryObj: StoreCategoryDTO) -> Unit) : RecyclerView.Adapter<SubCategoriesTitleAdapter.MyViewHolder>() {
    class MyViewHolder(var binding: EgLayoutRowProductSubCaregoryNewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return listSubCategories.size
    }
    /**
     * Row index doubles as the item id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type gives each row its own type, so RecyclerView reuses a
     * holder only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Takes a category id that is compared with each item's id; unlike a tap, it does not call the
     * click listener.
     */
    fun setSelectedPosition(selectedPositionId: Int){
        this.selectedPositionId = selectedPositionId
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = listSubCategories[position]
        val context = holder.itemView.context

        // Row 0 hides its image here and again in the image check below.
        if(position == 0){
            holder.binding.ivSubCategoryImage1.visibility = View.GONE
        }

        if (selectedPositionId == listSubCategories[position].id) {
            holder.binding.clParent.background = context.getDrawable(R.drawable.eg_bg_background_rounded_light_grey)
            holder.binding.tvSubCatTitle1.setTextColor(ContextCompat.getColor(context,UiUtils.getResIdFromAttribute(context, R.attr.primaryIconColor)))
            val typeFace = ResourcesCompat.getFont(context, R.font.eg_circular_medium)
            holder.binding.tvSubCatTitle1.typeface = typeFace
        }
        else {
            // Clearing the background matters because notifyDataSetChanged rebinds existing
            // holders that may still carry the selected style.
            holder.binding.clParent.background = null
            holder.binding.tvSubCatTitle1.setTextColor(ContextCompat.getColor(context,R.color.font_color))
            val typeFace = ResourcesCompat.getFont(context, R.font.eg_circular_regular)
            holder.binding.tvSubCatTitle1.typeface = typeFace
        }
        holder.binding.tvSubCatTitle1.text = model.name

        // For example, row 2 with a blank photoUrl hides the image, while row 2 with a URL loads
        // it with eg_product_placeholder as the fallback; visibility is set in both branches so a
        // rebound holder never keeps an old state.
        if (position == 0 || TextUtils.isEmpty(model.photoUrl)) {
            holder.binding.ivSubCategoryImage1.visibility = View.GONE
        } else {
            holder.binding.ivSubCategoryImage1.visibility = View.VISIBLE
            ImageLoader.getInstance().load(
                model.photoUrl, holder.binding.ivSubCategoryImage1, true, false,
                R.drawable.eg_product_placeholder
            )
        }

        holder.itemView.setOnClickListener {
            // Tapping the already selected row is ignored, so the listener fires only when the
            // selection actually changes, after all rows are rebound.
            if (selectedPositionId != listSubCategories[position].id) {
                selectedPositionId= listSubCategories[position].id
                notifyDataSetChanged()
                subCategoryClickListener.invoke(position, listSubCategories[position])
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = EgLayoutRowProductSubCaregoryNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }
}
