/*
 * Groups auctions of any BaseAuction subtype into a single request.
 */
package com.ixtatro.shoppercore.topsort.request

class TopSortRequest(
    val auctions: ArrayList<BaseAuction>
)
