/*
 * Serializable promo record whose field names match the snake_case JSON keys, so Gson can map them
 * without annotations. toString renders it back to JSON.
 */
package com.ixtatro.shoppercore.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class PromoData implements Serializable {

    private String id;
    private String promotion_code_realization_id;
    private String code;
    /**
     * The value is kept as text, not a number, and is not parsed here.
     */
    private String value_cents;
    private String value_currency;
    private String allowed_realizations;
    /**
     * Has a getter but no setter, so only reflection, such as Gson deserialization, fills it.
     */
    private String promotion_type;

    public String getPromotion_type() {
        return promotion_type;
    }

    public String getAllowed_realizations() {
        return allowed_realizations;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getPromotion_code_realization_id() {
        return promotion_code_realization_id;
    }

    public String getValue_cents() {
        return value_cents;
    }

    public String getValue_currency() {
        return value_currency;
    }

    public void setAllowed_realizations(String allowed_realizations) {
        this.allowed_realizations = allowed_realizations;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPromotion_code_realization_id(String promotion_code_realization_id) {
        this.promotion_code_realization_id = promotion_code_realization_id;
    }

    public void setValue_cents(String value_cents) {
        this.value_cents = value_cents;
    }

    public void setValue_currency(String value_currency) {
        this.value_currency = value_currency;
    }

    @Override
    public String toString() {
        // A default Gson leaves out null fields, so an object with no values set prints as {}.
        return new Gson().toJson(this);
    }
}
