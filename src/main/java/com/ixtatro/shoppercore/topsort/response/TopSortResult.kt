/*
 * Holds the winners list of a single auction result.
 */
package com.ixtatro.shoppercore.topsort.response

class TopSortResult (
    val winners: ArrayList<TopSortWinnerModel>
)
