/*
 * Models one order as Gson reads it from JSON. Most fields are named exactly like their JSON keys,
 * so they need no annotation, while four use SerializedName to map keys that differ. Values are
 * kept as raw strings, including fees, ids, coordinates and timestamps, so parsing is left to
 * callers. Plain getters and setters expose the fields, three name getters turn null into an empty
 * string, and toString writes the whole object back to JSON with its nested objects.
 */
package com.velrivik.shopper.model.ordersResponse;

import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.credit_card.CreditCard;
import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;
import com.velrivik.shopper.model.promotionCode.PromotionCodeRealization;
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.ixtatro.shoppercore.webcalls.CollectionPosition;
import com.velrivik.shopper.webcalls.CollectorCarModel;
import com.ixtatro.shoppercore.webcalls.CollectorModel;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Order implements Serializable {

    /**
     * Timestamps are kept as the JSON text and are never parsed in this class.
     */
    private String created_at;
    /**
     * Fee and amount fields are strings, not numbers, so callers must parse them and handle null
     * when a key is absent.
     */
    private String delivery_fee;
    private String estimated_delivery_at;
    private String id;
    /**
     * Approval arrives as text rather than a boolean, so any check against it is a string
     * comparison.
     */
    private String is_approved;
    /**
     * Null when the JSON has no "order_positions" key, because Gson leaves a missing field at its
     * initial value instead of supplying an empty list.
     */
    private ArrayList<OrderPositions> order_positions;
    /**
     * The nested retailer object and the flat retailer_* fields below are filled independently,
     * and nothing in this class keeps them consistent.
     */
    private Retailer retailer;
    /**
     * The payment type id is text here, while OrderRequest sends it as an int.
     */
    private String payment_type_id;
    /**
     * Read and written through getPromotionCodeRealization and setPromotionCodeRealization, whose
     * names differ from the field's name.
     */
    private PromotionCodeRealization promotion_code_realization;
    private String retailer_company_address;
    private String retailer_company_name;
    private String retailer_contact_email;
    private String retailer_delivery_range;
    /**
     * Unlike OrderTracking, which holds the retailer id as an int, this model keeps it as a
     * string.
     */
    private String retailer_id;
    private String retailer_opening_time;
    private String retailer_phone_number;
    private String rider_fee;
    private String service_fee;
    private String shopper_address_additional_direction;
    private String shopper_address_apartment_number;
    private String shopper_address_area;
    private String shopper_address_building_name;
    private String shopper_address_floor;
    private String shopper_address_house_number;
    /**
     * The shopper address id is a string here and an int in OrderRequest, so moving it into a
     * request needs a parse.
     */
    private String shopper_address_id;
    /**
     * Coordinates are strings and must be parsed before any numeric use.
     */
    private String shopper_address_latitude;
    private String shopper_address_location_address;
    private String shopper_address_location_name;
    private String shopper_address_longitude;
    private String shopper_address_name;
    private String shopper_address_street;
    private String shopper_address_type;
    /**
     * An int, so it reads 0 when the key is absent, unlike the text type above it, which reads
     * null.
     */
    private int shopper_address_type_id;
    private String shopper_id;
    private String shopper_name;
    private String shopper_note;
    /**
     * Also an int, so it defaults to 0 when the key is missing.
     */
    private int shopper_order_count;
    private String shopper_phone_number;
    /**
     * Status is a string id, and no mapping to a status is done in this class.
     */
    private String status_id;
    private String wallet_amount_paid;
    /**
     * Exposed through getCreditCard and setCredit_card, so the getter and setter names do not
     * match each other.
     */
    private CreditCard credit_card;
    private String retailer_photo;
    /**
     * Has a getter but no setter, so it changes only through deserialization and stays 0 when the
     * key is missing.
     */
    @SerializedName("retailer_service_id")
    private int retailerServiceId;
    /**
     * Matches the JSON key "delivery_slot" by its field name.
     */
    private RetailerDeliverySlot delivery_slot;


    /**
     * These three JSON keys differ from the field names; OrderRequest sends the matching ids under
     * collector_detail_id, vehicle_detail_id and pickup_location_id.
     */
    @SerializedName("collector_detail")
    private CollectorModel collectorModel;
    @SerializedName("vehicle_detail")
    private CollectorCarModel collectorCarModel;
    @SerializedName("pickup_location")
    private CollectionPosition collectionPosition;

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this order.
     */
    public ArrayList<OrderPositions> getOrder_positions() {
        return order_positions;
    }

    public Retailer getRetailer() {
        return retailer;
    }

    /**
     * Replaces only the nested retailer; retailer_id and the other flat retailer fields keep their
     * old values.
     */
    public void setRetailer(Retailer retailer) {
        this.retailer = retailer;
    }

    /**
     * The order id is a string, matching the "order_id" value that OrderRequest sends.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDelivery_fee() {
        return delivery_fee;
    }

    public void setDelivery_fee(String delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public RetailerDeliverySlot getDelivery_slot() {
        return delivery_slot;
    }

    public void setDelivery_slot(RetailerDeliverySlot delivery_slot) {
        this.delivery_slot = delivery_slot;
    }

    public String getEstimated_delivery_at() {
        return estimated_delivery_at;
    }

    public void setEstimated_delivery_at(String estimated_delivery_at) {
        this.estimated_delivery_at = estimated_delivery_at;
    }

    public String getIs_approved() {
        return is_approved;
    }

    public void setIs_approved(String is_approved) {
        this.is_approved = is_approved;
    }

    /**
     * Stores the given list reference as it is, without copying it.
     */
    public void setOrder_positions(ArrayList<OrderPositions> order_positions) {
        this.order_positions = order_positions;
    }

    public String getPayment_type_id() {
        return payment_type_id;
    }

    public void setPayment_type_id(String payment_type_id) {
        this.payment_type_id = payment_type_id;
    }

    public PromotionCodeRealization getPromotionCodeRealization() {
        return promotion_code_realization;
    }

    public void setPromotionCodeRealization(PromotionCodeRealization promotion_code_realization) {
        this.promotion_code_realization = promotion_code_realization;
    }

    /**
     * Flat retailer fields stay null when their keys are missing, and unlike the name getters
     * further down, these getters return null as it is.
     */
    public String getRetailer_company_address() {
        return retailer_company_address;
    }

    public void setRetailer_company_address(String retailer_company_address) {
        this.retailer_company_address = retailer_company_address;
    }

    public String getRetailer_company_name() {
        return retailer_company_name;
    }

    public void setRetailer_company_name(String retailer_company_name) {
        this.retailer_company_name = retailer_company_name;
    }

    public String getRetailer_contact_email() {
        return retailer_contact_email;
    }

    public void setRetailer_contact_email(String retailer_contact_email) {
        this.retailer_contact_email = retailer_contact_email;
    }

    public String getRetailer_delivery_range() {
        return retailer_delivery_range;
    }

    public void setRetailer_delivery_range(String retailer_delivery_range) {
        this.retailer_delivery_range = retailer_delivery_range;
    }

    public String getRetailer_id() {
        return retailer_id;
    }

    public void setRetailer_id(String retailer_id) {
        this.retailer_id = retailer_id;
    }

    public String getRetailer_opening_time() {
        return retailer_opening_time;
    }

    public void setRetailer_opening_time(String retailer_opening_time) {
        this.retailer_opening_time = retailer_opening_time;
    }

    public String getRetailer_phone_number() {
        return retailer_phone_number;
    }

    public void setRetailer_phone_number(String retailer_phone_number) {
        this.retailer_phone_number = retailer_phone_number;
    }

    public String getRider_fee() {
        return rider_fee;
    }

    public void setRider_fee(String rider_fee) {
        this.rider_fee = rider_fee;
    }

    public String getService_fee() {
        return service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }

    /**
     * Address parts other than the name and the street are returned unchanged, so callers that
     * join them into one line must skip nulls.
     */
    public String getShopper_address_additional_direction() {
        return shopper_address_additional_direction;
    }

    public void setShopper_address_additional_direction(String shopper_address_additional_direction) {
        this.shopper_address_additional_direction = shopper_address_additional_direction;
    }

    public String getShopper_address_apartment_number() {
        return shopper_address_apartment_number;
    }

    public void setShopper_address_apartment_number(String shopper_address_apartment_number) {
        this.shopper_address_apartment_number = shopper_address_apartment_number;
    }

    public String getShopper_address_area() {
        return shopper_address_area;
    }

    public void setShopper_address_area(String shopper_address_area) {
        this.shopper_address_area = shopper_address_area;
    }

    public String getShopper_address_building_name() {
        return shopper_address_building_name;
    }

    public void setShopper_address_building_name(String shopper_address_building_name) {
        this.shopper_address_building_name = shopper_address_building_name;
    }

    public String getShopper_address_floor() {
        return shopper_address_floor;
    }

    public void setShopper_address_floor(String shopper_address_floor) {
        this.shopper_address_floor = shopper_address_floor;
    }

    public String getShopper_address_house_number() {
        return shopper_address_house_number;
    }

    public void setShopper_address_house_number(String shopper_address_house_number) {
        this.shopper_address_house_number = shopper_address_house_number;
    }

    public String getShopper_address_id() {
        return shopper_address_id;
    }

    public void setShopper_address_id(String shopper_address_id) {
        this.shopper_address_id = shopper_address_id;
    }

    public String getShopper_address_latitude() {
        return shopper_address_latitude;
    }

    public void setShopper_address_latitude(String shopper_address_latitude) {
        this.shopper_address_latitude = shopper_address_latitude;
    }

    public String getShopper_address_location_address() {
        return shopper_address_location_address;
    }

    public void setShopper_address_location_address(String shopper_address_location_address) {
        this.shopper_address_location_address = shopper_address_location_address;
    }

    public String getShopper_address_location_name() {
        return shopper_address_location_name;
    }

    public void setShopper_address_location_name(String shopper_address_location_name) {
        this.shopper_address_location_name = shopper_address_location_name;
    }

    public String getShopper_address_longitude() {
        return shopper_address_longitude;
    }

    public void setShopper_address_longitude(String shopper_address_longitude) {
        this.shopper_address_longitude = shopper_address_longitude;
    }

    /**
     * Only null is actually replaced: null gives "", "" gives "" through the fallback, and "Home"
     * gives "Home".
     */
    public String getShopper_address_name() {
        if (shopper_address_name != null && !shopper_address_name.isEmpty())
            return shopper_address_name;
        return "";
    }

    public void setShopper_address_name(String shopper_address_name) {
        this.shopper_address_name = shopper_address_name;
    }

    /**
     * Same rule as for the address name: a null street becomes "", and any other value is returned
     * unchanged.
     */
    public String getShopper_address_street() {
        if (shopper_address_street != null && !shopper_address_street.isEmpty())
            return shopper_address_street;
        return "";
    }

    public void setShopper_address_street(String shopper_address_street) {
        this.shopper_address_street = shopper_address_street;
    }

    /**
     * Returns null when the value is absent, unlike the name and street getters, which never
     * return null.
     */
    public String getShopper_address_type() {
        return shopper_address_type;
    }

    public void setShopper_address_type(String shopper_address_type) {
        this.shopper_address_type = shopper_address_type;
    }

    public int getShopper_address_type_id() {
        return shopper_address_type_id;
    }

    public void setShopper_address_type_id(int shopper_address_type_id) {
        this.shopper_address_type_id = shopper_address_type_id;
    }

    public String getShopper_id() {
        return shopper_id;
    }

    public void setShopper_id(String shopper_id) {
        this.shopper_id = shopper_id;
    }

    /**
     * Null-safe like the address getters, so a missing shopper name comes back as "" and callers
     * can concatenate it without a null check.
     */
    public String getShopper_name() {
        if (shopper_name != null && !shopper_name.isEmpty())
            return shopper_name;
        return "";
    }

    public void setShopper_name(String shopper_name) {
        this.shopper_name = shopper_name;
    }

    /**
     * The note is returned as stored and may be null.
     */
    public String getShopper_note() {
        return shopper_note;
    }

    public void setShopper_note(String shopper_note) {
        this.shopper_note = shopper_note;
    }

    public int getShopper_order_count() {
        return shopper_order_count;
    }

    public void setShopper_order_count(int shopper_order_count) {
        this.shopper_order_count = shopper_order_count;
    }

    public String getShopper_phone_number() {
        return shopper_phone_number;
    }

    public void setShopper_phone_number(String shopper_phone_number) {
        this.shopper_phone_number = shopper_phone_number;
    }

    /**
     * Returns the raw status id text, or null when the key is absent.
     */
    public String getStatus_id() {
        return status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public String getWallet_amount_paid() {
        return wallet_amount_paid;
    }

    public void setWallet_amount_paid(String wallet_amount_paid) {
        this.wallet_amount_paid = wallet_amount_paid;
    }

    public CreditCard getCreditCard() {
        return credit_card;
    }

    public void setCredit_card(CreditCard credit_card) {
        this.credit_card = credit_card;
    }


    public String getRetailer_photo() {
        return retailer_photo;
    }

    public void setRetailer_photo(String retailer_photo) {
        this.retailer_photo = retailer_photo;
    }

    public int getRetailerServiceId() {
        return retailerServiceId;
    }

    /**
     * These nested objects are null for any order whose JSON has no collector_detail,
     * vehicle_detail or pickup_location key.
     */
    public CollectorModel getCollectorModel() {
        return collectorModel;
    }

    public CollectorCarModel getCollectorCarModel() {
        return collectorCarModel;
    }

    public CollectionPosition getCollectionPosition() {
        return collectionPosition;
    }


    /**
     * These setters let code attach pickup details after deserialization, while toString still
     * writes them under the annotated JSON keys.
     */
    public void setCollectorModel(CollectorModel collectorModel) {
        this.collectorModel = collectorModel;
    }

    public void setCollectorCarModel(CollectorCarModel collectorCarModel) {
        this.collectorCarModel = collectorCarModel;
    }

    public void setCollectionPosition(CollectionPosition collectionPosition) {
        this.collectionPosition = collectionPosition;
    }

    /**
     * A new default Gson per call serializes every field under its JSON key, and it leaves out
     * null fields, which Gson skips by default.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
