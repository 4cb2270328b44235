/*
 * Payload object holding the one CreditCard found under the credit_card key; getCreditCards
 * returns null when the key is absent.
 */
package com.velrivik.shopper.model.credit_card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditCardData {
    @SerializedName("credit_card")
    @Expose
    private CreditCard creditCards;

    public CreditCard getCreditCards() {
        return creditCards;
    }
}
