/*
 * Orders retailers by ascending ranking. Equal rankings compare as 0, so a stable sort keeps input
 * order.
 */
package com.velrivik.shopper.utils.comparator

import com.velrivik.shopper.model.Retailer

/**
 * Lower ranking value first.
 */
class StoreRankingComparator : Comparator<Retailer> {
    override fun compare(o1: Retailer, o2: Retailer): Int {
        return o1.ranking.compareTo(o2.ranking)
    }
}
