/*
 * Gson-mapped stored payment card: id, card type, first six and last four digits, country, expiry
 * month and year, transaction reference and cvv. Only id and country have setters; every other
 * field is set only by deserialization.
 */
package com.velrivik.shopper.model.credit_card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditCard implements Serializable {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("card_type")
    @Expose
    private int cardType;

    /**
     * The digit fragments are kept as strings, which preserves any leading zeros.
     */
    @SerializedName("last4")
    @Expose
    private String last4;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("first6")
    @Expose
    private String first6;

    /**
     * Expiry month and year are plain ints, so an absent key leaves them at 0 rather than null.
     */
    @SerializedName("expiry_month")
    @Expose
    private int expiryMonth;

    @SerializedName("expiry_year")
    @Expose
    private int expiryYear;

    @SerializedName("trans_ref")
    @Expose
    private String transRef;

    @SerializedName("cvv")
    @Expose
    private String cvv;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCardType() {
        return cardType;
    }

    public String getLast4() {
        return last4;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFirst6() {
        return first6;
    }

    public int getExpiryMonth() {
        return expiryMonth;
    }

    public int getExpiryYear() {
        return expiryYear;
    }

    public String getTransRef() {
        return transRef;
    }

    public String getCvv() {
        return cvv;
    }
}
