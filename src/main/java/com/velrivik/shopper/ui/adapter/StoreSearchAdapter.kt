/*
 * Shows one row per retailer, and each row loads search results for the shared searchQuery into
 * its StoreSearchesView. A row's results are requested only on its first bind, and loadedViews
 * records that by position. When a row's listener fires, the adapter goes straight to
 * setDefaultRetailer if AppPreferences.isDelivery() is true. Otherwise it first shows a dialog,
 * runs DeliveryServiceHelper.checkForCnC for that retailer and saves the retailers it returns.
 * setDefaultRetailer needs context to be a Home activity.
 */
package com.velrivik.shopper.ui.adapter

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.interfaces.GeneralCallback
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.velrivik.shopper.model.Retailer
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.custom.StoreSearchesView
import com.velrivik.shopper.ui.fragment.SearchFragment
import com.velrivik.shopper.utils.AppPreferences
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.DeliveryServiceHelper

class StoreSearchAdapter(
    var context: Context,
    var serviceHelper: ServiceHelper,
    var list: ArrayList<Retailer>,
    var searchQuery: String
) : RecyclerView.Adapter<StoreSearchAdapter.MyViewHolder>() {

    /**
     * positions whose search results were already requested, so they are only loaded once
     */
    private val loadedViews: SparseBooleanArray = SparseBooleanArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_store_search, parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemViewType returns the position, so every position has its own view type and a
        // holder is recycled only into the same position. With this check, a row keeps the results
        // it loaded on its first bind.
        if (!loadedViews.get(position)) {
            holder.storeSearchView.getResults(list[position], searchQuery)
            // The listener is attached only alongside the first request, so later binds of the
            // same position keep it.
            holder.storeSearchView.listener = GeneralCallback {
                if (!AppPreferences.isDelivery()) {
                    serviceHelper.showDialog(context)
                    // Both callbacks dismiss the dialog shown just before, so it closes whether
                    // the check succeeds or fails.
                    DeliveryServiceHelper.checkForCnC(
                        context,
                        list[position].idInt,
                        0,
                        object : DeliveryServiceHelper.OnResponse {
                            override fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean) {
                                serviceHelper.dismiss()
                                // The switch waits for the saveRetailers callback. onFailure only
                                // closes the dialog, so the screen stays as it is.
                                DatabaseManager.saveRetailers(retailers, false) {
                                    setDefaultRetailer(list[position], searchQuery)
                                }
                            }

                            override fun onFailure() {
                                serviceHelper.dismiss()
                            }
                        })
                } else
                    setDefaultRetailer(list[position], searchQuery)
            }
            loadedViews.put(position, true)
        }
    }

    /**
     * Resets the stored retailer id first, then refetches the basket on Home and replaces the
     * fragment with a SearchFragment for the same query. The cast throws ClassCastException if
     * context is not Home.
     */
    fun setDefaultRetailer(it: Retailer, searchQuery: String) {
        DatabaseManager.resetRetailerId(it.id)
        (context as Home).apply {
            getBasketFromServer()
            iReplaceFragment(SearchFragment.getInstance(searchQuery, 4))
        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = position

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var storeSearchView : StoreSearchesView = itemView.findViewById(R.id.storeSearchView)
    }
}
