/*
 * Realm record for one product line as resolved for an order: the original product's id, name,
 * size, quantity, price and image beside the same details for the chosen substitute, plus a flag
 * saying whether a substitute applies. It has no primary key, so several rows may share an
 * orderId; OrderWithSelectedSubstitutables collects them in a list. Every public getter and setter
 * delegates to a realmGet$/realmSet$ accessor, so on a Realm-managed proxy the reads and writes go
 * to the database.
 */
package com.ixtatro.shoppercore.model.substitutables.temp;

import io.realm.RealmObject;

public class SelectedSubstitutable extends RealmObject {

    /**
     * Plain copy of the order id, not a primary key, so many rows can hold the same value.
     */
    private String orderId;

    /**
     * Fields from productId to imageURL describe the product as ordered; the substitute* fields
     * and substitutionProductSize describe its replacement.
     */
    private int productId;
    private String productName;
    private String productSize;
    private int productQuantity;
    private double price;
    private String imageURL;
    private int substituteProductId;
    private double substitutePrice;
    private String substituteProductName;
    private String substitutionProductSize;
    private int substituteQuantity;
    private String substituteImageURL;
    /**
     * False by default, so a fresh row reads as having no substitute until
     * setHasSubstitution(true) is called.
     */
    private boolean hasSubstitution;

    /**
     * Realm needs a public no-argument constructor to create instances and proxies.
     */
    public SelectedSubstitutable() { }

    /**
     * Returns the stored value as is, null included; only the name and size getters turn null into
     * "".
     */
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
     * Turns both null and empty into "", so callers never get null: a row whose productName was
     * never set yields "". The accessor is called up to three times per call.
     */
    public String getProductName() {
        return (realmGet$productName() != null && !realmGet$productName().isEmpty()) ? realmGet$productName() : "";
    }

    public int getProductQuantity() {
        return realmGet$productQuantity();
    }

    /**
     * Same null-or-empty to "" rule as getProductName.
     */
    public String getProductSize() {
        return (realmGet$productSize() != null && !realmGet$productSize().isEmpty()) ? realmGet$productSize() : "" ;
    }

    /**
     * Like getImageURL, passes null straight through.
     */
    public String getSubstituteImageURL() {
        return realmGet$substituteImageURL();
    }

    /**
     * 0.0 when never set, since doubles default to zero.
     */
    public double getSubstitutePrice() {
        return realmGet$substitutePrice();
    }

    public int getSubstituteProductId() {
        return realmGet$substituteProductId();
    }

    /**
     * Same null-or-empty to "" rule.
     */
    public String getSubstituteProductName() {
        return (realmGet$substituteProductName() != null && !realmGet$substituteProductName().isEmpty()) ? realmGet$substituteProductName() : "";
    }

    public int getSubstituteQuantity() {
        return realmGet$substituteQuantity();
    }

    /**
     * Same null-or-empty to "" rule.
     */
    public String getSubstitutionProductSize() {
        return (realmGet$substitutionProductSize() != null && !realmGet$substitutionProductSize().isEmpty()) ? realmGet$substitutionProductSize() : "";
    }

    /**
     * hasSubstitution and isHasSubstitution read the same flag; the second is the JavaBean
     * is-prefix form.
     */
    public boolean hasSubstitution() {
        return realmGet$hasSubstitution();
    }

    public boolean isHasSubstitution() {
        return realmGet$hasSubstitution();
    }

    public void setHasSubstitution(boolean hasSubstitution) {
        realmSet$hasSubstitution(hasSubstitution);
    }

    public void setImageURL(String imageURL) {
        realmSet$imageURL(imageURL);
    }

    /**
     * Accepts any string, null included; nothing here ties it to an existing order.
     */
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

    public void setProductQuantity(int productQuantity) {
        realmSet$productQuantity(productQuantity);
    }

    /**
     * Stores the value unchanged, empty or null included; the getter normalises it on the way out.
     */
    public void setProductSize(String size) {
        realmSet$productSize(size);
    }

    public void setSubstituteImageURL(String substituteImageURL) {
        realmSet$substituteImageURL(substituteImageURL);
    }

    public void setSubstitutePrice(double substitutePrice) {
        realmSet$substitutePrice(substitutePrice);
    }

    public void setSubstituteProductId(int substituteProductId) {
        realmSet$substituteProductId(substituteProductId);
    }

    public void setSubstituteProductName(String substituteProductName) {
        realmSet$substituteProductName(substituteProductName);
    }

    public void setSubstituteQuantity(int substituteQuantity) {
        realmSet$substituteQuantity(substituteQuantity);
    }

    public void setSubstitutionProductSize(String substitutionProductSize) {
        realmSet$substitutionProductSize(substitutionProductSize);
    }

    /**
     * The realmGet$/realmSet$ pairs below touch only the Java fields. On a Realm-managed instance
     * the generated proxy overrides them, which is why every public accessor above calls them
     * instead of the fields.
     */
    public boolean realmGet$hasSubstitution() {
        return this.hasSubstitution;
    }

    public String realmGet$imageURL() {
        return this.imageURL;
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

    public int realmGet$productQuantity() {
        return this.productQuantity;
    }

    public String realmGet$productSize() {
        return this.productSize;
    }

    public String realmGet$substituteImageURL() {
        return this.substituteImageURL;
    }

    public double realmGet$substitutePrice() {
        return this.substitutePrice;
    }

    public int realmGet$substituteProductId() {
        return this.substituteProductId;
    }

    public String realmGet$substituteProductName() {
        return this.substituteProductName;
    }

    public int realmGet$substituteQuantity() {
        return this.substituteQuantity;
    }

    public String realmGet$substitutionProductSize() {
        return this.substitutionProductSize;
    }

    /**
     * Plain field writes take effect at once on an unmanaged copy, while a managed proxy's
     * overrides need an open write transaction.
     */
    public void realmSet$hasSubstitution(boolean hasSubstitution) {
        this.hasSubstitution = hasSubstitution;
    }

    public void realmSet$imageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void realmSet$orderId(String orderId) {
        this.orderId = orderId;
    }

    public void realmSet$price(double price) {
        this.price = price;
    }

    public void realmSet$productId(int productId) {
        this.productId = productId;
    }

    public void realmSet$productName(String productName) {
        this.productName = productName;
    }

    public void realmSet$productQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void realmSet$productSize(String productSize) {
        this.productSize = productSize;
    }

    public void realmSet$substituteImageURL(String substituteImageURL) {
        this.substituteImageURL = substituteImageURL;
    }

    public void realmSet$substitutePrice(double substitutePrice) {
        this.substitutePrice = substitutePrice;
    }

    public void realmSet$substituteProductId(int substituteProductId) {
        this.substituteProductId = substituteProductId;
    }

    public void realmSet$substituteProductName(String substituteProductName) {
        this.substituteProductName = substituteProductName;
    }

    public void realmSet$substituteQuantity(int substituteQuantity) {
        this.substituteQuantity = substituteQuantity;
    }

    public void realmSet$substitutionProductSize(String substitutionProductSize) {
        this.substitutionProductSize = substitutionProductSize;
    }
}
