/*
 * Handles a sort choice. It stores the choice on the fragment, refreshes the sort view, resets
 * paging and the scroll listener, and logs the event. It then requests page 0 of products with the
 * current filters and sort.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.ui.search.adapter.SortItem

class SortItemClickListener(private val searchFragment: SearchFragment) : (SortItem) -> Unit {
    override fun invoke(sortItem: SortItem) {
        // Posting runs the scroll later on the view's message queue, after this handler returns.
        searchFragment.binding.horizontalView.post { scrollHorizontalToFirstChild(searchFragment) }
        searchFragment.selectedSortItem = sortItem
        searchFragment.selectedSortId = sortItem.id
        searchFragment.sortValue = searchFragment.selectedSortId
        searchFragment.setSortView()
        searchFragment.binding.rvProducts.suppressLayout(true)
        searchFragment.scrollListener?.resetState()
        searchFragment.pageCount = 0
        val query = searchFragment.binding.editSearch.text.toString()
        EventTracker.getInstance()
            .searchFilterClicked(query, searchFragment.searchKeyword, "sort", searchFragment.isPromotionEnabled
                ?: false, searchFragment.viewModel.getFilterList(), SearchFragment.selectedSort)
        searchFragment.viewModel.searchProductsWithFilter(
            query,
            searchFragment.pageCount,
            searchFragment.subcategorySearch ?: "",
            searchFragment.isPromotionEnabled,
            SearchFragment.selectedSort
        )
    }

}

/**
 * Scrolls horizontally to an x offset equal to the first child's width. A view with no children
 * makes getChildAt return null, and this throws.
 */
private fun scrollHorizontalToFirstChild(searchFragment: SearchFragment) {
    val firstChildView = searchFragment.binding.horizontalView.getChildAt(0)
    searchFragment.binding.horizontalView.scrollTo(firstChildView.width, 0)
}
