/*
 * Adapter that shows one SubCategoryView row for each RetailerSubCategories in the list it is
 * given. Every row gets the same retailer and click listener, which the view passes on when a
 * category is chosen.
 */
package com.velrivik.shopper.ui.store.view.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.interfaces.StoreCategoryClickListener
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories

class BrowseCategoriesAdapter(
    private val retailer: Retailer,
    private val categories: ArrayList<RetailerSubCategories>,
    private val listener: StoreCategoryClickListener,
) :
    RecyclerView.Adapter<BrowseCategoriesAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, when the holder is created, and reused on every rebind.
         */
        var storeCategory: SubCategoryView = view.findViewById(R.id.storeCategory)

        fun bindView(category: RetailerSubCategories?) {
            // The !! throws if a null reaches here, but onBindViewHolder passes an element of a
            // list whose element type is non-null.
            storeCategory.populate(retailer, category!!)
            storeCategory.listener = listener
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_category_new, parent, false)


        return MyViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        val currentView = categories[position]
        holder.bindView(currentView)

    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Ids are positions, so an id describes a slot in the list and not a particular category.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position returns its own view type, so RecyclerView keeps holders apart by position and
     * does not recycle a row's holder for another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
