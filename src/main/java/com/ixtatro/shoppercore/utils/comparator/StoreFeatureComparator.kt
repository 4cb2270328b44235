/*
 * Orders retailers by isFeatured in descending order, because the arguments are swapped in the
 * comparison.
 */
package com.ixtatro.shoppercore.utils.comparator

import com.ixtatro.shoppercore.model.Retailer

class StoreFeatureComparator : Comparator<Retailer>{
    override fun compare(o1: Retailer, o2: Retailer): Int {
        return o2.isFeatured.compareTo(o1.isFeatured)
    }
}
