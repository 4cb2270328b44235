/*
 * Gson model for the data object of the payment methods response, holding the payment_types and
 * cards arrays.
 */
package com.velrivik.shopper.webcalls;

import com.ixtatro.shoppercore.model.AvailablePaymentType;
import com.velrivik.shopper.model.credit_card.CreditCard;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentMethodsData
{
    /**
     * Each list stays null when its key is missing from the JSON.
     */
    @SerializedName("payment_types")
    private ArrayList<AvailablePaymentType> availablePaymentTypes;

    @SerializedName("cards")
    private ArrayList<CreditCard> cards;

    public ArrayList<AvailablePaymentType> getAvailablePaymentTypes()
    {
        return availablePaymentTypes;
    }

    public ArrayList<CreditCard> getCards()
    {
        return cards;
    }
}
