/*
 * Orders products by ascending rank, treating rank 0 as unranked so it sorts last; ranks 0, 2, 1
 * become 1, 2, 0.
 */
package com.ixtatro.shoppercore.utils.comparator

import com.ixtatro.shoppercore.model.products.ProductModel

class SponsoredProductComparator : Comparator<ProductModel> {
    override fun compare(p1: ProductModel, p2: ProductModel): Int {
        val rank1 = p1.rank
        val rank2 = p2.rank
        if (rank1 == 0 && rank2 == 0) return 0
        if (rank1 == 0) return 1
        if (rank2 == 0) return -1
        return rank1.compareTo(rank2)
    }

}
