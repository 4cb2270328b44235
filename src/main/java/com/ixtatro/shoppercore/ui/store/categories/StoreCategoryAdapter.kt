/*
 * Binds each RetailerSubCategories to a tile showing its name and its picture. The picture is
 * either a Lottie animation or a static image loaded through ImageLoader, chosen from the URL.
 * Taps are forwarded to clickListener together with the position that was bound.
 */
package com.ixtatro.shoppercore.ui.store.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.databinding.EgLayoutStoreCategoryBinding
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.ixtatro.shoppercore.utils.ImageLoader

class StoreCategoryAdapter(
    private val categoryList: List<RetailerSubCategories>,
    val clickListener: (RetailerSubCategories, Int) -> Unit
) :
    RecyclerView.Adapter<StoreCategoryAdapter.StoreCategoryViewHolder>() {

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: StoreCategoryViewHolder, position: Int) {
        val categories = categoryList[position]
        // A non-empty lottieStandardUrl takes priority over photoUrl.
        if (!categories.lottieStandardUrl.isNullOrEmpty()) {
            // Only the text after the last '.' is tested. "a/anim.json" gives "json" and plays as
            // Lottie, while "a/icon.png" loads as an image. A URL with no '.' is tested in full.
            if (categories.lottieStandardUrl?.substringAfterLast(
                    '.'
                )?.contains("json") == true
            ) {
                // Both views' visibility is set in every branch because recycled holders may still
                // carry the other state.
                holder.binding.ivCategory.visibility = View.GONE
                holder.binding.lottieCategory.visibility = View.VISIBLE
                holder.binding.lottieCategory.setAnimationFromUrl(categories.lottieStandardUrl)
            } else {
                holder.binding.ivCategory.visibility = View.VISIBLE
                holder.binding.lottieCategory.visibility = View.GONE
                ImageLoader.getInstance()
                    .load(categories.lottieStandardUrl, holder.binding.ivCategory)
            }
        } else {
            holder.binding.ivCategory.visibility = View.VISIBLE
            holder.binding.lottieCategory.visibility = View.GONE
            ImageLoader.getInstance()
                .load(categories.photoUrl, holder.binding.ivCategory)
        }
        holder.binding.tvCategoryName.text = categories.subCategoryName
        // The position is captured at bind time and passed along unchanged.
        holder.itemView.setOnClickListener { clickListener(categories, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreCategoryViewHolder {
        return StoreCategoryViewHolder(
            EgLayoutStoreCategoryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    class StoreCategoryViewHolder(val binding: EgLayoutStoreCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
