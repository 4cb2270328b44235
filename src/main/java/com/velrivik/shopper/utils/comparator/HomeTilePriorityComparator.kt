/*
 * Orders home tiles by ascending priority; equal priorities compare as 0.
 */
package com.velrivik.shopper.utils.comparator

import com.velrivik.shopper.model.HomeTitle

class HomeTilePriorityComparator : Comparator<HomeTitle> {
    override fun compare(t1: HomeTitle, t2: HomeTitle): Int {
        return t1.priority.compareTo(t2.priority)
    }
}
