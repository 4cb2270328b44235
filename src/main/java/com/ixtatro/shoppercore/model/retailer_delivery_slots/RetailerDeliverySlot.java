/*
 * Models a retailer delivery slot parsed from JSON and turns its estimated delivery time into the
 * day labels shown to users. Each label method first asks isToday and isTomorrow, both built on
 * daysDiff, which compares the slot's day of year from TimeUtils with the device calendar. Only
 * for other days does it fall back to English-locale date formats. Slot id "0" marks an instant
 * slot, and the slot id is also the lookup key for the Repo helpers, which go through repoActive.
 */
package com.ixtatro.shoppercore.model.retailer_delivery_slots;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.database.Repo;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class RetailerDeliverySlot implements Serializable {

    /**
     * Shared sentinel whose id "0" makes isInstantSlot return true.
     */
    public static final RetailerDeliverySlot INSTANT_SLOT = new RetailerDeliverySlot("0");

    /**
     * Starts true, so a slot parsed without this flag counts as open.
     */
    @Expose
    private boolean isRetailerOpen = true;
    @Expose
    @SerializedName("id")
    private String slot_id;
    @Expose
    @SerializedName("slot_fee")
    private String slot_fee;
    @Expose
    @SerializedName("estimated_delivery_at")
    private String estimated_delivery_at;
    @Expose
    @SerializedName("start_time")
    private String start_time;
    @Expose
    @SerializedName("end_time")
    private String end_time;
    @Expose
    @SerializedName("slot_type")
    private String slot_type;
    @Expose
    @SerializedName("time_milli")
    private long estimatedTimeMillisUTC = -1;
    @Expose
    @SerializedName("usid")
    private long slotUSID;


    public RetailerDeliverySlot(String slot_id) {
        this.slot_id = slot_id;
    }

    public RetailerDeliverySlot() {
    }

    public long getEstimatedTimeMillisUTC() {
        return estimatedTimeMillisUTC;
    }

    public long getSlotUSID() {
        return slotUSID;
    }

    public void setSlotUSID(long slotUSID) {
        this.slotUSID = slotUSID;
    }

    public String getSlot_id() {
        return slot_id;
    }

    public void setSlot_id(String slot_id) {
        this.slot_id = slot_id;
    }

    public String getSlot_type() {
        return slot_type;
    }

    public void setSlot_type(String slot_type) {
        this.slot_type = slot_type;
    }

    public String getSlot_fee() {
        return slot_fee;
    }

    public void setSlot_fee(String slot_fee) {
        this.slot_fee = slot_fee;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStart_time() {

        return start_time;
    }

    public String getEstimated_delivery_at() {
        return estimated_delivery_at;
    }

    public void setEstimated_delivery_at(String estimated_delivery_at) {
        this.estimated_delivery_at = estimated_delivery_at;
    }

    public boolean isRetailerOpen() {
        return isRetailerOpen;
    }

    public void setRetailerOpen(boolean retailerOpen) {
        isRetailerOpen = retailerOpen;
    }

    public String getDay_name() {

        // Today and tomorrow use localised string resources; any other day prints the full English
        // weekday name of estimated_delivery_at.
        if (this.isToday()) {
            return AppUtils.getStringValue(R.string.eg_tv_title_today);
        } else if (this.isTomorrow()) {
            return AppUtils.getStringValue(R.string.eg_tv_title_tomorrow);
        } else {
            return new SimpleDateFormat("EEEE", Locale.ENGLISH)
                .format(TimeUtils.INSTANCE.toCurrentDate(this.estimated_delivery_at));
        }

    }

    public String getDayNameForStoreCard() {

        if (this.isToday()) {
            return AppUtils.getStringValue(R.string.eg_tv_title_today);
        } else if (this.isTomorrow()) {
            return AppUtils.getStringValue(R.string.eg_tv_title_tomorrow);
        } else {
            // Abbreviated weekday, abbreviated month and two-digit day of month, in English.
            return new SimpleDateFormat("EEE MMM dd", Locale.ENGLISH)
                .format(TimeUtils.INSTANCE.toCurrentDate(this.estimated_delivery_at));
        }

    }

    public String getDayNameForStoreCardOnlyDay() {

        if (this.isToday()) {
            return AppUtils.getStringValue(R.string.eg_tv_title_today);
        } else if (this.isTomorrow()) {
            return AppUtils.getStringValue(R.string.eg_tv_title_tomorrow);
        } else {
            // Abbreviated English weekday only.
            return new SimpleDateFormat("EEE", Locale.ENGLISH)
                .format(TimeUtils.INSTANCE.toCurrentDate(this.estimated_delivery_at));
        }

    }

    public boolean isInstantSlot() {
        // Matches the id given to INSTANT_SLOT.
        return slot_id.equals("0");
    }

    public boolean isToday() {
        return this.daysDiff() == 0;
    }

    public boolean isTomorrow() {
        return this.daysDiff() == 1;
    }


    /**
     * Counts the days from the device's current day of year to the slot's day of year, assuming
     * the slot is no more than a year ahead. Example: on day 360 of a year not divisible by four,
     * a slot on day 2 gives 2 - 360 = -358, then +365 = 7.
     */
    private int daysDiff() {
        Calendar date = Calendar.getInstance();
        int currentDay = date.get(Calendar.DAY_OF_YEAR);
        int slotDay = TimeUtils.INSTANCE.getDayOfTheYear(this);
        int daysDiff = slotDay - currentDay;
        if (daysDiff < 0) {
            // slot falls in the next year: add the length of the current year
            daysDiff += 365;
            // The year of the device calendar decides the extra day; when that year is divisible
            // by four, the same example gives 8.
            daysDiff += date.get(Calendar.YEAR) % 4 == 0 ? 1 : 0;

        }
        return daysDiff;
    }

    public String getSlotPickerDate() {
        return new SimpleDateFormat("dd MMM", Locale.ENGLISH)
            .format(TimeUtils.INSTANCE.toCurrentDate(this.estimated_delivery_at));
    }

    public String getNextDayName() {
        // A slot today yields the tomorrow label; any other slot, including tomorrow's, gives the
        // abbreviated weekday of the day after its delivery date.
        if (isToday()) {
            return AppUtils.getStringValue(R.string.eg_tv_title_tomorrow);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtils.INSTANCE.toCurrentDate(this.estimated_delivery_at));
        // Calendar.add rolls over month and year ends, so the last day of a month moves to the
        // first day of the next.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return new SimpleDateFormat("EEE", Locale.ENGLISH).format(calendar.getTime());
    }

    public String getNextDayDate() {
        // Unlike getNextDayName, there is no today check here: the result is always the delivery
        // date plus one, as a two-digit day and an abbreviated month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtils.INSTANCE.toCurrentDate(this.estimated_delivery_at));
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(calendar.getTime());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RetailerDeliverySlot that = (RetailerDeliverySlot) o;
        // Compares id, start, end, delivery time and open flag only; fee, type, millis and USID
        // are ignored, and hashCode hashes the same five fields to stay consistent.
        return isRetailerOpen == that.isRetailerOpen &&
            Objects.equals(slot_id, that.slot_id) &&
            Objects.equals(start_time, that.start_time) &&
            Objects.equals(end_time, that.end_time) &&
            Objects.equals(estimated_delivery_at, that.estimated_delivery_at);
    }

    @Override
    public int hashCode() {
        return Objects.hash(slot_id, start_time, end_time, estimated_delivery_at, isRetailerOpen);
    }

    public int save(Repo<RetailerDeliverySlot> repo) {
        // Looks up by the slot_id column and creates a row only when nothing matches; an existing
        // slot is left as it is and 0 is returned.
        int response = 0;
        RetailerDeliverySlot retailerDeliverySlot =
            repo.repoActive.getById(slot_id, "slot_id");
        if (retailerDeliverySlot == null) {
            response = repo.repoActive.create(this);
        }
        return response;
    }

    public RetailerDeliverySlot getDeliverySlot(Repo<RetailerDeliverySlot> repo) {
        return repo.repoActive.getById(slot_id, "slot_id");
    }

    public int update(Repo<RetailerDeliverySlot> repo) {
        return repo.repoActive.update(this);
    }

    public int delete(Repo<RetailerDeliverySlot> repo) {
        return repo.repoActive.delete(this);
    }

    public List<RetailerDeliverySlot> getAll(Repo<RetailerDeliverySlot> repo) {
        return repo.repoActive.getAll();
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
