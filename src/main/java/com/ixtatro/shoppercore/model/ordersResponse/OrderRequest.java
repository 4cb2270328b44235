/*
 * Holds the order checkout payload that Gson turns into JSON, with each field mapped to a
 * snake_case key through SerializedName. Callers fill it through setters, and
 * OrderRequestSerializer writes it out, dropping keys whose values mean "not set": a realization
 * id of 0, a preference key of -1, a slot id of zero or below, and the pickup ids during a
 * delivery session. Gson's default settings leave out null string, card and product fields.
 * Primitive fields are always written, so an unset fee or id is sent as 0 unless the serializer
 * removes it.
 */
package com.ixtatro.shoppercore.model.ordersResponse;

import com.ixtatro.shoppercore.epg.Card;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderRequest {


    @SerializedName("payment_type_id")
    private int paymentTypeId;

    @SerializedName("card")
    private Card card;
    @SerializedName("smiles_address_id")
    private String smilesAddressId;

    @SerializedName("shopper_note")
    private String note;

    @SerializedName("order_id")
    private String id;

    @SerializedName("retailer_service_id")
    private int retailerServiceId;

    /**
     * Starts at -1 so that an unset preference stays distinct from a real key of 0; the serializer
     * drops the key while it is still -1.
     */
    @SerializedName("substitution_preference_key")
    private int preferenceKey = -1;

    @SerializedName("food_subscription_status")
    private boolean isFoodSubscription;

    @SerializedName("same_card")
    private boolean isSameCard = false;

    /**
     * Unlike the flags above it, this one starts true, so apply_payment_fee is sent as true unless
     * setApplyPaymentFee(false) is called.
     */
    @SerializedName("apply_payment_fee")
    private boolean applyPaymentFee = true;

    @SerializedName("retailer_id")
    private int retailerId;
    @SerializedName("delivery_fee")
    private float deliveryFee;
    @SerializedName("shopper_address_id")
    private String shopperAddressId;
    /**
     * These three pickup ids stay in the JSON only when the session is not delivery; the
     * serializer strips them otherwise, and an unset one is sent as 0.
     */
    @SerializedName("collector_detail_id")
    private int collector;
    @SerializedName("vehicle_detail_id")
    private int car;
    @SerializedName("pickup_location_id")
    private int pickupLocation;

    /**
     * Zero means no promotion was redeemed, and the serializer omits the key in that case.
     */
    @SerializedName("promotion_code_realization_id")
    private int promoCodeRealizationId;

    /**
     * Has no SerializedName, so Gson writes it under the field name "products"; each entry carries
     * a product id and an amount.
     */
    private List<ProductsRequest> products;
    @SerializedName("rider_fee")
    private float riderFee;
    @SerializedName("service_fee")
    private float serviceFee;
    @SerializedName("vat")
    private int vat;

    @SerializedName("realization_present")
    private boolean shouldCheckRealization;

    /**
     * Each reflect_* flag in this class starts true, so its key is sent as true unless its setter
     * turns it off.
     */
    @SerializedName("reflect_small_order_fee")
    private boolean reflect_small_order_fee = true;

    @SerializedName("reflect_slot_monetization")
    private boolean reflect_slot_monetization = true;

    public boolean isReflect_slot_monetization() {
        return reflect_slot_monetization;
    }

    public void setReflect_slot_monetization(boolean reflect_slot_monetization) {
        this.reflect_slot_monetization = reflect_slot_monetization;
    }

    public boolean isReflect_small_order_fee() {
        return reflect_small_order_fee;
    }

    public void setReflect_small_order_fee(boolean reflect_small_order_fee) {
        this.reflect_small_order_fee = reflect_small_order_fee;
    }

    /**
     * Sent as usid only when positive; the serializer removes a slot id of 0 or below.
     */
    @SerializedName("usid")
    private long deliverySlotId;

    @SerializedName("reflect_tier_pricing")
    private boolean reflectTierPricing = true;

    @SerializedName("reflect_delivery_fee")
    private boolean reflectDeliveryFee = true;

    public boolean isReflectDeliveryFee() {
        return reflectDeliveryFee;
    }

    public void setReflectDeliveryFee(boolean reflectDeliveryFee) {
        this.reflectDeliveryFee = reflectDeliveryFee;
    }

    public boolean isReflectTierPricing() {
        return reflectTierPricing;
    }

    public void setReflectTierPricing(boolean reflectTierPricing) {
        this.reflectTierPricing = reflectTierPricing;
    }

    public void setPromoCodeRealizationId(int promoCodeRealizationId) {
        this.promoCodeRealizationId = promoCodeRealizationId;
    }

    public int getPromoCodeRealizationId() {
        return promoCodeRealizationId;
    }

    public boolean getApplyPaymentFee() {
        return applyPaymentFee;
    }

    public void setApplyPaymentFee(boolean applyPaymentFee) {
        this.applyPaymentFee = applyPaymentFee;
    }

    /**
     * The same-card, realization and food-subscription flags have setters but no getters here;
     * Gson reads them straight from the fields when it builds the JSON.
     */
    public void setSameCard(boolean sameCard) {
        isSameCard = sameCard;
    }

    public void setShouldCheckRealization(boolean shouldCheckRealization) {
        this.shouldCheckRealization = shouldCheckRealization;
    }

    public void setFoodSubscription(boolean foodSubscription) {
        isFoodSubscription = foodSubscription;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public int getPaymentTypeId() {
        return paymentTypeId;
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

    public void setCard(Card card) {
        this.card = card;
    }

    public void setDeliveryFee(float deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliverySlotId(long deliverySlotId) {
        this.deliverySlotId = deliverySlotId;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Passing -1 restores the unset state, which removes the key from the JSON again.
     */
    public void setPreferenceKey(int preferenceKey) {
        this.preferenceKey = preferenceKey;
    }

    public void setProducts(List<ProductsRequest> products) {
        this.products = products;
    }

    public void setRetailerId(int retailerId) {
        this.retailerId = retailerId;
    }

    public void setRetailerServiceId(int retailerServiceId) {
        this.retailerServiceId = retailerServiceId;
    }

    public void setRiderFee(float riderFee) {
        this.riderFee = riderFee;
    }

    public void setServiceFee(float serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setShopperAddressId(String shopperAddressId) {
        this.shopperAddressId = shopperAddressId;
    }

    public void setSmilesAddressId(String smilesAddressId) {
        this.smilesAddressId = smilesAddressId;
    }

    public void setVat(int vat) {
        this.vat = vat;
    }

    public Card getCard() {
        return card;
    }

    public String getId() {
        return id;
    }

    public float getDeliveryFee() {
        return deliveryFee;
    }

    public String getNote() {
        return note;
    }

    public int getPreferenceKey() {
        return preferenceKey;
    }

    public List<ProductsRequest> getProducts() {
        return products;
    }

    public int getRetailerId() {
        return retailerId;
    }

    public int getRetailerServiceId() {
        return retailerServiceId;
    }

    public float getRiderFee() {
        return riderFee;
    }

    public float getServiceFee() {
        return serviceFee;
    }

    public String getShopperAddressId() {
        return shopperAddressId;
    }

    public String getSmilesAddressId() {
        return smilesAddressId;
    }

    public int getVat() {
        return vat;
    }

    public long getDeliverySlotId() {
        return deliverySlotId;
    }
}
