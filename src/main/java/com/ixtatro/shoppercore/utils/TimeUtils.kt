/*
 * Date helpers for delivery slots and order timestamps. UTC strings are parsed with shared
 * formatters into Date objects cached by input string, and slots are compared by day of year. The
 * shared formatters have their time zone switched during calls, so each parser sets UTC before
 * parsing.
 */
package com.ixtatro.shoppercore.utils

import android.annotation.SuppressLint
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

object TimeUtils {

    /**
     * Shared by toCurrentDate and toCurrentTimeExpiry and never cleared, so a string parsed by one
     * returns that Date from the other too.
     */
    private val dateObjects = HashMap<String, Date>()

    @SuppressLint("SimpleDateFormat")
    private val utcTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")

    @SuppressLint("SimpleDateFormat")
    private val utcTimeFormatExpiry = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    fun getCurrentTime(): String {
        val calendar = Calendar.getInstance()
        // A fresh formatter per call is not affected by the zone changes made to the shared ones.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(calendar.time)
    }

    /**
     * Acts only when a retailer is selected and has an instant flag. It edits the list in place:
     * the last slot with slot_id "0" is removed and the instant slot is inserted first, so [A, 0,
     * B] becomes [instant, A, B] and [A, B] becomes [instant, A, B].
     */
    fun updateInstantSlot(slots: java.util.ArrayList<RetailerDeliverySlot>) {
        DatabaseManager.getSelectedRetailer()?.let { retailer ->
            if (retailer.isDeliveryInstant || retailer.isDeliveryInstantSchedule)
            {
                var index = -1
                slots.forEachIndexed { i, retailerDeliverySlot ->

                    if (retailerDeliverySlot.slot_id == "0") {
                        index = i
                    }
                }

                if (index > -1) {
                    slots.removeAt(index)
                }

                slots.add(0, AppUtils.getInstantOrderSlot())
            }

        }


    }

    /**
     * An unparseable timestamp yields today's day, since toCurrentDate falls back to the current
     * time.
     */
    fun RetailerDeliverySlot.getDayOfTheYear(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = this.estimated_delivery_at.toCurrentDate()
        return calendar.get(Calendar.DAY_OF_YEAR)
    }

    @SuppressLint("SimpleDateFormat")
    fun String.getOrderTime(): String {
        // Needed because toCurrentDate leaves this formatter in the device zone. A bad string
        // throws ParseException here, as nothing catches it.
        utcTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
        val pastDate = utcTimeFormat.parse(this)
        // Full weekday, full month, two-digit day and 12-hour time with AM/PM, in the device zone.
        val simpleDateFormat = SimpleDateFormat("EEEE, MMMM dd, hh:mm aa")
        simpleDateFormat.timeZone = TimeZone.getDefault()
        return simpleDateFormat.format(pastDate)
    }

     fun getTopSlots(retailerDeliverySlot: ArrayList<RetailerDeliverySlot>, totalDays: Int): ArrayList<RetailerDeliverySlot> {
        val slotsList = java.util.ArrayList<RetailerDeliverySlot>()
        var today: Int = 0
        for (slot in retailerDeliverySlot) {
            if (slot.getDayOfTheYear() != today) {
                today = slot.getDayOfTheYear()
            }
            slotsList.add(slot)
        }

        return slotsList
    }

    fun isSlotAvailable(slots: List<RetailerDeliverySlot>, orderSlot: RetailerDeliverySlot?) : Boolean {

        // A null order slot counts as available. Otherwise the year is not compared, and an empty
        // list gives false.
        if (orderSlot == null) {
            return true
        }
        for (slot in slots) {
            if (orderSlot.getDayOfTheYear() == slot.getDayOfTheYear() )
            {
                return true
            }
        }
        return false
    }

    // Parses a UTC timestamp into the device time zone; results are cached per input string
    fun String.toCurrentDate(): Date {
        if (!dateObjects.containsKey(this)) {
            // On failure nothing is cached, so the current time is returned and the parse is
            // retried on the next call.
            try {
                utcTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
                val utcDate = utcTimeFormat.parse(this)
                utcTimeFormat.timeZone = TimeZone.getDefault()
                val deviceGMTAsString = utcTimeFormat.format(utcDate)
                val currentDate = utcTimeFormat.parse(deviceGMTAsString)
                dateObjects[this] = currentDate!!
            } catch (e: Exception) {
            }
        }
        return dateObjects[this] ?: Date()
    }

    /**
     * Same steps as toCurrentDate for timestamps with milliseconds, sharing its cache.
     */
    fun String.toCurrentTimeExpiry(): Date {
        if (!dateObjects.containsKey(this)) {
            try {
                utcTimeFormatExpiry.timeZone = TimeZone.getTimeZone("UTC")
                val utcDate = utcTimeFormatExpiry.parse(this)
                utcTimeFormatExpiry.timeZone = TimeZone.getDefault()
                val deviceGMTAsString = utcTimeFormatExpiry.format(utcDate)
                val currentDate = utcTimeFormatExpiry.parse(deviceGMTAsString)
                dateObjects[this] = currentDate!!
            } catch (e: Exception) {
            }
        }
        return dateObjects[this] ?: Date()
    }
}
