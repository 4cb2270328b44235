package com.ixtatro.shoppercore.utils.comparator

import com.ixtatro.shoppercore.model.HomeTile

/**
 * Ascending by priority, so the view-all tile (priority Int.MAX_VALUE) sorts last.
 */
class HomeTilePriorityComparator : Comparator<HomeTile> {
    override fun compare(t1: HomeTile, t2: HomeTile): Int {
        return t1.priority.compareTo(t2.priority)
    }
}
