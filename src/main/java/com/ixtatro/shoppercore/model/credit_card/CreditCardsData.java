/*
 * Holds the card list under "credit_cards" and returns that same list, which stays null when the
 * key is absent.
 */
package com.ixtatro.shoppercore.model.credit_card;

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
