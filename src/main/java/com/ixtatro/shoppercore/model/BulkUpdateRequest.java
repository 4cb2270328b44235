/*
 * Builds one request body that names a retailer and a list of product-id and quantity pairs, which
 * Gson writes under the annotated keys. The outer object is filled through setters. setProducts
 * stores the caller's list itself, so later changes to that list show up in the body.
 */
package com.ixtatro.shoppercore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Sets the quantities of several basket products of one retailer in one request.
 */
public class BulkUpdateRequest {

    @SerializedName("retailer_id")
    private int retailerId;

    @SerializedName("products")
    private ArrayList<BulkUpdateProduct> products;

    public void setRetailerId(int retailerId) {
        this.retailerId = retailerId;
    }

    public void setProducts(ArrayList<BulkUpdateProduct> products) {
        this.products = products;
    }

    public static class BulkUpdateProduct {
        @SerializedName("product_id")
        private final int productId;

        @SerializedName("quantity")
        private final int quantity;

        public BulkUpdateProduct(int productId, int quantity) {
            this.productId = productId;
            this.quantity = quantity;
        }
    }
}
