/*
 * Orders retailers by ascending distance, nearest first; equal distances compare as 0.
 */
package com.velrivik.shopper.utils.comparator

import com.velrivik.shopper.model.Retailer

/**
 * Nearest store first.
 */
class StoreDistanceComparator : Comparator<Retailer> {
    override fun compare(o1: Retailer, o2: Retailer): Int {
        return o1.distance.compareTo(o2.distance)
    }
}
