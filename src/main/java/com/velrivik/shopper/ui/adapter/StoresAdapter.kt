/*
 * Lists retailers and orders them once at construction, then moves the stored selected retailer to
 * the top. notifyAdapter repeats only that move before redrawing, so new list contents are not
 * sorted again. Each bind fills in the name, the images and a delivery day and time line, which
 * AppUtils computes from an SDK copy of the retailer. A click records a row and position pair in
 * selectedStore before forwarding to onItemClick.
 */
package com.velrivik.shopper.ui.adapter

import com.google.gson.Gson
import android.text.TextUtils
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
import java.util.Collections

class StoresAdapter(
    var list: ArrayList<Retailer>,
    var onItemClick: OnItemClick
) : RecyclerView.Adapter<StoresAdapter.MyViewHolder>() {

    /**
     * This is read only in onCreateViewHolder, so changing it affects only holders created
     * afterwards.
     */
    var isSpecialtyStore: Boolean = false
    /**
     * This stays null until the first row click and is replaced on each click.
     */
    var selectedStore: SelectedStore? = null

    init {
        sortStores()
        setSelectedStoreOnTop()
    }

    private fun setSelectedStoreOnTop() {
        // A stored id of 0 skips the move.
        if (DatabaseManager.getSelectedRetailerId() != 0) {
            var selectedRetailer: Retailer? = null
            for (it in list) {
                // The ids are compared after id.toInt(). Removing from the list is allowed here
                // only because the loop breaks straight away and never advances the iterator
                // again.
                if (it.id.toInt() == DatabaseManager.getSelectedRetailerId()) {
                    list.remove(it)
                    selectedRetailer = it
                    break
                }
            }
            // If no retailer matches, the list stays unchanged.
            selectedRetailer?.let { list.add(0, it) }
        }
    }

    fun notifyAdapter() {
        setSelectedStoreOnTop()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (isSpecialtyStore) R.layout.row_specialty_store else R.layout.row_hypermarket_store,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val pos = holder.adapterPosition
        val retailer: Retailer = list[pos]

        // The SDK's delivery texts read the SDK's Retailer: the same JSON read as one.
        val sdkRetailer = Gson().fromJson(Gson().toJson(retailer), com.ixtatro.shoppercore.model.Retailer::class.java)
        val storeDeliveryTime = AppUtils.getStoreDeliveryTime(sdkRetailer)
        holder.tvStoreDeliveryTime.text = AppUtils.getStoreDeliveryDay(sdkRetailer) + " " + storeDeliveryTime

        // A delivery time equal to the min_60 string gets the bolt icon, and any other time gets
        // the slot icon.
        val startDrawable = if (TextUtils.equals(storeDeliveryTime, AppUtils.getStringValue(R.string.min_60))) {
            R.drawable.ic_bolt
        } else {
            R.drawable.ic_store_card_slot
        }
        val endDrawable = 0
        // In Arabic the icon moves to the right-hand slot. A 0 resource id places no drawable.
        holder.tvStoreDeliveryTime.setCompoundDrawablesWithIntrinsicBounds(
            if (AppUtils.isArabic()) endDrawable else startDrawable,
            0,
            if (AppUtils.isArabic()) startDrawable else endDrawable,
            0
        )

        holder.tvStoreName.text = retailer.companyName

        ImageLoader.getInstance().load(
            retailer.photoUrlSquare,
            holder.ivStoreIcon,
            false,
            false,
            R.drawable.product_placeholder
        )

        // The background image loads only if the inflated layout contains ivStoreImage, because
        // findViewById returns null otherwise.
        holder.ivStoreImage?.let {
            ImageLoader.getInstance().load(
                retailer.bgPhotoUrl,
                it,
                false,
                false,
                R.drawable.product_placeholder
            )
        }
        holder.ivStoreIcon.contentDescription = retailer.companyName

        holder.itemView.setOnClickListener {
            // With more than 5 stores, the row alternates between 1 and 2. Example: with 8 stores,
            // position 3 gives row (3 % 2) + 1 = 2 and a position of 4. With 5 or fewer stores,
            // the row is always 1.
            val row = if (list.size > 5) (position % 2) + 1 else 1
            selectedStore = SelectedStore(row = row, position = position + 1)
            onItemClick.onItemClick(position, retailer)
        }
    }

    override fun getItemCount(): Int = list.size

    private fun sortStores() {
        // Collections.sort is stable, so after both passes the ranking decides the order and
        // distance breaks ties.
        Collections.sort(list, StoreDistanceComparator())
        Collections.sort(list, StoreRankingComparator())
        sortStoresAsOpenAndInstant()
    }

    private fun sortStoresAsOpenAndInstant() {
        val sortedList = ArrayList<Retailer>()
        val schedulableList = ArrayList<Retailer>()
        val closedList = ArrayList<Retailer>()
        list.forEach {
            // A store that is open with instant or instant-schedule delivery goes first. An open
            // schedulable store with at least one slot goes next. Every other store, including
            // open ones without slots, goes last.
            if (it.storeOpened && (it.isDeliveryInstantSchedule || it.isDeliveryInstant)) sortedList.add(it)
            else if (it.storeOpened && it.isDeliverySchedule && it.deliverySlots.isNotEmpty()) schedulableList.add(it)
            else closedList.add(it)
        }
        // Only the schedulable group is sorted again by slot, and ties keep their ranking order.
        Collections.sort(schedulableList, StoreSlotComparator())
        // The passed-in ArrayList is rewritten in place, so the caller's reference sees the new
        // order.
        list.clear()
        list.addAll(sortedList)
        list.addAll(schedulableList)
        list.addAll(closedList)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivStoreIcon: ImageView = itemView.findViewById(R.id.ivStoreIcon)
        var ivStoreImage: ImageView? = itemView.findViewById(R.id.ivStoreImage)
        var tvStoreName: TextView = itemView.findViewById(R.id.tvStoreName)
        var tvStoreDeliveryTime: TextView = itemView.findViewById(R.id.tvStoreDeliveryTime)

    }

    /**
     * This holds the 1 or 2 row value and the 1-based list position of the last clicked store.
     */
    class SelectedStore(val row: Int, val position: Int)
}
