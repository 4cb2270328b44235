/*
 * Sorts custom landing filters ascending by getPriority, smallest first; ties give 0 and keep
 * their order under a stable sort.
 */
package com.ixtatro.shoppercore.utils.comparator

import com.ixtatro.shoppercore.model.CustomLandingFilterModel

class CustomLandingFiltersComparator : Comparator<CustomLandingFilterModel> {
    override fun compare(f1: CustomLandingFilterModel, f2: CustomLandingFilterModel): Int =
        f1.getPriority().compareTo(f2.getPriority())
}
