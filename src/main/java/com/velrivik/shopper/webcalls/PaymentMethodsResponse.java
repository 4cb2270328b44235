/*
 * Gson response wrapper whose getters reach into the nested data object for payment types and
 * saved cards.
 */
package com.velrivik.shopper.webcalls;

import com.ixtatro.shoppercore.model.AvailablePaymentType;
import com.velrivik.shopper.model.credit_card.CreditCard;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentMethodsResponse extends BaseResponse
{
    @SerializedName("data")
    @Expose
    private PaymentMethodsData data;

    /**
     * Both getters dereference data unchecked, so a response without a data object throws
     * NullPointerException.
     */
    public ArrayList<AvailablePaymentType> getAvailablePaymentTypes()
    {
        return data.getAvailablePaymentTypes();
    }

    public ArrayList<CreditCard> getCards()
    {
        return data.getCards();
    }
}
