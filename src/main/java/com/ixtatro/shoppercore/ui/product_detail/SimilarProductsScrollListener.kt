package com.ixtatro.shoppercore.ui.product_detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener

class SimilarProductsScrollListener(private val fragment: ProductDetailSheetFragment, layoutManager: RecyclerView.LayoutManager?) : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // More is requested only when the count is a multiple of 20. With 0, 20 or 40 items it fetches;
        // with 25 it does not.
        if (totalItemsCount % 20 == 0) {
            fragment.similarProductVM.nextProductsAvailable
        }
    }
}
