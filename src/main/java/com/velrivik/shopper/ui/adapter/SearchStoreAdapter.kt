/*
 * Shows retailers as store rows and reorders the given list in place when the adapter is built.
 * The init block sorts by distance, then by ranking, then groups the stores into open instant
 * stores, open scheduled stores that have slots, and all others. Finally it moves the retailer
 * whose id matches DatabaseManager's selected retailer id to the top. notifyAdapter repeats only
 * that last move before a full refresh. Binding fills the minimum order, delivery day and time,
 * and store icon, and a tap records a SelectedStore before calling OnItemClick.
 */
package com.velrivik.shopper.ui.adapter

import com.google.gson.Gson
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.interfaces.OnItemClick
import com.velrivik.shopper.model.Retailer
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.ImageLoader
import com.velrivik.shopper.utils.comparator.StoreDistanceComparator
import com.velrivik.shopper.utils.comparator.StoreRankingComparator
import com.velrivik.shopper.utils.comparator.StoreSlotComparator

import java.util.ArrayList
import java.util.Collections

class SearchStoreAdapter(var list: ArrayList<Retailer>, var onItemClick: OnItemClick) :
    RecyclerView.Adapter<SearchStoreAdapter.MyViewHolder>() {

    /**
     * Null until a row is tapped; after that it holds the tapped store's computed row and its
     * 1-based position.
     */
    var selectedStore: SelectedStore? = null
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvStoreDay = itemView.findViewById<TextView>(R.id.tvStoreDay)
        var tvStoreTime = itemView.findViewById<TextView>(R.id.tvStoreTime)
        var tvMinOrder = itemView.findViewById<TextView>(R.id.tvMinOrder)
        var ivStoreIcon = itemView.findViewById<ImageView>(R.id.ivStoreIcon)

    }

    /**
     * Sorting has to run first, because a later sort would move the selected store out of first
     * place again.
     */
    init {
        sortStores()
        setSelectedStoreOnTop()
    }

    private fun setSelectedStoreOnTop() {
        // A selected id of 0 counts as no selection, and the list is left unchanged.
        if(DatabaseManager.getSelectedRetailerId() != 0) {
            var retailerItem: Retailer? = null
            for (retailer in list) {
                if (retailer.id.toInt() == DatabaseManager.getSelectedRetailerId()) {
                    // Removing inside the for loop works only because the loop breaks right after,
                    // so the iterator is never advanced over the changed list.
                    list.remove(retailer)
                    retailerItem = retailer
                    break
                }
            }

            // If no retailer has that id, the list order stays as it was.
            retailerItem?.let {
                list.add(0, it)
            }
        }
    }

    /**
     * Does not sort again; it only moves the currently selected store to the front and then
     * redraws every row.
     */
    fun notifyAdapter()
    {
        setSelectedStoreOnTop()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_store, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val holderPosition = holder.adapterPosition
        val retailer = list[holderPosition]
        holder.tvMinOrder.text =
            AppUtils.getStringValue(R.string.currency_aed_with_right_space) + retailer.minValueRounded
        // The SDK's delivery texts read the SDK's Retailer: the same JSON read as one.
        val sdkRetailer = Gson().fromJson(Gson().toJson(retailer), com.ixtatro.shoppercore.model.Retailer::class.java)
        holder.tvStoreDay.text = AppUtils.getStoreDeliveryDay(sdkRetailer)
        holder.tvStoreTime.text = AppUtils.getStoreDeliveryTime(sdkRetailer)

        ImageLoader.getInstance().load(retailer.photoUrlSquare, holder.ivStoreIcon,false,false,R.drawable.product_placeholder)
        holder.ivStoreIcon.contentDescription = retailer.companyName

        holder.itemView.setOnClickListener {
            // Lists with more than five stores alternate rows by position parity. For example,
            // position 3 in a list of 8 gives row 1 + 3 % 2 = 2 and a SelectedStore position of 4.
            // Lists of five or fewer stores always use row 1.
            val row =  if(list.size > 5) (1 + (position % 2))  else 1
            selectedStore = SelectedStore(row, position + 1)
            onItemClick.onItemClick(position, retailer)
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Collections.sort is stable, so after the ranking sort, stores with equal ranking keep their
     * distance order.
     */
    private fun sortStores() {
        Collections.sort(
            list,
            StoreDistanceComparator()
        )
        Collections.sort(
            list,
            StoreRankingComparator()
        )
        sortStoresAsOpenAndInstant()
    }

    // Open instant stores first, then open scheduled stores that have slots, then the rest
    private fun sortStoresAsOpenAndInstant(){
        val instantStores = ArrayList<Retailer>()
        val scheduleStores = ArrayList<Retailer>()
        val closedStores = ArrayList<Retailer>()
        for (retailer in list){
            if(retailer.storeOpened && (retailer.isDeliveryInstantSchedule() || retailer.isDeliveryInstant())){
                instantStores.add(retailer)
            }
            else if(retailer.storeOpened && retailer.isDeliverySchedule() && !retailer.deliverySlots.isEmpty()){
                scheduleStores.add(retailer)
            }else {
                closedStores.add(retailer)
            }
        }
        // Only the scheduled group is sorted again, by slot; the other two groups keep the
        // distance-then-ranking order from sortStores.
        Collections.sort(
            scheduleStores,
            StoreSlotComparator()
        )

        // The list is rebuilt in place, so the ArrayList passed to the constructor is reordered
        // too.
        list.clear()
        list.addAll(instantStores)
        list.addAll(scheduleStores)
        list.addAll(closedStores)
    }

    /**
     * Holds the row and 1-based position that the click listener computed for the last tapped
     * store.
     */
    class SelectedStore(val row: Int, val position: Int)
}
