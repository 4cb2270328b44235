/*
 * Gson body listing the products of a screen; listProducts has no default and stays null when the
 * products key is absent.
 */
package com.velrivik.shopper.model;

import com.velrivik.shopper.model.products.ProductModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ScreenProductsData implements Serializable {
    @Expose
    @SerializedName("products")
    private ArrayList<ProductModel> listProducts;

    public ArrayList<ProductModel> getListProducts() {
        return listProducts;
    }
}
