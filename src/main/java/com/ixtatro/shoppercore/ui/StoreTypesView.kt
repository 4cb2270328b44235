/*
 * Shows retailer types in a RecyclerView inflated from its own layout. setData sorts the types by
 * priority, picks the row to mark as selected, and installs an adapter that logs each pick and
 * forwards it to the callback set by onTypeSelected. The view is hidden unless more than one type
 * exists.
 */
package com.ixtatro.shoppercore.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.model.retailer.RetailerType
import com.ixtatro.shoppercore.ui.adapter.StoreTypesAdapter
import com.ixtatro.shoppercore.utils.comparator.RetailerTypePriorityComparator
import java.util.Collections

class StoreTypesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var selectionCallBack: ((Int, RetailerType) -> Unit)? = null

    lateinit var recyclerView: RecyclerView

    init {
        View.inflate(context, R.layout.eg_view_store_types, this)
        recyclerView = findViewById(R.id.recyclerView)
    }

    fun setData(retailerTypes: MutableList<RetailerType>, selectedStoreId: Int) {
        // Sorts the caller's list in place.
        Collections.sort(retailerTypes, RetailerTypePriorityComparator())

        if (retailerTypes.isNotEmpty() && retailerTypes.size == 1){
            EventLoggerFactory.oneStoreTypeAvailable(retailerTypes[0])
        }

        // An id that is not found falls back to row 0. For example, selectedStoreId 5 with no type
        // having id 5 selects the first row.
        val indexOfSelectedStore = retailerTypes.indexOfFirst { it.id == selectedStoreId }.run {
            if (this == -1) 0 else this
        }
        recyclerView.adapter = StoreTypesAdapter(retailerTypes, context, indexOfSelectedStore) { storeType, retailerType ->
            EventLoggerFactory.storeCategorySelected(retailerType, storeType)
            // The callback is read at click time, so onTypeSelected may be called before or after
            // setData.
            selectionCallBack?.invoke(storeType, retailerType)
        }

        visibility = if (retailerTypes.size > 1) View.VISIBLE else View.GONE
    }

    fun onTypeSelected(selectionCallBack: ((Int, RetailerType) -> Unit)) {
        this.selectionCallBack = selectionCallBack
    }
}
