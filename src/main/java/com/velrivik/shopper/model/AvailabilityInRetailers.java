/*
 * Groups one retailer with the products it can supply and the entries it cannot, as a serializable
 * bean. AvailableData holds a list of these, and each available entry is an Available_products
 * record.
 */
package com.velrivik.shopper.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AvailabilityInRetailers implements Serializable{
    private Retailer retailer;
    private ArrayList<Available_products> available_products;
    /**
     * Unavailable products are kept as plain strings, not as product objects.
     */
    private ArrayList<String> unavailable_products;

    public ArrayList<Available_products> getAvailable_products() {
        return available_products;
    }

    public void setAvailable_products(ArrayList<Available_products> available_products) {
        this.available_products = available_products;
    }

    public Retailer getRetailer() {
        return retailer;
    }

    public void setRetailer(Retailer retailer) {
        this.retailer = retailer;
    }

    public ArrayList<String> getUnavailable_products() {
        return unavailable_products;
    }

    public void setUnavailable_products(ArrayList<String> unavailable_products) {
        this.unavailable_products = unavailable_products;
    }


    @Override
    public String toString() {
        // Each list prints through its own toString, and a null field prints as null.
        return "ClassPojo [available_products = " + available_products + ", retailer = " + retailer + ", unavailable_products = " + unavailable_products + "]";
    }

}
