/*
 * Payload holding the list of cards under credit_cards; getCreditCards returns that list itself,
 * or null when the key is absent.
 */
package com.velrivik.shopper.model.credit_card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditCardsData {
    @SerializedName("credit_cards")
    @Expose
    List<CreditCard> creditCards;

    public List<CreditCard> getCreditCards() {
        return creditCards;
    }
}
