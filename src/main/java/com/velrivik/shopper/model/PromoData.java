/*
 * Serializable bean of promotion-code details: an id, the code, a value in cents with its
 * currency, and realization fields, all kept as strings.
 */
package com.velrivik.shopper.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class PromoData implements Serializable {
    private String id;
    private String value_currency;
    private String promotion_code_realization_id;
    private String allowed_realizations;
    private String code;
    private String value_cents;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue_currency() {
        return value_currency;
    }

    public void setValue_currency(String value_currency) {
        this.value_currency = value_currency;
    }

    public String getPromotion_code_realization_id() {
        return promotion_code_realization_id;
    }

    public void setPromotion_code_realization_id(String promotion_code_realization_id) {
        this.promotion_code_realization_id = promotion_code_realization_id;
    }

    public String getAllowed_realizations() {
        return allowed_realizations;
    }

    public void setAllowed_realizations(String allowed_realizations) {
        this.allowed_realizations = allowed_realizations;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue_cents() {
        return value_cents;
    }

    public void setValue_cents(String value_cents) {
        this.value_cents = value_cents;
    }

    @Override
    public String toString() {
        // Builds a new Gson on each call and returns JSON. Null fields are left out, because
        // default Gson skips nulls.
        return new Gson().toJson(this);
    }
}
