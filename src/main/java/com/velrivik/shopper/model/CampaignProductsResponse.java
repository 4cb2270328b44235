/*
 * Gson maps the response's data array into a list of ProductModel. The getter returns null when
 * that key is absent.
 */
package com.velrivik.shopper.model;

import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CampaignProductsResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<ProductModel> products;


    public ArrayList<ProductModel> getProducts() {
        return products;
    }

}
