/*
 * Gson-mapped store hours held as three arrays, opening hours, closing hours and opening-day
 * flags, with toString writing the object back out as JSON.
 */
package com.velrivik.shopper.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class StoreOpenTimeModel {

    @SerializedName("opening_hours")
    private String[] openingHours;

    @SerializedName("closing_hours")
    private String[] closingHours;

    /**
     * Boxed Boolean elements, so an entry can be null as well as true or false.
     */
    @SerializedName("opening_days")
    private Boolean[] openingDays;


    public String[] getClosingHours() {
        return closingHours;
    }

    @SuppressWarnings("unused")
    public void setClosingHours(String[] closingHours) {
        this.closingHours = closingHours;
    }

    public Boolean[] getOpeningDays() {
        return openingDays;
    }

    @SuppressWarnings("unused")
    public void setOpeningDays(Boolean[] openingDays) {
        this.openingDays = openingDays;
    }

    public String[] getOpeningHours() {
        return openingHours;
    }

    @SuppressWarnings("unused")
    public void setOpeningHours(String[] openingHours) {
        this.openingHours = openingHours;
    }

    @Override
    public String toString() {
        // Gson output reuses the parsing names, such as opening_hours, through @SerializedName.
        return new Gson().toJson(this);
    }
}
