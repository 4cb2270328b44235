/*
 * Realm record, also Java-serializable, for one replacement product offered against a
 * Substitutable: id, name, quantity, price, image, size unit and a promotion flag. Its constructor
 * sets quantity to 1, and its name and size-unit getters turn null or empty into "". Accessors go
 * through realmGet$/realmSet$ like the other records.
 */
package com.ixtatro.shoppercore.model.substitutables.temp;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class Substitutions extends RealmObject implements Serializable {

    /**
     * Not a key; links the option back to an order only by value.
     */
    private String orderId;
    private int productId;
    private String productName;
    private int quantity;
    private double price;
    private String imageURL;
    private String productSizeUnit;

    /**
     * Gson reads and writes this under "is_p", the same key Substitutable uses.
     */
    @SerializedName("is_p")
    private boolean isPromotion;

    /**
     * Quantity starts at 1, not Java's default 0. Gson uses a no-argument constructor when a class
     * has one, so JSON without a "quantity" key yields 1, while "quantity": 3 overwrites it with
     * 3.
     */
    public Substitutions() {
        setQuantity(1);
    }

    public String getImageURL() {
        return realmGet$imageURL();
    }

    public String getOrderId() {
        return realmGet$orderId();
    }

    public double getPrice() {
        return realmGet$price();
    }

    public int getProductId() {
        return realmGet$productId();
    }

    /**
     * Null or "" both give "", so callers never see null here; getImageURL has no such fallback.
     */
    public String getProductName() {
        return (realmGet$productName() != null && !realmGet$productName().isEmpty()) ? realmGet$productName() : "";
    }

    public String getProductSizeUnit() {
        return (realmGet$productSizeUnit() != null && !realmGet$productSizeUnit().isEmpty()) ? realmGet$productSizeUnit() : "";
    }

    /**
     * 1 unless changed after construction; setQuantity stores zero or negative values as given.
     */
    public int getQuantity() {
        return realmGet$quantity();
    }

    public boolean isPromotion() {
        return realmGet$isPromotion();
    }

    public void setImageURL(String imageURL) {
        realmSet$imageURL(imageURL);
    }

    public void setOrderId(String orderId) {
        realmSet$orderId(orderId);
    }

    public void setPrice(double price) {
        realmSet$price(price);
    }

    public void setProductId(int productId) {
        realmSet$productId(productId);
    }

    public void setProductName(String productName) {
        realmSet$productName(productName);
    }

    public void setProductSizeUnit(String productSizeUnit) {
        realmSet$productSizeUnit(productSizeUnit);
    }

    public void setPromotion(boolean promotion) {
        realmSet$isPromotion(promotion);
    }

    /**
     * Called from the constructor, so it runs through the realm setter before any other field is
     * set.
     */
    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    public String realmGet$imageURL() {
        return this.imageURL;
    }

    public boolean realmGet$isPromotion() {
        return this.isPromotion;
    }

    public String realmGet$orderId() {
        return this.orderId;
    }

    public double realmGet$price() {
        return this.price;
    }

    public int realmGet$productId() {
        return this.productId;
    }

    public String realmGet$productName() {
        return this.productName;
    }

    public String realmGet$productSizeUnit() {
        return this.productSizeUnit;
    }

    public int realmGet$quantity() {
        return this.quantity;
    }

    public void realmSet$imageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void realmSet$isPromotion(boolean isPromotion) {
        this.isPromotion = isPromotion;
    }

    public void realmSet$orderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores the price exactly as given, as a double, with no rounding and no check for negatives.
     */
    public void realmSet$price(double price) {
        this.price = price;
    }

    public void realmSet$productId(int productId) {
        this.productId = productId;
    }

    public void realmSet$productName(String productName) {
        this.productName = productName;
    }

    public void realmSet$productSizeUnit(String productSizeUnit) {
        this.productSizeUnit = productSizeUnit;
    }

    public void realmSet$quantity(int quantity) {
        this.quantity = quantity;
    }
}
