/*
 * Orders retailers by ascending priority after converting each priority with toInt, so smaller
 * values come first.
 */
package com.ixtatro.shoppercore.utils.comparator

import com.ixtatro.shoppercore.model.Retailer

class StorePriorityComparator : Comparator<Retailer>{
    override fun compare(o1: Retailer, o2: Retailer): Int {
        return o1.priority.toInt().compareTo(o2.priority.toInt())
    }

}
