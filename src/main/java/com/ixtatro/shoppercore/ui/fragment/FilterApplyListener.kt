/*
 * Applies a chosen filter set and reloads the products. It resets paging and the product list, and
 * stores the filters both on the fragment and in its view model. It then logs the action and
 * requests page 0 of filtered products. All state it reads and writes lives on the SearchFragment
 * passed in.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.search.model.SearchFilterModel

import java.util.ArrayList

class FilterApplyListener(private val searchFragment: SearchFragment) : (String, ArrayList<SearchFilterModel>) -> Unit {
    override fun invoke(
        searchKeyword: String,
        filterArrayList: ArrayList<SearchFilterModel>
    ) {
        searchFragment.pageCount = 0
        searchFragment.arraySearchProducts?.clear()
        // Layout on the product list is frozen while the list is emptied and reloaded.
        searchFragment.binding.rvProducts.suppressLayout(true)
        searchFragment.scrollListener?.resetState()
        searchFragment.selectedFilterArrayList?.clear()
        searchFragment.selectedFilterArrayList?.addAll(filterArrayList)
        searchFragment.setFilterBgState(filterArrayList)

        searchFragment.setFilterTagAdapter()
        searchFragment.viewModel.getFilterList().clear()
        searchFragment.viewModel.getFilterList().addAll(filterArrayList)
        searchFragment.searchKeyword = searchKeyword
        // The fragment's context must be a Home activity, or this cast throws.
        searchFragment.serviceHelper.showDialog(searchFragment.context as Home)
        searchFragment.pageCount = 0
        // The query joins the keyword and the search text with a space: "milk" and "2%" give "milk
        // 2%". An empty box leaves a trailing space, which the trim below removes.
        searchFragment.filterQuerySeached = searchKeyword + " " + searchFragment.binding.editSearch.text

        EventTracker.getInstance()
            .searchFilterClicked(searchFragment.binding.editSearch.text.toString(), searchFragment.searchKeyword, "filters", searchFragment.isPromotionEnabled?:false, searchFragment.viewModel.getFilterList(), SearchFragment.selectedSort)
        searchFragment.viewModel.searchProductsWithFilter(
            searchFragment.filterQuerySeached!!.trim(),
            searchFragment.pageCount,
            searchFragment.subcategorySearch ?: "",
            searchFragment.isPromotionEnabled,
            SearchFragment.selectedSort
        )
    }
}
