/*
 * Shows a titled carousel section with a horizontal row of filters above a list of product
 * carousels. populate sorts and stores the filters, attaches the filter adapter and selects the
 * first filter. Each selection, whether from a click or from onFilterSelected, sets selectedFilter
 * and rebuilds the product adapter from it.
 */
package com.ixtatro.shoppercore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixtatro.shoppercore.databinding.EgLayoutMultiCarouselViewBinding
import com.ixtatro.shoppercore.model.CustomLandingComponentModel
import com.ixtatro.shoppercore.model.CustomLandingFilterModel
import com.ixtatro.shoppercore.utils.comparator.CustomLandingFiltersComparator

import java.util.ArrayList
import java.util.Collections

class MultiCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the child views are added to this layout during
     * construction.
     */
    val binding = EgLayoutMultiCarouselViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val filters: ArrayList<CustomLandingFilterModel> = ArrayList()
    private var selectedFilter: CustomLandingFilterModel? = null

    /**
     * Only name, nameAR and query come from the filter. The background is fully transparent (alpha
     * 00), and the section name and priority are fixed.
     */
    private fun getCarouselProductsModel(filterModel: CustomLandingFilterModel) = CustomLandingComponentModel(
            title = filterModel.name,
            title_ar = filterModel.nameAR,
            bgColor = "#00ffffff",
            sectionName = "top_deals",
            priority = 1,
            query = filterModel.query,
            image = "",
            details = arrayListOf(),
            filters = arrayListOf()
    )

    // A filter of type -1 shows the products of every other filter
    private fun getCarouselProductsModels(filters: ArrayList<CustomLandingFilterModel>, selectedFilter: CustomLandingFilterModel): ArrayList<CustomLandingComponentModel> {
        // For example, with filter types -1, 2 and 3, selecting -1 yields two models (for 2 and
        // 3), while selecting 3 yields one.
        val carouselFilters = ArrayList<CustomLandingComponentModel>()
        if (selectedFilter.type == -1) {
            filters.forEach {
                if (it.type != -1) {
                    carouselFilters.add(getCarouselProductsModel(it))
                }
            }
        } else {
            carouselFilters.add(getCarouselProductsModel(selectedFilter))
        }
        return carouselFilters
    }

    private fun setProductsFilterAdapter() {
        // A LinearLayoutManager with no orientation argument is vertical. If selectedFilter is
        // null, no adapter is attached.
        binding.rvFilterProducts.layoutManager = LinearLayoutManager(context)
        selectedFilter?.let {
            val adapter = MultiCarouselFilterProductsAdapter(getCarouselProductsModels(filters, it))
            binding.rvFilterProducts.adapter = adapter
        }
    }

    var selectedPosition = -1

    companion object {
        /** The filter click step of populate, for click listeners built outside this view. */
        @JvmStatic
        fun onFilterSelected(view: MultiCarouselView, filters: ArrayList<*>, position: Int) {
            // Indexes the list that is passed in, not the view's stored copy. A wrong element type
            // throws ClassCastException, and a bad position throws IndexOutOfBoundsException.
            view.selectedFilter = filters[position] as CustomLandingFilterModel
            view.setProductsFilterAdapter()
        }
    }

    /**
     * filters must not be empty, or filters[0] throws. The click callback indexes the caller's
     * list, which is sorted in place like the copy, so positions match the adapter while the
     * caller leaves that list unchanged.
     */
    fun populate(filters: ArrayList<CustomLandingFilterModel>, title: String) {
        this.filters.clear()
        // Collections.sort reorders the caller's list itself, not just the stored copy.
        Collections.sort(filters, CustomLandingFiltersComparator())
        this.filters.addAll(filters)

        binding.tvMultiCarouselHeader.text = title
        binding.rvFilters.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL, false)

        val filterAdapter = MultiCarouselFiltersAdapter(context, this.filters) { position ->
            selectedFilter = filters[position]
            setProductsFilterAdapter()
        }
        binding.rvFilters.adapter = filterAdapter
        selectedFilter = filters[0]
        setProductsFilterAdapter()
    }
}
