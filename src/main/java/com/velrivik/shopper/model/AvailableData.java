/*
 * Top-level container of per-retailer availability. Its list is null until set, and toString
 * prints each nested entry through that entry's toString.
 */
package com.velrivik.shopper.model;

import java.util.ArrayList;

public class AvailableData{
    private ArrayList<AvailabilityInRetailers> retailers;

    public ArrayList<AvailabilityInRetailers> getRetailers() {
        return retailers;
    }

    public void setRetailers(ArrayList<AvailabilityInRetailers> retailers) {
        this.retailers = retailers;
    }

    @Override
    public String toString() {
        return "ClassPojo [retailers = " + retailers + "]";
    }
}
