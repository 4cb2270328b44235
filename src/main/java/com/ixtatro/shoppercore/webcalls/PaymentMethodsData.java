/*
 * Inner data object of PaymentMethodsResponse, mapping payment_types to AvailablePaymentType
 * entries and cards to CreditCard entries; each list is returned as parsed and is null when its
 * key is absent.
 */
package com.ixtatro.shoppercore.webcalls;

import com.ixtatro.shoppercore.model.AvailablePaymentType;
import com.ixtatro.shoppercore.model.credit_card.CreditCard;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentMethodsData {
    @SerializedName("payment_types")
    private ArrayList<AvailablePaymentType> availablePaymentTypes;

    @SerializedName("cards")
    private ArrayList<CreditCard> cards;

    public ArrayList<AvailablePaymentType> getAvailablePaymentTypes() {
        return availablePaymentTypes;
    }

    public ArrayList<CreditCard> getCards() {
        return cards;
    }
}
