/*
 * Orders banners ascending by priority, so lower priority values sort first.
 */
package com.ixtatro.shoppercore.utils.comparator

import com.ixtatro.shoppercore.model.BannerModel

class AllBannersPriorityComparator : Comparator<BannerModel> {
    override fun compare(b1: BannerModel, b2: BannerModel): Int = b1.priority.compareTo(b2.priority)
}
