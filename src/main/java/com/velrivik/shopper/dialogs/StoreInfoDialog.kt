/*
 * Shows a bottom sheet with a retailer's photo, name, store type, minimum basket value and next
 * delivery slot. Its shop button hands the retailer to the caller's callback and closes the sheet.
 * The slot line is first filled from the retailer already held. A server call for the same
 * retailer then refreshes it, storing the returned retailer through DatabaseManager before
 * redrawing the slot. getDurationForRoute asks the Google Directions API for a driving route on a
 * background thread and posts the first leg's readable duration to tvDriveTime on the main thread.
 */
package com.velrivik.shopper.dialogs

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.velrivik.shopper.R
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot
import com.velrivik.shopper.model.userLocations.SingleRetailerResponse
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.ImageLoader
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.google.maps.model.DirectionsResult
import com.google.maps.model.Duration
import com.google.maps.model.TravelMode

class StoreInfoDialog(
    val mContext: Context,
    val retailer: Retailer,
    val callback: (Retailer) -> Unit
) : BottomSheetDialog(
    mContext, R.style.CustomBottomSheetDialogTheme
) {

    /**
     * The views are built in init, so the retailer request starts when the dialog is constructed,
     * not when it is shown.
     */
    init {
        initViews()
    }


    private fun initViews() {
        val infoDialog = LayoutInflater.from(context).inflate(R.layout.layout_store_info_dialog, null)
        setContentView(infoDialog)
        ImageLoader.getInstance().load(retailer.photoUrl, findViewById<AppCompatImageView>(R.id.ivRetailer))
        findViewById<TextView>(R.id.tvTitle)!!.text = retailer.companyName
        findViewById<TextView>(R.id.tvStoreType)!!.text = retailer.storeType
        updateSlotText(retailer.deliverySlots)
        findViewById<TextView>(R.id.tvMinBasketValue)!!.text = retailer.getMinBasketValueWithCurrency(mContext)
        findViewById<Button>(R.id.tvShop)!!.setOnClickListener {
            callback(retailer)
            dismiss()
        }
        // onSuccess both stores the fresh retailer and redraws the slot. onFail replaces the slot
        // text with a shorter dash placeholder than the one used for an empty list, so the two
        // cases look different.
        val tvSlotCallback=object : MyCallback<SingleRetailerResponse>() {
            override fun onSuccess(response: SingleRetailerResponse) {
                DatabaseManager.updateRetailer(response.retailer, response.retailer.isInventoryControlled)
                updateSlotText(response.retailer.deliverySlots)
            }

            override fun onFail(error: ElErrorModel) {
                findViewById<TextView>(R.id.tvTodaySlot)!!.text = " -- --"
            }
        }
        RestClientManager.getInstance(context)
            .getSingleRetailerInfo(
                retailer.id.toInt(),
                retailer.id.toInt(),
                tvSlotCallback
            )
    }

    private fun updateSlotText(slots: ArrayList<RetailerDeliverySlot>?) {
        // A null list and an empty list both show the dash placeholder. Only the first slot is
        // ever shown.
        if (slots.isNullOrEmpty())
            findViewById<TextView>(R.id.tvTodaySlot)!!.text = " -- -- --"
        else {
            // A slot_id of "0" is shown with the min_60 string instead of a formatted time. Other
            // slots are copied into the core module's RetailerDeliverySlot type by a Gson round
            // trip, which carries over fields whose JSON names match.
            val slotTime=if (slots[0].slot_id == "0")
                context.getString(R.string.min_60)
            else
                AppUtils.getSlotTime(com.google.gson.Gson().fromJson(com.google.gson.Gson().toJson(slots[0]), com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot::class.java), false, false)
            findViewById<TextView>(R.id.tvTodaySlot)!!.text =slotTime

        }
    }

    private fun getDurationForRoute(origin: String, destination: String) {
        val context = GeoApiContext.Builder()
            .apiKey("YOUR_MAPS_API_KEY")
            .build()

        // The Directions call blocks on await, so it runs on a new thread. The view is touched
        // only through the Handler on the main looper.
        Thread {
            try {
                val directionsRequest = DirectionsApi.newRequest(context)
                    .mode(TravelMode.DRIVING)
                    .origin(origin)
                    .destination(destination)

                val directionsResult: DirectionsResult = directionsRequest.await()

                // Only the first leg of the first route is read. An empty result throws, and the
                // catch prints the message to standard output and leaves tvDriveTime unchanged.
                val duration: Duration = directionsResult.routes[0].legs[0].duration
                Handler(Looper.getMainLooper()).post {
                    findViewById<TextView>(R.id.tvDriveTime)!!.text = duration.humanReadable
                }
            } catch (e: Exception) {
                println(e.message)
            }
        }.start()
    }


}
