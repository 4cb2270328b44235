/*
 * Holds the price_full value of a substitute's price object as a double, which stays 0.0 when the
 * key is absent.
 */
package com.velrivik.shopper.model.substitutables.receivableObjects;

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
