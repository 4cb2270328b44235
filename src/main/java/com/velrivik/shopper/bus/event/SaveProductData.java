/*
 * Event carrying a list of ProductModel and the int fragment position it belongs to.
 */
package com.velrivik.shopper.bus.event;

import com.velrivik.shopper.model.products.ProductModel;

import java.util.ArrayList;

public class SaveProductData {
    private ArrayList<ProductModel> productModels;
    private int fragmentPosition;

    public SaveProductData(ArrayList<ProductModel> productModels, int fragmentPosition) {
        // Stores the caller's list reference itself, so later changes to that list are visible
        // through getProductModels().
        this.productModels = productModels;
        this.fragmentPosition = fragmentPosition;
    }

    public ArrayList<ProductModel> getProductModels() {
        return productModels;
    }

    public int getFragmentPosition() {
        return fragmentPosition;
    }
}
