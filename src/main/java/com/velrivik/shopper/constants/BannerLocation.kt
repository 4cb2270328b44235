/*
 * Integer codes identifying banner slots on home and store screens.
 */
package com.velrivik.shopper.constants

object BannerLocation {
    const val HOME_TOP = 1

    const val HOME_DEAL = 2

    const val STORE_TOP = 3

    const val STORE_DEAL = 4
}
