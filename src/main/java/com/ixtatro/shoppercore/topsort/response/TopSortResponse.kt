/*
 * Top-level response body holding the list of auction results.
 */
package com.ixtatro.shoppercore.topsort.response

class TopSortResponse(
    val results: ArrayList<TopSortResult>
)
