/*
 * Gson model of one saved card: an int id, expiry month and year, plus string country, card type,
 * first six and last four digits, cvv and transaction reference. It is Serializable, and only id
 * and country have setters, so the other fields change only through deserialization.
 */
package com.ixtatro.shoppercore.model.credit_card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditCard implements Serializable {


    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("expiry_month")
    @Expose
    private int expiryMonth;
    @SerializedName("expiry_year")
    @Expose
    private int expiryYear;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("card_type")
    @Expose
    private String cardType;
    @SerializedName("first6")
    @Expose
    private String first6;
    @SerializedName("last4")
    @Expose
    private String last4;
    @SerializedName("cvv")
    @Expose
    private String cvv;
    @SerializedName("trans_ref")
    @Expose
    private String transRef;

    public String getCardType() {
        return cardType;
    }

    public String getCountry() {
        return country;
    }

    public String getCvv() {
        return cvv;
    }

    public int getExpiryMonth() {
        return expiryMonth;
    }

    public int getExpiryYear() {
        return expiryYear;
    }

    public String getFirst6() {
        return first6;
    }

    public int getId() {
        return id;
    }

    public String getLast4() {
        return last4;
    }

    public String getTransRef() {
        return transRef;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setId(int id) {
        this.id = id;
    }
}
