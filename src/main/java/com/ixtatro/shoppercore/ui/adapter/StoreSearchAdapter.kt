/*
 * Lists one block of search results per retailer for a single query and lets the user switch to a
 * retailer from its block. Each row is filled only once. Binding first merges sponsored products
 * into the retailer's results, then fills StoreSearchesView and records the position in
 * loadedViews so later binds skip it. Choosing a retailer goes through
 * DeliveryServiceHelper.checkForCnC when AppPreferences.isDelivery() is false and saves the
 * retailers it returns. It then makes the chosen retailer the default and opens SearchFragment for
 * the same query on the Home activity.
 */
package com.ixtatro.shoppercore.ui.adapter

import com.ixtatro.shoppercore.interfaces.GeneralCallback
import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.custom.StoreSearchesView
import com.ixtatro.shoppercore.ui.fragment.SearchFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.DeliveryServiceHelper

class StoreSearchAdapter(
    var context: Context,
    var serviceHelper: ServiceHelper,
    var list: ArrayList<Retailer>,
    var searchQuery: String,
    var queryId: String
) : RecyclerView.Adapter<StoreSearchAdapter.MyViewHolder>() {

    /**
     * Holds the positions whose row is already filled; SparseBooleanArray returns false for keys
     * never put, so every row starts unloaded.
     */
    private val loadedViews = SparseBooleanArray()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_store_search, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A loaded position is skipped entirely, which relies on its holder still showing the
        // earlier results; per-position view types keep each holder tied to one position.
        if (!loadedViews[position]) {
            val retailerData = list[position]
            // Reads slotsOnStoreSearch from the first product slot of the session's topSortData,
            // so productsSlots needs at least one entry; the row is filled only inside the
            // callback.
            AppUtils.getSponsoredProducts(
                SessionManager.getInstance()
                    .topSortData.productsSlots[0].slotsOnStoreSearch,
                retailerData.searchResults
            ) {
                bindSearchResults(holder, retailerData, position)
            }
        }
    }

    private fun bindSearchResults(holder: MyViewHolder, retailerData: Retailer, position: Int) {
        holder.storeSearchView
            .getResults(retailerData, searchQuery, retailerData.queryId)
        // The spacer header is hidden only on the first row, so it separates each later block from
        // the one above it. Every row hides the view-more text and shows the arrow instead.
        holder.storeSearchView.findViewById<View>(R.id.clSpaceHeader)
            .visibility = if(position != 0) View.VISIBLE else View.GONE
        holder.storeSearchView.findViewById<View>(R.id.tvViewMore)
            .visibility = View.GONE
        holder.storeSearchView.findViewById<View>(R.id.ivViewMoreArrow)
            .visibility = View.VISIBLE
        // The click callback keeps this position. loadedViews is marked only after every view in
        // the row has been set.
        holder.storeSearchView.listener = GeneralCallback { chooseStore(position) }

        loadedViews.put(position, true)
    }

    private fun chooseStore(position: Int) {
        // Outside delivery mode the retailer is checked first while a progress dialog shows. On
        // failure the dialog closes and no retailer is selected. On success the returned retailers
        // are saved, and the default is set only in the save callback, so they are stored before
        // resetRetailerId runs.
        if (!AppPreferences.isDelivery()) {
            serviceHelper.showDialog(context)
            DeliveryServiceHelper.checkForCnC(
                context,
                list[position].idInt,
                0,
                object : DeliveryServiceHelper.OnResponse {
                    override fun onFailure() {
                        serviceHelper.dismiss()
                    }

                    override fun onRetailerFound(
                        retailers: ArrayList<Retailer>,
                        updateDB: Boolean
                    ) {
                        serviceHelper.dismiss()
                        DatabaseManager.saveRetailers(
                            retailers,
                            false
                        ) {
                            setDefaultRetailerAt(position)
                        }
                    }
                })
        } else {
            setDefaultRetailer(list[position], searchQuery)
        }
    }

    private fun setDefaultRetailerAt(position: Int) {
        setDefaultRetailer(list[position], searchQuery)
    }

    /**
     * context must be a Home activity, or the casts throw. The steps reset the stored retailer id,
     * refetch the basket, show SearchFragment with the searched word, then log the store click
     * with "Search Result Screen" as its source.
     */
    private fun setDefaultRetailer(retailer: Retailer, searchedWord: String?) {
        DatabaseManager.resetRetailerId(retailer.id)
        (context as Home).getBasketFromServer()
        (context as Home).iReplaceFragment(
            SearchFragment.getInstance(
                searchedWord,
                4
            )
        )
        EventTracker.getInstance().storeClicked(retailer, "Search Result Screen")
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var storeSearchView: StoreSearchesView

        init {
            storeSearchView = itemView.findViewById(R.id.storeSearchView)
        }
    }

}
