/*
 * Models one delivery slot offered by a retailer: Gson fills it from the API, and ORMLite stores
 * it keyed by slot_id. The label methods turn the estimated delivery time into display text. The
 * day labels rely on daysDiff, which compares the delivery day-of-year from TimeUtils with today's
 * and wraps across a year end. Today and Tomorrow come from localized strings, and other days from
 * English date patterns. A slot with id "0" stands for instant delivery and is shared as
 * INSTANT_SLOT.
 */
package com.velrivik.shopper.model.retailer_delivery_slots;

import com.velrivik.shopper.R;
import com.velrivik.shopper.database.Repo;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

@DatabaseTable(tableName = "RetailerDeliverySlot")
public class RetailerDeliverySlot implements Serializable {

    /**
     * Shared marker for instant delivery; isInstantSlot accepts any slot whose id is "0", not just
     * this object.
     */
    public static final RetailerDeliverySlot INSTANT_SLOT = new RetailerDeliverySlot("0");

    @Expose
    @SerializedName("id")
    @DatabaseField(generatedId = false, unique = true, id = true)
    private String slot_id;

    @Expose
    @SerializedName("start_time")
    @DatabaseField
    private String start_time;

    @Expose
    @SerializedName("end_time")
    @DatabaseField
    private String end_time;

    @Expose
    @SerializedName("usid")
    @DatabaseField
    private long slotUSID;

    @Expose
    @SerializedName("estimated_delivery_at")
    @DatabaseField()
    private String estimated_delivery_at;

    /**
     * Stays -1 when the server sends no time_milli.
     */
    @Expose
    @SerializedName("time_milli")
    @DatabaseField()
    private long estimatedTimeMillisUTC = -1;

    /**
     * Defaults to true when the JSON omits it, since the no-arg constructor keeps the field
     * initializer.
     */
    @Expose
    @DatabaseField
    private boolean isRetailerOpen = true;

    public RetailerDeliverySlot(String slot_id) {
        this.slot_id = slot_id;
    }

    public RetailerDeliverySlot() {
    }

    public int save(Repo<RetailerDeliverySlot> repo) {

        // Inserts only when no row has this slot_id; otherwise it returns 0 without touching the
        // stored row.
        if (repo.repoActive.getById(slot_id, "slot_id") == null)
            return repo.repoActive.create(this);

        return 0;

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

    public RetailerDeliverySlot getDeliverySlot(Repo<RetailerDeliverySlot> repo) {

        return repo.repoActive.getById(slot_id, "slot_id");
    }

    /**
     * Gives the localized Today or Tomorrow label, otherwise the short English weekday of the
     * delivery date, such as Fri.
     */
    public String getDay_name() {

        if (isToday()) {
            return AppUtils.getStringValue(R.string.tv_title_today);
        } else if (isTomorrow()) {
            return AppUtils.getStringValue(R.string.tv_title_tomorrow);
        } else {
            SimpleDateFormat shortWeekDay = new SimpleDateFormat("EEE", Locale.ENGLISH);
            return shortWeekDay.format(TimeUtils.INSTANCE.toCurrentDate(this.estimated_delivery_at));
        }

    }

    /**
     * Same choice as getDay_name, but other days also show the month abbreviation and the
     * two-digit day after the weekday.
     */
    public String getDayNameForStoreCard() {

        if (isToday()) {
            return AppUtils.getStringValue(R.string.tv_title_today);
        } else if (isTomorrow()) {
            return AppUtils.getStringValue(R.string.tv_title_tomorrow);
        } else {
            SimpleDateFormat shortWeekDay = new SimpleDateFormat("EEE MMM dd", Locale.ENGLISH);
            return shortWeekDay.format(TimeUtils.INSTANCE.toCurrentDate(this.estimated_delivery_at));
        }

    }

    /**
     * For a slot today it returns Tomorrow. Otherwise it returns the short English weekday of the
     * day after the delivery date, with no Tomorrow check, so a slot for tomorrow yields a weekday
     * name.
     */
    public String getNextDayName() {

        if (isToday()) {
            return AppUtils.getStringValue(R.string.tv_title_tomorrow);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(TimeUtils.INSTANCE.toCurrentDate(estimated_delivery_at));
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            SimpleDateFormat shortWeekDay = new SimpleDateFormat("EEE", Locale.ENGLISH);
            return shortWeekDay.format(calendar.getTime());
        }

    }

    public String getNextDayDate() {

            // Adding one day through Calendar rolls over month and year ends, and the result is
            // formatted as a two-digit day and short month.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(TimeUtils.INSTANCE.toCurrentDate(estimated_delivery_at));
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
            return dateFormat.format(calendar.getTime());

    }

    public String getEnd_time() {
        return end_time;
    }

    public String getSlot_id() {
        return slot_id;
    }

    public void setSlot_id(String slot_id) {
        this.slot_id = slot_id;
    }

    public String getStart_time() {

        return start_time;
    }

    public boolean isToday() {
        return daysDiff() == 0;
    }

    public boolean isTomorrow() {
        return daysDiff() == 1;
    }

    public long getSlotUSID() {
        return slotUSID;
    }

    public String getEstimated_delivery_at() {
        return estimated_delivery_at;
    }

    public long getEstimatedTimeMillisUTC() {
        return estimatedTimeMillisUTC;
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

    @Override
    public String toString() {

        return new Gson().toJson(this);
    }

    public String getSlotPickerDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
        return dateFormat.format(TimeUtils.INSTANCE.toCurrentDate(this.estimated_delivery_at));
    }

    /**
     * Requires slot_id to be non-null, which the no-arg constructor does not ensure until it is
     * set.
     */
    public boolean isInstantSlot(){
        return slot_id.equals("0");
    }

    /**
     * Compares the id, both times, the delivery string and the open flag, but ignores slotUSID and
     * estimatedTimeMillisUTC; hashCode uses the same fields, so the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RetailerDeliverySlot that = (RetailerDeliverySlot) o;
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

    /**
     * Returns how many days ahead the delivery day-of-year is from today, assuming the delivery
     * lies within the coming year.
     */
    private int daysDiff() {
        Calendar calendar = Calendar.getInstance();
        int deliveryDay = TimeUtils.INSTANCE.getDayOfTheYear(this);
        int currentDayOfTheYear = calendar.get(Calendar.DAY_OF_YEAR);

        int daysDifference = deliveryDay - currentDayOfTheYear;

        // Delivery day falls in the next year: wrap around the current year's length
        if (daysDifference < 0) {
            // Counts a year divisible by 4 as 366 days. For example, if today is day 365 of a
            // 365-day year and delivery is day 1, then 1 - 365 = -364, plus 365 gives 1, which
            // isTomorrow reports.
            int daysInCurrentYear = 365 + (calendar.get(Calendar.YEAR) % 4 == 0 ? 1 : 0);
            daysDifference += daysInCurrentYear;
        }

        return daysDifference;
    }
}
