/*
 * Callback for a retailer prefetch, where success hands over a possibly null Retailer list and
 * failure carries nothing.
 */
package com.ixtatro.shoppercore

import com.ixtatro.shoppercore.model.Retailer

import java.util.ArrayList

interface PreFetchRetailersData {
    fun onSuccess(retailers: ArrayList<Retailer>?)
    fun onFail()
}
