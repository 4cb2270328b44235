/*
 * Prepares delivery slots for display. sortTheSlotsToShow adds the current order's slot if its day
 * is missing, sorts the slots, puts an instant slot first for instant-delivery retailers, and
 * keeps the first two delivery days in SessionManager. Day comparisons use toCurrentDate, which
 * caches parsed timestamps by their string, and getDayOfTheYear. The formatter is shared, and its
 * time zone is reset before each use.
 */
package com.velrivik.shopper.utils

import com.ixtatro.shoppercore.utils.AppUtils

import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot
import com.velrivik.shopper.utils.comparator.SlotTimeByIdComparator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

object TimeUtils {
    /**
     * Cache of parsed timestamps keyed by their original string. Entries are never removed, and
     * strings that fail to parse are not stored.
     */
    private val dateObjects = HashMap<String, Date>()
    private val utcTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")

    fun updateInstantSlot (slots: ArrayList<RetailerDeliverySlot>) {
        val retailer: Retailer? = DatabaseManager.getSelectedRetailer()
        // This runs only for retailers with instant or instant-scheduled delivery; otherwise the
        // slots are left unchanged.
        if (retailer != null && (retailer.isDeliveryInstant ||retailer.isDeliveryInstantSchedule)){

            var index = -1
            for ((idx,slot) in slots.withIndex()){
                if (slot.slot_id == "0") {

                    // The index is overwritten on each match, so only the last slot with id "0" is
                    // removed.
                    index = idx
                }
            }
            if (index > -1) {
                slots.removeAt(index)
            }
            // A new "0" slot stamped with the current UTC time always goes to the front.
            slots.add(0, RetailerDeliverySlot("0").apply { estimated_delivery_at = getCurrentTime() })
        }
    }

    fun isSlotAvailable (slots: List<RetailerDeliverySlot>,orderSlot: RetailerDeliverySlot?): Boolean {

        // Having no order slot counts as available.
        if (null == orderSlot) {
            return true
        }
        slots.forEach {
            // Only the day of the year is compared, not the year.
            if (orderSlot.getDayOfTheYear() == it.getDayOfTheYear()) {
                return true
            }
        }
        return false
    }

    fun getTopSlots (retailerDeliverySlot: ArrayList<RetailerDeliverySlot>, totalDays:Int): ArrayList<RetailerDeliverySlot> {

        // prevDay starts at 0, and DAY_OF_YEAR is never below 1, so the first slot always starts
        // day one. Same-day slots must be next to each other.
        var prevDay = 0
        var daysAdded = 0
        val slotsToAdd = ArrayList<RetailerDeliverySlot>()
        for (deliverySlot in retailerDeliverySlot) {
            if (deliverySlot.getDayOfTheYear() != prevDay) {
                prevDay = deliverySlot.getDayOfTheYear()
                daysAdded++
            }
            // Example: days [100, 100, 101, 102] with totalDays 2 returns the first three slots
            // and stops when 102 would be the third day.
            if (daysAdded > totalDays) {
                break
            }
            slotsToAdd.add(deliverySlot)
        }
        return slotsToAdd
    }

    fun sortTheSlotsToShow(
        allSlots: ArrayList<RetailerDeliverySlot>
    ) {
        val orderSlot = SessionManager.getInstance().orderDeliverySlot
        if (null != orderSlot) {
            if (!isSlotAvailable(allSlots,orderSlot)) {
                // The order's slot is added only when no slot falls on its day, so the customer's
                // chosen day still shows.
                allSlots.add(orderSlot)
            }
        }
        Collections.sort(allSlots,SlotTimeByIdComparator())
        // This runs after the sort so the instant slot stays at index 0.
        updateInstantSlot(allSlots)
        SessionManager.getInstance().setRetailerDeliverySlots(getTopSlots(allSlots,2));
    }

    fun String.toCurrentDate(): Date {
        if (!dateObjects.containsKey(this)) {
            try {
                // The string is parsed as UTC, then formatted and parsed again in the device zone.
                // The result is cached.
                utcTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
                val utcDate = utcTimeFormat.parse(this)
                utcTimeFormat.timeZone = TimeZone.getDefault()
                dateObjects[this] =  utcTimeFormat.parse(utcTimeFormat.format(utcDate))

            }
            catch (e: Exception) {
               // unparsable dates fall back to the current date below
            }
        }
        val date = dateObjects[this]
        // An unparsable string gives the current time. It is not cached, so parsing is tried again
        // on the next call.
        return if (date==null) Date()
        else date;
    }

    fun RetailerDeliverySlot.getDayOfTheYear(): Int {
        // The day is taken from a device-default calendar.
        val cal = Calendar.getInstance()
        cal.time= this.estimated_delivery_at.toCurrentDate()
        return cal.get(Calendar.DAY_OF_YEAR)
    }


    fun getCurrentTime (): String {
        val calendar = Calendar.getInstance()
        // A new formatter is created per call. It writes UTC time in the same pattern that
        // toCurrentDate reads.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return  sdf.format(calendar.time)


    }

    fun String.getOrderTime(): String {
        utcTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
        // A bad string throws here, because this parse is not wrapped in a try.
        val date = utcTimeFormat.parse(this)
        // The output shows the full weekday, month name, two-digit day and 12-hour time with
        // AM/PM, in the device zone.
        val format = SimpleDateFormat("EEEE, MMMM dd, hh:mm aa")
        format.timeZone = TimeZone.getDefault()
        return format.format(date)
    }
}
