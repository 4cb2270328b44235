/*
 * Maps an order received as JSON onto a plain object: its positions, retailer names, shopper
 * address, creation time and status. The retailer and shopper address getters return an empty
 * string for null or empty values, so they can be shown directly. The other getters return fields
 * as stored, including nulls. Total quantity and total price carry no JSON annotations and are
 * read and written through their plain accessors.
 */
package com.ixtatro.shoppercore.model.substitutables.receivableObjects;

import com.ixtatro.shoppercore.model.Retailer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseOrder {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("order_positions")
    private List<ResponseOrderPosition> responseOrderPositions = null;
    @Expose
    @SerializedName("retailer_company_address")
    private String retailerCompanyAddress;
    @Expose
    @SerializedName("retailer_company_name")
    private String retailerCompanyName;
    @Expose
    @SerializedName("shopper_address_name")
    private String shopperAddressName;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Boxed, so a missing status_id leaves it null, and unboxing getStatusId() into an int would
     * then throw.
     */
    @Expose
    @SerializedName("status_id")
    private Integer statusId;
    @Expose
    @SerializedName("retailer")
    private Retailer retailer;

    private int totalQuantity;

    private double totalPrice;

    public String getRetailerCompanyAddress() {
        // Null and empty both become an empty string; the two getters below follow the same rule.
        if (retailerCompanyAddress == null || retailerCompanyAddress.isEmpty())
            return "";
        return retailerCompanyAddress;
    }

    public String getRetailerCompanyName() {
        if (retailerCompanyName == null || retailerCompanyName.isEmpty())
            return "";
        return retailerCompanyName;
    }

    public String getShopperAddressName() {
        if (shopperAddressName == null || shopperAddressName.isEmpty())
            return "";
        return shopperAddressName;
    }

    public String getCreatedAt() {
        // Returns the raw created_at string, with no parsing and no null guard.
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public List<ResponseOrderPosition> getResponseOrderPositions() {
        return responseOrderPositions;
    }

    public Retailer getRetailer() {
        return retailer;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setResponseOrderPositions(List<ResponseOrderPosition> responseOrderPositions) {
        this.responseOrderPositions = responseOrderPositions;
    }

    public void setRetailerCompanyAddress(String retailerCompanyAddress) {
        this.retailerCompanyAddress = retailerCompanyAddress;
    }

    public void setRetailerCompanyName(String retailerCompanyName) {
        this.retailerCompanyName = retailerCompanyName;
    }

    public void setShopperAddressName(String shopperAddressName) {
        this.shopperAddressName = shopperAddressName;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
}
