/*
 * Event object carrying an ArrayList of ProductModel and an int fragment position. The list
 * reference is stored and returned as given, with no copy, so sender and receiver share the same
 * list.
 */
package com.ixtatro.shoppercore.bus.event;

import com.ixtatro.shoppercore.model.products.ProductModel;

import java.util.ArrayList;

public class SaveProductData {

    private final ArrayList<ProductModel> productModels;
    private final int fragmentPosition;

    public SaveProductData(ArrayList<ProductModel> productModels, int fragmentPosition) {
        this.productModels = productModels;
        this.fragmentPosition = fragmentPosition;
    }

    public int getFragmentPosition() {
        return fragmentPosition;
    }

    public ArrayList<ProductModel> getProductModels() {
        return productModels;
    }
}
