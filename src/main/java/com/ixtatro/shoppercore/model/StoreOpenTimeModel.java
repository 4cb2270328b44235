/*
 * Holds a store's opening days, opening hours and closing hours as three arrays read from JSON.
 * Nothing checks that they have the same length. The getters return the arrays themselves, so a
 * caller that changes an element changes this object. toString renders the model back to JSON with
 * Gson.
 */
package com.ixtatro.shoppercore.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class StoreOpenTimeModel {



    @SerializedName("closing_hours")
    private String[] closingHours;

    @SerializedName("opening_days")
    private Boolean[] openingDays;

    @SerializedName("opening_hours")
    private String[] openingHours;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public String[] getClosingHours() {
        return closingHours;
    }

    public Boolean[] getOpeningDays() {
        return openingDays;
    }

    public String[] getOpeningHours() {
        return openingHours;
    }

    public void setClosingHours(String[] closingHours) {
        this.closingHours = closingHours;
    }

    public void setOpeningDays(Boolean[] openingDays) {
        this.openingDays = openingDays;
    }

    public void setOpeningHours(String[] openingHours) {
        this.openingHours = openingHours;
    }
}
