/*
 * Holds an order's substitution choices in a shape built for Gson: order id, authorised amount,
 * merchant reference, a tier-pricing flag and the list of substitution details. Callers fill it
 * through setters. authAmount and merchantReference have no getters, so their values leave the
 * object only through serialization.
 */
package com.ixtatro.shoppercore.model.substitutables.sendables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubstitutableOrder {
    @SerializedName("auth_amount")
    @Expose
    private int authAmount;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    private int order_id;
    @SerializedName("merchant_reference")
    @Expose
    private String merchantReference;

    @SerializedName("reflect_tier_pricing")
    @Expose
    Boolean reflectTierPricing;

    public Boolean getReflectTierPricing() {
        return reflectTierPricing;
    }

    public void setReflectTierPricing(Boolean reflectTierPricing) {
        this.reflectTierPricing = reflectTierPricing;
    }

    private List<SubstitutionDetails> products;

    public List<SubstitutionDetails> getProducts() {
        return products;
    }

    public void setProducts(List<SubstitutionDetails> products) {
        this.products = products;
    }

    public void setAuthAmount(int authAmount) {
        this.authAmount = authAmount;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }


}
