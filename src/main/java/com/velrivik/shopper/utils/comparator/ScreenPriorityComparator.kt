/*
 * Orders combined banners by their inner banner's priority, lowest value first.
 */
package com.velrivik.shopper.utils.comparator

import com.velrivik.shopper.model.banner.BannerCombine

class ScreenPriorityComparator : Comparator<BannerCombine> {
    override fun compare(b1: BannerCombine, b2: BannerCombine): Int {
        return b1.banner.priority.compareTo(b2.banner.priority)
    }
}
