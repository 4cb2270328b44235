/*
 * RecyclerView adapter that shows a retailer's sub-categories, one SubCategoryView per row. Every
 * position gets its own view type. onBindViewHolder fills a position only the first time it is
 * bound and records that in loadedViews. Tapping a row goes to the shared
 * StoreCategoryClickListener.
 */
package com.ixtatro.shoppercore.ui.store.view.category

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.interfaces.StoreCategoryClickListener
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories

class BrowseCategoriesAdapter(
    private val retailer: Retailer,
    private val categories: ArrayList<RetailerSubCategories>,
    private val listener: StoreCategoryClickListener
) :
    RecyclerView.Adapter<BrowseCategoriesAdapter.MyViewHolder?>() {

    /**
     * Keyed by adapter position. A true value means that position's row has already been
     * populated.
     */
    private val loadedViews = SparseBooleanArray()

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.eg_row_category_new, parent,false
        )
        return MyViewHolder(itemView)
    }

    /**
     * Binds a position only once. Later binds of the same position leave the holder's current
     * content as is.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (!loadedViews[position]) {
            holder.bindView(categories[position])
            loadedViews.put(position, true)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row a distinct view type. RecyclerView then reuses a
     * holder only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var storeCategory: SubCategoryView = view.findViewById(R.id.storeCategory)

        fun bindView(category: RetailerSubCategories?) {
            // The category is asserted non-null before the view is populated. The listener is set
            // after populating.
            storeCategory.populate(retailer, category!!)
            storeCategory.listener = listener
        }
    }
}
