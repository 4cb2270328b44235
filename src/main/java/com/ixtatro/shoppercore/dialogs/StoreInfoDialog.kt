/*
 * Shows a bottom sheet about one retailer: logo, name, store type, minimum basket value and the
 * first delivery slot. Construction fills the views from the given Retailer at once, then asks
 * RestClientManager for fresh retailer info. On success the retailer is saved through
 * DatabaseManager and the slot line is redrawn from the new data; on failure a placeholder
 * replaces it. The shop button hands the retailer to callback and closes the sheet.
 */
package com.ixtatro.shoppercore.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.model.userLocations.SingleRetailerResponse
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * callback receives the Retailer given here, not the one refreshed from the network.
 */
class StoreInfoDialog(
    val mContext: Context,
    val retailer: Retailer,
    val callback: (Retailer) -> Unit,
) : BottomSheetDialog(mContext, -1) {
    /**
     * These views are bound in initViews; the !! makes a missing id fail during construction.
     */
    private lateinit var ivRetailer: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvStoreType: TextView
    private lateinit var tvTodaySlot: TextView
    private lateinit var tvMinBasketValue: TextView
    private lateinit var tvShop: TextView

    init {
        initViews()
    }

    private fun initViews() {
        // The content must be set before findViewById, since the lookups search this content.
        setContentView(
            LayoutInflater.from(context).inflate(
                R.layout.eg_layout_store_info_dialog,
                null
            )
        )
        tvTitle = findViewById(R.id.tvTitle)!!
        tvStoreType = findViewById(R.id.tvStoreType)!!
        tvMinBasketValue = findViewById(R.id.tvMinBasketValue)!!
        tvShop = findViewById(R.id.tvShop)!!
        tvTodaySlot = findViewById(R.id.tvTodaySlot)!!
        ivRetailer = findViewById(R.id.ivRetailer)!!
        ImageLoader.getInstance().load(retailer.photoUrl, ivRetailer)
        tvTitle.text = retailer.companyName
        tvStoreType.text = retailer.storeType
        // Cached slots appear immediately; the request below may replace them.
        updateSlotText(retailer.deliverySlots)
        tvMinBasketValue.text = retailer.getMinBasketValueWithCurrency(mContext)
        tvShop.setOnClickListener { view -> onShopClicked(this, retailer, view) }
        // This local name shadows the constructor's callback property for the rest of initViews.
        val callback: MyCallback<SingleRetailerResponse> =
            object : MyCallback<SingleRetailerResponse>() {
                // getting the delivery slot info from webservice regarding specific retailer
                override fun onSuccess(retailerKotlin: SingleRetailerResponse) {
                    // Stores the refreshed retailer together with its inventory-controlled flag.
                    DatabaseManager.updateRetailer(
                        retailerKotlin.retailer,
                        retailerKotlin.retailer.isInventoryControlled
                    )
                    updateSlotText(retailerKotlin.retailer.deliverySlots)
                }

                override fun onFail(error: ElErrorModel) {
                    // This placeholder has two dash groups, while updateSlotText uses three for
                    // missing slots, so a failed request and an empty slot list look different.
                    tvTodaySlot.text = " -- --"
                }
            }
        // retailer.id is converted with toInt and passed as both id arguments.
        RestClientManager.getInstance(
            context
        ).getSingleRetailerInfo(
            retailer.id.toInt(),
            retailer.id.toInt(),
            callback
        )
    }

    /**
     * Only the first slot is shown. Null or empty gives the placeholder, slot_id "0" shows the
     * eg_min_60 string, and any other id is formatted by AppUtils.getSlotTime with both flags
     * false.
     */
    private fun updateSlotText(slots: ArrayList<RetailerDeliverySlot>?) {
        if (slots == null || slots.isEmpty()) tvTodaySlot.text = " -- -- --" else tvTodaySlot.text =
            if (slots[0].slot_id == "0") context.getString(R.string.eg_min_60) else AppUtils.getSlotTime(
                slots[0], false, false
            )
    }

    companion object {
        /**
         * The callback runs before the sheet is dismissed.
         */
        private fun onShopClicked(dialog: StoreInfoDialog, retailer: Retailer, view: View) {
            dialog.callback(retailer)
            dialog.dismiss()
        }
    }
}
