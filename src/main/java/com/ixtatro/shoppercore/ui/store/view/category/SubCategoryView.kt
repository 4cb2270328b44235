/*
 * Shows one store category as a titled block whose rows are that category's subcategories, fetched
 * from the server. populate hides the view, sets the title and view-all action, then asks
 * RestClientManager for subcategories using the retailer id from DatabaseManager and the delivery
 * time SessionManager gives for the passed retailer. A successful response is mapped by
 * StoreDtoMapper into a new SubCategoriesAdapter and the view is shown; on failure it stays
 * hidden. Every tap, on view-all or on a row, goes to the shared listener field, with the tapped
 * subcategory or null for view-all.
 */
package com.ixtatro.shoppercore.ui.store.view.category

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutStoreCategoryViewBinding
import com.ixtatro.shoppercore.interfaces.StoreCategoryClickListener
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.store.model.entity.dto.StoreCategoryListDTO
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.ixtatro.shoppercore.ui.store.model.mapper.StoreDtoMapper
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class SubCategoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become this view's children at
     * construction.
     */
    val binding = EgLayoutStoreCategoryViewBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Read at click time, so it may be set after populate; the view-all button expects it to be
     * set by the time it is tapped.
     */
    var listener: StoreCategoryClickListener? = null
    fun populate(retailer: Retailer, storeCategory: RetailerSubCategories) {
        // Hidden until the fetch succeeds, so a category whose subcategories never load takes no
        // space.
        this.visibility = View.GONE
        binding.titleTextView.text = storeCategory.subCategoryName

        // View-all reports the category with a null subcategory; row taps pass the tapped one
        // instead.
        binding.viewAllButton.setOnClickListener {
            listener!!.onSubCatClicked(storeCategory, null)
        }
        getSubCategories(storeCategory,SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(retailer));

    }

    val subCategories = ArrayList<RetailerSubCategories>()


    /**
     * The retailer id is read from DatabaseManager here, not from the Retailer passed to populate,
     * which only supplies the delivery time.
     */
    private fun getSubCategories(storeCategory: RetailerSubCategories, mSelectedSlotDeliveryTime: Long) {
        RestClientManager.getInstance(context).getSubCategories(
            Retailer_id = DatabaseManager.getSelectedRetailerId(),
            Category_id = (storeCategory.id),
            Delivery_Type = mSelectedSlotDeliveryTime,
            callback = object : MyCallback<StoreCategoryListDTO>() {

                override fun onSuccess(storeCategoryListResponse: StoreCategoryListDTO) {
                    // Shown on any success, however many subcategories the mapper returns.
                    this@SubCategoryView.visibility = View.VISIBLE

                    // Each response installs a fresh adapter, so calling populate again replaces
                    // the rows instead of adding to them.
                    binding.subCategoriesRecyclerView.adapter = SubCategoriesAdapter(StoreDtoMapper().toStoreCategoryList(storeCategoryListResponse), storeCategory = storeCategory)
                }

                override fun onFail(error: ElErrorModel) {
                }
            })


    }


    /**
     * Inner so row clicks can reach the outer view's listener; storeCategory is the parent passed
     * back with every tapped row.
     */
    inner class SubCategoriesAdapter(
        private val listSubCategories: List<RetailerSubCategories>, private val storeCategory: RetailerSubCategories
    ) : RecyclerView.Adapter<SubCategoriesAdapter.MyViewHolder?>() {

        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvSubCatTitle: TextView
            val ivSubCatIcon: ImageView

            /**
             * Row views are looked up once per holder and reused on each bind.
             */
            init {
                tvSubCatTitle = view.findViewById<View>(R.id.tvSubCatTitle) as TextView
                ivSubCatIcon = view.findViewById<View>(R.id.ivSubCatIcon) as ImageView
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself.
            val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_subcategory, parent, false)
            return MyViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val categories: RetailerSubCategories = listSubCategories[position]
            // Null or empty image URLs skip the loader and clear the icon view.
            if (categories.subCategoryImage != null && categories.subCategoryImage!!.isNotEmpty()) {
                ImageLoader.getInstance().load(categories.subCategoryImage, holder.ivSubCatIcon)
            } else {
                holder.ivSubCatIcon.setImageDrawable(null)
            }
            holder.tvSubCatTitle.text = categories.subCategoryName

            // With no listener set, a row tap does nothing.
            holder.itemView.setOnClickListener {
                listener?.onSubCatClicked(storeCategory,categories)
            }
        }


        override fun getItemCount(): Int {
            return listSubCategories.size
        }



    }

}
