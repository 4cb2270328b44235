/*
 * Holds banner targeting lists that each start empty, and a vendor that init sets to "-1".
 */
package com.ixtatro.shoppercore.topsort.response

class TopSortBannerDataModel {
    val categories = ArrayList<String>()
    val locations = ArrayList<String>()
    val brands = ArrayList<String>()
    val vendor : String

    init {
        vendor = "-1"
    }
}
