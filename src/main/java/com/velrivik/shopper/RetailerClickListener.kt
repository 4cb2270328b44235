package com.velrivik.shopper

import com.ixtatro.shoppercore.model.smilesRetailers.RetailerData

/**
 * Told which retailer row was tapped in SmilesRetailersAdapter.
 */
interface RetailerClickListener {
    fun onRetailerClicked(data: RetailerData)
}
