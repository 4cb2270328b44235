/*
 * Wraps the single price_full number of a substitution's price object; a missing key leaves it at
 * 0.0.
 */
package com.ixtatro.shoppercore.model.substitutables.receivableObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubstitutionPrice {

    @Expose
    @SerializedName("price_full")
    private double priceFull;

    public double getPriceFull() {
        return priceFull;
    }

    public void setPriceFull(double priceFull) {
        this.priceFull = priceFull;
    }

}
