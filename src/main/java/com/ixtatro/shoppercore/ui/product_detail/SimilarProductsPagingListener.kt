package com.ixtatro.shoppercore.ui.product_detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener

/**
 * Requests the next similar products when the list is scrolled to its end.
 */
class SimilarProductsPagingListener(val fragment: ProductDetailSheetFragment, layoutManager: RecyclerView.LayoutManager?) : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // This fetches only when totalItemsCount is a multiple of 20. So 0, 20 or 40 loaded
        // items request the next page, while 25 does not.
        if (totalItemsCount % 20 == 0) {
            fragment.similarProductVM.nextProductsAvailable
        }
    }
}
