/*
 * Describes one auction winner; bannerType is not a constructor field and starts at -1.
 */
package com.ixtatro.shoppercore.topsort.response

class TopSortWinnerModel (
    val rank: Int,
    val type: String,
    val id: String,
    val resolvedBidId: String,
    val asset: ArrayList<WinnerAssetModel>
) {
    var bannerType = -1
}
