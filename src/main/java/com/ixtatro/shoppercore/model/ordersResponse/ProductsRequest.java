/*
 * Describes one order line as a product id and an amount, written as product_id and amount inside
 * OrderRequest's products list.
 */
package com.ixtatro.shoppercore.model.ordersResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductsRequest implements Serializable {
    @SerializedName("product_id")
    private int Id;
    @SerializedName("amount")
    private int amount;

    public ProductsRequest(int id, int amount) {
        Id = id;
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    public int getId() {
        return Id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setId(int id) {
        Id = id;
    }
}
