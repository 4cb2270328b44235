/*
 * Wraps the RestClientManager retailer search behind a shared SearchManager and adapts its
 * callback to PreFetchSmilesRetailersData.
 */
package com.ixtatro.shoppercore

import android.app.Activity

import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.smilesRetailers.PreFetchSmilesRetailersData
import com.ixtatro.shoppercore.model.smilesRetailers.SmilesRetailersResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class SearchManager {

    companion object {
        private var searchManager: SearchManager? = null
        private lateinit var activity: Activity
        fun getInstance(activity: Activity): SearchManager {
            // Every call replaces the stored activity, so later requests use the most recent one.
            // An instance built without getInstance leaves activity uninitialized, and
            // getRetailers then throws.
            this.activity = activity
            if (searchManager == null)
                searchManager = SearchManager()
            return searchManager!!
        }
    }

    fun getRetailers(lat: Double, lng: Double, callback: PreFetchSmilesRetailersData) {
        // Coordinates are sent as Double.toString text, so 25.2 becomes "25.2".
        RestClientManager.getInstance(activity).getRetailersSmilesSearch(lat.toString(), lng.toString(), object : MyCallback<SmilesRetailersResponse>() {
            // The ElErrorModel is not forwarded, so the caller only learns that the request
            // failed.
            override fun onFail(error: ElErrorModel) {
                callback.onFail()
            }

            override fun onSuccess(response: SmilesRetailersResponse) {
                callback.onSuccess(response.getRetailers())
            }
        })
    }
}
