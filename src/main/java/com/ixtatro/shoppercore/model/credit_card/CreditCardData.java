/*
 * Wraps the single card under the "credit_card" key; CreditCardResponse returns it from getData,
 * so callers reach the card as getData().getCreditCards().
 */
package com.ixtatro.shoppercore.model.credit_card;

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
