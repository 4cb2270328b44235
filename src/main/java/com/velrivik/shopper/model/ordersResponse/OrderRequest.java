/*
 * Gathers the values for placing or updating an order, and Gson turns it into JSON with each field
 * under the key named in its SerializedName annotation or, for products, under the field's own
 * name. OrderRequestSerializer later drops the keys whose values act as "not set" markers, and it
 * also drops the pickup ids for delivery orders.
 */
package com.velrivik.shopper.model.ordersResponse;

import com.ixtatro.shoppercore.model.ordersResponse.ProductsRequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderRequest {

    @SerializedName("order_id")
    private String id;
    /**
     * A long sent as "usid"; a value of zero or below means no slot, and the serializer then omits
     * the key.
     */
    @SerializedName("usid")
    private long deliverySlotId;
    /**
     * Zero means no promotion code, and the serializer then removes the key.
     */
    @SerializedName("promotion_code_realization_id")
    private int promoCodeRealizationId;
    @SerializedName("shopper_note")
    private String note;
    @SerializedName("retailer_id")
    private int retailerId;
    @SerializedName("shopper_address_id")
    private int shopperAddressId;
    @SerializedName("payment_type_id")
    private int paymentTypeId;
    /**
     * Only a setter exists for this field; it defaults to false and is always sent.
     */
    @SerializedName("realization_present")
    private boolean shouldCheckRealization;
    /**
     * Fees are floats here but strings in Order, so values copied across need parsing.
     */
    @SerializedName("service_fee")
    private float serviceFee;
    @SerializedName("delivery_fee")
    private float deliveryFee;
    @SerializedName("rider_fee")
    private float riderFee;

    /**
     * An int sent as "vat", which stays 0 unless it is set.
     */
    @SerializedName("vat")
    private int vat;

    /**
     * These three ids have setters only and default to 0; the serializer drops them for delivery
     * sessions, so they reach the JSON only for collection orders.
     */
    @SerializedName("vehicle_detail_id")
    private int car;
    @SerializedName("collector_detail_id")
    private int collector;
    @SerializedName("pickup_location_id")
    private int pickupLocation;

    /**
     * Has no annotation, so Gson uses the key "products", and a null list is left out by default
     * Gson.
     */
    private List<ProductsRequest> products;

    @SerializedName("retailer_service_id")
    private int retailerServiceId;

    /**
     * -1 marks no preference, and the serializer removes the key in that case, so setting -1
     * explicitly also omits it.
     */
    @SerializedName("substitution_preference_key")
    private int preferenceKey = -1;

    public long getDeliverySlotId() {
        return deliverySlotId;
    }

    public void setDeliverySlotId(long deliverySlotId) {
        this.deliverySlotId = deliverySlotId;
    }

    public int getPromoCodeRealizationId() {
        return promoCodeRealizationId;
    }

    public void setPromoCodeRealizationId(int promoCodeRealizationId) {
        this.promoCodeRealizationId = promoCodeRealizationId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(int retailerId) {
        this.retailerId = retailerId;
    }

    public int getShopperAddressId() {
        return shopperAddressId;
    }

    public void setShopperAddressId(int shopperAddressId) {
        this.shopperAddressId = shopperAddressId;
    }

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public float getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(float serviceFee) {
        this.serviceFee = serviceFee;
    }

    public float getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(float deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public float getRiderFee() {
        return riderFee;
    }

    public void setRiderFee(float riderFee) {
        this.riderFee = riderFee;
    }

    public int getVat() {
        return vat;
    }

    public void setVat(int vat) {
        this.vat = vat;
    }

    public List<ProductsRequest> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsRequest> products) {
        this.products = products;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * These setters are write-only: nothing in this class reads the values back, and Gson reads
     * the fields directly.
     */
    public void setShouldCheckRealization(boolean shouldCheckRealization) {
        this.shouldCheckRealization = shouldCheckRealization;
    }

    public void setCollector(int collector) {
        this.collector = collector;
    }

    public void setCar(int car) {
        this.car = car;
    }

    public void setPickupLocation(int pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public int getRetailerServiceId() {
        return retailerServiceId;
    }

    public void setRetailerServiceId(int retailerServiceId) {
        this.retailerServiceId = retailerServiceId;
    }

    /**
     * Passing -1 restores the "no preference" state.
     */
    public void setPreferenceKey(int preferenceKey) {
        this.preferenceKey = preferenceKey;
    }

    public int getPreferenceKey() {
        return preferenceKey;
    }
}
