/*
 * Handles the result of a retailer lookup for a SearchFragment. A failure only dismisses the
 * fragment's service helper, while a success saves the retailers first and does its work in the
 * save callback.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.DeliveryServiceHelper

class RetailerSearchResponse(private val fragment: SearchFragment) : DeliveryServiceHelper.OnResponse {
  override fun onFailure() {
    fragment.serviceHelper.dismiss()
  }

  override fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean) {
    DatabaseManager.saveRetailers(
      retailers, updateDB
    ) { onRetailersSaved(fragment, retailers) }
  }

    companion object {
        private fun onRetailersSaved(fragment: SearchFragment, retailers: ArrayList<Retailer>){
            fragment.serviceHelper.dismiss()
            // An empty list only dismisses the helper; otherwise the first retailer in the list
            // starts the search query.
            if (retailers.size > 0) {
                val retailer = retailers[0]
                fragment.startSearchQuery(retailer)
            }
        }
    }

}
