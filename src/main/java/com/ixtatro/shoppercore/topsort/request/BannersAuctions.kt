/*
 * Describes a banner auction request; init sets the inherited type to "banners" and copies limit
 * into slots.
 */
package com.ixtatro.shoppercore.topsort.request

class BannersAuctions(
    slotId:String,
    limit:Int,
    val searchQuery: String? = null,
    val category: BannerCategory? = null
): BaseAuction() {

    val slotId = slotId
    val limit = limit

    init {
        type = "banners"
        slots = limit
    }
}
