/*
 * Sorts products by ascending rank, with rank 0 placed after all other ranks and two rank-0
 * products treated as equal.
 */
package com.ixtatro.shoppercore.utils.comparator

import com.ixtatro.shoppercore.model.products.ProductModel

class SponsoredProductRankComparator : Comparator<ProductModel> {
    override fun compare(p1: ProductModel, p2: ProductModel): Int {
        val rank1 = p1.rank
        val rank2 = p2.rank
        if (rank1 == 0 && rank2 == 0) return 0
        if (rank1 == 0) return 1
        if (rank2 == 0) return -1
        return rank1.compareTo(rank2)
    }

}
