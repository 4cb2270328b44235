/*
 * Fixed integer codes, one per banner placement, as compile-time constants.
 */
package com.ixtatro.shoppercore.constants

object BannerLocation {
    const val HOME_TOP = 1
    const val HOME_DEAL = 2
    const val STORE_TOP = 3
    const val STORE_DEAL = 4
}
