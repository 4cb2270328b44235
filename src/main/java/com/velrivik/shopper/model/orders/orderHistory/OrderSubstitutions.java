/*
 * Gson-mapped product offered as a substitution in an order: ids, name, description, barcode,
 * image URLs, shelf life, size unit, a local flag, a nested SubstitutionPrice and an OrderBrand.
 * All fields are read-only after deserialization, and toString serializes the whole object, nested
 * price and brand included.
 */
package com.velrivik.shopper.model.orders.orderHistory;

import com.velrivik.shopper.model.substitutables.receivableObjects.SubstitutionPrice;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderSubstitutions {
    /**
     * The JSON id key lands in orderId; retailer_id is kept separately.
     */
    @SerializedName("id")
    @Expose
    private int orderId;

    @SerializedName("retailer_id")
    @Expose
    private int retailerId;

    @SerializedName("name")
    @Expose
    private String productName;

    @SerializedName("description")
    @Expose
    private String productDescription;

    @SerializedName("barcode")
    @Expose
    private String barCode;

    @SerializedName("image_url")
    @Expose
    private String productImage;

    @SerializedName("full_image_url")
    @Expose
    private String productFullImage;

    @SerializedName("shelf_life")
    @Expose
    private String shelfLife;

    @SerializedName("size_unit")
    @Expose
    private String sizeUnit;

    /**
     * Primitive flag, false when is_local is absent.
     */
    @SerializedName("is_local")
    @Expose
    private boolean isLocal;

    /**
     * The price arrives as a nested object rather than the dollars and cents pair used on order
     * lines.
     */
    @SerializedName("price")
    @Expose
    private SubstitutionPrice price;

    @SerializedName("brand")
    @Expose
    private OrderBrand orderBrand;

    public int getOrderId() {
        return orderId;
    }

    public int getRetailerId() {
        return retailerId;
    }

    /**
     * The text getters return the field as is, so a missing key yields null, unlike the ""
     * fallback in OrderPositions.
     */
    public String getProductName() {
        return productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductFullImage() {
        return productFullImage;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public String getSizeUnit() {
        return sizeUnit;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public SubstitutionPrice getPrice() {
        return price;
    }

    public OrderBrand getOrderBrand() {
        return orderBrand;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
