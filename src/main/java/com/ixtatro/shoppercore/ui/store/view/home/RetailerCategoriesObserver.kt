/*
 * Takes a new list of retailer subcategories, stores it in the session and writes it to the
 * retailer in the database. When that update calls back, it reloads the selected retailer into the
 * fragment and rebuilds the home items.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.ixtatro.shoppercore.utils.DatabaseManager

class RetailerCategoriesObserver(private val fragment: HomeStoreFragment) : (List<RetailerSubCategories?>?) -> Unit {
    override fun invoke(retailerCategories: List<RetailerSubCategories?>?) {
        // The cast accepts null, but a non-null list that is not an ArrayList throws
        // ClassCastException.
        val categories = retailerCategories as ArrayList<RetailerSubCategories?>?
        SessionManager.getInstance().retailerCategories = categories
        DatabaseManager.updateRetailer(categories) { _ ->
            fragment.selectedRetailer = DatabaseManager.getSelectedRetailer()
            fragment.initializeHomeItems()
        }
    }
}
