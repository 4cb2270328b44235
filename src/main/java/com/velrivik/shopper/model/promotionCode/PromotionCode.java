/*
 * A promotion code as the server sends it: id, code, currency and amount, all kept as strings.
 * Gson fills it through the private constructor, the package-private copy constructor duplicates
 * it, and toString renders it back to JSON.
 */
package com.velrivik.shopper.model.promotionCode;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionCode implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("value_currency")
    @Expose
    private String value_currency;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("value_cents")
    @Expose
    private String value_cents;

    private PromotionCode() {
    }

    /**
     * Reads c's fields directly, so c must not be null; since all four are Strings, the copy
     * shares no mutable state with c.
     */
    PromotionCode(PromotionCode c) {
        this();
        id = c.id;
        value_currency = c.value_currency;
        code = c.code;
        value_cents = c.value_cents;
    }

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
        // A plain Gson ignores @Expose, so every field is written under its serialized name and
        // null fields are left out, e.g. {"id":"5","code":"X"} when currency and cents are null.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
