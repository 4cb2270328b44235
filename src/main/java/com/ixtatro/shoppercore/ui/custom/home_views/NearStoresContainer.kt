/*
 * A header section for the home screen that lists stores in a horizontal grid, with a
 * StoreTypesView row that filters them. populateStoreContainer copies the retailers from a
 * HomeStoreBean into allStores on the UI thread. It then passes the store types to
 * setStoreTypeAdapter, which sorts them, sets up the filter row and shows the first type's stores.
 * Each filter change builds a new grid and adapter through setStoreAdapter. A store click records
 * the retailer in DatabaseManager and then hands the selected retailer to the listener.
 */
package com.ixtatro.shoppercore.ui.custom.home_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.interfaces.HomeContainerListener
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.HomeStoreBean
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.retailer.RetailerType
import com.ixtatro.shoppercore.ui.StoreTypesView
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.StoresAdapter
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.comparator.RetailerTypePriorityComparator

class NearStoresContainer : ConstraintLayout, OnItemClick {

    private var listener: HomeContainerListener? = null
    private val serviceHelper = ServiceHelper.getInstance()
    private var storesAdapter: StoresAdapter? = null
    /**
     * Full unfiltered retailer list, replaced on each response; every filter reads from it, so it
     * must be filled before setStoreTypeAdapter runs.
     */
    private val allStores = ArrayList<Retailer>()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.eg_layout_near_stores_container, this)
    }

    /**
     * Views are touched, hence runOnUiThread; the host must be a Home or the cast throws, and a
     * null response.data throws at the !! dereference.
     */
    private fun populateStoreContainer(response: HomeStoreBean) {
        (context as Home).runOnUiThread {
            allStores.clear()
            allStores.addAll(response.data!!.retailers)
            setStoreTypeAdapter(response.data!!.storeTypes)
        }
    }

    private fun setStoreTypeAdapter(retailerTypes: ArrayList<RetailerType>) {
        // With no types the filter row is left unset and every store is shown.
        if (retailerTypes.isEmpty()) {
            setStoreAdapter(allStores)
            return
        }
        // Sorts the caller's list in place; after sorting, element 0 becomes the default selection
        // used below.
        retailerTypes.sortWith(RetailerTypePriorityComparator())
        if (retailerTypes.size == 1) EventLoggerFactory.oneStoreTypeAvailable(
            retailerTypes[0]
        )

        findViewById<StoreTypesView>(R.id.storeTypesView).setData(retailerTypes, -1)
        // Each selection rebuilds the grid from a fresh filtered copy; the previous id is ignored.
        findViewById<StoreTypesView>(R.id.storeTypesView).onTypeSelected { oldId, type ->
            setStoreAdapter(getFilteredStores(type))
        }
        setStoreAdapter(getFilteredStores(retailerTypes[0]))
    }

    private fun setStoreAdapter(stores: ArrayList<Retailer>) {
        // More than 5 stores gives 2 horizontal rows, so 6 stores lay out as 2 rows of 3 columns;
        // 5 or fewer stay in one row.
        val layoutManager = GridLayoutManager(
            context,
            if (stores.size > 5) 2 else 1,
            RecyclerView.HORIZONTAL,
            false
        )
        findViewById<RecyclerView>(R.id.rvStores).layoutManager = layoutManager
        // A new adapter is created on every call rather than updating the existing one.
        storesAdapter = StoresAdapter(stores, this)
        findViewById<RecyclerView>(R.id.rvStores).adapter = storesAdapter
    }

    override fun onItemClick(position: Int, data: Any?) {
        // Assumes the adapter passes a Retailer; position is unused. The id is reset before
        // getSelectedRetailer is read, so the listener receives the store just clicked.
        val retailer = data as Retailer
        DatabaseManager.resetRetailerId(retailer.id)
        if (listener != null) {
            listener!!.onHomeContainerClicked(DatabaseManager.getSelectedRetailer())
        }
    }

    private fun getFilteredStores(storeType: RetailerType): ArrayList<Retailer> {
        val filteredList = ArrayList<Retailer>()
        // Type id 0 applies no filter. Otherwise a store matches if its retailerTypes contains the
        // id: with stores typed [1, 3] and [2], type 3 returns only the first.
        if (storeType.id == 0) {
            filteredList.addAll(allStores)
        } else {
            for (item in allStores) {
                if (item.retailerTypes.contains(storeType.id)) {
                    filteredList.add(item)
                }
            }
        }

        return filteredList
    }

    /**
     * Keeps allStores order and any duplicate ids.
     */
    private fun getRetailerIds(): MutableList<Int> {
        val retailerIds = mutableListOf<Int>()
        allStores.forEach {
            retailerIds.add(it.idInt)
        }
        return retailerIds
    }

    /**
     * The list is collapsed to a set, so stores sharing a group yield that group once.
     */
    private fun getRetailerGroupIds(): Set<Int> {
        val retailerGroupIds = mutableListOf<Int>()
        allStores.forEach {
            retailerGroupIds.add(it.retailerGroupId)
        }
        return retailerGroupIds.toSet()
    }
}
