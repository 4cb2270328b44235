/*
 * A ConstraintLayout that inflates a layout holding a RecyclerView and lists retailer types in it.
 * setData sorts the caller's list in place, picks the starting selection, installs a new adapter,
 * and hides the whole view unless more than one type is present. Each tap is logged and then
 * forwarded to the callback registered through onTypeSelected. The callback field is read at tap
 * time, so it may be set before or after setData.
 */
package com.velrivik.shopper.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.model.retailer.RetailerType
import com.velrivik.shopper.ui.adapter.StoreTypesAdapter
import com.velrivik.shopper.utils.comparator.RetailerTypePriorityComparator
import java.util.Collections

class StoreTypesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_store_types, this)
    }

    private var selectionCallBack: ((Int, RetailerType) -> Unit)? = null

    fun setData(retailerTypes: MutableList<RetailerType>, selectedStoreId: Int) {
        // Sort the retailer types based on priority
        Collections.sort(retailerTypes, RetailerTypePriorityComparator())
        // This is logged even though a single type leaves the view GONE further down.
        if (retailerTypes.isNotEmpty()&&retailerTypes.size==1) {  // only one store type available
            EventLoggerFactory.oneStoreTypeAvailable(retailerTypes[0])
        }
        // Determine the position of the item with selectedStoreId or default to 0
        val selectedPosition: Int = retailerTypes.indexOfFirst {
            // If nothing matches, the first item is selected: id 7 against ids [3, 5] gives -1,
            // which becomes 0.
            it.id==selectedStoreId
        }.takeIf { it != -1 } ?: 0

        findViewById<RecyclerView>(R.id.recyclerView)
            .adapter = StoreTypesAdapter(
            retailerTypes, context, selectedPosition
        ) { position: Int, retailerType: RetailerType ->
             EventLoggerFactory.storeCategorySelected(retailerType, position)
            selectionCallBack?.invoke(position, retailerType)
        }
        // A list of one or zero types hides the view entirely, leaving nothing to choose.
        visibility = if(retailerTypes.size > 1) VISIBLE else GONE
    }


    fun onTypeSelected(selectionCallBack: (Int, RetailerType) -> Unit) {
        this.selectionCallBack = selectionCallBack
    }
}
