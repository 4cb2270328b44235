/*
 * Models an order read from JSON: its id, status, creation text, address and retailer details, and
 * its list of ResponseOrderPosition lines. Most fields are filled by Gson from the keys named in
 * @SerializedName. The address and company getters return an empty string for null or empty
 * values, so callers can display them directly.
 */
package com.velrivik.shopper.model.substitutables.receivableObjects;

import com.velrivik.shopper.model.Retailer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseOrder {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("status_id")
    @Expose
    private Integer statusId;
    @SerializedName("order_positions")
    @Expose
    private List<ResponseOrderPosition> responseOrderPositions = null;
    /**
     * Kept as the raw string from the JSON, with no date parsing.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("shopper_address_name")
    @Expose
    private String shopperAddressName;
    @SerializedName("retailer_company_name")
    @Expose
    private String retailerCompanyName;
    @SerializedName("retailer_company_address")
    @Expose
    private String retailerCompanyAddress;
    @SerializedName("retailer")
    @Expose
    private Retailer retailer;

    private int totalQuantity;
    private double totalPrice;

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public List<ResponseOrderPosition> getResponseOrderPositions() {
        return responseOrderPositions;
    }

    public void setResponseOrderPositions(List<ResponseOrderPosition> responseOrderPositions) {
        this.responseOrderPositions = responseOrderPositions;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getShopperAddressName() {
        if (shopperAddressName == null || shopperAddressName.isEmpty()) {
            return "";
        }
        return shopperAddressName;

    }

    public void setShopperAddressName(String shopperAddressName) {
        this.shopperAddressName = shopperAddressName;
    }

    public String getRetailerCompanyName() {
        if (retailerCompanyName == null || retailerCompanyName.isEmpty()) {
            return "";
        }
        return retailerCompanyName;
    }

    public void setRetailerCompanyName(String retailerCompanyName) {
        this.retailerCompanyName = retailerCompanyName;
    }

    public String getRetailerCompanyAddress() {
        if (retailerCompanyAddress == null || retailerCompanyAddress.isEmpty()) {
            return "";
        }
        return retailerCompanyAddress;
    }

    public void setRetailerCompanyAddress(String retailerCompanyAddress) {
        this.retailerCompanyAddress = retailerCompanyAddress;
    }

    /**
     * There is no setter for retailer; within this class only deserialization fills it.
     */
    public Retailer getRetailer() {
        return retailer;
    }
}
