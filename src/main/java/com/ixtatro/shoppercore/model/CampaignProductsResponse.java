/*
 * Response whose JSON "data" array Gson fills into a list of ProductModel; getProducts returns
 * null when that key is absent.
 */
package com.ixtatro.shoppercore.model;

import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.webcalls.BaseResponse;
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
