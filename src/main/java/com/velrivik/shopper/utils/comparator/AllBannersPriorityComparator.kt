/*
 * Orders banners by ascending priority. Ties compare as 0, so a stable sort keeps input order.
 */
package com.velrivik.shopper.utils.comparator

import com.velrivik.shopper.model.BannerModel

/**
 * Lower priority value first.
 */
class AllBannersPriorityComparator : Comparator<BannerModel> {
    override fun compare(b1: BannerModel, b2: BannerModel): Int = b1.priority.compareTo(b2.priority)
}
