package com.ixtatro.shoppercore.model.substitutables.sendables;

/**
 * One out-of-stock product of an order and the product chosen to replace it. Field names are the
 * JSON keys.
 */
public class SubstitutionDetails {

    private String name;
    private int amount;
    private int product_id;
    private int substituting_product_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getSubstituting_product_id() {
        return substituting_product_id;
    }

    public void setSubstituting_product_id(int substituting_product_id) {
        this.substituting_product_id = substituting_product_id;
    }
}
