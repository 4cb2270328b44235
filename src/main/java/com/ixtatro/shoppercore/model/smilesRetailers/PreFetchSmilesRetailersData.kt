/*
 * Callback for retailer prefetching: onSuccess receives the parsed list, and onFail signals
 * failure.
 */
package com.ixtatro.shoppercore.model.smilesRetailers

interface PreFetchSmilesRetailersData {
    fun onSuccess(retailers: ArrayList<RetailerData>)
    fun onFail()
}
