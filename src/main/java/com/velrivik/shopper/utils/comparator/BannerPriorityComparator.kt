/*
 * Orders banners by ascending priority value, so a lower number sorts first.
 */
package com.velrivik.shopper.utils.comparator

import com.velrivik.shopper.model.banner.BannerAbs

class BannerPriorityComparator : Comparator<BannerAbs> {
    override fun compare(b1: BannerAbs, b2: BannerAbs): Int {
        return b1.priority.compareTo(b2.priority)
    }
}
