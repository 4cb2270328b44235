/*
 * Orders banners by ascending priority, so lower priority values sort first.
 */
package com.ixtatro.shoppercore.utils.comparator

import com.ixtatro.shoppercore.model.banner.BannerAbs

class BannerPriorityComparator : Comparator<BannerAbs> {

    override fun compare(b1: BannerAbs, b2: BannerAbs): Int {
        return b1.priority.compareTo(b2.priority)
    }

}
