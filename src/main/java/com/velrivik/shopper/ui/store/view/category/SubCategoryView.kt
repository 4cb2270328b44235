/*
 * Shows one store category as a titled row that starts hidden and holds a list of sub categories,
 * fetched from the server and bound through the inner adapter. populate sets the title and the
 * view-all click, then calls getSubCategories with the selected retailer and the delivery estimate
 * of the chosen slot. The row becomes visible only after a successful load, or when a list is
 * already cached. The fetched items live in subCategories, which the adapter reads directly, and
 * taps on the button or on an item reach the same listener.
 */
package com.velrivik.shopper.ui.store.view.category

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.databinding.LayoutStoreCategoryViewBinding
import com.velrivik.shopper.interfaces.StoreCategoryClickListener
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.ui.store.model.entity.dto.StoreCategoryListDTO
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories
import com.velrivik.shopper.ui.store.model.mapper.StoreDtoMapper
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.ImageLoader
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager

class SubCategoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives both the view-all tap and item taps; it must be set before the view-all button is
     * tapped, because that handler dereferences it with !!, while item taps are skipped when it is
     * null.
     */
    var listener: StoreCategoryClickListener? = null

    val binding: LayoutStoreCategoryViewBinding
    /**
     * Shared with the adapter by reference, so refilling this list and calling
     * notifyDataSetChanged is enough to refresh the rows; while it is empty, the next populate
     * sends a new request.
     */
    val subCategories: ArrayList<RetailerSubCategories> = ArrayList()


    init {
        val inflater = LayoutInflater.from(context)
        // Inflates with attachToRoot set to true, so the layout's views become children of this
        // ConstraintLayout itself.
        binding = LayoutStoreCategoryViewBinding.inflate(inflater, this, true)
    }

    fun populate(retailer: Retailer, storeCategory: RetailerSubCategories) {
        // Hidden until data is ready; if the request fails, onFail does nothing and the row stays
        // hidden.
        isVisible = false
        binding.titleTextView.text = storeCategory.subCategoryName
        binding.viewAllButton.setOnClickListener {
            // Passing null as the sub category means the whole category was chosen rather than one
            // item.
            listener!!.onSubCatClicked(storeCategory, null)
        }
        // The delivery time comes from the slot selected for this retailer, while the request
        // itself uses the retailer id from DatabaseManager.
        getSubCategories(storeCategory, SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(retailer))

    }

    // Loads the sub categories once; afterwards only refreshes the existing adapter
    private fun getSubCategories(category: RetailerSubCategories, deliverTime: Long) {
        // An empty response leaves this list empty, so a later populate requests again instead of
        // reusing it.
        if (subCategories.isEmpty()) {
            RestClientManager.getInstance(context).getSubCategories(DatabaseManager.getSelectedRetailerId(), category.id, deliverTime,
                object : MyCallback<StoreCategoryListDTO>() {
                    override fun onSuccess(response: StoreCategoryListDTO) {
                        // Clearing first keeps the list free of duplicates if two requests were
                        // started before either one answered.
                        subCategories.clear()
                        subCategories.addAll(StoreDtoMapper().toStoreCategoryList(response))
                        isVisible = true
                        // A new adapter is created on each successful load and is bound to the
                        // category passed in this call.
                        binding.subCategoriesRecyclerView.setAdapter(
                            SubCategoriesAdapter(
                                subCategories,
                                category
                            )
                        )
                    }

                    override fun onFail(error: ElErrorModel) {
                    }
                })
        } else {
            isVisible = true
            // The !! relies on an earlier success having set an adapter, which holds because the
            // list is only filled in onSuccess, just before the adapter is set.
            binding.subCategoriesRecyclerView.getAdapter()!!.notifyDataSetChanged()
        }
    }

    inner class SubCategoriesAdapter(
        private val listSubCategories: ArrayList<RetailerSubCategories>,
        private val storeCategory: RetailerSubCategories
    ) : RecyclerView.Adapter<SubCategoriesAdapter.MyViewHolder>() {

        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvSubCatTitle: TextView = view.findViewById(R.id.tvSubCatTitle)
            val ivSubCatIcon: ImageView = view.findViewById(R.id.ivSubCatIcon)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_subcategory, parent, false)
            )
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val categories = listSubCategories[position]
            val subCategoryImage = categories.subCategoryImage
            // A null or empty image URL clears the icon, so a recycled row does not keep the
            // previous item's image.
            if (subCategoryImage != null && subCategoryImage.length > 0) {
                ImageLoader.getInstance().load(subCategoryImage, holder.ivSubCatIcon)
            } else {
                holder.ivSubCatIcon.setImageDrawable(null)
            }
            holder.tvSubCatTitle.text = categories.subCategoryName
            holder.itemView.setOnClickListener {
                // Reports the parent category together with the tapped sub category.
                listener?.onSubCatClicked(storeCategory, categories)


            }
        }

        override fun getItemCount(): Int {
            return listSubCategories.size
        }

    }

}
